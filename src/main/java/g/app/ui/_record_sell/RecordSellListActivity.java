/*
 * Lists the sale records for the breed in the "BREED" extra, using pull-to-refresh and automatic
 * load-more. Both reload paths go through loadRecords, which sets the shared page counter and
 * sends the request. Each MyGsonCallBack records that counter when created and uses it to choose
 * between replacing the list and appending to it. A long press on a row offers delete or edit.
 * Adding or editing opens RecordSellEditActivity with request code 1000, and a RESULT_OK reply to
 * that request reloads from page 1. The statistics button opens a separate screen with no result expected back.
 */
package g.app.ui._record_sell;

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
import g.app.dr.bean.RecordSellListBean;
import g.app.dr.database.TurtleBreed;
import app.ui.common.TwoButtonDialog;
import app.util.GsonCallBack;
import g.support.list.MyLoadMoreFooterView;
import g.support.list.MyPTRRefreshLayout;

import java.util.List;

import loading.LoadingMessages;

import utils.CommonUtils;

import loadmore.LoadMoreContainer;
import loadmore.LoadMoreHandler;
import ptr.PtrHandler;
import ptr.PtrHandlerUtil;

import base.BaseActivity;

public class RecordSellListActivity extends BaseActivity implements View.OnClickListener {
    public TurtleBreed breed;
    public LoadMoreListViewContainer loadMoreContainer;
    public MyPTRRefreshLayout refreshLayout;
    public ListView listView;
    public RecordSellAdapter adapter;
    public TextView addButton;
    public TextView statisticButton;

    /**
     * The page last requested. Each callback records it when created to decide whether to
     * append, so it must be set before each request is sent.
     */
    public int page = 1;
    /**
     * A load-more increments page, for example from 1 to 2, while any other call resets it to 1.
     */
    public void loadRecords(final boolean isLoadMore,boolean clearList,int ...flags){
        if(isLoadMore){
            page++;
        }else {
            page = 1;
        }

        // Each request gets its own callback that records whether it was a load-more, so its
        // failure is reported in the right place.
        UP.getInstance().record_sell_plist(page,breed.id(),new MyGsonCallBack(this,isLoadMore));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        breed = (TurtleBreed) getIntent().getSerializableExtra("BREED");
        if(breed==null){
            CommonUtils.showToast(this,"请先选择品种");
            finish();
            return;
        }
        setContentView(R.layout.activity_record_sell_list);
        initViews();
    }

