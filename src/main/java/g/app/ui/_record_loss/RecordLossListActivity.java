/*
 * Shows one breed's loss records as a paged list with pull-to-refresh and automatic load-more, and
 * opens the add, edit and statistics screens. Both the refresh handler and the load-more handler
 * call loadPage, which resets or advances the shared page counter and then requests that page.
 * MyGsonCallBack replaces or appends the adapter data depending on page. A long-press offers
 * delete, which removes the row locally once the server confirms, or edit. A RESULT_OK from the
 * add or edit screen (request code 1000) calls refreshLayout.autoRefresh(), the same call that ends
 * initViews.
 */
package g.app.ui._record_loss;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pzs.gpjl.R;

import base.BaseActivity;
import g.api.views.loadmoreview.LoadMoreListViewContainer;
import g.api.views.pull2refreshview.PtrFrameLayout;
import g.app.dr.UP;
import g.app.dr.bean.BaseBean;
import g.app.dr.bean.RecordLossListBean;
import g.app.dr.database.RecordLoss;
import g.app.dr.database.TurtleBreed;
import app.ui.common.TwoButtonDialog;
import app.util.GsonCallBack;
import g.support.list.MyLoadMoreFooterView;
import g.support.list.MyPTRRefreshLayout;
import utils.CommonUtils;

import java.util.List;

import loading.LoadingMessages;

public class RecordLossListActivity extends BaseActivity implements View.OnClickListener
{
    public MyPTRRefreshLayout refreshLayout;
    public LoadMoreListViewContainer loadMoreContainer;

    public ListView listView;
    public RecordLossAdapter adapter;

    public TextView addButton;
    public TextView statisticButton;

    // ---------- 数据

    public TurtleBreed breed;
    /**
     * 1-based number of the latest requested page; loadPage sets it before the request, so the
     * callback reads the page its response belongs to.
     */
    public int page = 1;

    /**
     * One instance per request; isLoadMore decides how a failure and an empty page are shown.
     */
    public class MyGsonCallBack extends GsonCallBack<RecordLossListBean>
    {
        private boolean isLoadMore;
        // The page this request was made for; loadPage sets page before creating the callback.
        private int requestPage = page;

        public MyGsonCallBack(Context context, boolean isLoadMore)
        {
            super(context);
            this.isLoadMore = isLoadMore;
        }

        @Override
        public void onFailure(String msg)
        {
            // A load-more failure keeps the current rows and hands the message to the container; a
            // refresh failure clears the list and shows the error on the refresh layout.
            if(isLoadMore)
            {
                // Step back so that a retry requests the same page again.
                if(requestPage == page)
                    page --;
                getLoadMoreContainer(RecordLossListActivity.this).loadMoreError(0, msg);
            }
            else
            {
                // Nulling the data keeps stale rows from showing after a failed refresh.
                getAdapter(RecordLossListActivity.this).setData(null);
                adapter.notifyDataSetChanged();
                app.util.CommonUtils.showResultError(refreshLayout, msg, null);
            }
        }

        @Override
        public void onDoSuccess(RecordLossListBean bean)
        {
            boolean hasMore;

            // A load-more response overtaken by a later request is dropped.
            if(isLoadMore && requestPage != page)
                return;

            // A missing or empty refreshed page clears the rows and sets result state 101; a page
            // with rows sets 100.
            if(bean.getD() == null || CommonUtils.isEmptyList(bean.getD()))
            {
                if(!isLoadMore)
                {
                    getAdapter(RecordLossListActivity.this).setData(null);
                    refreshLayout.setResultState(101);
                }
                hasMore = false;
            }
            else
            {
                // Page 1, or no data yet, replaces the list; later pages append, e.g. page 2 with
                // 10 rows grows a 10-row list to 20.
                if(getAdapter(RecordLossListActivity.this).getData() == null || requestPage == 1)
                    adapter.setData(bean.getD());
                else
                {
                    List<RecordLossListBean.RecordBean> list = adapter.getData();
                    list.addAll(bean.getD());
                    adapter.setData(list);
                }
                // page, page_size and page_total go to app.util.CommonUtils.isProductLessThan to decide
                // whether another page is offered.
                hasMore = app.util.CommonUtils.isProductLessThan(requestPage, bean.page_size, bean.page_total);

                refreshLayout.setResultState(100);
            }

            // hasMore, which is false on an empty page, is passed on to the load-more container.
            getLoadMoreContainer(RecordLossListActivity.this).loadMoreFinish(false, hasMore);
            adapter.notifyDataSetChanged();
            refreshLayout.refreshComplete();
            // Loading is dismissed on every successful response, empty or not.
            dismissLoading();
        }
    }

