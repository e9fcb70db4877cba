/*
 * Base activity that, on creation, keeps the application context and the AppContext, starts an
 * immersive status bar and adds itself to ActivityManager, then removes itself on destroy. It also
 * hides the soft keyboard on every pause, and initBar sizes a subclass-supplied bar view to the
 * status-bar height.
 */
package com.sc.meihaomall.common;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.sc.meihaomall.util.ActivityManager;
import com.sc.meihaomall.util.ScreenUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public class BaseActivity extends RxAppCompatActivity {

    /**
     * Set to the application context, not to this activity.
     */
    protected Context mConetxt;
    protected AppContext mAppContext;
    protected ImmersionBar immersionBar;
    protected View bar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mConetxt = getApplicationContext();
        mAppContext = (AppContext) this.getApplication();
        /*
         初始化沉浸式状态栏
         */
        immersionBar = ImmersionBar.with(this);
        immersionBar.init();
    /*
      加入堆栈管理
     */
        ActivityManager.getInstance().addActivity(this);
    }

    /*
  初始化通知栏
 */
    protected void initBar(){
        // Subclasses must assign bar before calling this. Its parent must be a LinearLayout, or
        // the cast below throws ClassCastException.
        if(bar!=null){
             LinearLayout.LayoutParams params= (LinearLayout.LayoutParams) bar.getLayoutParams();
             params.height= ScreenUtil.getStatusBarHeight(this);
             bar.setLayoutParams(params);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().removeActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        hideKeyBoard();
    }

    /**
     * 隐藏输入键盘
     */
    public void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Both checks avoid a null focus view or token; with nothing focused the method does
        // nothing.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

}
