/*
 * A multi-select picker for breeds that returns the breeds the user chose. The caller may pass the
 * ids to preselect as one comma-separated string in the "BREED" extra. initViews sets up the list
 * and starts loadBreeds. MyGsonCallBack fills the adapter, toggles on every breed whose id is in
 * that string, and refreshes the confirm button. Confirm returns a copy of the adapter's selected
 * items under "DATA" with RESULT_OK. BreedItemHolder draws each row from the adapter's selection
 * state.
 */
package g.app.ui._turtle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pzs.gpjl.R;

import adapter.BaseListAdapter;
import adapter.BaseViewHolder;
import base.BaseActivity;
import g.app.dr.UP;
import g.app.dr.bean.TurtleBreedListBean;
import g.app.dr.database.TurtleBreed;
import g.app.ui.views.DataSelectListView;
import app.util.GsonCallBack;
import utils.CommonUtils;

import java.util.ArrayList;

public class TurtleBreedSelectListActivity extends BaseActivity implements View.OnClickListener
{

    public DataSelectListView listView;
    public TextView confirmButton;
    /**
     * Comma-separated ids read from the "BREED" extra. It is null when the caller passes none, and
     * then nothing is preselected.
     */
    public String breedIds;

    public final void initViews() {
        TextView tvTitle = (TextView) findViewById(R.id.tv_top_title);
        tvTitle.setText("龟品种选择");

        confirmButton = (TextView) findViewById(R.id.bt_next);
        confirmButton.setOnClickListener(this);
        // Stays disabled until updateConfirmButton first runs, either after the list loads or on a
        // selection change.
        confirmButton.setEnabled(false);
        
        findViewById(R.id.iv_top_back).setOnClickListener(this);

        listView = (DataSelectListView) findViewById(R.id.lv_select);
        // Multi-select mode, so toggling one breed leaves the others selected.
        listView.getAdapter().setSingleSelect(false);
        listView.getAdapter().setViewHolderClass(this, BreedItemHolder.class);
        listView.getAdapter().setSelectListener(new DataSelectListView.OnItemSelectListener() {
            @Override
            public boolean onItemSelected(int position) {
                updateConfirmButton();
                return true;
            }
        });
        
        loadBreeds();
    }
    
    /**
     * Runs after every load and every selection change. Both branches enable the button, so
     * confirming with nothing selected returns an empty list.
     */
    public final void updateConfirmButton() {
        if (CommonUtils.isListEmpty(listView.getAdapter().getSelectedItems())) {
            confirmButton.setEnabled(true);
        } else {
            confirmButton.setEnabled(true);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_top_back) {
            finish();
        } else if (id == R.id.bt_next) {
            Intent intent = new Intent();
            // Copied into a new ArrayList so it can be put into the intent as a Serializable
            // extra.
            ArrayList breeds = new ArrayList<>(listView.getAdapter().getSelectedItems());
            intent.putExtra("DATA", breeds);
            setResult(RESULT_OK , intent);
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        breedIds = intent.getStringExtra("BREED");
        setContentView(R.layout.activity_turtle_breed_select_list);
        initViews();
    }

    /**
     * Row view for one breed. The checkbox shows the adapter's selection state, the text shows the
     * breed name, and taps go through clickArea to the adapter's shared listener.
     */
    public static class BreedItemHolder extends BaseViewHolder<TurtleBreed> {

        public CheckBox checkBox;
        public TextView detailView;
        public View clickArea;

        @Override
        public View createItemView(LayoutInflater inflater, BaseListAdapter selectListAdapter) {
            DataSelectListView.DataSelectListAdapter listAdapter = (DataSelectListView.DataSelectListAdapter) selectListAdapter;
            View itemView = inflater.inflate(R.layout.adapter_list_data_select_check, null);
            clickArea = itemView.findViewById(R.id.view_item_click);
            detailView = (TextView) itemView.findViewById(R.id.tv_detail);
            checkBox = (CheckBox) itemView.findViewById(R.id.cb_item);
            // The checkbox ignores taps so that selection changes only through clickArea and the
            // adapter.
            checkBox.setClickable(false);
            clickArea.setOnClickListener(listAdapter.getItemClickListener());
            return itemView;
        }

        @Override
        public void bindItem(int position, BaseListAdapter<TurtleBreed> adapter) {
            DataSelectListView.DataSelectListAdapter<TurtleBreed> listAdapter = (DataSelectListView.DataSelectListAdapter) adapter;
            TurtleBreed item = adapter.getData().get(position);
            // The position is stored on clickArea as its tag; the same adapter click listener is
            // set on every row's clickArea.
            clickArea.setTag(position);
            checkBox.setChecked(listAdapter.isSelected(position));
            detailView.setText(item.getName());
        }

        @Deprecated
        @Override
        public View createView(LayoutInflater inflater) {
            return null;
        }
    }

    public class MyGsonCallBack extends GsonCallBack<TurtleBreedListBean> {

        public MyGsonCallBack(Context context) {
            super(context);
        }

        @Override
        public void onDoSuccess(TurtleBreedListBean listBean) {
            if (listBean.getD() != null && !CommonUtils.isListEmpty(listBean.getD())) {
                listView.getAdapter().setData(listBean.getD());
                // 默认选中
                if (!CommonUtils.isEmpty(breedIds)) {
                    // For example, with breedIds "3,7" and loaded ids [7,5,3], rows 0 and 2 get
                    // toggled.
                    String[] split = breedIds.split(",");
                    for (int i = 0;i < listBean.getD().size() ; i++) {
                        TurtleBreed breed = listBean.getD().get(i);
                        for(String sid:split){
                            if (breed.id().equals(sid)) {
                                // Each row is toggled at most once, because of the break, even if
                                // its id appears twice in breedIds. On a freshly set list, one
                                // toggle means selected.
                                listView.getAdapter().toggleItem(i);
                                break;
                            }
                        }
                    }
                }
            } else {
                listView.getAdapter().setData(null);
            }
            listView.getAdapter().notifyDataSetChanged();
            // Runs after preselection so the button reflects the loaded state.
            updateConfirmButton();
            dismissLoading();
        }
    }

    public void loadBreeds() {
        UP.getInstance().turtle_breed_list(new MyGsonCallBack(this));
    }
}
