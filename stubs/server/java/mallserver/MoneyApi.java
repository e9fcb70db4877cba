package mallserver;

import static mallserver.Db.str;
import static mallserver.Db.num;
import static mallserver.Db.money;
import static mallserver.Db.md5;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * The money endpoints: wallet, shopping-balance recharge (Alipay, WeChat Pay, stored-value card),
 * withdrawals and their accounts, the member pay code (under pay/), invitations.
 *
 * Balances are fields of the user record (UserCenterBean's names, money as "0.00" text):
 * shoppingBalance = 购物余额 (recharged here, spent at checkout), balance = 可提现收益 (withdrawn
 * here), shoppingIntegral = 购物积分, fxMoneny = 分销金额. Income and points ledger rows go to
 * "balances" through MineApi.ledger (accountType 1 income, 5 points).
 * Collections: recharges (RechargeBean fields + status 0 unpaid / 1 paid), cards (stored-value
 * cards: cardno, cardpsw, cardMoney, userCode once used), accounts (AccountBean), payCodes
 * (payCode, userCode, accountCode, status 0 open / 1 paid / 2 closed: replaced or result told,
 * result), payAccounts (the pay code's accounts: the user field each spends, rate = units per
 * yuan); invited users are users with inviterCode. Settings in seed/money.json.
 */
final class MoneyApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private MoneyApi() {
    }

    static void register(MallServer s) {
        Db db = s.db;
        s.route("api/getWallet", req -> {
            JsonObject u = req.user();
            JsonObject assets = new JsonObject();
            assets.addProperty("balance", money(num(u, "shoppingBalance")));
            assets.addProperty("changeCard", money(num(u, "changeCard")));
            assets.addProperty("giftCard", money(num(u, "giftCard")));
            JsonObject w = new JsonObject();
            w.addProperty("totalAmount", money(num(u, "shoppingBalance") + num(u, "changeCard") + num(u, "giftCard")));
            w.addProperty("redPacket", money(num(u, "redPacket")));
            w.addProperty("integral", String.valueOf((long) num(u, "shoppingIntegral")));
            w.add("userAssets", assets);
            return w;
        });
        s.route("api/shoppingAccountRule", req -> db.rule("shoppingAccountRule"));
        s.route("api/rechargeOrder", req -> recharge(db, req.user(), req.json()));
        s.route("api/rechargeRecord", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : db.all("recharges", "userCode", req.userCode())) {
                if ("1".equals(str(r, "status"))) {
                    rows.add(0, r);
                }
            }
            return Db.page(rows, req);
        });

        s.route("api/getAccountList", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : db.all("accounts", "userCode", req.userCode())) {
                if (str(a, "bcChannel").equals(req.param("bcChannel"))) {
                    rows.add(a);
                }
            }
            return rows;
        });
        s.route("api/saveUserWithdrawAccount", req -> {
            JsonObject u = req.user();
            String channel = req.param("bcChannel");
            if (!"1".equals(channel) && !"2".equals(channel)) {
                throw new Fault("请选择账户类型");
            }
            String logon = req.need("alipayLogonId", "请输入账号");
            String name = req.need("alipayUserRealName", "请输入认证姓名");
            for (JsonObject o : db.all("accounts", "userCode", str(u, "userCode"))) {
                if (channel.equals(str(o, "bcChannel")) && logon.equals(str(o, "alipayLogonId"))) {
                    throw new Fault("该账号已添加");
                }
            }
            JsonObject a = new JsonObject();
            a.addProperty("bcCode", "BC" + db.nextId());
            a.add("userCode", u.get("userCode"));
            a.add("userName", u.get("userName"));
            a.addProperty("bcChannel", channel);
            a.addProperty("bcChannelName", "1".equals(channel) ? "微信" : "支付宝");
            a.addProperty("alipayLogonId", logon);
            a.addProperty("alipayUserRealName", name);
            a.addProperty("isDefault", "1".equals(req.param("isDefault")) ? "1" : "0");
            db.list("accounts").add(a);
            return null;
        });
        s.route("api/delUserWithdrawAccountInfo", req -> {
            db.list("accounts").remove(account(db, req.userCode(), req.param("bcCode")));
            return null;
        });
        s.route("api/withDraw", req -> {
            JsonObject u = req.user();
            JsonObject a = account(db, str(u, "userCode"), req.param("bcCode"));
            BigDecimal amount = amount(req.param("applyAmopunt"), "请输入正确的提现金额");
            BigDecimal min = db.setting("withdrawMin").getAsBigDecimal();
            if (amount.compareTo(min) < 0) {
                throw new Fault("单笔提现金额不能低于" + min + "元");
            }
            if (amount.doubleValue() > num(u, "balance") + 1e-9) {
                throw new Fault("可提现余额不足");
            }
            u.addProperty("balance", money(num(u, "balance") - amount.doubleValue()));
            MineApi.ledger(db, str(u, "userCode"), "1", "提现",
                    "提现到" + str(a, "bcChannelName") + "账号" + str(a, "alipayLogonId"), "-" + money(amount.doubleValue()));
            return null;
        });

        s.route("pay/payCode/rule", req -> db.rule("payCodeRule"));
        s.route("pay/payCode/list", req -> {
            JsonObject u = req.user();
            JsonArray list = new JsonArray();
            for (JsonObject acc : db.list("payAccounts")) {
                JsonObject p = new JsonObject();
                p.add("accountCode", acc.get("accountCode"));
                p.add("accountName", acc.get("accountName"));
                p.addProperty("accountMoney", money(num(u, str(acc, "field"))));
                list.add(p);
            }
            return list;
        });
        s.route("pay/payCode/create", req -> {
            String user = req.userCode();
            payAccount(db, req.param("accountCode"));
            for (JsonObject c : db.all("payCodes", "userCode", user)) {
                if ("0".equals(str(c, "status"))) {
                    c.addProperty("status", "2");
                }
            }
            String no;
            do {
                no = String.format("28%016d", ThreadLocalRandom.current().nextLong(10_000_000_000_000_000L));
            } while (db.find("payCodes", "payCode", no) != null);
            JsonObject c = new JsonObject();
            c.addProperty("payCode", no);
            c.addProperty("userCode", user);
            c.addProperty("accountCode", req.param("accountCode"));
            c.addProperty("status", "0");
            db.list("payCodes").add(c);
            JsonObject r = new JsonObject();
            r.add("payCode", c.get("payCode"));
            return r;
        });
        // The app asks with the account code it showed (or a pay code); a paid result is told once.
        s.route("pay/payCode/status", req -> {
            String v = req.need("payCode", "付款码不存在");
            List<JsonObject> mine = db.all("payCodes", "userCode", req.userCode());
            JsonObject r = new JsonObject();
            r.addProperty("payCodeStatus", "0");
            for (int i = mine.size() - 1; i >= 0; i--) {
                JsonObject c = mine.get(i);
                if (v.equals(str(c, "payCode")) || v.equals(str(c, "accountCode"))) {
                    if ("1".equals(str(c, "status"))) {
                        r.addProperty("payCodeStatus", "1");
                        r.add("result", c.get("result"));
                        c.addProperty("status", "2");
                    }
                    break;
                }
            }
            return r;
        });
        // The store's till charging a scanned pay code (no app screen calls it).
        s.route("pay/payCode/pay", req -> {
            JsonObject c = db.find("payCodes", "payCode", req.need("payCode", "付款码无效"));
            if (c == null || !"0".equals(str(c, "status"))) {
                throw new Fault("付款码无效或已使用");
            }
            BigDecimal pay = amount(req.param("payMoney"), "请输入正确的收款金额");
            JsonObject u = db.find("users", "userCode", str(c, "userCode"));
            JsonObject acc = payAccount(db, str(c, "accountCode"));
            String field = str(acc, "field");
            double rate = acc.has("rate") ? acc.get("rate").getAsDouble() : 1;
            double cost = pay.doubleValue() * rate;
            boolean ok = num(u, field) + 1e-9 >= cost;
            if (ok) {
                u.addProperty(field, rate == 1 ? money(num(u, field) - cost) : String.valueOf((long) Math.round(num(u, field) - cost)));
                String type = "balance".equals(field) ? "1" : "shoppingIntegral".equals(field) ? "5" : null;
                if (type != null) {
                    MineApi.ledger(db, str(u, "userCode"), type, "付款码支付", "门店扫码付款", "-" + (rate == 1 ? money(cost) : String.valueOf(Math.round(cost))));
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("payMoney", money(pay.doubleValue()));
            result.addProperty("success", ok);
            c.addProperty("status", "1");
            c.add("result", result);
            return result;
        });

        s.route("api/appShareinviteActivityInfo", req -> {
            req.user();
            JsonElement a = db.setting("inviteActivity");
            if (a == null) {
                throw new Fault("暂无邀请活动");
            }
            return a.deepCopy();
        });
        s.route("api/invitationRecord", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : db.all("users", "inviterCode", req.userCode())) {
                int n = 0;
                for (JsonObject o : db.all("orders", "userCode", str(f, "userCode"))) {
                    n += num(o, "orderStatus") >= 2 ? 1 : 0;
                }
                JsonObject i = new JsonObject();
                i.add("userName", f.get("userName"));
                i.add("userPhoto", f.get("userPhoto"));
                i.addProperty("orderDes", n > 0 ? "已下单" + n + "笔" : "暂未下单");
                i.add("createTime", f.get("createTime"));
                rows.add(0, i);
            }
            return Db.page(rows, req);
        });
    }

    /** rechargeOrder: payChannel 2 Alipay / 3 WeChat (an unpaid order and its pay info) or 50 card. */
    private static JsonObject recharge(Db db, JsonObject u, JsonObject p) {
        String channel = str(p, "payChannel");
        JsonObject r = new JsonObject();
        r.addProperty("orderno", "CZ" + System.currentTimeMillis() + db.nextId());
        r.add("userCode", u.get("userCode"));
        r.add("userName", u.get("userName"));
        r.addProperty("ptCode", channel);
        r.addProperty("cmath", "+");
        r.addProperty("createTime", LocalDateTime.now().format(TIME));
        JsonObject info = new JsonObject();
        double amount;
        if ("50".equals(channel)) {
            JsonObject card = card(db, str(p, "encryptCardInfo"));
            amount = num(card, "cardMoney");
            card.add("userCode", u.get("userCode"));
            u.addProperty("shoppingBalance", money(num(u, "shoppingBalance") + amount));
            r.addProperty("ptName", "储值卡");
            r.addProperty("cCode", str(card, "cardno"));
            r.addProperty("status", "1");
            info.addProperty("userAmt", money(num(u, "shoppingBalance")));
        } else if ("2".equals(channel) || "3".equals(channel)) {
            BigDecimal m = amount(str(p, "orderMoney"), "请输入正确的充值金额");
            JsonObject lim = db.setting("rechargeLimit").getAsJsonObject();
            if (m.compareTo(lim.get("min").getAsBigDecimal()) < 0 || m.compareTo(lim.get("max").getAsBigDecimal()) > 0) {
                throw new Fault("单笔充值金额为" + lim.get("min").getAsString() + "-" + lim.get("max").getAsString() + "元");
            }
            amount = m.doubleValue();
            r.addProperty("ptName", "2".equals(channel) ? "支付宝" : "微信");
            r.addProperty("status", "0");
            payInfo(db, info, channel, str(r, "orderno"), money(amount));
            info.addProperty("userAmt", money(num(u, "shoppingBalance") + amount));
        } else {
            throw new Fault("请选择支付方式");
        }
        r.addProperty("cname", str(r, "ptName") + "充值");
        r.addProperty("acDes", str(r, "cname"));
        r.addProperty("acMoney", money(amount));
        r.addProperty("acAmt", info.get("userAmt").getAsString());
        db.list("recharges").add(r);
        info.addProperty("rechargeChannel", str(r, "ptName"));
        info.addProperty("rechargeAmount", money(amount));
        return info;
    }

    /** The signed order string (Alipay) or the PayReq fields (WeChat) for an unpaid recharge. */
    private static void payInfo(Db db, JsonObject info, String channel, String orderno, String amount) {
        JsonObject app = db.setting("payApp").getAsJsonObject();
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        if ("2".equals(channel)) {
            String s = "app_id=" + str(app, "alipayAppId") + "&biz_content={\"out_trade_no\":\"" + orderno
                    + "\",\"total_amount\":\"" + amount + "\",\"subject\":\"购物余额充值\"}&charset=utf-8&method=alipay.trade.app.pay&timestamp=" + ts;
            info.addProperty("orderString", s + "&sign=" + md5(s));
            return;
        }
        String nonce = md5(orderno + System.nanoTime()).substring(0, 16);
        String prepay = "wx" + md5(orderno + amount).substring(0, 24);
        info.add("appid", app.get("wxAppId"));
        info.add("partnerid", app.get("wxPartnerId"));
        info.addProperty("prepayid", prepay);
        info.addProperty("vpackage", "Sign=WXPay");
        info.addProperty("noncestr", nonce);
        info.addProperty("timestamp", ts);
        info.addProperty("sign", md5("appid=" + str(app, "wxAppId") + "&noncestr=" + nonce + "&prepayid=" + prepay + "&timestamp=" + ts).toUpperCase());
    }

    /**
     * The unused stored-value card the encrypted card info names (DES/ECB/PKCS5Padding with the
     * first 8 UTF-8 bytes of the shared key, Base64, as the app's DesUtil sends it).
     */
    private static JsonObject card(Db db, String encrypted) {
        JsonObject c;
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES")
                    .generateSecret(new DESKeySpec(db.setting("cardDesKey").getAsString().getBytes(StandardCharsets.UTF_8))));
            c = JsonParser.parseString(new String(cipher.doFinal(Base64.getDecoder().decode(encrypted)), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new Fault("储值卡信息无效");
        }
        JsonObject card = db.find("cards", "cardno", str(c, "cardno"));
        if (card == null || !str(card, "cardpsw").equals(str(c, "cardpsw"))) {
            throw new Fault("卡号或密码错误");
        }
        if (!str(card, "userCode").isEmpty()) {
            throw new Fault("该储值卡已使用");
        }
        return card;
    }

    private static JsonObject account(Db db, String user, String bcCode) {
        JsonObject a = bcCode == null ? null : db.find("accounts", "bcCode", bcCode);
        if (a == null || !user.equals(str(a, "userCode"))) {
            throw new Fault("提现账户不存在");
        }
        return a;
    }

    private static JsonObject payAccount(Db db, String accountCode) {
        JsonObject acc = accountCode == null ? null : db.find("payAccounts", "accountCode", accountCode);
        if (acc != null) {
            return acc;
        }
        throw new Fault("请选择付款账户");
    }

    /** A positive amount of money with at most two decimals. */
    private static BigDecimal amount(String text, String msg) {
        try {
            BigDecimal v = new BigDecimal(text.trim());
            if (v.signum() > 0 && v.scale() <= 2) {
                return v;
            }
        } catch (RuntimeException e) {
            // answered below
        }
        throw new Fault(msg);
    }
}
