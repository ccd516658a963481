/*
 * Stores the logged-in Users object in KeyValueCache under one key and reads it back. Every read
 * and check goes through getUser, so a user counts as logged in exactly when getUser returns
 * non-null. saveUser and clearUser write and remove that same entry. redirectToLogin opens the
 * login screen and finishes the caller if it is an Activity.
 */
package app.session;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.util2.KeyValueCache;

import g.app.dr.database.Users;
import g.app.ui.LoginActivity;

public class LoginHelper {
    public static final String KEY_USER_LOGIN_DATA = "USER_LOGIN_DATA";

    public static final String KEY_LOGIN_EVENT = "LOGIN_EVENT";
    public static final String TAG_LOGIN = "EVENT_TAG_LOGIN";
    public static final String TAG_LOGOUT = "EVENT_TAG_LOGOUT";

    // 用户为空时取一个空Users对象的token，避免空指针
    public static String getToken2(Context context) {
        Users user = getUser(context);
        return user == null ? new Users().getToken() : user.getToken();
    }

    public static Users getUserOrEmpty(Context context) {
        Users user = getUser(context);
        // Callers that only read fields get a default Users instead of null when nobody is logged
        // in or the context is null.
        return user == null ? new Users() : user;
    }

    /**
     * 获取登录成功后的用户信息
     *
     * @param context 上下文对象
     */
    public static Users getUser(Context context) {
        // A null context yields null, which isLoggedIn reports as logged out and getUserOrEmpty
        // turns into an empty Users.
        if (context == null) return null;

        KeyValueCache keyValueCache = KeyValueCache.get(context);
        // The cast expects a Users object, which is what saveUser stores under this same key.
        return (Users) keyValueCache.getAsObject(KEY_USER_LOGIN_DATA);
    }

    /**
     * 重定向到登录页面
     *
     * @param context 上下文对象
     */
    public static void redirectToLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // If a LoginActivity is already in the task, CLEAR_TOP closes every activity above it
        // before delivering this intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
        // Only an Activity caller is finished, so it drops out of the back stack behind the login
        // screen.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * 清空用户信息
     *
     * @param context 上下文对象
     */
    public static void clearUser(Context context) {
        if (context == null) return;

        KeyValueCache keyValueCache = KeyValueCache.get(context);
        keyValueCache.remove(KEY_USER_LOGIN_DATA);
    }

    /**
     * 保存用户信息
     */
    public static void saveUser(Context context, Users userInfo) {
        // Null input is ignored, so saving null never logs a user out; clearUser does that.
        if (context == null || userInfo == null) return;

        KeyValueCache keyValueCache = KeyValueCache.get(context);
        keyValueCache.putObject(KEY_USER_LOGIN_DATA, userInfo);
    }

    /**
     * 判断用户是否已经登录
     *
     * @param context 上下文对象
     * @return 已登录返回true，否则返回false
     */
    public static boolean isLoggedIn(Context context) {
        return getUser(context) != null;
    }

}
