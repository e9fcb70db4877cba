/*
 * Wraps each backend call of the app in a method that turns the caller's arguments into a request,
 * gets the reactive call from one shared ApiService proxy, and passes it to the inherited
 * toDetachAndSubscribe or toDetachAndSubscribeNoLoading helper together with the caller's
 * ResponseListener. The constructor builds the proxy once, and every request method reuses it.
 * Arguments come in three shapes: a Map handed through unchanged, a JSON string wrapped as an
 * application/json body, or a file path turned into a multipart part. Each request method casts
 * its Context to RxAppCompatActivity, so callers must pass such an activity. Every method returns
 * void, so results reach the caller only through the listener.
 */
package com.sc.meihaomall.net.subscribe;

import android.content.Context;

import com.sc.meihaomall.bean.CartBean;
import com.sc.meihaomall.bean.CategoryBean;
import com.sc.meihaomall.bean.DetaiiActBean;
import com.sc.meihaomall.net.base.BaseSubscribe;
import com.sc.meihaomall.net.base.PayResBean;
import com.sc.meihaomall.net.base.ResponseListener;
import com.sc.meihaomall.net.bean.AccountBean;
import com.sc.meihaomall.net.bean.AdListVO;
import com.sc.meihaomall.net.bean.AddressBean;
import com.sc.meihaomall.net.bean.BalanceBean;
import com.sc.meihaomall.net.bean.BannerBean;
import com.sc.meihaomall.net.bean.CollectionGoodBean;
import com.sc.meihaomall.net.bean.CommentGoodBean;
import com.sc.meihaomall.net.bean.ConfigParamBean;
import com.sc.meihaomall.net.bean.CouponBean;
import com.sc.meihaomall.net.bean.CouponManJianBean;
import com.sc.meihaomall.net.bean.CouponTotalBean;
import com.sc.meihaomall.net.bean.GoodBean;
import com.sc.meihaomall.net.bean.HomeCategoryBean;
import com.sc.meihaomall.net.bean.HomeCouponBean;
import com.sc.meihaomall.net.bean.HomeGoodVO;
import com.sc.meihaomall.net.bean.HomeNoticeBean;
import com.sc.meihaomall.net.bean.HotWordBean;
import com.sc.meihaomall.net.bean.InviteBean;
import com.sc.meihaomall.net.bean.LogisticsBean;
import com.sc.meihaomall.net.bean.NewGoodListVO;
import com.sc.meihaomall.net.bean.NoticeBean;
import com.sc.meihaomall.net.bean.OrderBean;
import com.sc.meihaomall.net.bean.OrderCouponBean;
import com.sc.meihaomall.net.bean.OrderResBean;
import com.sc.meihaomall.net.bean.PageListVO;
import com.sc.meihaomall.net.bean.PayAccountBean;
import com.sc.meihaomall.net.bean.PayCodeBean;
import com.sc.meihaomall.net.bean.PayInfoBean;
import com.sc.meihaomall.net.bean.ReasonBean;
import com.sc.meihaomall.net.bean.RechargeBean;
import com.sc.meihaomall.net.bean.RechargeInfoBean;
import com.sc.meihaomall.net.bean.ResActivityBean;
import com.sc.meihaomall.net.bean.ResCartBean;
import com.sc.meihaomall.net.bean.ResInviteBean;
import com.sc.meihaomall.net.bean.ResMessageBean;
import com.sc.meihaomall.net.bean.RuleBean;
import com.sc.meihaomall.net.bean.ShopStoreBean;
import com.sc.meihaomall.net.bean.SignBean;
import com.sc.meihaomall.net.bean.TimeBean;
import com.sc.meihaomall.net.bean.UploadFileBean;
import com.sc.meihaomall.net.bean.UserBean;
import com.sc.meihaomall.net.bean.UserCenterBean;
import com.sc.meihaomall.net.bean.UserInfoBean;
import com.sc.meihaomall.net.bean.VersionBean;
import com.sc.meihaomall.net.bean.WalletBean;
import com.sc.meihaomall.net.manager.RetrofitManager;
import com.sc.meihaomall.net.service.ApiService;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Describe:请求
 */
public class ApiSubscribe extends BaseSubscribe {
    //传入Service接口
    private ApiService apiService;

    /**
     * The context is used only to build the proxy. This class keeps no reference to it, and each
     * request method later takes its own context.
     */
    public ApiSubscribe(Context context) {
        // The field is assigned only here and never reassigned in this class, so all requests from
        // one instance share this proxy. If create returned null, the first request method would
        // throw NullPointerException when it calls apiService.
        apiService = RetrofitManager.getInstance().create(context, ApiService.class);//创建Service接口
    }

    /**
     * 获取验证码
     *
     * @param context
     * @param hashMap
     * @param responseListener
     */
    public void getVerifyCode(Context context, Map<String, String> hashMap, ResponseListener<Object> responseListener) {
        // The cast runs before any request is built. A context that is not an RxAppCompatActivity,
        // such as an Application context, throws ClassCastException here. A null context passes
        // the cast and is forwarded as null.
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // ApiService.getVerifyCode takes only the map, so the caller chooses no url here, unlike
        // most methods below. The map goes through unchanged, with whatever keys and values the
        // caller put in it.
        toDetachAndSubscribe(context, apiService.getVerifyCode(hashMap), responseListener, compatActivity);
    }

