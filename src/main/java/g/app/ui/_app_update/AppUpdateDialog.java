/*
 * Dialog fragment that shows a title, a body and confirm and cancel buttons. Callers set the text
 * and the confirm listener through the setters before showing it, because onCreateView copies them
 * into the views only once, when the layout is inflated. Cancel always dismisses the dialog.
 * Confirm only runs the listener and does not dismiss the dialog by itself.
 */
package g.app.ui._app_update;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pzs.gpjl.R;

import dialog.BaseDialogFragment;

import utils.CommonUtils;

public class AppUpdateDialog extends BaseDialogFragment implements View.OnClickListener {

    public TextView titleView, contentView, nextButton;
    public CharSequence title, content;
    public View.OnClickListener nextListener;

    public final void initViews(View fragmentView) {
        titleView = fragmentView.findViewById(R.id.tv_title);
        contentView = fragmentView.findViewById(R.id.tv_content);
        nextButton = fragmentView.findViewById(R.id.bt_next_dialog);
        nextButton.setOnClickListener(this);
        fragmentView.findViewById(R.id.bt_cancel_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // An empty or missing title hides the view entirely instead of leaving a blank line. The
        // content below follows the same rule.
        if (!CommonUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }

        if (!CommonUtils.isEmpty(content)) {
            contentView.setText(content);
            // Lets link spans inside the content respond to taps.
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
            contentView.setVisibility(View.VISIBLE);
        } else {
            contentView.setVisibility(View.GONE);
        }
    }

    public void setNextClickListener(View.OnClickListener nextListener) {
        this.nextListener = nextListener;
    }

    public void setContentText(CharSequence content) {
        this.content = content;
    }

    public void setTitleText(CharSequence title) {
        this.title = title;
    }
    @Override
    public void onClick(View v) {
        // Only the confirm button is registered with this listener; cancel has its own.
        switch (v.getId()) {
            case R.id.bt_next_dialog: {
                // With no listener set, tapping confirm does nothing and the dialog stays open.
                if (nextListener != null) {
                    nextListener.onClick(v);
                }
            }
            break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment returns the view itself, wrapped
        // by wrapView.
        final View fragmentView = inflater.inflate(R.layout.dialog_app_update, container, false);
        initViews(fragmentView);

        return CommonUtils.wrapView(fragmentView);
    }

    @Override
    public void onStart() {
        super.onStart();
        // initWindow is called each time the dialog starts, after the view has been created.
        initWindow();
    }
}
