/*
 * Keeps the user's profile as JSON in two places, PrefsHelper and KeyValueCache, under the same
 * key. saveProfile and clearProfile write or remove both copies. getProfile prefers the
 * PrefsHelper copy and falls back to the cache. On a hit it copies the JSON into the other store,
 * so one surviving copy restores both.
 */
package app.session;

import android.content.Context;

import com.google.gson.Gson;

import app.util2.KeyValueCache;
import app.util2.PrefsHelper;

import g.app.dr.bean.UserInfoBean;

/**
 * 用户信息
 */
public class ProfileStore {

    public static final String KEY_USER_DATA = "USER_DATA";

    public static UserInfoBean.Profile getProfileOrEmpty(Context context) {
        UserInfoBean.Profile profile = getProfile(context);
        return profile == null ? new UserInfoBean.Profile() : profile;
    }

    public static UserInfoBean.Profile getProfile(Context context) {
        if (context == null) return null;
        PrefsHelper prefsHelper = new PrefsHelper(context);
        KeyValueCache keyValueCache = KeyValueCache.get(context);

        String user = prefsHelper.getString2(KEY_USER_DATA, null);
        // Gson returns null for a null string, which is how a missing preference falls through to
        // the cache lookup below.
        UserInfoBean.Profile profile = new Gson().fromJson(user, UserInfoBean.Profile.class);

        if (profile != null){
            // 把值同步到缓存
            keyValueCache.putString(KEY_USER_DATA, user);
            return profile;
        }

        // 从缓存取到值就同步回偏好设置并返回
        user = keyValueCache.getString(KEY_USER_DATA);
        profile = new Gson().fromJson(user, UserInfoBean.Profile.class);
        if (profile != null){
            prefsHelper.putString2(KEY_USER_DATA, user);
            return profile;
        }

        // Reached only when neither store holds a profile; getProfileOrEmpty then substitutes an
        // empty Profile and hasProfile returns false.
        return null;
    }

    public static void clearProfile(Context context) {
        if (context == null) return;
        PrefsHelper prefsHelper = new PrefsHelper(context);

        KeyValueCache keyValueCache = KeyValueCache.get(context);
        // Both copies must go; otherwise the next getProfile would restore the profile from
        // whichever one remained.
        keyValueCache.remove(KEY_USER_DATA);
        prefsHelper.remove2(KEY_USER_DATA);
    }

    public static void saveProfile(Context context, UserInfoBean.Profile userInfo) {
        if (context == null || userInfo == null) return;
        PrefsHelper prefsHelper = new PrefsHelper(context);

        KeyValueCache keyValueCache = KeyValueCache.get(context);

        // Serialising once gives both stores identical JSON, so either can restore the other in
        // getProfile.
        String json = new Gson().toJson(userInfo);
        keyValueCache.putString(KEY_USER_DATA, json);
        prefsHelper.putString2(KEY_USER_DATA, json);
    }

    public static boolean hasProfile(Context context){
        return getProfile(context) != null;
    }

}