    /**
     * 登录
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void onLogin(Context context, Map<String, String> params, ResponseListener<UserBean> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Like getVerifyCode, this call takes no url argument. The listener is typed UserBean, so
        // the decoded login result reaches the caller as that bean.
        toDetachAndSubscribe(context, apiService.onLogin(params), responseListener, compatActivity);
    }

    /**
     * 密码登录
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void onLoginPwd(Context context, Map<String, String> params, ResponseListener<UserBean> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Differs from onLogin only in the ApiService method called. Both use a UserBean listener,
        // so one listener implementation can serve both login paths.
        toDetachAndSubscribe(context, apiService.onLoginPwd(params), responseListener, compatActivity);
    }

    /**
     * 广告轮播图
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void getBanner(Context context, Map<String, String> params, String url, ResponseListener<List<BannerBean>> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // The argument order flips here: callers pass params before url, while
        // ApiService.getBanner takes url first. This call uses the NoLoading helper, as do the
        // other home-screen loaders that follow.
        toDetachAndSubscribeNoLoading(context, apiService.getBanner(url, params), responseListener, compatActivity);
    }

    /**
     * Loads home notices as a paged PageListVO of HomeNoticeBean through the NoLoading helper,
     * with url and params passed in the same flipped order as getBanner.
     */
    public void appIndexNotice(Context context, Map<String, String> params, String url, ResponseListener<PageListVO<HomeNoticeBean>> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Passes url first and params second, matching the ApiService signature rather than this
        // method's own parameter order.
        toDetachAndSubscribeNoLoading(context, apiService.appIndexNotice(url, params), responseListener, compatActivity);
    }

