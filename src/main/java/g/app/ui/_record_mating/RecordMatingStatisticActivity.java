/*
 * Shows the mating records for one breed as a list with two summary figures. The list can be
 * filtered by an optional male, an optional female and a date range. onCreate needs a breed from
 * the intent, then initViews wires the views and calls loadTurtles. When loadTurtles succeeds, it
 * fills both spinners and starts the first search. search sends the filters to UP, and
 * MyGsonCallBack puts the result into recordAdapter and then calls showStatistics on the same
 * data. The chosen dates, the spinner selections and the adapter are shared state that search and
 * showStatistics both read.
 */
package g.app.ui._record_mating;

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

import g.app.dr.UP;
import g.app.dr.bean.RecordMatingListBean;
import g.app.dr.bean.RecordMatingTurtleListBean;
import g.app.dr.bean.TurtleFS;
import g.app.dr.database.TurtleBreed;
import app.ui.common.DateSelectDialogFragment;
import app.util.GsonCallBack;
import utils.CommonUtils;

import base.BaseActivity;

import com.pzs.gpjl.R;

import g.app.ui._record_birth.TextSuffixUtil;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.List;

import loading.LoadingMessages;

public class RecordMatingStatisticActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set once in onCreate from the intent and used by every request through its id, so the screen
     * closes when it is absent.
     */
    public TurtleBreed breed;

    public TextView dayCountView;
    public TextView matingCountView;
    public TextView statView3;
    public TextView statView4;

    public ListView listView;

    public TextView startDateView, endDateView;
    public Spinner maleSpinner, femaleSpinner;

    /**
     * Both stay null until the user picks a date; a null bound is sent as null in the request and
     * is taken from the records in showStatistics.
     */
    public Calendar startDate, endDate;
    /**
     * Null until the matching spinner reports a selection; a null value sends no turtle filter for
     * that sex.
     */
    public TurtleFS selectedMale, selectedFemale;

    public ArrayAdapter<TurtleFS> maleAdapter, femaleAdapter;

    public RecordMatingListAdapter recordAdapter;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_top_back:
                finish();
                break;
            case R.id.bt_search:
                search();
                break;
            case R.id.tv_date_start:
                DateSelectDialogFragment dialog1 = new DateSelectDialogFragment();
                dialog1.title = "请选择开始日期";
                // Hands the current start, which is null before the first pick, to the dialog.
                dialog1.calendar = startDate;
                dialog1.validator = new DateSelectDialogFragment.DateValidator() {
                    @Override
                    public boolean validate(Calendar calendar) {
                        // Snapping to midnight includes the whole chosen day as the lower bound;
                        // the validator always accepts, so the range check is left to search.
                        calendar.set(Calendar.HOUR_OF_DAY, 0);
                        calendar.set(Calendar.MINUTE, 0);
                        calendar.set(Calendar.SECOND, 0);
                        startDate = calendar;
                        startDateView.setText(CommonUtils.formatDate(calendar, "yyyy-MM-dd"));
                        return true;
                    }
                };
                dialog1.show(getSupportFragmentManager());
                break;
            case R.id.tv_date_end:
                DateSelectDialogFragment dialog2 = new DateSelectDialogFragment();
                dialog2.title = "请选择结束日期";
                dialog2.calendar = endDate;
                dialog2.validator = new DateSelectDialogFragment.DateValidator() {
                    @Override
                    public boolean validate(Calendar calendar) {
                        // Pushing to 23:59:59 includes the whole end day, so a start and end on
                        // the same day still cover that day.
                        calendar.set(Calendar.HOUR_OF_DAY, 23);
                        calendar.set(Calendar.MINUTE, 59);
                        calendar.set(Calendar.SECOND, 59);
                        endDate = calendar;
                        endDateView.setText(CommonUtils.formatDate(calendar, "yyyy-MM-dd"));
                        return true;
                    }
                };
                dialog2.show(getSupportFragmentManager());
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        breed = (TurtleBreed) getIntent().getSerializableExtra("BREED");
        if (breed == null) {
            CommonUtils.showToast(this, "请先选择品种");
            finish();
            // Returning before setContentView matters: initViews reads breed and looks up views,
            // so it must not run when the screen is closing.
            return;
        }

        setContentView(R.layout.activity_record_mating_statistic);

        initViews();
    }

    /**
     * Fills the two summary views: the number of records, and the number of calendar days spanned
     * by the chosen dates widened to take in every record time.
     */
    public final void showStatistics(List<RecordMatingListBean.RecordBean> data) {
        if (CommonUtils.isEmpty(data)) {
            dayCountView.setText("-");
            matingCountView.setText("-");
        } else {
            // Seeding the range with the chosen dates makes the span cover the selected range even
            // when all records fall inside it; a missing bound comes from the first record and is
            // then widened by the rest.
            Timestamp start = startDate == null ? null : new Timestamp(startDate.getTimeInMillis());
            Timestamp end = endDate == null ? null : new Timestamp(endDate.getTimeInMillis());
            for (RecordMatingListBean.RecordBean record : data) {
                if (start == null) {
                    start = record.record_at();
                } else {
                    if (record.record_at().getTime() < start.getTime()) {
                        start = record.record_at();
                    }
                }
                if (end == null) {
                    end = record.record_at();
                } else {
                    if (record.record_at().getTime() > end.getTime()) {
                        end = record.record_at();
                    }
                }
            }
            // Start goes down to midnight and end up to 23:59:59 so that only whole days are
            // counted.
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.setTimeInMillis(start.getTime());
            startCalendar.set(Calendar.HOUR_OF_DAY, 0);
            startCalendar.set(Calendar.MINUTE, 0);
            startCalendar.set(Calendar.SECOND, 0);

            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTimeInMillis(end.getTime());
            endCalendar.set(Calendar.HOUR_OF_DAY, 23);
            endCalendar.set(Calendar.MINUTE, 59);
            endCalendar.set(Calendar.SECOND, 59);

            // Example: a start of 1 March 00:00:00 and an end of 3 March 23:59:59 are one second
            // short of 3 days, and the ceiling gives 3; a single day is just under 1 and rounds up
            // to 1.
            long duration = endCalendar.getTimeInMillis() - startCalendar.getTimeInMillis();
            int day = (int) (Math.ceil(duration / 1000.0f / 60.0f / 60.0f / 24.0f));
            // Guards against a zero result so that at least one day is always shown.
            int dayCount = day == 0 ? 1 : day;
            int matingCount = data.size();

            TextSuffixUtil.setTextWithSuffix(dayCount, " 天", dayCountView);
            TextSuffixUtil.setTextWithSuffix(matingCount, " 次", matingCountView);
        }

    }

    /**
     * A start later than the end gets a toast and sends nothing; when either date is unset the
     * check is skipped and that bound goes out as null.
     */
    public void search() {
        if (startDate != null && endDate != null) {
            if (startDate.getTimeInMillis() - endDate.getTimeInMillis() > 0) {
                CommonUtils.showToast(this, "所选日期范围不正确");
                return;
            }
        }
        // Dates are sent with their time of day, so the midnight and 23:59:59 bounds set by the
        // pickers reach the request.
        UP.getInstance().record_mating_search(
                breed.id(),
                selectedMale == null ? null : selectedMale.id(),
                selectedFemale == null ? null : selectedFemale.id(),
                startDate == null ? null : CommonUtils.formatDate(startDate, "yyyy-MM-dd HH:mm:ss"),
                endDate == null ? null : CommonUtils.formatDate(endDate, "yyyy-MM-dd HH:mm:ss"),
                new MyGsonCallBack(this));
    }

    /**
     * Must run after setContentView; it ends with loadTurtles, so the first search waits until the
     * turtle lists have arrived.
     */
    public final void initViews() {
        TextView topTitle = findViewById(R.id.tv_top_title);
        topTitle.setText("交配统计（" + breed.name() + "）");
        findViewById(R.id.iv_top_back).setOnClickListener(this);

        recordAdapter = new RecordMatingListAdapter();
        listView = findViewById(R.id.lv_list);
        listView.setAdapter(recordAdapter);

        // A transparent selector removes the pressed highlight from the list rows.
        listView.setSelector(new ColorDrawable(0));
        dayCountView = findViewById(R.id.tv_s_1);
        matingCountView = findViewById(R.id.tv_s_2);
        statView3 = findViewById(R.id.tv_s_3);
        statView4 = findViewById(R.id.tv_s_4);

        startDateView = findViewById(R.id.tv_date_start);
        startDateView.setOnClickListener(this);
        endDateView = findViewById(R.id.tv_date_end);
        endDateView.setOnClickListener(this);

        maleSpinner = findViewById(R.id.sp_turtle_male);
        femaleSpinner = findViewById(R.id.sp_turtle_female);

        maleAdapter = new ArrayAdapter<>(this, R.layout.view_item_spinner);
        maleAdapter.setDropDownViewResource(R.layout.view_item_spinner_drop);
        maleSpinner.setAdapter(maleAdapter);

        femaleAdapter = new ArrayAdapter<>(this, R.layout.view_item_spinner);
        femaleAdapter.setDropDownViewResource(R.layout.view_item_spinner_drop);
        femaleSpinner.setAdapter(femaleAdapter);

        maleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The item at the chosen position becomes the filter for the next search; nothing
                // is sent until search runs.
                selectedMale = maleAdapter.getItem(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        femaleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedFemale = femaleAdapter.getItem(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        findViewById(R.id.bt_search).setOnClickListener(this);

        loadTurtles();
    }

    public final void loadTurtles() {
        UP.getInstance().record_mating_turtle_list(
                breed.id(),
                new GsonCallBack<RecordMatingTurtleListBean>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // This loading dialog is closed in onDoSuccess once the lists arrive.
                        showLoading(LoadingMessages.getDefault(), getSupportFragmentManager());
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        CommonUtils.showToast(context, "获取数据失败,请返回重试");
                    }

                    @Override
                    public void onDoSuccess(RecordMatingTurtleListBean obj) {
                        dismissLoading();

                        // Clearing first keeps repeated loads from duplicating turtles in the
                        // spinners.
                        maleAdapter.clear();
                        maleAdapter.addAll(obj.getTurtles_male());

                        femaleAdapter.clear();
                        femaleAdapter.addAll(obj.getTurtles_female());

                        // Runs the first search with whatever filters are set at this point, so
                        // records appear without pressing the button.
                        search();
                    }
                }
        );

    }

    /**
     * Handles search results: it shows the loading dialog for the request and is the one place
     * where the list and the summary figures are updated together.
     */
    public class MyGsonCallBack extends GsonCallBack<RecordMatingListBean> {

        public MyGsonCallBack(Context context) {
            super(context);
        }

        @Override
        public void onStart() {
            super.onStart();

            showLoading(LoadingMessages.getDefault(), getSupportFragmentManager());
        }

        @Override
        public void onDoSuccess(RecordMatingListBean obj) {
            // An empty result is stored as null, so the adapter and showStatistics see the same
            // no-data state as after a failure.
            if (obj.getD() == null || CommonUtils.isEmpty(obj.getD())) {
                recordAdapter.setData(null);
            } else {
                recordAdapter.setData(obj.getD());
            }
            // list
            recordAdapter.notifyDataSetChanged();

            // statistics
            showStatistics(recordAdapter.getData());

            // Closed only after the list and the figures are updated.
            dismissLoading();
        }

        @Override
        public void onFailure(String message) {
            super.onFailure(message);
            // Clearing on failure replaces the earlier results and their figures, so a failed
            // search does not leave stale numbers on screen.
            recordAdapter.setData(null);
            recordAdapter.notifyDataSetChanged();

            // statistics
            showStatistics(recordAdapter.getData());
        }
    }

}
