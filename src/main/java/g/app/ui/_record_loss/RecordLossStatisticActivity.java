/*
 * Shows the loss records of one breed, with totals per loss type, within an optional date range.
 * onCreate reads the breed from the intent and closes if it is missing; initViews binds the views
 * and runs a first search with no dates. search sends the breed id and the formatted range to UP.
 * MyGsonCallBack puts the returned list into the adapter and then hands it to showStatistics,
 * which fills the count and amount views. The date pickers in onClick only change startDate and
 * endDate; nothing is fetched again until the search button is pressed.
 */
package g.app.ui._record_loss;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pzs.gpjl.R;

import g.app.dr.UP;
import g.app.dr.bean.RecordLossListBean;
import g.app.dr.database.RecordLoss;
import g.app.dr.database.TurtleBreed;
import g.app.ui._record_birth.FormatTextUtil;
import g.app.ui._record_birth.TextSuffixUtil;
import app.ui.common.DateSelectDialogFragment;
import app.util.GsonCallBack;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.List;

import loading.LoadingMessages;

import utils.CommonUtils;

import base.BaseActivity;

public class RecordLossStatisticActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Holds the rows on screen; showStatistics always reads its data back, so the table and the
     * summary come from the same list.
     */
    public RecordLossAdapter adapter;
    /**
     * Breed passed in under the "BREED" extra; its id scopes every search and its name goes into
     * the title.
     */
    public TurtleBreed breed;
    public ListView listView;

    public TextView eggCountView, eggAmountView;
    public TextView seedlingCountView, seedlingAmountView;
    public TextView youngMaleCountView, youngMaleAmountView;
    public TextView youngFemaleCountView, youngFemaleAmountView;
    public TextView maleCountView, maleAmountView;
    public TextView femaleCountView, femaleAmountView;
    public TextView otherCountView, otherAmountView;
    public TextView totalAmountView, totalCountView;
    public TextView startDateView, endDateView;

    /**
     * Both start as null, and a null end is sent as null in search; once picked, startDate is set
     * to 00:00:00 and endDate to 23:59:59 of the chosen day.
     */
    public Calendar startDate, endDate;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        breed = (TurtleBreed) getIntent().getSerializableExtra("BREED");
        // Without a breed nothing can be searched, so the activity closes before any layout is
        // set, and initViews never runs in this case.
        if (breed == null) {
            CommonUtils.showToast(this, "请先选择品种");
            finish();
            return;
        }
        setContentView(R.layout.activity_record_loss_statistic);
        initViews();
    }

    public final void initViews() {
        ((TextView) findViewById(R.id.tv_top_title)).setText("损耗统计（" + breed.name() + "）");
        findViewById(R.id.iv_top_back).setOnClickListener(this);

        adapter = new RecordLossAdapter();
        listView = (ListView) findViewById(R.id.lv_list);
        listView.setAdapter(adapter);
        // A transparent selector keeps tapped rows from being highlighted.
        listView.setSelector(new ColorDrawable(Color.TRANSPARENT));

        // Each type has a count view tv_s_N and an amount view tv_s_N1, where N is the index that
        // RecordLossTypes.typeIndex returns; the totals reverse this, with the amount on tv_s_9
        // and the count on tv_s_91.
        eggCountView = (TextView) findViewById(R.id.tv_s_0);
        eggAmountView = (TextView) findViewById(R.id.tv_s_01);
        seedlingCountView = (TextView) findViewById(R.id.tv_s_1);
        seedlingAmountView = (TextView) findViewById(R.id.tv_s_11);
        youngMaleCountView = (TextView) findViewById(R.id.tv_s_2);
        youngMaleAmountView = (TextView) findViewById(R.id.tv_s_21);
        youngFemaleCountView = (TextView) findViewById(R.id.tv_s_3);
        youngFemaleAmountView = (TextView) findViewById(R.id.tv_s_31);
        maleCountView = (TextView) findViewById(R.id.tv_s_4);
        maleAmountView = (TextView) findViewById(R.id.tv_s_41);
        femaleCountView = (TextView) findViewById(R.id.tv_s_5);
        femaleAmountView = (TextView) findViewById(R.id.tv_s_51);
        otherCountView = (TextView) findViewById(R.id.tv_s_6);
        otherAmountView = (TextView) findViewById(R.id.tv_s_61);
        totalAmountView = (TextView) findViewById(R.id.tv_s_9);
        totalCountView = (TextView) findViewById(R.id.tv_s_91);

        startDateView = (TextView) findViewById(R.id.tv_date_start);
        startDateView.setOnClickListener(this);
        endDateView = (TextView) findViewById(R.id.tv_date_end);
        endDateView.setOnClickListener(this);
        // After the first load this button is the only trigger for a search; picking dates alone
        // does not fetch.
        findViewById(R.id.bt_search).setOnClickListener(this);

        // 默认搜索
        search();
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.iv_top_back) {
            finish();
        } else if (id == R.id.bt_search) {
            search();
        } else if (id == R.id.tv_date_start) { // 开始日期
            DateSelectDialogFragment dateSelectDialogFragment = new DateSelectDialogFragment();
            dateSelectDialogFragment.title = "请选择开始日期";
            dateSelectDialogFragment.calendar = startDate;
            dateSelectDialogFragment.validator = new DateSelectDialogFragment.DateValidator() {
                @Override
                public boolean validate(Calendar date) {
                    // Moving the picked day to 00:00:00 lets the range include records from the
                    // start of that day. The label changes at once, and the method always returns
                    // true.
                    date.set(Calendar.HOUR_OF_DAY, 0);
                    date.set(Calendar.MINUTE, 0);
                    date.set(Calendar.SECOND, 0);
                    startDate = date;
                    startDateView.setText(CommonUtils.formatCalendar(date, "yyyy-MM-dd"));
                    return true;
                }
            };
            dateSelectDialogFragment.showDialog(getSupportFragmentManager());
        } else if (id == R.id.tv_date_end) {
            DateSelectDialogFragment dateSelectDialogFragment = new DateSelectDialogFragment();
            dateSelectDialogFragment.title = "请选择结束日期";
            dateSelectDialogFragment.calendar = endDate;
            dateSelectDialogFragment.validator = new DateSelectDialogFragment.DateValidator() {
                @Override
                public boolean validate(Calendar date) {
                    // Setting 23:59:59 makes the end bound cover the whole chosen day, so picking
                    // the same day for start and end searches that single day and passes the order
                    // check in search.
                    date.set(Calendar.HOUR_OF_DAY, 23);
                    date.set(Calendar.MINUTE, 59);
                    date.set(Calendar.SECOND, 59);
                    endDate = date;
                    endDateView.setText(CommonUtils.formatCalendar(date, "yyyy-MM-dd"));
                    return true;
                }
            };
            dateSelectDialogFragment.showDialog(getSupportFragmentManager());
        }

    }

    // 搜索结果处理
    public class MyGsonCallBack extends GsonCallBack<RecordLossListBean> {

        public MyGsonCallBack(Context activity) {
            super(activity);
        }

        @Override
        public void onStart() {
            super.onStart();
            // The loading overlay shown here is dismissed in onDoSuccess or onFailure.
            showLoading(LoadingMessages.defaultMessage(), getSupportFragmentManager());
        }

        @Override
        public void onDoSuccess(RecordLossListBean r) {
            // A missing or empty d list clears the adapter, so the table does not keep the rows of
            // the previous search.
            if (r.getD() == null || CommonUtils.isEmptyList(r.getD())) {
                adapter.setData(null);
            } else {
                adapter.setData(r.getD());
            }
            adapter.notifyDataSetChanged();
            // Statistics are taken from adapter.getData() rather than r.getD(), so both branches
            // above summarise exactly what the list shows.
            showStatistics(adapter.getData());
            dismissLoading();
        }

        @Override
        public void onFailure(String msg) {
            super.onFailure(msg);
            // On failure the previous results are dropped as well, so rows and totals from an
            // earlier range do not stay on screen.
            adapter.setData(null);
            adapter.notifyDataSetChanged();
            showStatistics(adapter.getData());
        }
    }

    // 显示统计结果
    public final void showStatistics(List<RecordLossListBean.RecordBean> records) {
        // An empty or missing list sets every count and amount view, the totals included, to "-"
        // instead of showing zeros.
        if (CommonUtils.isEmptyList(records)) {
            eggCountView.setText("-");
            eggAmountView.setText("-");
            seedlingCountView.setText("-");
            seedlingAmountView.setText("-");
            youngMaleCountView.setText("-");
            youngMaleAmountView.setText("-");
            youngFemaleCountView.setText("-");
            youngFemaleAmountView.setText("-");
            maleCountView.setText("-");
            maleAmountView.setText("-");
            femaleCountView.setText("-");
            femaleAmountView.setText("-");
            otherCountView.setText("-");
            otherAmountView.setText("-");
            totalAmountView.setText("-");
            totalCountView.setText("-");
            return;
        }

        Timestamp minDate = null, maxDate = null;
        if (startDate != null) minDate = new Timestamp(startDate.getTimeInMillis());
        if (endDate != null) maxDate = new Timestamp(endDate.getTimeInMillis());

        for (RecordLoss r : records) {
            if (minDate == null) minDate = r.record_at();
            else if (r.record_at().getTime() < minDate.getTime()) {
                minDate = r.record_at();
            }

            if (maxDate == null) maxDate = r.record_at();
            else if (r.record_at().getTime() > maxDate.getTime()) {
                maxDate = r.record_at();
            }
        }

        // Amounts are added as BigDecimal so fractional values sum exactly; counts are plain int
        // sums of num().
        BigDecimal total = new BigDecimal(0);

        BigDecimal eggAmount = new BigDecimal(0);
        BigDecimal seedlingAmount = new BigDecimal(0);
        BigDecimal youngMaleAmount = new BigDecimal(0);
        BigDecimal youngFemaleAmount = new BigDecimal(0);
        BigDecimal maleAmount = new BigDecimal(0);
        BigDecimal femaleAmount = new BigDecimal(0);
        BigDecimal otherAmount = new BigDecimal(0);

        int eggCount = 0;
        int seedlingCount = 0;
        int youngMaleCount = 0;
        int youngFemaleCount = 0;
        int maleCount = 0;
        int femaleCount = 0;
        int otherCount = 0;

        for (RecordLoss r : records) {
            // typeIndex only returns 0 to 6, so every record lands in one case. A what() that is
            // not in typeNames falls back to 0 and is added to the egg totals.
            int index = RecordLossTypes.typeIndex(r);
            // The total takes every record before the switch, so it equals the sum of the seven
            // type amounts.
            total = total.add(r.amount());
            switch (index) {
                case 0:
                    eggCount += r.num();
                    eggAmount = eggAmount.add(r.amount());
                    break;
                case 1:
                    seedlingCount += r.num();
                    seedlingAmount = seedlingAmount.add(r.amount());
                    break;
                case 2:
                    youngMaleCount += r.num();
                    youngMaleAmount = youngMaleAmount.add(r.amount());
                    break;
                case 3:
                    youngFemaleCount += r.num();
                    youngFemaleAmount = youngFemaleAmount.add(r.amount());
                    break;
                case 4:
                    maleCount += r.num();
                    maleAmount = maleAmount.add(r.amount());
                    break;
                case 5:
                    femaleCount += r.num();
                    femaleAmount = femaleAmount.add(r.amount());
                    break;
                case 6:
                    otherCount += r.num();
                    otherAmount = otherAmount.add(r.amount());
                    break;
            }
        }

        // Counts get 枚 for eggs and 只 for the animal types.
        TextSuffixUtil.setTextWithSuffix(eggCount, " 枚", eggCountView);
        TextSuffixUtil.setTextWithSuffix(seedlingCount, " 只", seedlingCountView);
        TextSuffixUtil.setTextWithSuffix(youngMaleCount, " 只", youngMaleCountView);
        TextSuffixUtil.setTextWithSuffix(youngFemaleCount, " 只", youngFemaleCountView);
        TextSuffixUtil.setTextWithSuffix(maleCount, " 只", maleCountView);
        TextSuffixUtil.setTextWithSuffix(femaleCount, " 只", femaleCountView);
        TextSuffixUtil.setTextWithSuffix(otherCount, " 只", otherCountView);
        TextSuffixUtil.setTextWithSuffix(eggCount + seedlingCount + youngMaleCount + youngFemaleCount
                + maleCount + femaleCount + otherCount, "", totalCountView);

        // %.0f prints each amount in whole yuan, and Formatter rounds a BigDecimal half up. Type
        // sums of 12.4 and 3.3 therefore show as 12 元 and 3 元, while their total of 15.7 shows as
        // 16 元.
        FormatTextUtil.formatAndSetText("%.0f", new Object[]{eggAmount}, new StringBuilder(), " 元", eggAmountView);
        FormatTextUtil.formatAndSetText("%.0f", new Object[]{seedlingAmount}, new StringBuilder(), " 元", seedlingAmountView);
        FormatTextUtil.formatAndSetText("%.0f", new Object[]{youngMaleAmount}, new StringBuilder(), " 元", youngMaleAmountView);
        FormatTextUtil.formatAndSetText("%.0f", new Object[]{youngFemaleAmount}, new StringBuilder(), " 元", youngFemaleAmountView);
        FormatTextUtil.formatAndSetText("%.0f", new Object[]{maleAmount}, new StringBuilder(), " 元", maleAmountView);
        FormatTextUtil.formatAndSetText("%.0f", new Object[]{femaleAmount}, new StringBuilder(), " 元", femaleAmountView);
        FormatTextUtil.formatAndSetText("%.0f", new Object[]{otherAmount}, new StringBuilder(), " 元", otherAmountView);
        FormatTextUtil.formatAndSetText("%.0f", new Object[]{total}, new StringBuilder(), " 元", totalAmountView);
    }

    // 搜索
    public void search() {
        // The order is checked only when both ends are set; with one or neither set, the open end
        // goes to the request as null.
        if (startDate != null && endDate != null) {
            // A start later than the end stops with a toast and sends no request; equal times
            // pass.
            if (startDate.getTimeInMillis() - endDate.getTimeInMillis() > 0) {
                CommonUtils.showToast(this, "所选日期范围不正确");
                return;
            }
        }
        // Dates are sent as full yyyy-MM-dd HH:mm:ss timestamps, so the 00:00:00 and 23:59:59 set
        // by the pickers reach the query; each request gets a fresh MyGsonCallBack.
        UP.getInstance().record_loss_search(
                breed.id(),
                startDate == null ? null : CommonUtils.formatCalendar(startDate, "yyyy-MM-dd HH:mm:ss"),
                endDate == null ? null : CommonUtils.formatCalendar(endDate, "yyyy-MM-dd HH:mm:ss"),
                new MyGsonCallBack(this));
    }
}
