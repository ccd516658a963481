/*
 * Shows egg-laying statistics for the breed passed in the intent. After the list of females loads,
 * it asks the server for egg records, filtered by an optional female and an optional date range.
 * It then fills the list and totals clutches and eggs into the summary views. Control runs
 * onCreate → initViews → loadTurtleFemales → search → MyGsonCallBack → updateStatistics. The date
 * pickers and the spinner only store choices in fields that search reads later.
 */
package g.app.ui._record_egg;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;

import base.BaseActivity;

import com.pzs.gpjl.R;

import g.app.dr.UP;
import g.app.dr.bean.RecordEggListBean;
import g.app.dr.bean.RecordEggTurtleListBean;
import g.app.dr.bean.TurtleFS;
import g.app.dr.database.RecordEgg;
import g.app.dr.database.TurtleBreed;
import app.ui.common.DateSelectDialogFragment;
import app.util.GsonCallBack;
import utils.CommonUtils;
import g.app.ui._record_birth.FormatTextUtil;
import g.app.ui._record_birth.TextSuffixUtil;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.List;

import loading.LoadingMessages;

public class RecordEggStatisticActivity extends BaseActivity implements View.OnClickListener {

    public TextView startDateView;
    public TextView endDateView;

    public TextView clutchCountView;
    public TextView eggCountView;

    public TextView clutchCountFView;
    public TextView eggCountFView;

    public TextView rateView;
    public TextView tvS4View;

    public ArrayAdapter<TurtleFS> femaleAdapter;
    public Spinner femaleSpinner;
    public TurtleFS selectedFemale;

    public ListView listView;
    public RecordEggAdapter recordAdapter;

    /**
     * The breed comes from the intent and is required, because every request uses its id and the
     * title uses its name.
     */
    public TurtleBreed breed;

    /**
     * Optional filter bounds that stay null until picked; the start is set to 00:00:00 and the end
     * to 23:59:59 of the chosen day.
     */
    public Calendar startDate;
    public Calendar endDate;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        breed = (TurtleBreed) getIntent().getSerializableExtra("BREED");

