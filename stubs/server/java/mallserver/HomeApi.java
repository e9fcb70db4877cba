package mallserver;

import static mallserver.Db.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The home endpoints: banners, notices, home menus, popups, the home goods and activity lists,
 * stores (nearest first), the app version and config. Seed: seed/home.json (stores, banners,
 * notices, homeCategories, popups, the home's goods lists in "activities" (those with "slot" and
 * "goods"; the cart's full reductions share the collection); settings version and config). Goods
 * come from the shared "goods" collection (GoodBean fields).
 */
final class HomeApi {
    private HomeApi() {
    }

    static void register(MallServer s) {
        Db db = s.db;
        s.route("api/getBanner", req -> db.all("banners", "ccode", req.need("ccode", "广告位不能为空")));
        s.route("api/appIndexNotice", req -> Db.page(db.all("notices", "ccode", req.need("ccode", "公告位不能为空")), req));
        s.route("api/getHomeCategory", req -> {
            JsonObject o = new JsonObject();
            o.add("cmsCateList", array(db.all("homeCategories", "shopType", req.need("shopType", "店铺类型不能为空"))));
            return o;
        });
        s.route("api/getHomeCategory1", req -> db.all("homeCategories", "shopCode", req.need("shopCode", "请先选择门店")));
        s.route("api/getHomeGood", req -> Db.page(goods(db, req.need("shopType", "店铺类型不能为空"),
                req.need("shopCode", "请先选择门店"), req.param("isHot")), req));
        s.route("api/getPopup", req -> popups(db, req.user()));
        s.route("api/getHotGoods", req -> activity(db, "hot", null));
        s.route("api/getHotGoods2", req -> activity(db, "hot2", null));
        s.route("api/getNewGoods", req -> activity(db, "new", req.param("shopCode")));
        s.route("api/getAdMoreList", req -> adList(db, req));
        s.route("api/getShopStoreList", req -> Db.page(stores(db, req), req));
        s.route("api/getShopStore", req -> {
            List<JsonObject> all = stores(db, req);
            // Without a position the shop type's default store counts as the nearest.
            if (req.doubleParam("shopGpsX", 0) == 0 && req.doubleParam("shopGpsY", 0) == 0) {
                all.sort(Comparator.comparingInt(o -> "1".equals(str(o, "shopIsdefault")) ? 0 : 1));
            }
            return all.isEmpty() ? all : all.subList(0, 1);
        });
        s.route("api/getZitiStore", req -> Db.page(db.all("stores", "mainCode", req.need("shopCode", "店铺编号不能为空")), req));
        s.route("api/isNeedUpdate", req -> version(db, req.need("versionName", "版本号不能为空")));
        s.route("api/getVersion", req -> version(db, req.param("versionName")));
        s.route("api/getConfigParam", req -> db.setting("config"));
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    /** Goods on sale of a shop, hot ones only when isHot is "1". */
    private static List<JsonObject> goods(Db db, String shopType, String shopCode, String isHot) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : db.all("goods", "shopCode", shopCode)) {
            if (str(g, "shopType").equals(shopType) && "1".equals(str(g, "isOnSale"))
                    && (!"1".equals(isHot) || "1".equals(str(g, "isHot")))) {
                out.add(g);
            }
        }
        return out;
    }

    /** The popups (coupon offers) this user has not been shown yet; each is shown once. */
    private static List<JsonObject> popups(Db db, JsonObject user) {
        JsonArray seen = user.has("popupsSeen") ? user.getAsJsonArray("popupsSeen") : new JsonArray();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : db.list("popups")) {
            if (!seen.contains(p.get("bCode"))) {
                out.add(p);
                seen.add(p.get("bCode"));
            }
        }
        user.add("popupsSeen", seen);
        return out;
    }

    /** An activity's goods that are on sale, of one shop when shopCode is given. */
    private static List<JsonObject> activityGoods(Db db, JsonObject act, String shopCode) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : act.getAsJsonArray("goods")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject g = db.find("goods", "pluCode", str(item, "pluCode"));
            if (g != null && "1".equals(str(g, "isOnSale"))
                    && (shopCode == null || shopCode.isEmpty() || shopCode.equals(str(g, "shopCode")))) {
                JsonObject row = g.deepCopy();
                // The activity list's add-to-cart sends acCode as the good's app code.
                row.addProperty("acCode", str(g, "appCode"));
                for (String k : item.keySet()) {
                    row.add(k, item.get(k));
                }
                out.add(row);
            }
        }
        return out;
    }

    /** NewGoodListVO: the activity of a home slot (hot, hot2, new) and its goods. */
    private static JsonObject activity(Db db, String slot, String shopCode) {
        JsonObject act = db.find("activities", "slot", slot);
        if (act == null) {
            throw new Fault("活动已结束");
        }
        JsonObject vo = new JsonObject();
        vo.add("activityCode", act.get("activityCode"));
        JsonObject a = new JsonObject();
        a.add("activityName", act.get("activityName"));
        vo.add("activity", a);
        JsonObject plu = new JsonObject();
        plu.add("rows", array(activityGoods(db, act, shopCode)));
        vo.add("plu", plu);
        return vo;
    }

    /** AdListVO: the activity's look (remarks = background colour, banner images) and a page of its goods. */
    private static JsonObject adList(Db db, Req req) {
        JsonObject act = db.find("activities", "activityCode", req.need("activityCode", "活动编号不能为空"));
        if (act == null || !act.has("goods")) {
            throw new Fault("活动不存在或已结束");
        }
        JsonObject vo = new JsonObject();
        JsonObject active = new JsonObject();
        active.add("activityName", act.get("activityName"));
        active.add("remarks", act.get("remarks"));
        vo.add("active", active);
        JsonArray img = new JsonArray();
        for (JsonElement e : act.getAsJsonArray("img")) {
            JsonObject i = new JsonObject();
            i.add("activityImgAddr", e);
            img.add(i);
        }
        vo.add("img", img);
        vo.add("plu0", Db.page(activityGoods(db, act, req.param("shopCode")), req));
        return vo;
    }

    /**
     * The stores of a shop type (all types when none is given); with a position (shopGpsX latitude,
     * shopGpsY longitude) each gets its distance in metres and the nearest come first.
     */
    private static List<JsonObject> stores(Db db, Req req) {
        String type = req.param("shopType");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject st : db.list("stores")) {
            if (type == null || type.isEmpty() || type.equals(str(st, "shopType"))) {
                out.add(st);
            }
        }
        double lat = req.doubleParam("shopGpsX", 0);
        double lng = req.doubleParam("shopGpsY", 0);
        if (lat == 0 && lng == 0) {
            return out;
        }
        List<JsonObject> near = new ArrayList<>();
        for (JsonObject st : out) {
            JsonObject c = st.deepCopy();
            c.addProperty("distance", (int) metres(lat, lng, st.get("shopGpsX").getAsDouble(), st.get("shopGpsY").getAsDouble()));
            near.add(c);
        }
        near.sort(Comparator.comparingInt(o -> o.get("distance").getAsInt()));
        return near;
    }

    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    /** VersionBean: the released version and its download page; needUpdate when it is newer than versionName. */
    private static JsonObject version(Db db, String versionName) {
        JsonObject v = db.setting("version").getAsJsonObject().deepCopy();
        v.addProperty("needUpdate", versionName != null && compare(str(v, "android_version"), versionName) > 0);
        return v;
    }

    /** Compares dotted version names part by part as numbers ("2.10.0" > "2.9"). */
    static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(part(x, i), part(y, i));
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    private static int part(String[] p, int i) {
        try {
            return i < p.length ? Integer.parseInt(p[i].replaceAll("\\D", "")) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