    public final void initViews() {
        ((TextView)findViewById(R.id.tv_top_title)).setText("售卖记录（"+breed.name()+"）");
        findViewById(R.id.iv_top_back).setOnClickListener(this);
        statisticButton = findViewById(R.id.bt_statistic);
        statisticButton.setOnClickListener(this);
        statisticButton.setTextColor(CommonUtils.createColorStateList(normalColor,pressedColor,pressedColor,normalColor));
        addButton = findViewById(R.id.bt_add);
        addButton.setOnClickListener(this);
        addButton.setTextColor(CommonUtils.createColorStateList(normalColor,pressedColor,pressedColor,normalColor));

        refreshLayout = (MyPTRRefreshLayout) findViewById(R.id.ptr_refresh);
        app.util.CommonUtils.styleRefreshLayout(refreshLayout,this);
        // Pulling down always starts a fresh load from page 1.
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                loadRecords(false,true);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view1) {
                // Passes the list view as the content, so the helper decides from the list's
                // scroll state whether a pull may start a refresh.
                return PtrHandlerUtil.checkContentCanBePulledDown(ptrFrameLayout,listView,view1);
            }
        });

        loadMoreContainer = (LoadMoreListViewContainer) findViewById(R.id.load_more_container);
        // Load-more is triggered when the user scrolls to the end of the list, with no button
        // press.
        loadMoreContainer.setAutoLoadMore(true);
        MyLoadMoreFooterView footerView = new MyLoadMoreFooterView(loadMoreContainer.getContext()){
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
        loadMoreContainer.setLoadMoreView(footerView);
        loadMoreContainer.setLoadMoreUIHandler(footerView);
        // Asks for the next page; MyGsonCallBack appends what comes back.
        loadMoreContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                loadRecords(true,false);
            }
        });

        adapter = new RecordSellAdapter();
        listView = (ListView) findViewById(R.id.lv_list);
        listView.setAdapter(adapter);
        listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // The dialog's "cancel" button deletes the record and its "next" button edits it;
        // returning true consumes the long press so it does not also count as a click.
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                final RecordSellListBean.RecordBean record = adapter.getItem(position);
                TwoButtonDialog dialog = new TwoButtonDialog();
                dialog.title = "提示";
                dialog.content = "执行以下操作？";
                dialog.cancelText = "删除";
                dialog.nextText = "编辑";
                dialog.cancel = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UP.getInstance().record_sell_delete(record.id(), new GsonCallBack<BaseBean>(RecordSellListActivity.this){
                            @Override
                            public void onStart() {
                                super.onStart();
                                showLoading(LoadingMessages.defaultMessage(),RecordSellListActivity.this.getSupportFragmentManager());
                            }

                            @Override
                            public void onDoSuccess(BaseBean data) {
                                dismissLoading();
                                CommonUtils.showToast(context,"已删除");
                                // Removes the row by the position captured at the long press, and
                                // only after the server confirms the deletion.
                                adapter.getDataList().remove(position);
                                // When the last row is deleted, a refresh runs so the empty state
                                // comes from a fresh server reply; otherwise the list is just
                                // redrawn.
                                if(adapter.getCount()==0){
                                    refreshLayout.autoRefresh();
                                }else{
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        });
                    }
                };
                dialog.next = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The record is read again at click time and passed as "DATA", which puts
                        // the edit screen into edit mode.
                        RecordSellListBean.RecordBean record = adapter.getItem(position);
                        Intent intent = new Intent(RecordSellListActivity.this,RecordSellEditActivity.class);
                        intent.putExtra("BREED",breed);
                        intent.putExtra("DATA",record);
                        startActivityForResult(intent,1000);
                    }
                };
                dialog.show(getSupportFragmentManager());
                return true;
            }
        });

        // Runs the first load through onRefreshBegin. It comes last because the callback uses the
        // adapter and list view set up above.
        refreshLayout.autoRefresh();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled or failed edits change nothing, so the list is not reloaded.
        if(resultCode!=Activity.RESULT_OK){
            return;
        }

        if(requestCode==1000){
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.iv_top_back){
            finish();
        }else if(v.getId()==R.id.bt_add){
            Intent intent = new Intent(this,RecordSellEditActivity.class);
            intent.putExtra("BREED",breed);
            startActivityForResult(intent,1000);
        }else if(v.getId()==R.id.bt_statistic){
            Intent intent = new Intent(this,RecordSellStatisticActivity.class);
            intent.putExtra("BREED",breed);
            startActivity(intent);
        }
    }

    /**
     * Handles one page reply. isLoadMore routes failures, and the page recorded at creation decides
     * whether data is appended or replaces the list.
     */
    public class MyGsonCallBack extends GsonCallBack<RecordSellListBean> {
        private boolean isLoadMore;
        private int requestPage;

        public MyGsonCallBack(Context context,boolean isLoadMore) {
            super(context);
            this.isLoadMore = isLoadMore;
            this.requestPage = page;
        }

        @Override
        public void onFailure(String error) {
            // A failed load-more leaves the rows shown and reports the error on the footer; a
            // failed refresh clears the list and shows the error in the refresh layout.
            if(isLoadMore){
                if(requestPage==page){
                    page--;
                }
                loadMoreContainer.loadMoreError(0,error);
            }else{
                adapter.setDataList(null);
                adapter.notifyDataSetChanged();
                app.util.CommonUtils.showResultError(refreshLayout,error,null);
            }
        }

        @Override
        public void onDoSuccess(RecordSellListBean data) {
            if(isLoadMore && requestPage!=page){
                return;
            }
            boolean hasMore = false;
            // An empty or missing page leaves hasMore false. On a refresh it also clears the whole
            // list and sets result state 101; on a load-more the rows shown are kept.
            if(data.getD()==null ||CommonUtils.isListEmpty(data.getD())){
                hasMore = false;
                if(!isLoadMore){
                    adapter.setDataList(null);
                    refreshLayout.setResultState(101);
                }
            }else{
                List<RecordSellListBean.RecordBean> merge = null;
                List<RecordSellListBean.RecordBean> d = data.getD();
                // After page 1, new rows are appended to the existing list object; on page 1, or
                // when the list is null, the reply becomes the list.
                if(adapter.getDataList()!=null &&requestPage!=1){
                    merge = adapter.getDataList();
                    merge.addAll(d);
                    adapter.setDataList(merge);
                }else{
                    merge = d;
                    adapter.setDataList(merge);
                }
                // Whether another page exists is worked out from the current page together with
                // the page size and total reported by the server.
                hasMore = app.util.CommonUtils.isProductLessThan(requestPage,data.page_size,data.page_total);
                refreshLayout.setResultState(100);
            }
            // Tells the footer loading has finished and whether more remains, then redraws the
            // list and ends the pull-to-refresh.
            loadMoreContainer.loadMoreFinish(false,hasMore);
            adapter.notifyDataSetChanged();
            refreshLayout.refreshComplete();
            dismissLoading();
        }
    }
}
