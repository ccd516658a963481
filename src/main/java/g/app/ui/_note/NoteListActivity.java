/*
 * Shows a paged, pull-to-refresh list of notes fetched from the server and lets the user open, add
 * or delete them. onCreate inflates the layout and calls initView, which wires the refresh header
 * and load-more footer to loadData and ends with autoRefresh to fetch the first page. loadData
 * keeps the current page number in the shared page field, and MyGsonCallBack reads that field to
 * replace or append the adapter's list. Adding and editing both open the editor with request code
 * 1000, and an OK result refreshes from page 1. A deleted row is removed locally only after the
 * server confirms.
 */
package g.app.ui._note;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import base.BaseActivity;

import com.pzs.gpjl.R;

import g.app.dr.UP;
import g.app.dr.bean.BaseBean;
import g.app.dr.bean.NoteListBean;
import g.app.dr.database.Note;
import app.ui.common.TwoButtonDialog;
import app.util.GsonCallBack;

import loadmore.LoadMoreContainer;
import loadmore.LoadMoreHandler;
import g.api.views.loadmoreview.LoadMoreListViewContainer;
import g.api.views.pull2refreshview.PtrFrameLayout;
import g.support.list.MyLoadMoreFooterView;
import g.support.list.MyPTRRefreshLayout;
import ptr.PtrHandler;
import ptr.PtrHandlerUtil;
import loading.LoadingMessages;
import utils.CommonUtils;

import java.util.List;

public class NoteListActivity extends BaseActivity implements View.OnClickListener {

    public MyPTRRefreshLayout refreshLayout;
    public LoadMoreListViewContainer loadMoreContainer;

    public ListView listView;
    public NoteListAdapter adapter;

    /**
     * One-based page index of the latest request. A refresh resets it to 1 and load-more advances
     * it before the request is sent, so the callback can tell a first page from a later one.
     */
    public int page = 1;

    public TextView addButton;

    /**
     * Only isLoadMore is read here; showDialog and args are ignored. Example: after two load-mores
     * page is 3, and a pull-down sets it back to 1.
     */
    public void loadData(boolean isLoadMore, boolean showDialog, int... args) {

        if (isLoadMore) page++;
        else page = 1;

        UP.getInstance().note_plist(page, new MyGsonCallBack(this, isLoadMore));
    }

    /**
     * Response handler shared by refresh and load-more; isLoadMore changes how a failure or an
     * empty page is shown.
     */
    public class MyGsonCallBack extends GsonCallBack<NoteListBean> {

        private boolean isLoadMore;
        private final int requestPage = page;

        public MyGsonCallBack(Context context, boolean isLoadMore) {
            super(context);
            this.isLoadMore = isLoadMore;
        }

        @Override
        public void onDoSuccess(NoteListBean result) {
            // A load-more reply overtaken by a later request is dropped.
            if (isLoadMore && requestPage != page) return;

            boolean hasMore = false;
            // An empty first page clears the whole list and sets result state 101 on the refresh
            // layout; an empty later page keeps the rows; a non-empty page sets 100.
            if (result.getD() == null || CommonUtils.isListEmpty(result.getD())) {
                if (!isLoadMore) {
                    adapter.setList(null);
                    refreshLayout.setResultState(101);
                }
            } else {

                // Page 1, or a list not yet set, replaces the rows; later pages append to the
                // adapter's existing list, e.g. 10 rows held plus 10 returned on page 2 gives 20.
                if (adapter.getList() == null || requestPage == 1) { //第一页
                    adapter.setList(result.getD());
                } else { //非第一页
                    List<Note> notes = adapter.getList();
                    notes.addAll(result.getD());
                    adapter.setList(notes);
                }
                // Whether the footer offers another page is computed from the page number and the
                // server's page_size and page_total.
                hasMore = app.util.CommonUtils.isProductLessThan(requestPage, result.page_size, result.page_total);
                refreshLayout.setResultState(100);
            }

            // Both widgets are finished and the list redrawn on every success path, so header and
            // footer stop loading whether or not rows arrived.
            loadMoreContainer.loadMoreFinish(false, hasMore);
            adapter.notifyDataSetChanged();
            refreshLayout.refreshComplete();

            dismissLoading();
        }

        @Override
        public void onFailure(String msg) {
            // A failed load-more keeps the rows and reports the error in the footer; a failed
            // refresh empties the list and shows the error in the refresh layout.
            if (isLoadMore) {
                if (page == requestPage) page--;
                loadMoreContainer.loadMoreError(0, msg);
            } else {
                adapter.setList(null);
                adapter.notifyDataSetChanged();
                app.util.CommonUtils.showResultError(refreshLayout, msg, null);
            }
        }
    }

