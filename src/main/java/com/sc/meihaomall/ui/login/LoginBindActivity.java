/*
 * Finishes a third-party sign-in by binding a phone number to it: the user asks for a verification
 * code, types it, ticks the agreement box and submits. The code button calls getCode, and only a
 * successful reply starts a 60-second countdown that locks that button. The login button checks
 * the fields, then onLogin joins the typed phone and code with openId, accessToken and optional
 * profile extras taken from the launching Intent. On a non-null user reply it puts that user as
 * JSON under "data" in the same Intent and returns it with RESULT_OK, so the caller gets the user
 * only if it started this screen for a result.
 */
package com.sc.meihaomall.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import cn.jpush.android.api.JPushInterface;

import com.sc.meihaomall.R;
import com.sc.meihaomall.common.BaseActivity;
import com.sc.meihaomall.databinding.ActivityLoginBindBinding;
import com.sc.meihaomall.net.base.ResponseListener;
import com.sc.meihaomall.net.bean.UserBean;
import com.sc.meihaomall.net.subscribe.ApiSubscribe;
import com.sc.meihaomall.ui.mine.WebViewActivity;
import com.sc.meihaomall.util.FJsonUtils;
import com.sc.meihaomall.util.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.Map;

public class LoginBindActivity extends BaseActivity {
    ActivityLoginBindBinding binding;
    /**
     * Agreement checkbox state; it starts unticked, so login is refused until the user taps flCb
     * at least once.
     */
    private boolean isChecked = false;
    /**
     * Kept in a field so onDestroy can cancel it; otherwise onTick would keep writing to this
     * screen's button for up to 60 seconds after the screen is gone.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_login_bind);
        // The action bar is hidden; going back is handled by flBack in the layout.
        getSupportActionBar().hide();
        init();
        initEvent();
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    // 初始化顶部栏
    private void init() {
        initBar();
        // Status bar gets the main red colour with dark icons at 0.2 alpha.
        immersionBar
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f) //修改状态栏字体颜色
                .statusBarColor(R.color.main_red)
                .keyboardEnable(true)
                .init();
    }

    private void initEvent(){
        binding.flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginBindActivity.this.finish();
            }
        });

        binding.btnCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked; any non-empty text, whatever its format, goes to the
                // server.
                if (TextUtils.isEmpty(binding.etPhone.getText().toString())){
                    Toast.makeText(mConetxt, "请输入手机号码", Toast.LENGTH_SHORT).show();
                }else {
                    getCode();
                }
            }
        });
        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run as phone, code, agreement, so the first missing item is the one
                // reported.
                if (TextUtils.isEmpty(binding.etPhone.getText().toString())){
                    Toast.makeText(mConetxt, "请输入手机号码", Toast.LENGTH_SHORT).show();
                }else if (TextUtils.isEmpty(binding.etCode.getText().toString())){
                    Toast.makeText(mConetxt, "请输入验证码", Toast.LENGTH_SHORT).show();
                }else if (!isChecked){
                    Toast.makeText(mConetxt, "请阅读并勾选用户协议", Toast.LENGTH_SHORT).show();
                }else {
                    onLogin();
                }
            }
        });
        binding.tvProtecl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mConetxt, WebViewActivity.class);
                // Opens a fixed web page in WebViewActivity by passing its address as the url
                // extra.
                intent.putExtra("url",
                        "http://app.example/profile/upload/20210427/cms/text.html?id=4598B42427554F81B064B5D0D9161A55");
                startActivity(intent);
            }
        });

        binding.tvHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mConetxt, WebViewActivity.class);
                // Same as tvProtecl but with a different page id in the address.
                intent.putExtra("url",
                        "http://app.example/profile/upload/20210427/cms/text.html?id=F8F40FBE4A6F4A3197BB2CBD524B754C");
                startActivity(intent);
            }
        });
        binding.flCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unticking only flips the flag and icon; ticking also stores auth2 = "1" and
                // calls initJpush, so those two run each time the box goes from unticked to ticked
                // and are not undone on untick.
                if (isChecked){
                    isChecked = false;
                    binding.imgCb.setImageResource(R.mipmap.ic_login_unselect);
                }else {
                    isChecked = true;
                    binding.imgCb.setImageResource(R.mipmap.ic_login_select);
                    SharedPreferencesUtil.putData("auth2","1");
                    mAppContext.initJpush();
                }
            }
        });
    }

    /**
     * 获取验证码
     */
    private void getCode(){
        // Only phoneNumber is sent; the countdown starts only after the server reports success, so
        // a failed request leaves the button usable.
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);

        Map<String, String> map = new HashMap<>();
        map.put("phoneNumber", binding.etPhone.getText().toString());
        apiSubscribe.getVerifyCode(this, map, new ResponseListener<Object>() {
            @Override
            public void onNetFault(String msg, int errorType) {
                Log.v("zzz","onNetFault"+msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            // Both failure kinds are handled alike: the message is logged and shown as a toast.
            @Override
            public void onDataFault(String msg, int errorType) {
                Log.v("zzz","onNetFault"+msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(Object objects, String msg) {
                Toast.makeText(mConetxt, "验证码获取成功", Toast.LENGTH_SHORT).show();
                startTimer();
            }
        });
    }

    private void onLogin(){
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);

        Map<String, String> map = new HashMap<>();
        // The key phone carries the typed number and token carries the typed verification code.
        map.put("phone", binding.etPhone.getText().toString());
        map.put("token", binding.etCode.getText().toString());
        // openId and accessToken are copied from the launching Intent unchecked, so they are null
        // when the caller did not set them.
        map.put("openId", getIntent().getStringExtra("openId"));
        map.put("accessToken", getIntent().getStringExtra("accessToken"));
        // deviceNo is this device's JPush registration ID.
        map.put("deviceNo",JPushInterface.getRegistrationID(mConetxt));
        // The three profile extras are optional and sent only when non-empty, so an empty name,
        // headUrl or sex leaves its key out of the request.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("name"))){
            map.put("wxNick",getIntent().getStringExtra("name"));
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("headUrl"))){
            map.put("wxHeader",getIntent().getStringExtra("headUrl"));
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("sex"))){
            map.put("wxGender",getIntent().getStringExtra("sex"));
        }
        apiSubscribe.onWxLogin(this, map, new ResponseListener<UserBean>() {
            @Override
            public void onNetFault(String msg, int errorType) {
                Log.v("zzz","onNetFault"+msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String msg, int errorType) {
                Log.v("zzz","onNetFault"+msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(UserBean userBean, String msg) {
                // A null user gives no result and no message, and the screen stays open.
                if(userBean != null){
                    // The launching Intent is reused as the result, so the caller gets back its
                    // own extras plus data.
                    Intent intent = getIntent();
                    intent.putExtra("data",FJsonUtils.toJson(userBean));
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
        });
    }

    private void startTimer() {
        // 60000 ms in 1000 ms steps; the label shows millisUntilFinished / 1000 truncated, so
        // 59400 ms left shows 59 and the last ticks show small single digits.
        countDownTimer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                binding.btnCode.setText(millisUntilFinished / 1000 + "后重新获取");
                // Clickability is turned off on every tick and restored only in onFinish.
                binding.btnCode.setClickable(false);
            }

            @Override
            public void onFinish() {
                try {
                    binding.btnCode.setText("获取验证码");
                    binding.btnCode.setClickable(true);
                } catch (Exception e) {
                }
            }
        }.start();
    }
}
