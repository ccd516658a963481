/*
 * A number stepper made of a minus button, an edit field and a plus button, kept within minValue
 * to maxValue (1 to 999 by default). Button taps read the field through getValue, step by one and
 * write back through setValue. setValue drops out-of-range values and notifies the listener before
 * updating the text. Text typed directly into the field is not range-checked here; getValue parses
 * it only when read.
 */
package g.app.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pzs.gpjl.R;

public class MPEditText extends LinearLayout implements View.OnClickListener {
    public int minValue = 1;
    public int maxValue = 999;
    public ImageView minButton;
    public ImageView plusButton;
    public EditText inputEdit;
    public OnValueChangeListener valueChangeListener;


    public MPEditText(Context context) {
        super(context);
        setup(context);
    }

    public MPEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    private void setup(Context ctx) {
        LayoutInflater mInflater = LayoutInflater.from(ctx);
        mInflater.inflate(R.layout.view_item_mp_edittext, this);

        minButton = findViewById(R.id.iv_min);
        plusButton = findViewById(R.id.iv_plus);
        inputEdit = findViewById(R.id.et_input);

        //注册事件
        minButton.setOnClickListener(this);
        plusButton.setOnClickListener(this);
        // Runs before any listener can be registered, so the initial minValue is shown without a
        // callback.
        this.setValue(minValue);

        // The empty handler still makes the container clickable, so taps on it stop here instead
        // of reaching a parent.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * 编辑框的值
     *
     * @return
     */
    public int getValue() {
        String value = inputEdit.getText().toString();
        try {
            return Integer.parseInt(value);
        } catch (Exception ex) {
            // Empty or non-numeric text, or a number beyond int range, reads as minValue.
            return minValue;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_min) {
            int currValue = getValue() - 1;
            // Clamps at the floor: with text "abc", getValue gives 1, minus computes 0, and the
            // field is reset to 1.
            if (currValue >= minValue) {
                this.setValue(currValue);
            } else {
                this.setValue(minValue);
            }
        } else if (id == R.id.iv_plus) {
            int currValue = getValue() + 1;
            // At the ceiling a plus tap is ignored: 999 + 1 = 1000 is above maxValue, so nothing
            // changes.
            if (currValue <= maxValue) {
                this.setValue(currValue);
            }
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        minButton.setClickable(enabled);
        plusButton.setClickable(enabled);
        inputEdit.setEnabled(enabled);
    }

    //输入编辑框的值
    public void setValue(int currValue) {
        if (currValue >= minValue && currValue <= maxValue) {

            if (valueChangeListener != null) {
                valueChangeListener.onValueChanged(this, currValue);
            }

            String s = String.valueOf(currValue);
            inputEdit.setText(s);

            //将光标移至编辑框末尾
            inputEdit.setSelection(inputEdit.getText()
                    .toString().length());
        }
    }

    public EditText getEditText() {
        return inputEdit;
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        valueChangeListener = listener;
    }

    //数字变化事件
    public interface OnValueChangeListener {
        void onValueChanged(MPEditText view, int number);
    }
}
