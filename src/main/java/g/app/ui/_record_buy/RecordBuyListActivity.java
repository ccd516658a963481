/*
 * Shows a paged, pull-to-refresh list of one breed's purchase records and routes to add, edit,
 * delete and statistics. loadRecords keeps the shared page counter, resetting it to 1 on refresh
 * or advancing it on load-more. MyGsonCallBack merges each response into the adapter and tells the
 * footer whether more pages remain. A long press offers delete, done in place through UP, or edit,
 * which opens RecordBuyEditActivity. Returning from add or edit with RESULT_OK triggers a full
 * refresh, and the breed from the intent is required before any view is built.
 */
package g.app.ui._record_buy;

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
import g.app.dr.bean.RecordBuyListBean;
import g.app.dr.database.RecordBuy;
import g.app.dr.database.TurtleBreed;
import app.ui.common.TwoButtonDialog;
import app.util.GsonCallBack;
import g.support.list.MyLoadMoreFooterView;
import g.support.list.MyPTRRefreshLayout;
import loading.LoadingMessages;
import loadmore.LoadMoreContainer;
import loadmore.LoadMoreHandler;
import ptr.PtrHandler;
import ptr.PtrHandlerUtil;
import utils.CommonUtils;

import java.util.List;

/**
 * 功能描述 买入记录
 */

public class RecordBuyListActivity extends BaseActivity implements View.OnClickListener {
    public MyPTRRefreshLayout refreshLayout;
    public RecordBuyAdapter adapter;
    public LoadMoreListViewContainer loadMoreContainer;
    public ListView listView;
	public TextView statisticButton;
	public TextView addButton;

    public TurtleBreed breed;
//-page_start--------------------------------
    public int page = 1;

    /**
     * The page changes before the request, so the callback reads the page that was asked for; e.g.
     * a refresh followed by two load-mores requests pages 1, 2 and 3.
     */
    public void loadRecords(boolean addPage, boolean force, int ... page_size ) {

        if (addPage) {
            page++;
        } else {
            page = 1;
        }

        UP.getInstance().record_buy_plist(
                page,
                breed.id(),
                new MyGsonCallBack(this, addPage));

    }

    /**
     * Remembers whether it served a load-more, so a failure goes to the footer instead of clearing
     * the list.
     */
    public class MyGsonCallBack extends GsonCallBack<RecordBuyListBean> {

		private boolean isLoadMore;
		private int requestPage;

		public MyGsonCallBack(Context context, boolean isLoadMore) {
            super(context);
			this.isLoadMore = isLoadMore;
			this.requestPage = page;
        }

        @Override
        public void onFailure(String error) {
			if (isLoadMore) {
				// A failed load-more keeps the rows already shown.
				if (requestPage == page) {
					page--;
				}
				loadMoreContainer.loadMoreError(0, error);
			} else {
				// A failed refresh empties the list and shows the error in the refresh layout.
				adapter.setList(null);
				adapter.notifyDataSetChanged();
				app.util.CommonUtils.showResultError(refreshLayout, error, null);
			}
        }

        @Override
        public void onDoSuccess(RecordBuyListBean response) {
            // A load-more response that a newer request has superseded is ignored.
            if (isLoadMore && requestPage != page) {
                return;
            }
            boolean hasMore;
            if (response.getD() != null
                    && !CommonUtils.isEmpty(response.getD()) ) {
                    // Later pages are added to the adapter's own list and set back; page 1 or an
                    // empty adapter replaces the list.
                    if (adapter.getList() != null
                            && page != 1) {
                        List<RecordBuyListBean.RecordBean> list = adapter.getList();
                        list.addAll(response.getD());
                        adapter.setList(list);
                    } else {
                        adapter.setList(response.getD());
                    }
                // judge load more
                hasMore = app.util.CommonUtils.isProductLessThan(page,
                    response.page_size, response.page_total);
                refreshLayout.setResultState(100);

            } else {
				// An empty or missing page sets hasMore to false, so the footer stops asking for
				// more; on a refresh it also clears the list.
				if (!isLoadMore) {
					adapter.setList(null);
					refreshLayout.setResultState(101);
				}
                hasMore = false;
            }

            // Runs after both branches, so the footer always learns the outcome; the adapter is
            // notified before the refresh header closes and loading is dismissed.
            loadMoreContainer.loadMoreFinish(false, hasMore);

            adapter.notifyDataSetChanged();
            refreshLayout.refreshComplete();
            dismissLoading();
        }
    }

//-page_end------------------------------------


