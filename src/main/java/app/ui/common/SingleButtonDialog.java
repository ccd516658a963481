/*
 * Shows a dialog with an optional title, optional icon, optional link-capable message and a single
 * button. Callers set the fields through the setters before the view is created. onCreateView
 * inflates dialog_1_btn and bindViews copies each field into its view once, so setter calls made
 * after the dialog is shown do not change it. A tap on the button runs nextListener, if one is
 * set, and then dismisses the dialog. onStart calls the base class's initWindow after
 * super.onStart.
 */
package app.ui.common;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pzs.gpjl.R;

import utils.CommonUtils;

public class SingleButtonDialog extends dialog.BaseDialogFragment implements View.OnClickListener {
    public View.OnClickListener nextListener;
    public CharSequence title, content;
    public CharSequence buttonText;
    /**
     * -1 means no custom background. bindViews applies the value only when it is above 0, so any
     * other value keeps the layout's own background.
     */
    public int buttonBackground = -1;
    public TextView titleView, contentView;
    public ImageView iconView;
    /**
     * Uses the same -1 sentinel as buttonBackground: the icon is shown only for a value above 0
     * and is hidden otherwise.
     */
    public int iconResId = -1;

    public TextView nextButton;

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setNextListener(View.OnClickListener nextListener) {
        this.nextListener = nextListener;
    }

    public void setContent(CharSequence content) {
        this.content = content;
    }

    public void setButtonBackground(@DrawableRes int background) {
        this.buttonBackground = background;
    }

    public void setButtonText(CharSequence text) {
        this.buttonText = text;
    }

    public void setIconResId(@DrawableRes int iconResId) {
        this.iconResId = iconResId;
    }

    /**
     * Title and content are set to GONE, so they take no space, when CommonUtils.isEmpty reports
     * them empty. The button text is set even when it is null.
     */
    public final void bindViews(View view) {
        titleView = (TextView) view.findViewById(R.id.tv_title);
        contentView = (TextView) view.findViewById(R.id.tv_content);
        iconView = (ImageView) view.findViewById(R.id.iv_icon);

        nextButton = (TextView) view.findViewById(R.id.bt_next_dialog);
        nextButton.setOnClickListener(this);
        nextButton.setText(buttonText);

        if (buttonBackground > 0) {
            nextButton.setBackgroundResource(buttonBackground);
        }

        if (!CommonUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }

        if (!CommonUtils.isEmpty(content)) {
            contentView.setText(content);
            // LinkMovementMethod makes link spans in the content respond to taps and lets the text
            // scroll inside the view.
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
            contentView.setVisibility(View.VISIBLE);
        } else {
            contentView.setVisibility(View.GONE);
        }

        if (iconResId > 0) {
            iconView.setImageResource(iconResId);
            iconView.setVisibility(View.VISIBLE);
        } else {
            iconView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.bt_next_dialog) {
            // The listener runs before the dialog is dismissed. With no listener set, the button
            // only closes the dialog.
            if (null != nextListener) {
                nextListener.onClick(v);
            }
            dismissDialog(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_1_btn, container, false);
        bindViews(view);

        return CommonUtils.wrapRootView(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        initWindow();
    }
}
