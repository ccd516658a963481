/*
 * A form block with a title, a radio group and a reason section whose text box is shown only while
 * toggleRadio is unchecked. init inflates the layout and wires toggleRadio so each change of its
 * state calls setReasonVisible with the opposite value. It then applies the XML attributes for the
 * texts, the group's visibility and the starting choice. Callers read the answer through
 * isToggleChecked and the entered text through getReason.
 */
package g.app.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.pzs.gpjl.R;

import utils.CommonUtils;


/**
 * 选择原因表单
 */

public class CheckReasonFormView extends LinearLayout {
    public TextView titleView;
    public TextView reasonTitleView;
    public LinearLayout reasonContainer;
    public EditText reasonEdit;
    public RadioButton toggleRadio;
    public RadioGroup radioGroup;

    public CheckReasonFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CheckReasonFormView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public CheckReasonFormView(Context context) {
        super(context);
        init(context, null);
    }

    public final void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_item_check_reason_form, this);
        titleView = findViewById(R.id.tv_title);
        radioGroup = findViewById(R.id.rg_title);
        reasonTitleView = findViewById(R.id.tv_reason_title);
        reasonEdit = findViewById(R.id.et_reason);
        reasonContainer = findViewById(R.id.ll_reason);
        toggleRadio = findViewById(R.id.rb_0);
        toggleRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                setReasonVisible(!b);
            }
        });
        // Values are read by position in the CheckReasonFormView styleable. getString gives null
        // for an absent attribute, and the setters turn that into empty text.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CheckReasonFormView);
        setTitle(ta.getString(3));
        setReasonHint(ta.getString(0));
        setReasonTitle(ta.getString(2));
        // Index 4 defaults to true, so the radio group is shown unless the attribute says
        // otherwise.
        setRadioGroupVisible(ta.getBoolean(4,true));
        // The attribute at index 1 is inverted: if it is absent or false, toggleRadio is checked
        // and the reason is hidden. The listener runs only if this call changes the checked state;
        // otherwise reasonContainer keeps the visibility the layout gave it.
        toggleRadio.setChecked(!ta.getBoolean(1, false));
        ta.recycle();
    }

    public boolean isToggleChecked() {
        return toggleRadio.isChecked();
    }

    public void setReasonVisible(boolean b) {
        reasonContainer.setVisibility(b ? VISIBLE : GONE);
    }

    public void setRadioGroupVisible(boolean b){
        radioGroup.setVisibility(b?VISIBLE:GONE);
    }

    public String getReason() {
        // Surrounding whitespace is trimmed, so an entry of only spaces returns an empty string.
        return reasonEdit.getText().toString().trim();
    }

    public void setReasonHint(CharSequence h) {
        if (CommonUtils.isEmpty(h))
            reasonEdit.setHint("");
        else
            reasonEdit.setHint(h);
    }

    public void setReasonTitle(CharSequence h) {
        if (CommonUtils.isEmpty(h))
            reasonTitleView.setText("");
        else
            reasonTitleView.setText(h);
    }

    public void setTitle(CharSequence t) {
        if (CommonUtils.isEmpty(t)) {
            titleView.setText("");
        } else {
            titleView.setText(t);
        }
    }

}
