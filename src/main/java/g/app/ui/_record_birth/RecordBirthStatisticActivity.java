/*
 * Shows one breed's hatch records within an optional date range and sums their good and flaw
 * counts into totals and a good rate. Tapping either date field opens a date dialog whose
 * validator stores the chosen day in startDate or endDate and displays it. The search button and
 * the first start both call loadStatistics, which checks the range and sends the request.
 * MyGsonCallBack fills the adapter and passes its data to computeStatistics, which writes the four
 * summary texts. The two Calendar fields are the state shared by the dialogs, the request and the
 * summary.
 */
package g.app.ui._record_birth;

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
import g.app.dr.bean.RecordBirthListBean;
import g.app.dr.database.TurtleBreed;
import app.util.GsonCallBack;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.List;

import loading.LoadingMessages;
import app.ui.common.DateSelectDialogFragment;
import base.BaseActivity;
import utils.CommonUtils;

/**
 * Activity displaying record birth statistics.
 */
public class RecordBirthStatisticActivity extends BaseActivity implements View.OnClickListener {
    
    // Current breed
    public TurtleBreed breed;
    // List view
    public ListView listView;
    // Adapter
    public RecordBirthAdapter adapter;
    // Start date
    public Calendar startDate;
    // End date
    public Calendar endDate;
    
