/*
 * Serves as the app-wide Application. onCreate starts crash reporting, opens the "meihao"
 * preferences, starts push only if a stored auth2 value exists, and creates and registers the
 * WeChat API in the static api field. Its instance fields hold the chosen store, type, code, name
 * and a category code, shared by screens that cast getApplication() to this type, as BaseActivity
 * and BaseFragment do.
 */
package com.sc.meihaomall.common;

import android.app.Application;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.sc.meihaomall.net.bean.ShopStoreBean;
import com.sc.meihaomall.util.SharedPreferencesUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppContext extends Application {

    /**
     * Null until onCreate runs, so it must not be used from code that may run earlier.
     */
    public static IWXAPI api;
    public static  String ACTION_WX_LOGIN="action.wx.login";
    public static String WX_APPID="YOUR_WX_APP_ID";


    /*
      存储当前所选门店对象
     */
    private ShopStoreBean storeBean;

    /*
     存储所选门店类型
     */
    private int shopType;
    /*
    存储门店编号
     */
    private String shopCode;
    /*
       商品首页传到分类页时categoryCode
     */
    private String cateCode;

    private String shopName;


    @Override
    public void onCreate() {
        super.onCreate();
        // 初始化Bugly
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
        //preference
        SharedPreferencesUtil.getInstance(this, "meihao");
        String account = SharedPreferencesUtil.getData("auth2", "").toString();
        // The default passed above is an empty string, so with no stored auth2 the push setup is
        // skipped.
        if (!TextUtils.isEmpty(account)) {
            initJpush();
        }
        api = WXAPIFactory.createWXAPI(this, WX_APPID, true);
        api.registerApp(WX_APPID);
    }

    public int getShopType() {
        return shopType;
    }

    /**
     * shopType is an int here, while the bean classes keep store type as a string.
     */
    public void setShopType(int shopType) {
        this.shopType = shopType;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getCateCode() {
        return cateCode;
    }

    public void setCateCode(String cateCode) {
        this.cateCode = cateCode;
    }

    public ShopStoreBean getStoreBean() {
        return storeBean;
    }

    public void setStoreBean(ShopStoreBean storeBean) {
        this.storeBean = storeBean;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void initJpush(){
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
    }
}
