package mallserver;

import static mallserver.Db.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * The goods endpoints: the category tree, goods lists and search, hot words, a good's detail,
 * "guess you like", its promotions and comments, favourites, and the category page's coupon bar.
 * Collections (bean field names): categories (CategoryBean.Item, cateLevel 1-3 linked by
 * parentCode), goods (GoodBean, cateId = a level-3 cateCode, plus deliveryTimeliness 4|6),
 * comments (CommentGoodBean + pluCode, shopCode), hotWords (HotWordBean + shopCode) and collections
 * (ctCode, userCode, pluCode, shopCode, shopType, appFoodCode). The promotion rows read the
 * "activities" of the home (goods lists) and of the cart (full reductions of a shop) and the
 * good's own goodsPrice; the coupon bar reads the cart's "coupons".
 */
final class GoodsApi {
    private GoodsApi() {
    }

    static void register(MallServer s) {
        Db db = s.db;
        s.route("api/getCateLeft", req -> {
            String shopType = req.need("shopType", "门店类型不能为空");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject first : db.all("categories", "cateLevel", "1")) {
                if (shopType.equals(str(first, "shopType"))) {
                    JsonObject c = new JsonObject();
                    c.add("firstCate", first.deepCopy());
                    JsonArray two = new JsonArray();
                    for (JsonObject t : db.all("categories", "parentCode", str(first, "cateCode"))) {
                        two.add(t.deepCopy());
                    }
                    c.add("twoCaets", two);
                    rows.add(c);
                }
            }
            return Db.page(rows, req);
        });
        s.route("api/getCateTop", req -> {
            String code = req.need("cateCode", "分类编号不能为空");
            String level = req.param("cateLevel") == null ? "3" : req.param("cateLevel");
            if (db.find("categories", "cateCode", code) == null) {
                throw new Fault("分类不存在");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : db.all("categories", "cateLevel", level)) {
                if (under(db, str(c, "cateCode"), code)) {
                    rows.add(c);
                }
            }
            return Db.page(rows, req);
        });
        s.route("api/getCateGoodList", req -> Db.page(goodList(db, req), req));
        s.route("api/getHotWords", req -> {
            JsonArray words = new JsonArray();
            for (JsonObject w : db.all("hotWords", "shopCode", req.need("shopCode", "门店编号不能为空"))) {
                JsonObject o = new JsonObject();
                o.add("goodsName", w.get("goodsName"));
                words.add(o);
            }
            return words;
        });
        s.route("api/getGoodDetail", req -> {
            JsonObject g = good(db, req.need("pluCode", "商品编号不能为空"), req.need("shopCode", "门店编号不能为空"));
            if (!"1".equals(str(g, "isOnSale"))) {
                throw new Fault("商品已下架");
            }
            JsonObject out = g.deepCopy();
            JsonObject user = signedIn(db, req);
            JsonObject ct = user == null ? null : collection(db, user, str(g, "pluCode"), str(g, "shopCode"));
            out.addProperty("ctCode", ct == null ? null : str(ct, "ctCode"));
            return out;
        });
        s.route("api/getLikeGoods", req -> {
            JsonObject g = good(db, req.need("pluCode", "商品编号不能为空"), req.need("shopCode", "门店编号不能为空"));
            String first = firstLevel(db, str(g, "cateId"));
            List<JsonObject> like = new ArrayList<>();
            for (JsonObject o : db.all("goods", "shopCode", str(g, "shopCode"))) {
                if (o != g && "1".equals(str(o, "isOnSale"))) {
                    like.add(o);
                }
            }
            // Goods of the same top category first, then the best sellers.
            like.sort(Comparator.comparing((JsonObject o) -> !first.equals(firstLevel(db, str(o, "cateId"))))
                    .thenComparing(o -> -num(o, "saleCount").doubleValue()));
            return like.subList(0, Math.min(6, like.size()));
        });
        s.route("api/getGoodCommentList", req -> {
            JsonObject g = good(db, req.need("pluCode", "商品编号不能为空"), req.need("shopCode", "门店编号不能为空"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : db.all("comments", "pluCode", str(g, "pluCode"))) {
                if (str(g, "shopCode").equals(str(c, "shopCode"))) {
                    list.add(c);
                }
            }
            list.sort(Comparator.comparing((JsonObject c) -> str(c, "createTime")).reversed());
            return Db.page(list, req);
        });
        s.route("api/addLove", req -> {
            JsonObject user = req.user();
            JsonObject g = good(db, req.need("pluCode", "商品编号不能为空"), req.need("shopCode", "门店编号不能为空"));
            if (collection(db, user, str(g, "pluCode"), str(g, "shopCode")) != null) {
                throw new Fault("该商品已收藏");
            }
            JsonObject ct = new JsonObject();
            ct.addProperty("ctCode", "CT" + db.nextId());
            ct.add("userCode", user.get("userCode"));
            ct.add("pluCode", g.get("pluCode"));
            ct.add("shopCode", g.get("shopCode"));
            ct.add("shopType", g.get("shopType"));
            ct.add("appFoodCode", g.get("appCode"));
            ct.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            db.list("collections").add(0, ct);
            return null;
        });
        s.route("api/getCollectionList", req -> {
            String userCode = req.userCode();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject ct : db.all("collections", "userCode", userCode)) {
                JsonObject out = ct.deepCopy();
                JsonObject g = findGood(db, str(ct, "pluCode"), str(ct, "shopCode"));
                if (g != null) {
                    for (String f : new String[]{"goodsName", "price", "goodsBrief", "goodsThumbImage", "saleCount"}) {
                        out.add(f, g.get(f));
                    }
                }
                list.add(out);
            }
            return Db.page(list, req);
        });
        s.route("api/deleteCollection", req -> {
            String userCode = req.userCode();
            List<JsonObject> gone = new ArrayList<>();
            for (String id : req.need("collectIds", "请选择要删除的收藏").split(",")) {
                JsonObject ct = db.find("collections", "ctCode", id.trim());
                if (ct == null || !userCode.equals(str(ct, "userCode"))) {
                    throw new Fault("收藏不存在");
                }
                gone.add(ct);
            }
            db.list("collections").removeAll(gone);
            return null;
        });
        s.route("api/getShopCoupon", req -> {
            String shopCode = req.need("shopCode", "门店编号不能为空");
            JsonObject user = signedIn(db, req);
            int count = 0;
            BigDecimal amount = BigDecimal.ZERO;
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            if (user != null) {
                for (JsonObject c : db.all("coupons", "userCode", str(user, "userCode"))) {
                    String shop = str(c, "shopCode");
                    String end = str(c, "endDate");
                    if ("0".equals(str(c, "isUse")) && (shop.isEmpty() || shop.equals(shopCode))
                            && (end.isEmpty() || end.compareTo(today) >= 0)) {
                        count++;
                        amount = amount.add(num(c, "couponMoney"));
                    }
                }
            }
            JsonObject total = new JsonObject();
            total.addProperty("totalCount", String.valueOf(count));
            total.addProperty("totalAmount", amount.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
            return total;
        });
        // The detail page's three promotion rows; the body is the whole GoodBean.
        s.route("api/getActive", req -> {
            JsonObject g = good(db, req.need("pluCode", "商品编号不能为空"), req.need("shopCode", "门店编号不能为空"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject act : db.list("activities")) {
                for (JsonElement e : act.has("goods") ? act.getAsJsonArray("goods") : new JsonArray()) {
                    if (str(g, "pluCode").equals(str(e.getAsJsonObject(), "pluCode"))) {
                        JsonObject o = new JsonObject();
                        o.add("activityName", act.get("activityName"));
                        o.addProperty("activityDes", (str(act, "activityName") + " " + str(e.getAsJsonObject(), "goodsTagDes")).trim());
                        out.add(o);
                    }
                }
            }
            return out;
        });
        s.route("api/getDiscount", req -> {
            JsonObject g = good(db, req.need("pluCode", "商品编号不能为空"), req.need("shopCode", "门店编号不能为空"));
            List<JsonObject> out = new ArrayList<>();
            BigDecimal was = num(g, "goodsPrice");
            if (num(g, "price").compareTo(was) < 0) {
                JsonObject o = new JsonObject();
                String rate = num(g, "price").multiply(BigDecimal.TEN).divide(was, 1, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
                o.addProperty("discountTitle", "限时" + rate + "折");
                o.addProperty("discountDes", "原价￥" + was.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
                out.add(o);
            }
            return out;
        });
        s.route("api/getManjian", req -> {
            JsonObject g = good(db, req.need("pluCode", "商品编号不能为空"), req.need("shopCode", "门店编号不能为空"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject act : db.all("activities", "shopCode", str(g, "shopCode"))) {
                if (act.has("activityRelationAmount")) {
                    String need = num(act, "activityRelationAmount").stripTrailingZeros().toPlainString();
                    JsonObject o = new JsonObject();
                    o.add("manjianTitle", act.get("activityName"));
                    o.addProperty("manjianDes", "全店满" + need + "元减" + num(act, "youhuiMoney").stripTrailingZeros().toPlainString() + "元");
                    o.addProperty("manjianRequireMoney", need);
                    out.add(o);
                }
            }
            return out;
        });
    }

    /** The on-sale goods of a shop matching the list's filters, in the order asked for. */
    private static List<JsonObject> goodList(Db db, Req req) {
        String shopType = req.need("shopType", "门店类型不能为空");
        String shopCode = req.need("shopCode", "门店编号不能为空");
        String cate = req.param("cateCode");
        String name = req.param("goodsName");
        String time = req.param("deliveryTimeliness");
        if (time != null && !time.equals("4") && !time.equals("6")) {
            throw new Fault("配送时效不正确");
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : db.all("goods", "shopCode", shopCode)) {
            if (shopType.equals(str(g, "shopType")) && "1".equals(str(g, "isOnSale"))
                    && (cate == null || cate.isEmpty() || under(db, str(g, "cateId"), cate))
                    && (name == null || str(g, "goodsName").toLowerCase().contains(name.trim().toLowerCase()))
                    && (time == null || time.equals(str(g, "deliveryTimeliness")))) {
                list.add(g);
            }
        }
        String column = req.param("orderByColumn");
        if (column != null) {
            String field;
            if ("sale_count".equals(column)) {
                field = "saleCount";
            } else if ("price".equals(column)) {
                field = "price";
            } else {
                throw new Fault("排序字段不正确");
            }
            Comparator<JsonObject> by = Comparator.comparing(g -> num(g, field));
            list.sort("desc".equalsIgnoreCase(req.param("isAsc")) ? by.reversed() : by);
        }
        return list;
    }

    /** Whether category code is ancestor or the category itself (walking parentCode up). */
    private static boolean under(Db db, String code, String ancestor) {
        for (int i = 0; code != null && i < 5; i++) {
            if (code.equals(ancestor)) {
                return true;
            }
            JsonObject c = db.find("categories", "cateCode", code);
            code = c == null ? null : str(c, "parentCode");
        }
        return false;
    }

    private static String firstLevel(Db db, String code) {
        JsonObject c = db.find("categories", "cateCode", code);
        while (c != null && !"1".equals(str(c, "cateLevel"))) {
            c = db.find("categories", "cateCode", str(c, "parentCode"));
        }
        return c == null ? "" : str(c, "cateCode");
    }

    static JsonObject findGood(Db db, String pluCode, String shopCode) {
        for (JsonObject g : db.all("goods", "pluCode", pluCode)) {
            if (shopCode.equals(str(g, "shopCode"))) {
                return g;
            }
        }
        return null;
    }

    private static JsonObject good(Db db, String pluCode, String shopCode) {
        JsonObject g = findGood(db, pluCode, shopCode);
        if (g == null) {
            throw new Fault("商品不存在");
        }
        return g;
    }

    private static JsonObject collection(Db db, JsonObject user, String pluCode, String shopCode) {
        for (JsonObject ct : db.all("collections", "userCode", str(user, "userCode"))) {
            if (pluCode.equals(str(ct, "pluCode")) && shopCode.equals(str(ct, "shopCode"))) {
                return ct;
            }
        }
        return null;
    }

    /** The user of the request's token, or null: these pages can be browsed signed out. */
    private static JsonObject signedIn(Db db, Req req) {
        String token = req.token();
        return token == null || token.isEmpty() ? null : db.find("users", "token", token);
    }

    private static BigDecimal num(JsonObject o, String f) {
        try {
            return new BigDecimal(str(o, f));
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }
}