    // Total quantity
    public TextView totalText;
    // Good quantity
    public TextView goodText;
    // Flaw quantity
    public TextView flawText;
    // Good rate
    public TextView rateText;
    // Selected start date
    public TextView startDateText;
    // Selected end date
    public TextView endDateText;
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a breed there is nothing to search, so the screen closes right after a toast.
        breed = (TurtleBreed) getIntent().getSerializableExtra("BREED");
        if (breed == null) {
            CommonUtils.showToast(this, "请先选择品种");
            finish();
            return;
        }
        setContentView(R.layout.activity_record_birth_statistic);
        initViews();
    }
    
    /**
     * Binds the list, the four summary texts and the date and search controls, then runs a first
     * search while both dates are still null.
     */
    public final void initViews() {
        // Title text
        ((TextView) findViewById(R.id.tv_top_title)).setText("出壳统计（" + breed.name() + "）");
        // Top back icon
        findViewById(R.id.iv_top_back).setOnClickListener(this);
        // List
        adapter = new RecordBirthAdapter();
        listView = (ListView) findViewById(R.id.lv_list);
        listView.setAdapter(adapter);
        listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        totalText = (TextView) findViewById(R.id.tv_s_1);
        goodText = (TextView) findViewById(R.id.tv_s_2);
        flawText = (TextView) findViewById(R.id.tv_s_3);
        rateText = (TextView) findViewById(R.id.tv_s_4);
        startDateText = (TextView) findViewById(R.id.tv_date_start);
        startDateText.setOnClickListener(this);
        endDateText = (TextView) findViewById(R.id.tv_date_end);
        endDateText.setOnClickListener(this);
        findViewById(R.id.bt_search).setOnClickListener(this);
        // Load records
        loadStatistics();
    }
    
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_top_back) {
            finish();
        } else if (id == R.id.bt_search) {
            loadStatistics();
        } else if (id == R.id.tv_date_start) {
            final DateSelectDialogFragment dialog = new DateSelectDialogFragment();
            dialog.title = "请选择开始日期";
            // The dialog opens on the current start date, which stays null until one is picked.
            dialog.calendar = startDate;
            dialog.validator = new DateSelectDialogFragment.DateValidator() {
                @Override
                public boolean validate(Calendar calendar) {
                    // The start is moved to 00:00:00 so the whole chosen day is included;
                    // returning true accepts the date.
                    calendar.set(Calendar.HOUR_OF_DAY, 0);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    startDate = calendar;
                    startDateText.setText(CommonUtils.formatCalendar(startDate, "yyyy-MM-dd"));
                    return true;
                }
            };
            dialog.show(getSupportFragmentManager());
        } else if (id == R.id.tv_date_end) {
            final DateSelectDialogFragment dialog = new DateSelectDialogFragment();
            dialog.title = "请选择结束日期";
            dialog.calendar = endDate;
            dialog.validator = new DateSelectDialogFragment.DateValidator() {
                @Override
                public boolean validate(Calendar calendar) {
                    // The end is moved to 23:59:59 so records from later on that same day still
                    // fall inside the range.
                    calendar.set(Calendar.HOUR_OF_DAY, 23);
                    calendar.set(Calendar.MINUTE, 59);
                    calendar.set(Calendar.SECOND, 59);
                    endDate = calendar;
                    endDateText.setText(CommonUtils.formatCalendar(endDate, "yyyy-MM-dd"));
                    return true;
                }
            };
            dialog.show(getSupportFragmentManager());
        }
    }
    
    /**
     * Sends the search for this breed and the current range, each bound as yyyy-MM-dd HH:mm:ss
     * text or null when unset. When both are set and start is later than end, a toast reports a
     * wrong range and no request goes out; equal times pass.
     */
    public void loadStatistics() {
        if (startDate != null && endDate != null) {
            if (startDate.getTimeInMillis() - endDate.getTimeInMillis() > 0L) {
                CommonUtils.showToast(RecordBirthStatisticActivity.this, "所选日期范围不正确");
                return;
            }
        }
        UP.getInstance().record_birth_search(breed.id(),
                startDate == null ? null : CommonUtils.formatCalendar(startDate, "yyyy-MM-dd HH:mm:ss"),
                endDate == null ? null : CommonUtils.formatCalendar(endDate, "yyyy-MM-dd HH:mm:ss"),
                new MyGsonCallBack(this));
    }
    
    /**
     * Fills the list with the search result and then refreshes the summary from whatever the
     * adapter holds.
     */
    public class MyGsonCallBack extends GsonCallBack<RecordBirthListBean> {
        
        // Constructor
        public MyGsonCallBack(Context context) {
            super(context);
        }
        
        @Override
        public void onFailure(String msg) {
            super.onFailure(msg);
            // On failure the list is emptied, and computeStatistics gets the adapter's cleared
            // data, so the summary resets instead of keeping the old totals.
            RecordBirthStatisticActivity.getAdapter(RecordBirthStatisticActivity.this).setData(null);
            adapter.notifyDataSetChanged();
            computeStatistics(adapter.getData());
        }
        
        @Override
        public void onStart() {
            super.onStart();
            // A loading dialog covers the request; onDoSuccess or onFailure dismisses it.
            showLoading(LoadingMessages.loadingText(), getSupportFragmentManager());
        }
        
        @Override
        public void onDoSuccess(RecordBirthListBean result) {
            // A null or empty result clears the adapter, so computeStatistics takes its dash
            // branch.
            if (result.getD() == null || CommonUtils.isListEmpty(result.getD())) {
                RecordBirthStatisticActivity.getAdapter(RecordBirthStatisticActivity.this).setData(null);
            } else {
                RecordBirthStatisticActivity.getAdapter(RecordBirthStatisticActivity.this).setData(result.getD());
            }
            RecordBirthStatisticActivity.getAdapter(RecordBirthStatisticActivity.this).notifyDataSetChanged();
            computeStatistics(adapter.getData());
            dismissLoading();
        }
    }
    
    /**
     * Fills the four summary texts from the given records; an empty list shows a dash in each.
     */
    public final void computeStatistics(List<RecordBirthListBean.RecordBean> records) {
        if (CommonUtils.isListEmpty(records)) {
            totalText.setText("-");
            goodText.setText("-");
            flawText.setText("-");
            rateText.setText("-");
        } else {
            Timestamp start = null, end = null;
            if (startDate != null) {
                start = new Timestamp(startDate.getTimeInMillis());
            }
            if (endDate != null) {
                end = new Timestamp(endDate.getTimeInMillis());
            }
            // 计算开始日期
            for (RecordBirthListBean.RecordBean record : records) {
                if (start == null) {
                    start = record.record_at();
                } else if (record.record_at().getTime() < start.getTime()) {
                    // record time early than current start
                    start = record.record_at();
                }
                if (end == null) {
                    end = record.record_at();
                } else if (record.record_at().getTime() > end.getTime()) {
                    // record time greater than current end
                    end = record.record_at();
                }
            }
            // 计算数量
            int total = 0;
            int good = 0;
            int flaw = 0;
            // Only positive counts are summed, so zero or negative entries never lower the totals.
            // For example, records with good 8 and flaw 2, and with good 5 and flaw 0, give total
            // 15, good 13 and flaw 2.
            for (RecordBirthListBean.RecordBean record : records) {
                if (record.good_num() > 0) {
                    total += record.good_num();
                    good += record.good_num();
                }
                if (record.flaw_num() > 0) {
                    total += record.flaw_num();
                    flaw += record.flaw_num();
                }
            }
            // Each count is shown with its unit suffix, such as 15 只.
            TextSuffixUtil.setTextWithSuffix(total, " 只", totalText);
            TextSuffixUtil.setTextWithSuffix(good, " 只", goodText);
            TextSuffixUtil.setTextWithSuffix(flaw, " 只", flawText);
            // Share of good ones in percent
            StringBuilder builder = new StringBuilder();
            // The rate is good divided by total, times 100, in float, shown with two decimals and
            // a percent sign: 13 / 15 gives 86.67%. If every count is zero or negative, total is 0
            // and a dash is shown instead.
            if (total == 0) {
                rateText.setText("-");
            } else {
                FormatTextUtil.formatAndSetText("%.2f",
                        new Object[]{good * 1.0F / total * 100.0F},
                        builder,
                        "%",
                        rateText);
            }
        }
    }
    
    /**
     * Static accessors let the inner callback reach the adapter, and the setters and
     * updateStatistics act on the given activity.
     */
    public static RecordBirthAdapter getAdapter(RecordBirthStatisticActivity activity) {
        return activity.adapter;
    }
    
    public static void updateStatistics(RecordBirthStatisticActivity activity, List<RecordBirthListBean.RecordBean> records) {
        activity.computeStatistics(records);
    }
    
    public static Calendar setStartDate(RecordBirthStatisticActivity activity, Calendar startDate) {
        activity.startDate = startDate;
        return startDate;
    }
    
    public static TextView getStartDateText(RecordBirthStatisticActivity activity) {
        return activity.startDateText;
    }
    
    public static Calendar setEndDate(RecordBirthStatisticActivity activity, Calendar endDate) {
        activity.endDate = endDate;
        return endDate;
    }
    
    public static TextView getEndDateText(RecordBirthStatisticActivity activity) {
        return activity.endDateText;
    }
}
