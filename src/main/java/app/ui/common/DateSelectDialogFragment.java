/*
 * Shows a dialog with a single date picker, optionally starting at a given Calendar, and passes
 * the picked date to a validator. The validator decides whether the dialog closes: onClick builds
 * a Calendar from the picker and dismisses only when validate returns true. Callers set calendar,
 * title and validator before the view is created, since initViews reads calendar and title only
 * once.
 */
package app.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pzs.gpjl.R;

import dialog.BaseDialogFragment;
import java.util.Calendar;
import utils.CommonUtils;

/**
 * <p>只选日期的弹窗</p>
 */
public class DateSelectDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    public DatePicker datePicker;
    public Calendar calendar;
    public String title = "请选择日期";

    /**
     * Without a validator the confirm button does nothing and the dialog stays open.
     */
    public DateValidator validator;

    public final void initViews(View pv) {
        TextView tvTitle = (TextView) pv.findViewById(R.id.tv_top_title);
        tvTitle.setText(title);

        ImageView ivBack = (ImageView) pv.findViewById(R.id.iv_top_back);
        ivBack.setImageResource(R.mipmap.g_ic_top_close);
        ivBack.setOnClickListener(this);

        TextView btn = (TextView) pv.findViewById(R.id.bt_next_dialog);
        btn.setOnClickListener(this);

        datePicker = (DatePicker) pv.findViewById(R.id.date_picker);
        app.util.CommonUtils.compactDatePicker(datePicker);

        // When calendar is null the picker keeps its own initial date.
        if (calendar != null) {
            int y = calendar.get(Calendar.YEAR);
            // Calendar.MONTH and DatePicker both count months from zero, so the value is passed
            // through unchanged.
            int m = calendar.get(Calendar.MONTH);
            int d = calendar.get(Calendar.DAY_OF_MONTH);
            datePicker.updateDate(y, m, d);
        }

    }

    // region override
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_top_back) {
            BaseDialogFragment.dismissDialog(this);
        } else if (i == R.id.bt_next_dialog) {
            if (validator == null) return;

            // Starts from the current moment, so hour, minute, second and millisecond keep the
            // time of the click; only year, month and day come from the picker.
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.YEAR, datePicker.getYear());
            cal.set(Calendar.MONTH, datePicker.getMonth());
            cal.set(Calendar.DAY_OF_MONTH, datePicker.getDayOfMonth());

            // On false the dialog stays open; any message to the user is left to the validator.
            if (validator.validate(cal)) {
                // 验证通过
                BaseDialogFragment.dismissDialog(this);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        initWindowSize();
        initWindowStyle();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View pv = inflater.inflate(R.layout.dialog_date_select, container, false);
        initViews(pv);

        return CommonUtils.wrapView(pv);
    }
    // endregion override

    // region 配置

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    public void setValidator(DateValidator validator) {
        this.validator = validator;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    // endregion 配置

    // region callbacks
    public interface DateValidator {

        /**
         * <p>验证</p>
         *
         * @return true 通过验证
         */
        boolean validate(Calendar calendar);

    }
    // endregion callbacks

}
