/*
 * Reply whose payload is a Profile, a UserProfile with no added fields.
 */
package g.app.dr.bean;

import g.app.dr.database.UserProfile;

public class UserInfoBean extends BaseBean<UserInfoBean.Profile> {

    public static class Profile extends UserProfile{
    }
}
