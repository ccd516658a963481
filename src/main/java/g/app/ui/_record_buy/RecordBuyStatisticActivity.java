/*
 * Shows a breed's purchase records over an optional date range, with per-category counts and
 * amounts and grand totals. onCreate reads the breed and, if it is present, initViews binds the
 * views and runs the first search. search sends the breed id and optional date bounds to
 * UP.record_buy_search with a MyGsonCallBack. That callback fills the list adapter and then calls
 * updateStatistics, which recomputes the summary fields from the adapter's data. The date pickers
 * only change startDate and endDate; a new search is needed before the list reflects them.
 */
package g.app.ui._record_buy;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pzs.gpjl.R;

import base.BaseActivity;
import g.app.dr.UP;
import g.app.dr.bean.RecordBuyListBean;
import g.app.dr.bean.RecordBuyListBean.RecordBean;
import g.app.dr.database.TurtleBreed;
import g.app.ui._record_birth.FormatTextUtil;
import g.app.ui._record_birth.TextSuffixUtil;
import app.ui.common.DateSelectDialogFragment;
import app.ui.common.DateSelectDialogFragment.DateValidator;
import app.util.GsonCallBack;
import loading.LoadingMessages;
import utils.CommonUtils;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.List;

public class RecordBuyStatisticActivity extends BaseActivity implements View.OnClickListener {
	public TurtleBreed breed;
	public TextView startDateView, endDateView;
	public Calendar startDate, endDate;
	public RecordBuyAdapter listAdapter;
	public ListView listView;

	public TextView tv_s_0, tv_s_01, tv_s_1, tv_s_11, tv_s_2, tv_s_21, tv_s_3, tv_s_31,
	tv_s_4, tv_s_41, tv_s_5, tv_s_51, tv_s_6, tv_s_61, tv_s_9, tv_s_91;

	/**
	 * Both success and failure refill the adapter first and then recompute the totals from it, so
	 * the list and the summary stay in step.
	 */
	public class MyGsonCallBack extends GsonCallBack<RecordBuyListBean> {

		public MyGsonCallBack(Context context) {
			super(context);
		}

		@Override
		public void onStart() {
			super.onStart();

			showLoading(LoadingMessages.defaultMessage(), getSupportFragmentManager());
		}

		@Override
		public void onDoSuccess(RecordBuyListBean t) {
			// Null and empty results are both stored as null, giving the adapter one empty state.
			if (t.getD() == null || CommonUtils.isEmptyList(t.getD())) {
				listAdapter.setData(null);
			} else {
				listAdapter.setData(t.getD());
			}
			listAdapter.notifyDataSetChanged();
			updateStatistics(listAdapter.getData());

			dismissLoading();
		}

		@Override
		public void onFailure(String arg0) {
			super.onFailure(arg0);
			// A failed load clears the list, and the totals then fall to the empty branch.
			listAdapter.setData(null);
			listAdapter.notifyDataSetChanged();
			updateStatistics(listAdapter.getData());
		}
	}

