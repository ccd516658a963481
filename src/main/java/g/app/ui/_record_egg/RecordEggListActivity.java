/*
 * Shows a paged list of egg records for one breed, with pull-to-refresh, automatic load-more,
 * long-press delete or edit, and buttons for adding and statistics. Both refresh and load-more go
 * through loadData, which sets page and requests record_egg_plist. MyGsonCallBack then replaces or
 * extends the adapter list depending on page, and updates the refresh and footer state. Add and
 * edit open RecordEggEditActivity with request code 1000, and an OK result triggers a full
 * refresh.
 */
package g.app.ui._record_egg;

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

import base.BaseActivity;

import com.pzs.gpjl.R;

import utils.CommonUtils;

import g.api.views.loadmoreview.LoadMoreListViewContainer;
import g.api.views.pull2refreshview.PtrFrameLayout;
import g.app.dr.UP;
import g.app.dr.bean.BaseBean;
import g.app.dr.bean.RecordEggListBean;
import g.app.dr.database.RecordEgg;
import g.app.dr.database.TurtleBreed;
import app.ui.common.TwoButtonDialog;
import app.util.GsonCallBack;
import g.support.list.MyLoadMoreFooterView;
import g.support.list.MyPTRRefreshLayout;

import java.util.List;

import loading.LoadingMessages;

import loadmore.LoadMoreContainer;
import loadmore.LoadMoreHandler;

import ptr.PtrHandlerUtil;
import ptr.PtrHandler;

/**
 * 产蛋记录列表页面
 */
public class RecordEggListActivity extends BaseActivity implements View.OnClickListener {
    public TextView statisticButton;
    public TextView addButton;
    public LoadMoreListViewContainer loadMoreContainer;
    public MyPTRRefreshLayout refreshLayout;
    public ListView listView;
    public RecordEggAdapter adapter;

