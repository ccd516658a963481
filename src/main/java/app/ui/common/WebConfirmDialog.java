/*
 * Shows a confirm dialog whose body is a web page loaded from url, with an optional title, a
 * cancel button and a next button whose default texts are set on the fields. When countdown is
 * above 0, the next button starts disabled and a Handler posts updateCountdown once a second. Each
 * tick rewrites the label, and the button is enabled again when the count runs out. Fields are
 * read once in bindViews during onCreateView, so the setters must be called before the dialog is
 * shown. The WebView follows the fragment's pause, resume and destroy, and onDestroy also clears
 * any pending countdown posts.
 */
package app.ui.common;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pzs.gpjl.R;

import utils.CommonUtils;

/**
 * 确认框
 */
public class WebConfirmDialog extends dialog.BaseDialogFragment implements View.OnClickListener {
    public View.OnClickListener next, cancel;
    public CharSequence title;
    public CharSequence nextText = "确定", cancelText = "取消";
    /**
     * Seconds before the next button can be pressed; a value of 0 or less leaves it enabled at
     * once. updateCountdown decrements this field in place, so it ends at 0.
     */
    public int countdown;
    public Integer nextTextColor, cancelTextColor;
    public int nextBackground = -1, cancelBackground = -1;
    public TextView titleView;
    public ImageView iconView;
    public String url;
    public WebView webView;
    /**
     * Kept so that onDestroy can remove the pending countdown post. It is null when no countdown
     * was started, and again after destroy.
     */
    private Handler countdownHandler;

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

    public void setUrl(String url) {
        this.url = url;
    }

    public void setNextBackground(@DrawableRes int nextBackground) {
        this.nextBackground = nextBackground;
    }

    public void setCancelBackground(@DrawableRes int cancelBackground) {
        this.cancelBackground = cancelBackground;
    }

    public void setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
    }

    public void setNextText(CharSequence nextText) {
        this.nextText = nextText;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public void setNextTextColor(int nextTextColor) {
        this.nextTextColor = nextTextColor;
    }

    public void setCancelTextColor(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
    }

    public final void bindViews(View view) {
        titleView = (TextView) view.findViewById(R.id.tv_title);
        webView = (WebView) view.findViewById(R.id.wv_web);
        // The settings are applied before loadUrl below, so the first load already uses them. They
        // allow network images, turn on DOM storage, turn off the wide viewport and built-in zoom,
        // and allow mixed content.
        WebSettings settings = webView.getSettings();
        settings.setBlockNetworkImage(false);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        settings.setBuiltInZoomControls(false);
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

        // With a null url the WebView stays blank; no fallback content is loaded.
        if (null != url) {
            webView.loadUrl(url);
        }

        // 倒计时结束前确定按钮不可点击
        if (countdown > 0) {
            // Worked example with countdown 3: the label shows 3 now, then 2, 1 and 0 on the next
            // three ticks. The fourth tick, about 4 seconds in, restores the plain text and
            // enables the button.
            nextButton.setText(nextText + "(" + countdown + "秒)");
            nextButton.setClickable(false);
            nextButton.setEnabled(false);
            // The text is black while the button is disabled. updateCountdown later restores
            // nextTextColor, or white if none was set.
            nextButton.setTextColor(Color.BLACK);
            // Stored in the field as well as in the local variable, so that onDestroy can cancel
            // the chain. Each tick reposts itself to the local handler.
            final Handler handler = countdownHandler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateCountdown(handler);
                }
            }, 1000);
        } else {
            nextButton.setClickable(true);
            nextButton.setEnabled(true);
        }
    }

    /**
     * Counts down by one each second and reposts itself until countdown reaches 0, then re-enables
     * the button. Callbacks are removed in onDestroy, so a countdown in progress stops when the
     * dialog closes.
     */
    public final void updateCountdown(final Handler handler) {
        if (countdown > 0) {
            countdown--;
            nextButton.setText(nextText + "(" + countdown + "秒)");
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateCountdown(handler);
                }
            }, 1000);
        } else {
            nextButton.setText(nextText);
            nextButton.setClickable(true);
            nextButton.setEnabled(true);
            if (null != nextTextColor) {
                nextButton.setTextColor(nextTextColor);
            } else {
                nextButton.setTextColor(Color.WHITE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.bt_cancel_dialog) {
            if (null != cancel) {
                cancel.onClick(v);
            }
            dismissDialog(this);
        } else if (viewId == R.id.bt_next_dialog) {
            // A disabled view receives no clicks, so this branch cannot run while a countdown is
            // in progress. The listener runs before the dialog is dismissed.
            if (null != next) {
                next.onClick(v);
            }
            dismissDialog(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_confirm_web, container, false);
        bindViews(view);

        return CommonUtils.wrapRootView(view);
    }

    @Override
    public void onDestroy() {
        // Removing all callbacks stops the self-reposting countdown. Without this, a pending tick
        // could write to nextButton after the fragment is gone.
        if (countdownHandler != null) {
            countdownHandler.removeCallbacksAndMessages(null);
            countdownHandler = null;
        }
        // The WebView is destroyed before super.onDestroy, and the field is cleared afterwards.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    public void onResume() {
        // The WebView is resumed before the fragment and, in onPause, paused after it, so the
        // WebView runs only while the fragment is resumed.
        webView.onResume();
        super.onResume();
    }

    @Override
    public void onStart() {
        // initWindowSize and initWindowFlags are base-class steps that this dialog runs in
        // addition to initWindow, after super.onStart.
        super.onStart();
        initWindow();
        initWindowSize();
        initWindowFlags();
    }
}
