/*
 * A configurable menu row with a title, an optional icon, content shown either as read-only text
 * or as an edit field, an optional remark and a go arrow. init inflates the layout chosen by
 * getLayoutResID, so subclasses swap layouts by overriding it. It then applies the XML attributes
 * through the same setters callers use later. Content is written to both the text view and the
 * edit field; setEditable only picks which one is visible, and getInfo reads from that one.
 */
package g.app.ui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pzs.gpjl.R;

import utils.CommonUtils;


/**
 * 菜单项：标题、内容（文本或输入框）、图标、跳转图标和备注
 */
public class MineMenuView extends ConstraintLayout {

    public TextView titleView;
    public ImageView iconView;
    public EditText infoEdit;
    public TextView infoView;
    public TextView remarkView;
    public ImageView goView;

    public boolean editable; //是否可编辑，true：EditText、false：TextView
    public boolean required; //必填项，设置 setRequired 后不需再重复调用 setTitle
    public boolean titleHidden; //是否隐藏标题，true：隐藏、false：显示
    public String title;

    public MineMenuView(Context context) {
        super(context);
        init(context, null);
    }

    public MineMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MineMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(final Context ctx, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(ctx);
        // getLayoutResID can be overridden and runs during construction, before any subclass field
        // is assigned.
        inflater.inflate(getLayoutResID(), this);

        // 标题区域
        titleView = findViewById(R.id.tv_title);
        // 内容区域
        infoView = findViewById(R.id.tv_info);
        infoEdit = findViewById(R.id.et_info);
        iconView = findViewById(R.id.iv_icon);
        goView = findViewById(R.id.iv_go);
        remarkView = findViewById(R.id.tv_remark);

        TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs, R.styleable.MineMenuView);
        {
            // Styleable indexes follow R.styleable.MineMenuView order; required and
            // titleHidden must be read before setTitle uses them.
            required = typedArray.getBoolean(8, false);
            titleHidden = typedArray.getBoolean(11, false);
        }

        // Only greys the content text when false; it sets no enabled flag on the widgets.
        this.setEnable(typedArray.getBoolean(2, true));
        this.setEditable(typedArray.getBoolean(0, false));
        {
            int max_length = typedArray.getInt(1, 0);
            // An unset attribute reads 0, which setEditableMaxLength ignores, leaving the field
            // without a length filter.
            this.setEditableMaxLength(max_length);
        }

        this.setTitle(typedArray.getString(10));
        this.setRemark(typedArray.getString(7));
        // A missing icon reads -1, which setIcon treats as no icon and hides the view.
        this.setIcon(typedArray.getResourceId(4, -1));
        this.setInfo(typedArray.getString(5));
        this.setInfoHint(typedArray.getString(3));

        this.setShowGoVisible(typedArray.getBoolean(9, true));


        // Both content widgets get the same gravity, so switching editable keeps the alignment.
        int align_gravity = typedArray.getInt(6, Gravity.CENTER_VERTICAL);
        infoView.setGravity(align_gravity);
        infoEdit.setGravity(align_gravity);

        // Applied after setTitle, so a hidden title still holds its text.
        titleView.setVisibility(titleHidden ? GONE : VISIBLE);

        typedArray.recycle();

        // 默认字体颜色
        {
            int color_enabled_mode_on = getResources().getColor(R.color.black);
            int color_activated_mode_on = getResources().getColor(R.color.c_theme);
            int color_pressed_mode_on = getResources().getColor(R.color.black);
            int color_default = getResources().getColor(R.color.black);
            // The title color comes from a state list built from black and the theme color,
            // replacing whatever the layout set.
            ColorStateList list = CommonUtils.createColorStateList(color_enabled_mode_on, color_activated_mode_on, color_pressed_mode_on, color_default);
            titleView.setTextColor(list);

        }
    }

    public int getLayoutResID() {
        return R.layout.view_item_mine_menu;
    }

    //========================= Accessors  start ==================================

    public boolean isRequired() {
        return required;
    }

    public String getTitle() {
        // Returns the rendered text, not the raw title field: a required title "<b>Name</b>" reads
        // back as "*Name".
        return titleView.getText().toString();
    }

    public EditText getInfoEditText() {
        return infoEdit;
    }

    public TextView getInfoTextView() {
        return infoView;
    }

    public TextView getRemarkTextView() {
        return remarkView;
    }

    public TextView getTitleTextView() {
        return titleView;
    }

    public String getInfo() {
        // Reads only the widget that editable selects, trimmed; text held in the hidden widget is
        // ignored.
        return editable ? infoEdit.getText().toString().trim() : infoView.getText().toString().trim();
    }

    public String getInfoHint() {
        return editable ? infoEdit.getHint().toString().trim() : infoView.getHint().toString().trim();
    }

    public void setEditable(boolean flag) {
        editable = flag;
        // INVISIBLE rather than GONE keeps the hidden widget's space, so the row does not shift
        // when switching.
        infoView.setVisibility(flag ? INVISIBLE : VISIBLE);
        infoEdit.setVisibility(flag ? VISIBLE : INVISIBLE);
    }

    /**
     * Enable状态，若设为false，则内容显示为灰色
     *
     * @param enabled true：enable，false：disable
     */
    public void setEnable(boolean enabled) {
        // Only disabling changes anything: passing true later does not restore the original color.
        if (!enabled) {
            infoView.setTextColor(getResources().getColor(R.color.c_gray));
            infoEdit.setTextColor(getResources().getColor(R.color.c_gray));
        }
    }

    public void setEditableMaxLength(int maxLength) {
        // Zero or below leaves existing filters in place; a positive value replaces all filters
        // with one length limit.
        if (maxLength > 0)
            infoEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public void setShowGoVisible(boolean visible) {
        goView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setIcon(@DrawableRes Integer resID) {
        // Null, zero or negative ids hide the icon.
        if (resID != null && resID > 0) {
            iconView.setVisibility(VISIBLE);
            iconView.setImageResource(resID);
        } else {
            iconView.setVisibility(GONE);
        }
    }

    public void setInfo(String value) {
        if (CommonUtils.isEmpty(value)) {
            infoEdit.setText("");
            infoView.setText("");
        } else {
            infoEdit.setText(value);
            // Moves the cursor to the end. The text view shows HTML-rendered content while the
            // edit field keeps the raw string.
            infoEdit.setSelection(infoEdit.getText().length());
            infoView.setText(Html.fromHtml(value));
        }
    }

    public void setInfoHint(CharSequence hint) {
        if (CommonUtils.isEmpty(hint)) {
            infoEdit.setHint("");
            infoView.setHint("");
        } else {
            infoEdit.setHint(hint);
            infoView.setHint(hint);
        }
    }

    public void setRemark(String title) {
        if (CommonUtils.isEmpty(title)) {
            remarkView.setVisibility(GONE);
            remarkView.setText("");
        } else {
            remarkView.setVisibility(VISIBLE);
            remarkView.setText(title);
        }
    }


    public void setRequired(boolean required) {
        this.required = required;
        // Re-renders the stored raw title, so the asterisk appears or disappears without the
        // caller passing the title again.
        this.setTitle(title);
    }

    public void setTitle(String title) {
        this.title = title;
        if (CommonUtils.isEmpty(title)) {
            titleView.setText("");
        } else {
            if (required) {
                // Example: title "Name" with required set renders a red asterisk followed by Name.
                String str = "<font color=red>*</font>" + title;
                titleView.setText(Html.fromHtml(str));
            } else {
                titleView.setText(Html.fromHtml(title));
            }
        }
    }

    //========================= Accessors  end ==================================

}
