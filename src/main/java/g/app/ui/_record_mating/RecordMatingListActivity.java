/*
 * Shows a paged list of one breed's mating records, with pull-to-refresh and automatic load-more.
 * Both paths go through loadData, which sets page and calls record_mating_plist with a new
 * MyGsonCallBack. That callback remembers the page it asked for, so late load-more replies are
 * dropped and failed ones roll page back. A long press offers delete, which removes the row
 * locally, or edit. Add and edit open RecordMatingEditActivity under request code 1000, and an OK
 * result reloads from page one.
 */
package g.app.ui._record_mating;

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

import utils.CommonUtils;

import com.pzs.gpjl.R;

import g.api.views.loadmoreview.LoadMoreListViewContainer;
import g.api.views.pull2refreshview.PtrFrameLayout;
import g.app.dr.UP;
import g.app.dr.bean.BaseBean;
import g.app.dr.bean.RecordMatingListBean;
import g.app.dr.database.RecordMating;
import g.app.dr.database.TurtleBreed;
import app.ui.common.TwoButtonDialog;
import app.util.GsonCallBack;
import g.support.list.MyLoadMoreFooterView;
import g.support.list.MyPTRRefreshLayout;

import java.util.List;

import loading.LoadingMessages;

import loadmore.LoadMoreContainer;
import loadmore.LoadMoreHandler;

import ptr.PtrHandler;
import ptr.PtrHandlerUtil;

public class RecordMatingListActivity extends BaseActivity implements View.OnClickListener {
	public TextView addButton;
	public TextView statisticButton;
	public MyPTRRefreshLayout refreshLayout;
	public LoadMoreListViewContainer loadMoreContainer;
	public ListView listView;

	public RecordMatingListAdapter adapter;
	public TurtleBreed breed;
	/**
	 * The 1-based page of the latest request. loadData and MyGsonCallBack both read and change it.
	 */
	public int page = 1;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		breed = (TurtleBreed) getIntent().getSerializableExtra ("BREED");
		// Without a breed the activity finishes before inflating the layout, so initViews never
		// runs.
		if(breed == null) {
            CommonUtils.showShortToast(this, "请先选择品种");
            finish();
            return;
        }
		setContentView(R.layout.activity_record_mating_list);
		
