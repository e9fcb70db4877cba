package mallserver;

import static mallserver.Db.str;
import static mallserver.Db.num;
import static mallserver.Db.money;
import static mallserver.Db.md5;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The cart, checkout and payment endpoints. Cart lines live in "carts" (CartGoodBean fields plus
 * userCode), the user's full-reduction coupons in "coupons" (CouponBean fields plus couponCode,
 * userCode, shopCode, isUse; answered as CouponManJianBean), shop activities in "activities", orders in "orders" (OrderBean fields). Prices always come from "goods"; the
 * delivery rules per shopType (minimum order, free-shipping line, radius), the pick-up
 * and delivery hours, the points rate and a small area geocoding table are settings in cart.json.
 */
final class CartApi {
    static final String MALL_SHOP = "精品自提";

    private CartApi() {
    }

    static void register(MallServer s) {
        Db db = s.db;
        s.route("api/addCart", req -> addCart(db, req));
        s.route("api/getCartList", req -> cartList(db, req.user(), req.param("shopCode")));
        s.route("api/updateCartNum", req -> {
            JsonObject line = line(db, req.user(), req.need("detailCode", "请选择商品"));
            int n = req.intParam("shopNumber", 0);
            if (n < 1) {
                throw new Fault("商品数量不能小于1");
            }
            int stock = (int) num(good(db, line), "stock");
            if (n > stock) {
                throw new Fault("库存不足，最多可购买" + stock + "件");
            }
            line.addProperty("gOrderCount", n);
            return null;
        });
        s.route("api/deleteCart", req -> {
            String user = req.userCode();
            List<String> codes = Arrays.asList(req.need("detailCode", "请选择要删除的商品").split(","));
            db.list("carts").removeIf(l -> user.equals(str(l, "userCode")) && codes.contains(str(l, "detailCode")));
            return null;
        });
        s.route("api/getCartCoupon", req -> {
            return coupons(db, req.user(), req.json(), Double.MAX_VALUE);
        });
        s.route("api/getOrderCoupon", req -> {
            JsonObject o = new JsonObject();
            o.add("manjian", coupons(db, req.user(), req.json(), total(db, req.json().getAsJsonArray("orderDetailList"), "gCode", "gOrderCount")));
            return o;
        });
        s.route("api/getActivityNameAndMoney", req -> {
            req.user();
            JsonArray out = new JsonArray();
            for (JsonElement e : req.body().getAsJsonArray()) {
                JsonArray items = e.getAsJsonObject().getAsJsonArray("orderDetailParamDTOList");
                JsonObject act = activity(db, items, total(db, items, "pluCode", "goodsCount"));
                out.add(act == null ? new JsonObject() : put(new JsonObject(), "activityCode", act.get("activityCode"),
                        "activityName", act.get("activityName"), "activityMoney", money(num(act, "youhuiMoney"))));
            }
            return out;
        });
        s.route("api/getTime", req -> times(db, req.need("shopType", "请选择配送方式")));
        s.route("api/getCartDistance", req -> {
            req.user();
            return Math.round(distance(store(db, req.need("shopCode", "请选择门店")),
                    req.doubleParam("latitude", 0), req.doubleParam("longitude", 0)));
        });
        s.route("api/validateDistance", req -> {
            JsonObject addr = db.find("addresses", "addrCode", req.need("addrCode", "请选择收货地址"));
            if (addr == null || !req.userCode().equals(str(addr, "userCode"))) {
                throw new Fault("收货地址不存在");
            }
            JsonObject shop = store(db, req.need("shopCode", "请选择门店"));
            double[] gps = geocode(db, str(addr, "areaCode"));
            double radius = num(rule(db, "6"), "radius");
            if (gps == null || distance(shop, gps[0], gps[1]) > radius) {
                throw new Fault("收货地址超出门店配送范围");
            }
            return null;
        });
        s.route("api/validateMoneny", req -> {
            JsonObject v = req.json();
            checkLines(db, req.user(), v.getAsJsonArray("orderDetailList"), "detailCode", "gOrderCount");
            double goods = total(db, v.getAsJsonArray("orderDetailList"), "gCode", "gOrderCount");
            double min = num(rule(db, str(v, "shopType")), "selfMentionFee");
            if (goods <= 0 || goods < min) {
                throw new Fault("购买的商品没有达到起送金额￥" + money(min));
            }
            return null;
        });
        s.route("api/saveOrder", req -> saveOrder(db, req));
        s.route("api/getPayInfo", req -> payInfo(db, req));
    }

