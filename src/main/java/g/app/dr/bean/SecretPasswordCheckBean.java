/*
 * Reply whose payload is a single Boolean.
 */
package g.app.dr.bean;

public class SecretPasswordCheckBean extends BaseBean<Boolean> {
}
