/*
 * A navigation row with a title and an optional icon, both taken from XML attributes at inflation
 * and settable later. init inflates the layout from getLayoutResID into this view and reads the
 * attributes. It then gives the title a color state list built from black and the theme color. The
 * raw title string is kept in the title field, while the view shows it rendered as HTML.
 */
package g.app.ui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pzs.gpjl.R;

import utils.CommonUtils;


public class NavMenuView extends ConstraintLayout {

    public TextView titleView;
    public ImageView iconView;

    public String title;

    public NavMenuView(Context context) {
        super(context);
        init(context, null);
    }

    public NavMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public NavMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(final Context ctx, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(ctx);
        inflater.inflate(getLayoutResID(), this);

        // 标题区域
        titleView = findViewById(R.id.tv_title);
        iconView = findViewById(R.id.iv_icon);

        // With no attributes, as in the one-argument constructor, the icon getter returns -1
        // (which setIcon turns into a hidden icon) and the title getter returns null.
        TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs, R.styleable.NavMenuView);

        // Index 1 is the title and index 0 the icon, in the order of
        // R.styleable.NavMenuView.
        this.setTitle(typedArray.getString(1));//导入文本
        this.setIcon(typedArray.getResourceId(0, -1));//导入图片

        typedArray.recycle();

        // 默认字体颜色
        {
            int color_enabled_mode_on = getResources().getColor(R.color.black);
            int color_activated_mode_on = getResources().getColor(R.color.c_theme);
            int color_pressed_mode_on = getResources().getColor(R.color.black);
            int color_default = getResources().getColor(R.color.black);
            ColorStateList list = CommonUtils.createColorStateList(color_enabled_mode_on, color_activated_mode_on, color_pressed_mode_on, color_default);
            titleView.setTextColor(list);

        }
    }

    public int getLayoutResID() {
        return R.layout.view_item_nav_menu;
    }

    //========================= Accessors  start ==================================

    public String getTitle() {
        // Returns the rendered text: for a title of <b>Home</b> this gives Home, while the title
        // field still holds the markup.
        return titleView.getText().toString();
    }

    public TextView getTitleTextView() {
        return titleView;
    }

    /**
     * @param resID 图标id
     */
    public void setIcon(@DrawableRes Integer resID) {
        // The -1 default from init, and any null or non-positive id, hide the icon instead of
        // setting an image.
        if (resID != null && resID > 0) {
            iconView.setVisibility(VISIBLE);
            iconView.setImageResource(resID);
        } else {
            iconView.setVisibility(GONE);
        }
    }

    public void setTitle(String title) {
        this.title = title;
        if (CommonUtils.isEmpty(title)) {
            titleView.setText("");
        } else {
            titleView.setText(Html.fromHtml(title));
        }
    }

    //========================= Accessors  end ==================================
}
