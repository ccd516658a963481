/*
 * Shows the user's breeds in a pull-to-refresh list and is the entry point to managing them. Every
 * reload goes through refreshLayout.startRefresh, which fires the handler's onRefresh and then
 * loadBreeds. loadBreeds calls UP.turtle_breed_list, and MyGsonCallBack fills the adapter and sets
 * the empty or data state. Tapping a row opens TurtleListActivity for that breed. A long press
 * offers delete (done here, then a reload) or edit (TurtleBreedEditActivity). The top add icon
 * opens the editor with no data. All child screens use request code 1000, and any RESULT_OK return
 * triggers a reload.
 */
package g.app.ui._turtle;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import g.app.dr.bean.TurtleBreedListBean;
import g.app.dr.database.TurtleBreed;
import g.app.ui.MainActivity;
import app.ui.common.TwoButtonDialog;
import app.util.GsonCallBack;
import g.support.list.MyPTRRefreshLayout;
import loading.LoadingMessages;
import ptr.PtrHandlerUtil;
import refresh.RefreshHandler;
import utils.CommonUtils;

public class TurtleBreedListActivity extends BaseActivity implements View.OnClickListener
{
    public MyPTRRefreshLayout refreshLayout;
    public ListView listView;
    public TurtleBreedAdapter adapter;

    public final void initViews() {
        TextView tvTitle = (TextView) findViewById(R.id.tv_top_title);
        tvTitle.setText("品种管理");

        findViewById(R.id.iv_top_back).setOnClickListener(this);

        ImageView ivAdd = (ImageView) findViewById(R.id.iv_top_next);
        ivAdd.setImageResource(R.mipmap.g_ic_top_add);
        ivAdd.setVisibility(View.VISIBLE);
        ivAdd.setOnClickListener(this);

        TextView tvTip = (TextView) findViewById(R.id.tv_tip);
        tvTip.setText("提示：长按品种可删除或编辑");
        tvTip.setVisibility(View.VISIBLE);

        refreshLayout = (MyPTRRefreshLayout) findViewById(R.id.ptr_refresh);
        refreshLayout.setResultNoData("您还没有添加任何品种~~");
        app.util.CommonUtils.styleRefreshLayout(refreshLayout, this);
        // A pull starts a load without a loading dialog. Whether a pull may begin is left to
        // PtrHandlerUtil.checkContentCanBePulledDown, which is given the list view.
        refreshLayout.setPtrHandler(new RefreshHandler() {

            @Override
            public void onRefresh(PtrFrameLayout frame) {
                loadBreeds(false, true);
            }

            @Override
            public boolean canRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrHandlerUtil.checkContentCanBePulledDown(frame, listView, header);
            }
        });

        adapter = new TurtleBreedAdapter();
        listView = (ListView) findViewById(R.id.lv_list);
        listView.setAdapter(adapter);
        // A transparent selector removes the default pressed highlight on rows.
        listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

                // Captured as final so the delete listener uses the breed that was long-pressed.
                final TurtleBreed breed = adapter.getItem(position);

                // the dialog's left button deletes the breed, the right one opens the editor
                TwoButtonDialog dialog = new TwoButtonDialog();
                dialog.title = "提示";
                dialog.content = "执行以下操作？";
                dialog.cancelText = "删除";
                dialog.nextText = "编辑";
                dialog.cancel = new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Deletes by id only. The list is not edited locally; it is reloaded from
                        // the server on success.
                        UP.getInstance().turtle_breed_delete(breed.id(), new GsonCallBack<BaseBean>(TurtleBreedListActivity.this) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                showLoading(LoadingMessages.defaultMessage(), getSupportFragmentManager());
                            }

                            @Override
                            public void onDoSuccess(BaseBean baseBean) {
                                dismissLoading();
                                CommonUtils.showToast(context, "已删除");
                                // Triggers the same reload path as a manual pull. refreshOnResume
                                // tells MainActivity to reload too.
                                refreshLayout.startRefresh();
                                MainActivity.refreshOnResume = true;
                            }
                        });
                    }
                };
                dialog.next = new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Reads the item at the same position again when the edit button is
                        // clicked.
                        TurtleBreed item = adapter.getItem(position);
                        Intent intent = new Intent(TurtleBreedListActivity.this, TurtleBreedEditActivity.class);
                        intent.putExtra("DATA", item);
                        TurtleBreedListActivity.this.startActivityForResult(intent, 1000);
                    }
                };
                dialog.showDialog(getSupportFragmentManager());
                // Returning true consumes the long press, so the row's click listener does not
                // also open the turtle list.
                return true;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                Intent intent = new Intent(TurtleBreedListActivity.this, TurtleListActivity.class);
                // TurtleListActivity receives the tapped breed under the "BREED" key.
                intent.putExtra("BREED", adapter.getItem(position));
                TurtleBreedListActivity.this.startActivityForResult(intent, 1000);
            }
        });

        // The first load runs through the refresh animation instead of a separate call.
        refreshLayout.startRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child screen leaves the list unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        // The editor, the add screen and the turtle list all use 1000, so any of them returning OK
        // causes a reload.
        if (requestCode == 1000) {
            refreshLayout.startRefresh();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_top_back) {
            finish();
        } else if (id == R.id.iv_top_next) {
            startActivityForResult(new Intent(this, TurtleBreedEditActivity.class), 1000);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_list);
        initViews();
    }

    /**
     * An inner class, because it writes straight into this activity's adapter and refreshLayout.
     */
    public class MyGsonCallBack extends GsonCallBack<TurtleBreedListBean> {

        public MyGsonCallBack(Context context) {
            super(context);
        }

        @Override
        public void onFailure(String msg) {
            // A failed load clears the list and ends the refresh with the error shown.
            super.onFailure(msg);
            adapter.setData(null);
            adapter.notifyDataSetChanged();
            app.util.CommonUtils.showResultError(refreshLayout, msg, null);
        }

        @Override
        public void onDoSuccess(TurtleBreedListBean listBean) {
            // result state 100: list has data, 101: no data
            if (listBean.getD() != null && !CommonUtils.isListEmpty(listBean.getD())) {
                adapter.setData(listBean.getD());
                refreshLayout.setResultState(100);
            } else {
                // A null list and an empty list are handled the same way: the adapter is cleared
                // so rows from an earlier load disappear.
                adapter.setData(null);
                refreshLayout.setResultState(101);
            }
            adapter.notifyDataSetChanged();
            // Ends the pull animation in both branches. dismissLoading covers loads that showed a
            // dialog.
            refreshLayout.finishRefresh();
            dismissLoading();
        }
    }

    /**
     * Each call builds a new callback bound to this activity and requests the whole list.
     */
    public void loadBreeds(boolean showLoading, boolean isUIThread , int... offset) {
        UP.getInstance().turtle_breed_list(new MyGsonCallBack(this));
    }
}
