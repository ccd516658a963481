/*
 * Shows the user's turtles in a pull-to-refresh list, limited to one breed when a breed arrives in
 * the "BREED" extra. Every refresh runs loadTurtles, and its MyGsonCallBack fills the
 * TurtleAdapter and ends the refresh. Long-pressing a row offers two actions: delete, which calls
 * the server and refreshes, or edit, which opens TurtleEditActivity with request code 1000. When a
 * breed is set, the add button opens that same screen. After a deletion, or a RESULT_OK return
 * from the edit screen, this activity sets RESULT_OK itself so the screen that opened it can
 * reload.
 */
package g.app.ui._turtle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pzs.gpjl.R;

import base.BaseActivity;
import g.api.views.pull2refreshview.PtrFrameLayout;
import g.app.dr.UP;
import g.app.dr.bean.BaseBean;
import g.app.dr.bean.TurtleListBean;
import g.app.dr.database.TurtleBreed;
import app.ui.common.TwoButtonDialog;
import app.util.CommonUtils;
import app.util.GsonCallBack;
import g.support.list.MyPTRRefreshLayout;
import loading.LoadingMessages;
import ptr.PtrHandler;
import ptr.PtrHandlerUtil;

/**
 * 龟列表
 */

public class TurtleListActivity extends BaseActivity implements View.OnClickListener
{
    public ListView listView;
    public MyPTRRefreshLayout refreshLayout;
    public TurtleAdapter adapter;

    /**
     * Breed from the "BREED" extra; null means the list is not filtered and the add button cannot
     * open the edit screen.
     */
    public TurtleBreed breed;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Read before setContentView and initViews because the title, the load request and the add
        // button all depend on it.
        breed = (TurtleBreed) getIntent().getSerializableExtra("BREED");
        setContentView(R.layout.activity_refresh_list);

