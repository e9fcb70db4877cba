/*
 * Hosts the store section: a bottom navigation bar wired to a NavController with four top-level
 * destinations, and a side switch button that returns to MainActivity. Each onResume fetches the
 * cart list, sums item quantities and shows the total in a badge placed on the third tab. playAnim
 * flies a small red dot from a tapped view to that tab and then pulses the tab. The activity
 * registers itself with ActivityManager in onCreate and unregisters in onDestroy. tarbarIn and
 * tarbarOut slide the switch button using the isHidden flag.
 */
package com.sc.meihaomall;

import static com.google.android.material.bottomnavigation.LabelVisibilityMode.LABEL_VISIBILITY_LABELED;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.DisplayMetrics;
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
import com.gyf.immersionbar.ImmersionBar;
import com.sc.meihaomall.bean.CartBean;
import com.sc.meihaomall.bean.CartGoodBean;
import com.sc.meihaomall.net.base.ResponseListener;
import com.sc.meihaomall.net.subscribe.ApiSubscribe;
import com.sc.meihaomall.util.ActivityManager;
import com.sc.meihaomall.util.RxScreenTool;
import com.sc.meihaomall.util.SharedPreferencesUtil;
import com.sc.meihaomall.widget.CartEvaluator;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreMainActivity extends RxAppCompatActivity {
    private BottomNavigationView navView;
    //购物车角标的view
    private View badge;
    private ImmersionBar immersionBar;


    private ViewGroup mRootView;
    private LinearLayout llSwitch;
    /**
     * Tracks whether the switch button is slid off-screen. Because it starts false, the tarbarIn
     * call in onCreate does nothing.
     */
    private boolean isHidden = false;
    private TextView tvSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_main);
        ActivityManager.getInstance().addActivity(this);
        immersionBar = ImmersionBar.with(this);
        immersionBar.init();
        getSupportActionBar().hide();
        navView = findViewById(R.id.nav_view);
        ColorStateList csl = getResources().getColorStateList(R.color.nav_selector_color);
        navView.setItemTextColor(csl);
        // A null tint list leaves the icons in their own drawable colours instead of the default
        // tint.
        navView.setItemIconTintList(null);

        navView.setLabelVisibilityMode(LABEL_VISIBILITY_LABELED);

        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_storefront, R.id.navigation_category, R.id.navigation_cart, R.id.navigation_mine)
                .build();
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(navView, navController);
        SharedPreferencesUtil.putData("enterFrom", 2);

        llSwitch = findViewById(R.id.ll_switch);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) llSwitch.getLayoutParams();
        DisplayMetrics dm = RxScreenTool.getDisplayMetrics(this);
        // The switch button is one fifth of the screen wide, for example 216 px on a 1080 px
        // screen. The slide animations move it by the same amount.
        layoutParams.width = dm.widthPixels / 5;
        llSwitch.setLayoutParams(layoutParams);

        tarbarIn();
        llSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StoreMainActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });

    }

    public void tarbarIn() {
        Log.i("TAG", isHidden + "---");
        if (isHidden) {
            DisplayMetrics dm = RxScreenTool.getDisplayMetrics(this);
            // This slides the button from fully left of its place back to zero, for example from
            // -216 to 0 px over 1000 ms on a 1080 px screen.
            ObjectAnimator animator = ObjectAnimator.ofFloat(llSwitch, "translationX", -dm.widthPixels / 5, 0);
            animator.setDuration(1000);
            animator.start();
            isHidden = false;
        }
    }

    public void tarbarOut() {
        Log.i("TAG", isHidden + "===");
        // The guard keeps a repeated call from restarting the slide while the button is already
        // out.
        if (!isHidden) {
            DisplayMetrics dm = RxScreenTool.getDisplayMetrics(this);
            ObjectAnimator animator = ObjectAnimator.ofFloat(llSwitch, "translationX", 0, -dm.widthPixels / 5);
            animator.setDuration(1000);
            animator.start();
            isHidden = true;
        }

    }

    public void onTabChanged(int position) {

    }

    public void skipMember(){
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume keeps the badge current after the user returns from screens
        // that change the cart.
        getCartList();
    }

    private void getCartList() {
        ApiSubscribe subscribe = new ApiSubscribe(this);
        Map<String, String> map = new HashMap<>();
        // The shop code is fixed at "174", and the token comes from stored preferences. The
        // NoLoading variant of the call is used here.
        map.put("shopCode", "174");
        subscribe.getCartListNoLoading(this, map, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<List<CartBean>>() {
            @Override
            public void onNetFault(String msg, int code) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(StoreMainActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String msg, int code) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(StoreMainActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(List<CartBean> t, String msg) {
                // This sums the quantity of every item across all cart groups. For example, groups
                // with items of 2 and 1, plus a group with 3, give a badge of 6.
                int count = 0;
                for (CartBean bean : t) {
                    for (CartGoodBean goodBean : bean.getOrderDetailList()) {
                        count += goodBean.getgOrderCount();
                    }
                }
                refreshNum(count);
            }
        });
    }

    public void refreshNum(int num) {
        //购物车是第三个，所以这里的index为2
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) navView.getChildAt(0);
        // The first child of BottomNavigationView is its menu view, and that view's child at index
        // 2 is the third tab's item view.
        BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(2);
        if (badge == null) {
            badge = LayoutInflater.from(this).inflate(R.layout.menu_badge, menuView, false);
            itemView.addView(badge);
        }
        TextView tvNum = badge.findViewById(R.id.tv_msg_count);
        // A zero or negative count hides the number rather than showing 0.
        if (num > 0) {
            tvNum.setText(String.valueOf(num));
            tvNum.setVisibility(View.VISIBLE);
        }else{
            tvNum.setText(String.valueOf(0));
            tvNum.setVisibility(View.GONE);
        }
    }

    public void playAnim(View view) {
        //购物车
        final BottomNavigationItemView itemView = (BottomNavigationItemView) ((BottomNavigationMenuView) navView.getChildAt(0)).getChildAt(2);

        mRootView = (ViewGroup) getWindow().getDecorView();
        int[] parentLocation = new int[2];
        int[] iconLocation = new int[2];
        view.getLocationInWindow(parentLocation);
        itemView.getLocationInWindow(iconLocation);

        final PointF mStartP = new PointF();
        final PointF mEndP = new PointF();
        final PointF mControlP = new PointF();

        // The start is offset by half the 15 dp dot size from the tapped view's window position.
        mStartP.x = parentLocation[0] + RxScreenTool.dip2px(this, 15) / 2;
        mStartP.y = parentLocation[1] + RxScreenTool.dip2px(this, 15) / 2;
        //目的点: 购物车小角标位置
        mEndP.x = iconLocation[0] + itemView.getWidth() / 2 - RxScreenTool.dip2px(this, 15) / 2;
        mEndP.y = iconLocation[1] + itemView.getHeight() / 2 - RxScreenTool.dip2px(this, 15) / 2;
        // 控制点: 终点的x轴，起点的y轴
        mControlP.x = mEndP.x;
        mControlP.y = mStartP.y;

        final ImageView goodsIV = new ImageView(this);
        // The dot is added to the decor view first so it receives default layout params, which are
        // then resized to 15 dp. Window coordinates from getLocationInWindow apply directly to
        // setX and setY there.
        mRootView.addView(goodsIV);
        goodsIV.setBackgroundResource(R.drawable.bg_oval_red);

        goodsIV.getLayoutParams().width = RxScreenTool.dip2px(this, 15);
        goodsIV.getLayoutParams().height = RxScreenTool.dip2px(this, 15);

        //青云路线
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new CartEvaluator(mControlP), mStartP, mEndP);

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                PointF pointF = (PointF) valueAnimator.getAnimatedValue();
                goodsIV.setX(pointF.x);
                goodsIV.setY(pointF.y);
            }
        });

        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Once the 800 ms flight ends, the dot is removed and the cart tab is scaled 1 to
                // 1.2 to 1 on both axes over 400 ms.
                mRootView.removeView(goodsIV);
                //属性动画集合，组合动画
                AnimatorSet animatorSet = new AnimatorSet();

                ObjectAnimator scaleAnimatorX = ObjectAnimator.ofFloat(itemView, "scaleX", 1f, 1.2f, 1f);
                ObjectAnimator scaleAnimatorY = ObjectAnimator.ofFloat(itemView, "scaleY", 1f, 1.2f, 1f);

                animatorSet.play(scaleAnimatorX).with(scaleAnimatorY);

                animatorSet.setDuration(400);

                animatorSet.start();
            }
        });


        valueAnimator.setDuration(800);
        valueAnimator.start();

    }

    //切换分类组
    public void skipCategory() {
        // Selecting the item goes through the NavigationUI listener, so this also navigates to the
        // category destination.
        navView.setSelectedItemId(R.id.navigation_category);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with addActivity in onCreate so ActivityManager does not keep a destroyed
        // activity.
        ActivityManager.getInstance().removeActivity(this);
    }

}
