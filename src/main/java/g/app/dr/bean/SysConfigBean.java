/*
 * Reply whose payload is the SysConfig that BaseData caches under SYS_CONFIG.
 */
package g.app.dr.bean;

import g.app.dr.database.SysConfig;

public class SysConfigBean extends BaseBean<SysConfig>{
}
