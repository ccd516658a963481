package base;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.pzs.gpjl.R;

import app.ui.common.TwoButtonDialog;

/**
 * Base of the app's activities. Holds the theme colours that subclasses pass to colour-state-list
 * builders (normal state first, pressed/selected second); several names stand for the same colour.
 * They are filled in onCreate, so they are 0 until super.onCreate has run.
 */
public class BaseActivity extends AppCompatActivity {

    /** Theme colour (R.color.c_theme). */
    public int colorPrimary, primaryColor, themeColor, normalColor, textColorNormal, normalTextColor, colorActive;
    /** Lighter theme colour (R.color.c_green), used for the pressed state. */
    public int colorAccent, lightColor, highlightColor, pressedColor, textColorPressed, pressedTextColor;
    /** Gray (R.color.c_gray). */
    public int colorSecondary, secondaryColor, colorDefault;
    /** Dark gray text (R.color.c_gray_1). */
    public int colorInactive;
    /** Top bar text (R.color.black). */
    public int actionbar_color_text;
    /** The theme's window background colour (android:colorBackground). */
    public int colorBackground;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int theme = ContextCompat.getColor(this, R.color.c_theme);
        colorPrimary = primaryColor = themeColor = normalColor = textColorNormal = normalTextColor = colorActive = theme;
        int light = ContextCompat.getColor(this, R.color.c_green);
        colorAccent = lightColor = highlightColor = pressedColor = textColorPressed = pressedTextColor = light;
        int gray = ContextCompat.getColor(this, R.color.c_gray);
        colorSecondary = secondaryColor = colorDefault = gray;
        colorInactive = ContextCompat.getColor(this, R.color.c_gray_1);
        actionbar_color_text = ContextCompat.getColor(this, R.color.black);
        TypedArray a = getTheme().obtainStyledAttributes(new int[]{android.R.attr.colorBackground});
        colorBackground = a.getColor(0, 0xFFFFFFFF);
        a.recycle();
    }

    /**
     * The default back action (pop the fragment back stack or finish), for subclasses that
     * override onBackPressed and still want it.
     */
    public void handleBackPressed() {
        super.onBackPressed();
    }

    /**
     * Asks before leaving a screen with unsaved input; confirming finishes the activity.
     */
    public void showDiscardDialog() {
        TwoButtonDialog dialog = new TwoButtonDialog();
        dialog.title = "提示";
        dialog.content = "内容尚未保存，确定要离开吗？";
        dialog.cancelText = "取消";
        dialog.nextText = "确定";
        dialog.next = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        dialog.show(getSupportFragmentManager());
    }
}
