/*
 * Builds the mall's home tab. It inflates a data-bound layout and places a header view on top of a
 * two-column, paged goods grid: the header holds the banner, ad images, a menu grid, two
 * horizontal hot-goods strips and the business-hours text. Each part is filled by its own
 * ApiSubscribe request, and every request sends the token stored in SharedPreferences.
 * onCreateView fixes the order: recycler views and header first, then click listeners, then init()
 * to fire the requests, then the coupon popup, store name, location permission check and
 * pickup-store lookup. Banner, notice, menu and goods taps route through forwardBanner or start
 * detail, web-view and list screens. Add buttons call addCart, and pageNum is the paging cursor
 * shared by refresh, load-more and getHomeGood.
 */
package com.sc.meihaomall.ui.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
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
import com.paradoxie.autoscrolltextview.VerticalTextview;
import com.sc.meihaomall.MainActivity;
import com.sc.meihaomall.R;
import com.sc.meihaomall.StoreMainActivity;
import com.sc.meihaomall.adapter.HomeGoodAdapter;
import com.sc.meihaomall.adapter.HomeHotAdapter;
import com.sc.meihaomall.adapter.MenuAdapter;
import com.sc.meihaomall.bean.AddCartBean;
import com.sc.meihaomall.common.BaseFragment;
import com.sc.meihaomall.databinding.FragmentHomeBinding;
import com.sc.meihaomall.dialog.CouponDialog;
import com.sc.meihaomall.net.base.ResponseListener;
import com.sc.meihaomall.net.bean.BannerBean;
import com.sc.meihaomall.net.bean.GoodBean;
import com.sc.meihaomall.net.bean.HomeCategoryBean;
import com.sc.meihaomall.net.bean.HomeCouponBean;
import com.sc.meihaomall.net.bean.HomeGoodVO;
import com.sc.meihaomall.net.bean.HomeNoticeBean;
import com.sc.meihaomall.net.bean.NewGoodListVO;
import com.sc.meihaomall.net.bean.PageListVO;
import com.sc.meihaomall.net.bean.ReqStoreBean;
import com.sc.meihaomall.net.bean.ResCartBean;
import com.sc.meihaomall.net.bean.ShopStoreBean;
import com.sc.meihaomall.net.bean.UserBean;
import com.sc.meihaomall.net.subscribe.ApiSubscribe;
import com.sc.meihaomall.ui.category.SearchActivity;
import com.sc.meihaomall.ui.mine.InviteWebViewActivity;
import com.sc.meihaomall.ui.mine.UserCodeActivity;
import com.sc.meihaomall.ui.mine.WebViewActivity;
import com.sc.meihaomall.util.FJsonUtils;
import com.sc.meihaomall.util.GsonUtils;
import com.sc.meihaomall.util.RxScreenTool;
import com.sc.meihaomall.util.SharedPreferencesUtil;
import com.sc.meihaomall.util.StringUtil;
import com.sc.meihaomall.widget.GlideRoundTransform;
import com.sc.meihaomall.widget.MyVeerticalTextview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class HomeFragment extends BaseFragment implements EasyPermissions.PermissionCallbacks {
    /**
     * Set in onCreateView and read by every network and location callback, so those callbacks
     * assume the view has already been created.
     */
    FragmentHomeBinding binding;
    /**
     * Backs the main two-column goods grid. It also owns the header view that initHeader adds, and
     * getHomeGood replaces or appends its rows page by page.
     */
    private HomeGoodAdapter mAdapter;
    /**
     * Feeds the first horizontal hot strip, filled by getHotGoods; mHotAdapter2 below feeds the
     * second strip, filled by getHotGoods2.
     */
    private HomeHotAdapter mHotAdapter;
    private HomeHotAdapter mHotAdapter2;
    /**
     * Drives the five-column menu grid inside the header; it stays empty until getCategory
     * succeeds.
     */
    private MenuAdapter mMenuAdapter;
    /**
     * Inflated once in initHeader. getBanner's callback later looks up the banner view inside it,
     * so initHeader must run before init() fires that request.
     */
    private View header;
    private final int REQUEST_CODE_ASK_RUNTIME_PERMISSIONS = 124;
    /**
     * Next page that getHomeGood will request. Pull-to-refresh resets it to 1, and a successful
     * page increments it only while the server total exceeds the rows loaded.
     */
    private int pageNum = 1;
    /**
     * imgOne and imgTwo show the two results of getAdBanner. imgFour through imgEight show the
     * five results of getAdBanner2, and initHeader sizes these views for the screen width.
     */
    private ImageView imgOne;
    private ImageView imgTwo;
    private ImageView imgThree;
    private ImageView imgFour;
    private ImageView imgFive;
    private ImageView imgSix;
    private ImageView imgSevent;
    private ImageView imgEight;
    private TextView tvName1;
    private TextView tvName2;
    /**
     * Title rows above the two hot strips. getHotGoods and getHotGoods2 set their text and make
     * them visible, and tapping them opens the activity list.
     */
    private TextView tvAdTitle;
    private TextView tvAdTitle2;
    /**
     * Shows the business-hours description of the first pickup store returned by getZitiStore.
     */
    private TextView tvYingYeTime;
    private LinearLayout llAdTitle;
    private LinearLayout llAdTitle2;
    private static final int RC_LOCATION_PERM = 125;
    private static final String[] LOCATION_PERMISSION = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Activity code and name captured by getHotGoods (1) and getHotGoods2 (2) and sent as extras
     * when a title row is tapped. They stay null until those requests succeed.
     */
    private String activityCode1;
    private String activityTitle1;
    private String activityCode2;
    private String activityTitle2;

    /**
     * EasyPermissions returns true only when every permission in LOCATION_PERMISSION is granted,
     * so holding coarse location alone still counts as missing.
     */
    private boolean hasLocationPermissions() {
        return EasyPermissions.hasPermissions(getActivity(), LOCATION_PERMISSION);
    }

    /**
     * Called from onCreateView. Because of the annotation, EasyPermissions runs this method again
     * once the requested permissions are granted through the system dialog, so initLocation is
     * reached on both the already-granted path and the newly-granted path.
     */
    @AfterPermissionGranted(RC_LOCATION_PERM)
    public void locationAndContactsTask() {
        if (hasLocationPermissions()) {
            initLocation();
        } else {
            // Shows the rationale text and the system dialog. The answer arrives in
            // onRequestPermissionsResult, which hands it back to EasyPermissions.
            EasyPermissions.requestPermissions(this,
                    "开启定位权限",
                    RC_LOCATION_PERM,
                    LOCATION_PERMISSION);
        }
    }

    /**
     * Kept as a field so onDestroyView can release the client. Each initLocation call replaces it
     * with a new client.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Builds a fresh AMap client for one fix. The listener writes the point-of-interest name into
     * the address bar, and the client is released only in onDestroyView.
     */
    private void initLocation() {
        //初始化client
        mLocationClient = new AMapLocationClient(mConetxt);
        mLocationOption = new AMapLocationClientOption();
        // 设置定位监听
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Only a non-null result with error code 0 updates the address. Any other result
                // keeps the previous text and shows a failure toast.
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                    binding.tvAddress.setText(aMapLocation.getPoiName());
                } else {
                    Toast.makeText(mConetxt, "定位失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //设置定位参数：高精度、单次定位、不使用缓存
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // With a single fix and caching disabled, the listener fires once per startLocation call
        // and never reuses a stored position. The 8000 ms timeout bounds the network lookup.
        mLocationOption.setOnceLocation(true);
        mLocationOption.setHttpTimeOut(8000);
        mLocationOption.setLocationCacheEnable(false);
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * Only logs. Location actually starts through the annotated locationAndContactsTask, which
     * EasyPermissions calls again after a grant.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        Log.i("TAG", "======granted");
    }

    /**
     * Called when any of the requested location permissions is refused. The address bar then shows
     * the failure text instead of a place name.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        Log.i("TAG", "======Denied");
        binding.tvAddress.setText("定位失败");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initRecyclerView must run before initEvent, because initEvent attaches listeners to the
        // adapters that initRecyclerView and initHeader create. init() comes next because its
        // request callbacks write into header views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        initRecyclerView();
        initEvent();
        init();
        // Resets the shared shop type and code to the same fixed values this screen's requests
        // send (4 and "21"). This overwrites any codes a banner or menu tap set earlier through
        // forwardBanner or the menu listener.
        mAppContext.setShopType(4);
        mAppContext.setShopCode("21");
        // Tells whichever host activity is showing this fragment to mark tab 1 as selected. Either
        // host type is accepted.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).onTabChanged(1);
        } else if (getActivity() instanceof StoreMainActivity) {
            ((StoreMainActivity) getActivity()).onTabChanged(1);
        }
        getCoupon();
        // Prefers the in-memory store. Otherwise it parses the JSON cached under "shop" and stores
        // the result back into mAppContext, so later reads find it in memory. An empty cache
        // leaves the store name unset.
        if (mAppContext.getStoreBean() != null) {
            ShopStoreBean bean = mAppContext.getStoreBean();
            binding.tvStoreName.setText(bean.getShopName());
        } else {
            Object object1 = SharedPreferencesUtil.getData("shop", "");
            if (object1 != null) {
                String s = object1.toString();
                if (!TextUtils.isEmpty(s)) {
                    ShopStoreBean bean = FJsonUtils.fromJson(s, ShopStoreBean.class);
                    mAppContext.setStoreBean(bean);
                    binding.tvStoreName.setText(bean.getShopName());
                }
            }
        }
        // May show the permission dialog. The location fix and the pickup-store request both
        // complete asynchronously, after the view is returned.
        locationAndContactsTask();
        getZitiStore();
        return binding.getRoot();
    }

    /**
     * Asks for the home popup. When at least one coupon comes back, only the first is shown in a
     * CouponDialog, and an empty or null list shows nothing.
     */
    private void getCoupon() {
        ApiSubscribe apiSubscribe = new ApiSubscribe(getActivity());
        apiSubscribe.getPopup(getActivity(), SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<List<HomeCouponBean>>() {
            @Override
            public void onNetFault(String msg, int code) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String msg, int code) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(List<HomeCouponBean> data, String msg) {
                Log.i("TAG", "=============" + FJsonUtils.toJson(data));
                if (data != null && data.size() > 0) {
                    CouponDialog dialog = new CouponDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", data.get(0));
                    dialog.setArguments(bundle);
                    dialog.setListener(new CouponDialog.OnSuccessListener() {
                        @Override
                        public void onConfirm() {
                            dialog.dismiss();
                            // Confirming always dismisses the dialog, but the web page opens only
                            // when a cached user exists; without one the tap does nothing more.
                            Object object1 = SharedPreferencesUtil.getData("userCache", "");
                            String s = object1.toString();
                            if (!TextUtils.isEmpty(s)) {
                                UserBean bean = FJsonUtils.fromJson(s, UserBean.class);
                                Intent intent = new Intent(mConetxt, WebViewActivity.class);
                                // The URL is plain concatenation, so bValue must already end where
                                // the user code belongs. For example, a bValue ending in
                                // "userCode=", user code "U1" and token "T" give
                                // "...userCode=U1&token=T".
                                intent.putExtra("url", data.get(0).getbValue() + bean.getUserCode() + "&token=" + bean.getToken());
                                startActivity(intent);
                            }
                        }
                    });
                    // Shown through the activity's framework FragmentManager rather than the
                    // support one, which matches the dialog type CouponDialog uses.
                    dialog.show(getActivity().getFragmentManager(), "couponDialog");
                }
            }
        });
    }

    /**
     * Starts the two-column vertical grid with an empty list. initHeader is called last because it
     * attaches the header to mAdapter, which must already exist.
     */
    private void initRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        mAdapter = new HomeGoodAdapter(new ArrayList<>());
        mAdapter.openLoadAnimation();
        mAdapter.notifyDataSetChanged();
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(new ArrayList<>());
        mAdapter.notifyDataSetChanged();
        initHeader();
    }

    private void initHeader() {
        // Child views are looked up once here and kept in fields, so the later request callbacks
        // can fill them without searching again.
        header = LayoutInflater.from(mConetxt).inflate(R.layout.layout_header, null);
        imgOne = header.findViewById(R.id.img_one);
        tvName1 = header.findViewById(R.id.tv_name1);
        imgTwo = header.findViewById(R.id.img_two);
        tvName2 = header.findViewById(R.id.tv_name2);


        imgThree = header.findViewById(R.id.img_three);
        imgFour = header.findViewById(R.id.img_four);
        imgFive = header.findViewById(R.id.img_five);
        imgSix = header.findViewById(R.id.img_six);
        imgSevent = header.findViewById(R.id.img_seven);
        imgEight = header.findViewById(R.id.img_eight);
        llAdTitle = header.findViewById(R.id.ll_ad_title);
        llAdTitle2 = header.findViewById(R.id.ll_ad_title_two);
        tvAdTitle = header.findViewById(R.id.tv_ad_title);
        tvAdTitle2 = header.findViewById(R.id.tv_ad_title_two);
        tvYingYeTime = header.findViewById(R.id.tv_yingye_time);

        LinearLayout llImg = header.findViewById(R.id.ll_img);
        LinearLayout llImgThree = header.findViewById(R.id.ll_img_three);
        LinearLayout llImgFour = header.findViewById(R.id.ll_img_four);


        RecyclerView rvMenu = header.findViewById(R.id.rv_menu);
        RecyclerView rvHot = header.findViewById(R.id.rv_hot);
        RecyclerView rvHotTwo = header.findViewById(R.id.rv_hot_two);

        // Each nested list gets its own layout manager and adapter before the header joins the
        // main grid. The adapters therefore exist when initEvent attaches their listeners.
        initMenuRecyclerView(rvMenu);
        initHotRecyclerView(rvHot);
        initHot2RecyclerView(rvHotTwo);
        mAdapter.addHeaderView(header);
        // Sizing depends only on screen width. imgOne and imgTwo become squares of side (width −
        // 50dp) / 2; on a 1080 px screen with 50dp = 150 px that is (1080 − 150) / 2 = 465 px.
        DisplayMetrics dm = RxScreenTool.getDisplayMetrics(mConetxt);
        int widthPixels = dm.widthPixels;
        int img = (int) ((widthPixels - RxScreenTool.dip2px(mConetxt, 50)) / 2);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imgOne.getLayoutParams();
        params.width = img;
        params.height = img;
        imgOne.setLayoutParams(params);
        LinearLayout.LayoutParams paramsTwo = (LinearLayout.LayoutParams) imgTwo.getLayoutParams();
        paramsTwo.width = img;
        paramsTwo.height = img;
        imgTwo.setLayoutParams(paramsTwo);

        // Height of image rows three and four: (width − 10dp) / 2. With 10dp = 30 px on a 1080 px
        // screen this gives 525 px.
        int imgSmall = (int) ((widthPixels - RxScreenTool.dip2px(mConetxt, 10)) / 2);

        LinearLayout.LayoutParams paramsThree = (LinearLayout.LayoutParams) imgThree.getLayoutParams();
        paramsThree.width = widthPixels;
        // Full-width image whose height is the width times this factor: 1080 px wide gives a
        // height of 444 px after truncation. initBanner applies the same factor.
        paramsThree.height = (int) (widthPixels * 0.4115226337448559);
        imgThree.setLayoutParams(paramsThree);

        LinearLayout.LayoutParams paramsThreeLayout = (LinearLayout.LayoutParams) llImgThree.getLayoutParams();
        paramsThreeLayout.width = widthPixels;
        paramsThreeLayout.height = imgSmall;
        llImgThree.setLayoutParams(paramsThreeLayout);


        LinearLayout.LayoutParams paramsFourLayout = (LinearLayout.LayoutParams) llImgFour.getLayoutParams();
        paramsFourLayout.width = widthPixels;
        paramsFourLayout.height = imgSmall;
        llImgFour.setLayoutParams(paramsFourLayout);

        LinearLayout.LayoutParams paramsEight = (LinearLayout.LayoutParams) imgEight.getLayoutParams();
        // Width leaves a 10dp margin (1050 px in the example above), while the height still uses
        // the full screen width, giving 444 px.
        paramsEight.width = widthPixels - RxScreenTool.dip2px(mConetxt, 10);
        paramsEight.height = (int) (widthPixels * 0.4115226337448559);
        imgEight.setLayoutParams(paramsEight);


        // Opens the activity list with whatever code and title getHotGoods stored. Before that
        // request succeeds, both extras are null.
        llAdTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mConetxt, AdListActivity.class);
                intent.putExtra("code", activityCode1);
                intent.putExtra("title", activityTitle1);
                startActivity(intent);
            }
        });
        llAdTitle2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mConetxt, AdListActivity.class);
                intent.putExtra("code", activityCode2);
                intent.putExtra("title", activityTitle2);
                startActivity(intent);
            }
        });
    }

    /**
     * Fires seven independent requests. They finish in no guaranteed order, and each callback
     * touches only its own views.
     */
    private void init() {
        initBar();
        immersionBar
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.main_red)
                .keyboardEnable(true)
                .init();
        initTabWidth();
        getBanner();
        getAdBanner();
        getAdBanner2();
        getCategory();
        getHomeGood();
        getIndexNotice();
        if (mAppContext.getStoreBean() != null) {
            binding.tvStoreName.setText(mAppContext.getStoreBean().getShopName());
        }
        getHotGoods();
        getHotGoods2();
        binding.refreshLayout.setColorSchemeResources(R.color.main_red);
        // A pull only resets paging and reloads the goods grid. The banners, menu, notices and hot
        // strips are not fetched again.
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                getHomeGood();
            }
        });
    }

    /**
     * Splits the screen, minus 2 px, into quarters and gives each of the two top tabs two
     * quarters. At 1080 px, 1078 / 4 = 269, so each tab is 538 px and integer division leaves 2 px
     * unused.
     */
    private void initTabWidth() {
        DisplayMetrics dm = RxScreenTool.getDisplayMetrics(mConetxt);
        int widthPixels = dm.widthPixels - 2;
        int tab = widthPixels / 4;
        LinearLayout.LayoutParams paramsLeft = (LinearLayout.LayoutParams) binding.llStore.getLayoutParams();
        paramsLeft.width = tab * 2;
        binding.llStore.setLayoutParams(paramsLeft);

        LinearLayout.LayoutParams paramsRight = (LinearLayout.LayoutParams) binding.llMall.getLayoutParams();
        paramsRight.width = tab * 2;
        binding.llMall.setLayoutParams(paramsRight);
    }

    /**
     * Sizes the banner to full width with the shared height factor and hands it the list. Images
     * load lazily through Glide as slides switch, and taps go to forwardBanner with the matching
     * item.
     */
    private void initBanner(View header, List<BannerBean> list) {
        RecyclerViewBanner banner = header.findViewById(R.id.banner);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) banner.getLayoutParams();
        DisplayMetrics dm = RxScreenTool.getDisplayMetrics(getActivity());
        int widthPixels = dm.widthPixels;
        params.width = widthPixels;
        params.height = (int) (widthPixels * 0.4115226337448559);
        banner.setLayoutParams(params);
        banner.setRvBannerData(list);
        banner.setOnSwitchRvBannerListener(new RecyclerViewBanner.OnSwitchRvBannerListener() {
            @Override
            public void switchBanner(int position, AppCompatImageView imageView) {
                // The position indexes the same list passed to setRvBannerData, and the image path
                // goes through StringUtil.getImageUrl.
                Glide.with((Context) mConetxt).load(StringUtil.getImageUrl(list.get(position).getbImg())).into(imageView);
            }
        });
        banner.setOnRvBannerClickListener(new RecyclerViewBanner.OnRvBannerClickListener() {
            @Override
            public void onClick(int positon) {
                forwardBanner(list.get(positon));
            }
        });
    }

    /**
     * Requests the first page of 15 pickup stores for shop "21" and shows only the first store's
     * business-hours text. An empty or null list leaves the text as it was.
     */
    private void getZitiStore() {
        ApiSubscribe apiSubscribe = new ApiSubscribe(getActivity());
        ReqStoreBean reqStoreBean = new ReqStoreBean();
        reqStoreBean.setPageNum(1);
        reqStoreBean.setPageSize(15);
        reqStoreBean.setShopCode("21");
        Log.i("TAG", FJsonUtils.toJson(reqStoreBean));
        // The request body is the ReqStoreBean serialized to a JSON string, sent together with the
        // stored token.
        apiSubscribe.getZitiStore(getActivity(), GsonUtils.getInstance().gsonToString(reqStoreBean), SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<PageListVO<ShopStoreBean>>() {
            @Override
            public void onNetFault(String msg, int code) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String msg, int code) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(PageListVO<ShopStoreBean> data, String msg) {
                Log.i("TAG", FJsonUtils.toJson(data));
                if (data.getList() != null && data.getList().size() > 0) {
                    tvYingYeTime.setText(data.getList().get(0).getShopYingyeDes());
                }
            }
        });
    }

    private View getPageView(String title) {
        ImageView img = new ImageView(getActivity());
        img.setBackgroundResource(R.color.red);
        img.setScaleType(ImageView.ScaleType.FIT_XY);
        return img;
    }

    /**
     * Dispatches on banner type. "1" switches category, "0" opens a web page with user
     * placeholders filled in, and "2" opens the activity list; any other type does nothing.
     */
    private void forwardBanner(BannerBean bean) {
        Log.i("TAG", FJsonUtils.toJson(bean));
        switch (bean.getbType()) {
            case "1":
                // bValue holds "shopCode,categoryCode". For example, "21,105" sets shop "21" and
                // category "105". Only a MainActivity host then switches to its category screen;
                // other hosts just keep the new codes.
                String[] split = bean.getbValue().split(",");
                mAppContext.setShopCode(split[0]);
                mAppContext.setCateCode(split[1]);
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).skipCategory();
                }
                break;
            case "0":
                Object object1 = SharedPreferencesUtil.getData("userCache", "");
                String s = object1.toString();
                if (!TextUtils.isEmpty(s)) {
                    // Banners with this fixed code open the invite web view, and every other
                    // type-0 banner opens the general web view. Both build the URL the same way.
                    if ("3349ABE0692E43AAA979F0133F46AD07".equals(bean.getbCode())) {
                        UserBean userBean = FJsonUtils.fromJson(s, UserBean.class);
                        Intent intent = new Intent(mConetxt, InviteWebViewActivity.class);
                        // {0} becomes the user code and {1} the token. For example,
                        // "...?u={0}&t={1}" with user "U1" and token "T" becomes "...?u=U1&t=T".
                        intent.putExtra("url", bean.getbValue().replace("{0}", userBean.getUserCode()).replace("{1}", userBean.getToken()));
                        startActivity(intent);
                    } else {
                        UserBean userBean = FJsonUtils.fromJson(s, UserBean.class);
                        Intent intent = new Intent(mConetxt, WebViewActivity.class);
                        intent.putExtra("url", bean.getbValue().replace("{0}", userBean.getUserCode()).replace("{1}", userBean.getToken()));
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(mConetxt, WebViewActivity.class);
                    // Without a cached user, both placeholders are removed, so the page opens with
                    // empty values instead of literal braces.
                    intent.putExtra("url", bean.getbValue().replace("{0}", "").replace("{1}", ""));
                    startActivity(intent);
                }
                break;
            case "2":
                // For type "2", bValue is passed as the activity code and bName as the list title.
                Intent intent = new Intent(mConetxt, AdListActivity.class);
                intent.putExtra("code", bean.getbValue());
                intent.putExtra("title", bean.getbName());
                startActivity(intent);
                break;
        }
    }

    private void initMenuRecyclerView(RecyclerView recyclerView) {
        // Five columns in a vertical grid. Items arrive from getCategory, and taps are handled by
        // the listener attached in initEvent.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 5);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        mMenuAdapter = new MenuAdapter(new ArrayList<>());
        mMenuAdapter.openLoadAnimation();
        mMenuAdapter.notifyDataSetChanged();
        recyclerView.setAdapter(mMenuAdapter);
    }

    private void initHotRecyclerView(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // GridLayoutManager.HORIZONTAL is the constant inherited from LinearLayoutManager, so this
        // makes a horizontally scrolling strip.
        layoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        mHotAdapter = new HomeHotAdapter(new ArrayList<>());
        mHotAdapter.openLoadAnimation();
        mHotAdapter.setNewData(new ArrayList<>());
        mHotAdapter.notifyDataSetChanged();
        recyclerView.setAdapter(mHotAdapter);
    }

    private void initHot2RecyclerView(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        mHotAdapter2 = new HomeHotAdapter(new ArrayList<>());
        mHotAdapter2.openLoadAnimation();
        mHotAdapter2.setNewData(new ArrayList<>());
        mHotAdapter2.notifyDataSetChanged();
        recyclerView.setAdapter(mHotAdapter2);
    }

    /**
     * Must run after initRecyclerView, because it dereferences mMenuAdapter, mAdapter, mHotAdapter
     * and mHotAdapter2, all created there.
     */
    private void initEvent() {
        binding.llStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching to store mode starts the store activity and finishes the current host.
                // This fragment's view is then destroyed, and the location client is released.
                Intent intent = new Intent(mConetxt, StoreMainActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        });
        binding.flQrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mConetxt, UserCodeActivity.class);
                startActivity(intent);
            }
        });
        binding.flScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mConetxt, SearchActivity.class);
                startActivity(intent);
            }
        });
        binding.llCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The invite page opens only with a cached user, whose code and token go into the
                // query; with no cache the tap does nothing.
                Object object1 = SharedPreferencesUtil.getData("userCache", "");
                String s = object1.toString();
                if (!TextUtils.isEmpty(s)) {
                    UserBean bean = FJsonUtils.fromJson(s, UserBean.class);
                    Intent intent = new Intent(mConetxt, WebViewActivity.class);
                    intent.putExtra("url", "https://app.example/profile/upload/20210430/app/h5/#/inviteFriend?userCode=" + bean.getUserCode() + "&token=" + bean.getToken());
                    startActivity(intent);
                }
            }
        });
        mMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mConetxt, MenuGoodListActivity.class);
                startActivity(intent);
            }
        });

        // Goods taps cast the tapped item to GoodBean and pass its shop and PLU codes to the
        // detail screen. The hot strips below do the same with their own adapters.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mConetxt, GoodDetailActivity.class);
                intent.putExtra("shopCode", ((GoodBean) mAdapter.getData().get(position)).getShopCode());
                intent.putExtra("pluCode", ((GoodBean) mAdapter.getData().get(position)).getPluCode());
                startActivity(intent);
            }
        });
        mHotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mConetxt, GoodDetailActivity.class);
                intent.putExtra("shopCode", ((GoodBean) mHotAdapter.getData().get(position)).getShopCode());
                intent.putExtra("pluCode", ((GoodBean) mHotAdapter.getData().get(position)).getPluCode());
                startActivity(intent);
            }
        });
        mHotAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mConetxt, GoodDetailActivity.class);
                intent.putExtra("shopCode", ((GoodBean) mHotAdapter2.getData().get(position)).getShopCode());
                intent.putExtra("pluCode", ((GoodBean) mHotAdapter2.getData().get(position)).getPluCode());
                startActivity(intent);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the add button count. The stock string is parsed as a float, so
                // "3.0" adds one unit, while "0" or a negative value is ignored without any
                // message.
                if (view.getId() == R.id.fl_add) {
                    if (Float.parseFloat(((GoodBean) mAdapter.getData().get(position)).getStock()) > 0) {
                        addCart((GoodBean) mAdapter.getData().get(position), view);
                    }
                }
            }
        });
        mHotAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Unlike the main grid, the hot strips add to the cart without checking stock.
                if (view.getId() == R.id.fl_add) {
                    addCart((GoodBean) mHotAdapter.getData().get(position), view);
                }
            }
        });
        mHotAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.fl_add) {
                    addCart((GoodBean) mHotAdapter2.getData().get(position), view);
                }
            }
        });
        mMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Menu routing: type "1" opens cateValue as a web URL. Type "3" with a non-empty
                // value such as "21,105" sets shop and category codes, and a MainActivity host
                // then switches to its category screen. Other types do nothing.
                if (mMenuAdapter.getData().get(position).getCateType().equals("1")) {
                    Intent intent1 = new Intent(mConetxt, WebViewActivity.class);
                    intent1.putExtra("url", mMenuAdapter.getData().get(position).getCateValue());
                    startActivity(intent1);
                } else if (mMenuAdapter.getData().get(position).getCateType().equals("3")) {
                    if (!TextUtils.isEmpty(mMenuAdapter.getData().get(position).getCateValue())) {
                        String s = mMenuAdapter.getData().get(position).getCateValue();
                        String[] split = s.split(",");
                        mAppContext.setShopCode(split[0]);
                        mAppContext.setCateCode(split[1]);
                        if (getActivity() instanceof MainActivity) {
                            ((MainActivity) getActivity()).skipCategory();
                        }
                    }
                }
            }
        });

        // Bound to the goods recycler view. Each trigger requests the current pageNum, which the
        // previous successful page has already advanced.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getHomeGood();
            }
        }, binding.recyclerView);
        mHotAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.fl_add) {
                    addCart((GoodBean) mHotAdapter.getData().get(position), view);
                }
            }
        });
    }

    /**
     * ccode "1" selects the top banner list. The result is handed to initBanner together with the
     * header inflated earlier.
     */
    private void getBanner() {
        ApiSubscribe apiSubscribe = new ApiSubscribe(getActivity());
        Map<String, String> map = new HashMap<>();
        map.put("ccode", "1");
        apiSubscribe.getBanner(getActivity(), map, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<List<BannerBean>>() {
            @Override
            public void onNetFault(String msg, int code) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String msg, int code) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(List<BannerBean> data, String msg) {
                initBanner(header, data);
            }
        });
    }

    /**
     * Fills the scrolling notice bar with titles from the first page of notices, or hides the bar
     * when the list is empty or null. Each title stays for 4500 ms with a 300 ms transition.
     */
    private void getIndexNotice() {
        ApiSubscribe apiSubscribe = new ApiSubscribe(getActivity());
        Map<String, String> map = new HashMap<>();
        map.put("ccode", "1");
        apiSubscribe.appIndexNotice(getActivity(), map, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<PageListVO<HomeNoticeBean>>() {
            @Override
            public void onNetFault(String msg, int code) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String msg, int code) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(PageListVO<HomeNoticeBean> data, String msg) {
                if (data.getList() != null && data.getList().size() > 0) {
                    binding.llAd.setVisibility(View.VISIBLE);
                    ArrayList<String> list = new ArrayList<>();
                    for (HomeNoticeBean bean : data.getList()) {
                        list.add(bean.gettTitle());
                    }
                    binding.tvAd.setTextList(list);
                    //设置停留时长间隔
                    binding.tvAd.setTextStillTime(4500);
                    //设置动画时间间隔
                    binding.tvAd.setAnimTime(300);
                    //开始自动滚动
                    binding.tvAd.startAutoScroll();
                    binding.tvAd.setOnItemClickListener(new VerticalTextview.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // Tap routing by click type: "3" opens the notice's own URL, "2" opens
                            // a fixed content page keyed by the notice code, and any other type
                            // does nothing.
                            switch (data.getList().get(position).getClickType()) {
                                case "3":
                                    Intent intent = new Intent(mConetxt, WebViewActivity.class);
                                    intent.putExtra("url", data.getList().get(position).gettUrl());
                                    startActivity(intent);
                                    break;
                                case "2":
                                    Intent intent1 = new Intent(mConetxt, WebViewActivity.class);
                                    intent1.putExtra("url", "http://app.example/profile/upload/20210427/cms/text.html?id=" + data.getList().get(position).gettCode());
                                    startActivity(intent1);
                                    break;
                            }
                        }
                    });
                    binding.tvAd.setItemSelectListener(new MyVeerticalTextview.OnItemSelectListener() {
                        @Override
                        public void onItemSelect(int position) {
                            // The select callback keeps firing while the text scrolls. The
                            // getActivity check stops it from touching views after the fragment is
                            // detached, and the action label is hidden only for type "1" notices.
                            if (getActivity() != null) {
                                if (data.getList().get(position).getClickType().equals("1")) {
                                    binding.tvAdAction.setVisibility(View.GONE);
                                } else {
                                    binding.tvAdAction.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    });
                } else {
                    binding.llAd.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Releases the location client and clears the field, so a later view creation starts from a
     * new client.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    /**
     * ccode "2" selects the two side-by-side ads. Images and click targets are set only when
     * exactly two items arrive; any other count leaves both views blank.
     */
    private void getAdBanner() {
        ApiSubscribe apiSubscribe = new ApiSubscribe(getActivity());
        Map<String, String> map = new HashMap<>();
        map.put("ccode", "2");
        apiSubscribe.getBanner(getActivity(), map, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<List<BannerBean>>() {
            @Override
            public void onNetFault(String msg, int code) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String msg, int code) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(List<BannerBean> data, String msg) {
                Log.i("TAG", "=====" + FJsonUtils.toJson(data));
                if (data.size() == 2) {
                    // Both images load with a GlideRoundTransform built with 10, and the matching
                    // names go into the labels below them.
                    Glide.with((Context) mConetxt).load(StringUtil.getImageUrl(data.get(0).getbImg())).apply(new RequestOptions().transform(new GlideRoundTransform(getActivity(), 10))).into(imgOne);
                    Glide.with((Context) mConetxt).load(StringUtil.getImageUrl(data.get(1).getbImg())).apply(new RequestOptions().transform(new GlideRoundTransform(getActivity(), 10))).into(imgTwo);
                    tvName1.setText(data.get(0).getbName());
                    tvName2.setText(data.get(1).getbName());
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
                }
            }
        });
    }

    /**
     * ccode "6" selects the five-image block, filled only when exactly five items arrive.
     */
    private void getAdBanner2() {
        ApiSubscribe apiSubscribe = new ApiSubscribe(getActivity());
        Map<String, String> map = new HashMap<>();
        map.put("ccode", "6");
        apiSubscribe.getBanner(getActivity(), map, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<List<BannerBean>>() {
            @Override
            public void onNetFault(String msg, int code) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String msg, int code) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(List<BannerBean> data, String msg) {
                if (data.size() == 5) {
                    // Items map to views out of order: 0→imgFour, 1→imgSix, 2→imgFive,
                    // 3→imgSevent, 4→imgEight. The click handlers below use the same indexes, so
                    // each image opens the banner it shows.
                    Glide.with((Context) mConetxt).load(StringUtil.getImageUrl(data.get(0).getbImg())).apply(new RequestOptions().transform(new GlideRoundTransform(mConetxt, 10))).into(imgFour);
                    Glide.with((Context) mConetxt).load(StringUtil.getImageUrl(data.get(1).getbImg())).apply(new RequestOptions().transform(new GlideRoundTransform(mConetxt, 10))).into(imgSix);
                    Glide.with((Context) mConetxt).load(StringUtil.getImageUrl(data.get(2).getbImg())).apply(new RequestOptions().transform(new GlideRoundTransform(mConetxt, 10))).into(imgFive);
                    Glide.with((Context) mConetxt).load(StringUtil.getImageUrl(data.get(3).getbImg())).apply(new RequestOptions().transform(new GlideRoundTransform(mConetxt, 10))).into(imgSevent);
                    Glide.with((Context) mConetxt).load(StringUtil.getImageUrl(data.get(4).getbImg())).apply(new RequestOptions().transform(new GlideRoundTransform(mConetxt, 10))).into(imgEight);
                    imgFour.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            forwardBanner(data.get(0));
                        }
                    });
                    imgFive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            forwardBanner(data.get(2));
                        }
                    });
                    imgSix.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            forwardBanner(data.get(1));
                        }
                    });
                    imgSevent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            forwardBanner(data.get(3));
                        }
                    });
                    imgEight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            forwardBanner(data.get(4));
                        }
                    });
                }
            }
        });
    }

    /**
     * Requests menu categories for shop type "4" and replaces the whole menu grid with
     * getCmsCateList.
     */
    private void getCategory() {
        ApiSubscribe apiSubscribe = new ApiSubscribe(getActivity());
        Map<String, String> map = new HashMap<>();
        map.put("shopType", "4");
        apiSubscribe.getHomeCategory(getActivity(), map, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<HomeCategoryBean>() {
            @Override
            public void onNetFault(String msg, int code) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String msg, int code) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(HomeCategoryBean data, String msg) {
                mMenuAdapter.setNewData(data.getCmsCateList());
                mMenuAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Loads one page of 20 hot goods for the fixed shop. The response flow depends on pageNum, and
     * the same method serves both first load and pull-to-refresh (page 1) and load-more (later
     * pages).
     */
    private void getHomeGood() {
        ApiSubscribe apiSubscribe = new ApiSubscribe(getActivity());
        Map<String, String> map = new HashMap<>();
        map.put("shopType", "4");
        map.put("shopCode", "21");
        map.put("isHot", "1");
        map.put("pageNum", pageNum + "");
        map.put("pageSize", "20");
        Log.i("TAG", FJsonUtils.toJson(map));
        apiSubscribe.getHomeGood(getActivity(), map, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<HomeGoodVO>() {
            @Override
            public void onNetFault(String msg, int code) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
                // On failure, page 1 just stops the refresh spinner, while later pages mark
                // load-more as failed and leave pageNum unchanged, so the next trigger asks for
                // the same page again.
                if (pageNum == 1) {
                    binding.refreshLayout.setRefreshing(false);
                } else {
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onDataFault(String msg, int code) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
                if (pageNum == 1) {
                    binding.refreshLayout.setRefreshing(false);
                } else {
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onDataSuccess(HomeGoodVO data, String msg) {
                // Page 1 replaces all rows and ends any refresh in progress; later pages are
                // appended to what is already shown.
                if (pageNum == 1) {
                    mAdapter.setNewData(data.getRows());
                    mAdapter.notifyDataSetChanged();
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.setRefreshing(false);
                    }
                } else {
                    mAdapter.addData(data.getRows());
                }
                // Compares the server total with the rows loaded. With total 45: page 1 gives 20
                // and page 2 gives 40, both below 45, so pageNum moves to 2 and then 3. Page 3
                // brings it to 45, so load-more ends and pageNum stays 3 until a refresh.
                if (data.getTotal() > mAdapter.getData().size()) {
                    pageNum++;
                    mAdapter.loadMoreComplete();
                    mAdapter.setEnableLoadMore(true);
                } else {
                    mAdapter.loadMoreEnd(false);
                }
            }
        });
    }

    /**
     * Stores the first activity's code and name for the title row. When rows exist, they fill the
     * first hot strip; without rows, only the title is shown.
     */
    private void getHotGoods() {
        ApiSubscribe apiSubscribe = new ApiSubscribe(getActivity());
        apiSubscribe.getHotGoods(getActivity(), SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<NewGoodListVO>() {
            @Override
            public void onNetFault(String msg, int code) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String msg, int code) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(NewGoodListVO data, String msg) {
                Log.i("TAG", "-=-=-=-=-=-=" + FJsonUtils.toJson(data));
                activityCode1 = data.getActivityCode();
                activityTitle1 = data.getActivity().getActivityName();
                if (data.getPlu() != null && data.getPlu().getRows() != null && data.getPlu().getRows().size() > 0) {
                    // For this one fixed activity code, the adapter is switched with setNew(true)
                    // before the rows are set.
                    if (data.getActivityCode().equals("B52FDABCE9534FE7A027ED01F73ADE10")) {
                        mHotAdapter.setNew(true);
                    }
                    mHotAdapter.setNewData(data.getPlu().getRows());
                    mHotAdapter.notifyDataSetChanged();
                    tvAdTitle.setText(data.getActivity().getActivityName());
                    llAdTitle.setVisibility(View.VISIBLE);
                } else {
                    llAdTitle.setVisibility(View.VISIBLE);
                    tvAdTitle.setText(data.getActivity().getActivityName());
                }
            }
        });
    }

    /**
     * Mirror of getHotGoods for the second strip, second title row and the
     * activityCode2/activityTitle2 pair.
     */
    private void getHotGoods2() {
        ApiSubscribe apiSubscribe = new ApiSubscribe(getActivity());
        apiSubscribe.getHotGoods2(getActivity(), SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<NewGoodListVO>() {
            @Override
            public void onNetFault(String msg, int code) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String msg, int code) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(NewGoodListVO data, String msg) {
                activityCode2 = data.getActivityCode();
                activityTitle2 = data.getActivity().getActivityName();
                if (data.getPlu() != null && data.getPlu().getRows() != null && data.getPlu().getRows().size() > 0) {
                    if (data.getActivityCode().equals("B52FDABCE9534FE7A027ED01F73ADE10")) {
                        mHotAdapter2.setNew(true);
                    }
                    mHotAdapter2.setNewData(data.getPlu().getRows());
                    mHotAdapter2.notifyDataSetChanged();
                    tvAdTitle2.setText(data.getActivity().getActivityName());
                    llAdTitle2.setVisibility(View.VISIBLE);
                } else {
                    tvAdTitle2.setText(data.getActivity().getActivityName());
                    llAdTitle2.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Posts a one-unit add-to-cart for the tapped goods, built from the item's app code, PLU, shop
     * type and shop code and sent as JSON.
     */
    private void addCart(GoodBean bean, View view) {
        ApiSubscribe apiSubscribe = new ApiSubscribe(getActivity());
        AddCartBean cartBean = new AddCartBean();
        cartBean.setAppGoodsCode(bean.getAppCode());
        cartBean.setGoodsCount("1");
        cartBean.setPluCode(bean.getPluCode());
        cartBean.setShopType(bean.getShopType());
        cartBean.setShopCode(bean.getShopCode());
        Log.i("TAG", GsonUtils.getInstance().gsonToString(cartBean));
        apiSubscribe.addCart(getActivity(), GsonUtils.getInstance().gsonToString(cartBean), SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<ResCartBean>() {
            @Override
            public void onNetFault(String msg, int code) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String msg, int code) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(ResCartBean data, String msg) {
                Toast.makeText(mConetxt, "添加成功", Toast.LENGTH_SHORT).show();
                // The cart total arrives as a string and is parsed as a float, then truncated:
                // "12.0" becomes 12. Only a MainActivity host updates its badge and plays the add
                // animation from the tapped view; other hosts get only the toast.
                float num = Float.parseFloat(data.getOrderGoodsTotalCount());
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).refreshNum((int) num);
                    ((MainActivity) getActivity()).playAnim(view);
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 将结果转发到 EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
