/*
 * A menu entry view that inflates its layout into itself and exposes the name text view for
 * callers to fill; every constructor runs the same init.
 */
package g.app.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pzs.gpjl.R;

public class MainMenuView extends LinearLayout {

    public TextView nameView;

    public MainMenuView(Context context) {
        super(context);
        init(context);
    }

    public MainMenuView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MainMenuView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public MainMenuView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }


    public final void init(final Context ctx) {
        LayoutInflater inflater = LayoutInflater.from(ctx);
        // Passing this as root attaches the inflated children directly to this LinearLayout, so
        // tv_menu_name is found among its own children right after.
        inflater.inflate(R.layout.layout_main_menu, this);
        nameView = findViewById(R.id.tv_menu_name);
    }

    public TextView getMenuTextView() {
        return nameView;
    }
}
