/*
 * Shows a paged list of pay records with pull-to-refresh and automatic load-more. loadData resets
 * or advances the shared page counter and requests that page. MyGsonCallBack then replaces or
 * appends rows based on page, and updates the refresh layout and the load-more footer. A long
 * press offers delete, which calls the server and then removes the row locally, or edit, which
 * opens RecordPayEditActivity with the record. The add button opens the same editor. Both editor
 * launches use request code 1000, and a RESULT_OK return reloads from page 1.
 */
package g.app.ui._record_pay;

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

import g.api.views.loadmoreview.LoadMoreListViewContainer;
import g.api.views.pull2refreshview.PtrFrameLayout;
import g.app.dr.UP;
import g.app.dr.bean.BaseBean;
import g.app.dr.bean.RecordPayListBean;
import app.ui.common.TwoButtonDialog;
import app.util.GsonCallBack;
import g.support.list.MyLoadMoreFooterView;
import g.support.list.MyPTRRefreshLayout;

import java.util.List;

import loading.LoadingMessages;

import ptr.PtrHandler;
import ptr.PtrHandlerUtil;
import loadmore.LoadMoreContainer;
import loadmore.LoadMoreHandler;

import utils.CommonUtils;

public class RecordPayListActivity extends BaseActivity implements View.OnClickListener{

    public ListView listView;
    public RecordPayAdapter adapter;
    public MyPTRRefreshLayout refreshLayout;
    
    public TextView statButton;
    public TextView addButton;
    
    /**
     * The page number is 1-based and shared with MyGsonCallBack, which reads it to choose between
     * replacing and appending rows. loadData therefore updates it before sending the request.
     */
    public int page = 1;

    public LoadMoreListViewContainer loadMoreContainer;  //底部加载更多的开关

    /**
     * A refresh requests page 1. A load-more request asks for the page after the last one
     * requested.
     */
    public void loadData(boolean isMore, boolean showMessage, int ... stat) {
        if(isMore) {
            page++;
        } else {
            page = 1; // 默认加载第一页
        }
        UP.getInstance().record_pay_plist(page,new MyGsonCallBack(this,isMore));
    }

