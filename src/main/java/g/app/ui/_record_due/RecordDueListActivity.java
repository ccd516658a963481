/*
 * Shows the paged reservation records of one breed and lets the user add, edit or delete them.
 * Pull-to-refresh loads page 1 and scrolling to the end loads the next page, both through
 * loadRecords. MyGsonCallBack merges each reply into the adapter and updates the refresh and
 * load-more states. Each callback keeps the page that loadRecords set for its request and reads it
 * to choose between append and replace. Add and edit open RecordDueEditActivity with request code
 * 1000, and a RESULT_OK return triggers a full refresh.
 */
package g.app.ui._record_due;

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
import g.app.dr.bean.RecordDueListBean;
import g.app.dr.database.RecordDue;
import g.app.dr.database.TurtleBreed;
import app.ui.common.TwoButtonDialog;
import app.util.GsonCallBack;
import g.support.list.MyLoadMoreFooterView;
import g.support.list.MyPTRRefreshLayout;
import loadmore.LoadMoreContainer;
import loadmore.LoadMoreHandler;
import loading.LoadingMessages;
import ptr.PtrHandlerUtil;
import ptr.PtrHandler;
import utils.CommonUtils;

import java.util.List;

public class RecordDueListActivity extends BaseActivity implements View.OnClickListener {
    public RecordDueAdapter adapter;
    public ListView listView;
    public MyPTRRefreshLayout refreshLayout;


    public TurtleBreed breed;

    /**
     * 1-based page of the latest request; set by loadRecords before each call and copied by the
     * callback to decide append versus replace and whether more pages exist.
     */
    public int page = 1;
    public LoadMoreListViewContainer loadMoreContainer;

