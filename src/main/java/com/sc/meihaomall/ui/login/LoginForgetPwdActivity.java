/*
 * Resets a password: the user requests a verification code for a phone number, then submits the
 * phone, the code and a new password typed twice. The submit listener checks phone, code,
 * password, then that both password entries match, and only then calls updatePassword, which sends
 * the password's MD5 digest. A successful code request starts a 60-second timer that disables the
 * code button; onDestroy cancels it. Two flags track whether each password field is masked and are
 * switched by their eye icons.
 */
package com.sc.meihaomall.ui.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.sc.meihaomall.R;
import com.sc.meihaomall.common.BaseActivity;
import com.sc.meihaomall.databinding.ActivityLoginForgetpwdBinding;
import com.sc.meihaomall.net.base.ResponseListener;
import com.sc.meihaomall.net.subscribe.ApiSubscribe;
import com.sc.meihaomall.util.Md5Util;

import java.util.HashMap;
import java.util.Map;

public class LoginForgetPwdActivity extends BaseActivity {
    ActivityLoginForgetpwdBinding binding;

    /**
     * Both fields start masked; each flag must stay in step with its field's input type and icon.
     */
    private boolean isHidden = true;
    private boolean isHiddenConfirm = true;
    /**
     * Kept in a field so onDestroy can stop the countdown before the screen goes away.
     */
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_login_forgetpwd);
        getSupportActionBar().hide();
        init();
        initEvent();
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    // 初始化顶部栏
    private void init() {
        initBar();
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
                LoginForgetPwdActivity.this.finish();
            }
        });

        binding.btnCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                // Order matters: the first missing item is the one reported.
                if (TextUtils.isEmpty(binding.etPhone.getText().toString())){
                    Toast.makeText(mConetxt, "请输入手机号码", Toast.LENGTH_SHORT).show();
                }else if (TextUtils.isEmpty(binding.etCode.getText().toString())){
                    Toast.makeText(mConetxt, "请输入验证码", Toast.LENGTH_SHORT).show();
                }else if (TextUtils.isEmpty(binding.etPwd.getText().toString())){
                    Toast.makeText(mConetxt, "请输入密码", Toast.LENGTH_SHORT).show();
                }else if (!binding.etPwd.getText().toString().equals(binding.etPwdConfirm.getText().toString())){
                    Toast.makeText(mConetxt, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
                }else {
                    updatePassword();
                }
            }
        });
        binding.flHidden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Showing switches to plain TYPE_CLASS_TEXT; hiding restores TYPE_CLASS_TEXT |
                // TYPE_TEXT_VARIATION_PASSWORD, the flag pair that masks the text.
                if (isHidden){
                    isHidden = false;
                    binding.imgHidden.setImageResource(R.mipmap.ic_login_hidde);
                    binding.etPwd.setInputType(InputType.TYPE_CLASS_TEXT);
                }else {
                    isHidden = true;
                    binding.imgHidden.setImageResource(R.mipmap.ic_login_show);
                    binding.etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });
        binding.flHiddenConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as flHidden, applied to the confirm field and its own flag.
                if (isHiddenConfirm){
                    isHiddenConfirm = false;
                    binding.imgHiddenConfirm.setImageResource(R.mipmap.ic_login_hidde);
                    binding.etPwdConfirm.setInputType(InputType.TYPE_CLASS_TEXT);
                }else {
                    isHiddenConfirm = true;
                    binding.imgHiddenConfirm.setImageResource(R.mipmap.ic_login_show);
                    binding.etPwdConfirm.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });
        binding.flClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears only the phone field; code and passwords are kept.
                binding.etPhone.setText("");
            }
        });
    }

    /**
     * 获取验证码
     */
    private void getCode(){

        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        Map<String,String > map = new HashMap<>();
        // The code request names the phone phoneNumber, while updatePassword names it userMobile.
        map.put("phoneNumber",binding.etPhone.getText().toString());
        apiSubscribe.getVerifyCode(this, map, new ResponseListener<Object>() {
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
            public void onDataSuccess(Object objects, String msg) {
                Toast.makeText(mConetxt, "验证码获取成功", Toast.LENGTH_SHORT).show();
                // Only a successful reply starts the countdown, so after a failure the button can
                // be tapped again at once.
                startTimer();
            }
        });

    }

    private void updatePassword(){

        ApiSubscribe apiSubscribe = new ApiSubscribe(this);

        Map<String, String> map = new HashMap<>();
        map.put("userMobile", binding.etPhone.getText().toString());
        // token carries the typed verification code.
        map.put("token", binding.etCode.getText().toString());
        // Only the MD5 digest of the new password is sent; the confirm field is used solely for
        // the local match.
        map.put("password", Md5Util.md5(binding.etPwd.getText().toString()));
        apiSubscribe.updatePassword(this, map, new ResponseListener<Object>() {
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
            public void onDataSuccess(Object userBean, String msg) {
                Toast.makeText(mConetxt, "修改成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        });

    }

    private void startTimer() {
        // 60000 ms in 1000 ms steps; the label shows millisUntilFinished / 1000 truncated, so
        // 42800 ms left shows 42.
        timer = new CountDownTimer(60000, 1000) {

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
