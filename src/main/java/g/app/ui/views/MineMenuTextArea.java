/*
 * A multi-line menu row with a character counter: each text change in the edit field updates an
 * indicator reading count/maxLength, such as 12/500 for twelve characters at the default limit.
 * setEditableMaxLength stores the new limit here as well as applying it, so the counter and the
 * input filter use the same value.
 */
package g.app.ui.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.TextView;

import com.pzs.gpjl.R;

public class MineMenuTextArea extends MineMenuView {

    public int maxLength = 500;

    public TextView indicatorView;


    public MineMenuTextArea(Context context) {
        super(context);
        init3(context, null);
    }

    public MineMenuTextArea(Context context, AttributeSet attrs) {
        super(context, attrs);
        init3(context, attrs);
    }

    public MineMenuTextArea(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init3(context, attrs);
    }

    private void init3(Context context, AttributeSet attrs) {

        indicatorView = findViewById(R.id.tv_indicator);

        // Field initializers run after the superclass constructor, so maxLength is 500 at this
        // point and this call applies that limit to the edit field.
        setEditableMaxLength(maxLength);

        // 设置监听TextWatcher
        this.getInfoEditText().addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable edt) {
                refreshIndicator(edt.length());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // The watcher only fires on later changes, so the counter is filled once here for the
        // current text.
        refreshIndicator(this.getInfoEditText().getText().length());
    }

    @Override
    public int getLayoutResID() {
        return R.layout.view_item_mine_menu_text_area;
    }

    @Override
    public void setEditableMaxLength(int maxLength) {
        super.setEditableMaxLength(this.maxLength = maxLength);
    }

    private void refreshIndicator(int count) {
        updateIndicator(count);
    }

    public final void updateIndicator(int count) {
        String hintText = count + "/" + this.maxLength;
        indicatorView.setText(hintText);
    }
}