    /**
     * Must run after setContentView, since every view is looked up by id; it ends by starting the
     * first load.
     */
    public final void initView() {
        // top
        TextView tv_top_back = (TextView) findViewById(R.id.tv_top_title);
        tv_top_back.setText("备忘录");
        findViewById(R.id.iv_top_back).setOnClickListener(this);

        //button
        addButton = findViewById(R.id.bt_add);
        addButton.setOnClickListener(this);

        addButton.setTextColor(CommonUtils.createColorStateList(actionbar_color_text,
                colorAccent, colorAccent, actionbar_color_text));

        //default refresh layout
        refreshLayout = (MyPTRRefreshLayout) findViewById(R.id.ptr_refresh);
        refreshLayout.setResultNoData("您还没有添加任何备忘呐~~");
        app.util.CommonUtils.styleRefreshLayout(refreshLayout, this);
        // Pull-down is allowed only when the list can no longer scroll up; starting a refresh
        // reloads from page 1.
        refreshLayout.setPtrHandler(new PtrHandler() {
                                        @Override
                                        public void onRefreshBegin(PtrFrameLayout frame) {
                                            NoteListActivity.this.loadData(false, true);
                                        }

                                        @Override
                                        public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                                            return PtrHandlerUtil.checkContentCanBePulledDown(frame, listView, header);
                                        }
                                    }
        );

        //load more container
        loadMoreContainer = (LoadMoreListViewContainer) findViewById(R.id.load_more_container);
        loadMoreContainer.setAutoLoadMore(true);

        // Each time a load finishes the footer is made transparent and kept visible, with an empty
        // caption while more pages exist and an end-of-list caption otherwise.
        MyLoadMoreFooterView footerView = new MyLoadMoreFooterView(loadMoreContainer.getContext()) {
            @Override
            public void onLoadFinish(LoadMoreContainer container, boolean empty, boolean hasMore) {
                footerLayout.setBackgroundColor(0);
                footerLayout.getTv_result().setBackgroundColor(0);

                if (hasMore) {
                    footerLayout.setVisibility(View.VISIBLE);
                    footerLayout.setResult("");
                } else {
                    footerLayout.setVisibility(View.VISIBLE);
                    footerLayout.setResult("没有更多信息了");
                }
            }
        };

        loadMoreContainer.setLoadMoreView(footerView);
        loadMoreContainer.setLoadMoreUIHandler(footerView);
        // With auto load-more on, reaching the bottom of the list requests the next page.
        loadMoreContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                NoteListActivity.this.loadData(true, false);
            }
        });

        adapter = new NoteListAdapter();
        listView = (ListView) findViewById(R.id.lv_list);
        listView.setAdapter(adapter);
        // A fully transparent selector hides the default press highlight on rows.
        listView.setSelector(new ColorDrawable(0));

        // A tap opens the editor with the note in the DATA extra under request 1000.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Note note = NoteListActivity.this.adapter.getItem(position);
                Intent intent = new Intent(NoteListActivity.this, NoteEditActivity.class);
                intent.putExtra("DATA", note);
                startActivityForResult(intent, 1000);
            }
        });

        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {

                // position and note are final so the dialog listeners, which run later, can use
                // them.
                final Note note = NoteListActivity.this.adapter.getItem(position);

                TwoButtonDialog dialog = new TwoButtonDialog();
                dialog.title = "提示";
                dialog.content = "执行以下操作？";
                dialog.cancelText = "删除";
                dialog.nextText = "编辑";

                // cancel ("删除") sends the delete request for this note's id and, once it succeeds,
                // removes the row at the captured position from the adapter's list.
                dialog.cancel = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UP.getInstance().note_delete(note.id(), new GsonCallBack<BaseBean>(NoteListActivity.this) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                showLoading(LoadingMessages.getLoadingMessage(), NoteListActivity.this.getSupportFragmentManager());
                            }

                            @Override
                            public void onDoSuccess(BaseBean result) {
                                dismissLoading();
                                CommonUtils.showToast(context, "已删除");
                                NoteListActivity.this.adapter.getList().remove(position);
                                // If that was the last row, a full refresh runs so the empty state
                                // comes from a server reload; otherwise the list is just redrawn.
                                if (NoteListActivity.this.adapter.getCount() == 0) {
                                    NoteListActivity.this.refreshLayout.autoRefresh();
                                } else {
                                    NoteListActivity.this.adapter.notifyDataSetChanged();
                                }

                            }
                        });
                    }
                };

                // next ("编辑") opens the editor for the same row, as a plain tap does.
                dialog.next = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Note note = NoteListActivity.this.adapter.getItem(position);
                        Intent intent = new Intent(NoteListActivity.this, NoteEditActivity.class);
                        intent.putExtra("DATA", note);
                        startActivityForResult(intent, 1000);
                    }
                };

                dialog.show(getSupportFragmentManager());
                // Returning true consumes the long press, so the item click listener does not fire
                // as well.
                return true;
            }
        });

        refreshLayout.autoRefresh();
    }

    @Override
    public void onActivityResult(int request, int result, @Nullable Intent data) {
        super.onActivityResult(request, result, data);

        // Only an OK result from the editor reloads; a cancelled edit leaves the list as it is.
        if (result != Activity.RESULT_OK)
            return;

        switch (request) {
            // 1000 is the request code for both adding and editing, so either one reloads from
            // page 1.
            case 1000:
                refreshLayout.autoRefresh();
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_top_back:
                finish();
                break;

            // Adding starts the editor without a DATA extra.
            case R.id.bt_add:
                Intent intent = new Intent(this, NoteEditActivity.class);
                startActivityForResult(intent, 1000);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_list);

        initView();
    }
}
