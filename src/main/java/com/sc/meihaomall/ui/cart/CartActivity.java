/*
 * Shows the shopping cart as a list of shop groups and keeps item check marks, shop check marks
 * and the bottom total in step. It sends count edits, deletes and checkout either to the server or
 * to the order-confirm screens. getCartList loads the groups, restores check marks from cacheMap
 * and totals the checked items. It then calls getCartCoupon once per group and, when the first
 * group's shop name is not "精品自提", starts the location flow that ends in getCartDistance. Check
 * changes made through select-all or the adapter's refresh callback are written back into
 * cacheMap, so the next reload keeps them. updateCartNum applies a count change locally only after
 * the server accepts it, while deleteCart reloads the whole list on success.
 */
package com.sc.meihaomall.ui.cart;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.sc.meihaomall.common.BaseActivity;
import com.sc.meihaomall.databinding.ActivityCartBinding;
import com.sc.meihaomall.dialog.ConfirmDialog;
import com.sc.meihaomall.dialog.InputNumDialog;
import com.sc.meihaomall.net.base.ResponseListener;
import com.sc.meihaomall.net.bean.CouponManJianBean;
import com.sc.meihaomall.net.subscribe.ApiSubscribe;
import com.sc.meihaomall.ui.home.OrderConfirmSignalActivity;
import com.sc.meihaomall.ui.home.OrderConfirmTotalActivity;
import com.sc.meihaomall.util.ActivityManager;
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

/**
 * Implements EasyPermissions.PermissionCallbacks so that the permission result forwarded in
 * onRequestPermissionsResult comes back to onPermissionsGranted or onPermissionsDenied.
 */