    /**
     * 首页分类
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void getHomeCategory(Context context, Map<String, String> params, String url, ResponseListener<HomeCategoryBean> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Returns a single HomeCategoryBean, whereas getHomeCategory1 returns a bare list of
        // HomeCategoryBean.Item. Callers must pick the method whose listener type matches the
        // response shape.
        toDetachAndSubscribeNoLoading(context, apiService.getHomeCategory(url, params), responseListener, compatActivity);
    }

    public void getHomeCategory1(Context context, Map<String, String> params, String url, ResponseListener<List<HomeCategoryBean.Item>> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // The same NoLoading pattern as getHomeCategory, but with a different ApiService method
        // and a List of HomeCategoryBean.Item as the result type.
        toDetachAndSubscribeNoLoading(context, apiService.getHomeCategory1(url, params), responseListener, compatActivity);
    }

    /**
     * 首页商品列表
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void getHomeGood(Context context, Map<String, String> params, String url, ResponseListener<HomeGoodVO> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Home goods arrive as one HomeGoodVO object rather than a list, so the listener receives
        // the wrapper and unpacks it itself.
        toDetachAndSubscribeNoLoading(context, apiService.getHomeGood(url, params), responseListener, compatActivity);
    }

    /**
     * 加入购物车
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void addCart(Context context, String params, String url, ResponseListener<ResCartBean> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // FormBody.create is OkHttp's static RequestBody factory reached through a subclass, so
        // the body is not form-encoded. It is the params string, UTF-8 encoded, with content type
        // application/json. The string is not checked to be valid JSON, and a null string throws
        // NullPointerException here before any request is made.
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        // Unlike the map-based calls, the cart entry goes as a raw JSON body. The response is
        // decoded into ResCartBean for the listener.
        toDetachAndSubscribe(context, apiService.addCart(url, body), responseListener, compatActivity);
    }

    /**
     * 购物车列表
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void getCartList(Context context, Map<String, String> params, String url, ResponseListener<List<CartBean>> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Uses the same ApiService.getCartList call as getCartListNoLoading. The two differ only
        // in which subscribe helper they use, so a change to the request belongs in both.
        toDetachAndSubscribe(context, apiService.getCartList(url, params), responseListener, compatActivity);
    }


    /**
     * 购物车列表
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void getCartListNoLoading(Context context, Map<String, String> params, String url, ResponseListener<List<CartBean>> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Identical request to getCartList, but routed through toDetachAndSubscribeNoLoading. Pick
        // this one where the caller reloads the cart itself, for example after an edit.
        toDetachAndSubscribeNoLoading(context, apiService.getCartList(url, params), responseListener, compatActivity);
    }

    /**
     * 收货地址列表
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void getAddressList(Context context, Map<String, String> params, String url, ResponseListener<PageListVO<AddressBean>> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Addresses arrive paged inside PageListVO. Any paging keys must already be in the params
        // map, since nothing is added here.
        toDetachAndSubscribe(context, apiService.getAddressList(url, params), responseListener, compatActivity);
    }

    /**
     * 添加收货地址
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void addAddress(Context context, String params, String url, ResponseListener<Object> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Wraps the address JSON the same way as addCart. An empty string is still sent, as an
        // empty application/json body.
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        // The listener is typed Object, so no bean type is imposed on the reply.
        toDetachAndSubscribe(context, apiService.addAddress(url, body), responseListener, compatActivity);
    }

    /**
     * 删除收货地址
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void deleteAddress(Context context, Map<String, String> params, String url, ResponseListener<Object> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Deletion is sent as a map, not a JSON body, so the address identifier must be one of the
        // map's entries.
        toDetachAndSubscribe(context, apiService.deleteAddress(url, params), responseListener, compatActivity);
    }

    /**
     * 修改购物车数量
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void updateCartNum(Context context, Map<String, String> params, String url, ResponseListener<Object> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Quantity updates go through the loading helper, not the NoLoading one. Each change
        // therefore goes through the same subscribe path as a full request.
        toDetachAndSubscribe(context, apiService.updateCartNum(url, params), responseListener, compatActivity);
    }

    /**
     * 删除购物车
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void deleteCart(Context context, Map<String, String> params, String url, ResponseListener<Object> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Removes cart entries using only what the caller puts in the params map; this method adds
        // no keys of its own.
        toDetachAndSubscribe(context, apiService.deleteCart(url, params), responseListener, compatActivity);
    }

    /**
     * 提交订单
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void saveOrder(Context context, String params, String url, ResponseListener<OrderResBean> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // The order JSON is built entirely by the caller and sent unchanged as the body.
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        // The reply is decoded into OrderResBean, which the caller needs for the payment steps
        // such as getPayInfo.
        toDetachAndSubscribe(context, apiService.saveOrder(url, body), responseListener, compatActivity);
    }

    /**
     * 分类页左侧商品分类列表
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void getCateLeft(Context context, Map<String, String> params, String url, ResponseListener<PageListVO<CategoryBean>> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Left-side categories come back as PageListVO of CategoryBean. getCateTop uses the nested
        // CategoryBean.Item type for its own list.
        toDetachAndSubscribe(context, apiService.getCateLeft(url, params), responseListener, compatActivity);
    }

    /**
     * 分类页顶部栏目
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void getCateTop(Context context, Map<String, String> params, String url, ResponseListener<PageListVO<CategoryBean.Item>> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Returns PageListVO of CategoryBean.Item, the nested type, instead of CategoryBean
        // itself.
        toDetachAndSubscribe(context, apiService.getCateTop(url, params), responseListener, compatActivity);
    }

    /**
     * 订单列表
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void getOrderList(Context context, Map<String, String> params, String url, ResponseListener<PageListVO<OrderBean>> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Shares its ApiService call with getOrderListNoLoading. Only the subscribe helper differs
        // between the two.
        toDetachAndSubscribe(context, apiService.getOrderList(url, params), responseListener, compatActivity);
    }

    /**
     * 订单列表
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void getOrderListNoLoading(Context context, Map<String, String> params, String url, ResponseListener<PageListVO<OrderBean>> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Same request and result type as getOrderList, but through toDetachAndSubscribeNoLoading,
        // which fits refreshes the screen drives itself.
        toDetachAndSubscribeNoLoading(context, apiService.getOrderList(url, params), responseListener, compatActivity);
    }

    /**
     * 分类页右侧商品列表
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void getCateGoodList(Context context, Map<String, String> params, String url, ResponseListener<PageListVO<GoodBean>> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Right-side goods for the category page arrive as PageListVO of GoodBean. Category and
        // page keys come only from the caller's map.
        toDetachAndSubscribe(context, apiService.getCateGoodList(url, params), responseListener, compatActivity);
    }

    /**
     * 获取支付信息
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void getPayInfo(Context context, String params, String url, ResponseListener<PayInfoBean> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Payment details are requested with a JSON body, not a map, so the caller serialises the
        // order reference into params first.
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        // The result type PayInfoBean is fixed by the listener; a mismatch between it and
        // ApiService.getPayInfo would not compile.
        toDetachAndSubscribe(context, apiService.getPayInfo(url, body), responseListener, compatActivity);
    }

    /**
     * 猜你喜欢
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void getLikeGoods(Context context, Map<String, String> params, String url, ResponseListener<List<GoodBean>> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Recommended goods return as a plain List of GoodBean, not a paged wrapper. The caller's
        // map alone sets any paging.
        toDetachAndSubscribe(context, apiService.getLikeGoods(url, params), responseListener, compatActivity);
    }

    /**
     * 取消订单
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void cancelOrder(Context context, Map<String, String> params, String url, ResponseListener<Object> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Order cancellation sends a map, so the order key travels as a map entry and the listener
        // gets an untyped Object.
        toDetachAndSubscribe(context, apiService.cancelOrder(url, params), responseListener, compatActivity);
    }

    /**
     * 查询商家信息
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void getShopStoreList(Context context, String params, String url, ResponseListener<PageListVO<ShopStoreBean>> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Shop lookup by JSON body. The result is paged in PageListVO of ShopStoreBean.
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        // Uses the same body construction as every other JSON method; the only things that change
        // are the ApiService method and the result type.
        toDetachAndSubscribe(context, apiService.getShopStoreList(url, body), responseListener, compatActivity);
    }

    /**
     * 根据经纬度查询附近商家
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void getShopStore(Context context, String params, String url, ResponseListener<List<ShopStoreBean>> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Nearby shops use a JSON body too, but the result is an unpaged List of ShopStoreBean,
        // unlike getShopStoreList.
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        // Whatever coordinates the search needs must already be inside the JSON string; this
        // method adds nothing to it.
        toDetachAndSubscribe(context, apiService.getShopStore(url, body), responseListener, compatActivity);
    }

    /**
     * 查询可自提门店列表
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void getZitiStore(Context context, String params, String url, ResponseListener<PageListVO<ShopStoreBean>> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Pickup stores share ShopStoreBean with the other shop lookups but come back paged, like
        // getShopStoreList.
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        // The body is handed to ApiService.getZitiStore, with url as its first argument.
        toDetachAndSubscribe(context, apiService.getZitiStore(url, body), responseListener, compatActivity);
    }

    /**
     * 获取用户信息
     *
     * @param context
     * @param url
     * @param responseListener
     */
    public void getUserInfo(Context context, String url, ResponseListener<UserInfoBean> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Takes only a url, with no params or body, so whatever identifies the user is not
        // supplied by this method.
        toDetachAndSubscribe(context, apiService.getUserInfo(url), responseListener, compatActivity);
    }

