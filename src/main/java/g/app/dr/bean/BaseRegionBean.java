/*
 * Reply whose payload is a list of BaseRegion items.
 */
package g.app.dr.bean;

import g.app.dr.database.BaseRegion;

import java.util.List;

public class BaseRegionBean extends BaseBean<List<BaseRegion>> {
}
