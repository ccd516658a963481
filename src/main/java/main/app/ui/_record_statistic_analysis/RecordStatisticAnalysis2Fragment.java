/*
 * Shows record statistics for a date range, with no breed filter, through a grouped list and a
 * totals bar. Date picks are stored in startDate and endDate, search() sends them to UP's
 * record_statistic_analysis_2, and MyGsonCallBack passes the returned rows to the adapter and to
 * refreshSummary. The first search runs from initViews with both dates null, and later picks take
 * effect only when the search button is pressed.
 */
package main.app.ui._record_statistic_analysis;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pzs.gpjl.R;

import c1.BaseFragment;
import g.app.dr.UP;
import g.app.dr.bean.RecordStatisticAnalysis;
import g.app.dr.bean.RecordStatisticAnalysisListBean;
import g.app.ui._record_birth.FormatTextUtil;
import app.ui.common.DateSelectDialogFragment;
import app.util.GsonCallBack;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import loading.LoadingMessages;

import utils.CommonUtils;

public class RecordStatisticAnalysis2Fragment extends BaseFragment implements View.OnClickListener {
    public View rootView;

    public GroupedRecordStatisticAdapter listAdapter;
    public ListView listView;
    public TextView sellTotalText;
    public TextView buyTotalText;
    public TextView profitText;
    public TextView balanceText;

    /**
     * Null until picked; a null date is sent as null, which leaves that side of the range open.
     */
    public Calendar startDate, endDate;
    public TextView startDateText, endDateText;

    /**
     * Always shows the totals, unlike the breed tab, which hides them while a filter is set. Sell
     * and buy amounts are summed over every row, and profit is sell minus buy, each rounded to a
     * whole number with " 元". The buy sum starts from any total_pay_amount already in the bean and
     * is written back to it. Example: sell 80 and 45, buy 30 and 20, with no prior total, give 125
     * 元, 50 元 and 75 元.
     */
    public final void refreshSummary(RecordStatisticAnalysisListBean bean) {
        if (bean != null && !CommonUtils.isListEmpty(bean.getD())) {
            List<RecordStatisticAnalysis> list = bean.getD();
            BigDecimal sellAmount = new BigDecimal(0);
            BigDecimal buyAmount;
            if (bean.total_pay_amount != null) {
                buyAmount = bean.total_pay_amount;
            } else {
                buyAmount = new BigDecimal(0);
                bean.total_pay_amount = buyAmount;
            }
            for (RecordStatisticAnalysis item : list) {
                sellAmount = sellAmount.add(item.sell_amount);
                buyAmount = buyAmount.add(item.buy_amount);
                bean.total_pay_amount = buyAmount;
            }
            FormatTextUtil.formatAndSetText("%.0f", new Object[]{sellAmount}, new StringBuilder(), " 元", sellTotalText);
            FormatTextUtil.formatAndSetText("%.0f", new Object[]{buyAmount}, new StringBuilder(), " 元", buyTotalText);
            BigDecimal profit = sellAmount.subtract(buyAmount);
            FormatTextUtil.formatAndSetText("%.0f", new Object[]{profit}, new StringBuilder(), " 元", profitText);
        } else {
            sellTotalText.setText("-");
            buyTotalText.setText("-");
            profitText.setText("-");
            balanceText.setText("-");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_search) {
            search();
        } else if (v.getId() == R.id.tv_date_start) {
            DateSelectDialogFragment dialog = new DateSelectDialogFragment();
            dialog.title = "请选择开始日期";
            dialog.calendar = startDate;
            // Sets the picked day to 00:00:00 so the range starts at the beginning of that day,
            // then stores and shows it; every date is accepted.
            dialog.validator = new DateSelectDialogFragment.DateValidator() {
                @Override
                public boolean validate(Calendar date) {
                    date.set(Calendar.HOUR_OF_DAY, 0);
                    date.set(Calendar.MINUTE, 0);
                    date.set(Calendar.SECOND, 0);
                    startDate = date;
                    startDateText.setText(CommonUtils.formatDate(date, "yyyy-MM-dd"));
                    return true;
                }
            };
            dialog.show(getChildFragmentManager());
        } else if (v.getId() == R.id.tv_date_end) {
            DateSelectDialogFragment dialog = new DateSelectDialogFragment();
            dialog.title = "请选择结束日期";
            dialog.calendar = endDate;
            // Moves the picked day to 23:59:59 so rows from anywhere in the last day fall inside
            // the range.
            dialog.validator = new DateSelectDialogFragment.DateValidator() {
                @Override
                public boolean validate(Calendar date) {
                    date.set(Calendar.HOUR_OF_DAY, 23);
                    date.set(Calendar.MINUTE, 59);
                    date.set(Calendar.SECOND, 59);
                    endDate = date;
                    endDateText.setText(CommonUtils.formatDate(date, "yyyy-MM-dd"));
                    return true;
                }
            };
            dialog.show(getChildFragmentManager());
        }
    }