		initViews();
	}

	public final void initViews() {
		TextView titleTv = findViewById(R.id.tv_top_title);
		titleTv.setText("交配记录（" + breed.name() + "）");
		
		findViewById(R.id.iv_top_back).setOnClickListener(this);

		statisticButton = findViewById(R.id.bt_statistic);
		statisticButton.setOnClickListener(this);
		statisticButton.setTextColor(CommonUtils.createColorStateList(normalTextColor, pressedTextColor, pressedTextColor, normalTextColor));

		addButton = findViewById(R.id.bt_add);
		addButton.setOnClickListener(this);
		addButton.setTextColor(CommonUtils.createColorStateList(normalTextColor, pressedTextColor, pressedTextColor, normalTextColor));
		
		refreshLayout = findViewById(R.id.ptr_refresh);
		app.util.CommonUtils.styleRefreshLayout(refreshLayout, this);
		// A pull reloads from page one. A pull is allowed only when PtrHandlerUtil reports that
		// the list can be pulled down.
		refreshLayout.setPtrHandler (new PtrHandler() {
			@Override
			public void onRefreshBegin(PtrFrameLayout frame){
				loadData(false, true);
			}

			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header){
				return PtrHandlerUtil.checkContentCanBePulledDown(frame, listView, header);
			}
		});
		
		loadMoreContainer = findViewById(R.id.load_more_container);
		loadMoreContainer.setAutoLoadMore(true);
		// The footer is always visible with a transparent background. It shows a blank text while
		// more pages exist and an end-of-list message otherwise.
		MyLoadMoreFooterView myLoadMoreFooterView = new MyLoadMoreFooterView(loadMoreContainer.getContext()) {
			@Override
			public void onLoadFinish(LoadMoreContainer container, boolean empty, boolean hasMore){
				footerView.setBackgroundColor(Color.TRANSPARENT);
				footerView.getTv_result().setBackgroundColor(Color.TRANSPARENT);
				if(hasMore) {
					footerView.setVisibility(View.VISIBLE);
					footerView.setResult("");
				} else {
					footerView.setVisibility(View.VISIBLE);
					footerView.setResult("没有更多信息了");
				}
			}
		};
		loadMoreContainer.setLoadMoreView(myLoadMoreFooterView);
		loadMoreContainer.setLoadMoreUIHandler(myLoadMoreFooterView);
		// Reaching the end of the list requests the next page through loadData(true, false).
		loadMoreContainer.setLoadMoreHandler(new LoadMoreHandler() {
			@Override
			public void onLoadMore(LoadMoreContainer container){
				loadData(true, false);
			}
		});

		adapter = new RecordMatingListAdapter();
		listView = findViewById(R.id.lv_list);
		listView.setAdapter(adapter);
		listView.setSelector(new ColorDrawable(Color.TRANSPARENT));

		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener(){
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id){
				// position is captured here and used later by both the delete and the edit
				// actions, after the dialog closes.
				final RecordMatingListBean.RecordBean bean = adapter.getItem(position);
				TwoButtonDialog dialog = new TwoButtonDialog();
				dialog.title = "提示";
				dialog.content = "执行以下操作？";
				dialog.cancelText = "删除";
				dialog.nextText = "编辑";
				// The dialog's cancel button runs the delete and its next button opens the editor.
				dialog.cancel = new View.OnClickListener() {
					@Override
					public void onClick(View v){
						UP.getInstance().record_mating_delete(bean.id(), new GsonCallBack<BaseBean>(RecordMatingListActivity.this) {
							@Override
							public void onDoSuccess(BaseBean result) {
								dismissLoading();
								CommonUtils.showShortToast(context, "已删除");
								// The row is removed by the position captured at long-press. If it
								// was the last row, a full refresh runs so the empty state comes
								// from the server.
								adapter.getData().remove(position);
								if(adapter.getCount() == 0) {
									refreshLayout.autoRefresh();
								} else {
									adapter.notifyDataSetChanged();
								}
							}

							@Override
							public void onStart(){
								super.onStart();
								showLoading(LoadingMessages.getMessage(), getSupportFragmentManager());
							}
						});
					}
				};
				dialog.next = new View.OnClickListener() {
					@Override
					public void onClick(View v){
						RecordMating bean = adapter.getItem(position);
						Intent intent =  new Intent(RecordMatingListActivity.this, RecordMatingEditActivity.class);
						intent.putExtra("BREED", breed);
						intent.putExtra("DATA", bean);
						// The OK result of this edit is handled in onActivityResult under code
						// 1000.
						startActivityForResult(intent, 1000);
					}
				};
				dialog.show(getSupportFragmentManager());
				return true;
			}
		});
		
		// Starts the first load through the refresh layout, the same route a manual pull takes.
		refreshLayout.autoRefresh ();
	}

	/**
	 * For example, with page at 3 a load-more asks for page 4, and a refresh always asks for page
	 * 1.
	 */
	public void loadData (boolean isLoadMore, boolean showLoading, int... initParams) {
		if(isLoadMore) {
			// page is changed before the request; a failed load-more steps it back in
			// MyGsonCallBack.onFailure.
			page++;
		} else {
			page = 1;
		}
        UP.getInstance().record_mating_plist(page, breed.id(), new MyGsonCallBack(this, isLoadMore));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK) {
			return;
		}
		switch (requestCode) {
			case 1000:
				refreshLayout.autoRefresh ();
				break;
		}
	}
	
	public class MyGsonCallBack extends GsonCallBack<RecordMatingListBean> {
		private boolean isLoadMore;
		/**
		 * Captured when the callback is built, after loadData has already set page, so it equals
		 * the page this request asked for.
		 */
		private final int requestPage = page;
		
		public MyGsonCallBack (Context context, boolean isLoadMore) {
			super(context);
			this.isLoadMore = isLoadMore;
		}

		@Override
		public void onFailure(String msg)
		{
			if(isLoadMore) {
				// The counter steps back only if no newer request has moved it. For example, if
				// page 4 fails while page is still 4, page drops to 3 and the next load-more asks
				// for 4 again.
				if(page == requestPage) page--;
				loadMoreContainer.loadError(0, msg);
			} else {
				// A failed refresh clears the list and shows the error on the refresh layout.
				adapter.setData(null);
				adapter.notifyDataSetChanged();
				app.util.CommonUtils.showResultError(refreshLayout, msg, null);
			}
		}

		@Override
		public void onDoSuccess(RecordMatingListBean result)
		{
			// A load-more reply overtaken by a later request is dropped.
			if(isLoadMore && requestPage != page) return;
			boolean hasMore = false;
			// Only a non-empty reply changes the rows and can set hasMore; otherwise hasMore stays
			// false.
			if(result.getD() != null && !CommonUtils.isListEmpty(result.getD())) {
				// Append when loading later pages, replace on the first page
				if(adapter.getData() != null && page != 1) {
					List<RecordMatingListBean.RecordBean> list = adapter.getData();
					list.addAll(result.getD());
					adapter.setData(list);
				} else {
					adapter.setData(result.getD());
				}
				// Computed from the current page, the reply's page_size and its page_total.
				hasMore = app.util.CommonUtils.isProductLessThan(page, result.page_size, result.page_total);
				refreshLayout.setResultState(100);
			} else if(!isLoadMore) {
				adapter.setData(null);
				refreshLayout.setResultState(101);
			}
			// Every successful reply ends the footer's loading, redraws the list, closes the
			// refresh header and dismisses any loading dialog.
			loadMoreContainer.loadComplete(false, hasMore);
			adapter.notifyDataSetChanged ();
			refreshLayout.refreshComplete ();
			dismissLoading();
		}
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
			case R.id.iv_top_back:
				finish();
				break;
			case R.id.bt_add:{
				Intent intent =  new Intent(this, RecordMatingEditActivity.class);
				intent.putExtra("BREED", breed);
				// Uses the same request code as edit, so a saved new record also triggers a full
				// refresh.
				startActivityForResult(intent, 1000);
				break;
			}
            case R.id.bt_statistic:
			    // Started without expecting a result, so returning from statistics does not reload
			    // the list.
			    Intent intent =  new Intent(this, RecordMatingStatisticActivity.class);
				intent.putExtra("BREED", breed);
			    startActivity(intent);
			    break;
		}
	}
}
