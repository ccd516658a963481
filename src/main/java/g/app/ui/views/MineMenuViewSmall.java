/*
 * A smaller variant of the menu row that differs only in the layout returned by getLayoutResID;
 * the inherited init inflates it and binds the same view ids and attributes.
 */
package g.app.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import com.pzs.gpjl.R;

public class MineMenuViewSmall extends MineMenuView{


    public MineMenuViewSmall(Context context) {
        super(context);
    }

    public MineMenuViewSmall(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MineMenuViewSmall(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initSmall(Context context, AttributeSet attrs) {
    }

@Override
    public int getLayoutResID() {
        return R.layout.view_item_mine_menu_small;
    }
}