    private static Object addCart(Db db, Req req) {
        JsonObject user = req.user();
        JsonObject add = req.json();
        JsonObject good = null;
        for (JsonObject g : db.all("goods", "pluCode", str(add, "pluCode"))) {
            if (str(g, "shopCode").equals(str(add, "shopCode"))) {
                good = g;
            }
        }
        if (good == null || "0".equals(str(good, "isOnSale"))) {
            throw new Fault("商品不存在或已下架");
        }
        int count = Math.max(1, (int) num(add, "goodsCount"));
        JsonObject line = null;
        for (JsonObject l : db.all("carts", "userCode", str(user, "userCode"))) {
            if (str(l, "gCode").equals(str(good, "pluCode")) && str(l, "shopCode").equals(str(good, "shopCode"))) {
                line = l;
            }
        }
        int now = line == null ? 0 : (int) num(line, "gOrderCount");
        if (now + count > num(good, "stock")) {
            throw new Fault("库存不足");
        }
        if (line == null) {
            line = put(new JsonObject(), "userCode", user.get("userCode"), "detailCode", "D" + db.nextId(),
                    "orderCode", "C" + str(user, "userCode"), "gCode", good.get("pluCode"), "pluCode", good.get("pluCode"),
                    "shopCode", good.get("shopCode"), "shopType", good.get("shopType"));
            db.list("carts").add(line);
        }
        line.addProperty("gOrderCount", now + count);
        int total = 0;
        List<JsonObject> lines = db.all("carts", "userCode", str(user, "userCode"));
        for (JsonObject l : lines) {
            total += (int) num(l, "gOrderCount");
        }
        return put(new JsonObject(), "orderGoodsTotalCount", String.valueOf(total), "orderGoodsCateCount", String.valueOf(lines.size()));
    }

    /** The user's store lines of shopCode first, then the mall's pick-up lines, each as a CartBean. */
    private static JsonArray cartList(Db db, JsonObject user, String shopCode) {
        JsonObject store = null;
        JsonObject mall = null;
        for (JsonObject l : db.all("carts", "userCode", str(user, "userCode"))) {
            boolean isMall = "4".equals(str(l, "shopType"));
            if (!isMall && !str(l, "shopCode").equals(shopCode)) {
                continue;
            }
            JsonObject good = good(db, l);
            JsonObject shop = isMall ? mall : store;
            if (shop == null) {
                JsonObject rule = rule(db, str(l, "shopType"));
                JsonObject st = db.find("stores", "shopCode", str(l, "shopCode"));
                shop = put(new JsonObject(), "shopCode", l.get("shopCode"),
                        "shopName", isMall ? MALL_SHOP : st != null ? str(st, "shopName") : "门店" + str(l, "shopCode"),
                        "shopImg", st != null ? str(st, "shopImg") : "img/shop" + str(l, "shopCode") + ".png",
                        "shippingFee", rule.get("shippingFee"), "selfMentionFee", rule.get("selfMentionFee"),
                        "orderDetailList", new JsonArray());
                if (isMall) {
                    mall = shop;
                } else {
                    store = shop;
                }
            }
            put(l, "gOrderPrice", num(good, "price"), "gOrderMoney", num(good, "price") * num(l, "gOrderCount"),
                    "gGoodsName", good.get("goodsName"), "gGoodsImg", good.get("goodsListImg"), "gGoodsUnit", good.get("goodsUnit"),
                    "gGoodsBarcode", good.get("goodsBarCode"), "shopName", shop.get("shopName"),
                    "isSoldOut", num(good, "stock") > 0 && !"0".equals(str(good, "isOnSale")) ? "1" : "0");
            shop.getAsJsonArray("orderDetailList").add(l);
        }
        JsonArray out = new JsonArray();
        if (store != null) {
            out.add(store);
        }
        if (mall != null) {
            out.add(mall);
        }
        return out;
    }

