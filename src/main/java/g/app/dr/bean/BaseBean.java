/*
 * Common envelope for server replies: status, message, error code and server time, plus a typed
 * payload read through getD. handleSelf turns the status into a success flag and callbacks.
 */
package g.app.dr.bean;

import android.content.Context;

import app.util.GsonCallBack;
import app.session.LoginHelper;
import utils.CommonUtils;

import java.io.Serializable;
import java.sql.Timestamp;

public class BaseBean<D> implements Serializable{

    public static final int STATE_SUCC = 200;
    public static final int STATE_FAIL = 500;
    public static final int STATE_FAIL_REPEAT = -1;
    public static final int STATE_AUTH_EXPIRED = -2;

    public int status;
    public String message;
    private D datas;

    public int code = 0;
    public String error = "";

    public Timestamp now_at;

    /**
     * Status 200 shows any message as a toast and returns true. Status -2 clears the stored user
     * and then calls onFailureAuth. Any other status, such as 500 or -1, calls onFailure. The
     * handler may be null.
     */
    public boolean handleSelf(Context context, GsonCallBack handler) {
        boolean state;
        if (this.status == STATE_SUCC) {
            if (!CommonUtils.isEmpty(this.message)) {
                CommonUtils.showToast(context, this.message, false);
            }
            state = true;
        } else if (this.status == STATE_AUTH_EXPIRED) {
            LoginHelper.clearUser(context);
            if (null != handler) {
                handler.onFailureAuth(this.message);
            }
            state = false;
        } else {
            if (null != handler) {
                handler.onFailure(this.message);
            }
            state =  false;
        }
        return state;
    }

    public final D getD(){
        return datas;
    }
}
