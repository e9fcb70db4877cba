/*
 * Lets a signed-in user replace their phone number by typing the new number, requesting a
 * verification code, then submitting the number with that code. The code button checks only that
 * the number field is non-empty, then calls getVerifyCode; a successful reply starts a 60-second
 * countdown that disables the button. The submit button checks both fields before calling
 * updatePhone with the token stored in shared preferences, and on success it hands the new number
 * back to the caller and closes. The single timer field is replaced on each successful code
 * request and cancelled in onDestroy.
 */
package com.sc.meihaomall.ui.mine;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.sc.meihaomall.R;
import com.sc.meihaomall.common.BaseActivity;
import com.sc.meihaomall.databinding.ActivityUpdatePhoneBinding;
import com.sc.meihaomall.net.base.ResponseListener;
import com.sc.meihaomall.net.subscribe.ApiSubscribe;
import com.sc.meihaomall.util.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.Map;

public class UpdatePhoneActivity extends BaseActivity {
    /**
     * Assigned in onCreate; every listener and network callback reads the views through it, so it
     * must be set before initEvent runs.
     */
    ActivityUpdatePhoneBinding binding;

    private boolean isHidden = true;
    private boolean isHiddenConfirm = true;
    /**
     * Holds at most one live countdown, and is null when none has started or after onDestroy.
     */
    private CountDownTimer timer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before init and initEvent, which both use the binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_phone);
        getSupportActionBar().hide();
        init();
        initEvent();
    }

    private void init() {
        initBar();
        // Gives the status bar dark icons on the red theme colour, and keyboardEnable lets the
        // layout move for the soft keyboard.
        immersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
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
        binding.btnCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only emptiness is checked here, so any non-empty text, including spaces, goes on
                // to the request.
                if (TextUtils.isEmpty(binding.etPhone.getText().toString())) {
                    Toast.makeText(mConetxt, "请输入手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                getCode();
            }
        });
        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is checked before the code, so at most one prompt toast appears per
                // click.
                if (TextUtils.isEmpty(binding.etPhone.getText().toString())) {
                    Toast.makeText(mConetxt, "请输入手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(binding.etCode.getText().toString())) {
                    Toast.makeText(mConetxt, "请输入验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                updatePhone();
            }
        });
        binding.flClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears only the number field; the code field and any running countdown are left
                // as they are.
                binding.etPhone.setText("");
            }
        });

    }

    private void getCode() {
        ApiSubscribe mApiSubscribe = new ApiSubscribe(this);
        Map<String, String> map = new HashMap<>();
        map.put("phoneNumber", binding.etPhone.getText().toString());
        // A failure of either kind only logs and toasts the message; the countdown is not started,
        // so the button stays usable for a retry.
        mApiSubscribe.getVerifyCode(this, map, new ResponseListener<Object>() {
            @Override
            public void onNetFault(String errorContent, int code) {
                Log.v("zzz", "onNetFault" + errorContent);
                Toast.makeText(mConetxt, errorContent, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String errorContent, int code) {
                Log.v("zzz", "onNetFault" + errorContent);
                Toast.makeText(mConetxt, errorContent, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(Object response, String successContent) {
                Toast.makeText(mConetxt, "验证码获取成功", Toast.LENGTH_SHORT).show();
                // The countdown starts only after the server reports success.
                startTimer();
            }
        });
    }

    private void updatePhone() {
        ApiSubscribe mApiSubscribe = new ApiSubscribe(this);
        Map<String, String> map = new HashMap<>();
        map.put("newUserMobile", binding.etPhone.getText().toString());
        map.put("token", binding.etCode.getText().toString());
        map.put("verifyCode", binding.etCode.getText().toString());
        // The token argument is read from shared preferences and falls back to the default given
        // here when none is saved.
        mApiSubscribe.updatePhone(this, map, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<Object>() {
            @Override
            public void onNetFault(String errorContent, int code) {
                Log.v("zzz", "onNetFault" + errorContent);
                Toast.makeText(mConetxt, errorContent, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String errorContent, int code) {
                Log.v("zzz", "onNetFault" + errorContent);
                Toast.makeText(mConetxt, errorContent, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(Object response, String successContent) {
                Toast.makeText(mConetxt, "修改成功", Toast.LENGTH_SHORT).show();
                // Adds the new number as the "phone" extra to this screen's own launching intent
                // and returns it with RESULT_OK, so the caller can show the new number.
                setResult(RESULT_OK, getIntent().putExtra("phone", binding.etPhone.getText().toString()));
                finish();
            }
        });
    }

    private void startTimer() {
        // Cancelling the old timer first stops two countdowns from writing to the button at once;
        // a repeated request restarts from 60 seconds.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the remaining time, so a tick at 58998 ms left shows 58.
                binding.btnCode.setText(millisUntilFinished / 1000 + "后重新获取");
                // Set on every tick, including the one CountDownTimer delivers at start, so the
                // button is locked from the first second.
                binding.btnCode.setClickable(false);
            }
            @Override
            public void onFinish() {
                // The timer is cancelled in onDestroy, but a late callback may still be delivered.
                // Any exception from touching the button is swallowed so the late callback cannot
                // crash the app.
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
    protected void onDestroy() {
        // Cancelling and clearing before super.onDestroy stops further ticks from touching the
        // views of a finished screen.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }
}