    /**
     * When both dates are set and the start is after the end, a toast is shown and no request is
     * made. With one or both dates missing the check is skipped, and the request goes out with
     * nulls.
     */
    public void search() {
        if (startDate != null && endDate != null) {
            if (startDate.getTimeInMillis() - endDate.getTimeInMillis() > 0) {
                CommonUtils.showToast(getActivity(), "所选日期范围不正确");
                return;
            }
        }
        UP.getInstance().record_statistic_analysis_2(
                startDate == null ? null : CommonUtils.formatDate(startDate, "yyyy-MM-dd HH:mm:ss"),
                endDate == null ? null : CommonUtils.formatDate(endDate, "yyyy-MM-dd HH:mm:ss"),
                new MyGsonCallBack(getActivity()));
    }

    public class MyGsonCallBack extends GsonCallBack<RecordStatisticAnalysisListBean> {
        public MyGsonCallBack(Context activity) {
            super(activity);
        }

        @Override
        public void onDoSuccess(RecordStatisticAnalysisListBean result) {
            // Null and empty data both clear the adapter.
            if (result.getD() == null || CommonUtils.isListEmpty(result.getD())) {
                RecordStatisticAnalysis2Fragment.this.listAdapter.setData(null);
            } else {
                // The adapter takes a list of groups, so all returned rows are wrapped as a single
                // group.
                List<List<RecordStatisticAnalysis>> d = new ArrayList<>();
                d.add(result.getD());
                RecordStatisticAnalysis2Fragment.this.listAdapter.setData(d);
            }
            RecordStatisticAnalysis2Fragment.this.listAdapter.notifyDataSetChanged();
            RecordStatisticAnalysis2Fragment.this.refreshSummary(result);
            dismissLoading();
        }

        @Override
        public void onFailure(String message) {
            super.onFailure(message);
            // Clearing on failure keeps an earlier search's rows and totals from staying on
            // screen.
            RecordStatisticAnalysis2Fragment.this.listAdapter.setData(null);
            RecordStatisticAnalysis2Fragment.this.listAdapter.notifyDataSetChanged();
            RecordStatisticAnalysis2Fragment.this.refreshSummary(null);
        }

        @Override
        public void onStart() {
            super.onStart();
            showLoading(LoadingMessages.getDefaultMessage(), RecordStatisticAnalysis2Fragment.this.getChildFragmentManager());
        }
    }

    /**
     * Must finish its setup before search() runs, because the callback writes into listAdapter and
     * the total fields.
     */
    public final void initViews(View view) {
        this.listAdapter = new GroupedRecordStatisticAdapter();
        this.listView = view.findViewById(R.id.lv_list);
        this.listView.setAdapter(this.listAdapter);
        listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        sellTotalText = view.findViewById(R.id.tv_s_1);
        buyTotalText = view.findViewById(R.id.tv_s_2);
        profitText = view.findViewById(R.id.tv_s_3);
        balanceText = view.findViewById(R.id.tv_s_4);
        startDateText = view.findViewById(R.id.tv_date_start);
        startDateText.setOnClickListener(this);
        endDateText = view.findViewById(R.id.tv_date_end);
        endDateText.setOnClickListener(this);
        view.findViewById(R.id.bt_search).setOnClickListener(this);
        search();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reusing rootView means initViews and its first search run once per fragment instance,
        // not each time the view is recreated.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_record_statistic_analysis_2, container, false);
            initViews(rootView);
        }
        return CommonUtils.wrapView(rootView);
    }
}
