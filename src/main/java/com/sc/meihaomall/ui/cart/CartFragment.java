/*
 * Shows the shopping cart as a list of shops, each holding its items. It keeps check marks, the
 * selected total, coupon hints and quantities in step with the server. onCreateView sets up the
 * list and buttons, then calls getCartList. A successful load restores check marks from cacheMap
 * and calls calculatePrice, which starts one getCartCoupon request per shop. If the first shop is
 * not "精品自提", it also asks for location permission, and a location fix leads to getCartDistance.
 * Quantity changes and deletes go to the server first; a delete ends by reloading the whole list.
 * All of these work on the adapter's shop list, which holds CartBean shops with their CartGoodBean
 * items.
 */
package com.sc.meihaomall.ui.cart;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.meihaomall.MainActivity;
import com.sc.meihaomall.R;
import com.sc.meihaomall.StoreMainActivity;
import com.sc.meihaomall.adapter.CartAdapter;
import com.sc.meihaomall.bean.CartBean;
import com.sc.meihaomall.bean.CartGoodBean;
import com.sc.meihaomall.common.BaseFragment;
import com.sc.meihaomall.databinding.FragmentCartBinding;
import com.sc.meihaomall.dialog.ConfirmDialog;
import com.sc.meihaomall.dialog.InputNumDialog;
import com.sc.meihaomall.net.base.ResponseListener;
import com.sc.meihaomall.net.bean.CouponManJianBean;
import com.sc.meihaomall.net.subscribe.ApiSubscribe;
import com.sc.meihaomall.ui.home.OrderConfirmSignalActivity;
import com.sc.meihaomall.ui.home.OrderConfirmTotalActivity;
import com.sc.meihaomall.util.FJsonUtils;
import com.sc.meihaomall.util.GsonUtils;
import com.sc.meihaomall.util.SharedPreferencesUtil;
import com.sc.meihaomall.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class CartFragment extends BaseFragment implements EasyPermissions.PermissionCallbacks {


    /**
     * Inflated in onCreateView and read by every click handler and network callback to update the
     * views.
     */
    FragmentCartBinding binding;
    private CartAdapter mAdapter;
    /**
     * false shows the total and the checkout button; true shows the delete button instead. It is
     * flipped by tvEdit and forced back to false after a successful delete.
     */
    private boolean isEdit = false;


    /**
     * Remembers each item's check mark across reloads, keyed "shopCode,detailCode" with 1 for
     * checked and 0 for unchecked. Every check change rewrites the whole map. getCartList reads it
     * after setNewData replaces the list with fresh server objects whose check marks would
     * otherwise be lost.
     */
    private HashMap<String,Integer> cacheMap;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Steps run in order: init creates mAdapter, and the getCartList callback depends on it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cart, container, false);
        init();
        initEvent();
        // Tells whichever host activity holds this fragment to mark tab 4 as current.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).onTabChanged(4);
        }else if (getActivity() instanceof StoreMainActivity) {
            ((StoreMainActivity) getActivity()).onTabChanged(4);
        }
        // Must exist before getCartList, because its success callback reads the map. It is
        // recreated whenever the view is rebuilt, so remembered check marks last only as long as
        // one view.
        cacheMap = new HashMap<>();
        getCartList();
        return binding.getRoot();
    }


    private void init() {
        initBar();
        immersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.bg_main)
                .keyboardEnable(true)
                .init();

        // The adapter made here must exist before any network callback touches mAdapter.
        initRecyclerView(binding.recyclerView);
        binding.refreshLayout.setColorSchemeResources(R.color.main_red);
        // A pull-to-refresh reloads the whole list. The refresh spinner is stopped when the
        // request succeeds or fails.
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getCartList();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        // Stops and frees the location client, if initLocation ever created one, so no location
        // callback arrives after destroy.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }


    private static final int RC_LOCATION_PERM = 125;
    private static final String[] LOCATION_PERMISSION = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /**
     * Returns true only when every permission in LOCATION_PERMISSION is granted.
     */
    private boolean hasLocationPermissions() {
        return EasyPermissions.hasPermissions(getActivity(), LOCATION_PERMISSION);
    }


    /**
     * Starts location right away when permission is held; otherwise it shows the rationale and
     * asks. After a grant, both this annotated method and onPermissionsGranted may call
     * initLocation. That causes no harm, because initLocation first tears down any existing
     * client.
     */
    @AfterPermissionGranted(RC_LOCATION_PERM)
    public void locationAndContactsTask() {
        if (hasLocationPermissions()) {
            initLocation();
        } else {
            EasyPermissions.requestPermissions(this, "开启定位权限",
                    RC_LOCATION_PERM, LOCATION_PERMISSION);
        }
    }


    /**
     * Made fresh by each initLocation call and released in onDestroy.
     */
    public AMapLocationClient mLocationClient = null;

    public AMapLocationClientOption mLocationOption = null;

    @Override
    public void onPermissionsGranted(int i, @NonNull List<String> list) {
        Log.i("TAG", "======granted");
        initLocation();
    }


    @Override
    public void onPermissionsDenied(int i, @NonNull List<String> list) {
        Log.i("TAG", "======Denied");
        mAdapter.showLocation(false);
        mAdapter.notifyDataSetChanged();
    }


    private void initRecyclerView(RecyclerView recyclerView) {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLinearLayoutManager);

        // Starts with an empty list, so that the listeners and calculatePrice find no shops before
        // the first load finishes.
        mAdapter = new CartAdapter(new ArrayList<>());
        mAdapter.openLoadAnimation();
        mAdapter.setNewData(new ArrayList<>());
        mAdapter.notifyDataSetChanged();
        recyclerView.setAdapter(mAdapter);



        // Callbacks raised by the adapter when an item's check mark, quantity or delete control is
        // used.
        mAdapter.setListener(new CartAdapter.OnRefreshListener() {
            @Override
            public void onRefresh() {
                boolean isSelectAll = true;
                for (CartBean bean : mAdapter.getData()) {
                    boolean isSelect = true;
                    for (CartGoodBean data : bean.getOrderDetailList()) {
                        if (data.getIsSoldOut().equals("1")) {
                            if (data.isCheck()) {

                            } else {
                                isSelect = false;
                            }
                        }
                    }
                    bean.setCheck(isSelect);

                    if (!bean.isCheck()) {
                        isSelectAll = false;
                    }
                }
                if (isSelectAll) {
                    binding.imgAll.setImageResource(R.mipmap.ic_select);
                    binding.tvAll.setText("取消全选");
                } else {
                    binding.imgAll.setImageResource(R.mipmap.ic_unselected);
                    binding.tvAll.setText("全选");
                }


                mAdapter.notifyDataSetChanged();
                calculatePrice();


                // 保存所有选择状态
                for (CartBean bean : mAdapter.getData()) {
                    for (CartGoodBean data : bean.getOrderDetailList()) {
                        String key = bean.getShopCode() + "," + data.getDetailCode();
                        if (data.isCheck()) {
                            cacheMap.put(key,1);
                        }else {
                            cacheMap.put(key,0);
                        }
                    }
                }
            }

            @Override
            public void onUpdateNum(String data, int num) {
                updateCartNum(data, num);
            }

            @Override
            public void onDelete(String data) {
                ConfirmDialog dialog = new ConfirmDialog();
                Bundle bundle = new Bundle();
                bundle.putString("title", "确定删除该商品吗?");
                dialog.setArguments(bundle);
                dialog.show(getActivity().getFragmentManager(), "confirmDialog");
                dialog.setListener(new ConfirmDialog.OnSuccessListener() {
                    @Override
                    public void onConfirm() {
                        deleteCart(data);
                    }
                });
            }

            @Override
            public void onShowInputNum(String data) {
                InputNumDialog dialog = new InputNumDialog();
                dialog.show(getActivity().getFragmentManager(), "numDialog");
                dialog.setListener(new InputNumDialog.OnSuccessListener() {
                    @Override
                    public void onConfirm(String num) {
                        updateCartNum(data, Integer.parseInt(num));
                    }
                });
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Collects the detailCode of every item flagged "0" in all shops, not only in
                    // the tapped one. It joins them with commas and sends them in one delete
                    // request. Example: codes a and b give "a,b"; with none found, an empty string
                    // is sent.
                    case R.id.fl_delete:
                        ConfirmDialog dialog = new ConfirmDialog();
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "确定删除该商品吗?");
                        dialog.setArguments(bundle);
                        dialog.show(getActivity().getFragmentManager(), "confirmDialog");
                        dialog.setListener(new ConfirmDialog.OnSuccessListener() {
                            @Override
                            public void onConfirm() {
                                StringBuilder productCodes = new StringBuilder();
                                List<String> productCodeList = new ArrayList<>();
                                for (CartBean bean : mAdapter.getData()) {
                                    for (CartGoodBean data : bean.getOrderDetailList()) {
                                        if (data.getIsSoldOut().equals("0")) {
                                            productCodeList.add(data.getDetailCode());
                                        }
                                    }
                                }

                                for (int i = 0; i < productCodeList.size(); i++) {
                                    if (i == 0) {
                                        productCodes.append(productCodeList.get(i));
                                    } else {
                                        productCodes.append("," + productCodeList.get(i));
                                    }
                                }
                                deleteCart(productCodes.toString());
                            }
                        });
                        break;
                    case R.id.fl_more:
                        // The "精品自提" shop leads to MainActivity and any other shop to
                        // StoreMainActivity; the current host activity is finished either way.
                        if (mAdapter.getData().get(position).getShopName().equals("精品自提")) {
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                            getActivity().finish();
                        }else {
                            Intent intent = new Intent(getActivity(), StoreMainActivity.class);
                            startActivity(intent);
                            getActivity().finish();
                        }

                        break;
                    case R.id.ll_more1:
                        // Same routing as fl_more, for the second "more" control.
                        if (mAdapter.getData().get(position).getShopName().equals("精品自提")) {
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                            getActivity().finish();
                        }else {
                            Intent intent = new Intent(getActivity(), StoreMainActivity.class);
                            startActivity(intent);
                            getActivity().finish();
                        }
                        break;
                }
            }
        });
    }

    private void initEvent() {
        // Select-all toggle. If every shop is already checked, it unchecks all shops and all
        // items, including those flagged "0". Otherwise it checks every shop but only the items
        // flagged "1"; items flagged "0" keep their state. Either way the new states are written
        // to cacheMap and the total is recalculated.
        binding.llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isSelectAll = true;
                for (CartBean bean : mAdapter.getData()) {
                    if (!bean.isCheck()) {
                        isSelectAll = false;
                    }
                }
                if (isSelectAll) {
                    binding.imgAll.setImageResource(R.mipmap.ic_unselected);
                    binding.tvAll.setText("全选");

                    for (CartBean bean : mAdapter.getData()) {
                        bean.setCheck(false);
                        for (CartGoodBean data : bean.getOrderDetailList()) {
                            data.setCheck(false);
                        }
                    }
                } else {
                    binding.imgAll.setImageResource(R.mipmap.ic_select);
                    binding.tvAll.setText("取消全选");

                    for (CartBean bean : mAdapter.getData()) {
                        bean.setCheck(true);
                        for (CartGoodBean data : bean.getOrderDetailList()) {
                            if (data.getIsSoldOut().equals("1")) {
                                data.setCheck(true);
                            }
                        }
                    }
                }
                mAdapter.notifyDataSetChanged();


                // 保存所有选择状态
                for (CartBean bean : mAdapter.getData()) {
                    for (CartGoodBean data : bean.getOrderDetailList()) {
                        String key = bean.getShopCode() + "," + data.getDetailCode();
                        if (data.isCheck()) {
                            cacheMap.put(key,1);
                        }else {
                            cacheMap.put(key,0);
                        }
                    }
                }


                calculatePrice();
            }
        });

        // Flips between checkout mode and delete mode; refreshUI shows the matching buttons.
        binding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isEdit) {
                    isEdit = false;
                } else {
                    isEdit = true;
                }
                refreshUI();
            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            // Sorts the checked items into two lists. data holds items of the "精品自提" shop and
            // storeData holds items of every other shop. Each list keeps the image of the last
            // matching shop. Next it checks minimum order amounts, then opens a confirm screen for
            // the combination found.
            @Override
            public void onClick(View view) {
                List<CartGoodBean> data = new ArrayList<>();
                List<CartGoodBean> storeData = new ArrayList<>();

                String imgUrl = "";
                String imgYun = "";

                for (CartBean bean : mAdapter.getData()) {
                    for (CartGoodBean data1 : bean.getOrderDetailList()) {
                        if (data1.isCheck()) {
                            if (bean.getShopName().equals("精品自提")) {
                                data.add(data1);
                                imgYun = bean.getShopImg();
                            }else {
                                storeData.add(data1);
                                imgUrl = bean.getShopImg();
                            }
                        }
                    }
                }
                // Nothing checked anywhere, so the order cannot start.
                if (data.size() == 0 && storeData.size() == 0) {
                    Toast.makeText(mConetxt, "请选择要购买的商品", Toast.LENGTH_SHORT).show();
                } else {
                    // Store items are checked against the selfMentionFee of shop 0. The sum of
                    // price × count must be at least the fee. Example: fee 20 and one item at 8 ×
                    // 2 = 16 is rejected. The allPrice == 0 branch is reached only when the fee is
                    // 0 or less. An empty fee skips the check.
                    if (storeData.size() > 0) {
                        if (!TextUtils.isEmpty(mAdapter.getData().get(0).getSelfMentionFee())) {
                            float fee = Float.parseFloat(mAdapter.getData().get(0).getSelfMentionFee());
                            float allPrice = 0;
                            for (CartGoodBean bean : storeData) {
                                float singlePrice = bean.getgOrderPrice() * bean.getgOrderCount();
                                allPrice = allPrice + singlePrice;
                            }
                            if (allPrice < fee) {
                                Toast.makeText(mConetxt, "购买的商品没有达到起送金额", Toast.LENGTH_SHORT).show();
                                return;
                            } else if(allPrice == 0){
                                Toast.makeText(mConetxt, "购买的商品必须大于0", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                    }

                    // When only "精品自提" items are checked, the fee comes from index 1 if there is
                    // more than one shop, else index 0. When both kinds are checked, it comes from
                    // index 1. This means the store shop is expected at index 0 and "精品自提" at
                    // index 1.
                    if (storeData.size() == 0 && data.size() > 0) {
                        if (data.size() > 0) {
                            if (!TextUtils.isEmpty(mAdapter.getData().get(mAdapter.getData().size() > 1 ? 1 : 0).getSelfMentionFee())) {
                                float fee = Float.parseFloat(mAdapter.getData().get(mAdapter.getData().size() > 1 ? 1 : 0).getSelfMentionFee());
                                float allPrice = 0;
                                for (CartGoodBean bean : data) {
                                    float singlePrice = bean.getgOrderPrice() * bean.getgOrderCount();
                                    allPrice = allPrice + singlePrice;
                                }
                                if (allPrice < fee) {
                                    Toast.makeText(mConetxt, "购买的商品没有达到起送金额", Toast.LENGTH_SHORT).show();
                                    return;
                                }else if(allPrice == 0){
                                    Toast.makeText(mConetxt, "购买的商品必须大于0", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                        }
                    }else if (storeData.size() > 0 && data.size() > 0) {
                        if (data.size() > 0) {
                            if (!TextUtils.isEmpty(mAdapter.getData().get(1).getSelfMentionFee())) {
                                float fee = Float.parseFloat(mAdapter.getData().get(1).getSelfMentionFee());
                                float allPrice = 0;
                                for (CartGoodBean bean : data) {
                                    float singlePrice = bean.getgOrderPrice() * bean.getgOrderCount();
                                    allPrice = allPrice + singlePrice;
                                }
                                if (allPrice < fee) {
                                    Toast.makeText(mConetxt, "购买的商品没有达到起送金额", Toast.LENGTH_SHORT).show();
                                    return;
                                }else if(allPrice == 0){
                                    Toast.makeText(mConetxt, "购买的商品必须大于0", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                        }
                    }


                    // Both kinds are checked: the total confirm screen gets shop 0 as the store
                    // shop and shop 1 as the "精品自提" shop, each item list as JSON, and both images.
                    if (data.size() > 0 && storeData.size() > 0) {
                        Intent intent = new Intent(mConetxt, OrderConfirmTotalActivity.class);
                        intent.putExtra("cartStoreData", FJsonUtils.toJson(mAdapter.getData().get(0)));
                        intent.putExtra("cartYunData", FJsonUtils.toJson(mAdapter.getData().get(1)));
                        intent.putExtra("data", FJsonUtils.toJson(data));
                        intent.putExtra("storeData", FJsonUtils.toJson(storeData));
                        intent.putExtra("storeImg",imgUrl);
                        intent.putExtra("yunImg",imgYun);
                        startActivity(intent);
                    } else if (data.size() > 0) {
                        Intent intent = new Intent(mConetxt, OrderConfirmSignalActivity.class);
                        if (mAdapter.getData().size() > 1){
                            intent.putExtra("cartData", FJsonUtils.toJson(mAdapter.getData().get( 1)));
                        }else {
                            intent.putExtra("cartData", FJsonUtils.toJson(mAdapter.getData().get( 0)));
                        }
                        intent.putExtra("data", FJsonUtils.toJson(data));
                        intent.putExtra("headUrl",imgYun);
                        startActivity(intent);
                    } else if (storeData.size() > 0) {
                        Intent intent = new Intent(mConetxt, OrderConfirmSignalActivity.class);
                        intent.putExtra("cartData", FJsonUtils.toJson(mAdapter.getData().get(0)));
                        intent.putExtra("data", FJsonUtils.toJson(storeData));
                        intent.putExtra("headUrl",imgUrl);
                        startActivity(intent);
                    }
                }
            }
        });

        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            // After confirmation, builds one comma-joined delete list. Checked items come first.
            // Unchecked items flagged "0" are added only when no item flagged "1" is left
            // unchecked. Example: checked x, unchecked "0" item y, and all "1" items checked gives
            // "x,y". If one "1" item is unchecked, only "x" is sent.
            @Override
            public void onClick(View view) {
                ConfirmDialog dialog = new ConfirmDialog();
                Bundle bundle = new Bundle();
                bundle.putString("title", "确定删除该商品吗?");
                dialog.setArguments(bundle);
                dialog.show(getActivity().getFragmentManager(), "confirmDialog");
                dialog.setListener(new ConfirmDialog.OnSuccessListener() {
                    @Override
                    public void onConfirm() {
                        StringBuilder productCodes = new StringBuilder();
                        List<String> productCodeList = new ArrayList<>();
                        List<String> productCodeList1 = new ArrayList<>();

                        boolean isAll = true;
                        for (CartBean bean : mAdapter.getData()) {
                            for (CartGoodBean data : bean.getOrderDetailList()) {
                                if (data.isCheck()) {
                                    productCodeList.add(data.getDetailCode());
                                } else if(!data.isCheck() && data.getIsSoldOut().equals("1")){
                                    isAll = false;
                                } else if (data.getIsSoldOut().equals("0")) {
                                    productCodeList1.add(data.getDetailCode());
                                }
                            }
                        }

                        for (int i = 0; i < productCodeList.size(); i++) {
                            if (i == 0) {
                                productCodes.append(productCodeList.get(i));
                            } else {
                                productCodes.append("," + productCodeList.get(i));
                            }
                        }
                        // A leading comma is needed only when checked codes already start the
                        // string; otherwise the "0" items are joined from scratch.
                        if (isAll) {
                            if (productCodeList.size() > 0) {
                                for (int i = 0; i < productCodeList1.size(); i++) {
                                    productCodes.append("," + productCodeList1.get(i));
                                }
                            } else {
                                for (int i = 0; i < productCodeList1.size(); i++) {
                                    if (i == 0) {
                                        productCodes.append(productCodeList1.get(i));
                                    } else {
                                        productCodes.append("," + productCodeList1.get(i));
                                    }
                                }
                            }

                        }

                        deleteCart(productCodes.toString());
                    }
                });
            }
        });

        binding.btnCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * Adds price × count of every checked item in all shops. Example: 12.5 × 2 plus 3 × 1 gives
     * 28, formatted by StringUtil.save2 before the ￥ sign. Then one coupon request is sent per
     * shop, with the shop's index so the answer can be written back to it.
     */
    private void calculatePrice() {
        float price = 0;

        for (CartBean bean : mAdapter.getData()) {
            for (CartGoodBean data : bean.getOrderDetailList()) {
                if (data.isCheck()) {
                    float singlePrice = data.getgOrderPrice() * data.getgOrderCount();
                    price = price + singlePrice;
                }
            }
        }
        String allprice = StringUtil.save2(price + "");
        binding.tvPayprice.setText("￥" + allprice);

        for (int i = 0; i < mAdapter.getData().size(); i++) {
            getCartCoupon(FJsonUtils.toJson(mAdapter.getData().get(i)),i);
        }

    }

    /**
     * Makes a new high-accuracy client for a single fix: no cache, 8000 ms HTTP timeout. On
     * success (error code 0) the coordinates go to getCartDistance; on any other result a toast is
     * shown.
     */
    private void initLocation() {
        // Frees the previous client so that repeated calls do not leave several clients running.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(getActivity());
        mLocationOption = new AMapLocationClientOption();

        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                    double lng = amapLocation.getLongitude();//获取经度
                    double lat = amapLocation.getLatitude();//获取纬度
                    getCartDistance(lng + "", lat + "");
                } else {
                    Toast.makeText(mConetxt, "定位失败", Toast.LENGTH_SHORT).show();
                }
            }
        });

        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // One fix per startLocation, so the listener fires once and getCartDistance runs once per
        // call.
        mLocationOption.setOnceLocation(true);
        mLocationOption.setHttpTimeOut(8000);
        mLocationOption.setLocationCacheEnable(false);

        mLocationClient.setLocationOption(mLocationOption);
        // 启动定位
        mLocationClient.startLocation();
    }

    /**
     * isEdit false shows the total and the checkout button. isEdit true shows only the delete
     * button. Collection stays hidden in both states.
     */
    private void refreshUI() {
        if (!isEdit) {
            binding.tvTip.setVisibility(View.VISIBLE);
            binding.tvPayprice.setVisibility(View.VISIBLE);
            binding.btnSubmit.setVisibility(View.VISIBLE);
            binding.btnCollection.setVisibility(View.GONE);
            binding.btnDelete.setVisibility(View.GONE);
            binding.tvEdit.setText("编辑");
        } else {
            binding.tvTip.setVisibility(View.GONE);
            binding.btnSubmit.setVisibility(View.GONE);
            binding.tvPayprice.setVisibility(View.GONE);
            binding.btnCollection.setVisibility(View.GONE);
            binding.btnDelete.setVisibility(View.VISIBLE);
            binding.tvEdit.setText("完成");
        }
    }


    /**
     * Asks the server for the distance from the current store to the given point. With no store
     * chosen yet, the same fallback shopCode as getCartList is used.
     */
    private void getCartDistance(String lon, String lat) {
        // The result is parsed as a float and rounded to one decimal after dividing by 1000.
        // Example: 1234 becomes Math.round(12.34) = 12, then 1.2. The value is written only to
        // shop 0, which is why location is started only when shop 0 is not the "精品自提" shop.
        ApiSubscribe apiSubscribe = new ApiSubscribe(getActivity());
        Map<String, String> map = new HashMap<>();
        map.put("shopCode", mAppContext.getStoreBean() != null ? mAppContext.getStoreBean().getShopCode() : "174");
        map.put("longitude", lon);
        map.put("latitude", lat);

        String token = SharedPreferencesUtil.getData("token", "").toString();
        apiSubscribe.getCartDistance(getActivity(), map, token, new ResponseListener<Object>() {
            @Override
            public void onNetFault(String message, int errorCode) {
                Log.v("zzz", "onNetFault" + message);
                Toast.makeText(mConetxt, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String message, int errorCode) {
                Log.v("zzz", "onNetFault" + message);
                Toast.makeText(mConetxt, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(Object result, String retMessage) {
                if (result != null) {
                    float fDis = Float.parseFloat(result.toString());
                    double dis = Math.round(fDis / 100.0) / 10.0;
                    mAdapter.getData().get(0).setDistance(dis + "");

                    mAdapter.showLocation(true);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    /**
     * Loads the full cart for the current store, or for the fixed fallback shopCode when no store
     * is chosen. Success rebuilds check marks, total, coupons, item count and the host badge.
     */
    private void getCartList() {
        ApiSubscribe apiSubscribe = new ApiSubscribe(getActivity());
        Map<String, String> map = new HashMap<>();
        if (mAppContext.getStoreBean() != null) {
            map.put("shopCode", mAppContext.getStoreBean().getShopCode());
        } else {
            map.put("shopCode", "174");
        }
        Log.i("TAG", FJsonUtils.toJson(map));
        String token = SharedPreferencesUtil.getData("token", "").toString();
        apiSubscribe.getCartList(getActivity(), map, token, new ResponseListener<List<CartBean>>() {
            @Override
            public void onNetFault(String message, int errorCode) {
                Log.v("zzz", "onNetFault" + message);
                binding.refreshLayout.setRefreshing(false);
                Toast.makeText(mConetxt, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String message, int errorCode) {
                Log.v("zzz", "onNetFault" + message);
                binding.refreshLayout.setRefreshing(false);
                Toast.makeText(mConetxt, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(List<CartBean> result, String retMessage) {

                // A null or empty result swaps the list and bottom bar for the empty-cart view.
                if (result == null || result.size() == 0) {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.llBottom.setVisibility(View.GONE);
                    binding.llNoData.setVisibility(View.VISIBLE);
                } else {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.llBottom.setVisibility(View.VISIBLE);
                    binding.llNoData.setVisibility(View.GONE);
                }

                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.setRefreshing(false);
                }
                // Replaces every shop and item object, so the check marks set before the reload
                // must be restored from cacheMap below.
                mAdapter.setNewData(result);

                // A cached 1 checks the item. A cached 0 unchecks it and the shop. An item with no
                // cache entry keeps its parsed value but makes its shop unchecked. Unlike the
                // adapter's onRefresh, items flagged "0" count here too.
                for (CartBean bean : mAdapter.getData()) {
                    boolean isSelect = true;
                    for (CartGoodBean data : bean.getOrderDetailList()) {
                        String key = bean.getShopCode() + "," + data.getDetailCode();
                        if(cacheMap.get(key) != null){
                            if (cacheMap.get(key) == 1) {
                                data.setCheck(true);
                            }else {
                                data.setCheck(false);
                                isSelect = false;
                            }
                        }else {
                            isSelect = false;
                        }
                    }
                    bean.setCheck(isSelect);
                }
                mAdapter.notifyDataSetChanged();


                // Recomputes the total from the restored check marks and starts a coupon request
                // for each shop.
                calculatePrice();

                // Counts all units in the cart, checked or not. Example: counts 2 and 3 show
                // "共5件商品". The same number goes to the host's cart badge.
                int num = 0;
                for (CartBean bean : mAdapter.getData()) {
                    for (CartGoodBean data : bean.getOrderDetailList()) {
                        num = num + data.getgOrderCount();
                    }
                }
                binding.tvNum.setText("共" + num + "件商品");

                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).refreshNum(num);
                }else if (getActivity() instanceof StoreMainActivity) {
                    ((StoreMainActivity) getActivity()).refreshNum(num);
                }
                // Location and distance are needed only when shop 0 is a store shop.
                if (result != null && result.size() > 0) {
                    if (!result.get(0).getShopName().equals("精品自提")) {
                        locationAndContactsTask();
                    }
                }
            }
        });
    }

    /**
     * Asks the server to set detailCode to num. Only on success does it update the count of every
     * matching item in every shop. It then totals all units for the host badge, recalculates the
     * price and refreshes the coupon hints.
     */
    private void updateCartNum(String productCode, int num) {
        ApiSubscribe apiSubscribe = new ApiSubscribe(getActivity());
        Map<String, String> map = new HashMap<>();
        map.put("detailCode", productCode);
        map.put("shopNumber", num + "");
        String token = SharedPreferencesUtil.getData("token", "").toString();
        apiSubscribe.updateCartNum(getActivity(), map, token, new ResponseListener<Object>() {
            @Override
            public void onNetFault(String message, int errorCode) {
                Log.v("zzz", "onNetFault" + message);
                Toast.makeText(mConetxt, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String message, int errorCode) {
                Log.v("zzz", "onNetFault" + message);
                Toast.makeText(mConetxt, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(Object result, String retMessage) {

                for (CartBean bean : mAdapter.getData()) {
                    for (CartGoodBean data : bean.getOrderDetailList()) {
                        if (data.getDetailCode().equals(productCode)) {
                            data.setgOrderCount(num);
                        }
                    }
                }


                int count = 0;
                for (CartBean bean : mAdapter.getData()) {
                    for (CartGoodBean data : bean.getOrderDetailList()) {
                        count = count + data.getgOrderCount();
                    }
                }


                mAdapter.notifyDataSetChanged();
                calculatePrice();

                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    getCartCoupon(FJsonUtils.toJson(mAdapter.getData().get(i)),i);
                }


                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).refreshNum(count);
                }else if (getActivity() instanceof StoreMainActivity) {
                    ((StoreMainActivity) getActivity()).refreshNum(count);
                }
            }
        });
    }


    /**
     * goodsCodes is one detailCode or several joined by commas. On success it leaves edit mode and
     * reloads. cacheMap is kept, so the items that remain keep their check marks.
     */
    private void deleteCart(String goodsCodes) {
        ApiSubscribe apiSubscribe = new ApiSubscribe(getActivity());
        Map<String, String> map = new HashMap<>();
        map.put("detailCode", goodsCodes);
        Log.i("TAG", GsonUtils.getInstance().gsonToString(map));
        String token = SharedPreferencesUtil.getData("token", "").toString();
        apiSubscribe.deleteCart(getActivity(), map, token, new ResponseListener<Object>() {
            @Override
            public void onNetFault(String message, int errorCode) {
                Log.v("zzz", "onNetFault" + message);
                Toast.makeText(mConetxt, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String message, int errorCode) {
                Log.v("zzz", "onNetFault" + message);
                Toast.makeText(mConetxt, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(Object bean, String retMessage) {
                isEdit = false;
                refreshUI();
                getCartList();
            }
        });
    }

    /**
     * Sorts coupons in ascending order of their requirement, parsed as a float. Example: "200",
     * "50" and "100" become 50, 100, 200. Two entries holding the same String object compare as
     * equal without parsing.
     */
    Comparator<CouponManJianBean> comparator = new Comparator<CouponManJianBean>() {
        @Override
        public int compare(CouponManJianBean u1, CouponManJianBean u2) {
            if (u1.getManjianRequireMoney() == u2.getManjianRequireMoney()) {
                return 0;
            } else {
                return Float.compare(Float.parseFloat(u1.getManjianRequireMoney()), Float.parseFloat(u2.getManjianRequireMoney()));
            }
        }
    };

    /**
     * Sends the shop, as JSON re-serialised through CartBean, to the coupon service. The shop
     * object at position is captured here, so that the answer can be matched to the same object
     * later.
     */
    private void getCartCoupon(String data,int position) {
        ApiSubscribe apiSubscribe = new ApiSubscribe(getActivity());
        CartBean cartBean = FJsonUtils.fromJson(data, CartBean.class);
        final CartBean shop = mAdapter.getData().get(position);
        apiSubscribe.getCartCoupon(getActivity(), FJsonUtils.toJson(cartBean), SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<List<CouponManJianBean>>() {
            @Override
            public void onNetFault(String message, int errorCode) {
                Log.v("zzz", "onNetFault" + message);
                Toast.makeText(mConetxt, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String message, int errorCode) {
                Log.v("zzz", "onNetFault" + message);
                Toast.makeText(mConetxt, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(List<CouponManJianBean> result, String retMessage) {
                // A getCartList reload between the request and the response replaces the shop
                // objects. A late answer for a stale or missing position is dropped instead of
                // being written to a different shop.
                if (position >= mAdapter.getData().size() || mAdapter.getData().get(position) != shop) {
                    return;
                }
                if (result != null && result.size() > 0) {
                    // Only the checked items of this one shop count toward its coupon requirement.
                    float totalPrice = 0;
                    for (CartGoodBean data : mAdapter.getData().get(position).getOrderDetailList()) {
                        if (data.isCheck()) {
                            float subCount = data.getgOrderCount() * data.getgOrderPrice();
                            totalPrice = totalPrice + subCount;
                        }
                    }
                    Collections.sort(result, comparator);
                    int couponIndex = -1;
                    // After sorting, this stops on the first coupon whose requirement is still above
                    // the shop total. For example, with thresholds 50, 100 and 200 and a total of
                    // 80, it picks 100.
                    for (int i = 0; i < result.size(); i++) {
                        if (totalPrice < Float.parseFloat(result.get(i).getManjianRequireMoney())) {
                            couponIndex = i;
                            break;
                        }
                    }
                    // -1 means the shop total already reaches every threshold, so no hint toward a
                    // next coupon is shown.
                    if (couponIndex == -1) {
                        mAdapter.getData().get(position).setManjianRequire("");
                        mAdapter.getData().get(position).setManjianPrice("");
                        mAdapter.notifyDataSetChanged();
                    }else {
                        // Stores the requirement and the reduction amount of the first coupon not
                        // yet reached; the adapter shows them for this shop.
                        mAdapter.getData().get(position).setManjianRequire(result.get(couponIndex).getManjianRequireMoney());
                        mAdapter.getData().get(position).setManjianPrice(result.get(couponIndex).getManjainMoney());
                        mAdapter.notifyDataSetChanged();
                    }
                }else {
                    // No coupons were returned, so any earlier hint on this shop is cleared.
                    mAdapter.getData().get(position).setManjianRequire("");
                    mAdapter.getData().get(position).setManjianPrice("");
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result on lets EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied and run the annotated locationAndContactsTask.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
