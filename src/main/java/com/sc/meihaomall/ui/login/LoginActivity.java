/*
 * Runs the sign-in screen in three ways: phone number plus SMS code, a password screen opened for
 * a result, and WeChat authorization. The agreement checkbox state (isChecked, mirrored in the
 * "auth2" preference) gates phone login and the WeChat button, and swaps placeholder text views
 * for the real inputs. For WeChat, the SDK request leads to a broadcast carrying a code, handled
 * by LoginReceiver. A background thread exchanges that code for a token, and the main-thread
 * Handler calls wxLogin; a null user there leads to a profile fetch and LoginBindActivity. Every
 * successful path stores the user JSON under "userCache" and the token under "token", then opens
 * MainActivity and finishes.
 */
package com.sc.meihaomall.ui.login;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cn.jpush.android.api.JPushInterface;

import com.sc.meihaomall.MainActivity;
import com.sc.meihaomall.R;
import com.sc.meihaomall.common.AppContext;
import com.sc.meihaomall.common.BaseActivity;
import com.sc.meihaomall.databinding.ActivityLoginBinding;
import com.sc.meihaomall.dialog.ProtocelDialog;
import com.sc.meihaomall.net.base.ResponseListener;
import com.sc.meihaomall.net.bean.UserBean;
import com.sc.meihaomall.net.bean.WxInfo;
import com.sc.meihaomall.net.subscribe.ApiSubscribe;
import com.sc.meihaomall.ui.mine.WebViewActivity;
import com.sc.meihaomall.util.FJsonUtils;
import com.sc.meihaomall.util.GsonUtils;
import com.sc.meihaomall.util.SharedPreferencesUtil;
import com.sc.meihaomall.util.StreamTool;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity {


    /**
     * Assigned in onCreate before any other method runs; every view read or change in this class
     * goes through it.
     */
    ActivityLoginBinding binding;
    /**
     * Starts false on every launch, even when "auth2" already holds "1", so the user must tick the
     * box again each time this screen opens.
     */
    private boolean isChecked = false;
    /**
     * Registered in onCreate and unregistered in onDestroy; the null check there covers the case
     * where registration never happened.
     */
    public LoginReceiver loginReceiver;
    /**
     * Written on the profile-fetch thread before its request and read later on the main thread by
     * the Handler, which passes it to the bind screen.
     */
    private String actoken;
    /**
     * Only the most recent countdown is kept here; a new successful code request replaces the
     * reference, and onDestroy cancels whatever it holds.
     */
    private CountDownTimer timer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        getSupportActionBar().hide();
        // init may start MainActivity and call finish(), but finish() does not return early, so
        // the rest of onCreate still runs, including receiver registration.
        init();
        initEvent();
        registerLoginReceiver();
        // An empty "auth2" means consent was never given or was withdrawn by unticking the
        // checkbox, which writes "" back, so the policy dialog is shown again.
        if (TextUtils.isEmpty(SharedPreferencesUtil.getData("auth2", "").toString())) {
            showProtocelDialog();
        }
        // The screen always opens with placeholders visible and inputs hidden, matching isChecked
        // being false; only ticking the checkbox reverses this.
        binding.tvPhone.setVisibility(View.VISIBLE);
        binding.tvCode.setVisibility(View.VISIBLE);
        binding.etPhone.setVisibility(View.GONE);
        binding.etCode.setVisibility(View.GONE);

    }

    /**
     * 用户政策
     */
    private void showProtocelDialog() {
        // The listener is attached right after show(); confirming records consent and starts push,
        // while cancelling closes the whole login screen.
        ProtocelDialog dialog = new ProtocelDialog();
        dialog.show(getFragmentManager(), "dialog");
        dialog.setListener(new ProtocelDialog.OnSuccessListener() {

            @Override
            public void onConfirm() {
                SharedPreferencesUtil.putData("auth2", "1");
                // Push is only initialized after consent, either here or when the checkbox is
                // ticked.
                mAppContext.initJpush();
                dialog.dismiss();
            }

            @Override
            public void onCancel() {
                LoginActivity.this.finish();
            }
        });
    }

    private void init() {
        initBar();
        immersionBar.fitsSystemWindows(true).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.main_red).keyboardEnable(true).init();
        // A non-empty value stored under this key skips login entirely and goes straight to
        // MainActivity.
        if (!TextUtils.isEmpty(SharedPreferencesUtil.getData("精品自提", "").toString())) {
            Log.i("TAG", SharedPreferencesUtil.getData("精品自提", "").toString());
            startActivity(new Intent(mConetxt, MainActivity.class));
            finish();
        }
    }

    private void initEvent() {
        //登录
        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: agreement ticked, phone non-empty, code non-empty; only
                // then is onLogin called. No format check is made on either value.
                if (!isChecked) {
                    Toast.makeText(mConetxt, "请阅读并勾选用户协议", Toast.LENGTH_SHORT).show();
                } else {
                    if (TextUtils.isEmpty(binding.etPhone.getText().toString())) {
                        Toast.makeText(mConetxt, "请输入手机号码", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(binding.etCode.getText().toString())) {
                        Toast.makeText(mConetxt, "请输入验证码", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!isChecked) {
                            Toast.makeText(mConetxt, "请阅读并勾选用户协议", Toast.LENGTH_SHORT).show();
                        } else {
                            onLogin();
                        }
                    }
                }

            }
        });
        //获取验证码
        binding.btnCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a non-empty phone is required here; the agreement flag is not checked by
                // this handler.
                if (TextUtils.isEmpty(binding.etPhone.getText().toString())) {
                    Toast.makeText(mConetxt, "请输入手机号码", Toast.LENGTH_SHORT).show();
                } else {
                    getCode();
                }
            }
        });
        //使用密码登录
        binding.tvLoginPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, LoginPwdActivity.class);
                // Request code 101 is matched in onActivityResult, which reads the returned user
                // JSON.
                startActivityForResult(intent, 101);
            }
        });
        //用户协议
        binding.tvProtecl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mConetxt, WebViewActivity.class);
                intent.putExtra("url", "http://app.example/profile/upload/20210427/cms/text.html?id=4598B42427554F81B064B5D0D9161A55");
                startActivity(intent);
            }
        });
        //隐私协议
        binding.tvHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mConetxt, WebViewActivity.class);
                intent.putExtra("url", "http://app.example/profile/upload/20210427/cms/text.html?id=F8F40FBE4A6F4A3197BB2CBD524B754C");
                startActivity(intent);
            }
        });
        //是否选择协议
        binding.flCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click flips the state. Unticking clears "auth2", so the policy dialog
                // returns on the next launch, and hides the inputs. Ticking stores "1", shows the
                // inputs and calls initJpush again on every tick.
                if (isChecked) {
                    isChecked = false;
                    binding.imgCb.setImageResource(R.mipmap.ic_login_unselect);
                    SharedPreferencesUtil.putData("auth2", "");
                    binding.tvPhone.setVisibility(View.VISIBLE);
                    binding.tvCode.setVisibility(View.VISIBLE);
                    binding.etPhone.setVisibility(View.GONE);
                    binding.etCode.setVisibility(View.GONE);
                } else {
                    isChecked = true;
                    binding.imgCb.setImageResource(R.mipmap.ic_login_select);
                    SharedPreferencesUtil.putData("auth2", "1");
                    binding.tvPhone.setVisibility(View.GONE);
                    binding.tvCode.setVisibility(View.GONE);
                    binding.etPhone.setVisibility(View.VISIBLE);
                    binding.etCode.setVisibility(View.VISIBLE);
                    mAppContext.initJpush();
                }

            }
        });
        //清除号码
        binding.flClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.etPhone.setText("");
            }
        });
        //微信登录
        binding.imgWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both agreement and an installed client are required; with no client installed
                // the click does nothing and shows no message.
                if (isChecked) {
                    if (isWXAppInstalledAndSupported()) {
                        onWxLogin();
                    }
                } else {
                    Toast.makeText(mConetxt, "请先阅读用户示例商店用户、隐私协议", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The placeholders only react while the box is unticked, reminding the user to accept the
        // agreements; once ticked they are hidden anyway.
        binding.tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isChecked) {
                    Toast.makeText(mConetxt, "请先阅读用户示例商店用户、隐私协议", Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isChecked) {
                    Toast.makeText(mConetxt, "请先阅读用户示例商店用户、隐私协议", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 微信登录
     */
    private void onWxLogin() {
        // The shared IWXAPI from AppContext sends the request; no result comes back here. This
        // screen picks up the authorization code later from an ACTION_WX_LOGIN broadcast handled
        // by LoginReceiver.
        IWXAPI wxapi = AppContext.api;
        SendAuth.Req req = new SendAuth.Req();
        // This scope is what lets the access token obtained later be used for the profile request
        // in getWxUserInfo.
        req.scope = "snsapi_userinfo";
        req.state = "none";
        wxapi.sendReq(req);
    }


    /**
     * 获取验证码
     */
    private void getCode() {
        // Posts only the phone number; success toasts and starts the 60-second countdown, while
        // either failure callback only toasts, so the button stays clickable for a retry.
        ApiSubscribe subscribe = new ApiSubscribe(this);
        Map<String, String> map = new HashMap<>();
        map.put("phoneNumber", binding.etPhone.getText().toString());
        subscribe.getVerifyCode(this, map, new ResponseListener<Object>() {
            @Override
            public void onNetFault(String errorMessage, int errorCode) {
                Log.v("zzz", "onNetFault" + errorMessage);
                Toast.makeText(mConetxt, errorMessage, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String errorMessage, int errorCode) {
                Log.v("zzz", "onNetFault" + errorMessage);
                Toast.makeText(mConetxt, errorMessage, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(Object baseBean, String notice) {
                Toast.makeText(mConetxt, "验证码获取成功", Toast.LENGTH_SHORT).show();
                startTimer();
            }
        });
    }


    /**
     * 登录
     */
    private void onLogin() {
        // The SMS code is sent under the "token" field, and the push registration ID is sent as
        // the device number.
        ApiSubscribe subscribe = new ApiSubscribe(this);
        Map<String, String> map = new HashMap<>();
        map.put("userMobile", binding.etPhone.getText().toString());
        map.put("token", binding.etCode.getText().toString());
        map.put("deviceNo", JPushInterface.getRegistrationID(mConetxt));
        subscribe.onLogin(this, map, new ResponseListener<UserBean>() {
            @Override
            public void onNetFault(String errorMessage, int errorCode) {
                Log.v("zzz", "onNetFault" + errorMessage);
                Toast.makeText(mConetxt, errorMessage, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String errorMessage, int errorCode) {
                Log.v("zzz", "onNetFault" + errorMessage);
                Toast.makeText(mConetxt, errorMessage, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(UserBean baseBean, String notice) {
                // The whole UserBean is stored as JSON and its token separately; onActivityResult
                // and wxLogin write the same two keys before opening MainActivity.
                SharedPreferencesUtil.putData("userCache", GsonUtils.getInstance().gsonToString(baseBean));
                SharedPreferencesUtil.putData("token", baseBean.getToken());
                Intent intent = new Intent(mConetxt, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * 微信登录
     */
    private void wxLogin(WxInfo wxInfo) {
        // Sends the openid and access token parsed from the token-exchange response, plus the push
        // registration ID.
        ApiSubscribe subscribe = new ApiSubscribe(this);
        Map<String, String> map = new HashMap<>();
        map.put("openId", wxInfo.getOpenid());
        map.put("accessToken", wxInfo.getAccess_token());
        map.put("deviceNo", JPushInterface.getRegistrationID(mConetxt));
        subscribe.onWxLogin(this, map, new ResponseListener<UserBean>() {
            @Override
            public void onNetFault(String errorMessage, int errorCode) {
                Log.v("zzz", "onNetFault" + errorMessage);
                Toast.makeText(mConetxt, errorMessage, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String errorMessage, int errorCode) {
                Log.v("zzz", "onNetFault" + errorMessage);
                Toast.makeText(mConetxt, errorMessage, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(UserBean baseBean, String notice) {
                // A null user sends the flow on to the WeChat profile fetch and the bind screen
                // instead of signing in directly.
                if (baseBean == null) {
                    getWxUserInfo(wxInfo);
                } else {
                    SharedPreferencesUtil.putData("userCache", GsonUtils.getInstance().gsonToString(baseBean));
                    SharedPreferencesUtil.putData("token", baseBean.getToken());
                    Intent intent = new Intent(mConetxt, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }


    /**
     * 计时器
     */
    private void startTimer() {
        // The total is 60 000 ms with a tick every 1000 ms; integer division shows whole seconds,
        // e.g. 59 400 ms left gives "59" in the label. Every tick keeps the button unclickable.
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.btnCode.setText(millisUntilFinished / 1000 + "后重新获取");
                binding.btnCode.setClickable(false);
            }

            @Override
            public void onFinish() {
                // Restores the label and clickability when the countdown ends; any exception
                // thrown while touching the button is swallowed.
                try {
                    binding.btnCode.setText("获取验证码");
                    binding.btnCode.setClickable(true);
                } catch (Exception e) {
                }
            }
        };
        timer.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 101 comes from the password screen and 102 from the bind screen; both return user
        // JSON under "data" and are handled identically. A result without data is ignored.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                UserBean bean = FJsonUtils.fromJson(data.getStringExtra("data"), UserBean.class);
                SharedPreferencesUtil.putData("userCache", GsonUtils.getInstance().gsonToString(bean));
                SharedPreferencesUtil.putData("token", bean.getToken());
                startActivity(new Intent(mConetxt, MainActivity.class));
                finish();
            }
        } else if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                UserBean bean = FJsonUtils.fromJson(data.getStringExtra("data"), UserBean.class);
                SharedPreferencesUtil.putData("userCache", GsonUtils.getInstance().gsonToString(bean));
                SharedPreferencesUtil.putData("token", bean.getToken());
                startActivity(new Intent(mConetxt, MainActivity.class));
                finish();
            }

        }
    }

    /**
     * 是否有微信客户端
     */
    private boolean isWXAppInstalledAndSupported() {
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp(AppContext.WX_APPID);
        boolean installed = api.isWXAppInstalled();
        return installed;
    }

    /**
     * Only ACTION_WX_LOGIN intents with a non-empty "data" extra start the token exchange;
     * anything else is ignored.
     */
    public class LoginReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("TAG", "======onreceive");
            String action = intent.getAction();
            if (action.equals(AppContext.ACTION_WX_LOGIN)) {
                String code = intent.getStringExtra("data");
                if (!TextUtils.isEmpty(code)) {
                    getWxInfo(code);
                }
            }
        }
    }

    /**
     * 注册登录广播
     */
    private void registerLoginReceiver() {
        loginReceiver = new LoginReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(AppContext.ACTION_WX_LOGIN);
        // RECEIVER_NOT_EXPORTED limits this receiver to broadcasts sent from within this app.
        ContextCompat.registerReceiver(this, loginReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * The request runs on a new thread because Android forbids network calls on the main thread.
     * Only a 200 response is passed to the Handler; other statuses and exceptions are dropped
     * silently, leaving the user on this screen.
     */
    private void getWxInfo(final String code) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String path = "https://api.weixin.qq.com/sns/oauth2/access_token?appid="
                            + AppContext.WX_APPID
                            + "&secret=" + "YOUR_WX_APP_SECRET"
                            + "&code=" + code
                            + "&grant_type=authorization_code";
                    URL url = new URL(path);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setConnectTimeout(5000);
                    conn.setRequestMethod("GET");
                    // This local int shadows the String parameter; the URL was already built
                    // above, so it still carries the authorization code.
                    int code = conn.getResponseCode();
                    if (code == 200) {
                        InputStream is = conn.getInputStream();
                        byte[] bs = StreamTool.read(is);
                        String json = new String(bs, "UTF-8");
                        Message msg = new Message();
                        msg.obj = json;
                        // arg1 1 tells the Handler this JSON is the token-exchange response.
                        msg.arg1 = 1;
                        handler.sendMessage(msg);
                    }
                } catch (Exception ex) {

                }
            }
        }).start();

    }

    /**
     * 获取微信个人信息
     */
    private void getWxUserInfo(WxInfo wxInfo) {
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    // The token is saved before the request so the Handler can pass it to the bind
                    // screen along with the parsed profile.
                    actoken = wxInfo.getAccess_token();
                    String path = "https://api.weixin.qq.com/sns/userinfo?access_token="
                            + wxInfo.getAccess_token()
                            + "&openid=" + wxInfo.getOpenid()
                            + "&lang=zh_CN";
                    URL url = new URL(path);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setConnectTimeout(5000);
                    conn.setRequestMethod("GET");
                    int code = conn.getResponseCode();
                    if (code == 200) {
                        InputStream is = conn.getInputStream();
                        byte[] bs = StreamTool.read(is);
                        String json = new String(bs, "UTF-8");
                        Message msg = new Message();
                        msg.obj = json;
                        // arg1 2 tells the Handler this JSON is the user profile.
                        msg.arg1 = 2;
                        handler.sendMessage(msg);
                    }
                } catch (Exception ex) {

                }
            }
        }).start();

    }

    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there
     * and can touch views and start activities. arg1 routes the message: 1 parses the token JSON
     * and calls wxLogin, 2 parses the profile and opens the bind screen. Other values are ignored.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.arg1 == 1) {
                WxInfo wxinfo = FJsonUtils.fromJson(msg.obj.toString(), WxInfo.class);
                wxLogin(wxinfo);
            } else if (msg.arg1 == 2) {
                WxInfo wxinfo = FJsonUtils.fromJson(msg.obj.toString(), WxInfo.class);
                Log.i("TAG", "---" + FJsonUtils.toJson(wxinfo));
                Intent intent = new Intent(mConetxt, LoginBindActivity.class);
                intent.putExtra("openId", wxinfo.getOpenid());
                // The access token comes from actoken rather than from the parsed profile object.
                intent.putExtra("accessToken", actoken);
                intent.putExtra("name", wxinfo.getNickname());
                intent.putExtra("sex", wxinfo.getSex());
                intent.putExtra("headUrl", wxinfo.getHeadimgurl());
                // Code 102 is matched in onActivityResult, which signs in with the returned user.
                startActivityForResult(intent, 102);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from updating the button after the screen is gone; the
        // receiver is unregistered so no later broadcast reaches this activity.
        if (timer != null) {
            timer.cancel();
        }
        if (loginReceiver != null) {
            unregisterReceiver(loginReceiver);

        }
    }
}