    /**
     * 上传头像
     *
     * @param context
     * @param filePath
     * @param url
     * @param responseListener
     */
    public void uploadHeadFile(Context context, String filePath, String url, ResponseListener<UploadFileBean> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // new File does not touch the disk, so a missing file is not detected here. A null
        // filePath throws NullPointerException from the File constructor.
        File file = new File(filePath);
        // RequestBody.create with a File reads the file only when the body is written, so read
        // errors surface during the request. The type is always image/jpg, whatever the file
        // really contains.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
        // The multipart field is named file and the filename comes from the path. For example, a
        // path ending in head.png sends filename head.png, yet still with type image/jpg.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // The single part is the whole upload, and the reply is decoded into UploadFileBean.
        toDetachAndSubscribe(context, apiService.uploadHeadFile(url, part), responseListener, compatActivity);
    }

    /**
     * 编辑用户信息
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void saveUserInfo(Context context, String params, String url, ResponseListener<Object> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Profile edits travel as a JSON body. The caller decides which fields the string
        // contains.
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        // The listener is typed Object, so any updated profile has to be fetched again, for
        // example with getUserInfo.
        toDetachAndSubscribe(context, apiService.saveUserInfo(url, body), responseListener, compatActivity);
    }

    /**
     * 修改手机号 (called by UpdatePhoneActivity; was missing)
     */
    public void updatePhone(Context context, Map<String, String> params, String url, ResponseListener<Object> responseListener) {
        // Unlike its neighbours, this method casts inline in the call rather than in a local
        // variable. The effect is the same: ClassCastException for a context that is not an
        // RxAppCompatActivity.
        toDetachAndSubscribe(context, apiService.updatePhone(url, params), responseListener, (RxAppCompatActivity) context);
    }

    /**
     * 确认收货
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void onReceive(Context context, Map<String, String> params, String url, ResponseListener<Object> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Receipt confirmation sends a map and expects no typed result. The order key must be in
        // the map.
        toDetachAndSubscribe(context, apiService.onReceive(url, params), responseListener, compatActivity);
    }

    /**
     * 添加我的喜爱
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void addLove(Context context, String params, String url, ResponseListener<Object> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // The favourite entry is sent as JSON, built the same way as the cart and address bodies.
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        // The reply goes to a listener typed Object.
        toDetachAndSubscribe(context, apiService.addLove(url, body), responseListener, compatActivity);
    }

    /**
     * Requests more advertisements with a JSON body; the result arrives as one AdListVO wrapper,
     * not a list.
     */
    public void getAdMoreList(Context context, String params, String url, ResponseListener<AdListVO> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // The body encoding matches the other JSON methods, so any change to the media type here
        // should be made there as well.
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        // Uses the loading helper, unlike the home-screen banner and notice calls, which use the
        // NoLoading one.
        toDetachAndSubscribe(context, apiService.getAdMoreList(url, body), responseListener, compatActivity);
    }

    /**
     * 收藏列表
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void getCollectionList(Context context, Map<String, String> params, String url, ResponseListener<PageListVO<CollectionGoodBean>> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Favourites come back paged as PageListVO of CollectionGoodBean. This type differs from
        // GoodBean, which the goods lists use.
        toDetachAndSubscribe(context, apiService.getCollectionList(url, params), responseListener, compatActivity);
    }

    /**
     * 取消收藏
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void deleteCollection(Context context, Map<String, String> params, String url, ResponseListener<Object> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Removal takes a map, so the entries to remove are identified only by what the caller
        // puts in it.
        toDetachAndSubscribe(context, apiService.deleteCollection(url, params), responseListener, compatActivity);
    }

    /**
     * 查询商品详情
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void getGoodDetail(Context context, Map<String, String> params, String url, ResponseListener<GoodBean> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // A single GoodBean is returned, the same type the goods lists hold, so list items and
        // details share one model.
        toDetachAndSubscribe(context, apiService.getGoodDetail(url, params), responseListener, compatActivity);
    }

    /**
     * 上传文件
     *
     * @param context
     * @param filePath
     * @param url
     * @param responseListener
     */
    public void uploadFile(Context context, String filePath, String url, ResponseListener<UploadFileBean> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // The same steps as uploadHeadFile: the File is only a path object here, and the disk is
        // first read when the request body is written.
        File file = new File(filePath);
        // The media type is fixed to image/jpg for any file passed in, since this method never
        // inspects the file.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
        // The field name file and the path's last segment make up the part header, exactly as in
        // uploadHeadFile.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // The only difference from uploadHeadFile is the ApiService method called; both decode
        // into UploadFileBean.
        toDetachAndSubscribe(context, apiService.uploadFile(url, part), responseListener, compatActivity);
    }