public class CartActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    ActivityCartBinding binding;

    /**
     * Edit-mode flag. tvEdit toggles it, refreshUI reads it to choose the bottom controls, and a
     * successful delete sets it back to false.
     */
    private boolean isEdit = false;
    /**
     * Check state kept across reloads, keyed "shopCode,detailCode" with 1 for checked and 0 for
     * unchecked. For example, item "D9" of shop "S1" when checked is stored as "S1,D9" -> 1.
     * Entries are only put or overwritten here and never removed.
     */
    private HashMap<String, Integer> cacheMap;
    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Holds the shop groups. The methods here read and change mAdapter.getData() in place and then
     * call notifyDataSetChanged so the rows redraw.
     */
    private CartAdapter mAdapter;

    private static final int RC_LOCATION_PERM = 125;
    /**
     * Both fine and coarse location. hasPermissions needs every entry granted, so a partial grant
     * still counts as not permitted.
     */
    private static final String[] LOCATION_PERMISSION = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All view access below goes through binding, so it has to be set before init runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cart);
        getSupportActionBar().hide();
        // Created before init because init ends in getCartList, and that request's response reads
        // cacheMap.
        cacheMap = new HashMap<>();
        init();
        initEvent();
    }

    private void init() {
        initBar();
        immersionBar
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.top_color)
                .keyboardEnable(true)
                .init();

        // The adapter has to exist before getCartList is called, since the list response writes
        // straight into mAdapter.
        initRecyclerView(binding.recyclerView);
        binding.flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // First load of the cart. deleteCart calls getCartList again after each successful delete.
        getCartList();


    }

    /**
     * 检查定位权限
     */
    private boolean hasLocationPermissions() {
        // True only when every entry of LOCATION_PERMISSION is granted.
        return EasyPermissions.hasPermissions(mConetxt, LOCATION_PERMISSION);
    }

    /**
     * Starts location at once when permitted; otherwise it asks for permission. After every
     * permission is granted, EasyPermissions runs this method again through the annotation.
     */
    @AfterPermissionGranted(RC_LOCATION_PERM)
    public void locationAndContactsTask() {
        if (hasLocationPermissions()) {
            // Have permissions, do the thing!
            initLocation();
        } else {
            // Ask for the location permissions
            EasyPermissions.requestPermissions(
                    this,
                    "定位地址",
                    RC_LOCATION_PERM,
                    LOCATION_PERMISSION);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // A grant can reach both this callback and the annotated locationAndContactsTask, so
        // initLocation may run twice in a row. It destroys the earlier client before making a new
        // one.
        Log.i("TAG", "======granted");
        initLocation();

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Log.i("TAG", "======Denied");
        // Tells the adapter to hide its location display. The notify is needed or the rows keep
        // showing it.
        mAdapter.showLocation(false);
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Vertical list. The adapter starts with an empty list and is filled later by getCartList
     * through setNewData.
     */
    private void initRecyclerView(RecyclerView recyclerView) {
        LinearLayoutManager mManager = new LinearLayoutManager(this);
        mManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(mManager);
        mAdapter = new CartAdapter(new ArrayList<CartBean>());
        mAdapter.openLoadAnimation();
        mAdapter.setNewData(new ArrayList<CartBean>());
        mAdapter.notifyDataSetChanged();
        recyclerView.setAdapter(mAdapter);
        // Callbacks the adapter raises for check changes, count edits, single-item deletes and
        // typed counts.
        mAdapter.setListener(new CartAdapter.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Recomputes each shop's mark from its items. A shop counts as checked when every
                // item whose isSoldOut is "1" is checked, and items with any other value are
                // ignored. A shop holding only "0" items is therefore checked.
                boolean isOK = true;
                for (CartBean bean : mAdapter.getData()) {
                    boolean isCheck = true;
                    for (CartGoodBean priceBean : bean.getOrderDetailList()) {
                        if (priceBean.getIsSoldOut().equals("1") && !priceBean.isCheck()) {
                            isCheck = false;
                        }
                    }
                    bean.setCheck(isCheck);
                    if (!bean.isCheck()) {
                        isOK = false;
                    }
                }
                // The all-button shows "取消全选" only when every shop came out checked; one unchecked
                // shop switches it to "全选".
                if (isOK) {
                    binding.imgAll.setImageResource(R.mipmap.ic_select);
                    binding.tvAll.setText("取消全选");
                } else {
                    binding.imgAll.setImageResource(R.mipmap.ic_unselected);
                    binding.tvAll.setText("全选");
                }
                mAdapter.notifyDataSetChanged();
                // The total is recomputed after the marks settle, so it matches what the rows
                // show.
                calculatePrice();

                // Copies every item's check state into cacheMap so that a later getCartList
                // restores it.
                for (CartBean bean : mAdapter.getData()) {
                    for (CartGoodBean priceBean : bean.getOrderDetailList()) {
                        String key = bean.getShopCode() + "," + priceBean.getDetailCode();
                        if (priceBean.isCheck()) {
                            cacheMap.put(key, 1);
                        } else {
                            cacheMap.put(key, 0);
                        }
                    }
                }

            }

            @Override
            public void onUpdateNum(String id, int num) {
                // Sends the new count to the server. The local count changes only in
                // updateCartNum's success callback.
                updateCartNum(id, num);

            }

            @Override
            public void onDelete(String id) {
                // Asks for confirmation first; deleteCart runs only from the dialog's onConfirm
                // with the single code from the adapter.
                ConfirmDialog confirmDialog = new ConfirmDialog();
                Bundle bundle = new Bundle();
                bundle.putString("title", "确定删除该商品吗?");
                confirmDialog.setArguments(bundle);
                confirmDialog.show(getFragmentManager(), "confirmDialog");

                confirmDialog.setListener(new ConfirmDialog.OnSuccessListener() {
                    @Override
                    public void onConfirm() {
                        deleteCart(id);
                    }
                });
            }

            @Override
            public void onShowInputNum(String id) {
                // Lets the user type a count. The typed text is parsed with Integer.parseInt
                // before it goes to updateCartNum.
                InputNumDialog inputNumDialog = new InputNumDialog();
                inputNumDialog.show(getFragmentManager(), "numDialog");

                inputNumDialog.setListener(new InputNumDialog.OnSuccessListener() {
                    @Override
                    public void onConfirm(String num) {
                        updateCartNum(id, Integer.parseInt(num));
                    }
                });
            }
        });
        // Child views inside a shop row. fl_delete clears items, while fl_more and ll_more1 leave
        // for a shop screen.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.fl_delete:
                        //打开删除dialog
                        ConfirmDialog confirmDialog = new ConfirmDialog();
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "确定删除该商品吗?");
                        confirmDialog.setArguments(bundle);
                        confirmDialog.show(getFragmentManager(), "confirmDialog");

                        confirmDialog.setListener(new ConfirmDialog.OnSuccessListener() {
                            @Override
                            public void onConfirm() {
                                // Collects the detailCode of every item whose isSoldOut is "0"
                                // across all shops, not only the tapped row. It joins them with
                                // commas, so ["A","B"] gives "A,B" for a single deleteCart call.
                                StringBuilder builder = new StringBuilder();
                                List<String> list = new ArrayList<>();
                                for (CartBean bean : mAdapter.getData()) {
                                    for (CartGoodBean priceBean : bean.getOrderDetailList()) {
                                        if (priceBean.getIsSoldOut().equals("0")) {
                                            list.add(priceBean.getDetailCode());
                                        }
                                    }
                                }
                                for (int i = 0; i < list.size(); i++) {
                                    if (i == 0) {
                                        builder.append(list.get(i));
                                    } else {
                                        builder.append("," + list.get(i));
                                    }
                                }

                                deleteCart(builder.toString());
                            }
                        });
                        break;
                    case R.id.fl_more:
                        // Picks the destination by the tapped shop's name: "精品自提" leads to
                        // MainActivity and any other name leads to StoreMainActivity.
                        // ActivityManager's exit is called before the new screen starts.
                        if (mAdapter.getData().get(position).getShopName().equals("精品自提")) {
                            ActivityManager.getInstance().exit();
                            Intent intent1 = new Intent(mConetxt, MainActivity.class);
                            startActivity(intent1);
                        } else {
                            ActivityManager.getInstance().exit();
                            Intent intent2 = new Intent(mConetxt, StoreMainActivity.class);
                            startActivity(intent2);
                        }
                        break;
                    case R.id.ll_more1:
                        // Same branching as fl_more, for the second tap target in the row.
                        if (mAdapter.getData().get(position).getShopName().equals("精品自提")) {
                            ActivityManager.getInstance().exit();
                            Intent intent3 = new Intent(mConetxt, MainActivity.class);
                            startActivity(intent3);
                        } else {
                            ActivityManager.getInstance().exit();
                            Intent intent4 = new Intent(mConetxt, StoreMainActivity.class);
                            startActivity(intent4);
                        }
                        break;

                }

            }
        });
    }

    /**
     * Wires the bottom bar: select-all, edit toggle, checkout, batch delete and the collection
     * button.
     */
    private void initEvent() {
        binding.llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Select-all works from the shop-level marks. If every shop is already checked,
                // every shop and item is unchecked. Otherwise every shop is checked, but only
                // items whose isSoldOut is "1" are checked, and other items keep their state.
                boolean isOK = true;
                for (CartBean bean : mAdapter.getData()) {
                    if (!bean.isCheck()) {
                        isOK = false;
                    }
                }
                if (isOK) {
                    binding.imgAll.setImageResource(R.mipmap.ic_unselected);
                    binding.tvAll.setText("全选");
                    for (CartBean bean : mAdapter.getData()) {
                        bean.setCheck(false);
                        for (CartGoodBean priceBean : bean.getOrderDetailList()) {
                            priceBean.setCheck(false);
                        }
                    }
                } else {
                    binding.imgAll.setImageResource(R.mipmap.ic_select);
                    binding.tvAll.setText("取消全选");
                    for (CartBean bean : mAdapter.getData()) {
                        bean.setCheck(true);
                        for (CartGoodBean priceBean : bean.getOrderDetailList()) {
                            if (priceBean.getIsSoldOut().equals("1")) {
                                priceBean.setCheck(true);
                            }
                        }
                    }
                }
                // Redraws the rows and then reprices, so the total follows the new marks.
                mAdapter.notifyDataSetChanged();
                calculatePrice();

                // Same write-back into cacheMap as in onRefresh, so the choice survives the next
                // getCartList.
                for (CartBean bean : mAdapter.getData()) {
                    for (CartGoodBean priceBean : bean.getOrderDetailList()) {
                        String key = bean.getShopCode() + "," + priceBean.getDetailCode();
                        if (priceBean.isCheck()) {
                            cacheMap.put(key, 1);
                        } else {
                            cacheMap.put(key, 0);
                        }
                    }
                }
            }
        });
        binding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips edit mode; refreshUI then swaps the bottom controls to match.
                if (isEdit) {
                    isEdit = false;
                } else {
                    isEdit = true;
                }
                refreshUI();
            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //下一步
                List<CartGoodBean> list = new ArrayList<>();
                // Splits the checked items by shop. Items of the shop named "精品自提" go into list
                // and the rest go into storeList. yunUrl and storeUrl keep the image of the last
                // shop that added an item to their list.
                List<CartGoodBean> storeList = new ArrayList<>();
                String storeUrl = "";
                String yunUrl = "";
                for (CartBean bean : mAdapter.getData()) {
                    for (CartGoodBean priceBean : bean.getOrderDetailList()) {
                        if (priceBean.isCheck()) {
                            if (bean.getShopName().equals("精品自提")) {
                                list.add(priceBean);
                                yunUrl = bean.getShopImg();
                            } else {
                                storeList.add(priceBean);
                                storeUrl = bean.getShopImg();
                            }
                        }
                    }
                }

                // Stops with a toast when nothing is checked in any shop.
                if (list.size() == 0 && storeList.size() == 0) {
                    Toast.makeText(mConetxt, "请选择要购买的商品", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Minimum-order check for storeList against the selfMentionFee of the shop at
                // index 0. For example, a fee of "30" with checked items 2 × 12.5 = 25 stops with
                // the toast. A blank fee skips the check.
                if (storeList.size() > 0) {
                    if (!TextUtils.isEmpty(mAdapter.getData().get(0).getSelfMentionFee())) {
                        float startMoney = Float.parseFloat(mAdapter.getData().get(0).getSelfMentionFee());
                        float totalMoney = 0.0f;
                        for (CartGoodBean bean : storeList) {
                            float money = bean.getgOrderPrice() * bean.getgOrderCount();
                            totalMoney += money;
                        }

                        if (totalMoney < startMoney) {
                            Toast.makeText(mConetxt, "购买的商品没有达到起送金额", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // A total of 0 gets this far only when the fee is 0 or below, because for
                        // any positive fee the check above has already returned.
                        if (totalMoney == 0) {
                            Toast.makeText(mConetxt, "购买的商品必须大于0", Toast.LENGTH_SHORT).show();
                            return;
                        }

                    }

                }

                // Same check for list, but it uses the selfMentionFee at index 1 and runs only
                // when there are at least two shops.
                if (mAdapter.getData().size() > 1) {
                    if (list.size() > 0) {
                        if (!TextUtils.isEmpty(mAdapter.getData().get(1).getSelfMentionFee())) {
                            float startMoney = Float.parseFloat(mAdapter.getData().get(1).getSelfMentionFee());
                            float totalMoney = 0.0f;
                            for (CartGoodBean bean : list) {
                                float money = bean.getgOrderPrice() * bean.getgOrderCount();
                                totalMoney += money;
                            }

                            if (totalMoney < startMoney) {
                                Toast.makeText(mConetxt, "购买的商品没有达到起送金额", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (totalMoney == 0) {
                                Toast.makeText(mConetxt, "购买的商品必须大于0", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                    }
                }


                // Chooses the confirm screen. Items from both groups go to
                // OrderConfirmTotalActivity with both shop objects and both item lists as JSON;
                // items from one group go to OrderConfirmSignalActivity.
                if (list.size() > 0 && storeList.size() > 0) {
                    //两种同时存在
                    Intent intent = new Intent(mConetxt, OrderConfirmTotalActivity.class);
                    // cartStoreData is always the shop at index 0. cartYunData is added only when
                    // an index 1 exists.
                    intent.putExtra("cartStoreData", FJsonUtils.toJson(mAdapter.getData().get(0)));
                    if (mAdapter.getData().size() > 1) {
                        intent.putExtra("cartYunData", FJsonUtils.toJson(mAdapter.getData().get(1)));
                    }

                    intent.putExtra("data", FJsonUtils.toJson(list));
                    intent.putExtra("storeData", FJsonUtils.toJson(storeList));
                    intent.putExtra("storeImg", storeUrl);
                    intent.putExtra("yunImg", yunUrl);
                    startActivity(intent);
                } else if (list.size() > 0) {
                    Intent intent = new Intent(mConetxt, OrderConfirmSignalActivity.class);
                    // When only list has items, the shop sent is the one at index 1 if there are
                    // two or more shops, otherwise the one at index 0.
                    if (mAdapter.getData().size() > 1) {
                        intent.putExtra("cartData", FJsonUtils.toJson(mAdapter.getData().get(1)));
                    } else {
                        intent.putExtra("cartData", FJsonUtils.toJson(mAdapter.getData().get(0)));
                    }

                    intent.putExtra("data", FJsonUtils.toJson(list));
                    intent.putExtra("headUrl", yunUrl);
                    startActivity(intent);

                } else if (storeList.size() > 0) {
                    Intent intent = new Intent(mConetxt, OrderConfirmSignalActivity.class);
                    // When only storeList has items, the shop sent is always the one at index 0.
                    intent.putExtra("cartData", FJsonUtils.toJson(mAdapter.getData().get(0)));
                    intent.putExtra("data", FJsonUtils.toJson(storeList));
                    intent.putExtra("headUrl", storeUrl);
                    startActivity(intent);
                }
            }
        });

        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Batch delete in edit mode, run only after the dialog is confirmed.
                ConfirmDialog confirmDialog = new ConfirmDialog();
                Bundle bundle = new Bundle();
                bundle.putString("title", "确定删除该商品吗?");
                confirmDialog.setArguments(bundle);
                confirmDialog.show(getFragmentManager(), "confirmDialog");
                confirmDialog.setListener(new ConfirmDialog.OnSuccessListener() {
                    @Override
                    public void onConfirm() {
                        // Builds the id string from the checked items. isSelectAll turns false as
                        // soon as an unchecked item has isSoldOut "1", and unchecked items with
                        // "0" are collected separately. Example: checked A and unchecked "0" item
                        // C, with no unchecked "1" items, gives "A,C". With nothing checked and
                        // only C present, it gives "C".
                        StringBuilder builder = new StringBuilder();
                        List<String> hasSelectList = new ArrayList<>();
                        List<String> noSelectList = new ArrayList<>();

                        //判断是否全选
                        boolean isSelectAll = true;
                        for (CartBean bean : mAdapter.getData()) {
                            for (CartGoodBean priceBean : bean.getOrderDetailList()) {
                                if (priceBean.isCheck()) {
                                    hasSelectList.add(priceBean.getDetailCode());
                                } else if (!priceBean.isCheck() && priceBean.getIsSoldOut().equals("1")) {
                                    isSelectAll = false;
                                } else if (priceBean.getIsSoldOut().equals("0")) {
                                    noSelectList.add(priceBean.getDetailCode());
                                }
                            }
                        }

                        for (int i = 0; i < hasSelectList.size(); i++) {
                            if (i == 0) {
                                builder.append(hasSelectList.get(i));
                            } else {
                                builder.append("," + hasSelectList.get(i));
                            }
                        }

                        // The "0" items are added only when no "1" item was left unchecked. A
                        // comma goes before each one when something is already in the string;
                        // otherwise the first one starts the string.
                        if (isSelectAll) {
                            //全选
                            if (hasSelectList.size() > 0) {
                                //全选,并且有商品被选中
                                for (int i = 0; i < noSelectList.size(); i++) {
                                    builder.append("," + noSelectList.get(i));
                                }
                            } else {
                                //全选,但是已经下架了
                                for (int i = 0; i < noSelectList.size(); i++) {
                                    if (i == 0) {
                                        builder.append(noSelectList.get(i));
                                    } else {
                                        builder.append("," + noSelectList.get(i));
                                    }
                                }
                            }
                        }


                        deleteCart(builder.toString());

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
     * Sums price × count over the checked items of every shop. For example, 2 × 9.9 + 1 × 5 gives
     * about 24.8, which is shown after "￥" through StringUtil.save2.
     */
    private void calculatePrice() {
        float totalMoney = 0.0f;
        for (CartBean bean : mAdapter.getData()) {
            for (CartGoodBean priceBean : bean.getOrderDetailList()) {
                if (priceBean.isCheck()) {
                    totalMoney += priceBean.getgOrderPrice() * priceBean.getgOrderCount();
                }
            }
        }

        binding.tvPayprice.setText("￥" + StringUtil.save2("" + totalMoney));

    }

    /**
     * 初始化AMapLocationClientOption对象
     */
    private void initLocation() {
        //初始化AMapLocationClient
        if (mLocationClient != null) {
            // Destroys an earlier client so that repeated calls, from onPermissionsGranted and
            // from the annotated task, do not leave two clients running.
            mLocationClient.onDestroy();
        }
        // A fresh client and option set are made on each call, with a single high-accuracy fix, an
        // 8000 ms HTTP timeout and the location cache off.
        mLocationClient = new AMapLocationClient(mConetxt);
        mLocationOption = new AMapLocationClientOption();
        //设置定位回调监听
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Error code 0 is a successful fix. Longitude and latitude are passed on as
                // strings, longitude first.
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                    Log.i("TAG", "" + FJsonUtils.toJson(aMapLocation));
                    getCartDistance(aMapLocation.getLongitude() + "", aMapLocation.getLatitude() + "");
                } else {
                    Toast.makeText(mConetxt, "定位失败", Toast.LENGTH_SHORT).show();
                }

            }
        });

        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取一次定位结果
        mLocationOption.setOnceLocation(true);
        //单位是毫秒
        mLocationOption.setHttpTimeOut(8000);
        //关闭缓存机制
        mLocationOption.setLocationCacheEnable(false);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();

    }


    private void refreshUI() {
        // With isEdit false, the checkout controls show and the button reads "编辑". With it true,
        // only the delete button shows and the button reads "完成". isEdit starts false but this is
        // not called at startup, so the first bottom bar comes from the layout.
        if (!isEdit) {
            binding.tvTip.setVisibility(View.VISIBLE);
            binding.tvPayprice.setVisibility(View.VISIBLE);
            binding.btnSubmit.setVisibility(View.VISIBLE);
            // btnCollection stays hidden in both modes.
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
     * 购物车距离
     */
    private void getCartDistance(String lon, String lat) {

        // Sends the shop code with the device coordinates; the reply becomes the distance of the
        // shop at index 0.
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        Map<String, String> map = new HashMap<>();
        // With no store chosen yet, the same fallback shopCode as getCartList is used.
        map.put("shopCode", mAppContext.getStoreBean() != null ? mAppContext.getStoreBean().getShopCode() : "174");
        map.put("longitude", lon);
        map.put("latitude", lat);

        // Each request in this class reads the saved "token" value again at call time and passes
        // it with the request.
        String token = SharedPreferencesUtil.getData("token", "").toString();
        apiSubscribe.getCartDistance(this, map, token, new ResponseListener<Object>() {
            @Override
            public void onNetFault(String errorCode, int type) {
                Log.v("zzz", "onNetFault" + errorCode);
                Toast.makeText(mConetxt, errorCode, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String errorCode, int type) {
                Log.v("zzz", "onNetFault" + errorCode);
                Toast.makeText(mConetxt, errorCode, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(Object o, String msg) {
                if (o != null) {
                    // The reply is parsed as a float, divided by 100, rounded to a whole number
                    // and divided by 10, which leaves one decimal place. For example, 12345
                    // becomes 123.45, rounds to 123 and is shown as 12.3. Only index 0 is updated.
                    double dis = (Math.round(Float.parseFloat(o.toString()) / 100.0) / 10.0);
                    mAdapter.getData().get(0).setDistance(dis + "");
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void getCartList() {

        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        Map<String, String> map = new HashMap<>();
        // Uses the chosen store's shopCode, or the fixed fallback code when no store is set.
        if (mAppContext.getStoreBean() != null) {
            map.put("shopCode", mAppContext.getStoreBean().getShopCode());
        } else {
            map.put("shopCode", "174");
        }
        Log.i("TAG", FJsonUtils.toJson(map));

        String token = SharedPreferencesUtil.getData("token", "").toString();
        apiSubscribe.getCartList(this, map, token, new ResponseListener<List<CartBean>>() {
            @Override
            public void onNetFault(String errorCode, int type) {
                Log.v("zzz", "onNetFault" + errorCode);
                Toast.makeText(mConetxt, errorCode, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String errorCode, int type) {
                Log.v("zzz", "onNetFault" + errorCode);
                Toast.makeText(mConetxt, errorCode, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(List<CartBean> data, String msg) {


                // A null or empty list shows the no-data panel and hides the list and bottom bar.
                // setNewData still runs with that same data.
                if (data == null || data.size() == 0) {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.llBottom.setVisibility(View.GONE);
                    binding.llNoData.setVisibility(View.VISIBLE);
                } else {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.llBottom.setVisibility(View.VISIBLE);
                    binding.llNoData.setVisibility(View.GONE);
                }
                mAdapter.setNewData(data);



                // Restores item checks from cacheMap. A shop is checked only if every one of its
                // items has a cached 1. An item without an entry keeps the check value it came
                // with, but it still leaves its shop unchecked. Unlike onRefresh, isSoldOut is not
                // looked at here.
                for (CartBean bean : mAdapter.getData()) {
                    boolean isCheck = true;
                    for (CartGoodBean priceBean : bean.getOrderDetailList()) {
                        String key = bean.getShopCode() + "," + priceBean.getDetailCode();
                        if (cacheMap.get(key) != null) {
                            if (cacheMap.get(key) == 1) {
                                priceBean.setCheck(true);
                            } else {
                                priceBean.setCheck(false);
                                //只要存在一个没选中的,则肯定为false
                                isCheck = false;
                            }
                        } else {
                            //表示为false了
                            isCheck = false;
                        }
                    }
                    bean.setCheck(isCheck);
                }


                //刷新列表
                mAdapter.notifyDataSetChanged();

                //计算价格
                 calculatePrice();



                for (CartBean bean : mAdapter.getData()) {
                    for (CartGoodBean priceBean : bean.getOrderDetailList()) {
                        priceBean.getgOrderCount();

                    }
                }

                // Location runs only when the first shop's name is not "精品自提". One coupon request
                // goes out per shop, each tagged with that shop's index.
                if (data != null && data.size() > 0) {
                    CartBean bean = data.get(0);
                    if (!bean.getShopName().equals("精品自提")) {
                        locationAndContactsTask();
                    }
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        getCartCoupon(FJsonUtils.toJson(data.get(i)), i);
                    }
                }


            }
        });
    }

    /**
     * Sends the item code as detailCode and the new count as shopNumber.
     */
    private void updateCartNum(String id, int num) {

        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        Map<String, String> map = new HashMap<>();
        map.put("detailCode", id);
        map.put("shopNumber", num + "");

        Log.i("TAG", GsonUtils.getInstance().gsonToString(map));

        String token = SharedPreferencesUtil.getData("token", "").toString();
        apiSubscribe.updateCartNum(this, map, token, new ResponseListener<Object>() {
            @Override
            public void onNetFault(String errorCode, int type) {
                Log.v("zzz", "onNetFault" + errorCode);
                Toast.makeText(mConetxt, errorCode, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String errorCode, int type) {
                Log.v("zzz", "onNetFault" + errorCode);
                Toast.makeText(mConetxt, errorCode, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(Object o, String msg) {
                // Applies the count to every item with that detailCode in any shop. It then
                // reprices and requests coupons again for every shop, because the totals they use
                // have changed.
                for (CartBean bean : mAdapter.getData()) {
                    for (CartGoodBean priceBean : bean.getOrderDetailList()) {
                        if (priceBean.getDetailCode().equals(id)) {
                            priceBean.setgOrderCount(num);
                        }
                    }
                }

                mAdapter.notifyDataSetChanged();
                calculatePrice();





                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    getCartCoupon(FJsonUtils.toJson(mAdapter.getData().get(i)), i);
                }


            }
        });
    }

    /**
     * id may be a single code or a comma-joined list; either way it goes out as detailCode.
     */
    private void deleteCart(String id) {
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        Map<String, String> map = new HashMap<>();
        map.put("detailCode", id);


        Log.i("TAG", GsonUtils.getInstance().gsonToString(map));

        String token = SharedPreferencesUtil.getData("token", "").toString();
        apiSubscribe.deleteCart(this, map, token, new ResponseListener<Object>() {
            @Override
            public void onNetFault(String errorCode, int type) {
                Log.v("zzz", "onNetFault" + errorCode);
                Toast.makeText(mConetxt, errorCode, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String errorCode, int type) {
                Log.v("zzz", "onNetFault" + errorCode);
                Toast.makeText(mConetxt, errorCode, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(Object o, String msg) {
                // Leaves edit mode and reloads the cart. The remaining items get their checks back
                // from cacheMap.
                isEdit = false;
                refreshUI();

                getCartList();
            }
        });
    }

    /**
     * 获取优惠券
     */
    private void getCartCoupon(String json, int position) {

        // Asks for the spend-threshold coupons of the shop at index position, sent as that shop's
        // JSON. The response writes back to the same index and is dropped if that shop has been
        // replaced in the meantime.
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        final CartBean target = mAdapter.getData().get(position);
        Log.i("TAG", json);

        String token = SharedPreferencesUtil.getData("token", "").toString();
        apiSubscribe.getCartCoupon(this, json, token, new ResponseListener<List<CouponManJianBean>>() {
            @Override
            public void onNetFault(String errorCode, int type) {
                Log.v("zzz", "onNetFault" + errorCode);
                Toast.makeText(mConetxt, errorCode, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String errorCode, int type) {
                Log.v("zzz", "onNetFault" + errorCode);
                Toast.makeText(mConetxt, errorCode, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(List<CouponManJianBean> data, String msg) {
                // Drops the reply if the list has shrunk or that slot now holds a different
                // CartBean, for example after getCartList replaced the data while this request was
                // in flight.
                if (position >= mAdapter.getData().size() || mAdapter.getData().get(position) != target) {
                    return;
                }

                if (data != null && data.size() > 0) {
                    // Total of the checked items of this one shop only.
                    float totalMoney = 0;
                    for (CartGoodBean bean : mAdapter.getData().get(position).getOrderDetailList()) {
                        if (bean.isCheck()) {
                            totalMoney = totalMoney + bean.getgOrderCount() * bean.getgOrderPrice();
                        }
                    }

                    //从低到高排序
                    Collections.sort(data, comparator);
                    // Finds the lowest threshold still above the total. With thresholds 50, 100
                    // and 200 and a total of 80, it picks 100 together with that coupon's
                    // getManjainMoney amount. A total of 200 or more finds none, and both fields
                    // are cleared.
                    int position2 = -1;
                    for (int i = 0; i < data.size(); i++) {
                        //满减门槛大于当前的总金额
                        if (totalMoney < Float.parseFloat(data.get(i).getManjianRequireMoney())) {
                            position2 = i;
                            break;
                        }
                    }

                    if (position2 == -1) {
                        mAdapter.getData().get(position).setManjianRequire("");
                        mAdapter.getData().get(position).setManjianPrice("");
                        mAdapter.notifyDataSetChanged();
                    } else {
                        mAdapter.getData().get(position).setManjianRequire(data.get(position2).getManjianRequireMoney());
                        mAdapter.getData().get(position).setManjianPrice(data.get(position2).getManjainMoney());
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    // An empty or null coupon list also clears both fields for this shop.
                    mAdapter.getData().get(position).setManjianRequire("");
                    mAdapter.getData().get(position).setManjianPrice("");
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    //排序规则
    Comparator<CouponManJianBean> comparator = new Comparator<CouponManJianBean>() {
        @Override
        public int compare(CouponManJianBean o1, CouponManJianBean o2) {
            // Equal strings return 0 at once. Otherwise the thresholds compare as floats, so "100"
            // sorts after "50" even though it comes first as text.
            if (o1.getManjianRequireMoney().equals(o2.getManjianRequireMoney())) {
                return 0;
            }
            return Float.compare(Float.parseFloat(o1.getManjianRequireMoney()), Float.parseFloat(o2.getManjianRequireMoney()));
        }
    };


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forwards results to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and, when every permission is granted, the @AfterPermissionGranted
        // method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Stops the location client along with the activity. Setting it to null lets a later
        // initLocation start fresh.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }
}
