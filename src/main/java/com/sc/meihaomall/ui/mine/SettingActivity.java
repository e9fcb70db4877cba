/*
 * Settings screen: shows the installed version name and connects its rows to going back, logging
 * out, an about page in WebViewActivity, a cache toast, an update check and account deletion.
 * Logout and account deletion each send the stored token to the server. Only on success do they
 * clear the cached user and token, call ActivityManager's exit() and open LoginActivity; on
 * failure they only log and show a toast, leaving the stored login state unchanged. The update
 * check compares the server's Android version string with the installed version name.
 */
package com.sc.meihaomall.ui.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.sc.meihaomall.R;
import com.sc.meihaomall.common.BaseActivity;
import com.sc.meihaomall.databinding.ActivitySettingBinding;
import com.sc.meihaomall.dialog.CheckVersionDialog;
import com.sc.meihaomall.dialog.ConfirmDialog;
import com.sc.meihaomall.net.base.ResponseListener;
import com.sc.meihaomall.net.bean.VersionBean;
import com.sc.meihaomall.net.subscribe.ApiSubscribe;
import com.sc.meihaomall.ui.login.LoginActivity;
import com.sc.meihaomall.util.ActivityManager;
import com.sc.meihaomall.util.ApkUtil;
import com.sc.meihaomall.util.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.Map;

public class SettingActivity extends BaseActivity{
    ActivitySettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        getSupportActionBar().hide();

        init();
        initEvent();
    }

    private void init() {
        initBar();
        immersionBar.fitsSystemWindows(true).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.top_color)
                .keyboardEnable(true).init();
        initData();
    }

    private void initData() {
        // Label text is the fixed prefix followed by the version name read from the installed
        // package.
        binding.tvVersion.setText("优品商城 "+ ApkUtil.getVersionName(mConetxt));
    }

    private void initEvent() {

        binding.flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Logs out through the server; local login data is cleared only once the server reports
        // success.
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLogout();
            }
        });

        binding.llAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mConetxt, WebViewActivity.class);
                // The about page is a fixed web address opened inside the app's own
                // WebViewActivity.
                intent.putExtra("url","http://app.shop.example/profile/upload/20210427/cms/text.html?id=5CC40399059148AF9843CFCBE08FBDDA");
                startActivity(intent);
            }
        });

        binding.llCache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(mConetxt, "清除成功", Toast.LENGTH_SHORT).show();
            }
        });

        binding.llUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkVersion();
            }
        });
        
        // Account deletion asks for confirmation first; destroyUser() runs only if the dialog's
        // confirm action fires.
        binding.tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfirmDialog confirmDialog=new ConfirmDialog();
                Bundle bundle=new Bundle();
                bundle.putString("title", "确定注销当前账号吗，注销后将无法登录，请慎重考虑！");
                confirmDialog.setArguments(bundle);
                confirmDialog.show(getFragmentManager(),"dialog");
                // The listener is attached right after show(); confirming calls destroyUser().
                confirmDialog.setListener(new ConfirmDialog.OnSuccessListener() {
                    @Override
                    public void onConfirm() {
                        destroyUser();
                    }
                });
            }
        });
    }

    /**
     * Sends an empty parameter map; only the token identifies the caller.
     */
    private void checkVersion() {
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        Map<String, String> map = new HashMap<>();
        apiSubscribe.getVersion(SettingActivity.this, map, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<VersionBean>() {
            @Override
            public void onNetFault(String info, int errorCode) {
                Log.v("zzz", "onNetFault" + info);
                Toast.makeText(mConetxt, info, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String info, int errorCode) {
                Log.v("zzz", "onNetFault" + info);
                Toast.makeText(mConetxt, info, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(VersionBean data, String info) {
                // Exact string comparison, so any difference, even a server version lower than the
                // installed one, opens the update dialog. For example, server "1.0.2" against
                // installed "1.0.1" shows the dialog, while "1.0.1" against "1.0.1" shows the
                // up-to-date toast.
                if (data.getAndroid_version().equals(ApkUtil.getVersionName(mConetxt))) {
                    Toast.makeText(mConetxt, "已经是最新版本", Toast.LENGTH_SHORT).show();
                } else {
                    CheckVersionDialog checkVersionDialog = new CheckVersionDialog();
                    checkVersionDialog.show(getFragmentManager(), "dialog");
                    checkVersionDialog.setListener(new CheckVersionDialog.OnSuccessListener() {
                        @Override
                        public void onConfirm() {
                            //跳转浏览器
                            Uri uri = Uri.parse(data.getDowload_url()); // 地址
                            // ACTION_VIEW on the download address lets the system open it,
                            // normally in a browser.
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent); // 打开浏览器
                        }
                    });
                }

            }
        });
    }

    /**
     * Deletes the account on the server. It sends only the token, with an empty map, and shares
     * its success steps with onLogout.
     */
    private void destroyUser() {
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        Map<String, String> map = new HashMap<>();
        apiSubscribe.destroyUser(SettingActivity.this, map, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<Object>() {
            @Override
            public void onNetFault(String info, int errorCode) {
                Log.v("zzz", "onNetFault" + info);
                Toast.makeText(mConetxt, info, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String info, int errorCode) {
                Log.v("zzz", "onNetFault" + info);
                Toast.makeText(mConetxt, info, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(Object data, String info) {
                // Both keys are blanked, not removed, so later reads with an empty default still
                // yield an empty token.
                SharedPreferencesUtil.putData("userCache", "");
                SharedPreferencesUtil.putData("token", "");
                ActivityManager.getInstance().exit();
                Intent intent = new Intent(mConetxt, LoginActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Sends the cached user string from SharedPreferences together with the token. An empty string
     * is sent when nothing is cached.
     */
    private void onLogout() {
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        String s = SharedPreferencesUtil.getData("userCache", "").toString();
        Log.i("TAG", s);
        apiSubscribe.onLogout(SettingActivity.this, s, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<Object>() {
            @Override
            public void onNetFault(String info, int errorCode) {
                Log.v("zzz", "onNetFault" + info);
                Toast.makeText(mConetxt, info, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String info, int errorCode) {
                Log.v("zzz", "onNetFault" + info);
                Toast.makeText(mConetxt, info, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(Object data, String info) {
                // Same success steps as destroyUser: clear the cache and token, call exit(), then
                // start the login screen.
                SharedPreferencesUtil.putData("userCache", "");
                SharedPreferencesUtil.putData("token", "");
                ActivityManager.getInstance().exit();
                Intent intent = new Intent(mConetxt, LoginActivity.class);
                startActivity(intent);
            }
        });
    }

}
