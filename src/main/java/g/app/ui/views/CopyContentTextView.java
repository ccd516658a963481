/*
 * A text view that copies its current text to the clipboard on a long press and then shows a short
 * toast. Each constructor installs the same long-click listener.
 */
package g.app.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;


import utils.CommonUtils;

public class CopyContentTextView extends AppCompatTextView {

    public CopyContentTextView(@NonNull Context context) {
        super(context);
        this.initCopyOnLongClick(context);
    }

    public CopyContentTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initCopyOnLongClick(context);
    }

    public CopyContentTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initCopyOnLongClick(context);
    }

    public final void initCopyOnLongClick(Context context) {
        this.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The copy helper is called by its full name, app.util.CommonUtils, because the
                // imported utils.CommonUtils is a different class; that imported class is used for
                // the toast.
                app.util.CommonUtils.copyToClipboard(view.getContext(), CopyContentTextView.this.getText().toString());
                CommonUtils.showShortToast(view.getContext(),"内容已复制");
                // Returning true consumes the long press, so no further long-click handling runs.
                return true;
            }
        });
    }
}