    public final void initViews() {
        TextView topTitle = findViewById(R.id.tv_top_title);
        topTitle.setText("买入记录（" + breed.name() + "）");

        findViewById(R.id.iv_top_back).setOnClickListener(this);

        statisticButton = findViewById(R.id.bt_statistic);
        statisticButton.setOnClickListener(this);
        statisticButton.setTextColor(CommonUtils.createTextColorStateList(
                textColorNormal, textColorPressed, textColorPressed, textColorNormal));

        addButton = findViewById(R.id.bt_add);
        addButton.setOnClickListener(this);
        addButton.setTextColor(CommonUtils.createTextColorStateList(
                textColorNormal, textColorPressed, textColorPressed, textColorNormal));

        // pull to refresh
        refreshLayout = findViewById(R.id.ptr_refresh);
        app.util.CommonUtils.styleRefreshLayout(refreshLayout, this);
        // A pull-down reloads from page 1, and is allowed only when the list view lets its content
        // be pulled down.
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadRecords(false, true);
            }

            @Override
            public boolean checkCanDoRefresh(
                    PtrFrameLayout frame, View content, View header) {
                return PtrHandlerUtil.checkContentCanBePulledDown(
                        frame, listView, header);
            }
        });

        // load more container
        loadMoreContainer = findViewById(R.id.load_more_container);
        // Load-more calls reach loadRecords(true, false) through the handler set below.
        loadMoreContainer.setAutoLoadMore(true);
        final MyLoadMoreFooterView loadMoreFooterView =
                new MyLoadMoreFooterView(loadMoreContainer.getContext()) {
                    @Override
                    public void onLoadFinish(LoadMoreContainer container, boolean empty, boolean hasMore) {
                        resultView.setBackgroundColor(0);
                        resultView.getTv_result().setBackgroundColor(0);
                        // While more pages remain the footer shows blank text; otherwise it shows
                        // the end-of-list message.
                        if (hasMore) {
                            resultView.setVisibility(View.VISIBLE);
                            resultView.setResult("");
                        } else { // 没有更多数据了
                            resultView.setVisibility(View.VISIBLE);
                            resultView.setResult("没有更多信息了");
                        }

                    }
                };

        loadMoreContainer.setLoadMoreView(loadMoreFooterView);
        loadMoreContainer.setLoadMoreUIHandler(loadMoreFooterView);
        // 上拉加载更多监听器
        loadMoreContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                loadRecords(true, false);
            }
        });

        adapter = new RecordBuyAdapter();
        listView = findViewById(R.id.lv_list);
        listView.setAdapter(adapter);
        listView.setSelector(new ColorDrawable(Color.TRANSPARENT));

        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {

				final RecordBuyListBean.RecordBean item = adapter.getItem(position);
				TwoButtonDialog tbd = new TwoButtonDialog();
				tbd.title = "提示";
				tbd.content = "执行以下操作？";
				// The cancel button is labelled delete and the next button edit, so the delete
				// logic lives in cancel.
				tbd.cancelText = "删除";
				tbd.nextText = "编辑";
				tbd.cancel = new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Deletes the row captured at press time; on success that position is
						// removed locally, and only a list left empty is reloaded through
						// autoRefresh.
						UP.getInstance().record_buy_delete(item.id(),
								new GsonCallBack<BaseBean>(RecordBuyListActivity.this) {
									@Override
									public void onStart() {
										super.onStart();
										showLoading(LoadingMessages.getDefault(), getSupportFragmentManager());
									}

									@Override
									public void onDoSuccess(BaseBean response) {
										dismissLoading();
										CommonUtils.showToast(context, "已删除");
										adapter.getList().remove(position);
										if (adapter.getCount() == 0) {
											refreshLayout.autoRefresh();
										} else {
											adapter.notifyDataSetChanged();
										}
									}
								});
					}
				};

				tbd.next = new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						RecordBuy item = adapter.getItem(position);
						Intent intent = new Intent(RecordBuyListActivity.this, RecordBuyEditActivity.class);
						intent.putExtra("BREED", breed);
						intent.putExtra("DATA", item);
						// Edit and add share request code 1000, so both reload the list on
						// RESULT_OK.
						startActivityForResult(intent, 1000);
					}

				};
				tbd.show(getSupportFragmentManager());

                // Returning true consumes the long press.
                return true;
            }
        });

        // autoRefresh runs the first load through the PtrHandler above, once all views are wired.
        refreshLayout.autoRefresh(); // auto refresh
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // loadRecords and initViews use breed.id() and breed.name(), so the screen closes without
        // a breed.
        breed = (TurtleBreed) getIntent().getSerializableExtra("BREED");
        if (breed == null) {
            CommonUtils.showToast(this, "请先选择品种");
            finish();
            return;
        }

        setContentView(R.layout.activity_record_buy_list);
        initViews();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled add or edit leaves the list as it is.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 1000:
                refreshLayout.autoRefresh(); // load
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int vi = v.getId();
        if (vi == R.id.iv_top_back) {
            finish();

        } else if (vi == R.id.bt_add) {
            Intent intent = new Intent(this, RecordBuyEditActivity.class);
            intent.putExtra("BREED", breed);
            startActivityForResult(intent, 1000);

        } else if (vi == R.id.bt_statistic) {
            // Statistics opens without a request code, so returning from it never reloads the
            // list.
            Intent intent = new Intent(this, RecordBuyStatisticActivity.class);
            intent.putExtra("BREED", breed);
            startActivity(intent);

        }
    }
}