    public TextView statisticButton;
    public TextView addButton;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_top_back) {
            finish();
        }  else if (id == R.id.bt_add) {
            Intent intent = new Intent(this, RecordDueEditActivity.class);
            intent.putExtra("BREED", breed);
            startActivityForResult(intent, 1000);
        } else if (id == R.id.bt_statistic) {
            Intent intent = new Intent(this, RecordDueStatisticActivity.class);
            intent.putExtra("BREED", breed);
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a breed the screen finishes before any view is bound, since every request and
        // the title need it.
        breed = (TurtleBreed) getIntent().getSerializableExtra("BREED");
        if (breed == null) {
            CommonUtils.showToast(RecordDueListActivity.this, "请先选择品种");
            finish();
            return;
        }

        setContentView(R.layout.activity_record_due_list);
        initViews();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }

        // Add and edit both use 1000, so any successful save reloads the list from page 1.
        switch (requestCode) {
            case 1000:
            {
                refreshLayout.autoRefresh();//开始刷新
            }break;

        }
    }

    /**
     * Handles one page reply; isLoadMore tells it whether the request came from scrolling or from
     * a refresh.
     */
    public class MyGsonCallBack extends GsonCallBack<RecordDueListBean> {

        private boolean isLoadMore;
        private int requestPage;

        public MyGsonCallBack(Context context, boolean isLoadMore) {
            super(context);
            this.isLoadMore = isLoadMore;
            this.requestPage = page;
        }

        @Override
        public void onFailure(String msg) {
            // A failed load-more keeps the rows shown and reports the error in the footer; a
            // failed refresh clears the list and shows the error in the refresh layout.
            if (isLoadMore) {
                if (page == requestPage) {
                    page--;
                }
                getLoadMoreContainer().loadMoreError(0, msg);
            } else {
                getAdapter().setData(null);
                adapter.notifyDataSetChanged();
                app.util.CommonUtils.showResultError(refreshLayout, msg, null);
            }
        }

        @Override
        public void onDoSuccess(RecordDueListBean data) {
            // A load-more reply overtaken by a later request is dropped.
            if (isLoadMore && requestPage != page) {
                return;
            }
            boolean isHasMore = false;
            // A null or empty refreshed page clears the adapter and sets result state 101; an
            // empty load-more page keeps the rows.
            if (data.getD() == null || CommonUtils.isEmptyList(data.getD())) {
                if (!isLoadMore) {
                    getAdapter().setData(null);
                    refreshLayout.setResultState(101);
                }
            } else {
                // Later pages are appended to the existing rows: 20 rows on screen plus a page 2
                // of 20 gives 40; page 1 replaces the list.
                if (getAdapter().getData() != null && requestPage != 1) {
                    List<RecordDueListBean.RecordBean> list = adapter.getData();
                    list.addAll(data.getD());
                    adapter.setData(list);
                } else {
                    adapter.setData(data.getD());
                }
                // Passes the requested page, page size and page total to app.util.CommonUtils to
                // decide whether another page should be offered.
                isHasMore = app.util.CommonUtils.isProductLessThan(requestPage, data.page_size, data.page_total);
                refreshLayout.setResultState(100);
            }
            // The footer learns whether more pages exist, then the list, the refresh header and
            // the loading dialog are settled.
            getLoadMoreContainer().loadMoreFinish(false, isHasMore);
            adapter.notifyDataSetChanged();
            refreshLayout.refreshComplete();
            dismissLoading();
        }
    }

    /**
     * Sets page before the request: a load-more moves from page 2 to 3, and anything else resets
     * it to 1.
     */
    public void loadRecords(final boolean isLoadMore, boolean isRefresh, int... type) {
        if (isLoadMore) {
            page ++;
        } else {
            page = 1;
        }

        UP.getInstance().record_due_plist(page, breed.id(), new MyGsonCallBack(this, isLoadMore));
    }

    public final void initViews() {
        TextView topTitle = findViewById(R.id.tv_top_title);
        topTitle.setText("预定记录（" + breed.name() + "）");

        findViewById(R.id.iv_top_back).setOnClickListener(this);

        statisticButton = findViewById(R.id.bt_statistic);
        statisticButton.setOnClickListener(this);
        statisticButton.setTextColor(CommonUtils.createColorStateList(normalColor, pressedColor, pressedColor, normalColor));

        addButton = findViewById(R.id.bt_add);
        addButton.setOnClickListener(this);
        addButton.setTextColor(CommonUtils.createColorStateList(normalColor, pressedColor, pressedColor, normalColor));

        refreshLayout = findViewById(R.id.ptr_refresh);
        app.util.CommonUtils.styleRefreshLayout(refreshLayout, this);
        refreshLayout.setPtrHandler(new PtrHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadRecords(false, true);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the list itself can be pulled down from its
                // top.
                return PtrHandlerUtil.checkContentCanBePulledDown(frame, getListView(), header);
            }
        });

        loadMoreContainer = (LoadMoreListViewContainer) findViewById(R.id.load_more_container);
        // The next page loads on its own when the list is scrolled to the end, calling onLoadMore
        // below.
        loadMoreContainer.setAutoLoadMore(true);
        MyLoadMoreFooterView footerView = new MyLoadMoreFooterView(loadMoreContainer.getContext()) {
            @Override
            public void onLoadFinish(LoadMoreContainer container, boolean success, boolean hasMore) {
                resultView.setBackgroundColor(Color.TRANSPARENT);
                resultView.getTv_result().setBackgroundColor(Color.TRANSPARENT);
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
                loadRecords(true, false);
            }
        });

        adapter = new RecordDueAdapter();
        listView = findViewById(R.id.lv_list);
        listView.setAdapter(adapter);

        listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // The row and its position are captured now and used later by the delete and edit
                // buttons.
                final RecordDueListBean.RecordBean record = getAdapter().getItem(position);
                TwoButtonDialog alertDialog = new TwoButtonDialog();
                alertDialog.title = "提示";
                alertDialog.content = "执行以下操作？";
                alertDialog.cancelText = "删除";
                alertDialog.nextText = "编辑";
                alertDialog.cancel = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UP.getInstance().record_due_delete(record.id(), new GsonCallBack<BaseBean>(RecordDueListActivity.this) {
                            @Override
                            public void onDoSuccess(BaseBean data) {
                                dismissLoading();
                                CommonUtils.showToast(context, "已删除");
                                // After a successful delete the row is removed locally by the
                                // captured position instead of reloading; if that empties the
                                // list, a refresh is started.
                                getAdapter().getData().remove(position);
                                if (adapter.getCount() == 0) {
                                    refreshLayout.autoRefresh();//开始刷新
                                } else {
                                    adapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onStart() {
                                super.onStart();
                                showLoading(LoadingMessages.defaultMessage(), getSupportFragmentManager());
                            }
                        });
                    }
                };
                alertDialog.next = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RecordDue bean = getAdapter().getItem(position);
                        Intent intent = new Intent(RecordDueListActivity.this, RecordDueEditActivity.class);
                        intent.putExtra("BREED", breed);
                        // Passing the record as DATA is what puts the edit screen into editing
                        // mode.
                        intent.putExtra("DATA", bean);
                        startActivityForResult(intent, 1000);
                    }
                };
                alertDialog.showDialog(getSupportFragmentManager());
                return true;
            }
        });
        // The first load starts only after the refresh, load-more and list handlers are all wired.
        refreshLayout.autoRefresh();//开始刷新
    }

    public ListView getListView() {
        return listView;
    }

    public RecordDueAdapter getAdapter() {
        return adapter;
    }

    public LoadMoreListViewContainer getLoadMoreContainer() {
        return loadMoreContainer;
    }
}