    /**
     * A refresh resets page to 1 and a load-more increments it before the request, so the
     * callback's page check matches this request.
     */
    public void loadPage(boolean isLoadMore, boolean isCache, int ...failMsgid)
    {
        if(isLoadMore)
        {
            page ++;
        }
        else
        {
            page = 1;
        }

        // breed.id() limits the list to this breed's records.
        UP.getInstance().record_loss_plist(page, breed.id(), new MyGsonCallBack(this, isLoadMore));
    }

    public final void initViews()
    {
        // 标题栏
        TextView tv_top_title = findViewById(R.id.tv_top_title);
        // The title embeds the breed name, e.g. "损耗记录（X）" for breed X.
        tv_top_title.setText("损耗记录（" + breed.name() + "）");
        findViewById(R.id.iv_top_back).setOnClickListener(this);

        // 按钮
        statisticButton = findViewById(R.id.bt_statistic);
        statisticButton.setOnClickListener(this);
        statisticButton.setTextColor(CommonUtils.createLightColorSelector(themeColor, lightColor, lightColor, themeColor));
        addButton = findViewById(R.id.bt_add);
        addButton.setOnClickListener(this);
        addButton.setTextColor(CommonUtils.createLightColorSelector(themeColor, lightColor, lightColor, themeColor));

        // 刷新的
        refreshLayout = findViewById(R.id.ptr_refresh);
        app.util.CommonUtils.styleRefreshLayout(refreshLayout, this);
        // The first override defers to PtrHandlerUtil with this list view; the second reloads from page
        // 1 through loadPage.
        refreshLayout.setPtrHandler(new ptr.PtrHandler()
        {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header)
            {
                return ptr.PtrHandlerUtil.checkContentCanBePulledDown(frame, getListView(RecordLossListActivity.this), header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame)
            {
                loadPage(false, true);
            }
        });

        // 加载更多
        loadMoreContainer = findViewById(R.id.load_more_container);
        loadMoreContainer.setAutoLoadMore(true);
        // The footer stays visible at all times: blank while more pages remain, and "没有更多信息了" once
        // none are left.
        MyLoadMoreFooterView footerView = new MyLoadMoreFooterView(loadMoreContainer.getContext())
        {
            @Override
            public void onLoadFinish(loadmore.LoadMoreContainer loadMoreContainer, boolean empty, boolean hasMore)
            {
                resultView.setBackgroundColor(Color.TRANSPARENT);
                resultView.getTv_result().setBackgroundColor(Color.TRANSPARENT);
                if(hasMore)
                {
                    resultView.setVisibility(View.VISIBLE);
                    resultView.setResult("");
                }
                else
                {
                    resultView.setVisibility(View.VISIBLE);
                    resultView.setResult("没有更多信息了");
                }
            }
        };
        loadMoreContainer.setLoadMoreView(footerView);
        loadMoreContainer.setLoadMoreUIHandler(footerView);
        loadMoreContainer.setLoadMoreHandler(new loadmore.LoadMoreHandler()
        {
            @Override
            public void onLoadMore(loadmore.LoadMoreContainer loadMoreContainer)
            {
                // Load-more goes through loadPage(true, …), which advances page before the
                // request.
                loadPage(true, false);
            }
        });

        // 内容
        adapter = new RecordLossAdapter();
        listView = findViewById(R.id.lv_list);
        listView.setAdapter(adapter);
        listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener()
        {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id)
            {
                // The row is captured at long-press time; the delete callback later removes the
                // same position from the adapter data.
                final RecordLossListBean.RecordBean item = getAdapter(RecordLossListActivity.this).getItem(position);

                // 弹窗
                TwoButtonDialog dialog = new TwoButtonDialog();
                dialog.title = "提示";
                dialog.content = "执行以下操作？";
                // The cancel button is labelled delete and the next button edit, so cancel
                // performs the delete.
                dialog.cancelText = "删除";
                dialog.nextText = "编辑";
                dialog.cancel = new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        UP.getInstance().record_loss_delete(item.id(), new GsonCallBack<BaseBean>(RecordLossListActivity.this)
                        {
                            @Override
                            public void onStart()
                            {
                                super.onStart();
                                showLoading(LoadingMessages.defaultText(), getSupportFragmentManager());
                            }

                            @Override
                            public void onDoSuccess(BaseBean baseBean)
                            {
                                dismissLoading();
                                CommonUtils.showToast(context, "已删除");
                                // The row is removed locally only after the server confirms,
                                // without a reload; if that empties the list, autoRefresh() is called
                                // instead of notifyDataSetChanged.
                                getAdapter(RecordLossListActivity.this).getData().remove(position);
                                if(adapter.getCount() == 0)
                                    refreshLayout.autoRefresh();
                                else
                                    adapter.notifyDataSetChanged();
                            }
                        });
                    }
                };
                dialog.next = new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // The RecordBean goes out as "DATA", which the edit screen casts back;
                        // request code 1000 brings its result to onActivityResult.
                        RecordLoss item = getAdapter(RecordLossListActivity.this).getItem(position);
                        Intent intent = new Intent(RecordLossListActivity.this, RecordLossEditActivity.class);
                        intent.putExtra("BREED", breed);
                        intent.putExtra("DATA", item);
                        startActivityForResult(intent, 1000);
                    }
                };
                dialog.show(getSupportFragmentManager());

                return true;
            }
        });

        // 自动刷新
        refreshLayout.autoRefresh();
    }

    //// Overriding

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored; only request code 1000 is handled.
        if(resultCode != RESULT_OK)  return;
        if(requestCode == 1000)
        {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onClick(View v)
    {
        int id = v.getId();
        if(id == R.id.iv_top_back)
        {
            finish();
        }
        else if(id == R.id.bt_add)
        {
            // 添加记录
            Intent intent = new Intent(this, RecordLossEditActivity.class);
            intent.putExtra("BREED", breed);
            // Add shares request code 1000 with edit, so a result from either screen leads to the
            // same autoRefresh() call.
            startActivityForResult(intent, 1000);
        }
        else if(id == R.id.bt_statistic)
        {
            // 统计
            Intent intent = new Intent(this, RecordLossStatisticActivity.class);
            intent.putExtra("BREED", breed);
            // The statistics screen is started without expecting a result.
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The breed must come from the intent; without it the screen closes before setting the
        // layout.
        breed = (TurtleBreed) getIntent().getSerializableExtra("BREED");
        if(breed == null)
        {
            CommonUtils.showToast(this, "请先选择品种");
            finish();
            return;
        }

        setContentView(R.layout.activity_record_loss_list);
        // initViews needs breed for the title and for every page request.
        initViews();
    }

    //// Accessors

    public static ListView getListView(RecordLossListActivity activity)
    {
        // Static accessors expose fields to the anonymous handlers and to MyGsonCallBack.
        return activity.listView;
    }

    public static RecordLossAdapter getAdapter(RecordLossListActivity activity)
    {
        return activity.adapter;
    }

    public static MyPTRRefreshLayout getRefreshLayout(RecordLossListActivity activity)
    {
        return activity.refreshLayout;
    }

    public static TurtleBreed getBreed(RecordLossListActivity activity)
    {
        return activity.breed;
    }

    public static int getPage(RecordLossListActivity activity)
    {
        return activity.page;
    }

    public static LoadMoreListViewContainer getLoadMoreContainer(RecordLossListActivity activity)
    {
        return activity.loadMoreContainer;
    }
}
