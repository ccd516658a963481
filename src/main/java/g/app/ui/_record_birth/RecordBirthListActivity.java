/*
 * Shows one breed's hatch records in a pull-to-refresh list that pages automatically, and lets the
 * user add, edit or delete them. A pull or autoRefresh calls loadRecords with page reset to 1.
 * Scrolling to the end advances page and loads the next one. Both paths hand the reply to
 * MyGsonCallBack, which replaces or appends the adapter data and reports to the refresh layout and
 * footer. The page field is the cursor these paths share, and returning from the editor with
 * RESULT_OK triggers a fresh reload from page 1.
 */
package g.app.ui._record_birth;

import android.app.Activity;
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

import g.api.views.loadmoreview.LoadMoreListViewContainer;
import g.api.views.pull2refreshview.PtrFrameLayout;
import g.app.dr.UP;
import g.app.dr.bean.BaseBean;
import g.app.dr.bean.RecordBirthListBean;
import g.app.dr.database.RecordBirth;
import g.app.dr.database.TurtleBreed;
import app.ui.common.TwoButtonDialog;
import app.util.GsonCallBack;
import g.support.list.MyLoadMoreFooterView;
import g.support.list.MyPTRRefreshLayout;

import java.util.List;

import loadmore.LoadMoreContainer;
import loadmore.LoadMoreHandler;
import loading.LoadingMessages;
import ptr.PtrHandler;
import ptr.PtrHandlerUtil;
import base.BaseActivity;
import utils.CommonUtils;

/**
 * Activity displaying record birth list.
 */
public class RecordBirthListActivity extends BaseActivity implements View.OnClickListener {
    
