/*
 * Declares each HTTP endpoint the app calls as a Retrofit method that returns an RxJava2
 * Observable of BaseResponse. The generic argument fixes the type Gson parses the data field into.
 * RetrofitManager turns the interface into a proxy, and each subscription to a returned Observable
 * issues its own HTTP call. A non-2xx status reaches onError as an HttpException before any code
 * field is read. Parameter maps are typed Map<String, String>, so the caller must turn numbers and
 * flags into text first.
 */
package com.sc.meihaomall.net.service;

import com.sc.meihaomall.bean.CartBean;
import com.sc.meihaomall.bean.CategoryBean;
import com.sc.meihaomall.bean.DetaiiActBean;
import com.sc.meihaomall.net.base.BaseResponse;
import com.sc.meihaomall.net.base.PayResBean;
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

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 接口定义. Conventions (a server stand-in answers exactly these):
 * - Base: BaseUrlConfig.BASE_URL (server + "api/"); each path is the method's own name, e.g. POST api/onLogin.
 * - Login token: header "token" (ApiSubscribe calls it url). getVerifyCode, onLogin, onLoginPwd,
 *   updatePassword and onWxLogin send none.
 * - GET + query string (@QueryMap) for reads; POST form fields (@FieldMap, x-www-form-urlencoded)
 *   for changes; POST JSON (@Body, application/json) where ApiSubscribe builds a JSON body;
 *   uploads are POST multipart with the part "file".
 * - Pay-code methods (getPayCode POST form, getPayStatus/getPayCodeList/getPayRule GET) take the full
 *   URL: BaseUrlConfig.BASE_PAY_API + "payCode/create|status|list|rule".
 * - isNeedUpdate: GET api/isNeedUpdate?versionName=..; its caller puts the version name in the token too.
 * - Every reply is BaseResponse JSON {code, msg, data}; code 200 = success, 501/302 = login expired.
 */
public interface ApiService {

    /**
     * The data field is typed Object, so Gson turns whatever it holds into its generic forms: a
     * LinkedTreeMap for a JSON object, a Double for a number, and null when the field is absent.
     */
    @FormUrlEncoded @POST("getVerifyCode")
    Observable<BaseResponse<Object>> getVerifyCode(@FieldMap Map<String, String> params);

