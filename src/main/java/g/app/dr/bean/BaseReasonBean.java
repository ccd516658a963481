/*
 * Reply whose payload is a list of BaseReason items.
 */
package g.app.dr.bean;

import g.app.dr.database.BaseReason;

import java.util.List;

public class BaseReasonBean extends BaseBean<List<BaseReason>> {
}