    public final void initViews() {
        TextView tv_title = (TextView) findViewById(R.id.tv_top_title);
        tv_title.setText("杂支记录");

        findViewById(R.id.iv_top_back).setOnClickListener(this);//返回

        statButton = (TextView) findViewById(R.id.bt_statistic);
        statButton.setOnClickListener(this);
        statButton.setTextColor(CommonUtils.createColorStateList(themeColor,lightColor,lightColor,themeColor));

        addButton = (TextView) findViewById(R.id.bt_add);
        addButton.setOnClickListener(this);
        addButton.setTextColor(CommonUtils.createColorStateList(themeColor,lightColor,lightColor,themeColor));



        refreshLayout = (MyPTRRefreshLayout) findViewById(R.id.ptr_refresh);//下拉刷新
        app.util.CommonUtils.styleRefreshLayout(refreshLayout, this);
        // A pull reloads page 1. PtrHandlerUtil decides from listView whether a pull may start.
        refreshLayout.setPtrHandler(new PtrHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadData(false, true);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrHandlerUtil.checkContentCanBePulledDown(frame, listView, header);
            }

        });
        // load more container 底部加载更多的开关
        loadMoreContainer = (LoadMoreListViewContainer) findViewById(R.id.load_more_container);
        // With auto load-more on, reaching the end of the list calls onLoadMore without a tap.
        loadMoreContainer.setAutoLoadMore(true);
        // The footer is always visible on a transparent background. It shows blank text while more
        // pages remain and the end-of-list message once none do.
        final MyLoadMoreFooterView footerView = new MyLoadMoreFooterView(loadMoreContainer.getContext()) {
            @Override
            public void onLoadFinish(LoadMoreContainer loadMoreContainer, boolean isLoading, boolean hasMore) {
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
        // The same footer object is both the view and the UI handler, so it is the one that
        // receives onLoadFinish.
        loadMoreContainer.setLoadMoreView(footerView);
        loadMoreContainer.setLoadMoreUIHandler(footerView);
        loadMoreContainer.setLoadMoreHandler(new LoadMoreHandler() {

            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                loadData(true, false);
            }

        });


        adapter = new RecordPayAdapter();
        listView = (ListView) findViewById(R.id.lv_list);
        listView.setAdapter(adapter);
        listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // The record and position are captured at long-press time. The delete path uses
                // this record's id and removes the row at that position.
                final RecordPayListBean.RecordBean record = adapter.getItem(position);

                TwoButtonDialog tbd = new TwoButtonDialog();
                tbd.title = "提示";
                tbd.content = "执行以下操作？";
                tbd.cancelText = "删除";
                tbd.nextText = "编辑";
                tbd.cancel = new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        UP.getInstance().record_pay_delete(record.id(), new GsonCallBack<BaseBean>(RecordPayListActivity.this) {

                            @Override
                            public void onDoSuccess(BaseBean data) {
                                dismissLoading();
                                CommonUtils.toast(context, "已删除");
                                // The row is removed from the adapter's list in place. If that
                                // empties the list, a full refresh runs instead of a redraw.
                                adapter.getList().remove(position);
                                if(adapter.getCount()==0){
                                    refreshLayout.startRefresh();
                                }else{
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
                tbd.next = new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The item is read again by position when Edit is tapped and sent to the
                        // editor as "DATA".
                        RecordPayListBean.RecordBean record = adapter.getItem(position);
                        Intent intent = new Intent(RecordPayListActivity.this, RecordPayEditActivity.class);
                        intent.putExtra("DATA", record);
                        // Request code 1000 is shared with the add button, so onActivityResult
                        // treats both the same way.
                        startActivityForResult(intent, 1000);
                    }
                };
                tbd.show(getSupportFragmentManager());

                return true;
            }

        });
        // The first load runs through the refresh layout once every handler is attached, so the
        // pull animation and page 1 request happen together.
        refreshLayout.startRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);



        // Cancelled editors are ignored. Any RESULT_OK reloads page 1 instead of patching a row,
        // so added or edited records appear in the order the server returns.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 1000) {
            refreshLayout.startRefresh();// add complete
            return;
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_top_back) {
            finish();
        } else if(i == R.id.bt_add){
            Intent intent = new Intent(this, RecordPayEditActivity.class);

            startActivityForResult(intent, 1000);
        } else if (i == R.id.bt_statistic){
            startActivity(new Intent(this,RecordPayStatisticActivity.class));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_pay_list);

        initViews();
    }

    /**
     * isLoadMore matters only on failure. On success, the choice between replacing and appending
     * rows comes from the activity's page field.
     */
    public class MyGsonCallBack extends GsonCallBack<RecordPayListBean> {

        private boolean isLoadMore;
        private final int reqPage = page;

        public MyGsonCallBack(Context context, boolean isLoadMore) {
            super(context);
            this.isLoadMore = isLoadMore;
        }

        @Override
        public void onDoSuccess(RecordPayListBean data) {
            if (isLoadMore && reqPage != page) return;
            boolean isLoadEnable = false;
            // A null or empty payload on a refresh clears the adapter and sets the refresh layout
            // state used for the empty branch. Load-more then stays disabled, because
            // isLoadEnable keeps its false default.
            if (data.getD() == null || CommonUtils.isListEmpty(data.getD())) {  //list 是 null或空的
                // 如果是空的 设置状态是空的
                if (!isLoadMore) {
                    adapter.setList(null);
                    refreshLayout.setResultState(101);
                }
            } else {
                // 如果不是空的显示数据
                if (adapter.getList() == null || page == 1) {
                    adapter.setList(data.getD());
                } else {
                    List<RecordPayListBean.RecordBean> eList = adapter.getList();
                    eList.addAll(data.getD());
                    adapter.setList(eList);
                }
                // app.util.CommonUtils decides from page, page_size and page_total whether more pages
                // remain. That result is what enables or disables further load-more.
                isLoadEnable = app.util.CommonUtils.isProductLessThan(page,data.page_size,data.page_total);

                refreshLayout.setResultState(100);
            }

            // Finishing the load-more state before refreshComplete lets the footer update even
            // when this response came from a pull refresh.
            loadMoreContainer.loadMoreFinish(false, isLoadEnable);
            adapter.notifyDataSetChanged();
            refreshLayout.refreshComplete(); // 拉刷新成功 相应刷新动画
            dismissLoading();
        }

        @Override
        public void onFailure(String errorInfo) {
            // 直接报错
            if (isLoadMore) {
                if (reqPage == page) page--;
                loadMoreContainer.loadMoreError(0, errorInfo);
                return;
            }
            adapter.setList(null);
            adapter.notifyDataSetChanged();
            app.util.CommonUtils.showResultError(refreshLayout, errorInfo, null);

        }
    }

}
