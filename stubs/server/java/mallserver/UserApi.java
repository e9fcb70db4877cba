package mallserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.UUID;

/**
 * The account endpoints: SMS codes, log in (code, password, WeChat), passwords, log out, delete.
 * Users: userCode, userMobile, userName, token (the session), password (the md5 the app sends),
 * deviceNo, and for WeChat wxOpenId, wxNick, wxHeader, wxGender. SMS codes: codes
 * {phone, code}; the SMS gateway is a host, so the server prints the code it "sends".
 * The app sends the SMS code under the name token.
 */
final class UserApi {
    private static final SecureRandom RANDOM = new SecureRandom();

    private UserApi() {
    }

    static void register(MallServer s) {
        Db db = s.db;
        s.route("api/getVerifyCode", req -> {
            String phone = phone(req, "phoneNumber");
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            JsonObject sent = db.find("codes", "phone", phone);
            if (sent == null) {
                sent = new JsonObject();
                sent.addProperty("phone", phone);
                db.list("codes").add(sent);
            }
            sent.addProperty("code", code);
            System.out.println("[短信] 发往 " + phone + "：您的验证码是 " + code);
            return null;
        });
        // 验证码登录：新手机号即注册
        s.route("api/onLogin", req -> {
            String phone = phone(req, "userMobile");
            useCode(db, phone, req);
            return session(user(db, phone), req);
        });
        s.route("api/onLoginPwd", req -> {
            String phone = phone(req, "userMobile");
            String pwd = req.need("viewPsw", "请输入密码");
            JsonObject u = db.find("users", "userMobile", phone);
            if (u == null) {
                throw new Fault("该手机号未注册");
            }
            if (!u.has("password")) {
                throw new Fault("尚未设置密码，请用验证码登录或找回密码");
            }
            if (!u.get("password").getAsString().equals(pwd)) {
                throw new Fault("手机号或密码错误");
            }
            return session(u, req);
        });
        // 设置或找回密码（验证码校验）
        s.route("api/updatePassword", req -> {
            String phone = phone(req, "userMobile");
            String pwd = req.need("password", "请输入密码");
            JsonObject u = db.find("users", "userMobile", phone);
            if (u == null) {
                throw new Fault("该手机号未注册");
            }
            useCode(db, phone, req);
            u.addProperty("password", pwd);
            return null;
        });
        // 微信登录：已绑定的 openId 直接登录，否则答 null（app 取微信资料后去绑定手机号）；
        // 带手机号和验证码时绑定（新手机号即注册）
        s.route("api/onWxLogin", req -> {
            String openId = req.need("openId", "微信授权失败");
            req.need("accessToken", "微信授权失败");
            if (req.param("phone") == null) {
                JsonObject u = db.find("users", "wxOpenId", openId);
                return u == null ? null : session(u, req);
            }
            String phone = phone(req, "phone");
            JsonObject bound = db.find("users", "wxOpenId", openId);
            if (bound != null && !bound.get("userMobile").getAsString().equals(phone)) {
                throw new Fault("该微信已绑定其他手机号");
            }
            useCode(db, phone, req);
            JsonObject u = user(db, phone);
            u.addProperty("wxOpenId", openId);
            for (String k : new String[]{"wxNick", "wxHeader", "wxGender"}) {
                if (req.param(k) != null) {
                    u.addProperty(k, req.param(k));
                }
            }
            return session(u, req);
        });
        s.route("api/onLogout", req -> {
            req.user().remove("token");
            return null;
        });
        s.route("api/destroyUser", req -> {
            db.list("users").remove(req.user());
            return null;
        });
    }

    /** A mobile number field: present and 11 digits starting with 1. */
    private static String phone(Req req, String field) {
        String phone = req.need(field, "请输入手机号码");
        if (!phone.matches("1\\d{10}")) {
            throw new Fault("请输入正确的手机号码");
        }
        return phone;
    }

    /** Checks the SMS code the app sends as token against the last one sent; a code works once. */
    private static void useCode(Db db, String phone, Req req) {
        String code = req.need("token", "请输入验证码");
        JsonObject sent = db.find("codes", "phone", phone);
        if (sent == null || !sent.get("code").getAsString().equals(code)) {
            throw new Fault("验证码错误");
        }
        db.list("codes").remove(sent);
    }

    /** Signs a user in from this device and answers the UserBean. */
    private static JsonObject session(JsonObject u, Req req) {
        u.addProperty("token", UUID.randomUUID().toString());
        if (req.param("deviceNo") != null) {
            u.addProperty("deviceNo", req.param("deviceNo"));
        }
        JsonObject bean = new JsonObject();
        bean.add("token", u.get("token"));
        bean.add("userCode", u.get("userCode"));
        return bean;
    }

    /** Finds or creates the user of a phone number and gives it a new session token. */
    static JsonObject signIn(Db db, String phone) {
        JsonObject u = user(db, phone);
        u.addProperty("token", UUID.randomUUID().toString());
        return u;
    }

    /** The user of a phone number; a new number registers. */
    private static JsonObject user(Db db, String phone) {
        JsonObject u = db.find("users", "userMobile", phone);
        if (u == null) {
            u = new JsonObject();
            u.addProperty("userCode", "U" + db.nextId());
            u.addProperty("userMobile", phone);
            u.addProperty("userName", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
            db.list("users").add(u);
        }
        return u;
    }
}
