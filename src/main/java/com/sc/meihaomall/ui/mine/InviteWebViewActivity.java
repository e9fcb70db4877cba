/*
 * Shows an invite page in a JS-bridge WebView loaded from the "url" intent extra, and fetches the
 * invite share info from the server when the screen is created. The native share button and the
 * page's "callNativeShare" bridge call both open InviteShareDialog with that info. The dialog's
 * confirm callback passes a bitmap and a scene flag to shareToWx, which builds and sends a WeChat
 * webpage share request. Sharing does nothing until the fetch succeeds and sets resInviteBean,
 * whose url then has its placeholders filled from the cached user data. Back first steps through
 * the WebView's own history.
 */
package com.sc.meihaomall.ui.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.sc.meihaomall.R;
import com.sc.meihaomall.common.AppContext;
import com.sc.meihaomall.common.BaseActivity;
import com.sc.meihaomall.databinding.ActivityInviteWebviewBinding;
import com.sc.meihaomall.dialog.InviteShareDialog;
import com.sc.meihaomall.dialog.ShareGoodDialog;
import com.sc.meihaomall.net.base.ResponseListener;
import com.sc.meihaomall.net.bean.ResInviteBean;
import com.sc.meihaomall.net.bean.UserBean;
import com.sc.meihaomall.net.subscribe.ApiSubscribe;
import com.sc.meihaomall.util.FJsonUtils;
import com.sc.meihaomall.util.ImageUtil;
import com.sc.meihaomall.util.SharedPreferencesUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

public class InviteWebViewActivity extends BaseActivity {
    ActivityInviteWebviewBinding binding;
    /**
     * Set only by the success callback of appShareinviteActivityInfo and null before that; both
     * share entry points return early while it is null.
     */
    private ResInviteBean resInviteBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invite_webview);
        getSupportActionBar().hide();
        init();
        initEvent();
    }

    private void init() {
        initBar();
        immersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .keyboardEnable(true).init();

        initData();

        binding.flShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap that comes before the invite info has arrived is ignored without any
                // message.
                if(resInviteBean==null)
                    return;

                InviteShareDialog dialog = new InviteShareDialog();
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean",resInviteBean);
                dialog.setArguments(bundle);
                dialog.show(getFragmentManager(), "dialog");
                dialog.setListener(new ShareGoodDialog.OnSuccessListener() {
                    @Override
                    public void onConfirm(Bitmap bitmap, int flag) {
                        shareToWx(bitmap, flag);
                    }
                });
            }
        });
        // The fetch starts after both share entry points are wired, so they already see
        // resInviteBean the moment the response sets it.
        appShareinviteActivityInfo();
    }

    private void initData() {
        String url=getIntent().getStringExtra("url");
        Log.i("TAG",url);

        // The bridge client is built with this same BridgeWebView so that the page's bridge
        // messages reach the handlers registered below.
        binding.webView.setWebViewClient(new WebClient(binding.webView));
        Log.i("TAG",url);
        // DefaultHandler answers bridge calls whose handler name has not been registered.
        binding.webView.setDefaultHandler(new DefaultHandler());
        binding.webView.setWebChromeClient(new WebChromeClient());
        // JavaScript must be on, or the page cannot call into the bridge at all.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.loadUrl(url);

        // Opens the same dialog as the native share button; data and function are not used, so the
        // page gets no reply.
        binding.webView.registerHandler("callNativeShare",new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if(resInviteBean==null)
                    return;

                InviteShareDialog dialog = new InviteShareDialog();
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean",resInviteBean);
                dialog.setArguments(bundle);
                dialog.show(getFragmentManager(), "dialog");
                dialog.setListener(new ShareGoodDialog.OnSuccessListener() {
                    @Override
                    public void onConfirm(Bitmap bitmap, int flag) {
                        shareToWx(bitmap, flag);
                    }
                });
            }

        });
        //callPushToRecordList
        binding.webView.registerHandler("callPushToRecordList",new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Intent intent = new Intent(mConetxt, InviteListActivity.class);
                startActivity(intent);
            }

        });
    }

    private void initEvent() {
        binding.flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    @Override
    public void onBackPressed() {
        // Back goes through the page history first and closes the activity only when the WebView
        // has nothing to go back to.
        if (binding.webView.canGoBack()) { //goBack()表示返回webView的上一页面
            binding.webView.goBack();
            return;
        }
        super.onBackPressed();
    }


    @Override
    protected void onDestroy() {
        if (binding.webView != null) {
            try {
                // The WebView is detached from its parent and its children are removed before
                // destroy(); any exception is only printed so that super.onDestroy still runs.
                ViewGroup parent = (ViewGroup) binding.webView.getParent();
                if (parent != null) {
                    parent.removeView(binding.webView);
                }
                binding.webView.removeAllViews();
                binding.webView.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onDestroy();
    }


    /**
     * Every override here just calls super; the class exists so the client is built with the
     * BridgeWebView that BridgeWebViewClient requires.
     */
    private class WebClient extends BridgeWebViewClient {
        public WebClient(BridgeWebView webView) {
            super(webView);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * 分享邀请
     */
    private void appShareinviteActivityInfo() {
        // The token is read from shared preferences and falls back to "" when it has not been
        // saved.
        new ApiSubscribe(this).appShareinviteActivityInfo(this, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<ResInviteBean>() {
            @Override
            public void onNetFault(String err, int errCode) {
                Log.v("zzz", "onNetFault" + err);
                Toast.makeText(mConetxt, err, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String errMsg, int errCode) {
                Log.v("zzz", "onNetFault" + errMsg);
                Toast.makeText(mConetxt, errMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(ResInviteBean bean, String msg) {
                Log.i("TAG",FJsonUtils.toJson(bean)+"----");
                // The bean is stored first and then rewritten in place through setUrl, so once
                // this callback ends every share sends the filled-in url.
                resInviteBean = bean;
                Log.i("TAG",resInviteBean.getUrl());
                String url = resInviteBean.getUrl();
                UserBean userBean = FJsonUtils.fromJson(SharedPreferencesUtil.getData("userCache", "").toString(), UserBean.class);
                // "{0}" becomes the cached user's code and "{1}" is removed; for example
                // "p?c={0}&s={1}" with code "A12" becomes "p?c=A12&s=".
                url = url.replace("{0}", userBean.getUserCode());
                url = url.replace("{1}", "");
                resInviteBean.setUrl(url);
            }
        });
    }

    /**
     * Builds a webpage message from the url, title and content of resInviteBean, using a 200x200
     * copy of the dialog's bitmap as its thumbnail. The caller's bitmap is recycled here, so it
     * cannot be used again after this call.
     */
    private void shareToWx(Bitmap bitmap, int flag) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = resInviteBean.getUrl();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = resInviteBean.getTitle();
        msg.description = resInviteBean.getContent();
        msg.setThumbImage(Bitmap.createScaledBitmap(bitmap, 200, 200, true));
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 200, 200, true);
        bitmap.recycle();
        msg.thumbData = ImageUtil.bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds is used as the request's transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // The scene is the flag given by the dialog's onConfirm, passed through unchanged.
        req.scene = flag;

        AppContext.api.sendReq(req);

    }
}
