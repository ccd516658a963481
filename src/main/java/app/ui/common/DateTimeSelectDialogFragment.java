/*
 * Shows a dialog with a date picker and a 24-hour time picker, and passes the combined moment to a
 * validator that decides whether the dialog closes. Unlike the date-only dialog, it has a fixed
 * title and no way to preset the pickers, so they start at their own defaults. onClick builds a
 * Calendar from both pickers with seconds set to zero and dismisses only when validate returns
 * true.
 */
package app.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pzs.gpjl.R;

import dialog.BaseDialogFragment;
import java.util.Calendar;
import utils.CommonUtils;

/**
 * <p>选择日期时间的弹窗</p>
 */
public class DateTimeSelectDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    public DatePicker datePicker;
    public TimePicker timePicker;

    public DateTimeValidator validator;

    public final void initViews(View pv) {
        TextView tvTitle = (TextView) pv.findViewById(R.id.tv_top_title);
        tvTitle.setText("请选择时间");

        ImageView ivBack = (ImageView) pv.findViewById(R.id.iv_top_back);
        ivBack.setImageResource(R.mipmap.g_ic_top_close);
        ivBack.setOnClickListener(this);

        TextView btn = (TextView) pv.findViewById(R.id.bt_next_dialog);
        btn.setOnClickListener(this);

        datePicker = (DatePicker) pv.findViewById(R.id.date_picker);
        app.util.CommonUtils.compactDatePicker(datePicker);
        timePicker = (TimePicker) pv.findViewById(R.id.time_picker);
        // Shows hours from 0 to 23 without an AM/PM control.
        timePicker.setIs24HourView(true);
    }

    // region override
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_top_back) {
            BaseDialogFragment.dismissDialog(this);
        } else if (i == R.id.bt_next_dialog) {
            // Without a validator the confirm button does nothing and the dialog stays open.
            if (validator == null) return;

            // Starts from the current moment; year through minute are overwritten from the
            // pickers, so only the second and millisecond fields still hold click-time values
            // before the next step.
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.YEAR, datePicker.getYear());
            cal.set(Calendar.MONTH, datePicker.getMonth());
            cal.set(Calendar.DAY_OF_MONTH, datePicker.getDayOfMonth());
            cal.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
            cal.set(Calendar.MINUTE, timePicker.getMinute());

            // 秒归零
            cal.set(Calendar.SECOND, 0);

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
        View pv = inflater.inflate(R.layout.dialog_datetime_select, container, false);
        initViews(pv);

        return CommonUtils.wrapView(pv);
    }
    // endregion override

    // region 配置

    public void setValidator(DateTimeValidator validator) {
        this.validator = validator;
    }

    // endregion 配置

    // region callbacks
    public interface DateTimeValidator {

        /**
         * <p>验证</p>
         *
         * @return true 通过验证
         */
        boolean validate(Calendar calendar);

    }
    // endregion callbacks

}
