/*
 * Shows the sell records of one breed, optionally limited to a date range, as a list and as
 * quantity and amount totals per seedling type. onCreate requires a breed in the "BREED" extra,
 * and initViews binds the views and runs an unbounded first search. searchRecords checks the range
 * and sends the request. MyGsonCallBack loads the result into the adapter, and renderStatistics
 * then totals what the adapter holds. The date pickers only store startDate and endDate; the new
 * range applies on the next search.
 */
package g.app.ui._record_sell;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pzs.gpjl.R;

import g.app.dr.UP;
import g.app.dr.bean.RecordSellListBean;
import g.app.dr.database.RecordSell;
import g.app.dr.database.TurtleBreed;
import g.app.ui._record_birth.FormatTextUtil;
import g.app.ui._record_birth.TextSuffixUtil;
import app.ui.common.DateSelectDialogFragment;
import app.util.GsonCallBack;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.List;

import base.BaseActivity;
import loading.LoadingMessages;
import utils.CommonUtils;

public class RecordSellStatisticActivity extends BaseActivity implements View.OnClickListener {

    public ListView listView;
    public RecordSellAdapter adapter;

    public TextView startDateView;
    public TextView endDateView;
    /**
     * There is one count and amount pair for each SeedlingTypes index 0–8, plus grand totals.
     * totalAmount is bound to tv_s_9 and totalCount to tv_s_91.
     */
    public TextView countType0, amountType0, countType1, amountType1, countType2, amountType2,
            countType3, amountType3, countType4, amountType4, countType5, amountType5,
            countType6, amountType6, countType7, amountType7, countType8, amountType8, totalAmount,
            totalCount;