	/**
	 * 更新统计信息
	 */
	public final void updateStatistics(final List<RecordBean> data) {
		// With no records, every summary field shows a dash rather than zero.
		if (CommonUtils.isEmptyList(data)) {
			tv_s_0.setText("-");
			tv_s_01.setText("-");
			tv_s_1.setText("-");
			tv_s_11.setText("-");
			tv_s_2.setText("-");
			tv_s_21.setText("-");
			tv_s_3.setText("-");
			tv_s_31.setText("-");
			tv_s_4.setText("-");
			tv_s_41.setText("-");
			tv_s_5.setText("-");
			tv_s_51.setText("-");

			tv_s_6.setText("-");
			tv_s_61.setText("-");
			tv_s_9.setText("-");
			tv_s_91.setText("-");

			return;
		}

		final Timestamp start = startDate == null ? null : new Timestamp(startDate.getTimeInMillis());
		final Timestamp end = endDate == null ? null : new Timestamp(endDate.getTimeInMillis());

		// 获取 统计时间段
		Timestamp timeStart = start, timeEnd = end;

		for (RecordBean record : data) {
			if (timeStart == null) {
				timeStart = record.record_at();
			} else if (record.record_at().getTime() < timeStart.getTime()) {
				timeStart = record.record_at();
			}

			if (timeEnd == null) {
				timeEnd = record.record_at();
			}else if (record.record_at().getTime() > timeEnd.getTime()) {
				timeEnd = record.record_at();
			}
		}

		// Index k of the g*c counters and g* amounts matches category k of RecordBuyCategory (0 to
		// 6); count accumulates the grand total of amounts.
		int g0c = 0, g1c = 0, g2c = 0, g3c = 0, g4c = 0, g5c = 0, g6c = 0; // 计数
		BigDecimal g0 = new BigDecimal(0), g1 = new BigDecimal(0),
				g2 = new BigDecimal(0), g3= new BigDecimal(0), g4 = new BigDecimal(0), g5 = new BigDecimal(0),
				g6 = new BigDecimal(0), count = new BigDecimal(0);	// 金额
		int type = 0; // 类型
		for (RecordBean record : data) {
			// Names with no match land in index 0, so their quantity and amount are added to the
			// first group; for example, "其他" maps to 6.
			type = RecordBuyCategory.getRecordTypeIndex(record);
			// 累积统计
			count = count.add(record.amount());

			switch (type) {
			case 0:
				// The quantity is truncated to an int before summing.
				g0c += record.num().intValue();
				g0 = g0.add(record.amount());
				break;
			case 1:
				g1c += record.num().intValue();
				g1 = g1.add(record.amount());
				break;
			case 2:
				g2c += record.num().intValue();
				g2 = g2.add(record.amount());
				break;
			case 3:
				g3c += record.num().intValue();
				g3 = g3.add(record.amount());
				break;
			case 4:
				g4c += record.num().intValue();
				g4 = g4.add(record.amount());
				break;
			case 5:
				g5c += record.num().intValue();
				g5 = g5.add(record.amount());
				break;
			case 6:
				g6c += record.num().intValue();
				g6 = g6.add(record.amount());
				break;
			}
		}

		// Index 0 gets one unit suffix and the other six categories share another. tv_s_91 gets
		// the total quantity with no suffix, e.g. counts 3, 2 and 0s give 5.
		TextSuffixUtil.setTextWithSuffix(g0c, " 枚", tv_s_0);
		TextSuffixUtil.setTextWithSuffix(g1c, " 只", tv_s_1);
		TextSuffixUtil.setTextWithSuffix(g2c, " 只", tv_s_2);
		TextSuffixUtil.setTextWithSuffix(g3c, " 只", tv_s_3);
		TextSuffixUtil.setTextWithSuffix(g4c, " 只", tv_s_4);
		TextSuffixUtil.setTextWithSuffix(g5c, " 只", tv_s_5);
		TextSuffixUtil.setTextWithSuffix(g6c, " 只", tv_s_6);
		TextSuffixUtil.setTextWithSuffix(g0c + g1c + g2c + g3c + g4c + g5c + g6c, "", tv_s_91);

		// Each category amount is shown as a whole number followed by " 元".
		FormatTextUtil.formatAndSetText("%.0f", new Object[]{g0}, new StringBuilder(), " 元", tv_s_01);
		FormatTextUtil.formatAndSetText("%.0f", new Object[]{g1}, new StringBuilder(), " 元", tv_s_11);
		FormatTextUtil.formatAndSetText("%.0f", new Object[]{g2}, new StringBuilder(), " 元", tv_s_21);
		FormatTextUtil.formatAndSetText("%.0f", new Object[]{g3}, new StringBuilder(), " 元", tv_s_31);
		FormatTextUtil.formatAndSetText("%.0f", new Object[]{g4}, new StringBuilder(), " 元", tv_s_41);
		FormatTextUtil.formatAndSetText("%.0f", new Object[]{g5}, new StringBuilder(), " 元", tv_s_51);
		FormatTextUtil.formatAndSetText("%.0f", new Object[]{g6}, new StringBuilder(), " 元", tv_s_61);
		// 合计
		FormatTextUtil.formatAndSetText("%.0f", new Object[]{count}, new StringBuilder(), " 元", tv_s_9);
	}

	public void search() {
		// The range check applies only when both bounds are set and the start is later than the
		// end; a single bound is accepted.
		if (startDate != null && endDate != null && startDate.getTimeInMillis()-endDate.getTimeInMillis()>0) {
			CommonUtils.showToast(this, "所选日期范围不正确");
			return;
		}

		// A null date is passed for an unset bound, leaving that side of the range open; set dates
		// are sent with their time of day.
		UP.getInstance().record_buy_search(breed.id(), startDate == null ? null
				: CommonUtils.formatCalendar(startDate, "yyyy-MM-dd HH:mm:ss"), 
				endDate == null ? null
						: CommonUtils.formatCalendar(endDate, "yyyy-MM-dd HH:mm:ss"), new MyGsonCallBack(this));
	}

