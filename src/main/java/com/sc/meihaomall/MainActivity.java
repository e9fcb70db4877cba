/*
 * Hosts the main screen: a bottom navigation bar bound to a NavController with four top-level
 * destinations, a side button that opens StoreMainActivity and finishes this activity, and a count
 * badge on the bar's third item. On create it registers with ActivityManager, sets up the status
 * bar and navigation, sizes the side button to a fifth of the screen width and asks the server
 * whether an update is needed. Each resume re-fetches the cart so the badge shows the current
 * total. The slide methods share the isHidden flag, and playAnim flies a small red dot from a
 * given view to the third item, then pulses that item.
 */
package com.sc.meihaomall;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;
import com.gyf.immersionbar.ImmersionBar;
import com.sc.meihaomall.bean.CartBean;
import com.sc.meihaomall.bean.CartGoodBean;
import com.sc.meihaomall.dialog.CheckDialog;
import com.sc.meihaomall.net.base.ResponseListener;
import com.sc.meihaomall.net.bean.VersionBean;
import com.sc.meihaomall.net.subscribe.ApiSubscribe;
import com.sc.meihaomall.util.ActivityManager;
import com.sc.meihaomall.util.ApkUtil;
import com.sc.meihaomall.util.RxScreenTool;
import com.sc.meihaomall.util.SharedPreferencesUtil;
import com.sc.meihaomall.widget.CartEvaluator;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends RxAppCompatActivity {

    private BottomNavigationView navView;
    private LinearLayout llSwitch;
    private TextView tvSwitch;
    /**
     * True while llSwitch is slid off screen; starting false makes the tarbarIn call in onCreate a
     * no-op.
     */
    private boolean isHidden = false;
    /**
     * Badge view, inflated on the first refreshNum call and reused afterwards, so it is added to
     * the item only once.
     */
    private View  badge;
    /**
     * Set by playAnim to the window's decor view, which holds the flying dot until it is removed.
     */
    private ViewGroup mRootView;
    private ImmersionBar immersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ActivityManager.getInstance().addActivity(this);
        immersionBar = ImmersionBar.with(this);
        immersionBar.init();
        getSupportActionBar().hide();
         navView = findViewById(R.id.nav_view);
        ColorStateList colorStateList = getResources().getColorStateList(R.color.nav_selector_color);
        navView.setItemTextColor(colorStateList);
        // A null tint list leaves the icons in their own drawable colours instead of tinting them
        // with the item colour.
        navView.setItemIconTintList(null);
        navView.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        // These four destinations count as top level, so no Up button is shown for them.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_home, R.id.navigation_category, R.id.navigation_cart, R.id.navigation_mine)
                .build();
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(navView, navController);
        SharedPreferencesUtil.putData("enterFrom", 1);
        llSwitch = findViewById(R.id.ll_switch);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) llSwitch.getLayoutParams();
        int w = RxScreenTool.getDisplayMetrics(this).widthPixels;
        // Integer division: on a 1080 px wide screen the button is 216 px wide.
        params.width = w/5;
        llSwitch.setLayoutParams(params);
        tarbarIn();
        llSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, StoreMainActivity.class);
                startActivity(intent);
                // Finishing means Back from the store screen does not return here.
                finish();
            }
        });
        isNeedUpdate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-fetching on every resume keeps the badge in step with cart changes made on other
        // screens.
        getCartList();
    }

    public void tarbarIn(){
        if (isHidden) {
            int w = RxScreenTool.getDisplayMetrics(this).widthPixels;
            // Slides from -w/5 back to 0 over one second (from -216 on a 1080 px screen). The
            // guard stops the animation from repeating when the button is already showing.
            ObjectAnimator animator = ObjectAnimator.ofFloat(llSwitch, "translationX", new float[]{-w/5, 0});
            animator.setDuration(1000);
            animator.start();
            isHidden = false;
        }
    }
    public void tarbarOut(){
        if (!isHidden) {
            int w = RxScreenTool.getDisplayMetrics(this).widthPixels;
            // Mirror of tarbarIn: moves the button left by its own width, so it ends fully off the
            // left edge.
            ObjectAnimator animator = ObjectAnimator.ofFloat(llSwitch, "translationX", new float[]{0, -w/5});
            animator.setDuration(1000);
            animator.start();
            isHidden = true;
        }
    }
    /**
     * Intentionally empty; tab changes have no effect here.
     */
    public void onTabChanged(int position) {
    }
    /**
     * Requests the cart for shop code "174" without a loading indicator, sending the stored token
     * or an empty string if none is saved. On success it sums gOrderCount over every detail line
     * of every cart, then updates the badge. Two carts with lines of 2 and 1 and of 3 give a badge
     * of 6. Both failure callbacks show the message as a toast.
     */
    private void  getCartList(){
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        Map<String, String> map = new HashMap<>();
        map.put("shopCode","174");
        apiSubscribe.getCartListNoLoading(this, map, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<List<CartBean>>() {
            @Override
            public void onNetFault(String message, int status) {
                Log.v("zzz","onNetFault"+message);
                Toast.makeText(MainActivity.this,message,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String message, int status) {
                Log.v("zzz","onNetFault"+message);
                Toast.makeText(MainActivity.this,message,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(List<CartBean> cartBeans, String message) {
                int count = 0;
                for (CartBean cartBean : cartBeans){
                    for (CartGoodBean cartGoodBean: cartBean.getOrderDetailList()) {
                        count +=cartGoodBean.getgOrderCount();
                    }
                }
                refreshNum(count);
            }
        });
    }

    private void isNeedUpdate(){
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        Map<String, String> map = new HashMap<>();
        // Sends the installed version name to the server. Only when the reply says an update is
        // needed is a CheckDialog shown; confirming it opens the app's market page through a view
        // intent.
        apiSubscribe.isNeedUpdate(this, ApkUtil.getVersionName(this), new ResponseListener<VersionBean>() {
            @Override
            public void onNetFault(String message, int status) {
                Log.v("zzz","onNetFault"+message);
                Toast.makeText(MainActivity.this,message,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String message, int status) {
                Log.v("zzz","onNetFault"+message);
                Toast.makeText(MainActivity.this,message,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(VersionBean versionBean, String message) {
                if (versionBean.isNeedUpdate()){
                    CheckDialog checkDialog = new CheckDialog();
                    checkDialog.show(getFragmentManager(),"checkDialog");
                    checkDialog.setListener(new CheckDialog.OnSuccessListener() {
                        @Override
                        public void onConfirm() {
                            Uri uri = Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=com.sc.meihaomall&fromcase=40002");
                            Intent vIntent = new Intent(Intent.ACTION_VIEW,uri);
                            startActivity(vIntent);
                        }
                    });
                }
            }
        });
    }


    public void refreshNum(int num) {
        // The bar's first child is its menu view, and child 2 of that is the third item, which
        // carries the badge.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) navView.getChildAt(0);
        BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(2);
        if (badge == null)
            itemView.addView(badge = LayoutInflater.from(this).inflate(R.layout.menu_badge, menuView, false));
        TextView textView = badge.findViewById(R.id.tv_msg_count);
        // Counts above zero are shown. Zero or negative counts reset the text to "0" and hide the
        // badge.
        if (num>0) {
            textView.setText(String.valueOf(num));
            textView.setVisibility(View.VISIBLE);
        }else {
            textView.setText(String.valueOf(0));
            textView.setVisibility(View.GONE);
        }
    }

    public void skipCategory(){
        // Because the bar is wired to the NavController, selecting the item also navigates to the
        // category destination.
        navView.setSelectedItemId(R.id.navigation_category);

    }

    public void playAnim(View iv){
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) navView.getChildAt(0);
        final BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(2);
        mRootView = (ViewGroup) getWindow().getDecorView();
        final int[] startLoc = new int[2];
        final int[] endLoc = new int[2];
        iv.getLocationInWindow(startLoc);
        itemView.getLocationInWindow(endLoc);
        final PointF startP = new PointF();
        final PointF endP = new PointF();
        final PointF controlP = new PointF();
        // The start is the view's top-left corner shifted by half the 15 dp dot size. The end
        // places the dot centred on the third item.
        startP.x = startLoc[0]+RxScreenTool.dip2px(this,15)/2;
        startP.y = startLoc[1]+RxScreenTool.dip2px(this,15)/2;
        endP.x = endLoc[0] + itemView.getWidth()/2 - RxScreenTool.dip2px(this,15)/2;
        endP.y = endLoc[1] + itemView.getHeight()/2 - RxScreenTool.dip2px(this,15)/2;
        // The control point shares the end's x and the start's y. For a start of (100, 400) and an
        // end of (540, 1800), the control point is (540, 400).
        controlP.x = endP.x;
        controlP.y = startP.y;
        final ImageView imageView = new ImageView(this);
        // The dot is added before its size is set, because the decor view supplies layout params
        // on addView; getLayoutParams would return null before that.
        mRootView.addView(imageView);
        imageView.setBackgroundResource(R.drawable.bg_oval_red);
        imageView.getLayoutParams().width = RxScreenTool.dip2px(this,15);
        imageView.getLayoutParams().height = RxScreenTool.dip2px(this,15);
        ValueAnimator bezierAnim = ValueAnimator.ofObject(new CartEvaluator(controlP), startP, endP);
        bezierAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // On each frame the dot's top-left corner is moved to the point computed by
                // CartEvaluator.
                PointF pointF = (PointF) animation.getAnimatedValue();
                imageView.setX(pointF.x);
                imageView.setY(pointF.y);
            }
        });
        bezierAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The dot is removed first, then the item pulses to 1.2 times its size and back on
                // both axes together over 400 ms.
                mRootView.removeView(imageView);
                AnimatorSet animatorSet = new AnimatorSet();
                ObjectAnimator animatorX = ObjectAnimator.ofFloat(itemView, "scaleX", 1.0f,1.2f, 1.0f);
                ObjectAnimator animatorY = ObjectAnimator.ofFloat(itemView, "scaleY", 1.0f, 1.2f, 1.0f);
                animatorSet.play(animatorX).with(animatorY);//两个动画同时开始
                animatorSet.setDuration(400);
                animatorSet.start();
            }
        });
        // The flight lasts 800 ms, and the 400 ms pulse follows only after it ends.
        bezierAnim.setDuration(800);
        bezierAnim.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from ActivityManager, matching the addActivity call in onCreate.
        ActivityManager.getInstance().removeActivity(this);
    }
}
