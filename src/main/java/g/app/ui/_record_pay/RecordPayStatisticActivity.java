/*
 * Searches pay records by an optional date range, pay_what text and remark text, then lists the
 * matches and summarizes them. The date pickers set startDate to the start of a day and endDate to
 * the end of a day. search checks that the range is in order and sends the filters to
 * UP.record_pay_search. MyGsonCallBack fills the adapter and passes the same list to
 * showStatistics, which derives the day span, record count and total amount. initViews runs a
 * first search with no date bounds and empty text filters.
 */
package g.app.ui._record_pay;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import base.BaseActivity;

import com.pzs.gpjl.R;

import g.app.dr.UP;
import g.app.dr.bean.RecordPayListBean;
import app.ui.common.DateSelectDialogFragment;
import g.app.ui._record_birth.FormatTextUtil;
import g.app.ui._record_birth.TextSuffixUtil;
import app.util.GsonCallBack;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.List;

import loading.LoadingMessages;

import utils.CommonUtils;

public class RecordPayStatisticActivity extends BaseActivity implements View.OnClickListener {

    public ListView listView;

    public RecordPayAdapter adapter;

    /**
     * Null means that side of the range is open. A null bound is sent to the search as null.
     */
    public Calendar startDate;
    public Calendar endDate;

    public TextView startDateView;
    public TextView endDateView;
    public EditText payWhatEdit;
    public EditText remarkEdit;