    public TurtleBreed breed;
    /**
     * Shared by loadData and MyGsonCallBack: reset to 1 on refresh and incremented on load-more,
     * and the callback uses it to choose between replacing and appending.
     */
    public int page = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        breed = (TurtleBreed) getIntent().getSerializableExtra("BREED");
        if (breed == null) {
            CommonUtils.showToast(this, "请先选择品种");
            finish();
            // Returns before setContentView, so none of the views are created.
            return;
        }
        setContentView(R.layout.activity_record_egg_list);
        initViews();
    }

    public final void initViews() {
        ((TextView) findViewById(R.id.tv_top_title)).setText("产蛋记录（" + breed.name() + "）");
        findViewById(R.id.iv_top_back).setOnClickListener(this);
        statisticButton = findViewById(R.id.bt_statistic);
        statisticButton.setOnClickListener(this);
        statisticButton.setTextColor(CommonUtils.createTextColor(normalColor, highlightColor, highlightColor, normalColor));
        addButton = findViewById(R.id.bt_add);
        addButton.setOnClickListener(this);
        addButton.setTextColor(CommonUtils.createTextColor(normalColor, highlightColor, highlightColor, normalColor));

        refreshLayout = (MyPTRRefreshLayout) findViewById(R.id.ptr_refresh);
        app.util.CommonUtils.styleRefreshLayout(refreshLayout, this);// 配置成公共模板
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // A pull always reloads from page 1.
                loadData(false, true);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // The check is made against listView, not the passed content view, so pulling only
                // starts while the list can be pulled down.
                return PtrHandlerUtil.checkContentCanBePulledDown(frame, listView, header);
            }
        });

        // 加载更多的配置
        loadMoreContainer = (LoadMoreListViewContainer) findViewById(R.id.load_more_container);
        // Load-more fires on its own when the list reaches its end, without a tap.
        loadMoreContainer.setAutoLoadMore(true);
        MyLoadMoreFooterView footerView = new MyLoadMoreFooterView(loadMoreContainer.getContext()) {

            @Override
            public void onLoadFinish(LoadMoreContainer container, boolean empty, boolean hasMore) {
                // Both backgrounds are cleared, leaving the footer transparent.
                resultView.setBackgroundColor(0);
                resultView.getTv_result().setBackgroundColor(0);

                // With more pages the footer shows empty text; otherwise it shows an end-of-list
                // message.
                if (hasMore) {
                    resultView.setVisibility(View.VISIBLE);
                    resultView.setResult("");
                } else {
                    resultView.setVisibility(View.VISIBLE);
                    resultView.setResult("没有更多信息了");
                }
            }
        };
        loadMoreContainer.setLoadMoreView(footerView);
        loadMoreContainer.setLoadMoreUIHandler(footerView);
        loadMoreContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // Asks for the next page.
                loadData(true, false);
            }
        });

        adapter = new RecordEggAdapter();
        listView = findViewById(R.id.lv_list);
        listView.setAdapter(adapter);
        // A transparent selector removes the press highlight from rows.
        listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Captured as final so the delete callback can use its id.
                final RecordEggListBean.RecordBean data = adapter.getItem(position);
                TwoButtonDialog twoButtonDialog = new TwoButtonDialog();
                twoButtonDialog.title = "提示";
                twoButtonDialog.content = "执行以下操作？";
                // The dialog's cancel button is used for delete and its next button for edit.
                twoButtonDialog.cancelText = "删除";
                twoButtonDialog.nextText = "编辑";
                twoButtonDialog.cancel = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // After the server confirms, the row is removed locally by position
                        // instead of reloading every page.
                        UP.getInstance().record_egg_delete(data.id(), new GsonCallBack<BaseBean>(RecordEggListActivity.this) {
                            @Override
                            public void onDoSuccess(BaseBean model) {
                                dismissLoading();
                                CommonUtils.showToast(context, "已删除");
                                adapter.getList().remove(position);
                                // When the last row goes, a refresh runs instead of only
                                // redrawing.
                                if (adapter.getCount() == 0) {
                                    refreshLayout.autoRefresh();
                                } else {
                                    adapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onStart() {
                                super.onStart();
                                showLoading(LoadingMessages.getLoadingMessage(), RecordEggListActivity.this.getSupportFragmentManager());
                            }
                        });
                    }
                };
                twoButtonDialog.next = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The item is passed as DATA, which the edit screen reads back as a
                        // RecordBean.
                        RecordEgg recordEgg = adapter.getItem(position);
                        Intent intent = new Intent(RecordEggListActivity.this, RecordEggEditActivity.class);
                        intent.putExtra("BREED", RecordEggListActivity.this.breed);
                        intent.putExtra("DATA", recordEgg);
                        // Code 1000 makes onActivityResult refresh the list after a save.
                        RecordEggListActivity.this.startActivityForResult(intent, 1000);
                    }
                };
                twoButtonDialog.show(RecordEggListActivity.this.getSupportFragmentManager());

                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });

        // Loads the first page when the screen opens.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onClick(View v) {
        int id = (v.getId());
        if (id == R.id.iv_top_back) {
            finish();
        } else if (id == R.id.bt_add) {
            // 添加
            Intent intent = new Intent(this, RecordEggEditActivity.class);
            intent.putExtra("BREED", RecordEggListActivity.this.breed);
            // Uses the same 1000 request code as edit, so a successful add also refreshes.
            startActivityForResult(intent, 1000);
        } else if (id == R.id.bt_statistic) {
            Intent intent = new Intent(this, RecordEggStatisticActivity.class);
            intent.putExtra("BREED", RecordEggListActivity.this.breed);
            // Statistics are opened without expecting a result.
            startActivity(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or unsaved edit leaves the list as it is.
        if (resultCode != RESULT_OK) return;

        if (requestCode == 1000) {
            // 刷新列表
            refreshLayout.autoRefresh();
        }
    }

    /**
     * 加载数据
     */
    public void loadData(final boolean isLoadMore, boolean clean, int... type) {
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }

        UP.getInstance().record_egg_plist(page, breed.id(), new MyGsonCallBack(this, isLoadMore));
    }

    public class MyGsonCallBack extends GsonCallBack<RecordEggListBean> {
        /**
         * Fixed when the request is made, so the callback knows whether to update the footer or
         * the whole list.
         */
        private boolean isLoadMore;
        private final int requestPage = page;

        public MyGsonCallBack(Context context, boolean isLoadMore) {
            super(context);
            this.isLoadMore = isLoadMore;
        }

        @Override
        public void onFailure(String info) {
            // A load-more failure stays in the footer and keeps the loaded rows; a refresh failure
            // empties the list and shows the error.
            if (isLoadMore) {
                // Steps back so that a retry asks for the same page again.
                if (page == requestPage) page--;
                loadMoreContainer.loadMoreError(0, info);
            } else {
                adapter.setList(null);
                adapter.notifyDataSetChanged();
                app.util.CommonUtils.showResultError(refreshLayout, info, null);
            }
        }

        @Override
        public void onDoSuccess(RecordEggListBean bean) {
            // A load-more reply overtaken by a later request is dropped.
            if (isLoadMore && requestPage != page) return;
            boolean hasMoreData = false;
            // An empty or null page leaves hasMoreData false; on a refresh it also clears the
            // adapter, and on a load-more the rows shown are kept.
            if (bean.getD() == null || CommonUtils.isListEmpty(bean.getD())) {
                if (!isLoadMore) {
                    adapter.setList(null);
                    refreshLayout.setResultState(101);
                }
            } else {
                // Page 1, or a list that is still empty, replaces the rows; later pages append to
                // the existing list in place.
                if (adapter.getList() == null || page == 1) {
                    adapter.setList(bean.getD());
                } else {
                    List<RecordEggListBean.RecordBean> resultList = adapter.getList();
                    resultList.addAll(bean.getD());
                    adapter.setList(resultList);
                }
                // Worked out by app.util.CommonUtils from the current page and the server's page_size and
                // page_total.
                hasMoreData = app.util.CommonUtils.isProductLessThan(page, bean.page_size, bean.page_total);
                refreshLayout.setResultState(100);
            }
            // Runs on every success path, passing hasMoreData on to the load-more container.
            loadMoreContainer.loadMoreFinish(false, hasMoreData);
            adapter.notifyDataSetChanged();
            // Both the refresh and the loading dialog are closed whichever mode started the
            // request.
            refreshLayout.refreshComplete();
            dismissLoading();
        }
    }
}
