/*
 * Runs a timed splash sequence and then routes the user by login state. startUp posts
 * runnableToLogin three seconds out; it swaps the image, shows the skip button and posts
 * runnableToLogin1 for three more seconds, which calls toLoginActivity. The skip button and
 * onDestroy cancel both pending runnables on the shared handler. A separate location-permission
 * path explains the request in a bottom dialog, asks for coarse and fine location, and starts the
 * timer once coarse location is granted; otherwise it offers a shortcut to the app's system
 * settings page.
 */
package com.sc.meihaomall;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.sc.meihaomall.common.BaseActivity;
import com.sc.meihaomall.ui.login.LoginActivity;
import com.sc.meihaomall.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SplashActivity extends BaseActivity {

    private Button btnSkip;
    private ImageView loading_image;

    private final int REQUEST_CODE_ASK_RUNTIME_PERMISSIONS=124;
    private int changeCount = 1;

    /**
     * The handler is created with the activity on the main thread, so both posted runnables run on
     * that thread's looper.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getSupportActionBar().hide();
        ImmersionBar.with(this).init();

        initView();
        initEvent();

        // Without the skip button, this gives about 6000 ms before navigation: 3000 ms to the
        // second image, then 3000 ms more.
        startUp();
    }

    /**
     * Android M运行时权限请求封装
     */
    private void checkRuntimePermission() {
        // Before Android M, permissions are granted at install time, so there is nothing to
        // request and the timer starts at once.
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.M){
            startUp();
            return ;
        }
        // This list holds only the location permissions not yet granted. The dialog's click
        // listener reads it later, which is why it must stay effectively final.
        List<String> permissionsList = new ArrayList<>();

        addPermissionIfRequired(permissionsList,Manifest.permission.ACCESS_COARSE_LOCATION);
        addPermissionIfRequired(permissionsList,Manifest.permission.ACCESS_FINE_LOCATION);

        if (permissionsList.isEmpty()){
            //没有权限需要去申请,那么就直接启动
            startUp();
        }else{
            //申请权限
            final AlertDialog alertDialog = new AlertDialog.Builder(this).setMessage("我们需要一些基本权限来保证美好APP的正常运行").setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    //权限请求
                    String[] permissions=permissionsList.toArray(new String[permissionsList.size()]);
                    ActivityCompat.requestPermissions(SplashActivity.this,permissions,REQUEST_CODE_ASK_RUNTIME_PERMISSIONS);

                }
            }).create();
            // The dialog is docked to the bottom at full width. Touching outside does not dismiss
            // it, so the user is steered to the button that fires the request.
            alertDialog.getWindow().setGravity(Gravity.BOTTOM);
            alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
        if(REQUEST_CODE_ASK_RUNTIME_PERMISSIONS==requestCode){
            // Both permissions are first marked denied so map.get never returns null. A cancelled
            // request can deliver empty arrays, and unboxing a null Integer in the comparison
            // below would throw.
            Map<String,Integer> map=new HashMap<>();
            //初始化所有权限，放入map
            map.put(Manifest.permission.ACCESS_COARSE_LOCATION,PackageManager.PERMISSION_DENIED);
            map.put(Manifest.permission.ACCESS_FINE_LOCATION,PackageManager.PERMISSION_DENIED);
            //将授权数据放到map中
            for (int i=0;i<permissions.length;i++) {
                map.put(permissions[i],grantResults[i]);
            }

            //判断权限1
            if(map.get(Manifest.permission.ACCESS_COARSE_LOCATION)==PackageManager.PERMISSION_GRANTED){//如果申请的权限已经授权
                startUp();
            }else{
                final AlertDialog alertDialog=new AlertDialog.Builder(this)
                        .setMessage("需要定位权限保存正常使用，否则将无法正常使用美好APP")
                        .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The settings screen is opened for this package only. A failure
                                // to resolve or start that activity is logged and otherwise
                                // ignored.
                                try {
                                    Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    i.setData(Uri.fromParts("package", getPackageName(), null));
                                    startActivity(i);
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        }).create();
                alertDialog.getWindow().setGravity(Gravity.BOTTOM);
                alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.show();
            }

        }else{
            // Any other request code is passed to the superclass so other permission flows still
            // get their results.
            super.onRequestPermissionsResult(requestCode,permissions,grantResults);
        }
    }

    /**
     * Adds the permission to the list only when it is not yet granted. It returns true when it is
     * already granted; the callers here rely only on the list it fills.
     */
    private boolean addPermissionIfRequired(List<String>permissionsList, String permission){
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(permission);
            return false;
        }
        return true;
    }

    //启动页，3秒自动跳转
    private void startUp(){
        handler.postDelayed(runnableToLogin, 3000);
    }

    private Runnable runnableToLogin = new Runnable() {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Removes any extra queued copy so the first stage cannot fire twice. The
                    // second stage is then queued for another 3000 ms.
                    handler.removeCallbacks(runnableToLogin);
                    loading_image.setImageResource(R.mipmap.splash_one);
                    btnSkip.setVisibility(View.VISIBLE);
                    handler.postDelayed(runnableToLogin1, 3000);

                }
            });

        }
    };
    private Runnable runnableToLogin1 = new Runnable() {
        @Override
        public void run() {
            toLoginActivity();
        }
    };


    public void initView() {
        btnSkip = (Button) findViewById(R.id.splash_btn_skip);
        loading_image = findViewById(R.id.loading_image);
    }

    public void initEvent() {
        if (btnSkip != null) {
            btnSkip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both stages are cancelled first. Otherwise a pending runnable could call
                    // toLoginActivity a second time after the user has already skipped.
                    SplashActivity.this.handler.removeCallbacks(runnableToLogin);
                    SplashActivity.this.handler.removeCallbacks(runnableToLogin1);
                    toLoginActivity();
                }
            });
        }
    }

    /**
     * 跳转到主界面
     */
    private void toLoginActivity() {
        // A non-empty cached user id counts as logged in. For example, "" goes to LoginActivity
        // and "42" goes to MainActivity. Both branches finish the splash so Back does not return
        // to it.
        String userId = (String) SharedPreferencesUtil.getData("userCache", "");
        if (!TextUtils.isEmpty(userId)) {
            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        // 删除remove这个事件继续向下传递，
        handler.removeCallbacks(runnableToLogin);
        // Removing the callbacks stops a delayed runnable from starting another screen after this
        // activity is gone.
        handler.removeCallbacks(runnableToLogin1);
    }


}