	@Override
	public void onClick(View arg0) {
		int id = arg0.getId();
		if (id == R.id.iv_top_back) {			// 返回
			finish();
		} else if (id == R.id.bt_search) {		// 搜索
			search();
		} else if (id == R.id.tv_date_start) {	// 开始日期
			DateSelectDialogFragment dialog = new DateSelectDialogFragment();
			dialog.title = "请选择开始日期";
			// The picker opens on the current start date, which may still be null.
			dialog.calendar = startDate;
			dialog.validator = new DateValidator() {

				@Override
				public boolean validate(Calendar time) {
					// The chosen day is moved to 00:00:00 so the range includes that whole day. It
					// is stored immediately and returns true to accept it, but the list only
					// changes on the next search.
					time.set(Calendar.HOUR_OF_DAY, 0);
					time.set(Calendar.MINUTE, 0);
					time.set(Calendar.SECOND, 0);
					startDate = time;
					startDateView.setText(CommonUtils.formatCalendar(time, "yyyy-MM-dd"));

					return true;
				}
			};
			dialog.showDialog(this.getSupportFragmentManager());
		} else if (id == R.id.tv_date_end) {		// 结束日期
			DateSelectDialogFragment dialog = new DateSelectDialogFragment();
			dialog.title = "请选择结束日期";
			// The picker opens on the current end date, which may still be null.
			dialog.calendar = endDate;
			dialog.validator = new DateValidator() {

				@Override
				public boolean validate(Calendar time) {
					// The end is moved to 23:59:59 so records made later on that day still fall
					// inside the range.
					time.set(Calendar.HOUR_OF_DAY, 23);
					time.set(Calendar.MINUTE, 59);
					time.set(Calendar.SECOND, 59);
					endDate = time;
					endDateView.setText(CommonUtils.formatCalendar(time, "yyyy-MM-dd"));

					return true;
				}
			};
			dialog.showDialog(this.getSupportFragmentManager());
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Without a "BREED" extra, the screen shows a toast and finishes before any layout is set,
		// so initViews and search never run.
		breed = (TurtleBreed) getIntent().getSerializableExtra("BREED");

		if (breed == null) {
			CommonUtils.showToast(this, "请先选择品种");
			finish();
			return;
		}
		setContentView(R.layout.activity_record_buy_statistic);

		initViews();
	}

	/**
	 * Every summary view must be bound before search runs, because the callback writes into them
	 * as soon as results arrive.
	 */
	public final void initViews() {
		((TextView) findViewById(R.id.tv_top_title)).setText("买入统计（"+breed.name()+"）");

		findViewById(R.id.iv_top_back).setOnClickListener(this);

		listAdapter = new RecordBuyAdapter();

		listView = (ListView) findViewById(R.id.lv_list);
		listView.setAdapter(listAdapter);
		// A transparent selector hides the highlight on tapped rows.
		listView.setSelector(new ColorDrawable(Color.TRANSPARENT));

		tv_s_0 = (TextView) findViewById(R.id.tv_s_0);
		tv_s_01 = (TextView) findViewById(R.id.tv_s_01);
		tv_s_1 = (TextView) findViewById(R.id.tv_s_1);
		tv_s_11 = (TextView) findViewById(R.id.tv_s_11);
		tv_s_2 = (TextView) findViewById(R.id.tv_s_2);
		tv_s_21 = (TextView) findViewById(R.id.tv_s_21);
		tv_s_3 = (TextView) findViewById(R.id.tv_s_3);
		tv_s_31 = (TextView) findViewById(R.id.tv_s_31);
		tv_s_4 = (TextView) findViewById(R.id.tv_s_4);
		tv_s_41 = (TextView) findViewById(R.id.tv_s_41);
		tv_s_5 = (TextView) findViewById(R.id.tv_s_5);
		tv_s_51 = (TextView) findViewById(R.id.tv_s_51);
		tv_s_6 = (TextView) findViewById(R.id.tv_s_6);
		tv_s_61 = (TextView) findViewById(R.id.tv_s_61);
		tv_s_9 = (TextView) findViewById(R.id.tv_s_9);
		tv_s_91 = (TextView) findViewById(R.id.tv_s_91);

		startDateView = (TextView) findViewById(R.id.tv_date_start);
		startDateView.setOnClickListener(this);
		endDateView = (TextView) findViewById(R.id.tv_date_end);
		endDateView.setOnClickListener(this);

		findViewById(R.id.bt_search).setOnClickListener(this);

		// The first search runs with both dates null, so it requests the breed's records with no
		// date bounds.
		search();
	}
}
