/*
 * Lets the user pick one reason from the stored reasons of a given group and returns it through a
 * callback. The group is fixed by the constructor. loadReasons runs inside initViews, queries the
 * BaseReason table and marks any reason passed to setSelectedReason beforehand. Taps on the list
 * update selectedReason through updateSelection. The confirm button hands that value to the
 * callback and closes the dialog.
 */
package app.ui.common;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pzs.gpjl.R;

import adapter.BaseListAdapter;
import dialog.BaseDialogFragment;
import app.breeding.DaoUtil;
import g.app.dr.dao.BaseReason;
import g.app.dr.dao.BaseReasonDao;
import g.app.ui.views.DataSelectListView;
import utils.CommonUtils;

import java.util.List;

public class ReasonSelectDialog extends BaseDialogFragment implements View.OnClickListener {
    
    /**
     * Row style for the reason list. It supplies the row layout and gives every row the same three
     * black check colors, whatever the item.
     */
    public static class ReasonListStyle extends DataSelectListView.CheckBoxItemProvider {
        
        @Override
        public int getLayoutRes() {
            return R.layout.adapter_list_reason_select;
        }
        
        @Override
        public int[] createCheckColors(Context context, int i, BaseListAdapter adapter) {
            BaseReason item = (BaseReason) adapter.getItems().get(i);
            return new int[]{
                    Color.BLACK, Color.BLACK, Color.BLACK
            };
        }
    }
    
    public interface OnReasonSelectedListener {
        void onSelected(BaseReason reason);
    }
    
    /**
     * Current choice. It is seeded by setSelectedReason before the view is built and then replaced
     * on each list tap.
     */
    public BaseReason selectedReason;
    public String reasonGroup;
    public OnReasonSelectedListener callback;
    
    public DataSelectListView listView;
    public TextView titleView;
    
    /**
     * reasonGroup picks which rows loadReasons queries, and it is the only way to set the group.
     */
    public ReasonSelectDialog(String reasonGroup) {
        this.reasonGroup = reasonGroup;
    }
    
    public void setSelectedReason(BaseReason reason) {
        selectedReason = reason;
    }
    
    public void setCallback(OnReasonSelectedListener callback) {
        this.callback = callback;
    }
    
    /**
     * Loads the reasons whose Reason_group equals reasonGroup, in ascending Sort order, and shows
     * them. It then checks the row whose id matches selectedReason and stops at the first match.
     * Finally it replaces the header with the first reason's remark.
     */
    public final void loadReasons() {
        BaseReasonDao baseReasonDao = DaoUtil.getInstance(getActivity()).getDaoSession().getBaseReasonDao();
        List<BaseReason> reasons = baseReasonDao.queryBuilder()
                .where(BaseReasonDao.Properties.Reason_group.eq(reasonGroup))
                .orderAsc(BaseReasonDao.Properties.Sort)
                .list();
        listView.getAdapter().setData(reasons);
        
        // 选中已选原因
        if (selectedReason != null && !CommonUtils.isEmpty(reasons)) {
            for (int i = 0; i < reasons.size(); i++) {
                if (reasons.get(i).getId() == selectedReason.getId()) {
                    listView.getAdapter().toggleItem(i);
                    break;
                }
            }
        }
        // Refreshes the list after setData and any toggle, so the preselected check is drawn.
        listView.getAdapter().notifyDataSetChanged();
        
        // On an empty result the header keeps the default prompt set in initViews.
        if (!CommonUtils.isEmpty(reasons)) {
            titleView.setText(reasons.get(0).getRemark());
        }
    }
    
    public final void updateSelection(BaseReason reason) {
        selectedReason = reason;
    }
    
    public final void initViews(View view) {
        titleView = view.findViewById(R.id.tv_top_title);
        titleView.setText("请选择原因");
        
        ImageView ivBack = view.findViewById(R.id.iv_top_back);
        ivBack.setImageResource(R.mipmap.g_ic_top_close);
        ivBack.setOnClickListener(this);
        
        TextView btnNext = view.findViewById(R.id.bt_next_dialog);
        btnNext.setOnClickListener(this);
        
        listView = view.findViewById(R.id.lv_select);
        // Caps the list at half the screen height in pixels. For example, a 2400 px display gives
        // a 1200 px list.
        listView.getLayoutParams().height = view.getResources().getDisplayMetrics().heightPixels * 1 / 2;
        // Single-select mode keeps at most one reason checked, which matches the single BaseReason
        // returned to the callback.
        listView.getAdapter().setSingleSelect(true);
        listView.getAdapter().setItemRenderer(this, ReasonListStyle.class);
        listView.getAdapter().setSelectListener(new DataSelectListView.OnItemSelectListener() {
            @Override
            public boolean onItemSelected(int position) {
                BaseReason reason = (BaseReason) listView.getAdapter().getItem(position);
                // Records the tapped reason. The confirm button later reads it from
                // selectedReason.
                updateSelection(reason);
                return false;
            }
        });
        listView.getAdapter().setItemBinder(new DataSelectListView.ItemTextBinder() {
            @Override
            public boolean bindCustomText(int position, BaseListAdapter adapter, TextView view) {
                BaseReason item = (BaseReason) adapter.getItems().get(position);
                // Each row shows the reason's content text rather than a default rendering of the
                // object.
                view.setText(item.getReason_content());
                return true;
            }
        });
        // Runs last, after listView and titleView are assigned, because loadReasons writes to
        // both.
        loadReasons();
    }
    
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_list_select, container, false);
        initViews(root);
        return CommonUtils.wrapView(root);
    }
    
    @Override
    public void onStart() {
        super.onStart();
        setWindowStyle();
        initData();
    }
    
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_top_back) {
            dismissDialog(this);
        } else if (id == R.id.bt_next_dialog) {
            // Without a callback, confirming does nothing and the dialog stays open.
            if (callback == null) {
                return;
            }
            // Nothing chosen yet, so a toast asks for a reason and the dialog stays open.
            if (selectedReason == null) {
                CommonUtils.showToast(v.getContext(), "请选择原因");
                return;
            }
            callback.onSelected(selectedReason);
            dismissDialog(this);
        }
    }
}