    private static Object saveOrder(Db db, Req req) {
        JsonObject user = req.user();
        JsonArray list = req.body() != null && req.body().isJsonArray() ? req.body().getAsJsonArray() : new JsonArray();
        if (list.size() == 0) {
            throw new Fault("请选择要购买的商品");
        }
        String orderNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + db.nextId();
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        List<JsonObject> orders = new ArrayList<>();
        List<String> bought = new ArrayList<>();
        List<JsonObject> used = new ArrayList<>();
        double goodsAll = 0;
        double payAll = 0;
        for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject();
            JsonArray items = c.getAsJsonArray("orderDetailParamsList");
            List<JsonObject> lines = checkLines(db, user, items, "detailCode", "goodsCount");
            String shippingType = "0".equals(str(c, "shippingType")) ? "0" : "1";
            JsonObject addr = db.find("addresses", "addrCode", str(c, "shippingAddressCode"));
            if ("0".equals(shippingType) && (addr == null || !str(user, "userCode").equals(str(addr, "userCode")))) {
                throw new Fault("请选择收货地址");
            }
            if (str(c, "userName").isEmpty() || str(c, "userMobile").isEmpty()) {
                throw new Fault("请填写收件人姓名、联系电话");
            }
            JsonObject first = lines.get(0);
            String shopType = str(first, "shopType");
            JsonObject rule = rule(db, shopType);
            double goods = total(db, items, "pluCode", "goodsCount");
            if (goods < num(rule, "selfMentionFee")) {
                throw new Fault("购买的商品没有达到起送金额￥" + money(num(rule, "selfMentionFee")));
            }
            JsonObject act = activity(db, items, goods);
            double actMoney = act == null ? 0 : num(act, "youhuiMoney");
            double couponMoney = 0;
            if (!str(c, "discount").isEmpty()) {
                JsonObject coupon = db.find("coupons", "couponCode", str(c, "discount"));
                if (coupon == null || !str(user, "userCode").equals(str(coupon, "userCode")) || !usable(coupon, str(first, "shopCode"))) {
                    throw new Fault("优惠券不可用");
                }
                if (goods < num(coupon, "couponRequireMoney")) {
                    throw new Fault("未达到优惠券使用门槛");
                }
                couponMoney = num(coupon, "couponMoney");
                used.add(coupon);
            }
            double pay = Math.max(0, goods - actMoney - couponMoney);
            String code = "O" + db.nextId();
            JsonObject o = put(new JsonObject(), "orderCode", code, "orderno", orderNo, "orderStatus", 1,
                    "userCode", user.get("userCode"), "shopCode", first.get("shopCode"), "shopType", shopType,
                    "shopName", first.get("shopName"), "orderShopName", first.get("shopName"), "shippingType", shippingType,
                    "userName", c.get("userName"), "userMobile", c.get("userMobile"),
                    "selfMentionShopCode", c.get("selfMentionShopCode"), "oCustomerRemark", c.get("orderRemark"),
                    "orderGoodsMoney", money(goods), "oOrderMoney", goods,
                    "oOrderYouhui", money(couponMoney), "youhuiIds", c.get("discount"),
                    "oOrderMoneyShifu", Double.parseDouble(money(pay)), "oOrderWdate", now, "createTime", now);
            if (addr != null) {
                put(o, "addrCode", addr.get("addrCode"), "addrAddr", str(addr, "areaNames") + " " + str(addr, "addrAddr"));
            }
            if (act != null) {
                put(o, "activityName", act.get("activityName"), "activityYouhuiMoney", money(actMoney));
            }
            JsonArray details = new JsonArray();
            for (JsonObject l : lines) {
                JsonObject good = good(db, l);
                double price = num(good, "price");
                double sum = price * num(l, "gOrderCount");
                details.add(put(new JsonObject(), "orderCode", code, "detailCode", l.get("detailCode"), "gCode", l.get("gCode"),
                        "shopCode", l.get("shopCode"), "shopType", l.get("shopType"), "gOrderPrice", price,
                        "gOrderCount", l.get("gOrderCount"), "gOrderMoney", sum, "gOrderMoneyShifu", sum,
                        "gGoodsName", good.get("goodsName"), "gGoodsImg", good.get("goodsListImg"), "goodsName", good.get("goodsName"),
                        "goodsImg", good.get("goodsListImg"), "goodsUnit", good.get("goodsUnit"), "goodsPrice", money(price),
                        "goodsCount", str(l, "gOrderCount")));
                bought.add(str(l, "detailCode"));
            }
            o.add("ordersDetailList", details);
            orders.add(o);
            goodsAll += goods;
            payAll += pay;
        }
        for (JsonObject c : used) {
            c.addProperty("isUse", "1");
        }
        db.list("orders").addAll(orders);
        db.list("carts").removeIf(l -> bought.contains(str(l, "detailCode")));
        return put(new JsonObject(), "orderCode", orders.get(0).get("orderCode"), "orderNo", orderNo,
                "orderTotalAmount", money(payAll), "goodsTotalAmount", money(goodsAll), "oOrderWdate", now);
    }

    /**
     * Pays the unpaid orders of one checkout (same orderno). The selected points, shopping balance
     * and withdrawable balance are spent only when they cover the whole sum: then the orders are
     * paid and the answer is empty. Otherwise the answer is the pay info for Alipay (2) or WeChat (3).
     */
    private static Object payInfo(Db db, Req req) {
        JsonObject user = req.user();
        JsonObject p = req.json();
        JsonObject order = db.find("orders", "orderCode", str(p, "orderCode"));
        if (order == null || !str(user, "userCode").equals(str(order, "userCode"))) {
            throw new Fault("订单不存在");
        }
        if (num(order, "orderStatus") != 1) {
            throw new Fault("订单已支付或已关闭");
        }
        List<JsonObject> group = new ArrayList<>();
        double due = 0;
        for (JsonObject o : db.all("orders", "orderno", str(order, "orderno"))) {
            if (num(o, "orderStatus") == 1 && str(user, "userCode").equals(str(o, "userCode"))) {
                group.add(o);
                due += num(o, "oOrderMoneyShifu");
            }
        }
        String type = str(p, "payType");
        if (!"2".equals(type) && !"3".equals(type)) {
            throw new Fault("请选择支付方式");
        }
        double rate = db.setting("integralPerYuan").getAsDouble();
        double points = "selected".equals(str(p, "shoppingIntegral")) ? Math.floor(num(user, "shoppingIntegral")) : 0;
        double shopping = "selected".equals(str(p, "shoppingBalance")) ? num(user, "shoppingBalance") : 0;
        double withdraw = "selected".equals(str(p, "withDrawBalance")) ? num(user, "balance") : 0;
        long cents = Math.round(due * 100);
        if (Math.round((points / rate + shopping + withdraw) * 100) >= cents) {
            long usePoints = Math.min((long) points, (long) Math.ceil(cents * rate / 100));
            cents -= Math.round(usePoints * 100 / rate);
            long useShopping = Math.min(Math.round(shopping * 100), Math.max(0, cents));
            cents -= useShopping;
            long useWithdraw = Math.max(0, cents);
            user.addProperty("shoppingIntegral", String.valueOf((long) num(user, "shoppingIntegral") - usePoints));
            user.addProperty("shoppingBalance", money(num(user, "shoppingBalance") - useShopping / 100.0));
            user.addProperty("balance", money(num(user, "balance") - useWithdraw / 100.0));
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            for (JsonObject o : group) {
                put(o, "orderStatus", 2, "oPayDate", now, "payTypeName", "余额", "onlineMoney", "0.00",
                        "offlineMoney", money(num(o, "oOrderMoneyShifu")));
                for (JsonElement d : o.getAsJsonArray("ordersDetailList")) {
                    JsonObject good = good(db, d.getAsJsonObject());
                    good.addProperty("stock", String.valueOf((long) (num(good, "stock") - num(d.getAsJsonObject(), "gOrderCount"))));
                }
            }
            return null;
        }
        JsonObject app = db.setting("payApp").getAsJsonObject();
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        String pay = "2".equals(type)
                ? "app_id=" + str(app, "alipayAppId") + "&biz_content={\"out_trade_no\":\"" + str(order, "orderno")
                + "\",\"total_amount\":\"" + money(due) + "\"}&method=alipay.trade.app.pay&timestamp=" + ts
                : "appid=" + str(app, "wxAppId") + "&noncestr=" + md5(ts).substring(0, 16) + "&package=Sign=WXPay&partnerid="
                + str(app, "wxPartnerId") + "&prepayid=wx" + md5(str(order, "orderno") + money(due)).substring(0, 24) + "&timestamp=" + ts;
        JsonObject info = new JsonObject();
        if ("2".equals(type)) {
            info.addProperty("orderString", pay + "&sign=" + md5(pay));
        } else {
            for (String kv : pay.split("&")) {
                String k = kv.substring(0, kv.indexOf('='));
                info.addProperty("package".equals(k) ? "vpackage" : k, kv.substring(k.length() + 1));
            }
            info.addProperty("sign", md5(pay).toUpperCase());
        }
        for (JsonObject o : group) {
            o.addProperty("payTypeName", "2".equals(type) ? "支付宝" : "微信");
        }
        return info;
    }

    /** The user's cart lines named by the items (codeKey/countKey), with stock for the counts. */
    private static List<JsonObject> checkLines(Db db, JsonObject user, JsonArray items, String codeKey, String countKey) {
        if (items == null || items.size() == 0) {
            throw new Fault("请选择要购买的商品");
        }
        List<JsonObject> lines = new ArrayList<>();
        for (JsonElement e : items) {
            JsonObject l = line(db, user, str(e.getAsJsonObject(), codeKey));
            JsonObject good = good(db, l);
            if (num(e.getAsJsonObject(), countKey) != num(l, "gOrderCount")) {
                throw new Fault("购物车已变更，请刷新后重试");
            }
            if (num(good, "stock") < num(l, "gOrderCount") || "0".equals(str(good, "isOnSale"))) {
                throw new Fault(str(good, "goodsName") + "库存不足");
            }
            lines.add(l);
        }
        return lines;
    }

    private static JsonObject line(Db db, JsonObject user, String detailCode) {
        JsonObject l = db.find("carts", "detailCode", detailCode);
        if (l == null || !str(user, "userCode").equals(str(l, "userCode"))) {
            throw new Fault("购物车中没有该商品");
        }
        return l;
    }

    private static JsonObject good(Db db, JsonObject line) {
        for (JsonObject g : db.all("goods", "pluCode", str(line, "gCode").isEmpty() ? str(line, "pluCode") : str(line, "gCode"))) {
            if (str(g, "shopCode").equals(str(line, "shopCode"))) {
                return g;
            }
        }
        throw new Fault("商品不存在或已下架");
    }

    /** The goods sum at the server's prices of items carrying shopCode, a goods code and a count. */
    private static double total(Db db, JsonArray items, String codeKey, String countKey) {
        double sum = 0;
        for (JsonElement e : items == null ? new JsonArray() : items) {
            JsonObject i = e.getAsJsonObject();
            JsonObject l = new JsonObject();
            l.add("gCode", i.get(codeKey));
            l.add("shopCode", i.get("shopCode"));
            sum += num(good(db, l), "price") * num(i, countKey);
        }
        return Math.round(sum * 100) / 100.0;
    }

    /**
     * The user's unused, unexpired coupons for the cart's shop whose threshold is at most goods,
     * as CouponManJianBean.
     */
    private static JsonArray coupons(Db db, JsonObject user, JsonObject cart, double goods) {
        JsonArray out = new JsonArray();
        for (JsonObject c : db.all("coupons", "userCode", str(user, "userCode"))) {
            if (usable(c, str(cart, "shopCode")) && num(c, "couponRequireMoney") <= goods) {
                out.add(put(new JsonObject(), "manjianCode", c.get("couponCode"),
                        "manjianTitle", "满" + str(c, "couponRequireMoney") + "减" + str(c, "couponMoney"),
                        "manjianDes", c.get("couponDes"), "manjainMoney", c.get("couponMoney"),
                        "manjianRequireMoney", c.get("couponRequireMoney"), "beginDate", c.get("beginDate"), "endDate", c.get("endDate")));
            }
        }
        return out;
    }

    private static boolean usable(JsonObject c, String shopCode) {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        return "0".equals(str(c, "isUse")) && (str(c, "shopCode").isEmpty() || str(c, "shopCode").equals(shopCode))
                && str(c, "beginDate").compareTo(today) <= 0 && str(c, "endDate").compareTo(today) >= 0;
    }

    /** The richest activity of the items' shop that goods reaches, or null. */
    private static JsonObject activity(Db db, JsonArray items, double goods) {
        if (items == null || items.size() == 0) {
            return null;
        }
        JsonObject best = null;
        for (JsonObject a : db.all("activities", "shopCode", str(items.get(0).getAsJsonObject(), "shopCode"))) {
            if (num(a, "activityRelationAmount") <= goods && (best == null || num(a, "youhuiMoney") > num(best, "youhuiMoney"))) {
                best = a;
            }
        }
        return best;
    }

    /** TimeBean days: delivery (6) whole hours from the next full hour today, pick-up (4) from tomorrow. */
    private static JsonArray times(Db db, String shopType) {
        JsonObject t = db.setting("times").getAsJsonObject().getAsJsonObject(shopType);
        if (t == null) {
            throw new Fault("不支持的配送方式");
        }
        JsonArray out = new JsonArray();
        Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        c.add(Calendar.DATE, t.get("from").getAsInt());
        for (int i = 0; i < t.get("days").getAsInt(); i++, c.add(Calendar.DATE, 1)) {
            JsonArray slots = new JsonArray();
            for (JsonElement s : t.getAsJsonArray("slots")) {
                if (i > 0 || t.get("from").getAsInt() > 0 || Integer.parseInt(s.getAsString().split("[:-]")[0]) > hour) {
                    slots.add(s);
                }
            }
            if (slots.size() > 0) {
                out.add(put(new JsonObject(), "year", c.get(Calendar.YEAR), "month", c.get(Calendar.MONTH) + 1,
                        "day", c.get(Calendar.DATE), "time", slots));
            }
        }
        return out;
    }

    private static JsonObject store(Db db, String shopCode) {
        JsonObject st = db.find("stores", "shopCode", shopCode);
        if (st == null) {
            throw new Fault("门店不存在");
        }
        return st;
    }

    /** Metres between a store (shopGpsX latitude, shopGpsY longitude) and a point. */
    private static double distance(JsonObject store, double lat, double lng) {
        double la1 = Math.toRadians(num(store, "shopGpsX"));
        double la2 = Math.toRadians(lat);
        double dl = Math.toRadians(lng - num(store, "shopGpsY"));
        double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dl / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** The centre of the longest known prefix of an area code (setting areaGps), or null. */
    private static double[] geocode(Db db, String areaCode) {
        JsonObject table = db.setting("areaGps").getAsJsonObject();
        for (int n = areaCode.length(); n > 0; n--) {
            JsonElement p = table.get(areaCode.substring(0, n));
            if (p != null) {
                return new double[]{p.getAsJsonArray().get(0).getAsDouble(), p.getAsJsonArray().get(1).getAsDouble()};
            }
        }
        return null;
    }

    private static JsonObject rule(Db db, String shopType) {
        JsonObject r = db.setting("delivery").getAsJsonObject().getAsJsonObject(shopType);
        return r != null ? r : new JsonObject();
    }

    /** Sets key/value pairs: JSON values as they are, numbers as numbers, the rest as strings. */
    static JsonObject put(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement || v == null) {
                o.add((String) kv[i], (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty((String) kv[i], (Number) v);
            } else {
                o.addProperty((String) kv[i], String.valueOf(v));
            }
        }
        return o;
    }
}
