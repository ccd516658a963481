/*
 * Base callback for HTTP requests whose responses are parsed into a BaseBean subtype through
 * GsonConverter. A caller may pass a dialog to showLoading, which remembers it in
 * loadingDialogFragment so the failure paths can close it later. On success the bean's own
 * handleSelf check decides whether the subclass's onDoSuccess runs. On failure the dialog is
 * dismissed after 500 ms and a toast is shown; the auth failure path then also redirects to login.
 */
package app.util;

import android.content.Context;
import android.os.Handler;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.pzs.gpjl.R;

import g.api.http.CConverter;
import g.api.http.GRequestCallGsonBack;
import g.app.dr.bean.BaseBean;

import dialog.BaseDialogFragment;
import app.session.LoginHelper;
import utils.CommonUtils;

/**
 * @param <B> 结果类型, 需继承BaseBean.
 */
public abstract class GsonCallBack<B extends BaseBean> extends GRequestCallGsonBack<B> {

    protected DialogFragment loadingDialogFragment;

    /**
     * 延迟500毫秒关闭加载框.
     */
    public final void dismissLoading() {
        // The Handler is created without a looper, so it posts to the calling thread's looper.
        // loadingDialogFragment is read when the runnable runs, not when it is posted.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {

                GsonCallBack.this.dismissLoading(loadingDialogFragment);

            }
        }, 500);
    }

    @Override
    public void onError(Exception e) {
        super.onError(e);
        // The base class handles the exception first, then it goes to the shared failure handling.
        onFailure(e);
    }

    @Override
    public void onFailure(final String msg) {
        dismissLoading();
        // An empty or null message falls back to the generic network-error string.
        CommonUtils.showToast(context,
                CommonUtils.isEmpty(msg) ? context.getString(R.string.toast_err_net) : msg, true);
    }

    public void onFailureAuth(String msg) {
        dismissLoading();
        CommonUtils.showToast(context, msg, true);
        LoginHelper.redirectToLogin(context);
    }

    @Override
    public CConverter<B> generateConverter() {
        return new GsonConverter<B>(this);
    }

    @Override
    public void onSuccess(B result) {
        // The bean checks itself first; when handleSelf returns false, onDoSuccess is skipped.
        if (result.handleSelf(context, this)) {

            onDoSuccess(result);

        }

    }

    public abstract void onDoSuccess(B bean);

    public GsonCallBack(final Context ctx) {
        super(ctx);
    }

    public final void showLoading(DialogFragment dialog, FragmentManager manager) {
        if (dialog != null) {
            this.loadingDialogFragment = dialog;
            // The dialog stays stored even if show throws, because the exception is only printed.
            try {
                dialog.show(manager, dialog.getClass().getName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void dismissLoading(DialogFragment loadingDialogFragment) {
        BaseDialogFragment.dismiss(loadingDialogFragment);
    }

}
