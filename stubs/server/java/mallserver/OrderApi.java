package mallserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The order endpoints after checkout: my orders and their detail, cancel, confirm receipt,
 * logistics, refunds (whole order or one item, with uploaded photos), comments.
 * Orders (collection "orders", OrderBean's fields, owned by userCode) have orderStatus
 * 1 unpaid, 2 to ship, 3 to receive, 4 to comment, 5 done, 7 refund under review, 30 closed.
 * Refunds (collection "refunds", OrderBean's refund fields) have refundStatus 1 under review,
 * 5 refunded, 20 closed; a refund keeps the order's status at application in orderStatus.
 */
final class OrderApi {
    private OrderApi() {
    }

    static void register(MallServer s) {
        Db db = s.db;
        s.route("api/getOrderList", req -> {
            String user = userCode(req);
            String status = req.param("orderStatus");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : newestFirst(db.all("orders", "userCode", user))) {
                if (status == null || status.isEmpty() || status.equals(o.get("orderStatus").getAsString())) {
                    out.add(o);
                }
            }
            return Db.page(out, req);
        });
        s.route("api/getOrderDetail", req -> order(db, req, req.param("orderCode")));
        s.route("api/cancelOrder", req -> {
            JsonObject o = order(db, req, req.param("orderCode"));
            if (status(o) != 1) {
                throw new Fault("只有待付款的订单可以取消");
            }
            o.addProperty("orderStatus", 30);
            o.addProperty("cancelReason", "用户取消");
            o.addProperty("statusRemark", "订单已取消");
            o.addProperty("oCloseDate", now());
            return null;
        });
        s.route("api/onReceive", req -> {
            JsonObject o = order(db, req, req.param("orderCode"));
            if (status(o) != 3) {
                throw new Fault("订单当前状态不能确认收货");
            }
            o.addProperty("orderStatus", 4);
            o.addProperty("statusRemark", "已收货，快去评价吧");
            o.addProperty("oDealTime", now());
            return null;
        });
        s.route("api/getLogisticsV2", req -> {
            JsonObject o = order(db, req, req.param("orderCode"));
            if ("1".equals(str(o, "shippingType"))) {
                throw new Fault("自提订单没有物流信息");
            }
            if (status(o) == 1 || status(o) == 2 || status(o) == 30) {
                throw new Fault("订单尚未发货");
            }
            JsonObject trace = db.find("logistics", "orderCode", str(o, "orderCode"));
            if (trace == null) {
                trace = new JsonObject();
                trace.addProperty("orderDistributeType", 0);
                trace.add("shippingData", new JsonArray());
            }
            return trace;
        });
        s.route("api/getReasonList", req -> {
            userCode(req);
            return db.list("reasons");
        });
        s.route("api/uploadFile", req -> {
            userCode(req);
            if (req.file() == null || req.file().length == 0) {
                throw new Fault("请选择要上传的图片");
            }
            String fn = String.valueOf(req.fileName());
            String name = "R" + db.nextId() + (fn.lastIndexOf('.') > 0 ? fn.substring(fn.lastIndexOf('.')) : ".jpg");
            db.uploads.put(name, req.file());
            JsonObject up = new JsonObject();
            up.addProperty("filename", name);
            up.addProperty("url", "http://127.0.0.1:" + s.port() + "/upload/" + name);
            return up;
        });
        s.route("api/addRefund", req -> {
            JsonObject o = order(db, req, req.param("orderCode"));
            refundable(o);
            List<String> codes = Arrays.asList(req.need("detailCodes", "请选择退款商品").split(","));
            List<JsonObject> items = new ArrayList<>();
            double paid = 0;
            for (JsonElement e : o.getAsJsonArray("ordersDetailList")) {
                JsonObject it = e.getAsJsonObject();
                if (codes.contains(str(it, "detailCode"))) {
                    if (it.has("refundCode")) {
                        throw new Fault("商品" + str(it, "gGoodsName") + "已申请退款");
                    }
                    items.add(it);
                    paid += it.get("gOrderMoneyShifu").getAsDouble();
                }
            }
            if (items.size() != codes.size()) {
                throw new Fault("退款商品不属于该订单");
            }
            if (items.size() == o.getAsJsonArray("ordersDetailList").size()) {
                paid = o.get("oOrderMoneyShifu").getAsDouble();
            }
            JsonObject r = refund(db, req, o, items, req.param("refundType"), reason(db, req.param("refundReason")),
                    money(req.param("applyRefundMoney"), paid), req.param("shopCode"), req.param("refundImg"));
            o.addProperty("orderStatus", 7);
            o.addProperty("statusRemark", "退款申请审核中");
            o.addProperty("refundOrderId", str(r, "refundCode"));
            return null;
        });
        s.route("api/singleRefund", req -> {
            JsonObject o = order(db, req, req.param("orderCode"));
            refundable(o);
            JsonObject it = null;
            for (JsonElement e : o.getAsJsonArray("ordersDetailList")) {
                if (e.getAsJsonObject().get("detailCode").getAsString().equals(req.param("detailCode"))) {
                    it = e.getAsJsonObject();
                }
            }
            if (it == null) {
                throw new Fault("退款商品不属于该订单");
            }
            if (it.has("refundCode")) {
                throw new Fault("该商品已申请退款");
            }
            String shop = req.param("refundShopCode") == null ? req.param("shopCode") : req.param("refundShopCode");
            double paid = it.get("gOrderMoneyShifu").getAsDouble();
            refund(db, req, o, List.of(it), "2", reason(db, req.param("refundReasonCode")), paid, shop, req.param("refundImgs"));
            return null;
        });
        s.route("api/getRefundList", req -> Db.page(newestFirst(db.all("refunds", "userCode", userCode(req))), req));
        s.route("api/updateRefund", req -> {
            JsonObject r = ownRefund(db, req);
            if (!"1".equals(str(r, "refundStatus"))) {
                throw new Fault("退款单已处理，不能修改");
            }
            double max = 0;
            for (JsonElement e : r.getAsJsonArray("scEcomRefundOrderDetailList")) {
                max += Double.parseDouble(e.getAsJsonObject().get("goodsOrderMoney").getAsString());
            }
            JsonObject o = db.find("orders", "orderCode", str(r, "orderCode"));
            if (r.getAsJsonArray("scEcomRefundOrderDetailList").size() == o.getAsJsonArray("ordersDetailList").size()) {
                max = o.get("oOrderMoneyShifu").getAsDouble();
            }
            double m = money(req.param("applyRefundMoney"), max);
            String type = refundType(req.param("refundType"));
            String reason = reason(db, req.param("refundReason"));
            r.addProperty("applyRefundMoney", save2(m));
            r.addProperty("refundType", type);
            r.addProperty("refundReason", reason);
            r.addProperty("refundDes", req.param("refundDes"));
            shop(db, r, req.param("shopCode"));
            return null;
        });
        s.route("api/closeRefundOrder", req -> {
            JsonObject r = ownRefund(db, req);
            String st = str(r, "refundStatus");
            if ("5".equals(st) || "20".equals(st)) {
                throw new Fault("退款单已结束，不能撤销");
            }
            r.addProperty("refundStatus", "20");
            r.addProperty("remarks", "您已撤销退款申请");
            JsonObject o = db.find("orders", "orderCode", str(r, "orderCode"));
            if (str(r, "refundCode").equals(str(o, "refundOrderId"))) {
                o.add("orderStatus", r.get("orderStatus"));
                o.remove("refundOrderId");
                o.addProperty("statusRemark", "退款申请已撤销");
            }
            for (JsonElement e : o.getAsJsonArray("ordersDetailList")) {
                if (str(r, "refundCode").equals(str(e.getAsJsonObject(), "refundCode"))) {
                    e.getAsJsonObject().remove("refundCode");
                }
            }
            return null;
        });
        s.route("api/sendGoodComment", req -> {
            comment(db, req, req.json());
            return null;
        });
        s.route("api/sendGoodBatchComment", req -> {
            if (req.body() == null || !req.body().isJsonArray() || req.body().getAsJsonArray().size() == 0) {
                throw new Fault("评价内容不能为空");
            }
            for (JsonElement e : req.body().getAsJsonArray()) {
                comment(db, req, e.getAsJsonObject());
            }
            return null;
        });
        s.route("api/sendOrderComment", req -> {
            JsonObject o = order(db, req, req.param("orderCode"));
            if (status(o) != 4) {
                throw new Fault("订单当前状态不能评价");
            }
            JsonObject c = new JsonObject();
            c.add("orderCode", o.get("orderCode"));
            c.add("userCode", o.get("userCode"));
            c.addProperty("commentLevel", level(req.param("commentLevel")));
            c.addProperty("commentContent", req.param("commentContent"));
            c.addProperty("commentImgs", names(req.param("commentImgs")));
            c.addProperty("createTime", now());
            db.list("orderComments").add(c);
            done(o);
            return null;
        });
    }

    private static String userCode(Req req) {
        return req.user().get("userCode").getAsString();
    }

    /** The signed-in user's order of that code. */
    private static JsonObject order(Db db, Req req, String code) {
        String user = userCode(req);
        if (code == null || code.isEmpty()) {
            throw new Fault("订单编号不能为空");
        }
        JsonObject o = db.find("orders", "orderCode", code);
        if (o == null || !user.equals(str(o, "userCode"))) {
            throw new Fault("订单不存在");
        }
        return o;
    }

    private static JsonObject ownRefund(Db db, Req req) {
        String user = userCode(req);
        JsonObject r = db.find("refunds", "refundCode", req.need("refundCode", "退款单号不能为空"));
        if (r == null || !user.equals(str(r, "userCode"))) {
            throw new Fault("退款单不存在");
        }
        return r;
    }

    /** A refund may be asked for a paid order that is not already under a whole-order refund. */
    private static void refundable(JsonObject o) {
        int st = status(o);
        if (st == 7) {
            throw new Fault("该订单已在退款中");
        }
        if (st < 2 || st > 4) {
            throw new Fault("订单当前状态不能申请退款");
        }
    }

    private static JsonObject refund(Db db, Req req, JsonObject o, List<JsonObject> items, String type,
                                     String reason, double money, String shopCode, String imgs) {
        String code = "TK" + db.nextId();
        JsonObject r = new JsonObject();
        r.addProperty("refundCode", code);
        r.addProperty("refundNo", "TK" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + code.substring(2));
        r.add("orderCode", o.get("orderCode"));
        r.add("orderno", o.get("orderno"));
        r.add("userCode", o.get("userCode"));
        r.add("orderStatus", o.get("orderStatus"));
        r.add("orderShopName", o.get("shopName"));
        r.addProperty("refundStatus", "1");
        r.addProperty("reviewStatus", "0");
        r.addProperty("refundType", refundType(type));
        r.addProperty("refundReason", reason);
        r.addProperty("refundDes", req.param("refundDes"));
        r.addProperty("applyRefundMoney", save2(money));
        r.addProperty("refundImg", imgs);
        r.addProperty("createTime", now());
        r.addProperty("remarks", "退款申请已提交，等待商家审核");
        shop(db, r, shopCode == null || shopCode.isEmpty() ? str(o, "shopCode") : shopCode);
        JsonArray lines = new JsonArray();
        for (JsonObject it : items) {
            it.addProperty("refundCode", code);
            JsonObject l = new JsonObject();
            l.addProperty("refundCode", code);
            l.add("orderCode", o.get("orderCode"));
            l.add("detailCode", it.get("detailCode"));
            l.add("shopName", it.get("shopName"));
            l.add("goodsName", it.get("gGoodsName"));
            l.add("goodsImg", it.get("gGoodsImg"));
            l.addProperty("goodsPrice", save2(it.get("gOrderPrice").getAsDouble()));
            l.addProperty("goodsCount", it.get("gOrderCount").getAsString());
            l.addProperty("goodsOrderMoney", save2(it.get("gOrderMoneyShifu").getAsDouble()));
            lines.add(l);
        }
        r.add("scEcomRefundOrderDetailList", lines);
        db.list("refunds").add(r);
        return r;
    }

    /** The store the goods go back to (its name and address from the stores, if known). */
    private static void shop(Db db, JsonObject r, String shopCode) {
        if (shopCode == null || shopCode.isEmpty()) {
            return;
        }
        r.addProperty("shopCode", shopCode);
        JsonObject store = db.find("stores", "shopCode", shopCode);
        if (store != null) {
            r.add("shopName", store.get("shopName"));
            r.add("shopType", store.get("shopType"));
            r.add("shopAddress", store.get("shopAddr"));
        }
        JsonObject o = db.find("orders", "orderCode", str(r, "orderCode"));
        if (store == null && o != null && shopCode.equals(str(o, "shopCode"))) {
            r.add("shopName", o.get("shopName"));
            r.add("shopType", o.get("shopType"));
        }
    }

    private static String reason(Db db, String id) {
        if (id == null || db.find("reasons", "id", id) == null) {
            throw new Fault("请选择退款原因");
        }
        return id;
    }

    private static String refundType(String type) {
        if (!"1".equals(type) && !"2".equals(type)) {
            throw new Fault("请选择退款类型");
        }
        return type;
    }

    private static double money(String text, double max) {
        double m;
        try {
            m = Double.parseDouble(text);
        } catch (RuntimeException e) {
            throw new Fault("退款金额有误");
        }
        if (m <= 0) {
            throw new Fault("退款金额必须大于0");
        }
        if (m > max + 0.001) {
            throw new Fault("退款金额不能大于实付金额" + save2(max) + "元");
        }
        return m;
    }

    /** One good's comment: the good must be in the signed-in user's order to comment, once. */
    private static void comment(Db db, Req req, JsonObject c) {
        String orderCode = c.has("orderCode") ? c.get("orderCode").getAsString() : null;
        JsonObject o = order(db, req, orderCode);
        if (status(o) != 4) {
            throw new Fault("订单当前状态不能评价");
        }
        String plu = str(c, "pluCode");
        JsonObject item = null;
        for (JsonElement e : o.getAsJsonArray("ordersDetailList")) {
            if (str(e.getAsJsonObject(), "gCode").equals(plu)) {
                item = e.getAsJsonObject();
            }
        }
        if (item == null) {
            throw new Fault("该商品不在订单中");
        }
        if (commented(db, o, plu)) {
            throw new Fault("该商品已评价");
        }
        String lv = c.has("commentLevelNew") ? str(c, "commentLevelNew") : str(c, "commentLevel");
        JsonObject u = req.user();
        JsonObject row = new JsonObject();
        row.add("userName", u.get("userName"));
        row.add("userPhoto", u.get("userPhoto"));
        row.addProperty("createTime", now());
        row.addProperty("commentLevel", level(lv));
        row.addProperty("commentContent", str(c, "commentContent"));
        row.addProperty("commentImgs", names(str(c, "commentImgs")));
        row.addProperty("pluCode", plu);
        row.add("shopCode", item.get("shopCode"));
        row.add("orderCode", o.get("orderCode"));
        row.add("userCode", o.get("userCode"));
        db.list("comments").add(0, row);
        boolean all = true;
        for (JsonElement e : o.getAsJsonArray("ordersDetailList")) {
            all &= commented(db, o, str(e.getAsJsonObject(), "gCode"));
        }
        if (all) {
            done(o);
        }
    }

    private static boolean commented(Db db, JsonObject o, String plu) {
        for (JsonObject c : db.all("comments", "orderCode", str(o, "orderCode"))) {
            if (plu.equals(str(c, "pluCode"))) {
                return true;
            }
        }
        return false;
    }

    private static void done(JsonObject o) {
        o.addProperty("orderStatus", 5);
        o.addProperty("statusRemark", "订单已完成，感谢您的评价");
        o.addProperty("oCompleteDate", now());
    }

    /** Stars 1..5 (the batch screen sends them as "4.0"). */
    private static int level(String lv) {
        int n;
        try {
            n = (int) Double.parseDouble(lv);
        } catch (RuntimeException e) {
            n = 0;
        }
        if (n < 1 || n > 5) {
            throw new Fault("请选择评分");
        }
        return n;
    }

    /** Uploaded pictures are kept by file name (the comment list prefixes the upload folder). */
    private static String names(String imgs) {
        if (imgs == null || imgs.isEmpty()) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (String p : imgs.split(",")) {
            sb.append(sb.length() == 0 ? "" : ",").append(p.substring(p.lastIndexOf('/') + 1));
        }
        return sb.toString();
    }

    /** Records are added in time order, so the newest is the last. */
    private static List<JsonObject> newestFirst(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>(list);
        Collections.reverse(out);
        return out;
    }

    private static int status(JsonObject o) {
        return o.get("orderStatus").getAsInt();
    }

    private static String str(JsonObject o, String f) {
        return o.has(f) && !o.get(f).isJsonNull() ? o.get(f).getAsString() : null;
    }

    private static String save2(double d) {
        return String.format("%.2f", d);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