        // Without a breed the activity closes before setContentView, so initViews and its network
        // calls never run.
        if (breed == null) {
            CommonUtils.showToast(this, "请先选择品种");
            this.finish();
            return;
        }
        setContentView(R.layout.activity_record_egg_statistic);
        initViews();
    }

    public void search() {

        // The range check runs only when both bounds are set and rejects only a strictly positive
        // difference; picking the same day for both gives a start of 00:00:00 before an end of
        // 23:59:59, which passes.
        if (startDate != null && endDate != null) {
            if (startDate.getTimeInMillis() - endDate.getTimeInMillis() > 0) {
                CommonUtils.showToast(this, "所选日期范围不正确");
                return;
            }
        }
        // A null argument leaves that filter off; the dates are formatted with their time of day,
        // so the midnight and 23:59:59 bounds reach the request.
        UP.getInstance().record_egg_search(
                breed.id(),
                selectedFemale == null ? null : selectedFemale.id()
                , startDate == null ? null : CommonUtils.formatCalendar(startDate, "yyyy-MM-dd HH:mm:ss")
                , endDate == null ? null : CommonUtils.formatCalendar(endDate, "yyyy-MM-dd HH:mm:ss")
                , new MyGsonCallBack(this)
        );
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_top_back) {
            finish();
        } else if (id == R.id.bt_search) {
            search();
        } else if (id == R.id.tv_date_start) {
            DateSelectDialogFragment df = new DateSelectDialogFragment();
            df.title = "请选择开始日期";
            // Hands the dialog the current start date, which is null before the first pick.
            df.calendar = startDate;
            // The validator also acts as the result handler: it changes the picked calendar,
            // stores it, updates the label, and always accepts by returning true.
            df.validator = new DateSelectDialogFragment.DateValidator() {
                @Override
                public boolean validate(Calendar calendar) {
                    // the start date begins at midnight
                    calendar.set(Calendar.HOUR_OF_DAY, 0);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    startDate = calendar;
                    startDateView.setText(CommonUtils.formatCalendar(calendar, "yyyy-MM-dd"));
                    return true;
                }
            };
            df.show(getSupportFragmentManager());

        } else if (id == R.id.tv_date_end) {
            DateSelectDialogFragment df = new DateSelectDialogFragment();
            df.title = "请选择结束日期";
            df.calendar = endDate;
            df.validator = new DateSelectDialogFragment.DateValidator() {
                @Override
                public boolean validate(Calendar calendar) {
                    // the end date runs to the last second of the day
                    calendar.set(Calendar.HOUR_OF_DAY, 23);
                    calendar.set(Calendar.MINUTE, 59);
                    calendar.set(Calendar.SECOND, 59);
                    endDate = calendar;
                    endDateView.setText(CommonUtils.formatCalendar(calendar, "yyyy-MM-dd"));
                    return true;
                }
            };
            df.show(getSupportFragmentManager());
        }

    }

    public final void initViews() {

        ((TextView) findViewById(R.id.tv_top_title)).setText("产蛋统计（" + breed.name() + "）");
        findViewById(R.id.iv_top_back).setOnClickListener(this);

        recordAdapter = new RecordEggAdapter();
        listView = findViewById(R.id.lv_list);
        listView.setAdapter(recordAdapter);
        // A transparent ColorDrawable replaces the selector, so pressing a row shows no highlight.
        listView.setSelector(new ColorDrawable(0));

        clutchCountView = findViewById(R.id.tv_s_1);
        eggCountView = findViewById(R.id.tv_s_11);

        clutchCountFView = findViewById(R.id.tv_s_2);
        eggCountFView = findViewById(R.id.tv_s_21);

        rateView = findViewById(R.id.tv_s_3);
        tvS4View = findViewById(R.id.tv_s_4);

        startDateView = findViewById(R.id.tv_date_start);
        startDateView.setOnClickListener(this);
        endDateView = findViewById(R.id.tv_date_end);
        endDateView.setOnClickListener(this);

        femaleSpinner = findViewById(R.id.sp_turtle_female);
        // ArrayAdapter shows each TurtleFS through its toString as the row text.
        femaleAdapter = new ArrayAdapter<>(this, R.layout.view_item_spinner);
        femaleAdapter.setDropDownViewResource(R.layout.view_item_spinner_drop);
        femaleSpinner.setAdapter(femaleAdapter);
        femaleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only this callback sets selectedFemale, and the empty onNothingSelected leaves
                // the previous choice in place.
                selectedFemale = femaleAdapter.getItem(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        findViewById(R.id.bt_search).setOnClickListener(this);

        // Loading females last means the search started from its callback finds every view already
        // bound.
        loadTurtleFemales();
    }

    /**
     * Runs after each query on the adapter's items; a null or empty list resets every summary view
     * to a dash.
     */
    public final void updateStatistics(List<RecordEggListBean.RecordBean> records) {
        if (CommonUtils.isEmpty(records)) {
            clutchCountView.setText("-");
            clutchCountFView.setText("-");
            rateView.setText("-");
            eggCountView.setText("-");
            eggCountFView.setText("-");
        } else {
            Timestamp min = null;
            Timestamp max = null;

            if (this.startDate != null) {
                min = new Timestamp(this.startDate.getTimeInMillis());

            }
            if (this.endDate != null) {
                max = new Timestamp(this.endDate.getTimeInMillis());
            }

            for (RecordEgg v : records) {
                if (min == null) {
                    min = v.record_at();
                } else {
                    if (v.record_at().getTime() < min.getTime()) {
                        min = v.record_at();
                    }
                }

                if (max == null) {
                    max = v.record_at();
                } else {
                    if (v.record_at().getTime() > max.getTime()) {
                        max = v.record_at();
                    }
                }
            }
            int tc = 0;
            int te = 0;
            int tcf = 0;
            int tef = 0;

            // Each count is checked on its own, and a record adds a clutch only when that count is
            // positive; records (5,2), (0,3), (4,0) give tc=2, te=9, tcf=2, tef=5.
            for (RecordEgg v : records) {
                if (v.eggs_num() > 0) {
                    tc++;
                    te += v.eggs_num();
                }
                if (v.eggs_num_f() > 0) {
                    tcf++;
                    tef += v.eggs_num_f();
                }
            }

            TextSuffixUtil.setTextWithSuffix(tc, " 窝", clutchCountView);
            TextSuffixUtil.setTextWithSuffix(te, " 枚", eggCountView);

            TextSuffixUtil.setTextWithSuffix(tcf, " 窝", clutchCountFView);
            TextSuffixUtil.setTextWithSuffix(tef, " 枚", eggCountFView);
            // The rate is the eggs_num_f total over the eggs_num total as a percentage with two
            // decimals; the example above prints 5/9*100 as 55.56%.
            if (te > 0) {
                FormatTextUtil.formatAndSetText("%.2f", new Object[]{1.0f * tef / te * 100}, new StringBuilder(), "%", rateView);
            } else {
                rateView.setText("-");
            }

        }
    }

    public final void loadTurtleFemales() {

        // Shows a loading dialog on start and hides it on success, then fills the spinner and runs
        // the first search at once.
        UP.getInstance().record_egg_turtle_list(breed.id(), new GsonCallBack<RecordEggTurtleListBean>(this) {
            @Override
            public void onStart() {
                super.onStart();
                showLoading(LoadingMessages.getDefault(), getSupportFragmentManager());
            }

            @Override
            public void onDoSuccess(RecordEggTurtleListBean bean) {
                dismissLoading();
                // Clearing before addAll keeps a repeated load from duplicating females.
                femaleAdapter.clear();
                femaleAdapter.addAll(bean.getTurtles_female());
                search();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                CommonUtils.showToast(context, "获取数据失败,请返回重试");
            }
        });
    }

    /**
     * An inner, non-static callback so it can reach the activity's adapter, statistics and loading
     * helpers for each search result.
     */
    public class MyGsonCallBack extends GsonCallBack<RecordEggListBean> {

        public MyGsonCallBack(Context context) {
            super(context);
        }

        @Override
        public void onStart() {
            super.onStart();
            showLoading(LoadingMessages.getDefault(), getSupportFragmentManager());
        }

        @Override
        public void onFailure(String msg) {
            super.onFailure(msg);
            // A failed query clears the list and the summaries in the same way as an empty result.
            recordAdapter.setItems(null);
            recordAdapter.notifyDataSetChanged();
            updateStatistics(recordAdapter.getItems());
        }

        @Override
        public void onDoSuccess(RecordEggListBean bean) {
            // A null result and an empty result both become a null item list, which
            // updateStatistics treats as empty.
            if (bean.getD() != null && !CommonUtils.isEmpty(bean.getD())) {

                recordAdapter.setItems(bean.getD());

            } else {
                recordAdapter.setItems(null);
            }
            recordAdapter.notifyDataSetChanged();
            // The statistics are read back from the adapter, so the list and the totals always
            // describe the same records.
            updateStatistics(recordAdapter.getItems());

            dismissLoading();
        }
    }
}
