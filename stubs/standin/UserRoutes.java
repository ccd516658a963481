/*
 * Stand-in for the app's backend server (not rebuilt: a small working replacement for local runs
 * and tests): user/ calls. Register, log in by password or SMS code, reset the password, log out,
 * change the phone, close the account, feedback, profile, device code and secret password.
 */
package standin;

import static standin.StandInServer.okId;
import static standin.StandInServer.ok;
import static standin.StandInServer.okMsg;

import com.google.gson.JsonObject;

import standin.StandInServer.Call;
import standin.StandInServer.Fail;
import standin.Store.Account;

final class UserRoutes {

    private static final String SENT = "验证码已发送";

    private UserRoutes() {
    }

    static void register(StandInServer s) {
        // ---- before login (.po) ----
        s.route("user/msg_send_for_register.po", c -> sendCode(c, freeMobile(c), "register"));
        s.route("user/register.po", c -> {
            String mobile = freeMobile(c);
            String password = password(c);
            c.store().useCode(mobile, "register", c.str("vcode"));
            return login(c, c.store().createAccount(mobile, password));
        });
        s.route("user/login.po", c -> {
            Account a = openAccount(c);
            if (!c.store().checkPassword(a, c.str("password"))) {
                throw new Fail("手机号或密码错误");
            }
            return login(c, a);
        });
        s.route("user/msg_send_for_login.po", c -> sendCode(c, openAccount(c).mobile, "login"));
        s.route("user/login_vcode.po", c -> {
            Account a = openAccount(c);
            c.store().useCode(a.mobile, "login", c.str("vcode"));
            return login(c, a);
        });
        s.route("user/msg_send_for_find_pwd.po", c -> sendCode(c, openAccount(c).mobile, "find_pwd"));
        s.route("user/find_pwd.po", c -> {
            Account a = openAccount(c);
            String password = password(c);
            c.store().useCode(a.mobile, "find_pwd", c.str("vcode"));
            c.store().setPassword(a, password);
            return okMsg(null, "密码已重置，请登录");
        });
        s.route("user/logout.po", c -> {
            c.store().dropToken(c.token());
            return ok(null);
        });

        // ---- phone change: verify the old phone, then set the new one ----
        s.route("user/msg_send_for_set_phone.do", c -> sendCode(c, me(c).mobile, "set_phone"));
        s.route("user/verify_for_set_phone.do", c -> {
            c.store().useCode(me(c).mobile, "set_phone", c.str("vcode"));
            c.store().phoneVerified.put(c.userId(), System.currentTimeMillis());
            return ok(null);
        });
        s.route("user/msg_send_for_phone.do", c -> sendCode(c, newMobile(c), "phone"));
        s.route("user/set_phone.do", c -> {
            Long verified = c.store().phoneVerified.get(c.userId());
            if (verified == null || System.currentTimeMillis() - verified > Store.CODE_MILLIS) {
                throw new Fail("请先验证原手机号");
            }
            String mobile = newMobile(c);
            c.store().useCode(mobile, "phone", c.str("vcode"));
            c.store().changeMobile(me(c), mobile);
            c.store().phoneVerified.remove(c.userId());
            return okMsg(null, "手机号已修改");
        });

        // ---- account ----
        s.route("user/unregister_apply_submit.do", c -> {
            Account a = me(c);
            if (!c.store().checkPassword(a, c.str("password"))) {
                throw new Fail("密码错误");
            }
            JsonObject apply = new JsonObject();
            apply.addProperty("reason", c.str("reason"));
            apply.addProperty("status", 1);
            apply.addProperty("result", "已注销");
            c.store().insert(a.id, "user_unregister_apply", apply);
            c.store().close(a);
            return okMsg(null, "账号已注销");
        });
        s.route("user/user_feedback_add.do", c -> {
            String content = c.need("content", "请填写反馈内容");
            JsonObject f = new JsonObject();
            f.addProperty("user_name", c.str("user_name"));
            f.addProperty("user_link", c.str("user_link"));
            f.addProperty("content", content);
            f.addProperty("images", c.str("images"));
            f.addProperty("read_status", 0);
            return okId(c.store().insert(c.userId(), "user_feedback", f));
        });
        s.route("user/user_device_register.do", c -> {
            me(c).deviceCode = c.str("device_code");
            return ok(null);
        });
        s.route("user/user_profile.do", c -> ok(me(c).profile));
        s.route("user/user_profile_edit.do", c -> {
            JsonObject p = me(c).profile;
            for (String k : new String[]{"username", "avatar", "name", "region_code_1", "region_code_2", "region_code_3",
                    "address_region", "address_detail"}) {
                p.addProperty(k, c.str(k));
            }
            p.addProperty("update_at", Store.now());
            return ok(p);
        });
        s.route("user/user_secret_password_check.do", c -> ok(c.store().hasSecretPassword(me(c))));
        s.route("user/msg_send_for_set_secret_pwd.do", c -> sendCode(c, me(c).mobile, "set_secret_pwd"));
        s.route("user/user_secret_password_set.do", c -> {
            Account a = me(c);
            String pwd = c.need("secret_password", "请输入安全密码");
            if (!pwd.equals(c.str("secret_password_confirmation"))) {
                throw new Fail("两次输入的安全密码不一致");
            }
            c.store().useCode(a.mobile, "set_secret_pwd", c.str("vcode"));
            c.store().setSecretPassword(a, pwd);
            return okMsg(null, "安全密码已设置");
        });
        s.route("user/user_wallet.do", c -> {
            JsonObject w = new JsonObject();
            w.addProperty("user_id", c.userId());
            w.addProperty("balance", 0);
            return ok(w);
        });
    }

    /** The logged-in account. */
    static Account me(Call c) {
        return c.store().account(c.userId());
    }

    private static String mobile(Call c) {
        String m = c.need("mobile", "请输入手机号");
        if (!m.matches("\\d{11}")) {
            throw new Fail("请输入11位手机号");
        }
        return m;
    }

    private static String password(Call c) {
        String p = c.need("password", "请输入密码");
        if (p.length() < 6 || p.length() > 20) {
            throw new Fail("密码长度为6-20位");
        }
        return p;
    }

    /** "Sends" an SMS code for phone and purpose (see Store.sendCode) and says so. */
    private static JsonObject sendCode(Call c, String phone, String purpose) {
        c.store().sendCode(phone, purpose);
        return okMsg(null, SENT);
    }

    /** The open account of the mobile field. */
    private static Account openAccount(Call c) {
        Account a = c.store().byMobile(mobile(c));
        if (a == null) {
            throw new Fail("该手机号未注册");
        }
        return a;
    }

    /** The mobile field when no open account has it. */
    private static String freeMobile(Call c) {
        String mobile = mobile(c);
        if (c.store().byMobile(mobile) != null) {
            throw new Fail("该手机号已注册，请直接登录");
        }
        return mobile;
    }

    /** A new phone for the logged-in user: not theirs already and not taken by another account. */
    private static String newMobile(Call c) {
        String mobile = mobile(c);
        Account other = c.store().byMobile(mobile);
        if (other != null) {
            throw new Fail(other.id.equals(c.userId()) ? "新手机号与原手机号相同" : "该手机号已被其他账号使用");
        }
        return mobile;
    }

    /** Starts a session: datas = the user with its new token, profile beside it. */
    private static JsonObject login(Call c, Account a) {
        JsonObject r = ok(a.toJson(c.store().issueToken(a.id)));
        r.add("profile", a.profile);
        return r;
    }
}
