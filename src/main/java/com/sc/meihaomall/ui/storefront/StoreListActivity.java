/*
 * Lists stores page by page, filters the loaded ones by a keyword and returns the chosen store to
 * the caller. Every page request goes through getShopStoreList, which reads the shared pageNum,
 * gpsX and gpsY fields. Successful replies append to mStores, and showStores rebuilds the
 * adapter's list from mStores and keyword. The first list is requested at once without
 * coordinates. If location permission is already granted, a one-shot AMap location resets to page
 * 1 and requests again with coordinates.
 */
package com.sc.meihaomall.ui.storefront;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.meihaomall.R;
import com.sc.meihaomall.adapter.StoreAdapter;
import com.sc.meihaomall.common.BaseActivity;
import com.sc.meihaomall.databinding.ActivityShopstoreSearchBinding;
import com.sc.meihaomall.net.base.ResponseListener;
import com.sc.meihaomall.net.bean.PageListVO;
import com.sc.meihaomall.net.bean.ReqStoreBean;
import com.sc.meihaomall.net.bean.ShopStoreBean;
import com.sc.meihaomall.net.subscribe.ApiSubscribe;
import com.sc.meihaomall.util.GsonUtils;
import com.sc.meihaomall.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择门店：按当前位置分页列出门店（每页 15 条，滑到底加载下一页），可按名称或地址筛选已加载的门店。
 * 点击门店后以 "bean"（ShopStoreBean）带 RESULT_OK 返回。
 */
public class StoreListActivity extends BaseActivity {

    ActivityShopstoreSearchBinding binding;

    private StoreAdapter mAdapter;
    /**
     * Holds every store loaded so far across pages, unfiltered. The adapter only ever gets a
     * filtered copy built by showStores.
     */
    private final List<ShopStoreBean> mStores = new ArrayList<>();
    /**
     * The next page to request. It advances only after a successful reply that still leaves stores
     * unloaded, so a failed load retries the same page.
     */
    private int pageNum = 1;
    /**
     * Latitude and longitude as text. They stay empty, and are sent empty, until a location result
     * arrives.
     */
    private String gpsX = "";
    private String gpsY = "";
    /**
     * The current search text. While it is non-empty, load more stays disabled.
     */
    private String keyword = "";
    private AMapLocationClient mLocationClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shopstore_search);
        getSupportActionBar().hide();
        init();
        initEvent();
    }

    private void init() {
        immersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .keyboardEnable(true).init();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        mAdapter = new StoreAdapter(new ArrayList<ShopStoreBean>());
        binding.recyclerView.setAdapter(mAdapter);

        // 先不带坐标列出门店；有定位权限时再定位，定位成功后按距离由近到远重新查询
        getShopStoreList();
        // Permission is only checked here, never requested, so without it the list stays without
        // coordinates.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            initLocation();
        }
    }

    private void initEvent() {
        binding.flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's filtered list, not mStores, so the lookup must go
                // through mAdapter.getData().
                ShopStoreBean bean = mAdapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra("bean", bean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // This request uses the current pageNum, which the previous successful reply
                // already advanced.
                getShopStoreList();
            }
        }, binding.recyclerView);

        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
    }

    private void initLocation() {
        mLocationClient = new AMapLocationClient(getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Asks for a single location result in high-accuracy mode, with an 8000 ms network
        // timeout.
        option.setOnceLocation(true);
        option.setHttpTimeOut(8000);
        mLocationClient.setLocationOption(option);
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // 与门店首页一致：shopGpsX 为纬度，shopGpsY 为经度；定位失败时保留不带坐标的列表
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                    gpsX = "" + aMapLocation.getLatitude();
                    gpsY = "" + aMapLocation.getLongitude();
                    // Resetting to page 1 makes the reply replace the list that had no coordinates
                    // instead of appending to it.
                    pageNum = 1;
                    getShopStoreList();
                } else {
                    Toast.makeText(mConetxt, "定位失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
        mLocationClient.startLocation();
    }

    private void getShopStoreList() {
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        ReqStoreBean reqStoreBean = new ReqStoreBean();
        // The page is captured per request, so a late reply is judged by the page it asked for,
        // not by pageNum at the time it arrives.
        final int reqPageNum = pageNum;
        reqStoreBean.setPageNum(reqPageNum);
        reqStoreBean.setPageSize(15);
        reqStoreBean.setShopGpsX(gpsX);
        reqStoreBean.setShopGpsY(gpsY);
        reqStoreBean.setShopType("6");
        reqStoreBean.setIsSearch("0");
        apiSubscribe.getShopStoreList(this, GsonUtils.getInstance().gsonToString(reqStoreBean), SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<PageListVO<ShopStoreBean>>() {
            @Override
            public void onNetFault(String error, int code) {
                Log.v("zzz", "onNetFault" + error);
                Toast.makeText(mConetxt, error, Toast.LENGTH_SHORT).show();
                // Ending the load-more state without touching pageNum lets the next scroll to the
                // bottom retry the same page.
                mAdapter.loadMoreComplete();
            }

            @Override
            public void onDataFault(String error, int code) {
                Log.v("zzz", "onNetFault" + error);
                Toast.makeText(mConetxt, error, Toast.LENGTH_SHORT).show();
                mAdapter.loadMoreComplete();
            }

            @Override
            public void onDataSuccess(PageListVO<ShopStoreBean> data, String message) {
                // A page-1 reply starts the list over. Both the initial request and the one after
                // a location result ask for page 1.
                if (reqPageNum == 1) {
                    mStores.clear();
                }
                if (data.getList() != null) {
                    mStores.addAll(data.getList());
                }
                showStores();
                // 总数大于已加载数时还有下一页
                if (data.getTotal() > mStores.size()) {
                    // With a total of 40 and pages of 15: page 1 leaves 15 loaded, so pageNum
                    // becomes 2. Page 2 leaves 30, so it becomes 3. Page 3 reaches 40 and ends
                    // loading.
                    pageNum = reqPageNum + 1;
                    mAdapter.loadMoreComplete();
                    // The flag is set again here so paging stays off while a keyword filters the
                    // list.
                    mAdapter.setEnableLoadMore(TextUtils.isEmpty(keyword));
                } else {
                    // All stores are loaded, and false keeps the end-of-list view visible rather
                    // than hiding it.
                    mAdapter.loadMoreEnd(false);
                }
            }
        });
    }

    private void search() {
        // Filtering works only on stores already loaded and makes no request. An empty keyword
        // brings back the whole list and turns paging back on.
        keyword = binding.etSearch.getText().toString().trim();
        hideKeyBoard();
        showStores();
    }

    /**
     * 显示已加载的门店；有关键字时只显示名称或地址包含它的门店，并暂停加载更多
     */
    private void showStores() {
        List<ShopStoreBean> list = new ArrayList<>();
        for (ShopStoreBean bean : mStores) {
            // contains is case-sensitive, and a store whose name and address are both null never
            // matches a non-empty keyword.
            if (TextUtils.isEmpty(keyword)
                    || (bean.getShopName() != null && bean.getShopName().contains(keyword))
                    || (bean.getShopAddr() != null && bean.getShopAddr().contains(keyword))) {
                list.add(bean);
            }
        }
        // setNewData swaps in the filtered copy, so mStores itself is never handed to the adapter.
        mAdapter.setNewData(list);
        mAdapter.notifyDataSetChanged();
        mAdapter.setEnableLoadMore(TextUtils.isEmpty(keyword));
        // The empty view shows both when nothing is loaded and when the keyword matches none of
        // the loaded stores.
        binding.llNoData.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        // The location client exists only when permission was present at start, hence the null
        // check.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }
}
