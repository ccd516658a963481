/*
 * Reply with the same Profile payload type as UserInfoBean.
 */
package g.app.dr.bean;

public class UserProfileBean extends BaseBean<UserInfoBean.Profile> {
}
