/*
 * Base fragment that keeps its context and the AppContext and starts an immersive status bar on
 * creation. initBar and initTopBar size a subclass-supplied bar view to the status-bar height.
 */
package com.sc.meihaomall.common;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.sc.meihaomall.util.ScreenUtil;

public class BaseFragment extends Fragment {

    protected Context mConetxt;
    protected AppContext mAppContext;
    protected ImmersionBar immersionBar;
    protected View bar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mConetxt = getContext();
        // Assumes the fragment is attached, since getActivity() is used here.
        mAppContext = (AppContext) getActivity().getApplication();
        /*
         初始化沉浸式状态栏
         */
        immersionBar = ImmersionBar.with(this);
        immersionBar.init();
    }

    /*
  初始化通知栏
 */
    protected void initBar(){
        if(bar!=null){
            LinearLayout.LayoutParams params= (LinearLayout.LayoutParams) bar.getLayoutParams();
            params.height= ScreenUtil.getStatusBarHeight(getActivity());
            bar.setLayoutParams(params);
        }
    }
    /*
   初始化通知栏
  */
    protected void initTopBar(){
        // Same as initBar, but for a bar whose parent is a RelativeLayout; a parent of another
        // type makes the cast throw.
        if(bar!=null){
            RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams) bar.getLayoutParams();
            params.height= ScreenUtil.getStatusBarHeight(getActivity());
            bar.setLayoutParams(params);
        }
    }
}
