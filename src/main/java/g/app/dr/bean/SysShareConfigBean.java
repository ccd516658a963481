/*
 * Reply whose payload is one SysShareConfig.
 */
package g.app.dr.bean;

import g.app.dr.database.SysShareConfig;

public class SysShareConfigBean extends BaseBean<SysShareConfig>{
}
