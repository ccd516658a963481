/*
 * Shows record statistics filtered by breed and date range. The user picks dates in a dialog and
 * breeds on a separate selection screen, then search() sends the filters to UP, and MyGsonCallBack
 * fills the list adapter and the totals bar from the reply. The date and breed fields hold the
 * current filter between these steps and are read only when search() runs, so a new pick has no
 * effect until the search button is pressed. The first search runs once from initViews with no
 * dates and no breeds.
 */
package main.app.ui._record_statistic_analysis;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pzs.gpjl.R;

import c1.BaseFragment;
import g.app.dr.UP;
import g.app.dr.bean.RecordStatisticAnalysis;
import g.app.dr.bean.RecordStatisticAnalysisListBean;
import g.app.dr.database.TurtleBreed;
import g.app.ui._record_birth.FormatTextUtil;
import g.app.ui._turtle.TurtleBreedSelectListActivity;
import app.ui.common.DateSelectDialogFragment;
import app.util.GsonCallBack;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;

import loading.LoadingMessages;

import utils.CommonUtils;

public class RecordStatisticAnalysis1Fragment extends BaseFragment implements View.OnClickListener {
    public View rootView;

    public ConstraintLayout bottomBar;
    public RecordStatisticAnalysisAdapter breedAdapter;
    public ListView listView;
    public TextView sellTotalText;
    public TextView buyTotalText;
    public TextView profitText;
    public TextView balanceText;
    /**
     * Comma-joined ids of the chosen breeds, for example "3,7". Empty means no breed filter, and
     * only then does refreshSummary show the totals bar.
     */
    public String breedIds = "";

    /**
     * Null until picked in the dialog; a null date is sent to the server as null, which leaves
     * that end of the range open.
     */
    public Calendar startDate, endDate;
    public TextView startDateText, endDateText, breedText;

    /**
     * Sums sell_amount and buy_amount over every row and shows sell, buy and their difference,
     * each rounded to a whole number with the " 元" suffix. The buy sum starts from
     * total_pay_amount when the bean already carries one and is written back into it after each
     * row, so the bean ends up holding the full buy total. Example: rows sell 100/buy 60 and sell
     * 50/buy 120 with no prior total give 150 元, 180 元 and -30 元.
     */
    public final void refreshSummary(RecordStatisticAnalysisListBean bean) {
        // The totals bar is only shown while no breed filter is selected
        if (CommonUtils.isNullOrEmpty(breedIds)) {
            bottomBar.setVisibility(View.VISIBLE);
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
        } else {
            bottomBar.setVisibility(View.GONE);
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
            // Runs when the user confirms a date. It clears the time to midnight so the start of
            // the range includes the whole chosen day, then stores and shows the date; it returns
            // true for every date.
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
            // Sets the time to 23:59:59 so the end of the range takes in the whole chosen day, as
            // the start side does with midnight.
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
        } else if (v.getId() == R.id.tv_breed) {
            // Passes the current ids to the selection screen; the result comes back in
            // onActivityResult under the same request code 1104.
            Intent intent = new Intent(getActivity(), TurtleBreedSelectListActivity.class);
            intent.putExtra("BREED", breedIds);
            startActivityForResult(intent, 1104);
        }
    }

    /**
     * Checks the range only when both dates are set, and a start later than the end shows a toast
     * and sends nothing. Otherwise the breed ids and the dates are passed to
     * record_statistic_analysis, and MyGsonCallBack handles the reply. The dates are formatted
     * with time of day so the 00:00:00 and 23:59:59 bounds reach the server.
     */
    public void search() {
        if (startDate != null && endDate != null) {
            if (startDate.getTimeInMillis() - endDate.getTimeInMillis() > 0) {
                CommonUtils.showToast(getActivity(), "所选日期范围不正确");
                return;
            }
        }
        UP.getInstance().record_statistic_analysis(
                breedIds,
                startDate == null ? null : CommonUtils.formatDate(startDate, "yyyy-MM-dd HH:mm:ss"),
                endDate == null ? null : CommonUtils.formatDate(endDate, "yyyy-MM-dd HH:mm:ss"),
                new MyGsonCallBack(getActivity()));
    }

