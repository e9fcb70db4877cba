package mallserver;

import static mallserver.Db.str;
import static mallserver.Db.num;
import static mallserver.Db.money;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The mine endpoints: the user centre and profile, addresses, daily sign-in and the points
 * ledger, my coupons, messages and feedback (HomeApi answers getConfigParam and getVersion).
 * Collections: addresses, signs, balances (the ledger: accountType 5 points, 1 income),
 * coupons (a user's coupon: userCode, isUse), messages, feedbacks.
 */
final class MineApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private MineApi() {
    }

    static void register(MallServer s) {
        Db db = s.db;
        s.route("api/getUserInfo", req -> userInfo(req.user()));
        s.route("api/getUserCenter", req -> {
            JsonObject u = req.user();
            JsonObject c = new JsonObject();
            for (String f : new String[]{"balance", "shoppingBalance", "fxMoneny"}) {
                c.addProperty(f, money(num(u, f)));
            }
            c.addProperty("shoppingIntegral", String.valueOf((long) num(u, "shoppingIntegral")));
            return c;
        });
        s.route("api/saveUserInfo", req -> {
            JsonObject u = req.user();
            String name = req.need("userName", "用户名不能为空");
            String mobile = req.need("userMobile", "请输入正确的手机号码");
            if (!mobile.matches("1\\d{10}")) {
                throw new Fault("请输入正确的手机号码");
            }
            JsonObject other = db.find("users", "userMobile", mobile);
            if (other != null && other != u) {
                throw new Fault("该手机号已被其他账号使用");
            }
            u.addProperty("userName", name);
            u.addProperty("userMobile", mobile);
            if (req.param("userPhoto") != null) {
                u.addProperty("userPhoto", req.param("userPhoto"));
            }
            return null;
        });
        s.route("api/uploadHeadFile", req -> {
            req.user();
            if (req.file() == null || req.file().length == 0) {
                throw new Fault("请选择上传的图片");
            }
            String n = req.fileName();
            String name = "head" + db.nextId() + (n != null && n.contains(".") ? n.substring(n.lastIndexOf('.')) : ".jpg");
            db.uploads.put(name, req.file());
            JsonObject f = new JsonObject();
            f.addProperty("filename", name);
            f.addProperty("url", "upload/" + name);
            return f;
        });
        s.route("api/updatePhone", req -> {
            JsonObject u = req.user();
            String mobile = req.need("newUserMobile", "请输入手机号码");
            String code = req.need("verifyCode", "请输入验证码");
            JsonObject sent = db.find("codes", "phone", mobile);
            if (sent == null || !code.equals(sent.get("code").getAsString())) {
                throw new Fault("验证码错误");
            }
            if (db.find("users", "userMobile", mobile) != null) {
                throw new Fault("该手机号已被其他账号使用");
            }
            db.list("codes").remove(sent);
            u.addProperty("userMobile", mobile);
            return null;
        });

        s.route("api/getAddressList", req -> {
            List<JsonObject> mine = db.all("addresses", "userCode", req.userCode());
            mine.sort(Comparator.comparing(a -> !"1".equals(str(a, "isDefault"))));
            return Db.page(mine, req);
        });
        s.route("api/addAddress", req -> {
            String user = req.userCode();
            String name = req.need("userName", "请填写收货人姓名");
            String mobile = req.need("userMobile", "请填写收货人手机号码");
            if (!mobile.matches("1\\d{10}")) {
                throw new Fault("请填写正确的手机号码");
            }
            String area = req.need("areaCode", "请选择所在地区");
            String addr = req.need("addrAddr", "请填写详细地址");
            JsonObject a;
            if (req.param("addrCode") != null) {
                a = address(db, user, req.param("addrCode"));
            } else {
                a = new JsonObject();
                a.addProperty("addrCode", "A" + db.nextId());
                a.addProperty("userCode", user);
                db.list("addresses").add(a);
            }
            boolean isDefault = "1".equals(req.param("isDefault"));
            if (isDefault) {
                for (JsonObject o : db.all("addresses", "userCode", user)) {
                    o.addProperty("isDefault", "0");
                }
            }
            a.addProperty("userName", name);
            a.addProperty("userMobile", mobile);
            a.addProperty("userGender", "0".equals(req.param("userGender")) ? "0" : "1");
            a.addProperty("areaCode", area);
            a.addProperty("areaNames", req.param("areaNames"));
            a.addProperty("addrAddr", addr);
            a.addProperty("isDefault", isDefault ? "1" : "0");
            return null;
        });
        s.route("api/deleteAddress", req -> {
            db.list("addresses").remove(address(db, req.userCode(), req.need("id", "地址不存在")));
            return null;
        });

        s.route("api/getSignList", req -> {
            String user = req.userCode();
            JsonArray days = new JsonArray();
            LocalDate today = LocalDate.now();
            for (int i = -1; i <= 5; i++) {
                LocalDate d = today.plusDays(i);
                JsonObject sign = sign(db, user, d);
                JsonObject day = new JsonObject();
                day.addProperty("signTime", d + " 00:00:00");
                day.addProperty("signResult", sign != null ? "2" : "1");
                day.addProperty("signPoint", sign != null ? str(sign, "signPoint") : String.valueOf(signPoint(db, user, d)));
                days.add(day);
            }
            return days;
        });
        s.route("api/onSign", req -> {
            JsonObject u = req.user();
            String user = str(u, "userCode");
            LocalDate today = LocalDate.now();
            if (sign(db, user, today) != null) {
                throw new Fault("今天已经签到过了，明天再来吧");
            }
            int point = signPoint(db, user, today);
            JsonObject sign = new JsonObject();
            sign.addProperty("userCode", user);
            sign.addProperty("signDate", today.toString());
            sign.addProperty("signPoint", String.valueOf(point));
            db.list("signs").add(sign);
            u.addProperty("shoppingIntegral", (long) num(u, "shoppingIntegral") + point);
            ledger(db, user, "5", "签到", "每日签到", String.valueOf(point));
            return null;
        });
        s.route("api/getBalanceList", req -> {
            String type = req.need("accountType", "缺少账户类型");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : db.all("balances", "userCode", req.userCode())) {
                if (type.equals(str(o, "accountType"))) {
                    rows.add(0, o);
                }
            }
            return Db.page(rows, req);
        });
        s.route("api/getIntegralRule", req -> db.rule("integralRule"));

        s.route("api/getCoupon", req -> {
            int tab = req.intParam("isUse", 0);
            String today = LocalDate.now().toString();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : db.all("coupons", "userCode", req.userCode())) {
                boolean used = "1".equals(str(c, "isUse"));
                boolean expired = !used && str(c, "endDate").compareTo(today) < 0;
                if (tab == (used ? 1 : expired ? 2 : 0)) {
                    rows.add(c);
                }
            }
            return Db.page(rows, req);
        });

        s.route("api/getNoticeList", req -> {
            String read = req.param("isRead");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : db.all("messages", "userCode", req.userCode())) {
                if (read == null || read.equals(str(m, "isRead"))) {
                    rows.add(0, m);
                }
            }
            return Db.page(rows, req);
        });
        s.route("api/readMsg", req -> {
            JsonObject m = db.find("messages", "noticeCode", req.need("noticeCode", "消息不存在"));
            if (m == null || !str(m, "userCode").equals(req.userCode())) {
                throw new Fault("消息不存在");
            }
            m.addProperty("isRead", "1");
            return null;
        });
        s.route("api/sendMessage", req -> {
            String user = req.userCode();
            String msg = req.need("complaintMsg", "请输入反馈的内容");
            JsonObject f = new JsonObject();
            f.addProperty("userCode", user);
            f.addProperty("complaintMsg", msg);
            f.addProperty("createTime", LocalDateTime.now().format(TIME));
            db.list("feedbacks").add(f);
            return null;
        });
        s.route("api/getFeedBackList", req -> {
            List<JsonObject> rows = new ArrayList<>(db.all("feedbacks", "userCode", req.userCode()));
            java.util.Collections.reverse(rows);
            return Db.page(rows, req);
        });
    }

    /** Adds a ledger record (BalanceBean fields) for a user's account type. */
    static void ledger(Db db, String user, String type, String cname, String des, String money) {
        JsonObject b = new JsonObject();
        b.addProperty("userCode", user);
        b.addProperty("accountType", type);
        b.addProperty("cname", cname);
        b.addProperty("acDes", des);
        b.addProperty("acMoney", money);
        b.addProperty("updateTime", LocalDateTime.now().format(TIME));
        db.list("balances").add(b);
    }

    private static JsonObject userInfo(JsonObject u) {
        JsonObject i = new JsonObject();
        for (String f : new String[]{"userCode", "userName", "userMobile", "userPhoto"}) {
            i.add(f, u.get(f));
        }
        return i;
    }

    private static JsonObject address(Db db, String user, String addrCode) {
        JsonObject a = db.find("addresses", "addrCode", addrCode);
        if (a == null || !user.equals(str(a, "userCode"))) {
            throw new Fault("地址不存在");
        }
        return a;
    }

    private static JsonObject sign(Db db, String user, LocalDate day) {
        for (JsonObject o : db.all("signs", "userCode", user)) {
            if (day.toString().equals(str(o, "signDate"))) {
                return o;
            }
        }
        return null;
    }

    /**
     * The points of signing on a day: setting signPoints' n-th figure for the n-th day in a row (the
     * last entry from then on); days from today on count as signed when working out a later day.
     */
    private static int signPoint(Db db, String user, LocalDate day) {
        String[] points = db.setting("signPoints").getAsString().split(",");
        LocalDate today = LocalDate.now();
        int n = 1;
        for (LocalDate d = day.minusDays(1); n < points.length && (!d.isBefore(today) || sign(db, user, d) != null); d = d.minusDays(1)) {
            n++;
        }
        return Integer.parseInt(points[n - 1].trim());
    }
}