    /**
     * 提交商品评论
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void sendGoodComment(Context context, String params, String url, ResponseListener<Object> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // A single goods review sent as a JSON body.
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        // The result is untyped Object, so success is the only signal the caller receives.
        toDetachAndSubscribe(context, apiService.sendGoodComment(url, body), responseListener, compatActivity);
    }


    /**
     * 提交批量评价
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void sendGoodBatchComment(Context context, String params, String url, ResponseListener<Object> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // The batch variant takes its reviews in one JSON string rather than one call per item.
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        // It uses a separate ApiService method from sendGoodComment but the same body encoding and
        // Object listener.
        toDetachAndSubscribe(context, apiService.sendGoodBatchComment(url, body), responseListener, compatActivity);
    }

    /**
     * 商品评价列表
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void getGoodCommentList(Context context, Map<String, String> params, String url, ResponseListener<PageListVO<CommentGoodBean>> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Reviews come back paged as PageListVO of CommentGoodBean, with page keys supplied in the
        // map.
        toDetachAndSubscribe(context, apiService.getGoodCommentList(url, params), responseListener, compatActivity);
    }

    /**
     * 提交订单评价
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void sendOrderComment(Context context, String params, String url, ResponseListener<Object> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // An order-level review is sent as JSON, separately from the per-goods review methods.
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        // Routed through ApiService.sendOrderComment with the url first.
        toDetachAndSubscribe(context, apiService.sendOrderComment(url, body), responseListener, compatActivity);
    }

    /**
     * 退出登录
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void onLogout(Context context, String params, String url, ResponseListener<Object> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Logout sends a JSON body. An empty string still produces a request, with an empty body.
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        // The listener is typed Object; this method clears no local login state itself.
        toDetachAndSubscribe(context, apiService.onLogout(url, body), responseListener, compatActivity);
    }

    /**
     * 获取热词
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void getHotWords(Context context, Map<String, String> params, String url, ResponseListener<List<HotWordBean>> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Hot words come back as an unpaged List of HotWordBean.
        toDetachAndSubscribe(context, apiService.getHotWords(url, params), responseListener, compatActivity);
    }

    /**
     * 意见反馈
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void sendMessage(Context context, String params, String url, ResponseListener<Object> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Feedback is posted as a JSON body, while the feedback history is read back by
        // getFeedBackList with a map.
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        // No typed reply is expected; the listener takes Object.
        toDetachAndSubscribe(context, apiService.sendMessage(url, body), responseListener, compatActivity);
    }

    /**
     * 消息列表
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void getNoticeList(Context context, Map<String, String> params, String url, ResponseListener<PageListVO<NoticeBean>> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Shares ApiService.getNoticeList with getNoticeListNoLoading. Only the subscribe helper
        // differs between them.
        toDetachAndSubscribe(context, apiService.getNoticeList(url, params), responseListener, compatActivity);
    }

    /**
     * 意见反馈列表
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void getFeedBackList(Context context, Map<String, String> params, String url, ResponseListener<PageListVO<ResMessageBean>> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Feedback history is paged as PageListVO of ResMessageBean.
        toDetachAndSubscribe(context, apiService.getFeedBackList(url, params), responseListener, compatActivity);
    }

    /**
     * 消息列表
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void getNoticeListNoLoading(Context context, Map<String, String> params, String url, ResponseListener<PageListVO<NoticeBean>> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Same request and result type as getNoticeList, but through the NoLoading helper.
        toDetachAndSubscribeNoLoading(context, apiService.getNoticeList(url, params), responseListener, compatActivity);
    }

    /**
     * 查询物流信息
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void getLogistics(Context context, Map<String, String> params, String url, ResponseListener<LogisticsBean> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // The first logistics query; getLogisticsV2 returns the same LogisticsBean from a
        // different ApiService method.
        toDetachAndSubscribe(context, apiService.getLogistics(url, params), responseListener, compatActivity);
    }

    /**
     * 查询物流信息
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void getLogisticsV2(Context context, Map<String, String> params, String url, ResponseListener<LogisticsBean> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Same signature and result type as getLogistics. Callers choose between them only by the
        // ApiService method each calls.
        toDetachAndSubscribe(context, apiService.getLogisticsV2(url, params), responseListener, compatActivity);
    }

    /**
     * 订单详情
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void getOrderDetail(Context context, Map<String, String> params, String url, ResponseListener<OrderBean> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // A single OrderBean is returned. This is the same type that getOrderList and
        // getRefundList page through.
        toDetachAndSubscribe(context, apiService.getOrderDetail(url, params), responseListener, compatActivity);
    }

    /**
     * 获取钱包明细
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void getWallet(Context context, Map<String, String> params, String url, ResponseListener<WalletBean> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Wallet details arrive as one WalletBean; any paging keys must be in the map.
        toDetachAndSubscribe(context, apiService.getWallet(url, params), responseListener, compatActivity);
    }

    /**
     * 已读消息
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void readMsg(Context context, Map<String, String> params, String url, ResponseListener<Object> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Marks messages as read through the map entries and returns an untyped Object.
        toDetachAndSubscribe(context, apiService.readMsg(url, params), responseListener, compatActivity);
    }

    /**
     * 升级更新
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void getVersion(Context context, Map<String, String> params, String url, ResponseListener<VersionBean> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Version details are decoded into VersionBean, the same type isNeedUpdate returns.
        toDetachAndSubscribe(context, apiService.getVersion(url, params), responseListener, compatActivity);
    }

    /**
     * 注销用户
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void destroyUser(Context context, Map<String, String> params, String url, ResponseListener<Object> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Account deletion sends only the caller's map and expects no typed reply.
        toDetachAndSubscribe(context, apiService.destroyUser(url, params), responseListener, compatActivity);
    }

    /**
     * 查询弹窗券包
     *
     * @param context
     * @param url
     * @param responseListener
     */
    public void getPopup(Context context, String url, ResponseListener<List<HomeCouponBean>> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Takes only a url and returns a List of HomeCouponBean for the popup.
        toDetachAndSubscribe(context, apiService.getPopup(url), responseListener, compatActivity);
    }

