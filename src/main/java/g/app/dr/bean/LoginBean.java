/*
 * Login reply carrying a Users payload and the user's profile.
 */
package g.app.dr.bean;

import g.app.dr.database.Users;

public class LoginBean extends BaseBean<Users> {

    public UserInfoBean.Profile profile;

}