    /**
     * Inner class, so its callbacks can reach the fragment's adapter and totals through
     * RecordStatisticAnalysis1Fragment.this. onStart shows the loading dialog and onDoSuccess
     * dismisses it.
     */
    public class MyGsonCallBack extends GsonCallBack<RecordStatisticAnalysisListBean> {
        public MyGsonCallBack(Context activity) {
            super(activity);
        }

        @Override
        public void onDoSuccess(RecordStatisticAnalysisListBean result) {
            // Null and empty data both clear the adapter, and refreshSummary then shows dashes for
            // the same result.
            if (result.getD() == null || CommonUtils.isListEmpty(result.getD())) {
                RecordStatisticAnalysis1Fragment.this.breedAdapter.setData(null);
            } else {
                RecordStatisticAnalysis1Fragment.this.breedAdapter.setData(result.getD());
            }
            RecordStatisticAnalysis1Fragment.this.breedAdapter.notifyDataSetChanged();
            RecordStatisticAnalysis1Fragment.this.refreshSummary(result);
            dismissLoading();
        }

        @Override
        public void onFailure(String message) {
            super.onFailure(message);
            // A failed request clears the list and the totals, so figures from an earlier search
            // are not left on screen.
            RecordStatisticAnalysis1Fragment.this.breedAdapter.setData(null);
            RecordStatisticAnalysis1Fragment.this.breedAdapter.notifyDataSetChanged();
            RecordStatisticAnalysis1Fragment.this.refreshSummary(null);
        }

        @Override
        public void onStart() {
            super.onStart();
            showLoading(LoadingMessages.getDefaultMessage(), RecordStatisticAnalysis1Fragment.this.getChildFragmentManager());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves the previous breed filter as it was.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // Rebuilds both the display text and breedIds from scratch, joining names and ids with
        // commas in the same order. The local breedText buffer shadows the field, which is why the
        // TextView is reached through this.breedText. Example: breeds A (id 3) and B (id 7) give
        // "A,B" and "3,7".
        if (requestCode == 1104) {
            List<TurtleBreed> breeds = (List<TurtleBreed>) data.getSerializableExtra("DATA");
            StringBuffer breedText = new StringBuffer();
            breedIds = "";
            for (TurtleBreed breed : breeds) {
                if (breedText.length() != 0) {
                    breedText.append(",");
                    breedIds += ",";
                }
                breedText.append(breed.name());
                breedIds += breed.id();
            }
            this.breedText.setText(breedText.toString());
        }
    }

    /**
     * Binds every view and listener before calling search(), because the callback writes into
     * breedAdapter and the total fields, which are null until set here.
     */
    public final void initViews(View view) {
        this.bottomBar = view.findViewById(R.id.cl_bottom);
        this.breedAdapter = new RecordStatisticAnalysisAdapter();
        this.listView = view.findViewById(R.id.lv_list);
        this.listView.setAdapter(this.breedAdapter);
        listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        sellTotalText = view.findViewById(R.id.tv_s_1);
        buyTotalText = view.findViewById(R.id.tv_s_2);
        profitText = view.findViewById(R.id.tv_s_3);
        balanceText = view.findViewById(R.id.tv_s_4);
        startDateText = view.findViewById(R.id.tv_date_start);
        startDateText.setOnClickListener(this);
        endDateText = view.findViewById(R.id.tv_date_end);
        endDateText.setOnClickListener(this);
        breedText = view.findViewById(R.id.tv_breed);
        breedText.setOnClickListener(this);
        view.findViewById(R.id.bt_search).setOnClickListener(this);
        search();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept in rootView, so a recreated view gets the same hierarchy back.
        // initViews, with its first search, runs only once per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_record_statistic_analysis_1, container, false);
            initViews(rootView);
        }
        return CommonUtils.wrapView(rootView);
    }
}
