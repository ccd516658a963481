/*
 * Queries a parcel's tracking steps by company code and tracking number and shows them in a dialog
 * as a vertical timeline. setQuery must be called before the dialog starts, because onStart sends
 * the query with those fields. On a zero status the response's result string is parsed again with
 * Gson into a Result, whose number, company name and step list fill the header and the list; any
 * other status shows the response message as a toast. LogisticsStepHolder draws each step with a
 * dot and connecting lines, highlighting the first step.
 */
package app.ui.common;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.pzs.gpjl.R;

import adapter.BaseListAdapter;
import adapter.BaseViewHolder;
import dialog.BaseDialogFragment;
import loading.LoadingMessages;
import g.app.dr.UP;
import g.app.dr.bean.LogisticsBean;
import app.util.GsonCallBack;
import utils.CommonUtils;

/**
 * <p>物流信息</p>
 */
public class LogisticsInfoDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    public BaseListAdapter<LogisticsBean.Step> adapter;
    public ListView listView;

    public TextView expressText;
    public TextView numberText;

    public String trackingNumber;
    public String companyCode;

    public final void initViews(View pv) {

        TextView tvTitle = (TextView) pv.findViewById(R.id.tv_top_title);
        tvTitle.setText("物流跟踪");

        ImageView ivBack = (ImageView) pv.findViewById(R.id.iv_top_back);
        ivBack.setImageResource(R.mipmap.g_ic_top_close);
        ivBack.setOnClickListener(this);

        numberText = (TextView) pv.findViewById(R.id.tv_logistic_number);
        expressText = (TextView) pv.findViewById(R.id.tv_logistic_express);

        listView = (ListView) pv.findViewById(R.id.lv_list);
        // A transparent selector hides the press highlight; no item click listener is set on this
        // list.
        listView.setSelector(new ColorDrawable(Color.TRANSPARENT));

        // The holder is an inner class of this fragment, and the fragment is passed to the adapter
        // along with the holder class.
        adapter = new BaseListAdapter<>(this, LogisticsStepHolder.class);
        listView.setAdapter(adapter);

    }

    /**
     * Only stores the values; the query is sent later, from onStart.
     */
    public void setQuery(String trackingNumber, String companyCode) {
        this.trackingNumber = trackingNumber;
        this.companyCode = companyCode;
    }

    public final void showResult(LogisticsBean.Result result) {
        numberText.setText("快递单号：" + result.number);
        expressText.setText("快递公司：" + result.expName);
        // result.list replaces the adapter items, and the element at index 0 is drawn as the
        // highlighted step.
        adapter.setItems(result.list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_top_back) {
            BaseDialogFragment.dismissDialog(this);
        } else if (id == R.id.bt_next_dialog) {
            BaseDialogFragment.dismissDialog(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        initWindowSize();
        initWindowStyle();

        // Runs in every onStart call, so a dialog that is started again sends the query again.
        UP.getInstance().sys_logistic_query(companyCode, trackingNumber, new GsonCallBack<LogisticsBean>(getActivity()) {
            @Override
            public void onStart() {
                super.onStart();
                // The loading indicator is shown through this fragment's child fragment manager.
                showLoading(LoadingMessages.create("正在查询"), getChildFragmentManager());
            }

            @Override
            public void onDoSuccess(LogisticsBean bean) {
                // A status of zero takes the success path; the step data arrives as a JSON string
                // in result and is parsed a second time into Result.
                if (bean.getD().status == 0) {
                    LogisticsBean.Result result = new Gson().fromJson(bean.getD().result, LogisticsBean.Result.class);
                    showResult(result);
                } else {
                    CommonUtils.showToast(context, bean.getD().msg);
                }
                // Runs after both branches, so the loading indicator closes whether or not the
                // status was zero.
                dismissLoading();
            }
        });

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View pv = inflater.inflate(R.layout.dialog_logistics_info, container, false);
        initViews(pv);

        return CommonUtils.wrapView(pv);
    }

    public class LogisticsStepHolder extends BaseViewHolder<LogisticsBean.Step> {

        public TextView statusText;
        public TextView timeText;
        public TextView topLine;
        public TextView pointView;
        public TextView bottomLine;

        @Override
        public View createView(LayoutInflater lif) {
            View pv = lif.inflate(R.layout.adapter_list_logistics_info, null);

            statusText = (TextView) pv.findViewById(R.id.tv_item_0);
            timeText = (TextView) pv.findViewById(R.id.tv_item_1);
            topLine = (TextView) pv.findViewById(R.id.tv_top_line);
            pointView = (TextView) pv.findViewById(R.id.tv_point);
            bottomLine = (TextView) pv.findViewById(R.id.tv_bottom_line);

            return pv;
        }

        @Override
        public void bindView(int index, BaseListAdapter<LogisticsBean.Step> adapter) {
            LogisticsBean.Step step = adapter.getItem(index);

            statusText.setText(step.status);
            timeText.setText(step.time);

            // Both lines are reset to visible first, because rows are reused and an earlier bind
            // may have hidden one of them.
            topLine.setVisibility(View.VISIBLE);
            bottomLine.setVisibility(View.VISIBLE);

            // The first step gets the theme-colored dot and no line above, the last step gets a
            // gray dot and no line below, and middle steps keep both lines with a gray dot.
            if (index == 0) {
                pointView.setBackgroundResource(R.drawable.xmlbg_theme_r5dp);
                topLine.setVisibility(View.GONE);
            } else if (index == adapter.getCount() - 1) {
                pointView.setBackgroundResource(R.drawable.xmlbg_gray_r5dp);
                bottomLine.setVisibility(View.GONE);
            } else {
                pointView.setBackgroundResource(R.drawable.xmlbg_gray_r5dp);
            }

            // With one step, index 0 takes the first branch, which leaves the bottom line showing,
            // so this check hides both lines; e.g. a count of 1 ends with no lines at all.
            if (adapter.getCount() <= 1) {
                topLine.setVisibility(View.GONE);
                bottomLine.setVisibility(View.GONE);
            }
        }

    }

}
