/*
 * Shows a dialog with an optional title, icon and link-capable message, plus a cancel button and a
 * next button, inflated from dialog_2_btn. Every field must be set through its setter before
 * onCreateView, because bindViews reads the fields once and writes them into the views. Either
 * button first runs its own listener, when one is set, and then closes the dialog through
 * dismissDialog. onStart calls initWindow after super.onStart.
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

public class TwoButtonDialog extends dialog.BaseDialogFragment implements View.OnClickListener {
    public View.OnClickListener next, cancel;
    public CharSequence title, content;
    public CharSequence nextText, cancelText;
    /**
     * Boxed so that null can mean "keep the layout's color". Every int, including 0 and negative
     * ARGB values, is a valid color, so no int value is free to act as a sentinel.
     */
    public Integer nextTextColor, cancelTextColor;
    /**
     * -1 marks no override. Only values above 0 are applied as background resources.
     */
    public int nextBackground = -1, cancelBackground = -1;
    public TextView titleView, contentView;
    public ImageView iconView;
    public int iconResId = -1;

    public TextView nextButton, cancelButton;

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setNextListener(View.OnClickListener next) {
        this.next = next;
    }

    public void setCancelListener(View.OnClickListener cancel) {
        this.cancel = cancel;
    }

    public void setContent(CharSequence content) {
        this.content = content;
    }

    public void setNextBackground(@DrawableRes int nextBackground) {
        this.nextBackground = nextBackground;
    }

    public void setCancelBackground(@DrawableRes int cancelBackground) {
        this.cancelBackground = cancelBackground;
    }

    public void setNextText(CharSequence nextText) {
        this.nextText = nextText;
    }

    public void setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
    }

    public void setNextTextColor(int nextTextColor) {
        this.nextTextColor = nextTextColor;
    }

    public void setCancelTextColor(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
    }

    public void setIconResId(@DrawableRes int iconResId) {
        this.iconResId = iconResId;
    }

    /**
     * Texts are set even when null, which leaves a button blank. Colors are applied only when
     * non-null and backgrounds only when above 0. Title, content and icon are set to GONE when
     * empty or unset, so they take no layout space.
     */
    public final void bindViews(View view) {
        titleView = (TextView) view.findViewById(R.id.tv_title);
        contentView = (TextView) view.findViewById(R.id.tv_content);
        iconView = (ImageView) view.findViewById(R.id.iv_icon);

        cancelButton = (TextView) view.findViewById(R.id.bt_cancel_dialog);
        cancelButton.setOnClickListener(this);
        nextButton = (TextView) view.findViewById(R.id.bt_next_dialog);
        nextButton.setOnClickListener(this);
        cancelButton.setText(cancelText);
        nextButton.setText(nextText);

        if (cancelBackground > 0) {
            cancelButton.setBackgroundResource(cancelBackground);
        }
        if (nextBackground > 0) {
            nextButton.setBackgroundResource(nextBackground);
        }
        if (null != cancelTextColor) {
            cancelButton.setTextColor(cancelTextColor);
        }
        if (null != nextTextColor) {
            nextButton.setTextColor(nextTextColor);
        }

        if (!CommonUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }

        if (!CommonUtils.isEmpty(content)) {
            contentView.setText(content);
            // Lets links inside the message be tapped and lets long text scroll inside its view.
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
        // Each button runs its own listener, if one is set, before dismissDialog closes the
        // dialog. Ids other than the two buttons fall through and do nothing.
        if (viewId == R.id.bt_cancel_dialog) {
            if (null != cancel) {
                cancel.onClick(v);
            }
            dismissDialog(this);
        } else if (viewId == R.id.bt_next_dialog) {
            if (null != next) {
                next.onClick(v);
            }
            dismissDialog(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned view itself. The view
        // passes through CommonUtils.wrapRootView before it is returned.
        View view = inflater.inflate(R.layout.dialog_2_btn, container, false);
        bindViews(view);

        return CommonUtils.wrapRootView(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        initWindow();
    }
}