    /**
     * 首页热销榜
     *
     * @param context
     * @param url
     * @param responseListener
     */
    public void getHotGoods(Context context, String url, ResponseListener<NewGoodListVO> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // No params are sent beyond the url; the result is a NewGoodListVO.
        toDetachAndSubscribe(context, apiService.getHotGoods(url), responseListener, compatActivity);
    }

    /**
     * 首页热销榜
     *
     * @param context
     * @param url
     * @param responseListener
     */
    public void getHotGoods2(Context context, String url, ResponseListener<NewGoodListVO> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Same shape as getHotGoods but a different ApiService method, with an identical result
        // type.
        toDetachAndSubscribe(context, apiService.getHotGoods2(url), responseListener, compatActivity);
    }

    /**
     * Fetches new goods as a NewGoodListVO; unlike the two hot-goods calls, it also sends a params
     * map.
     */
    public void getNewGoods(Context context, Map<String, String> params, String url, ResponseListener<NewGoodListVO> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Passes url first, then the map, through the loading helper.
        toDetachAndSubscribe(context, apiService.getNewGoods(url, params), responseListener, compatActivity);
    }

    /**
     * 优惠券列表
     *
     * @param context
     * @param params
     * @param url
     * @param responseListener
     */
    public void getCoupon(Context context, Map<String, String> params, String url, ResponseListener<PageListVO<CouponBean>> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Coupons come back paged as PageListVO of CouponBean.
        toDetachAndSubscribe(context, apiService.getCoupon(url, params), responseListener, compatActivity);
    }

    /**
     * 签到列表
     *
     * @param context
     * @param url
     * @param responseListener
     */
    public void getSignList(Context context, String url, ResponseListener<List<SignBean>> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // The sign-in list needs only a url and returns a List of SignBean.
        toDetachAndSubscribe(context, apiService.getSignList(url), responseListener, compatActivity);
    }

    /**
     * 查询时间段列表
     *
     * @param context
     * @param params
     * @param url
     * @param responseListener
     */
    public void getTime(Context context, Map<String, String> params, String url, ResponseListener<List<TimeBean>> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Time slots return as a plain List of TimeBean; the map carries whatever selects them.
        toDetachAndSubscribe(context, apiService.getTime(url, params), responseListener, compatActivity);
    }

    /**
     * 签到
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void onSign(Context context, String params, String url, ResponseListener<Object> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Sign-in is posted as a JSON body, while the sign-in list is read with a bare url.
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        // The listener is typed Object, so the caller reloads getSignList to see the new state.
        toDetachAndSubscribe(context, apiService.onSign(url, body), responseListener, compatActivity);
    }

    /**
     * 查询退款理由
     *
     * @param context
     * @param url
     * @param responseListener
     */
    public void getReasonList(Context context, String url, ResponseListener<List<ReasonBean>> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Refund reasons need only a url and come back as a List of ReasonBean.
        toDetachAndSubscribe(context, apiService.getReasonList(url), responseListener, compatActivity);
    }

    /**
     * 申请退款
     *
     * @param context
     * @param params
     * @param url
     * @param responseListener
     */
    public void addRefund(Context context, Map<String, String> params, String url, ResponseListener<Object> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Refund applications use a map, not JSON. updateRefund has the same shape.
        toDetachAndSubscribe(context, apiService.addRefund(url, params), responseListener, compatActivity);
    }
    /**
     * 修改退款
     *
     * @param context
     * @param params
     * @param url
     * @param responseListener
     */
    public void updateRefund(Context context, Map<String, String> params, String url, ResponseListener<Object> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Mirrors addRefund's parameters and Object listener, but calls ApiService.updateRefund.
        toDetachAndSubscribe(context, apiService.updateRefund(url, params), responseListener, compatActivity);
    }

    /**
     * 订单单品退款
     *
     * @param context
     * @param params
     * @param url
     * @param responseListener
     */
    public void singleRefund(Context context, String params, String url, ResponseListener<Object> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Refunds for a single item use a JSON body, unlike the map-based addRefund and
        // updateRefund.
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        // The body goes to ApiService.singleRefund with the url first.
        toDetachAndSubscribe(context, apiService.singleRefund(url, body), responseListener, compatActivity);
    }

    /**
     * 忘记密码
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void updatePassword(Context context, Map<String, String> params, ResponseListener<Object> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Like the login calls, this takes no url. The map is the entire request input.
        toDetachAndSubscribe(context, apiService.updatePassword(params), responseListener, compatActivity);
    }

    /**
     * 微信登录
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void onWxLogin(Context context, Map<String, String> params, ResponseListener<UserBean> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Another url-less call that returns UserBean, the same type as onLogin and onLoginPwd.
        toDetachAndSubscribe(context, apiService.onWxLogin(params), responseListener, compatActivity);
    }

    /**
     * 用户中心
     *
     * @param context
     * @param url
     * @param responseListener
     */
    public void getUserCenter(Context context, String url, ResponseListener<UserCenterBean> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Only a url is sent; the result is a UserCenterBean.
        toDetachAndSubscribe(context, apiService.getUserCenter(url), responseListener, compatActivity);
    }

