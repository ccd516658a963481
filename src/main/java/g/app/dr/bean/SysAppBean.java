/*
 * Reply whose payload is one SysApp.
 */
package g.app.dr.bean;

import g.app.dr.database.SysApp;

public class SysAppBean extends BaseBean<SysApp>{
}