    /**
     * A null date means no bound on that side. Once picked, startDate is at 00:00:00 and endDate
     * at 23:59:59 of the chosen day.
     */
    public Calendar startDate, endDate;
    public TurtleBreed breed;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a breed the activity finishes before setContentView, so initViews never runs and
        // no request is sent.
        breed = (TurtleBreed) getIntent().getSerializableExtra("BREED");
        if (breed == null) {
            CommonUtils.showToast(this, "请先选择品种");
            finish();
            return;
        }
        setContentView(R.layout.activity_record_sell_statistic);
        initViews();
    }

    public final void initViews() {
        ((TextView) findViewById(R.id.tv_top_title)).setText("售卖统计（" + breed.name() + "）");
        findViewById(R.id.iv_top_back).setOnClickListener(this);

        adapter = new RecordSellAdapter();
        listView = (ListView) findViewById(R.id.lv_list);
        listView.setAdapter(adapter);
        // A fully transparent selector stops rows from showing a tap highlight.
        listView.setSelector(new ColorDrawable(0));

        countType0 = (TextView) findViewById(R.id.tv_s_0);
        amountType0 = (TextView) findViewById(R.id.tv_s_01);
        countType1 = (TextView) findViewById(R.id.tv_s_1);
        amountType1 = (TextView) findViewById(R.id.tv_s_11);
        countType2 = (TextView) findViewById(R.id.tv_s_2);
        amountType2 = (TextView) findViewById(R.id.tv_s_21);
        countType3 = (TextView) findViewById(R.id.tv_s_3);
        amountType3 = (TextView) findViewById(R.id.tv_s_31);
        countType4 = (TextView) findViewById(R.id.tv_s_4);
        amountType4 = (TextView) findViewById(R.id.tv_s_41);
        countType5 = (TextView) findViewById(R.id.tv_s_5);
        amountType5 = (TextView) findViewById(R.id.tv_s_51);
        countType6 = (TextView) findViewById(R.id.tv_s_6);
        amountType6 = (TextView) findViewById(R.id.tv_s_61);
        countType7 = (TextView) findViewById(R.id.tv_s_7);
        amountType7 = (TextView) findViewById(R.id.tv_s_71);
        countType8 = (TextView) findViewById(R.id.tv_s_8);
        amountType8 = (TextView) findViewById(R.id.tv_s_81);
        totalAmount = (TextView) findViewById(R.id.tv_s_9);
        totalCount = (TextView) findViewById(R.id.tv_s_91);

        startDateView = (TextView) findViewById(R.id.tv_date_start);
        startDateView.setOnClickListener(this);
        endDateView = (TextView) findViewById(R.id.tv_date_end);
        endDateView.setOnClickListener(this);
        findViewById(R.id.bt_search).setOnClickListener(this);

        // Both dates are still null here, so the first search covers all of the breed's records.
        searchRecords();
    }

    /**
     * Reads the records that MyGsonCallBack placed in the adapter, so the totals always match the
     * list on screen. A null or empty list sets every count and amount cell, including the totals,
     * to "-".
     */
    public final void renderStatistics(List<RecordSellListBean.RecordBean> datas) {
        if (CommonUtils.isEmpty(datas)) {
            countType0.setText("-");
            amountType0.setText("-");
            countType1.setText("-");
            amountType1.setText("-");
            countType2.setText("-");
            amountType2.setText("-");
            countType3.setText("-");
            amountType3.setText("-");
            countType4.setText("-");
            amountType4.setText("-");
            countType5.setText("-");
            amountType5.setText("-");
            countType6.setText("-");
            amountType6.setText("-");
            countType7.setText("-");
            amountType7.setText("-");
            countType8.setText("-");
            amountType8.setText("-");
            totalAmount.setText("-");
            totalCount.setText("-");
            return;
        }
        Timestamp startTime = null, endTime = null;
        if (startDate != null) {
            startTime = new Timestamp(startDate.getTimeInMillis());
        }
        if (endDate != null) {
            endTime = new Timestamp(endDate.getTimeInMillis());
        }
        for (RecordSell p : datas) {
            if (startTime == null) {
                startTime = p.record_at();
            } else if (p.record_at().getTime() < startTime.getTime()) {
                startTime = p.record_at();
            }
            if (endTime == null) {
                endTime = p.record_at();
            } else if (p.record_at().getTime() > endTime.getTime()) {
                endTime = p.record_at();
            }
        }

        // totalAmount0 holds type 0's amount, and amount1 to amount8 hold types 1–8. total_amount
        // is summed separately over all records.
        BigDecimal totalAmount0 = new BigDecimal(0), amount1 = new BigDecimal(0),
                amount2 = new BigDecimal(0), amount3 = new BigDecimal(0),
                amount4 = new BigDecimal(0), amount5 = new BigDecimal(0),
                amount6 = new BigDecimal(0), amount7 = new BigDecimal(0),
                amount8 = new BigDecimal(0), total_amount = new BigDecimal(0);
        int count0 = 0, count1 = 0, count2 = 0, count3 = 0, count4 = 0, count5 = 0, count6 = 0,
                count7 = 0, count8 = 0;
        for (RecordSell p : datas) {
            // getTypeIndex only returns 0–8, so every record falls into exactly one case below.
            // total_amount therefore equals the sum of the nine per-type amounts.
            int index = SeedlingTypes.getTypeIndex(p);
            total_amount = total_amount.add(p.amount());
            switch (index) {
                case 0: {
                    // Counts add up quantities, not records: two "种公" records with num 3 and 2
                    // give count5 = 5.
                    count0 += p.num();
                    totalAmount0 = totalAmount0.add(p.amount());
                    break;
                }
                case 1: {
                    count1 += p.num();
                    amount1 = amount1.add(p.amount());
                    break;
                }
                case 2: {
                    count2 += p.num();
                    amount2 = amount2.add(p.amount());
                    break;
                }
                case 3: {
                    count3 += p.num();
                    amount3 = amount3.add(p.amount());
                    break;
                }
                case 4: {
                    count4 += p.num();
                    amount4 = amount4.add(p.amount());
                    break;
                }
                case 5: {
                    count5 += p.num();
                    amount5 = amount5.add(p.amount());
                    break;
                }
                case 6: {
                    count6 += p.num();
                    amount6 = amount6.add(p.amount());
                    break;
                }
                case 7: {
                    count7 += p.num();
                    amount7 = amount7.add(p.amount());
                    break;
                }
                case 8: {
                    count8 += p.num();
                    amount8 = amount8.add(p.amount());
                    break;
                }
            }
        }
        TextSuffixUtil.setTextWithSuffix(count0, " 只", countType0);
        TextSuffixUtil.setTextWithSuffix(count1, " 只", countType1);
        TextSuffixUtil.setTextWithSuffix(count2, " 只", countType2);
        TextSuffixUtil.setTextWithSuffix(count3, " 只", countType3);
        TextSuffixUtil.setTextWithSuffix(count4, " 只", countType4);
        TextSuffixUtil.setTextWithSuffix(count5, " 只", countType5);
        TextSuffixUtil.setTextWithSuffix(count6, " 只", countType6);
        // Index 7 uses a different unit suffix from the other types.
        TextSuffixUtil.setTextWithSuffix(count7, " 枚", countType7);
        TextSuffixUtil.setTextWithSuffix(count8, " 只", countType8);
        // The grand count is the sum of all nine per-type counts and has no unit suffix.
        TextSuffixUtil.setTextWithSuffix(count0 + count1 + count2 + count3 + count4 + count5 + count6
                + count7 + count8, "", totalCount);
        // Each amount is passed with the "%.0f" pattern, so no decimals are shown, and is followed
        // by the " 元" suffix.
        FormatTextUtil.formatAndSetText("%.0f", new Object[]{totalAmount0}, new StringBuilder(), " 元", amountType0);
        FormatTextUtil.formatAndSetText("%.0f", new Object[]{amount1}, new StringBuilder(), " 元", amountType1);
        FormatTextUtil.formatAndSetText("%.0f", new Object[]{amount2}, new StringBuilder(), " 元", amountType2);
        FormatTextUtil.formatAndSetText("%.0f", new Object[]{amount3}, new StringBuilder(), " 元", amountType3);
        FormatTextUtil.formatAndSetText("%.0f", new Object[]{amount4}, new StringBuilder(), " 元", amountType4);
        FormatTextUtil.formatAndSetText("%.0f", new Object[]{amount5}, new StringBuilder(), " 元", amountType5);
        FormatTextUtil.formatAndSetText("%.0f", new Object[]{amount6}, new StringBuilder(), " 元", amountType6);
        FormatTextUtil.formatAndSetText("%.0f", new Object[]{amount7}, new StringBuilder(), " 元", amountType7);
        FormatTextUtil.formatAndSetText("%.0f", new Object[]{amount8}, new StringBuilder(), " 元", amountType8);
        FormatTextUtil.formatAndSetText("%.0f", new Object[]{total_amount}, new StringBuilder(), " 元", totalAmount);
    }

    /**
     * Runs from initViews and from the search button, using whatever dates are stored at that
     * moment.
     */
    public void searchRecords() {
        // A check is only possible when both bounds are set. Start is at 00:00:00 and end at
        // 23:59:59, so picking the same day for both gives a negative diff and is allowed.
        if (startDate != null && endDate != null) {
            long diff = startDate.getTimeInMillis() - endDate.getTimeInMillis();
            // A start day later than the end day shows a toast and sends no request, so the list
            // and totals keep their old values.
            if (diff > 0) {
                CommonUtils.showToast(RecordSellStatisticActivity.this, "所选日期范围不正确");
                return;
            }
        }
        // Set dates are sent as "yyyy-MM-dd HH:mm:ss" strings and unset dates as null. Each search
        // gets a new callback, which handles the response.
        UP.getInstance().record_sell_search(
                breed.id(),
                startDate == null ? null : CommonUtils.formatCalendar(startDate, "yyyy-MM-dd HH:mm:ss"),
                endDate == null ? null : CommonUtils.formatCalendar(endDate, "yyyy-MM-dd HH:mm:ss"),
                new MyGsonCallBack(this)
        );
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_top_back) {
            finish();
            return;
        }
        if (id == R.id.bt_search) {
            searchRecords();
            return;
        }
        if (id == R.id.tv_date_start) {
            final DateSelectDialogFragment fragment = new DateSelectDialogFragment();
            fragment.title = "请选择开始日期";
            // Passes the current start date to the dialog; it is null until a start date has been
            // picked.
            fragment.calendar = startDate;
            fragment.validator = new DateSelectDialogFragment.DateValidator() {
                @Override
                public boolean validate(Calendar date) {
                    // Clearing the time to 00:00:00 makes the range begin at the start of the
                    // chosen day. Returning true accepts the date.
                    date.set(Calendar.HOUR_OF_DAY, 0);
                    date.set(Calendar.MINUTE, 0);
                    date.set(Calendar.SECOND, 0);
                    // The date is only stored and displayed here; the search button must be
                    // pressed to apply it.
                    startDate = date;
                    startDateView.setText(CommonUtils.formatCalendar(date, "yyyy-MM-dd"));
                    return true;
                }
            };
            fragment.show(getSupportFragmentManager());
            return;
        }
        if (id == R.id.tv_date_end) {
            final DateSelectDialogFragment fragment = new DateSelectDialogFragment();
            fragment.title = "请选择结束日期";
            fragment.calendar = endDate;
            fragment.validator = new DateSelectDialogFragment.DateValidator() {
                @Override
                public boolean validate(Calendar date) {
                    // Setting 23:59:59 makes the chosen end day count as a whole day in the range.
                    date.set(Calendar.HOUR_OF_DAY, 23);
                    date.set(Calendar.MINUTE, 59);
                    date.set(Calendar.SECOND, 59);
                    endDate = date;
                    endDateView.setText(CommonUtils.formatCalendar(date, "yyyy-MM-dd"));
                    return true;
                }
            };
            fragment.show(getSupportFragmentManager());
            return;
        }
    }

    /**
     * Inner class, so it can reach the activity's adapter, views and loading dialog directly.
     */
    public class MyGsonCallBack extends GsonCallBack<RecordSellListBean> {

        public MyGsonCallBack(Context context) {
            super(context);
        }

        @Override
        public void onStart() {
            super.onStart();
            // The loading dialog opens when the request starts and is dismissed in onDoSuccess.
            showLoading(LoadingMessages.getMessage(), getSupportFragmentManager());
        }

        @Override
        public void onDoSuccess(RecordSellListBean respObj) {
            // A null or empty result clears the adapter, so old rows do not stay on screen.
            if (respObj.getD() != null && !CommonUtils.isEmpty(respObj.getD())) {
                adapter.setRecords(respObj.getD());
            } else {
                adapter.setRecords(null);
            }
            // The adapter is refreshed before the totals are computed from the same records.
            adapter.notifyDataSetChanged();
            renderStatistics(adapter.getRecords());
            dismissLoading();
        }

        /**
         * On failure the loading closes with the message, and the list and totals are cleared.
         */
        @Override
        public void onFailure(String message) {
            super.onFailure(message);
            adapter.setRecords(null);
            adapter.notifyDataSetChanged();
            renderStatistics(adapter.getRecords());
        }
    }
}