    /**
     * onLogin and onLoginPwd share a signature and the reply type UserBean. Only the path and the
     * fields placed in the map tell them apart.
     */
    @FormUrlEncoded @POST("onLogin")
    Observable<BaseResponse<UserBean>> onLogin(@FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("onLoginPwd")
    Observable<BaseResponse<UserBean>> onLoginPwd(@FieldMap Map<String, String> params);

    @GET("getBanner")
    Observable<BaseResponse<List<BannerBean>>> getBanner(@Header("token") String token, @QueryMap Map<String, String> params);

    @GET("appIndexNotice")
    Observable<BaseResponse<PageListVO<HomeNoticeBean>>> appIndexNotice(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * This call replies with one HomeCategoryBean, whereas getHomeCategory1 parses data straight
     * into a list of its nested Item type. A handler written for one cannot take the other.
     */
    @GET("getHomeCategory")
    Observable<BaseResponse<HomeCategoryBean>> getHomeCategory(@Header("token") String token, @QueryMap Map<String, String> params);

    @GET("getHomeCategory1")
    Observable<BaseResponse<List<HomeCategoryBean.Item>>> getHomeCategory1(@Header("token") String token, @QueryMap Map<String, String> params);

    @GET("getHomeGood")
    Observable<BaseResponse<HomeGoodVO>> getHomeGood(@Header("token") String token, @QueryMap Map<String, String> params);

    @POST("addCart")
    Observable<BaseResponse<ResCartBean>> addCart(@Header("token") String token, @Body RequestBody body);

    /**
     * getCartList's data is a bare list, while most list reads here, such as getAddressList, wrap
     * their items in PageListVO. The reply type alone decides which shape Gson expects, and a
     * mismatch fails parsing and lands in onError.
     */
    @GET("getCartList")
    Observable<BaseResponse<List<CartBean>>> getCartList(@Header("token") String token, @QueryMap Map<String, String> params);

    @GET("getAddressList")
    Observable<BaseResponse<PageListVO<AddressBean>>> getAddressList(@Header("token") String token, @QueryMap Map<String, String> params);

    @POST("addAddress")
    Observable<BaseResponse<Object>> addAddress(@Header("token") String token, @Body RequestBody body);

    @FormUrlEncoded @POST("deleteAddress")
    Observable<BaseResponse<Object>> deleteAddress(@Header("token") String token, @FieldMap Map<String, String> params);

    /**
     * In a form POST each map entry becomes one url-encoded field. The map cannot repeat a key, so
     * several values must be joined into a single string first.
     */
    @FormUrlEncoded @POST("updateCartNum")
    Observable<BaseResponse<Object>> updateCartNum(@Header("token") String token, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("deleteCart")
    Observable<BaseResponse<Object>> deleteCart(@Header("token") String token, @FieldMap Map<String, String> params);

    /**
     * saveOrder yields OrderResBean and getPayInfo yields PayInfoBean. Both take a JSON
     * RequestBody, so their fields are fixed by whoever serialises that body, not by this
     * interface.
     */
    @POST("saveOrder")
    Observable<BaseResponse<OrderResBean>> saveOrder(@Header("token") String token, @Body RequestBody body);

    @GET("getCateLeft")
    Observable<BaseResponse<PageListVO<CategoryBean>>> getCateLeft(@Header("token") String token, @QueryMap Map<String, String> params);

    @GET("getCateTop")
    Observable<BaseResponse<PageListVO<CategoryBean.Item>>> getCateTop(@Header("token") String token, @QueryMap Map<String, String> params);

    @GET("getOrderList")
    Observable<BaseResponse<PageListVO<OrderBean>>> getOrderList(@Header("token") String token, @QueryMap Map<String, String> params);

    @GET("getCateGoodList")
    Observable<BaseResponse<PageListVO<GoodBean>>> getCateGoodList(@Header("token") String token, @QueryMap Map<String, String> params);

    @POST("getPayInfo")
    Observable<BaseResponse<PayInfoBean>> getPayInfo(@Header("token") String token, @Body RequestBody body);

    @GET("getLikeGoods")
    Observable<BaseResponse<List<GoodBean>>> getLikeGoods(@Header("token") String token, @QueryMap Map<String, String> params);

    @FormUrlEncoded @POST("cancelOrder")
    Observable<BaseResponse<Object>> cancelOrder(@Header("token") String token, @FieldMap Map<String, String> params);

    /**
     * These three store reads go out as JSON POSTs, not GETs. getShopStoreList and getZitiStore
     * return a paged PageListVO, while getShopStore returns a bare list of the same ShopStoreBean.
     */
    @POST("getShopStoreList")
    Observable<BaseResponse<PageListVO<ShopStoreBean>>> getShopStoreList(@Header("token") String token, @Body RequestBody body);

    @POST("getShopStore")
    Observable<BaseResponse<List<ShopStoreBean>>> getShopStore(@Header("token") String token, @Body RequestBody body);

    @POST("getZitiStore")
    Observable<BaseResponse<PageListVO<ShopStoreBean>>> getZitiStore(@Header("token") String token, @Body RequestBody body);

    /**
     * Only the token header is sent here, with no parameter slot; getPopup, getHotGoods,
     * getHotGoods2, getSignList, getReasonList, getUserCenter, getWxInfo and
     * appShareinviteActivityInfo work the same way. Adding query values to any of them means
     * changing its signature.
     */
    @GET("getUserInfo")
    Observable<BaseResponse<UserInfoBean>> getUserInfo(@Header("token") String token);

    /**
     * The MultipartBody.Part goes out as built, so its part name and file media type are whatever
     * its creator set. uploadFile has the same signature and reply type, UploadFileBean.
     */
    @Multipart @POST("uploadHeadFile")
    Observable<BaseResponse<UploadFileBean>> uploadHeadFile(@Header("token") String token, @Part MultipartBody.Part file);

    @POST("saveUserInfo")
    Observable<BaseResponse<Object>> saveUserInfo(@Header("token") String token, @Body RequestBody body);

    @FormUrlEncoded @POST("updatePhone")
    Observable<BaseResponse<Object>> updatePhone(@Header("token") String token, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("onReceive")
    Observable<BaseResponse<Object>> onReceive(@Header("token") String token, @FieldMap Map<String, String> params);

    @POST("addLove")
    Observable<BaseResponse<Object>> addLove(@Header("token") String token, @Body RequestBody body);

    @POST("getAdMoreList")
    Observable<BaseResponse<AdListVO>> getAdMoreList(@Header("token") String token, @Body RequestBody body);

    @GET("getCollectionList")
    Observable<BaseResponse<PageListVO<CollectionGoodBean>>> getCollectionList(@Header("token") String token, @QueryMap Map<String, String> params);

    @FormUrlEncoded @POST("deleteCollection")
    Observable<BaseResponse<Object>> deleteCollection(@Header("token") String token, @FieldMap Map<String, String> params);

    /**
     * getGoodDetail parses data into a single GoodBean, the same type that getCateGoodList and
     * getLikeGoods carry in their lists.
     */
    @GET("getGoodDetail")
    Observable<BaseResponse<GoodBean>> getGoodDetail(@Header("token") String token, @QueryMap Map<String, String> params);

    @Multipart @POST("uploadFile")
    Observable<BaseResponse<UploadFileBean>> uploadFile(@Header("token") String token, @Part MultipartBody.Part file);

    @POST("sendGoodComment")
    Observable<BaseResponse<Object>> sendGoodComment(@Header("token") String token, @Body RequestBody body);

    @POST("sendGoodBatchComment")
    Observable<BaseResponse<Object>> sendGoodBatchComment(@Header("token") String token, @Body RequestBody body);

    @GET("getGoodCommentList")
    Observable<BaseResponse<PageListVO<CommentGoodBean>>> getGoodCommentList(@Header("token") String token, @QueryMap Map<String, String> params);

    @POST("sendOrderComment")
    Observable<BaseResponse<Object>> sendOrderComment(@Header("token") String token, @Body RequestBody body);

    /**
     * This call posts a JSON body along with the token, and its Object reply carries no typed
     * data.
     */
    @POST("onLogout")
    Observable<BaseResponse<Object>> onLogout(@Header("token") String token, @Body RequestBody body);

    @GET("getHotWords")
    Observable<BaseResponse<List<HotWordBean>>> getHotWords(@Header("token") String token, @QueryMap Map<String, String> params);

    @POST("sendMessage")
    Observable<BaseResponse<Object>> sendMessage(@Header("token") String token, @Body RequestBody body);

    @GET("getNoticeList")
    Observable<BaseResponse<PageListVO<NoticeBean>>> getNoticeList(@Header("token") String token, @QueryMap Map<String, String> params);

    @GET("getFeedBackList")
    Observable<BaseResponse<PageListVO<ResMessageBean>>> getFeedBackList(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * getLogistics and getLogisticsV2 have identical parameters and the same reply type,
     * LogisticsBean. Switching between them changes only the path.
     */
    @GET("getLogistics")
    Observable<BaseResponse<LogisticsBean>> getLogistics(@Header("token") String token, @QueryMap Map<String, String> params);

    @GET("getLogisticsV2")
    Observable<BaseResponse<LogisticsBean>> getLogisticsV2(@Header("token") String token, @QueryMap Map<String, String> params);

    @GET("getOrderDetail")
    Observable<BaseResponse<OrderBean>> getOrderDetail(@Header("token") String token, @QueryMap Map<String, String> params);

    @GET("getWallet")
    Observable<BaseResponse<WalletBean>> getWallet(@Header("token") String token, @QueryMap Map<String, String> params);

    @FormUrlEncoded @POST("readMsg")
    Observable<BaseResponse<Object>> readMsg(@Header("token") String token, @FieldMap Map<String, String> params);

    /**
     * getVersion and isNeedUpdate both yield VersionBean. getVersion passes its arguments through
     * the map, while isNeedUpdate passes only the single versionName query.
     */
    @GET("getVersion")
    Observable<BaseResponse<VersionBean>> getVersion(@Header("token") String token, @QueryMap Map<String, String> params);

    @FormUrlEncoded @POST("destroyUser")
    Observable<BaseResponse<Object>> destroyUser(@Header("token") String token, @FieldMap Map<String, String> params);

    @GET("getPopup")
    Observable<BaseResponse<List<HomeCouponBean>>> getPopup(@Header("token") String token);

    @GET("getHotGoods")
    Observable<BaseResponse<NewGoodListVO>> getHotGoods(@Header("token") String token);

    @GET("getHotGoods2")
    Observable<BaseResponse<NewGoodListVO>> getHotGoods2(@Header("token") String token);

    @GET("getNewGoods")
    Observable<BaseResponse<NewGoodListVO>> getNewGoods(@Header("token") String token, @QueryMap Map<String, String> params);

    @GET("getCoupon")
    Observable<BaseResponse<PageListVO<CouponBean>>> getCoupon(@Header("token") String token, @QueryMap Map<String, String> params);

    @GET("getSignList")
    Observable<BaseResponse<List<SignBean>>> getSignList(@Header("token") String token);

    @GET("getTime")
    Observable<BaseResponse<List<TimeBean>>> getTime(@Header("token") String token, @QueryMap Map<String, String> params);

    @POST("onSign")
    Observable<BaseResponse<Object>> onSign(@Header("token") String token, @Body RequestBody body);

    @GET("getReasonList")
    Observable<BaseResponse<List<ReasonBean>>> getReasonList(@Header("token") String token);

    /**
     * addRefund and updateRefund send form fields, while singleRefund sends a JSON body. All three
     * reply with untyped data.
     */
    @FormUrlEncoded @POST("addRefund")
    Observable<BaseResponse<Object>> addRefund(@Header("token") String token, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("updateRefund")
    Observable<BaseResponse<Object>> updateRefund(@Header("token") String token, @FieldMap Map<String, String> params);

    @POST("singleRefund")
    Observable<BaseResponse<Object>> singleRefund(@Header("token") String token, @Body RequestBody body);

    @FormUrlEncoded @POST("updatePassword")
    Observable<BaseResponse<Object>> updatePassword(@FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("onWxLogin")
    Observable<BaseResponse<UserBean>> onWxLogin(@FieldMap Map<String, String> params);

    @GET("getUserCenter")
    Observable<BaseResponse<UserCenterBean>> getUserCenter(@Header("token") String token);

    /**
     * getDistance, getCartDistance and validateDistance leave data as Object, so any value they
     * return must be read from Gson's generic form.
     */
    @GET("getDistance")
    Observable<BaseResponse<Object>> getDistance(@Header("token") String token, @QueryMap Map<String, String> params);

    @GET("getCartDistance")
    Observable<BaseResponse<Object>> getCartDistance(@Header("token") String token, @QueryMap Map<String, String> params);

    @GET("validateDistance")
    Observable<BaseResponse<Object>> validateDistance(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * getCartCoupon yields a list of CouponManJianBean, while getOrderCoupon yields one
     * OrderCouponBean, although both take a JSON body.
     */
    @POST("getCartCoupon")
    Observable<BaseResponse<List<CouponManJianBean>>> getCartCoupon(@Header("token") String token, @Body RequestBody body);

    @POST("getOrderCoupon")
    Observable<BaseResponse<OrderCouponBean>> getOrderCoupon(@Header("token") String token, @Body RequestBody body);

    @POST("validateMoneny")
    Observable<BaseResponse<Object>> validateMoneny(@Header("token") String token, @Body RequestBody body);

    @GET("getRefundList")
    Observable<BaseResponse<PageListVO<OrderBean>>> getRefundList(@Header("token") String token, @QueryMap Map<String, String> params);

    @GET("getShopCoupon")
    Observable<BaseResponse<CouponTotalBean>> getShopCoupon(@Header("token") String token, @QueryMap Map<String, String> params);

    @FormUrlEncoded @POST("closeRefundOrder")
    Observable<BaseResponse<Object>> closeRefundOrder(@Header("token") String token, @FieldMap Map<String, String> params);

    /**
     * getActive, getDiscount and getManjian share the body type and the reply type, a list of
     * DetaiiActBean. Only the path differs.
     */
    @POST("getActive")
    Observable<BaseResponse<List<DetaiiActBean>>> getActive(@Header("token") String token, @Body RequestBody body);

    @POST("getDiscount")
    Observable<BaseResponse<List<DetaiiActBean>>> getDiscount(@Header("token") String token, @Body RequestBody body);

    @POST("getManjian")
    Observable<BaseResponse<List<DetaiiActBean>>> getManjian(@Header("token") String token, @Body RequestBody body);

    @GET("getWxInfo")
    Observable<BaseResponse<Object>> getWxInfo(@Header("token") String token);

    @GET("getConfigParam")
    Observable<BaseResponse<ConfigParamBean>> getConfigParam(@Header("token") String token, @QueryMap Map<String, String> params);

    @POST("getActivityNameAndMoney")
    Observable<BaseResponse<List<ResActivityBean>>> getActivityNameAndMoney(@Header("token") String token, @Body RequestBody body);

    @GET("appShareinviteActivityInfo")
    Observable<BaseResponse<ResInviteBean>> appShareinviteActivityInfo(@Header("token") String token);

    @GET("invitationRecord")
    Observable<BaseResponse<PageListVO<InviteBean>>> invitationRecord(@Header("token") String token, @QueryMap Map<String, String> params);

    @GET("getBalanceList")
    Observable<BaseResponse<PageListVO<BalanceBean>>> getBalanceList(@Header("token") String token, @QueryMap Map<String, String> params);

    @GET("getIntegralRule")
    Observable<BaseResponse<RuleBean>> getIntegralRule(@Header("token") String token, @QueryMap Map<String, String> params);

    @GET("getAccountList")
    Observable<BaseResponse<List<AccountBean>>> getAccountList(@Header("token") String token, @QueryMap Map<String, String> params);

    @POST("saveUserWithdrawAccount")
    Observable<BaseResponse<Object>> saveUserWithdrawAccount(@Header("token") String token, @Body RequestBody body);

    @FormUrlEncoded @POST("delUserWithdrawAccountInfo")
    Observable<BaseResponse<Object>> delUserWithdrawAccountInfo(@Header("token") String token, @FieldMap Map<String, String> params);

    @POST("withDraw")
    Observable<BaseResponse<Object>> withDraw(@Header("token") String token, @Body RequestBody body);

    @GET("isNeedUpdate")
    Observable<BaseResponse<VersionBean>> isNeedUpdate(@Header("token") String token, @Query("versionName") String versionName);

    @POST("rechargeOrder")
    Observable<BaseResponse<RechargeInfoBean>> rechargeOrder(@Header("token") String token, @Body RequestBody body);

    @GET("rechargeRecord")
    Observable<BaseResponse<PageListVO<RechargeBean>>> rechargeRecord(@Header("token") String token, @QueryMap Map<String, String> params);

    @GET("shoppingAccountRule")
    Observable<BaseResponse<RuleBean>> shoppingAccountRule(@Header("token") String token, @QueryMap Map<String, String> params);

    @FormUrlEncoded @POST
    Observable<BaseResponse<PayCodeBean>> getPayCode(@Url String url, @Header("token") String token, @FieldMap Map<String, String> params);

    @GET
    Observable<BaseResponse<PayResBean>> getPayStatus(@Url String url, @Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * getPayCodeList and getPayRule take nothing beyond the URL and the token.
     */
    @GET
    Observable<BaseResponse<List<PayAccountBean>>> getPayCodeList(@Url String url, @Header("token") String token);

    @GET
    Observable<BaseResponse<RuleBean>> getPayRule(@Url String url, @Header("token") String token);
}
