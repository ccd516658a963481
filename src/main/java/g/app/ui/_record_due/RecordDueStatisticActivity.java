/*
 * Shows the records of one breed between two optional dates, with a count and an amount for each
 * grade plus total amount and total deposit. onCreate reads the breed from the intent, and
 * initViews wires the views and then runs a first search. The date dialogs store day-aligned
 * bounds in startDate and endDate, and search sends these to the server. MyGsonCallBack loads the
 * returned records into the adapter and passes the adapter's list to updateStatistics, so the rows
 * and the totals come from the same response.
 */
package g.app.ui._record_due;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pzs.gpjl.R;

import base.BaseActivity;

import g.app.dr.UP;
import g.app.dr.bean.RecordDueListBean;
import g.app.dr.database.RecordDue;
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

/**
 * 预定销售统计
 */
public class RecordDueStatisticActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Required. It comes from the BREED extra and is used for the title and for every search.
     */
    public TurtleBreed breed;

    public RecordDueAdapter adapter;
    /**
     * Stays null until a date is picked in a dialog, and a null bound is sent as null. The start
     * is set to 00:00:00 and the end to 23:59:59 of the chosen day.
     */
    public Calendar startDate;
    public Calendar endDate;

    //顶部搜索框
    public TextView startDateText;
    public TextView endDateText;
    //统计文本框
    public TextView goodCountText;
    public TextView goodAmountText;
    public TextView commonCountText;
    public TextView commonAmountText;
    public TextView flawCountText;
    public TextView flawAmountText;
    public TextView totalAmountText;
    public TextView totalDepositText;
    public ListView listView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a breed the screen closes before setContentView, so initViews and the first
        // search never run.
        breed = (TurtleBreed) getIntent().getSerializableExtra("BREED");
        if (breed == null) {
            CommonUtils.showToast(this, "请先选择品种");
            finish();
            return;
        }
        // The layout must be set before initViews, because its findViewById calls depend on it.
        setContentView(R.layout.activity_record_due_statistic);
        initViews();
    }

    public final void initViews() {
        //初始化导航栏
        ((TextView) findViewById(R.id.tv_top_title)).setText("预定统计（" + breed.name() + "）");
        findViewById(R.id.iv_top_back).setOnClickListener(this);

        //初始化显示部分
        adapter = new RecordDueAdapter();
        listView = findViewById(R.id.lv_list);
        listView.setAdapter(adapter);
        // A selector with color 0 is fully transparent, so tapping a row shows no highlight.
        listView.setSelector(new ColorDrawable(0));

        // tv_s_N holds a grade's count and tv_s_N1 the matching amount, while N = 4 holds total
        // amount and total deposit.
        goodCountText = findViewById(R.id.tv_s_1);
        goodAmountText = findViewById(R.id.tv_s_11);
        commonCountText = findViewById(R.id.tv_s_2);
        commonAmountText = findViewById(R.id.tv_s_21);
        flawCountText = findViewById(R.id.tv_s_3);
        flawAmountText = findViewById(R.id.tv_s_31);
        totalAmountText = findViewById(R.id.tv_s_4);
        totalDepositText = findViewById(R.id.tv_s_41);

        //初始化搜索区域
        startDateText = findViewById(R.id.tv_date_start);
        startDateText.setOnClickListener(this);
        endDateText = findViewById(R.id.tv_date_end);
        endDateText.setOnClickListener(this);

        //搜索按钮事件
        findViewById(R.id.bt_search).setOnClickListener(this);

        // The first load runs with both dates null, so no date bounds are sent.
        search();
    }

    @Override
    public void onClick(final View v) {
        int id = v.getId();
        if (id == R.id.iv_top_back) {
            finish();
        } else if (id == R.id.bt_search) {
            search();
        } else if (id == R.id.tv_date_start) {
            DateSelectDialogFragment fragment = new DateSelectDialogFragment();
            fragment.title = "请选择开始日期";
            // The dialog opens on the previously chosen start date, which is null the first time.
            fragment.calendar = startDate;
            fragment.validator = new DateSelectDialogFragment.DateValidator() {
                @Override
                public boolean validate(Calendar calendar) {
                    //设置为当前天的0点
                    calendar.set(Calendar.HOUR_OF_DAY, 0);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    startDate = calendar;
                    startDateText.setText(CommonUtils.formatCalendar(calendar, "yyyy-MM-dd"));
                    // Every picked date is accepted here, and the range is checked later in
                    // search.
                    return true;
                }
            };
            // Picking a date only sets the bound. The list is refreshed only when the search
            // button is pressed.
            fragment.show(getSupportFragmentManager());
        } else if (id == R.id.tv_date_end) {
            DateSelectDialogFragment fragment = new DateSelectDialogFragment();
            fragment.title = "请选择结束日期";
            fragment.calendar = endDate;
            fragment.validator = new DateSelectDialogFragment.DateValidator() {
                @Override
                public boolean validate(Calendar calendar) {
                    //设置为当前天的最后一刻
                    calendar.set(Calendar.HOUR_OF_DAY, 23);
                    calendar.set(Calendar.MINUTE, 59);
                    calendar.set(Calendar.SECOND, 59);
                    endDate = calendar;
                    endDateText.setText(CommonUtils.formatCalendar(calendar, "yyyy-MM-dd"));
                    return true;
                }
            };
            fragment.show(getSupportFragmentManager());
        }
    }

    /**
     * 刷新当前页面
     */
    public void search() {
        // The range is checked only when both bounds are set. A same-day pair (00:00:00 to
        // 23:59:59) gives a negative difference and passes. An end day before the start day gives
        // a positive one and returns here without sending a request.
        if (startDate != null && endDate != null) {
            if ((startDate.getTimeInMillis() - endDate.getTimeInMillis()) > 0) {
                //结束时间比开始还要早，直接提示
                CommonUtils.showToast(this, "所选日期范围不正确");
                return;
            }
        }
        // The bounds are sent as "yyyy-MM-dd HH:mm:ss" strings, or as null when unset, and the
        // callback receives this activity as its context.
        UP.getInstance().record_due_search(breed.id(), startDate == null ? null : CommonUtils.formatCalendar(startDate, "yyyy-MM-dd HH:mm:ss"), endDate == null ? null : CommonUtils.formatCalendar(endDate, "yyyy-MM-dd HH:mm:ss"), new MyGsonCallBack(this));
    }


    /**
     * This is a non-static inner class so that it can update the enclosing activity's adapter and
     * statistics views.
     */
    public class MyGsonCallBack extends GsonCallBack<RecordDueListBean> {

        public MyGsonCallBack(Context context) {
            super(context);
        }

        @Override
        public void onStart() {
            super.onStart();
            // The loading dialog shown here is dismissed at the end of onDoSuccess, or by onFailure.
            showLoading(LoadingMessages.loadingText(), getSupportFragmentManager());
        }

        @Override
        public void onDoSuccess(RecordDueListBean serverReturnData) {
            // Null data and an empty list both clear the adapter, so the rows and the statistics
            // reset to the dash state together.
            if (serverReturnData.getD() == null || CommonUtils.isEmptyList(serverReturnData.getD())) {
                adapter.setList(null);
            } else {
                adapter.setList(serverReturnData.getD());
            }
            adapter.notifyDataSetChanged();
            // The statistics are computed from the adapter's own list, the same list the rows
            // display.
            updateStatistics(adapter.getList());
            dismissLoading();
        }

        @Override
        public void onFailure(String msg) {
            // After the superclass handling, the old results are cleared so that stale rows and
            // totals are not left on screen after a failed query.
            super.onFailure(msg);
            adapter.setList(null);
            adapter.notifyDataSetChanged();
            updateStatistics(adapter.getList());
        }
    }


    /**
     * 根据列表中的预定记录，计算并展示统计值
     */
    public final void updateStatistics(List<RecordDueListBean.RecordBean> list) {
        // An empty or null list resets every statistic to "-" instead of showing zeros.
        if (CommonUtils.isEmptyList(list)) {
            //此时没有值，直接将所有显示区域进行初始化
            goodCountText.setText("-");
            goodAmountText.setText("-");
            commonCountText.setText("-");
            commonAmountText.setText("-");
            flawCountText.setText("-");
            flawAmountText.setText("-");
            totalAmountText.setText("-");
            totalDepositText.setText("-");
        } else {
            //筛选时间
            Timestamp startTime = this.startDate==null?null:new Timestamp(this.startDate.getTimeInMillis());
            Timestamp endTime = this.endDate==null?null:new Timestamp(this.endDate.getTimeInMillis());
            for (RecordDue rd : list) {
                if (startTime == null) {
                    startTime = rd.record_at();
                } else {
                    if (rd.record_at().getTime() < startTime.getTime()) {
                        //早于开始时间，进行替换
                        startTime = rd.record_at();
                    }
                }
                if (endTime == null) {
                    endTime = rd.record_at();
                } else {
                    if (rd.record_at().getTime() > endTime.getTime()) {
                        //晚于结束时间，进行替换
                        endTime = rd.record_at();
                    }
                }
            }
            // Sums are kept as BigDecimal so they add exactly, and rounding happens only in the
            // final %.0f formatting.
            BigDecimal goodAmount = new BigDecimal(0);
            BigDecimal commonAmount = new BigDecimal(0);
            BigDecimal flawAmount = new BigDecimal(0);
            BigDecimal totalAmount = new BigDecimal(0);
            BigDecimal totalDeposit = new BigDecimal(0);
            int goodCount = 0;
            int commonCount = 0;
            int flawCount = 0;
            for (RecordDue rd : list) {
                // Each record goes to exactly one grade. Its whole amount counts toward that
                // grade, and only that grade's quantity is counted. For example, good_num 2,
                // common_num 5 and amount 300 add 2 to goodCount and 300 to goodAmount, and the 5
                // is not counted anywhere.
                int grade = RecordDueGrade.classify(rd);
                //金额或定金可能为空，按0计
                BigDecimal amount = rd.amount() == null ? BigDecimal.ZERO : rd.amount();
                // Total amount and total deposit include every record whatever its grade, so the
                // three grade amounts add up to totalAmount. Deposit has no per-grade split.
                totalAmount = totalAmount.add(amount);
                totalDeposit = totalDeposit.add(rd.deposit() == null ? BigDecimal.ZERO : rd.deposit());
                switch (grade) {
                    case 0:
                        goodCount += rd.good_num();
                        goodAmount = goodAmount.add(amount);
                        break;
                    case 1:
                        commonCount += rd.common_num();
                        commonAmount = commonAmount.add(amount);
                        break;
                    case 2:
                        flawCount += rd.flaw_num();
                        flawAmount = flawAmount.add(amount);
                        break;
                }
            }
            //展示
            TextSuffixUtil.setTextWithSuffix(goodCount, " 只", goodCountText);
            TextSuffixUtil.setTextWithSuffix(commonCount, " 只", commonCountText);
            TextSuffixUtil.setTextWithSuffix(flawCount, " 只", flawCountText);
            FormatTextUtil.formatAndSetText("%.0f",new Object[]{goodAmount},new StringBuilder()," 元",goodAmountText);
            FormatTextUtil.formatAndSetText("%.0f",new Object[]{commonAmount},new StringBuilder()," 元",commonAmountText);
            FormatTextUtil.formatAndSetText("%.0f",new Object[]{flawAmount},new StringBuilder()," 元",flawAmountText);
            FormatTextUtil.formatAndSetText("%.0f",new Object[]{totalAmount},new StringBuilder()," 元",totalAmountText);
            FormatTextUtil.formatAndSetText("%.0f",new Object[]{totalDeposit},new StringBuilder()," 元",totalDepositText);
        }
    }
}