    // Current breed
    public TurtleBreed breed;
    // Refresh layout
    public MyPTRRefreshLayout refreshLayout;
    // List view
    public ListView listView;
    // Adapter
    public RecordBirthAdapter adapter;
    // Load more container
    public LoadMoreListViewContainer loadMoreContainer;
    // Statistic button
    public TextView statisticButton;
    // Add button
    public TextView addButton;
    /**
     * Page number of the latest request; a refresh resets it to 1 and each load-more request
     * advances it by one before sending.
     */
    public int page = 1;
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The breed arrives as a serializable extra under BREED; without it there is nothing to
        // query, so the screen shows a toast asking to choose a breed and closes before any layout
        // is set.
        breed = (TurtleBreed) getIntent().getSerializableExtra("BREED");
        if (breed == null) {
            CommonUtils.showToast(this, "请先选择品种");
            finish();
            return;
        }
        setContentView(R.layout.activity_record_birth_list);
        initViews();
    }
    
    /**
     * Wires the title, buttons, refresh layout, paging footer and list, then starts the first
     * load; it must run after setContentView, since every view is looked up in that layout.
     */
    public final void initViews() {
        // Title text
        ((TextView) findViewById(R.id.tv_top_title)).setText("出壳记录（" + breed.name() + "）");
        // Top back icon
        findViewById(R.id.iv_top_back).setOnClickListener(this);
        statisticButton = (TextView) findViewById(R.id.bt_statistic);
        statisticButton.setOnClickListener(this);
        // The normal and pressed colors come from textColorNormal and textColorPressed, which this
        // class inherits rather than declares.
        statisticButton.setTextColor(CommonUtils.createColorStateList(textColorNormal, textColorPressed, textColorPressed, textColorNormal));
        
        addButton = (TextView) findViewById(R.id.bt_add);
        addButton.setOnClickListener(this);
        addButton.setTextColor(CommonUtils.createColorStateList(textColorNormal, textColorPressed, textColorPressed, textColorNormal));
        // Refresh layout
        refreshLayout = (MyPTRRefreshLayout) findViewById(R.id.ptr_refresh);
        app.util.CommonUtils.styleRefreshLayout(refreshLayout, this);
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull always restarts from page 1 and replaces whatever rows are shown.
                loadRecords(false, true);
            }
            
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull only starts when the list itself is scrolled to its top, checked against
                // listView rather than the content view passed in.
                return PtrHandlerUtil.checkContentCanBePulledDown(frame, listView, header);
            }
        });
        // Load more container
        loadMoreContainer = (LoadMoreListViewContainer) findViewById(R.id.load_more_container);
        // Reaching the end of the list fires onLoadMore on its own, with no tap needed.
        loadMoreContainer.setAutoLoadMore(true);
        // footer view
        final MyLoadMoreFooterView footerView = new MyLoadMoreFooterView(loadMoreContainer.getContext()) {
            
            @Override
            public void onLoadFinish(LoadMoreContainer container, boolean autoLoadMore, boolean hasMore) {
                // After each page loads, the footer shows an empty result line while more pages
                // exist, or a no-more-information message after the last page.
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
            public void onLoadMore(LoadMoreContainer container) {
                // Load-more asks for the next page, and isLoadMore makes the callback append
                // rather than replace.
                loadRecords(true, false);
            }
        });
        // List
        adapter = new RecordBirthAdapter();
        listView = (ListView) findViewById(R.id.lv_list);
        listView.setAdapter(adapter);
        listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                final RecordBirthListBean.RecordBean record = RecordBirthListActivity.getAdapter(RecordBirthListActivity.this).getItem(position);
                TwoButtonDialog dialog = new TwoButtonDialog();
                dialog.title = "提示";
                dialog.content = "执行以下操作？";
                // The dialog's cancel button is relabelled as delete and its next button as edit,
                // so cancel deletes and next opens the editor.
                dialog.cancelText = "删除";
                dialog.nextText = "编辑";
                dialog.cancel = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Deletes on the server by record id; the row leaves the local list only
                        // in the success callback.
                        UP.getInstance().record_birth_delete(record.id(), new GsonCallBack<BaseBean>(RecordBirthListActivity.this) {
                            @Override
                            public void onDoSuccess(BaseBean result) {
                                dismissLoading();
                                CommonUtils.showToast(context, "已删除");
                                // Removes the row at the captured position from the adapter's own
                                // list; if that empties it, a full refresh reloads from page 1
                                // instead of leaving a blank list.
                                RecordBirthListActivity.getAdapter(RecordBirthListActivity.this).getData().remove(position);
                                if (adapter.getCount() == 0) {
                                    refreshLayout.autoRefresh();
                                } else {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                            
                            @Override
                            public void onStart() {
                                super.onStart();
                                // A loading dialog covers the delete request, and onDoSuccess
                                // dismisses it.
                                showLoading(LoadingMessages.loadingText(), getSupportFragmentManager());
                            }
                        });
                    }
                };
                dialog.next = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The item is passed as a RecordBirth under DATA together with the breed,
                        // and request code 1000 lets onActivityResult reload the list after a
                        // save.
                        final RecordBirth birth = RecordBirthListActivity.getAdapter(RecordBirthListActivity.this).getItem(position);
                        Intent intent = new Intent(RecordBirthListActivity.this, RecordBirthEditActivity.class);
                        intent.putExtra("BREED", breed);
                        intent.putExtra("DATA", birth);
                        startActivityForResult(intent, 1000);
                    }
                };
                dialog.show(getSupportFragmentManager());
                // Returning true consumes the long press, so no ordinary item click follows it.
                return true;
            }
        });
        // Load records
        refreshLayout.autoRefresh();
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled edit changes nothing, so only RESULT_OK with request code 1000 reloads the
        // list.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 1000) {
            refreshLayout.autoRefresh();
        }
    }
    
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_top_back) {
            finish();
        } else if (id == R.id.bt_add) {
            Intent intent = new Intent(this, RecordBirthEditActivity.class);
            intent.putExtra("BREED", breed);
            // Adding uses the same editor and request code as editing, but sends no DATA extra.
            startActivityForResult(intent, 1000);
        } else if (id == R.id.bt_statistic) {
            Intent intent = new Intent(this, RecordBirthStatisticActivity.class);
            intent.putExtra("BREED", breed);
            // The statistics screen returns nothing, so a plain startActivity is enough.
            startActivity(intent);
        }
    }
    
    /**
     * Chooses the page from isLoadMore alone: true advances page by one, false resets it to 1. For
     * example, after pages 1 and 2 were shown, a pull sends page 1 again.
     */
    public void loadRecords(boolean isLoadMore, boolean isRefresh, int... params) {
        if (isLoadMore) {
            page += 1;
        } else {
            page = 1;
        }
        // Requests that page for this breed; the callback keeps the isLoadMore flag so a failure
        // can be routed to the footer or to the whole list.
        UP.getInstance().record_birth_plist(page, breed.id(), new MyGsonCallBack(this, isLoadMore));
    }
    
    /**
     * Applies one page reply to the list, replacing the data for page 1 or appending it for later
     * pages, then reports the outcome to the footer and the refresh header.
     */
    public class MyGsonCallBack extends GsonCallBack<RecordBirthListBean> {
        
        private boolean isLoadMore;
        private final int requestPage = page;
        
        public MyGsonCallBack(Context context, boolean isLoadMore) {
            super(context);
            this.isLoadMore = isLoadMore;
        }
        
        @Override
        public void onFailure(String msg) {
            // load more error
            if (isLoadMore) {
                // A failed load-more only marks the footer as failed and keeps the rows already
                // shown.
                if (page == requestPage) {
                    page -= 1;
                }
                RecordBirthListActivity.getLoadMoreContainer(RecordBirthListActivity.this).loadMoreError(0, msg);
            } else {
                // error tip
                RecordBirthListActivity.getAdapter(RecordBirthListActivity.this).setData(null);
                adapter.notifyDataSetChanged();
                app.util.CommonUtils.showResultError(refreshLayout, msg, null);
            }
        }
        
        @Override
        public void onDoSuccess(RecordBirthListBean result) {
            // A load-more reply overtaken by a later request is dropped.
            if (isLoadMore && requestPage != page) {
                return;
            }
            boolean isHasMore = false;
            // An empty reply clears the list on a refresh and keeps the shown rows on a load-more,
            // and isHasMore stays false, so the footer shows its final message.
            if (result.getD() == null || CommonUtils.isListEmpty(result.getD())) {
                if (!isLoadMore) {
                    RecordBirthListActivity.getAdapter(RecordBirthListActivity.this).setData(null);
                    refreshLayout.setResultState(101);
                }
            } else {
                // Page 1, or an adapter with no data yet, replaces the list; later pages append.
                // For example, 10 rows are shown and page 2 returns 10 more, so the adapter then
                // holds 20.
                if (getAdapter(RecordBirthListActivity.this).getData() == null || page == 1) {
                    adapter.setData(result.getD());
                } else {
                    List<RecordBirthListBean.RecordBean> list = adapter.getData();
                    list.addAll(result.getD());
                    adapter.setData(list);
                }
                // Whether more pages exist is worked out by app.util.CommonUtils from the current page,
                // page_size and page_total.
                isHasMore = app.util.CommonUtils.isProductLessThan(page, result.page_size, result.page_total);
                refreshLayout.setResultState(100);
            }
            // Every success path ends the footer load, redraws the list, stops the pull header and
            // dismisses any loading dialog, so no spinner is left running.
            loadMoreContainer.loadMoreFinish(false, isHasMore);
            adapter.notifyDataSetChanged();
            refreshLayout.refreshComplete();
            dismissLoading();
        }
    }
    
    /**
     * Static accessors hand one field of the given activity to code that only holds the activity
     * reference.
     */
    public static ListView getListView(RecordBirthListActivity activity) {
        return activity.listView;
    }
    
    public static RecordBirthAdapter getAdapter(RecordBirthListActivity activity) {
        return activity.adapter;
    }
    
    public static MyPTRRefreshLayout getRefreshLayout(RecordBirthListActivity activity) {
        return activity.refreshLayout;
    }
    
    public static TurtleBreed getBreed(RecordBirthListActivity activity) {
        return activity.breed;
    }
    
    public static int getPage(RecordBirthListActivity activity) {
        return activity.page;
    }
    
    public static LoadMoreListViewContainer getLoadMoreContainer(RecordBirthListActivity activity) {
        return activity.loadMoreContainer;
    }
}
