/*
 * Wraps the dialog_datetime_select layout: a LinearLayout root holding a confirm text button, a
 * DatePicker and a TimePicker. inflate produces the tree and passes it to bind, which verifies the
 * three children one after another and builds the binding. Holding the pickers as typed fields
 * lets dialog code read the chosen date and time without casting.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pzs.gpjl.R;

/**
 * ####################################
 * 对话框-日期时间选择
 * ####################################
 */
public final class DatetimeSelectDialogBinding implements ViewBinding {

    /**
     * <<布局>> 布局ll-日期时间选择对话框
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * <<布局>> 文本框TextView-确定
     */
    @NonNull
    public final TextView btNextDialog;

    /**
     * <<公共ID>> 日期选择器DatePicker
     */
    @NonNull
    public final DatePicker datePicker;

    /**
     * <<公共ID>> 时间选择器TimePicker
     */
    @NonNull
    public final TimePicker timePicker;

    /**
     * Each view is stored as passed. Only bind guarantees that they came from this layout.
     */
    public DatetimeSelectDialogBinding(@NonNull LinearLayout rootLayout,
                                       @NonNull TextView btNextDialog,
                                       @NonNull DatePicker datePicker,
                                       @NonNull TimePicker timePicker) {
        this.rootLayout = rootLayout;
        this.btNextDialog = btNextDialog;
        this.datePicker = datePicker;
        this.timePicker = timePicker;
    }

    /**
     * 重写方法
     *
     * @return View-rootLayout
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * 获取布局
     *
     * @return LinearLayout-布局ll-日期时间选择对话框
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * 将当前视图绑定为xml布局
     *
     * @param rootView 当前视图
     * @return ViewBinding
     */
    @NonNull
    public static DatetimeSelectDialogBinding bind(@NonNull View rootView) {
        // Lookup order is bt_next_dialog, date_picker, time_picker. Because id is reassigned
        // before each step, a layout lacking only time_picker produces a message naming
        // time_picker.
        int id;
        id = R.id.bt_next_dialog;
        TextView btNextDialog = ViewBindings.findChildViewById(rootView, id);
        if (btNextDialog != null) {
            id = R.id.date_picker;
            DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
            if (datePicker != null) {
                id = R.id.time_picker;
                TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
                if (timePicker != null) {
                    // The root must be a LinearLayout for this cast to succeed.
                    return new DatetimeSelectDialogBinding((LinearLayout) rootView, btNextDialog, datePicker, timePicker);
                }
            }
        }
        // Turns the failing integer ID into a readable resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * 通过layout资源布局转换为指定的xml布局
     *
     * @param inflater LayoutInflater
     * @return ViewBinding
     */
    @NonNull
    public static DatetimeSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout parameters.
        return inflate(inflater, null, false);
    }

    /**
     * 转换layout资源布局为指定的xml布局
     *
     * @param inflater LayoutInflater
     * @param parent   父视图
     * @param attachToParent 是否将当前创建的视图添加到父视图中
     * @return ViewBinding
     */
    @NonNull
    public static DatetimeSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflation, so bind always receives the dialog's own
        // root. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_datetime_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