        initViews();
    }


    public final void initViews()
    {
        TextView tv_title = (TextView) findViewById(R.id.tv_top_title);
        if (breed!=null)
        {
            // The breed name is appended in full-width brackets only when a breed was given.
            tv_title.setText("宠龟管理（" + breed.name() + "）");
        }else
        {
            tv_title.setText("宠龟管理");
        }

        findViewById(R.id.iv_top_back).setOnClickListener(this);

        ImageView iv_next = (ImageView) findViewById(R.id.iv_top_next);
        iv_next.setImageResource(R.mipmap.g_ic_top_add);
        iv_next.setVisibility(View.VISIBLE);
        iv_next.setOnClickListener(this);

        TextView tv_tip = (TextView) findViewById(R.id.tv_tip);
        tv_tip.setText("提示：长按宠龟可删除或编辑");
        tv_tip.setVisibility(View.VISIBLE);

        refreshLayout = (MyPTRRefreshLayout) findViewById(R.id.ptr_refresh);
        refreshLayout.setResultNoData("您还没有添加任何宠龟~~");

        CommonUtils.styleRefreshLayout(refreshLayout, this);

        // A pull starts only when PtrHandlerUtil says listView can be pulled down; once started,
        // the refresh reloads from the server.
        refreshLayout.setPtrHandler(new PtrHandler()
        {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame)
            {
                loadTurtles(false, true);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header)
            {
                return PtrHandlerUtil.checkContentCanBePulledDown(frame, listView, header);
            }
        });

        adapter = new TurtleAdapter();

        listView = (ListView) findViewById(R.id.lv_list);
        listView.setAdapter(adapter);
        listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener()
        {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
            {
                final TurtleListBean.TurtleBean turtle = adapter.getItem(position);

                TwoButtonDialog dialog = new TwoButtonDialog();
                dialog.title = "提示";
                dialog.content = "执行以下操作？";
                // The dialog's cancel button is labelled delete and its next button edit, so the
                // cancel listener performs the deletion.
                dialog.cancelText = "删除";
                dialog.nextText = "编辑";

                dialog.cancel = new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        UP.getInstance().turtle_delete(turtle.id(), new GsonCallBack<BaseBean>(TurtleListActivity.this)
                        {
                            @Override
                            public void onStart()
                            {
                                super.onStart();
                                showLoading(LoadingMessages.defaultMessage(), TurtleListActivity.this.getSupportFragmentManager());
                            }

                            @Override
                            public void onDoSuccess(BaseBean bean)
                            {
                                // Setting RESULT_OK before refreshing tells the opening screen the
                                // list changed, even if the user leaves right away.
                                TurtleListActivity.this.setResult(Activity.RESULT_OK);
                                dismissLoading();
                                utils.CommonUtils.showToast(context, "已删除");
                                refreshLayout.startRefresh();
                            }
                        });
                    }
                };
                dialog.next = new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        TurtleListBean.TurtleBean turtle = adapter.getItem(position);

                        Intent intent = new Intent(TurtleListActivity.this, TurtleEditActivity.class);
                        intent.putExtra("DATA", turtle);

                        // A breed is rebuilt from the turtle's own breed id and name, so the edit
                        // screen gets a breed even when this list was opened without one.
                        TurtleBreed b = new TurtleBreed();
                        b.id(turtle.breed_id());
                        b.name(turtle.breed_name);
                        intent.putExtra("BREED", b);
                        // Request code 1000 is matched in onActivityResult to refresh after a
                        // saved edit.
                        startActivityForResult(intent, 1000);
                    }
                };
                dialog.show(getSupportFragmentManager());


                return true;
            }
        });

        // Called last, after the handler, adapter and list are set, because the load's callbacks
        // write into adapter and refreshLayout.
        refreshLayout.startRefresh();
    }

    /**
     * Requests the turtle list for the current breed, passing a null id when there is none;
     * MyGsonCallBack handles the response.
     */
    public void loadTurtles(boolean showLoading, boolean pull, int... last_index)
    {
        UP.getInstance().turtle_list(breed==null?null:breed.id(),new MyGsonCallBack(this));
    }


    /**
     * Applies a list response to the screen: it updates the adapter data, notifies the list and
     * sets the refresh layout's result state.
     */
    public class MyGsonCallBack extends GsonCallBack<TurtleListBean>
    {
        public MyGsonCallBack(Context ctx)
        {
            super(ctx);
        }

        @Override
        public void onFailure(String msg)
        {
            // A failed load clears the list and ends the refresh with the error shown.
            super.onFailure(msg);
            adapter.setData(null);
            adapter.notifyDataSetChanged();
            CommonUtils.showResultError(refreshLayout, msg, null);
        }

        @Override
        public void onDoSuccess(TurtleListBean bean)
        {

            // result state 101: no data, 100: data loaded
            if (bean.getD() == null || utils.CommonUtils.isListEmpty(bean.getD()))
            {
                adapter.setData(null);
                refreshLayout.setResultState(101);
            } else
            {
                adapter.setData(bean.getD());
                refreshLayout.setResultState(100);
            }



            adapter.notifyDataSetChanged();
            // completeRefresh ends the refresh in both branches, and dismissLoading closes a
            // loading dialog such as the one shown during a delete.
            refreshLayout.completeRefresh();

            dismissLoading();

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != RESULT_OK)
            return;

        switch ( requestCode )
        {
            case 1000:
                // Passes the change upward, so a screen waiting on this one, such as the turtle
                // selector, reloads too.
                setResult(Activity.RESULT_OK);
                refreshLayout.startRefresh();
                break;
        }
    }

    @Override
    public void onClick(View v)
    {
        int viewId = v.getId();
        if ( viewId == R.id.iv_top_back )
        {
            finish();
        } else if ( viewId == R.id.iv_top_next )
        {
            // Adding needs a breed. Without one, the user is offered a jump to breed management,
            // which replaces this screen because finish follows startActivity.
            if ( breed ==null)
            {
                TwoButtonDialog dialog = new TwoButtonDialog();
                dialog.title = "温馨提示";
                dialog.content = Html.fromHtml("添加宠龟需要对应品种，请从“品种管理”里点击对应品种进行添加，是否立即跳转到“品种管理”？");
                dialog.cancelText = "先等等";
                dialog.nextText = "去品种管理";
                dialog.setCancelable(false);
                dialog.next = new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        startActivity(new Intent(TurtleListActivity.this,TurtleBreedListActivity.class));
                        finish();
                    }
                };
                dialog.cancel = new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                    }
                };
                dialog.show(getSupportFragmentManager());
                return;
            }

            // With a breed, a new turtle is created by opening the edit screen with only the breed
            // and no "DATA" extra, under the same request code as edits.
            Intent intent = new Intent(TurtleListActivity.this, TurtleEditActivity.class);
            intent.putExtra("BREED",breed);
            startActivityForResult(intent, 1000);
        }
    }
}
