/*
 * Promotion goods screen: the activity code and title come from the starting intent, and goods
 * load 20 per page into a two-column grid with load-more paging. The first page also builds the
 * banner and, when the activity remarks hold a color, tints the page background; later pages only
 * append rows. pageNum is the shared cursor: it advances only after a successful page that leaves
 * more rows to fetch, so a failed load is retried on the same page. init must precede initEvent
 * and getAdList, since it creates the adapter and reads adCode.
 */
package com.sc.meihaomall.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.meihaomall.R;
import com.sc.meihaomall.adapter.AdGoodAdapter;
import com.sc.meihaomall.adapter.BannerAdImgAdapter;
import com.sc.meihaomall.bean.AddCartBean;
import com.sc.meihaomall.common.BaseActivity;
import com.sc.meihaomall.databinding.ActivityAdListBinding;
import com.sc.meihaomall.net.base.ResponseListener;
import com.sc.meihaomall.net.bean.AdListVO;
import com.sc.meihaomall.net.bean.ResCartBean;
import com.sc.meihaomall.net.subscribe.ApiSubscribe;
import com.sc.meihaomall.util.FJsonUtils;
import com.sc.meihaomall.util.GsonUtils;
import com.sc.meihaomall.util.RxScreenTool;
import com.sc.meihaomall.util.SharedPreferencesUtil;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdListActivity extends BaseActivity {

    ActivityAdListBinding binding;
    /**
     * Sent as activityCode on every page request; read from the "code" extra in init.
     */
    private String adCode;
    /**
     * Next page to request, starting at 1; pageNum == 1 is also how onDataSuccess decides to reset
     * the list and banner.
     */
    private int pageNum=1;
    private AdGoodAdapter mAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_ad_list);
        getSupportActionBar().hide();
        init();
        initEvent();
        getAdList();
    }

    private void init() {

        initBar();
        immersionBar
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .keyboardEnable(true)
                .init();
        initRecyclerView();
        adCode=getIntent().getStringExtra("code");
        String title=getIntent().getStringExtra("title");
        binding.tvTitle.setText(title);
        // The cast requires the banner's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) binding.banner.getLayoutParams();
        layoutParams.width= RxScreenTool.getDisplayMetrics(this).widthPixels;
        // Height follows width at a fixed ratio and the int cast truncates it: a 1080 px wide
        // screen gives 1080 × 0.41152… = 444.44, so 444 px.
        layoutParams.height= (int) (RxScreenTool.getDisplayMetrics(this).widthPixels*(0.4115226337448559));
        binding.banner.setLayoutParams(layoutParams);
    }

    @Override
    protected void onResume() {
        // Nothing is reloaded here, so returning to the screen keeps the rows already loaded.
        super.onResume();

    }

    private void initRecyclerView() {

        // Two-column vertical grid whose adapter starts empty until the first page arrives.
        GridLayoutManager fileManager = new GridLayoutManager(this, 2);
        fileManager.setOrientation(GridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(fileManager);
        mAdapter = new AdGoodAdapter(new ArrayList<>());
        mAdapter.openLoadAnimation();
        mAdapter.notifyDataSetChanged();
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(new ArrayList<>());
        mAdapter.notifyDataSetChanged();
    }
    private void initEvent(){
        binding.flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.fl_add:
                        // Stock is parsed as a float and the add is skipped silently when it
                        // equals zero, so "0" and "0.00" both block it; the stock string must be
                        // numeric for parseFloat to succeed.
                        if(Float.parseFloat(mAdapter.getData().get(position).getStock())!=0){
                            addCart(mAdapter.getData().get(position));
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mConetxt, GoodDetailActivity.class);
                intent.putExtra("shopCode", mAdapter.getData().get(position).getShopCode());
                intent.putExtra("pluCode", mAdapter.getData().get(position).getPluCode());
                startActivity(intent);
            }
        });

        // Load-more just repeats getAdList; which page arrives is set by pageNum, already advanced
        // by the previous success.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                getAdList();

            }
        }, binding.recyclerView);
    }

    private void getAdList(){
        ApiSubscribe subscribe = new ApiSubscribe(this);
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("activityCode", adCode);
        // shopCode comes from mAppContext's shop code when non-empty, else from the store bean;
        // with neither, the request carries no shopCode key.
        if (!TextUtils.isEmpty(mAppContext.getShopCode())) {
            map.put("shopCode", mAppContext.getShopCode());
        } else {
            if (mAppContext.getStoreBean() != null) {
                map.put("shopCode", mAppContext.getStoreBean().getShopCode());
            }
        }

        // pageNum is sent as a string with a fixed page size of 20, and the whole map is
        // serialized to JSON by FJsonUtils.
        map.put("pageNum", pageNum + "");
        map.put("pageSize", "20");
        Log.i("TAG", FJsonUtils.toJson(map));
        subscribe.getAdMoreList(this, FJsonUtils.toJson(map), SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<AdListVO>() {
            @Override
            public void onNetFault(String errMessage, int errCode) {
                Log.v("zzz", "onNetFault" + errMessage);
                Toast.makeText(mConetxt, errMessage, Toast.LENGTH_SHORT).show();
                // loadMoreFail lets the adapter offer the load again; pageNum is unchanged, so the
                // retry asks for the same page.
                mAdapter.loadMoreFail();
            }

            @Override
            public void onDataFault(String errMessage, int errCode) {
                Log.v("zzz", "onNetFault" + errMessage);
                Toast.makeText(mConetxt, errMessage, Toast.LENGTH_SHORT).show();
                mAdapter.loadMoreFail();
            }

            @Override
            public void onDataSuccess(AdListVO data, String msg) {
                Log.i("TAG", data.getPlu0().getRows().size() + "=====");
                // First page resets the screen: the banner is hidden when there are no images,
                // otherwise built, and the rows replace the adapter's list.
                if (pageNum == 1) {
                    if (data.getImg().size() == 0) {
                        binding.banner.setVisibility(View.GONE);
                    } else {
                        initBanner(data.getImg());
                    }
                    mAdapter.setNew(true);
                    if (!TextUtils.isEmpty(data.getActive().getRemarks())) {
                        // Remarks such as "0xFF6600" become "#FF6600" for Color.parseColor, which
                        // accepts forms like #RRGGBB or #AARRGGBB.
                        String color = data.getActive().getRemarks().replace("0x", "#");
                        binding.layout.setBackgroundColor(Color.parseColor(color));
                    }

                    mAdapter.setNewData(data.getPlu0().getRows());
                    mAdapter.notifyDataSetChanged();
                } else {
                    // Later pages append, so the adapter's size counts every row loaded so far.
                    mAdapter.addData(data.getPlu0().getRows());
                }

                // Compares the server total with rows held: with total 45, page 1 leaves 20 < 45
                // so pageNum becomes 2, page 2 leaves 40 < 45 so it becomes 3, and after page 3 45
                // is not greater than 45, so loading ends.
                if (data.getPlu0().getTotal() > mAdapter.getData().size()) {
                    pageNum++;
                    mAdapter.loadMoreComplete();
                    mAdapter.setEnableLoadMore(true);

                } else {
                    // Stops further load-more requests; the false argument keeps the end-of-list
                    // view shown.
                    mAdapter.loadMoreEnd(false);
                }


            }

        });
    }

    private void initBanner(List<AdListVO.AdImg> mData) {
        // Attaches a circle indicator and an adapter over the image list; it is called only on the
        // first page, when the list has images.
        Banner mBanner = binding.banner;
        mBanner.setIndicator(new CircleIndicator(mConetxt));
        BannerAdImgAdapter adapter = new BannerAdImgAdapter(mConetxt,mData);
        mBanner.setAdapter(adapter);
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {

            }
        });
    }

    /**
     * 添加到购物车
     *
     * @param good
     */
    private void addCart(AdListVO.Good good) {
        // The same one-unit cart request as the search screen, except the app goods code comes
        // from the good's getAcCode; the outcome is reported only by toast.
        ApiSubscribe subscribe = new ApiSubscribe(this);
        AddCartBean bean = new AddCartBean();
        bean.setAppGoodsCode(good.getAcCode());
        bean.setGoodsCount("1");
        bean.setPluCode(good.getPluCode());
        bean.setShopType(good.getShopType());
        bean.setShopCode(good.getShopCode());
        Log.i("TAG", GsonUtils.getInstance().gsonToString(bean));
        subscribe.addCart(this, GsonUtils.getInstance().gsonToString(bean), SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<ResCartBean>() {
            @Override
            public void onNetFault(String errMessage, int errCode) {
                Log.v("zzz", "onNetFault" + errMessage);
                Toast.makeText(mConetxt, errMessage, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String errMessage, int errCode) {
                Log.v("zzz", "onNetFault" + errMessage);
                Toast.makeText(mConetxt, errMessage, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(ResCartBean data, String msg) {
                Toast.makeText(mConetxt, "添加成功", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