    public TextView dayCountView;
    public TextView noteCountView;
    public TextView totalView;
    public TextView extraView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_pay_statistic);
        initViews();


    }

    public final void initViews() {
        TextView tv_title = (TextView) findViewById(R.id.tv_top_title);
        tv_title.setText("杂支统计");

        findViewById(R.id.iv_top_back).setOnClickListener(this);//返回

        adapter = new RecordPayAdapter();
        listView = (ListView) findViewById(R.id.lv_list);
        listView.setAdapter(adapter);
        listView.setSelector(new ColorDrawable(Color.TRANSPARENT));

        dayCountView = (TextView) findViewById(R.id.tv_s_1);
        noteCountView = (TextView) findViewById(R.id.tv_s_2);
        totalView = (TextView) findViewById(R.id.tv_s_3);
        extraView = (TextView) findViewById(R.id.tv_s_4);

        startDateView = (TextView) findViewById(R.id.tv_date_start);
        startDateView.setOnClickListener(this);
        endDateView = (TextView) findViewById(R.id.tv_date_end);
        endDateView.setOnClickListener(this);
        payWhatEdit = (EditText) findViewById(R.id.et_pay_what);
        remarkEdit = (EditText) findViewById(R.id.et_remark);


        findViewById(R.id.bt_search).setOnClickListener(this);

        search();
    }

    /**
     * A null or empty list sets all four summary views to "-".
     */
    public final void showStatistics(List<RecordPayListBean.RecordBean> recordBeanArrayList) {
        if (CommonUtils.isListEmpty(recordBeanArrayList)) {
            dayCountView.setText("-");
            noteCountView.setText("-");
            totalView.setText("-");
            extraView.setText("-");
        } else {
            // A chosen bound is the starting value, and a record replaces it only if it lies
            // further out. With no bounds, the earliest and latest records define the span.
            Timestamp min = null;
            Timestamp max = null;

            if (startDate != null) {
                min = new Timestamp(startDate.getTimeInMillis());
            }
            if (endDate != null) {
                max = new Timestamp(endDate.getTimeInMillis());
            }

            for (RecordPayListBean.RecordBean record : recordBeanArrayList) {

                if(min == null) min = record.record_at() ; else
                if(record.record_at().getTime() < min.getTime())min = record.record_at();

                if(max == null) max = record.record_at() ; else
                if(record.record_at().getTime() > max.getTime())max = record.record_at();

            }

            // The earliest point is moved to 00:00:00 and the latest to 23:59:59 so that partial
            // first and last days count as whole days.
            Calendar minCal = Calendar.getInstance();
            minCal.setTimeInMillis(min.getTime());
            minCal.set(Calendar.HOUR_OF_DAY, 0);
            minCal.set(Calendar.MINUTE, 0);
            minCal.set(Calendar.SECOND, 0);


            Calendar maxCal = Calendar.getInstance();
            maxCal.setTimeInMillis(max.getTime());
            maxCal.set(Calendar.HOUR_OF_DAY, 23);
            maxCal.set(Calendar.MINUTE, 59);
            maxCal.set(Calendar.SECOND, 59);

            // Example: earliest record at 10:00 and latest at 08:00 two days later give 00:00:00
            // to 23:59:59 two days on. That is about 2.99999 days, which ceil turns into 3.
            long minSecond = maxCal.getTimeInMillis() - minCal.getTimeInMillis();

            int minutes = (int) Math.ceil(minSecond / 1000f / 60f / 60f / 24f);

            // The displayed day count is never below 1.
            if (minutes == 0) minutes = 1;

            int notesCount = recordBeanArrayList.size();
            BigDecimal total = new BigDecimal(0);
            // Every listed record's amount is added, so the total matches the rows shown in the
            // adapter.
            for (RecordPayListBean.RecordBean record : recordBeanArrayList) {
                total = total.add(record.amount());
            }

            TextSuffixUtil.setTextWithSuffix(minutes, " 天", dayCountView);
            TextSuffixUtil.setTextWithSuffix(notesCount, " 笔", noteCountView);
            StringBuilder builder = new StringBuilder();
            // The total is formatted with the "%.0f" pattern, so it shows no decimal places.
            FormatTextUtil.formatAndSetText("%.0f", new Object[]{total}, builder, " 元", totalView);

        }


    }

    public void search() {
        // Rejects a start later than the end with a toast and sends no request. The same day
        // picked for both passes, because the start is 00:00:00 and the end is 23:59:59.
        if (startDate != null && endDate != null && startDate.getTimeInMillis() - endDate.getTimeInMillis() > 0) {
            CommonUtils.toast(this, "所选日期范围不正确");
            return;
        }

        // Bounds are sent as full date-time strings. The text filters are sent exactly as typed,
        // possibly as empty strings.
        UP.getInstance().record_pay_search(
                startDate == null ? null : CommonUtils.formatDate(startDate,"yyyy-MM-dd HH:mm:ss")
                ,endDate == null ? null : CommonUtils.formatDate(endDate,"yyyy-MM-dd HH:mm:ss")
                ,payWhatEdit.getText().toString()
                ,remarkEdit.getText().toString(),
                new MyGsonCallBack(this)
        );
    }

    public class MyGsonCallBack extends GsonCallBack<RecordPayListBean> {

        public MyGsonCallBack(Context context) {
            super(context);
        }

        @Override
        public void onDoSuccess(RecordPayListBean data) {
            // Each response replaces the list entirely. This screen does no paging.
            if (data.getD() == null || CommonUtils.isListEmpty(data.getD())) {  //list 是 null或空的
                // 如果是空的 设置状态是空的
                adapter.setList(null);
            } else {
                // 如果不是空的显示数据
                adapter.setList(data.getD());
            }
            adapter.notifyDataSetChanged();
            // The statistics are computed from the adapter's list, so the summary always describes
            // the rows on screen.
            showStatistics(adapter.getList());

            dismissLoading();
        }

        @Override
        public void onStart() {
            super.onStart();
            showLoading(LoadingMessages.defaultMessage(), getSupportFragmentManager());
        }

        /**
         * On failure the list is cleared and showStatistics sets every summary to "-".
         */
        @Override
        public void onFailure(String errorInfo) {
            super.onFailure(errorInfo);
            adapter.setList(null);
            adapter.notifyDataSetChanged();
            showStatistics(adapter.getList());
        }
    }



    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_top_back) {
            finish();
        } else if (i == R.id.bt_search) {
            search();
        } else if (i == R.id.tv_date_start) {
            DateSelectDialogFragment f = new DateSelectDialogFragment();
            f.title = "请选择开始日期";
            // The picker opens on the current startDate, which is null until a start date has been
            // chosen.
            f.calendar = startDate;
            f.validator = new DateSelectDialogFragment.DateValidator() {
                @Override
                public boolean validate(Calendar selected) {
                    // The selection is moved to the start of the day so the whole first day falls
                    // inside the range.
                    selected.set(Calendar.HOUR_OF_DAY, 0);
                    selected.set(Calendar.MINUTE, 0);
                    selected.set(Calendar.SECOND, 0);
                    startDate = selected;
                    startDateView.setText(CommonUtils.formatDate(startDate, "yyyy-MM-dd"));
                    return true;
                }
            };
            f.show(getSupportFragmentManager());
        } else if (i == R.id.tv_date_end) {
            DateSelectDialogFragment f = new DateSelectDialogFragment();
            f.title = "请选择结束日期";
            f.calendar = endDate;
            f.validator = new DateSelectDialogFragment.DateValidator() {
                @Override
                public boolean validate(Calendar selected) {
                    // The selection is moved to 23:59:59 so records from anywhere on the last day
                    // are included.
                    selected.set(Calendar.HOUR_OF_DAY, 23);
                    selected.set(Calendar.MINUTE, 59);
                    selected.set(Calendar.SECOND, 59);

                    endDate = selected;
                    endDateView.setText(CommonUtils.formatDate(endDate, "yyyy-MM-dd"));
                    return true;
                }
            };
            f.show(getSupportFragmentManager());
        }
    }

}
