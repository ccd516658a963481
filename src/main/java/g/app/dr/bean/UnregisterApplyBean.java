/*
 * Reply whose payload is one UserUnregisterApply.
 */
package g.app.dr.bean;

import g.app.dr.database.UserUnregisterApply;

public class UnregisterApplyBean extends BaseBean<UserUnregisterApply> {
}
