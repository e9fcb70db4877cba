/*
 * Runs a phone-and-password login screen whose input fields stay hidden behind placeholder texts
 * until the user ticks the agreement checkbox. Ticking the box stores "1" under "auth2" in shared
 * preferences, swaps the placeholders for the editable fields and starts push setup through the
 * application context; unticking reverses all of this. The login button checks consent, then
 * phone, then password, and only then calls onLogin, which posts the phone, the hashed password
 * and the push registration ID. On success the user data goes back to the calling activity as JSON
 * in the "data" extra with RESULT_OK and the screen closes; on failure only a toast is shown.
 */
package com.sc.meihaomall.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import cn.jpush.android.api.JPushInterface;

import com.sc.meihaomall.R;
import com.sc.meihaomall.common.BaseActivity;
import com.sc.meihaomall.databinding.ActivityLoginPwdBinding;
import com.sc.meihaomall.net.base.ResponseListener;
import com.sc.meihaomall.net.bean.UserBean;
import com.sc.meihaomall.net.subscribe.ApiSubscribe;
import com.sc.meihaomall.ui.mine.WebViewActivity;
import com.sc.meihaomall.util.FJsonUtils;
import com.sc.meihaomall.util.Md5Util;
import com.sc.meihaomall.util.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.Map;

public class LoginPwdActivity extends BaseActivity {
    ActivityLoginPwdBinding binding;

    /**
     * Tracks the agreement checkbox; it starts false on every creation, and the shown code never
     * reads "auth2" back, so the fields always start hidden.
     */
    private boolean isChecked = false;
    /**
     * Must stay in step with the password field's input type; the flHidden handler flips both
     * together.
     */
    private boolean isHidden = true;//隐藏密码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_login_pwd);
        getSupportActionBar().hide();
        init();
        initEvent();
        // Matches the unticked state of isChecked: placeholders visible, edit fields gone. The
        // flCb handler toggles these same four views.
        binding.tvPhone.setVisibility(View.VISIBLE);
        binding.tvPwd.setVisibility(View.VISIBLE);
        binding.etPhone.setVisibility(View.GONE);
        binding.etPwd.setVisibility(View.GONE);
    }

    private void init() {
        initBar();
        immersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)//原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色
                //如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
                .statusBarColor(R.color.main_red)
                .keyboardEnable(true)
                .init();
    }

    private void initEvent() {
        binding.flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.flClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears only the phone field; the password is left as typed.
                binding.etPhone.setText("");
            }
        });
        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Consent is checked before the fields, so an unticked box always yields the
                // agreement toast even when both fields are empty.
                if (!isChecked) {
                    Toast.makeText(mConetxt, "请阅读并勾选用户协议", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(TextUtils.isEmpty(binding.etPhone.getText().toString())){
                    Toast.makeText(mConetxt, "请输入手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(TextUtils.isEmpty(binding.etPwd.getText().toString())){
                    Toast.makeText(mConetxt, "请输入密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                onLogin();
            }
        });

        binding.tvForgetPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mConetxt, LoginForgetPwdActivity.class);
                startActivity(intent);
            }
        });

        binding.flHidden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Masking is switched through the input type alone: TYPE_CLASS_TEXT shows plain
                // text, and adding TYPE_TEXT_VARIATION_PASSWORD masks it again.
                if (isHidden) {
                    isHidden = false;
                    binding.imgHidden.setImageResource(R.mipmap.ic_login_hidde);
                    //设置EditText的密码可见
                    binding.etPwd.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    isHidden = true;
                    binding.imgHidden.setImageResource(R.mipmap.ic_login_show);
                    //设置EditText的密码隐藏
                    binding.etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });

        binding.tvProtecl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mConetxt, WebViewActivity.class);
                // Opens an agreement page in WebViewActivity, which receives the address in the
                // "url" extra; tvHide below does the same with another page.
                intent.putExtra("url", "http://app2.example/profile/upload/20210427/cms/text.html?id=4598B42427554F81B064B5D0D9161A55");
                startActivity(intent);
            }
        });

        binding.tvHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mConetxt, WebViewActivity.class);
                intent.putExtra("url", "http://app2.example/profile/upload/20210427/cms/text.html?id=F8F40FBE4A6F4A3197BB2CBD524B754C");
                startActivity(intent);
            }
        });

        binding.flCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isChecked) {
                    isChecked = false;
                    binding.imgCb.setImageResource(R.mipmap.ic_login_unselect);
                    // Unticking stores an empty string under "auth2" rather than removing the key.
                    SharedPreferencesUtil.putData("auth2","");
                    binding.tvPhone.setVisibility(View.VISIBLE);
                    binding.tvPwd.setVisibility(View.VISIBLE);
                    binding.etPhone.setVisibility(View.GONE);
                    binding.etPwd.setVisibility(View.GONE);
                } else {
                    isChecked = true;
                    binding.imgCb.setImageResource(R.mipmap.ic_login_select);
                    SharedPreferencesUtil.putData("auth2", "1");
                    binding.tvPhone.setVisibility(View.GONE);
                    binding.tvPwd.setVisibility(View.GONE);
                    binding.etPhone.setVisibility(View.VISIBLE);
                    binding.etPwd.setVisibility(View.VISIBLE);
                    // Push setup runs on every tick, so ticking, unticking and ticking again calls
                    // initJpush twice.
                    mAppContext.initJpush();
                }
            }
        });

        binding.tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These placeholders are only visible while the box is unticked, so this toast is
                // their only effect.
                if (!isChecked) {
                    Toast.makeText(mConetxt, "请先阅读用户示例商城用户、隐私协议", Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.tvPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isChecked) {
                    Toast.makeText(mConetxt, "请先阅读用户示例商城用户、隐私协议", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void onLogin() {
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        Map<String, String> params = new HashMap<>();
        params.put("userMobile", binding.etPhone.getText().toString());
        // The password is sent through Md5Util.md5, never as typed.
        params.put("viewPsw", Md5Util.md5(binding.etPwd.getText().toString()));
        // Sends the registration ID the push library holds for this device, which ties the login
        // to the push setup started by ticking the box.
        params.put("deviceNo", JPushInterface.getRegistrationID(mConetxt));

        apiSubscribe.onLoginPwd(this, params, new ResponseListener<UserBean>() {
            @Override
            public void onNetFault(String message, int status) {
                Log.v("zzz", "onNetFault" + message);
                Toast.makeText(mConetxt, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String message, int code) {
                Log.v("zzz", "onNetFault" + message);
                Toast.makeText(mConetxt, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(UserBean beans, String message) {
                // Reuses the launching intent, so the caller gets its own extras back plus "data".
                Intent intent = getIntent();
                intent.putExtra("data",FJsonUtils.toJson(beans));
                // The caller only receives this result if it started the screen for a result.
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        });
    }
}