    /**
     * 送货上门校验
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void getDistance(Context context, Map<String, String> params, String url, ResponseListener<Object> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // One of three delivery checks that share the map-in, Object-out shape. They differ only
        // in the ApiService method called.
        toDetachAndSubscribe(context, apiService.getDistance(url, params), responseListener, compatActivity);
    }

    /**
     * 送货上门校验
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void getCartDistance(Context context, Map<String, String> params, String url, ResponseListener<Object> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Same shape as getDistance, but routed to ApiService.getCartDistance.
        toDetachAndSubscribe(context, apiService.getCartDistance(url, params), responseListener, compatActivity);
    }

    /**
     * 送货上门校验
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void validateDistance(Context context, Map<String, String> params, String url, ResponseListener<Object> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // The third delivery check, through ApiService.validateDistance, again with an untyped
        // result.
        toDetachAndSubscribe(context, apiService.validateDistance(url, params), responseListener, compatActivity);
    }

    /**
     * 获取购物车可用满减优惠券
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void getCartCoupon(Context context, String params, String url, ResponseListener<List<CouponManJianBean>> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Cart coupon lookup uses a JSON body built by the caller.
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        // The result is a List of CouponManJianBean, not the paged CouponBean list that getCoupon
        // returns.
        toDetachAndSubscribe(context, apiService.getCartCoupon(url, body), responseListener, compatActivity);
    }

    /**
     * 获取订单详情可用优惠券
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void getOrderCoupon(Context context, String params, String url, ResponseListener<OrderCouponBean> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Order coupon lookup also takes a JSON body.
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        // The result is a single OrderCouponBean rather than a list.
        toDetachAndSubscribe(context, apiService.getOrderCoupon(url, body), responseListener, compatActivity);
    }

    /**
     * 订单验证最低消费
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void validateMoneny(Context context, String params, String url, ResponseListener<Object> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // The minimum-spend check sends the order data as a JSON body.
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        // The listener is typed Object, so the outcome is carried only by which listener path the
        // helper takes.
        toDetachAndSubscribe(context, apiService.validateMoneny(url, body), responseListener, compatActivity);
    }

    /**
     * 退款列表
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void getRefundList(Context context, Map<String, String> params, String url, ResponseListener<PageListVO<OrderBean>> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Refunds are paged as PageListVO of OrderBean, the same element type as getOrderList.
        toDetachAndSubscribe(context, apiService.getRefundList(url, params), responseListener, compatActivity);
    }

    /**
     * 获取店铺优惠券列表
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void getShopCoupon(Context context, Map<String, String> params, String url, ResponseListener<CouponTotalBean> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Shop coupons arrive as one CouponTotalBean wrapper.
        toDetachAndSubscribe(context, apiService.getShopCoupon(url, params), responseListener, compatActivity);
    }

    /**
     * 取消退款申请
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void closeRefundOrder(Context context, Map<String, String> params, String url, ResponseListener<Object> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Closing a refund uses a map and an Object listener, like addRefund.
        toDetachAndSubscribe(context, apiService.closeRefundOrder(url, params), responseListener, compatActivity);
    }

    /**
     * 查询营销活动
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void getActive(Context context, String params, String url, ResponseListener<List<DetaiiActBean>> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Marketing activities are looked up with a JSON body.
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        // getDiscount and getManjian below return the same List of DetaiiActBean, each from its
        // own ApiService method.
        toDetachAndSubscribe(context, apiService.getActive(url, body), responseListener, compatActivity);
    }

    /**
     * 查询营销活动_限时折扣
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void getDiscount(Context context, String params, String url, ResponseListener<List<DetaiiActBean>> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Same body construction and result type as getActive.
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        // Routed to ApiService.getDiscount.
        toDetachAndSubscribe(context, apiService.getDiscount(url, body), responseListener, compatActivity);
    }

    /**
     * 查询营销活动_满减满折
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void getManjian(Context context, String params, String url, ResponseListener<List<DetaiiActBean>> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Same body construction and result type as getActive and getDiscount.
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        // Routed to ApiService.getManjian.
        toDetachAndSubscribe(context, apiService.getManjian(url, body), responseListener, compatActivity);
    }

    /**
     * app获取微信公众号信息
     *
     * @param context
     * @param url
     * @param responseListener
     */
    public void getWxInfo(Context context, String url, ResponseListener<Object> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Only a url is sent, and the reply is left untyped as Object.
        toDetachAndSubscribe(context, apiService.getWxInfo(url), responseListener, compatActivity);
    }

    /**
     * 获取配置参数
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void getConfigParam(Context context, Map<String, String> params, String url, ResponseListener<ConfigParamBean> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Configuration comes back as one ConfigParamBean; the map selects which parameters.
        toDetachAndSubscribe(context, apiService.getConfigParam(url, params), responseListener, compatActivity);
    }

    /**
     * 获取活动名称和金额
     *
     * @param responseListener
     */
    public void getActivityNameAndMoney(Context context, String params, String url, ResponseListener<List<ResActivityBean>> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Sent as a JSON body like the other activity queries.
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        // The result is a List of ResActivityBean.
        toDetachAndSubscribe(context, apiService.getActivityNameAndMoney(url, body), responseListener, compatActivity);
    }

    /**
     * 分享邀请活动信息页面
     *
     * @param context
     * @param url
     * @param responseListener
     */
    public void appShareinviteActivityInfo(Context context, String url, ResponseListener<ResInviteBean> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Only a url is sent; the result is a single ResInviteBean.
        toDetachAndSubscribe(context, apiService.appShareinviteActivityInfo(url), responseListener, compatActivity);
    }

