/*
 * Runs a store-front screen that first settles on one store and then fills the screen with that
 * store's banners, menu categories, featured activity goods and a paged grid of hot goods with
 * pull-to-refresh. The store (mShopBean) comes from the first source that has one: the app-wide
 * store bean in mAppContext, then JSON cached under the "shop" preference, then a one-shot
 * location fix that queries a store list, and last a plain store query used when permission is
 * denied or the fix fails. Each network path that finds a store saves it in mAppContext, caches it
 * under "shop" and calls initData. initData fills the top bar and starts getHomeGood and
 * getCategory1, so no goods page is requested while mShopBean is null. Taps on banners, menu
 * entries and goods lead to forwardBanner, AdListActivity, GoodDetailActivity or addCart, and
 * addCart reports the new cart count to a StoreMainActivity host.
 */
package com.sc.meihaomall.ui.storefront;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelroto.rvbanner.lib.RecyclerViewBanner;
import com.sc.meihaomall.MainActivity;
import com.sc.meihaomall.R;
import com.sc.meihaomall.StoreMainActivity;
import com.sc.meihaomall.adapter.HomeGoodAdapter;
import com.sc.meihaomall.adapter.HomeHotAdapter;
import com.sc.meihaomall.adapter.MenuAdapter;
import com.sc.meihaomall.bean.AddCartBean;
import com.sc.meihaomall.common.BaseFragment;
import com.sc.meihaomall.databinding.FragmentStorefrontBinding;
import com.sc.meihaomall.dialog.LocationConfirmDialog;
import com.sc.meihaomall.net.base.ResponseListener;
import com.sc.meihaomall.net.bean.BannerBean;
import com.sc.meihaomall.net.bean.GoodBean;
import com.sc.meihaomall.net.bean.HomeCategoryBean;
import com.sc.meihaomall.net.bean.HomeGoodVO;
import com.sc.meihaomall.net.bean.NewGoodListVO;
import com.sc.meihaomall.net.bean.PageListVO;
import com.sc.meihaomall.net.bean.ReqStoreBean;
import com.sc.meihaomall.net.bean.ResCartBean;
import com.sc.meihaomall.net.bean.ShopStoreBean;
import com.sc.meihaomall.net.bean.UserBean;
import com.sc.meihaomall.net.subscribe.ApiSubscribe;
import com.sc.meihaomall.ui.category.SearchActivity;
import com.sc.meihaomall.ui.home.AdListActivity;
import com.sc.meihaomall.ui.home.GoodDetailActivity;
import com.sc.meihaomall.ui.mine.UserCodeActivity;
import com.sc.meihaomall.ui.mine.WebViewActivity;
import com.sc.meihaomall.util.FJsonUtils;
import com.sc.meihaomall.util.GsonUtils;
import com.sc.meihaomall.util.RxScreenTool;
import com.sc.meihaomall.util.ScreenUtil;
import com.sc.meihaomall.util.SharedPreferencesUtil;
import com.sc.meihaomall.util.StringUtil;
import com.sc.meihaomall.widget.GlideRoundTransform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Listens to clicks for the header's activity-title row and receives EasyPermissions callbacks for
 * the location request.
 */
public class StoreFrontFragment extends BaseFragment implements View.OnClickListener,EasyPermissions.PermissionCallbacks{
    /**
     * Set in onCreateView before any other method touches a view, because every init step reads
     * its child views.
     */
    FragmentStorefrontBinding binding;
    private final int REQUEST_CODE_ASK_RUNTIME_PERMISSIONS = 124;
    /**
     * Created lazily by initLocation, and a non-null value there means a request is already under
     * way. onDestroy stops it, releases it and sets it back to null.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    private HomeGoodAdapter mAdapter;
    private ImageView imgOne,imgTwo,imgThree;
    private TextView tvAdTitle;
    private LinearLayout llAdTitle;
    private HomeHotAdapter mHotAdapter;
    /**
     * The next page getHomeGood will request. It is reset to 1 on pull-to-refresh and on a store
     * change, and raised only after a page leaves the server total above the rows already shown.
     */
    private int pageNum = 1;
    /**
     * Filled by the getNetGoods response and read when the activity-title row is tapped; both are
     * null until that response arrives.
     */
    private String adCode,adTitle;
    private MenuAdapter mMenuAdapter;

    /**
     * gpsX holds the latitude and gpsY the longitude of the last good fix, and getShopStoreList
     * sends them as strings.
     */
    private double gpsX,gpsY;
    /**
     * The store everything is loaded for; getHomeGood and getCategory1 read it, and initData needs
     * it to be non-null.
     */
    private ShopStoreBean mShopBean;
    /**
     * Inflated once in initHeader and attached to mAdapter as its header; getAdBanner later finds
     * the banner view inside it.
     */
    private View header;
    private TextView tvYingYeTime;
    private static final int RC_LOCATION_PERM = 125;
    private static final String[] LOCATION_PERMISSION = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order below matters: initRecyclerView creates mAdapter and, through initHeader,
        // mMenuAdapter and mHotAdapter, and initEvent then sets listeners on all three, so
        // swapping the two calls would leave initEvent working on null adapters.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_storefront, container, false);
        initRecyclerView();
        initEvent();
        // Puts the app-wide context into shop type 6 with an empty shop code; menu and banner taps
        // may later write a shop code here before moving to the category tab.
        mAppContext.setShopType(6);
        mAppContext.setShopCode("");
        // Tells whichever of the two host activities is present that tab 1 is now shown; any other
        // host is left alone.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).onTabChanged(1);
        } else if (getActivity() instanceof StoreMainActivity) {
            ((StoreMainActivity) getActivity()).onTabChanged(1);
        }
        // Runs after the adapters and listeners exist, because init may call initData, which fills
        // those adapters at once.
        init();
        return binding.getRoot();
    }

    private void init(){
        // The inherited bar field is assigned from this layout before initTopBar is called.
        bar = binding.bar;
        initTopBar();
        // The top image area gets the status-bar height plus 80dp, for example 72px + 80dp at
        // density 3 = 72 + 240 = 312px.
        int height = ScreenUtil.getStatusBarHeight(getActivity());
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)binding.rlImg.getLayoutParams();
        params.height = height+RxScreenTool.dip2px(mConetxt,80);
        binding.rlImg.setLayoutParams(params);
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_down_whtie);
        // setCompoundDrawables only draws a drawable that already has bounds, so the arrow is
        // sized here to 20x20 pixels.
        drawable.setBounds(0, 0, 20, 20);//依次为左、上、右、下边界
        binding.tvStoreName.setCompoundDrawables(null, null, drawable, null);
        binding.tvStoreName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mConetxt, StoreListActivity.class);
                // The chosen store comes back through onActivityResult, which reads the "bean"
                // extra and does not check this request code.
                startActivityForResult(intent,101);
            }
        });
        initTabWidth();
        // Banner loading does not depend on the store, so it starts before the store is settled;
        // its callback draws into the header made in initRecyclerView.
        getAdBanner();
        // Store lookup order: an in-memory bean first, then the cached JSON, then location.
        if (mAppContext.getStoreBean()!=null){
            mShopBean = mAppContext.getStoreBean();
            initData();
        }else {
            // Both a null result and an empty string count as no cached store and fall through to
            // the location request.
            Object object = SharedPreferencesUtil.getData("shop", "");

            if (object!=null){
                String result = object.toString();
                if (!TextUtils.isEmpty(result)){
                    // A cached store is pushed back into mAppContext so other screens see the same
                    // store, and initData runs without any store request.
                    mShopBean = FJsonUtils.fromJson(result,ShopStoreBean.class);
                    mAppContext.setStoreBean(mShopBean);
                    mAppContext.setShopName(mShopBean.getShopName());
                    mAppContext.setShopCode(mShopBean.getShopCode());
                    mAppContext.setStoreBean(mShopBean);
                    initData();
                }else {
                    // With no store known, location decides it: a fix leads to getShopStoreList,
                    // and denial or a failed fix leads to getShopStore.
                    locationAndContactsTask();
                }
            }else {
                locationAndContactsTask();
            }
        }
        // Runs right away, so when the store is still being found the request goes without a
        // shopCode.
        getNetGoods();
        getAdMore();
        binding.refreshLayout.setColorSchemeResources(R.color.main_red);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes getHomeGood replace the grid rather than append, and
                // that reply also stops the refresh spinner.
                pageNum = 1;
                getHomeGood();
            }
        });
    }

    private boolean hasLocationPermissions() {
        // True only when both the fine and coarse location permissions are granted.
        return EasyPermissions.hasPermissions(getActivity(), LOCATION_PERMISSION);
    }

    /**
     * EasyPermissions calls this method again once every permission under RC_LOCATION_PERM is
     * granted, and onPermissionsGranted also calls initLocation, so initLocation can be reached
     * twice; its null check keeps it to one client.
     */
    @AfterPermissionGranted(RC_LOCATION_PERM)
    public void locationAndContactsTask() {
        if (hasLocationPermissions()) {
           initLocation();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "开启定位权限",
                    RC_LOCATION_PERM, LOCATION_PERMISSION);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Log.i("TAG","======granted");
        // Runs for any granted subset as well, so location may start with only one of the two
        // permissions.
        initLocation();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Log.i("TAG","======Denied");
        // With location refused, the store comes from a query that carries no coordinates.
        getShopStore();
    }

    private void showLocationDialog(){
        LocationConfirmDialog locationConfirmDialog = new LocationConfirmDialog();
        locationConfirmDialog.show(getActivity().getFragmentManager(), "confirDialog");
        locationConfirmDialog.setListener(new LocationConfirmDialog.OnSuccessListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {

            }
        });
    }

    private void initRecyclerView(){
        // A two-column vertical grid for the hot-goods list.
        GridLayoutManager manager = new GridLayoutManager(getActivity(),2);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        // Starts with an empty list so the header and load-more footer can attach before any goods
        // arrive.
        mAdapter = new HomeGoodAdapter(new ArrayList<>());
        mAdapter.openLoadAnimation();
        mAdapter.notifyDataSetChanged();
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(new ArrayList<>());
        mAdapter.notifyDataSetChanged();
        // Must follow the adapter's creation, because initHeader adds its header view to mAdapter.
        initHeader();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Stops the fix before releasing the client, then clears the field so a later initLocation
        // would build a new one.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    private void initLocation() {
        // Stops a second call from making another client and a second location request.
        if (mLocationClient != null) {
            return;
        }
        // Uses the fragment's context field; the client lives until onDestroy.
        mLocationClient = new AMapLocationClient(mConetxt);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // An error code of 0 marks a good fix; anything else, or a null location, takes
                // the failure branch.
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                        Log.i("TAG","====="+FJsonUtils.toJson(aMapLocation));
                        gpsX = aMapLocation.getLatitude();
                        gpsY = aMapLocation.getLongitude();
                        // A store is looked up from coordinates only when none is known yet, so a
                        // store already picked is not replaced by the location result.
                        if (mAppContext.getStoreBean()==null){
                            getShopStoreList();
                        }
                } else {
                    // After a failed fix, a store still gets chosen through the query without
                    // coordinates, unless one is already set.
                    Toast.makeText(mConetxt,"定位失败",Toast.LENGTH_SHORT).show();
                    if (mAppContext.getStoreBean()==null){
                        getShopStore();
                    }
                }

            }

        });
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置只定位一次
        mLocationOption.setOnceLocation(true);
        //设置网络请求超时时间
        mLocationOption.setHttpTimeOut(8000);
        //关闭缓存机制
        mLocationOption.setLocationCacheEnable(false);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    private void checkRuntimePermission() { //运行时权限检查
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Pre-Android 6, just allow it.
            initLocation();
        } else {
            // Android M Permission check
            List<String> permissionsNeeded = new ArrayList<String>();
            addPermissionIfRequired(permissionsNeeded, Manifest.permission.ACCESS_COARSE_LOCATION);
            addPermissionIfRequired(permissionsNeeded, Manifest.permission.ACCESS_FINE_LOCATION);
            if (permissionsNeeded.isEmpty()) {
                initLocation();
            } else {
                requestPermissions(permissionsNeeded.toArray(new String[permissionsNeeded.size()]),REQUEST_CODE_ASK_RUNTIME_PERMISSIONS);
            }
        }
    }

    private boolean addPermissionIfRequired(List<String> permissionList, String permission) {
        boolean hasPermission = true;
        if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(permission);
            hasPermission = false;
        }
        return hasPermission;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the system result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied and reruns the @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults,this);
    }


    private void initHeader(){
        // The header holds the banner, the three ad images, the activity title row, the store
        // opening-hours text, the menu grid and the hot strip.
        header = LayoutInflater.from(mConetxt).inflate(R.layout.layout_store_header,null);
        imgOne = header.findViewById(R.id.img_one);
        imgTwo = header.findViewById(R.id.img_two);
        imgThree = header.findViewById(R.id.img_three);
        tvAdTitle = header.findViewById(R.id.tv_ad_title);
        llAdTitle = header.findViewById(R.id.ll_ad_title);
        tvYingYeTime = header.findViewById(R.id.tv_yingye_time);
        llAdTitle.setOnClickListener(this);
        LinearLayout llImg = header.findViewById(R.id.ll_img);
        RecyclerView rvMenu = header.findViewById(R.id.rv_menu);
        RecyclerView rvHot = header.findViewById(R.id.rv_hot);
        // The hot and menu adapters are created here, so both exist before initEvent sets their
        // listeners.
        initHotRecyclerView(rvHot);
        initMenuRecyclerView(rvMenu);
        // With this header added, mAdapter shows the header above the goods grid.
        mAdapter.addHeaderView(header);
        // The image row spans the screen and is as tall as half of the screen minus 15dp; at
        // 1080px and density 3 that is (1080 - 45) / 2 = 517px.
        int mScreenWidth = RxScreenTool.getDisplayMetrics(mConetxt).widthPixels;
        int width = (mScreenWidth - RxScreenTool.dip2px(mConetxt,15))/2;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llImg.getLayoutParams();
        layoutParams.width = mScreenWidth;
        layoutParams.height = width;
        llImg.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)imgThree.getLayoutParams();
        // The third image is the screen width minus 10dp, with its height set by a fixed ratio; at
        // 1080px and density 3 that is 1050px wide and (int)(1050 × 0.41152…) = 432px tall.
        params.width =(mScreenWidth - RxScreenTool.dip2px(mConetxt,10));
        params.height = (int)((mScreenWidth - RxScreenTool.dip2px(mConetxt,10))*0.4115226337448559);
        imgThree.setLayoutParams(params);
    }

    private void initMenuRecyclerView(RecyclerView rvMenu){
        // A five-column grid for the menu categories, filled by getCategory1 and getCategory.
        GridLayoutManager manager = new GridLayoutManager(getActivity(),5);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvMenu.setLayoutManager(manager);
        mMenuAdapter = new MenuAdapter(new ArrayList<>());
        mMenuAdapter.openLoadAnimation();
        mMenuAdapter.notifyDataSetChanged();
        rvMenu.setAdapter(mMenuAdapter);
    }

    private void initHotRecyclerView(RecyclerView rvHot){
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        // Featured activity goods scroll sideways in one row.
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rvHot.setLayoutManager(manager);
        mHotAdapter = new HomeHotAdapter(new ArrayList<>());
        mHotAdapter.openLoadAnimation();
        mHotAdapter.setNewData(new ArrayList<>());
        mHotAdapter.notifyDataSetChanged();
        rvHot.setAdapter(mHotAdapter);
    }

    private void initEvent(){
        // Going to the mall opens MainActivity and finishes the current host, so going back does
        // not return here.
        binding.llMall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mConetxt, MainActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        });

        binding.llCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens when no user is cached; otherwise the web page gets the cached
                // user's code and token as query parameters.
                Object object = SharedPreferencesUtil.getData("userCache", "");
                String result = object.toString();
                if (!TextUtils.isEmpty(result)){
                    UserBean userBean = FJsonUtils.fromJson(result,UserBean.class);
                    Intent intent = new Intent(mConetxt, WebViewActivity.class);
                    intent.putExtra("url","https://app2.shop.example/profile/upload/20210430/app/h5/#/inviteFriend?userCode="+userBean.getUserCode()+"&token="+userBean.getToken());
                    startActivity(intent);
                }

            }
        });

        mMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // For category type "3", cateValue holds a shop code and a category code separated
                // by a comma, and both go into mAppContext; it needs at least one comma for str[1]
                // to exist.
                if ("3".equals(mMenuAdapter.getData().get(position).getCateType())){
                    String[] str = mMenuAdapter.getData().get(position).getCateValue().split(",");
                    mAppContext.setShopCode(str[0]);
                    mAppContext.setCateCode(str[1]);
                    // Only a StoreMainActivity host switches to its category tab; under another
                    // host the codes are stored but nothing changes on screen.
                    if (getActivity() instanceof StoreMainActivity) {
                        ((StoreMainActivity)getActivity()).skipCategory();
                    }
                }else {
                    // Every other category type opens the activity list, with cateValue as its
                    // code and cateName as its title.
                    Intent intent = new Intent(mConetxt, AdListActivity.class);
                    intent.putExtra("title",mMenuAdapter.getData().get(position).getCateName());
                    intent.putExtra("code",mMenuAdapter.getData().get(position).getCateValue());
                    startActivity(intent);
                }

            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent(mConetxt, GoodDetailActivity.class);
                intent.putExtra("shopCode",mAdapter.getData().get(position).getShopCode());
                intent.putExtra("pluCode",mAdapter.getData().get(position).getPluCode());
                startActivity(intent);
            }
        });

        mHotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent(mConetxt, GoodDetailActivity.class);
                intent.putExtra("shopCode",mHotAdapter.getData().get(position).getShopCode());
                intent.putExtra("pluCode",mHotAdapter.getData().get(position).getPluCode());
                startActivity(intent);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.fl_add:
                        // stock is parsed as a float and the item is added only when it is above
                        // zero, for example "0" or "0.0" adds nothing.
                        if (Float.parseFloat(mAdapter.getData().get(position).getStock())>0.0f){
                            addCart(mAdapter.getData().get(position),view);
                        }
                        break;
                }

            }
        });

        mHotAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.fl_add:
                        addCart(mHotAdapter.getData().get(position),view);
                        break;
                }

            }
        });

        // Each load-more request fetches the page in pageNum, which getHomeGood has already raised
        // after the previous page.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getHomeGood();
            }
        },binding.recyclerView);

        binding.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mConetxt, SearchActivity.class);
                startActivity(intent);
            }
        });
        // Opens the user code screen from the top bar.
        binding.flQrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mConetxt, UserCodeActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Sizes the header banner from the screen width, for example 1080px × 0.5625 gives (int) 607.5
     * = 607px tall, and loads each slide's image only when the banner switches to it.
     */
    private void initBanner(View view,List<BannerBean> list) {
        RecyclerViewBanner banner = view.findViewById(R.id.banner);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) banner.getLayoutParams();
        int width = RxScreenTool.getDisplayMetrics(getActivity()).widthPixels;
        params.width = width;
        params.height = (int) (width * 0.5625);
        banner.setLayoutParams(params);
        banner.setRvBannerData(list);
        banner.setOnSwitchRvBannerListener(new RecyclerViewBanner.OnSwitchRvBannerListener() {
            @Override
            public void switchBanner(int position, AppCompatImageView ivBanner) {
                Glide.with(mConetxt).load(StringUtil.getImageUrl(list.get(position).getbImg())).into(ivBanner);
            }
        });
        banner.setOnRvBannerClickListener(new RecyclerViewBanner.OnRvBannerClickListener() {
            @Override
            public void onClick(int position) {
                // A tap on a banner slide follows the same routing as the ad images.
                forwardBanner(list.get(position));
            }
        });
    }

    private View getPageView(final String s) {
        ImageView mImageView = new ImageView(getActivity());
        Glide.with(getActivity()).load(StringUtil.getImageUrl(s)).apply(new RequestOptions().transform(new GlideRoundTransform(getActivity(),15))).into(mImageView);
        mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return mImageView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_ad_title:
                Intent intent = new Intent(mConetxt, AdListActivity.class);
                // Both values are null until getNetGoods has succeeded.
                intent.putExtra("code",adCode);
                intent.putExtra("title",adTitle);
                startActivity(intent);
                break;
            case R.id.ll_search:
                startActivity(new Intent(mConetxt, SearchActivity.class));
                break;

        }
    }

    /**
     * The fallback store query: page 1 of up to 15 stores of type 6, with no coordinates. The
     * first store returned is saved in mAppContext and cached as JSON under "shop", so a later
     * init finds it without any request. An empty or null list leaves no store, so the goods grid
     * and store menu stay empty.
     */
    private void getShopStore() {
        ApiSubscribe apiSubscribe = new ApiSubscribe(getActivity());
        ReqStoreBean reqStoreBean = new ReqStoreBean();
        reqStoreBean.setPageNum(1);
        reqStoreBean.setPageSize(15);
        reqStoreBean.setShopType("6");
        Log.i("TAG",FJsonUtils.toJson(reqStoreBean));
        apiSubscribe.getShopStore(getActivity(), GsonUtils.getInstance().gsonToString(reqStoreBean), SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<List<ShopStoreBean>>() {
            @Override
            public void onNetFault(String error, int code) {
                Log.v("zzz","onNetFault" + error);
                Toast.makeText(mConetxt,error,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String error, int code) {
                Log.v("zzz","onNetFault" + error);
                Toast.makeText(mConetxt,error,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(List<ShopStoreBean> data, String message) {
                Log.i("TAG",FJsonUtils.toJson(data));
                if (data!=null&&data.size()>0){
                    mShopBean = data.get(0);
                    mAppContext.setStoreBean(mShopBean);
                    SharedPreferencesUtil.putData("shop",FJsonUtils.toJson(mShopBean));
                    initData();
                }
            }
        });
    }

    /**
     * Adds the categories for shop type 6 after the store-specific ones from getCategory1, because
     * it is called only from that request's success.
     */
    private void getCategory(){
        ApiSubscribe apiSubscribe = new ApiSubscribe(getActivity());
        Map<String,String> map = new HashMap<>();
        map.put("shopType","6");
        apiSubscribe.getHomeCategory(getActivity(), map, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<HomeCategoryBean>() {
            @Override
            public void onNetFault(String error, int code) {
                Log.v("zzz","onNetFault" + error);
                Toast.makeText(mConetxt,error,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String error, int code) {
                Log.v("zzz","onNetFault" + error);
                Toast.makeText(mConetxt,error,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(HomeCategoryBean data, String message) {
                Log.i("TAG","===="+FJsonUtils.toJson(data));
                // addData appends, so these entries follow whatever getCategory1 just set.
                mMenuAdapter.addData(data.getCmsCateList());
                mMenuAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Loads the menu entries for the current store; setNewData replaces the whole menu, so a store
     * change drops the old entries before getCategory appends the shared ones. It reads mShopBean
     * and is called only from initData, after a store is set.
     */
    private void getCategory1(){
        ApiSubscribe apiSubscribe = new ApiSubscribe(getActivity());
        Map<String,String> map = new HashMap<>();
        map.put("shopCode",""+mShopBean.getShopCode());
        Log.i("TAG",FJsonUtils.toJson(map));
        apiSubscribe.getHomeCategory1(getActivity(), map, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<List<HomeCategoryBean.Item>>() {
            @Override
            public void onNetFault(String error, int code) {
                Log.v("zzz","onNetFault" + error);
                Toast.makeText(mConetxt,error,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String error, int code) {
                Log.v("zzz","onNetFault" + error);
                Toast.makeText(mConetxt,error,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(List<HomeCategoryBean.Item> data, String message) {
                Log.i("TAG","test======"+FJsonUtils.toJson(data));
                mMenuAdapter.setNewData(data);
                getCategory();
            }
        });
    }

    /**
     * Requests the banner slides under ccode "3" and hands them to initBanner, which draws them
     * into the header.
     */
    private void getAdBanner() {
        ApiSubscribe apiSubscribe = new ApiSubscribe(getActivity());
        Map<String,String> map = new HashMap<>();
        map.put("ccode","3");
        apiSubscribe.getBanner(getActivity(), map, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<List<BannerBean>>() {
            @Override
            public void onNetFault(String error, int code) {
                Log.v("zzz","onNetFault" + error);
                Toast.makeText(mConetxt,error,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String error, int code) {
                Log.v("zzz","onNetFault" + error);
                Toast.makeText(mConetxt,error,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(List<BannerBean> data, String message) {
                initBanner(header,data);
            }
        });
    }

    /**
     * Requests the image ads under ccode "5"; only a reply of exactly three entries fills the
     * three header images and their clicks, and any other count leaves them as they were.
     */
    private void getAdMore() {
        ApiSubscribe apiSubscribe = new ApiSubscribe(getActivity());
        Map<String,String> map = new HashMap<>();
        map.put("ccode","5");
        apiSubscribe.getBanner(getActivity(), map, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<List<BannerBean>>() {
            @Override
            public void onNetFault(String error, int code) {
                Log.v("zzz","onNetFault" + error);
                Toast.makeText(mConetxt,error,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String error, int code) {
                Log.v("zzz","onNetFault" + error);
                Toast.makeText(mConetxt,error,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(List<BannerBean> data, String message) {
                if (data.size()==3){
                    Glide.with(mConetxt).load(StringUtil.getImageUrl(data.get(0).getbImg())).into(imgOne);
                    Glide.with(mConetxt).load(StringUtil.getImageUrl(data.get(1).getbImg())).into(imgTwo);
                    Glide.with(mConetxt).load(StringUtil.getImageUrl(data.get(2).getbImg())).into(imgThree);
                    imgOne.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            forwardBanner(data.get(0));
                        }
                    });
                    imgTwo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            forwardBanner(data.get(1));
                        }
                    });
                    imgThree.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            forwardBanner(data.get(2));
                        }
                    });
                }

            }
        });
    }

    /**
     * Routes a tapped banner by its bType: "0" opens bValue as a web page, "1" jumps to a
     * category, "2" opens an activity list, and any other type does nothing.
     */
    private void forwardBanner(BannerBean bannerBean){
        String type = bannerBean.getbType();
        switch (type){
            case "0"://内部连接
                // In "0", {0} is replaced by the cached user code and {1} by the token, for
                // example "page?u={0}&t={1}" with code U1 and token T becomes "page?u=U1&t=T";
                // with no cached user both parts become empty.
                Object object = SharedPreferencesUtil.getData("userCache", "");
                String result = object.toString();
                if (!TextUtils.isEmpty(result)){
                    UserBean userBean = FJsonUtils.fromJson(result,UserBean.class);
                    Intent intent = new Intent(mConetxt, WebViewActivity.class);
                    intent.putExtra("url",bannerBean.getbValue().replace("{0}",userBean.getUserCode()).replace("{1}",userBean.getToken()));
                    startActivity(intent);
                    // Returns early so the web page is not opened a second time with blank values.
                    return;
                }
                Intent intent = new Intent(mConetxt, WebViewActivity.class);
                intent.putExtra("url",bannerBean.getbValue().replace("{0}","").replace("{1}",""));
                startActivity(intent);
                break;
            case "1"://分类进入
                // As with menu type "3", bValue is split into a shop code and a category code, and
                // the switch happens only under a StoreMainActivity host.
                String[] str = bannerBean.getbValue().split(",");
                mAppContext.setShopCode(str[0]);
                mAppContext.setCateCode(str[1]);
                if (getActivity() instanceof StoreMainActivity) {
                    ((StoreMainActivity)getActivity()).skipCategory();
                }
                break;
            case "2"://活动列表进入
                Intent intent1 = new Intent(mConetxt, AdListActivity.class);
                intent1.putExtra("code",bannerBean.getbValue());
                intent1.putExtra("title",bannerBean.getbName());
                startActivity(intent1);
                break;
        }
    }

    /**
     * Loads the featured activity and its goods, scoped to the store in mAppContext when one is
     * set. The reply sets adCode and adTitle, fills the horizontal hot strip when it has rows, and
     * shows the activity title row either way.
     */
    private void getNetGoods() {
        ApiSubscribe apiSubscribe = new ApiSubscribe(getActivity());
        Map<String,String> map = new HashMap<>();
        if (mAppContext.getStoreBean()!=null){
            map.put("shopCode",mAppContext.getStoreBean().getShopCode());
        }
        apiSubscribe.getNewGoods(getActivity(), map, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<NewGoodListVO>() {
            @Override
            public void onNetFault(String error, int code) {
                Log.v("zzz","onNetFault" + error);
                Toast.makeText(mConetxt,error,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String error, int code) {
                Log.v("zzz","onNetFault" + error);
                Toast.makeText(mConetxt,error,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(NewGoodListVO data, String message) {
                adCode = data.getActivityCode();
                adTitle = data.getActivity().getActivityName();
                if (data.getPlu()!=null&&data.getPlu().getRows()!=null&&data.getPlu().getRows().size()>0){
                    // setNewData replaces the strip, so a later reply does not keep older items.
                    mHotAdapter.setNewData(data.getPlu().getRows());
                    mHotAdapter.notifyDataSetChanged();
                    tvAdTitle.setText(data.getActivity().getActivityName());
                    llAdTitle.setVisibility(View.VISIBLE);
                }else {
                    llAdTitle.setVisibility(View.VISIBLE);
                    tvAdTitle.setText(data.getActivity().getActivityName());
                }
            }
        });
    }


    /**
     * Loads one page of hot goods (20 rows, isHot 1) for the current store. Page 1 replaces the
     * grid and later pages append, and load-more stays enabled while the server total is above the
     * rows shown. For example, with a total of 45: page 1 gives 20 (20 < 45, next page 2), page 2
     * gives 40 (next page 3), and page 3 gives 45, which ends loading.
     */
    private void getHomeGood() {
        ApiSubscribe apiSubscribe = new ApiSubscribe(getActivity());
        Map<String,String> map = new HashMap<>();
        map.put("shopType","6");
        // With no store yet, it stops the refresh spinner and the load-more footer so neither
        // keeps spinning, and sends nothing.
        if (mShopBean == null) {
            binding.refreshLayout.setRefreshing(false);
            mAdapter.loadMoreComplete();
            return;
        }
        map.put("shopCode",mShopBean.getShopCode());
        map.put("isHot","1");
        map.put("pageNum",""+pageNum);
        map.put("pageSize","20");
        Log.i("TAG",GsonUtils.getInstance().gsonToString(map));
        apiSubscribe.getHomeGood(getActivity(), map, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<HomeGoodVO>() {
            @Override
            public void onNetFault(String error, int code) {
                Log.v("zzz","onNetFault" + error);
                Toast.makeText(mConetxt,error,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String error, int code) {
                Log.v("zzz","onNetFault" + error);
                Toast.makeText(mConetxt,error,Toast.LENGTH_SHORT).show();
                binding.refreshLayout.setRefreshing(false);
                mAdapter.loadMoreFail();
            }

            @Override
            public void onDataSuccess(HomeGoodVO data, String message) {
                // Page 1 comes from a first load, a refresh or a store change, so it replaces the
                // list and stops the refresh spinner.
                if (pageNum==1){
                    mAdapter.setNewData(data.getRows());
                    mAdapter.notifyDataSetChanged();
                    if (binding.refreshLayout.isRefreshing()){
                        binding.refreshLayout.setRefreshing(false);
                    }
                }else {
                    mAdapter.addData(data.getRows());
                }
                // The total is compared with the adapter's full data size, which counts every page
                // appended so far.
                if (data.getTotal()>mAdapter.getData().size()){
                    pageNum++;
                    mAdapter.loadMoreComplete();
                    mAdapter.setEnableLoadMore(true);
                }else {
                    // false keeps the end-of-list footer visible instead of hiding it.
                    mAdapter.loadMoreEnd(false);
                }

            }
        });
    }


    /**
     * Asks for stores of type 6 around the last fix, sending the latitude as ShopGpsX and the
     * longitude as ShopGpsY with isSearch "0". The first store in the returned page is saved,
     * cached and loaded just as in getShopStore; an empty page leaves no store.
     */
    private void getShopStoreList(){
        ApiSubscribe apiSubscribe = new ApiSubscribe(getActivity());
        ReqStoreBean reqStoreBean = new ReqStoreBean();
        reqStoreBean.setPageNum(1);
        reqStoreBean.setPageSize(15);
        reqStoreBean.setShopGpsX(""+gpsX);
        reqStoreBean.setShopGpsY(""+gpsY);
        reqStoreBean.setShopType("6");
        reqStoreBean.setIsSearch("0");
        Log.i("TAG","===="+FJsonUtils.toJson(reqStoreBean));
        apiSubscribe.getShopStoreList(getActivity(), GsonUtils.getInstance().gsonToString(reqStoreBean), SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<PageListVO<ShopStoreBean>>() {
            @Override
            public void onNetFault(String error, int code) {
                Log.v("zzz","onNetFault" + error);
                Toast.makeText(mConetxt,error,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String error, int code) {
                Log.v("zzz","onNetFault" + error);
                Toast.makeText(mConetxt,error,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(PageListVO<ShopStoreBean> data, String message) {
                if (data.getList()!=null&&data.getList().size()>0){
                    mShopBean = data.getList().get(0);
                    mAppContext.setStoreBean(mShopBean);
                    SharedPreferencesUtil.putData("shop",FJsonUtils.toJson(mShopBean));
                    initData();
                }
            }
        });
    }

    /**
     * Shows the current store and starts its data loads; mShopBean must be set first. The tab text
     * gets the store name, the store-name view gets the address, and the top image gets the store
     * banner.
     */
    private void initData(){
        binding.tvStoreTab.setText(mShopBean.getShopName());
        binding.tvStoreName.setText(mShopBean.getShopAddr());
        // The opening-hours text lives in the header, so it is filled only once initHeader has
        // found it.
        if (tvYingYeTime!=null){
            tvYingYeTime.setText(mShopBean.getShopYingyeDes());
        }
        Glide.with(mConetxt).load(StringUtil.getImageUrl(mShopBean.getShopBanner())).into(binding.imgTop);
        // Uses the current pageNum; the first call starts at 1, and a store change resets it to 1
        // first so the grid is replaced.
        getHomeGood();
        getCategory1();
    }

    private void initTabWidth(){
        // Each of the two tabs gets two quarters of the screen width minus 2px; at 1080px that is
        // (1078 / 4) × 2 = 269 × 2 = 538px, so the two tabs take 1076px.
        int width = (RxScreenTool.getDisplayMetrics(mConetxt).widthPixels-2)/4;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.llStore.getLayoutParams();
        params.width = width*2;
        binding.llStore.setLayoutParams(params);
        LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) binding.llMall.getLayoutParams();
        params4.width = params.width;
        binding.llMall.setLayoutParams(params4);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that is OK and carries data counts as a store choice. The "bean" extra
        // becomes the new store, is cached and shared, and the grid scrolls to the top and reloads
        // from page 1 with the new store's menu.
        if (resultCode == Activity.RESULT_OK&&data!=null){
            mShopBean = (ShopStoreBean) data.getSerializableExtra("bean");
            SharedPreferencesUtil.putData("shop",FJsonUtils.toJson(mShopBean));
            mAppContext.setStoreBean(mShopBean);
            pageNum = 1;
            binding.recyclerView.smoothScrollToPosition(0);
            initData();
        }
    }

    /**
     * Adds one unit of the tapped item to the cart, using the item's own shop code and shop type,
     * and sends the request body as JSON.
     */
    private void addCart(final GoodBean goodBean,final View view){
        ApiSubscribe apiSubscribe = new ApiSubscribe(getActivity());
        AddCartBean addCartBean = new AddCartBean();
        addCartBean.setAppGoodsCode(goodBean.getAppCode());
        addCartBean.setGoodsCount("1");
        addCartBean.setPluCode(goodBean.getPluCode());
        addCartBean.setShopType(goodBean.getShopType());
        addCartBean.setShopCode(goodBean.getShopCode());
        Log.i("TAG", GsonUtils.getInstance().gsonToString(addCartBean));
        apiSubscribe.addCart(getActivity(), GsonUtils.getInstance().gsonToString(addCartBean), SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<ResCartBean>() {
            @Override
            public void onNetFault(String error, int code) {
                Log.v("zzz","onNetFault" + error);
                Toast.makeText(mConetxt,error,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String error, int code) {
                Log.v("zzz","onNetFault" + error);
                Toast.makeText(mConetxt,error,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(ResCartBean data, String message) {
                Toast.makeText(mConetxt,"添加成功",Toast.LENGTH_SHORT).show();
                // The returned cart total is parsed as a float and cut to an int for the badge,
                // for example "3.0" becomes 3; the badge update and the fly-in animation from the
                // tapped view happen only under a StoreMainActivity host.
                float num = Float.parseFloat(data.getOrderGoodsTotalCount());
                if (getActivity() instanceof StoreMainActivity) {
                    ((StoreMainActivity)getActivity()).refreshNum((int)num);
                    ((StoreMainActivity)getActivity()).playAnim(view);
                }
            }
        });
    }



}