    /**
     * 用户邀请记录列表
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void invitationRecord(Context context, Map<String, String> params, String url, ResponseListener<PageListVO<InviteBean>> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Invitation records are paged as PageListVO of InviteBean.
        toDetachAndSubscribe(context, apiService.invitationRecord(url, params), responseListener, compatActivity);
    }

    /**
     * 用户积分流水
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void getBalanceList(Context context, Map<String, String> params, String url, ResponseListener<PageListVO<BalanceBean>> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Balance entries are paged as PageListVO of BalanceBean.
        toDetachAndSubscribe(context, apiService.getBalanceList(url, params), responseListener, compatActivity);
    }

    /**
     * 获取积分规则
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void getIntegralRule(Context context, Map<String, String> params, String url, ResponseListener<RuleBean> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Returns a RuleBean, the same type shoppingAccountRule and getPayRule use.
        toDetachAndSubscribe(context, apiService.getIntegralRule(url, params), responseListener, compatActivity);
    }

    /**
     * 查询用户的收款账号
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void getAccountList(Context context, Map<String, String> params, String url, ResponseListener<List<AccountBean>> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Withdrawal accounts come back as an unpaged List of AccountBean.
        toDetachAndSubscribe(context, apiService.getAccountList(url, params), responseListener, compatActivity);
    }

    /**
     * 保存用户的收款账号
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void saveUserWithdrawAccount(Context context, String params, String url, ResponseListener<Object> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Saving an account sends a JSON body, while deleting one uses a map.
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        // No typed reply is expected; the listener takes Object.
        toDetachAndSubscribe(context, apiService.saveUserWithdrawAccount(url, body), responseListener, compatActivity);
    }

    /**
     * 删除用户的收款账号
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void delUserWithdrawAccountInfo(Context context, Map<String, String> params, String url, ResponseListener<Object> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Deletion uses only the caller's map entries to identify the account.
        toDetachAndSubscribe(context, apiService.delUserWithdrawAccountInfo(url, params), responseListener, compatActivity);
    }

    /**
     * 提现
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void withDraw(Context context, String params, String url, ResponseListener<Object> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Withdrawal details go in a JSON body.
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        // The reply is untyped Object.
        toDetachAndSubscribe(context, apiService.withDraw(url, body), responseListener, compatActivity);
    }

    /**
     * 判定是否需要更新
     *
     * @param context
     * @param url
     * @param responseListener
     */
    public void isNeedUpdate(Context context, String url, ResponseListener<VersionBean> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // The same url string is passed as both arguments of ApiService.isNeedUpdate, so both
        // parameters receive identical text.
        toDetachAndSubscribe(context, apiService.isNeedUpdate(url, url), responseListener, compatActivity);
    }

    /**
     * 充值生成订单
     *
     * @param context
     * @param url
     * @param responseListener
     */
    public void rechargeOrder(Context context, String params, String url, ResponseListener<RechargeInfoBean> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Recharge creates an order from a JSON body.
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        // The result is a RechargeInfoBean.
        toDetachAndSubscribe(context, apiService.rechargeOrder(url, body), responseListener, compatActivity);
    }

    /**
     * 充值记录
     *
     * @param context
     * @param url
     * @param responseListener
     */
    public void rechargeRecord(Context context, Map<String, String> params, String url, ResponseListener<PageListVO<RechargeBean>> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Recharge history is paged as PageListVO of RechargeBean.
        toDetachAndSubscribe(context, apiService.rechargeRecord(url, params), responseListener, compatActivity);
    }

    /**
     * 积分抵现活动
     *
     * @param context
     * @param params
     * @param responseListener
     */
    public void shoppingAccountRule(Context context, Map<String, String> params, String url, ResponseListener<RuleBean> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Returns a RuleBean through a map request, like getIntegralRule.
        toDetachAndSubscribe(context, apiService.shoppingAccountRule(url, params), responseListener, compatActivity);
    }

    /**
     * 获取二维码
     *
     * @param params
     * @param responseListener
     */
    public void getPayCode(String payType, Context context, Map<String, String> params, String url, ResponseListener<PayCodeBean> responseListener) {
        // payType comes first in this group's parameter list, before context.
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // payType is handed to ApiService.getPayCode ahead of url, and the result is a
        // PayCodeBean.
        toDetachAndSubscribe(context, apiService.getPayCode(payType, url, params), responseListener, compatActivity);
    }

    /**
     * 查询支付状态
     *
     * @param params
     * @param responseListener
     */
    public void getPayStatus(String payType, Context context, Map<String, String> params, String url, ResponseListener<PayResBean> responseListener) {
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Unlike getPayCode, status checks use the NoLoading helper, which suits repeated polling.
        toDetachAndSubscribeNoLoading(context, apiService.getPayStatus(payType, url, params), responseListener, compatActivity);
    }

    /**
     * 获取收款账号列表
     *
     * @param context
     * @param url
     * @param responseListener
     */
    public void getPayCodeList(String payType, Context context, String url, ResponseListener<List<PayAccountBean>> responseListener) {
        // payType and url are both Strings with context between them. Swapping them at a call site
        // still compiles but sends the wrong values.
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Takes no params; returns a List of PayAccountBean.
        toDetachAndSubscribe(context, apiService.getPayCodeList(payType, url), responseListener, compatActivity);
    }


    /**
     * 获取支付规则
     *
     * @param context
     * @param url
     * @param responseListener
     */
    public void getPayRule(String payType, Context context, String url, ResponseListener<RuleBean> responseListener) {
        // Shares getPayCodeList's parameter order, so the same String-swap risk applies.
        RxAppCompatActivity compatActivity = (RxAppCompatActivity) context;
        // Returns a RuleBean built from payType and url only.
        toDetachAndSubscribe(context, apiService.getPayRule(payType, url), responseListener, compatActivity);
    }

}
