/*
 * Lets the user confirm and pay for two carts at once: a store cart (mStoreData) and a yun cart
 * (mData), both read as JSON from the starting intent. On entry it prices the items, asks the
 * server for each cart's coupons and for both carts' activity discounts, and loads the default
 * address and the account balances. initData and refreshPrice redraw the lists and totals whenever
 * one of those replies or a chosen coupon arrives. Each cart keeps its own shipping type, time
 * text and remark, while the address, pickup shop, coupons, activity results and pay method sit in
 * fields shared by the click handlers and createParams. Confirming runs a chain in which each
 * request starts only from the previous one's success: yun amount check, store amount check, a
 * distance check when the store cart is delivered, a confirm dialog, saveOrder, getPayInfo, and
 * then Alipay, WeChat Pay or the success screen directly; a failure at any step shows the server
 * message and ends the chain.
 */
package com.sc.meihaomall.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.sc.meihaomall.R;
import com.sc.meihaomall.adapter.OrderConfirmGoodAdapter;
import com.sc.meihaomall.bean.CartBean;
import com.sc.meihaomall.bean.CartGoodBean;
import com.sc.meihaomall.common.BaseActivity;
import com.sc.meihaomall.databinding.ActivityOrderConfirmTotalBinding;
import com.sc.meihaomall.dialog.ConfirmDialog;
import com.sc.meihaomall.net.ReqActivityOrderBean;
import com.sc.meihaomall.net.base.ResponseListener;
import com.sc.meihaomall.net.bean.AddressBean;
import com.sc.meihaomall.net.bean.CouponManJianBean;
import com.sc.meihaomall.net.bean.CreateOrderBean;
import com.sc.meihaomall.net.bean.OrderCouponBean;
import com.sc.meihaomall.net.bean.OrderResBean;
import com.sc.meihaomall.net.bean.PageListVO;
import com.sc.meihaomall.net.bean.PayInfoBean;
import com.sc.meihaomall.net.bean.ReqPayInfo;
import com.sc.meihaomall.net.bean.ResActivityBean;
import com.sc.meihaomall.net.bean.ShopStoreBean;
import com.sc.meihaomall.net.bean.TimeBean;
import com.sc.meihaomall.net.bean.UserCenterBean;
import com.sc.meihaomall.net.bean.ValidateMonenyBean;
import com.sc.meihaomall.net.subscribe.ApiSubscribe;
import com.sc.meihaomall.pay.OnRequestListener;
import com.sc.meihaomall.pay.alipay.AliPayTools;
import com.sc.meihaomall.pay.weipay.WechatPayTools;
import com.sc.meihaomall.ui.mine.AddBillActivity;
import com.sc.meihaomall.ui.mine.AddressListActivity;
import com.sc.meihaomall.ui.storefront.StoreListActivity;
import com.sc.meihaomall.util.FJsonUtils;
import com.sc.meihaomall.util.GsonUtils;
import com.sc.meihaomall.util.SharedPreferencesUtil;
import com.sc.meihaomall.util.StringUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderConfirmTotalActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Data binding for the layout. It is created first in onCreate, because every later step
     * reaches its views through it.
     */
    ActivityOrderConfirmTotalBinding binding;
    /**
     * Adapter for the yun goods list in rvMall. initData hands it mData.
     */
    private OrderConfirmGoodAdapter mAdapter;
    /**
     * Adapter for the store goods list in rvStore. initData hands it mStoreData.
     */
    private OrderConfirmGoodAdapter mStoreAdapter;

    /**
     * Yun and store cart items, parsed from the "data" and "storeData" extras. Both stay null when
     * "data" is empty, and initData and refreshPrice then return at once. Several methods read
     * item 0, so a list that is present must not be empty.
     */
    private List<CartGoodBean> mData, mStoreData;
    /**
     * Reply of saveOrder. It is kept so the success screen can receive it after payment.
     */
    private OrderResBean orderResBean;
    /**
     * Holds one request entry per cart, the store cart first and the yun cart second.
     * getActivityNameAndMoney reads the reply by the same positions.
     */
    private List<ReqActivityOrderBean> reqActivityOrderBeanList;
    /**
     * Receiver address. It is either the default from getAddressList or the one picked in
     * AddressListActivity. Both orders built by createParams read its name and mobile, so
     * validateParams refuses to go on while it is null.
     */
    private AddressBean addressBean;
    /**
     * Account data from getUserCenter. getPayInfo sends the balance and point flags only once this
     * is set.
     */
    private UserCenterBean userCenterBean;
    /**
     * Pickup shop returned by StoreListActivity. It supplies the yun order's self-mention shop
     * code and the position of the map marker.
     */
    private ShopStoreBean mShopBean;
    /**
     * Besides the mode, this is sent as the yun order's shippingType. It also selects the shopType
     * that getTime sends and the time format that initTimePicker writes for the yun row.
     */
    private int shoppingType = 0;  //云货  0=配送  1=自提
    /**
     * Plays the same role for the store cart. When it is 0, confirming also runs validateDistance
     * before the dialog.
     */
    private int storeShoppingType = 0; //门店 0=配送  1=自提
    private TimePickerView pvTime;
    /**
     * Two-level date and time picker. initTimePicker rebuilds it after every time reply.
     */
    private OptionsPickerView pickerView;
    /**
     * Parallel picker data: options1Items holds the dates, and the entry of options2Items at the
     * same index holds that date's time slots. Both lists are therefore cleared and refilled
     * together.
     */
    private List<String> options1Items = new ArrayList<>();
    private List<List<String>> options2Items = new ArrayList<>();
    /**
     * Map for the pickup section. It is taken from the MapView in onCreate and drawn on by
     * showMarker.
     */
    private AMap aMap;
    /**
     * Full-reduction coupons picked in SelectCouponActivity (requests 102 and 103). Null means
     * none is chosen; otherwise refreshPrice and createParams subtract their amounts.
     */
    private CouponManJianBean storeCouponBean;
    private CouponManJianBean yunCouponBean;
    /**
     * Cart headers from the "cartStoreData" and "cartYunData" extras. init replaces their item
     * lists with the repriced ones before posting them to getCoupon.
     */
    private CartBean cartStoreBean;
    private CartBean cartYunBean;
    /**
     * Activity discounts taken from entries 0 and 1 of the activity reply. createParams applies
     * the first to the store order and the second to the yun order. Each stays null when its entry
     * has no activity code.
     */
    private ResActivityBean resStoreActBean;
    private ResActivityBean resZitiActBean;

    /**
     * Starts at 2, so Alipay is preselected. Only the ll_alipay and ll_wxpay rows change it.
     */
    private int payType = 2; //  2=支付宝支付  3=微信支付

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_confirm_total);
        getSupportActionBar().hide();
        // The AMap MapView must receive onCreate with the saved state before getMap is called. Its
        // other lifecycle calls are forwarded in onResume, onPause and onDestroy.
        binding.mapView.onCreate(savedInstanceState);
        aMap = binding.mapView.getMap();
        // The adapters are built before init, because init may call initData, which hands them
        // their data.
        initStoreRecyclerView();
        initYunRecyclerView();
        init();
        initEvent();
    }

    /**
     * 初始化数据
     */
    private void init() {
        initBar();
        immersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.top_color)
                .keyboardEnable(true)
                .init();
        // The intent carries JSON for both item lists and both cart headers, plus two header image
        // paths. Only whether "data" is present decides if the cart block below runs.
        String data = getIntent().getStringExtra("data");
        String storeData = getIntent().getStringExtra("storeData");

        // The cart headers are parsed even when "data" is empty, but only the block below uses
        // them.
        cartStoreBean = FJsonUtils.fromJson(getIntent().getStringExtra("cartStoreData"), CartBean.class);
        cartYunBean = FJsonUtils.fromJson(getIntent().getStringExtra("cartYunData"), CartBean.class);
        if (!TextUtils.isEmpty(data)) {
            reqActivityOrderBeanList = new ArrayList<>();
            mData = FJsonUtils.fromJsonList(data, CartGoodBean.class);
            mStoreData = FJsonUtils.fromJsonList(storeData, CartGoodBean.class);

            // Each item's money and paid money start as price times count; for example 12.5 × 2
            // gives 25.0. createParams later sends these per-item values unchanged.
            for (CartGoodBean bean : mData) {
                float moeny = bean.getgOrderPrice() * bean.getgOrderCount();
                bean.setgOrderMoney(moeny);
                bean.setgOrderMoneyShifu(moeny);
            }
            for (CartGoodBean bean : mStoreData) {
                float moeny = bean.getgOrderPrice() * bean.getgOrderCount();
                bean.setgOrderMoney(moeny);
                bean.setgOrderMoneyShifu(moeny);
            }

            // Attach the repriced lists so the coupon queries below see the same items and amounts
            // as the screen.
            cartStoreBean.setOrderDetailList(mStoreData);
            cartYunBean.setOrderDetailList(mData);


            // The second argument picks which coupon row the reply fills: 0 for the store row, 1
            // for the yun row. Both requests run at the same time and may answer in either order.
            getCoupon(FJsonUtils.toJson(cartStoreBean), 0);
            getCoupon(FJsonUtils.toJson(cartYunBean), 1);

            // Build the activity query with the store cart first and the yun cart second. That
            // order is what lets getActivityNameAndMoney treat reply entry 0 as the store cart and
            // entry 1 as the yun cart.
            if (mStoreData != null) {
                ReqActivityOrderBean bean = new ReqActivityOrderBean();
                bean.setOrderShopCode(cartStoreBean.getShopCode());
                List<ReqActivityOrderBean.Item> actOrderItem = new ArrayList<>();

                for (CartGoodBean itemBean : mStoreData) {
                    // Item is an inner class, so each item needs an enclosing ReqActivityOrderBean
                    // instance; a throwaway one is created for each item.
                    ReqActivityOrderBean.Item item = new ReqActivityOrderBean().new Item();
                    item.setPluCode(itemBean.getgCode());
                    item.setShopCode(itemBean.getShopCode());
                    item.setShopType(itemBean.getShopType());
                    item.setGoodsName(itemBean.getgGoodsName());
                    // The count is sent as a string, for example 3 becomes "3".
                    item.setGoodsCount(itemBean.getgOrderCount() + "");
                    actOrderItem.add(item);
                }
                bean.setOrderDetailParamDTOList(actOrderItem);
                reqActivityOrderBeanList.add(bean);
            }
            // Same entry for the yun cart, using the yun header's shop code, so it lands at index
            // 1.
            if (mData != null) {
                ReqActivityOrderBean bean = new ReqActivityOrderBean();
                bean.setOrderShopCode(cartYunBean.getShopCode());
                List<ReqActivityOrderBean.Item> actOrderItem = new ArrayList<>();

                for (CartGoodBean itemBean : mData) {
                    ReqActivityOrderBean.Item item = new ReqActivityOrderBean().new Item();
                    item.setPluCode(itemBean.getgCode());
                    item.setShopCode(itemBean.getShopCode());
                    item.setShopType(itemBean.getShopType());
                    item.setGoodsName(itemBean.getgGoodsName());
                    item.setGoodsCount(itemBean.getgOrderCount() + "");
                    actOrderItem.add(item);
                }
                bean.setOrderDetailParamDTOList(actOrderItem);
                reqActivityOrderBeanList.add(bean);
            }

            // Its reply calls initData again, so the totals drawn by the next line are redrawn
            // once the discounts are known.
            getActivityNameAndMoney(FJsonUtils.toJson(reqActivityOrderBeanList));
            // Draw the lists and totals now, without discounts. Coupon picks and the activity
            // reply redraw them later.
            initData();
        }


        // The address and account requests run even when no cart data arrived.
        getAddressList();
        getUserCenter();

        // The yun cart opens in pickup mode, so shoppingType becomes 1 on entry despite its
        // initial value. The store cart keeps delivery.
        checkZiti();


    }

    /***
     * 刷新数据
     */
    private void initData() {
        // Both lists are needed, and item 0 of each supplies the shop name shown in its header.
        if (mData == null || mStoreData == null) return;
        // Header images come from the "storeImg" and "yunImg" extras and go through
        // StringUtil.getImageUrl before Glide loads them.
        String storeImg = getIntent().getStringExtra("storeImg");
        String yunImg = getIntent().getStringExtra("yunImg");

        Glide.with(mConetxt).load(StringUtil.getImageUrl(storeImg)).into(binding.imgStoreHead);
        Glide.with(mConetxt).load(StringUtil.getImageUrl(yunImg)).into(binding.imgYunHead);
        binding.tvStoreName.setText(mStoreData.get(0).getShopName());
        binding.tvYunName.setText(mData.get(0).getShopName());

        // The totals are refreshed first; then each adapter gets its list and a full redraw.
        refreshPrice();
        mStoreAdapter.setNewData(mStoreData);
        mStoreAdapter.notifyDataSetChanged();
        mAdapter.setNewData(mData);
        mAdapter.notifyDataSetChanged();
    }


    /**
     * 刷新总价
     */
    private void refreshPrice() {
        // Called from initData, from both balance switches and from the two coupon results. It
        // only changes text; nothing computed here is stored for the order, which createParams
        // computes again.
        if (mData == null || mStoreData == null) return;
        // Combined subtotal of both carts, already passed through StringUtil.save2.
        double price = calculatePrice();
        double storeMJmoney = 0.0;
        double yunMJmoney = 0.0;
        double storeActMoney = 0.0;
        double storeJPJMPMoney = 0.0;
        double yunJPJMPMoney = 0.0;

        // Coupon and activity amounts arrive as strings and are parsed with Float.parseFloat, so a
        // value that is not a number throws NumberFormatException.
        if (storeCouponBean != null) {
            storeMJmoney = Float.parseFloat(storeCouponBean.getManjainMoney());
        }
        if (yunCouponBean != null) {
            yunMJmoney = Float.parseFloat(yunCouponBean.getManjainMoney());
        }

        // storeActMoney adds up both activity amounts, the store one and the yun one. Only the
        // combined total below uses it.
        if (resStoreActBean != null) {
            storeActMoney += Float.parseFloat(resStoreActBean.getActivityMoney());
        }
        if (resZitiActBean != null) {
            storeActMoney += Float.parseFloat(resZitiActBean.getActivityMoney());
        }

        // Combined payable amount: the subtotal minus both coupon amounts and both activity
        // amounts; the two JPJMP terms stay 0.0. For example, 100 - 10 - 5 - (3 + 2) = 80, shown
        // as ￥ followed by save2 of "80.0". A negative result shows as 0.00.
        double yunPrice = price - storeMJmoney - yunMJmoney - storeActMoney - storeJPJMPMoney - yunJPJMPMoney;

        if (yunPrice < 0)
            binding.tvPayprice.setText("￥" + "0.00");
        else
            binding.tvPayprice.setText("￥" + StringUtil.save2(yunPrice + ""));

        // The store header total subtracts only the store coupon, not any activity amount. For
        // example, a subtotal of 60 with a 10 coupon shows 50.
        double storePrice = calculateStorePrice() - storeMJmoney;

        if (storePrice < 0)
            binding.tvStoreTotalprice.setText("￥" + "0.00");
        else
            binding.tvStoreTotalprice.setText("￥" + StringUtil.save2(storePrice + ""));

        // Same for the yun header with the yun coupon: a subtotal of 40 with a 5 coupon shows 35.
        double yunPrice2 = calculateYunPrice() - yunMJmoney;

        if (yunPrice2 < 0)
            binding.tvYunTotalprice.setText("￥" + "0.00");
        else
            binding.tvYunTotalprice.setText("￥" + StringUtil.save2(yunPrice2 + ""));

    }

    /**
     * 初始化门店
     */
    private void initStoreRecyclerView() {
        // The adapter starts with an empty list; initData later replaces it with mStoreData
        // through setNewData.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvStore.setLayoutManager(layoutManager);
        mStoreAdapter = new OrderConfirmGoodAdapter(new ArrayList<>());
        mStoreAdapter.openLoadAnimation();
        binding.rvStore.setAdapter(mStoreAdapter);
    }

    /**
     * 初始化云货
     */
    private void initYunRecyclerView() {
        // Same setup for the yun list; initData later hands it mData.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvMall.setLayoutManager(layoutManager);
        mAdapter = new OrderConfirmGoodAdapter(new ArrayList<>());
        mAdapter.openLoadAnimation();
        binding.rvMall.setAdapter(mAdapter);
    }

    /**
     * 计算总价
     */
    private double calculatePrice() {
        // Sums count times price over both carts. Each product is computed in float before it is
        // added to the double.
        double price = 0;
        for (CartGoodBean bean : mData) {
            price += bean.getgOrderCount() * bean.getgOrderPrice();
        }

        for (CartGoodBean bean : mStoreData) {
            price += bean.getgOrderCount() * bean.getgOrderPrice();
        }

        // The sum is formatted by StringUtil.save2 and parsed back, so callers get the value as
        // that formatting leaves it.
        return Double.parseDouble(StringUtil.save2(price + ""));
    }

    /**
     * 计算门店总价
     */
    private double calculateStorePrice() {
        double price = 0;
        for (CartGoodBean bean : mStoreData) {
            price += bean.getgOrderCount() * bean.getgOrderPrice();
        }
        // Same formatting round trip as calculatePrice, over the store items only.
        return Double.parseDouble(StringUtil.save2(price + ""));
    }

    /**
     * 计算云货总价
     */
    private double calculateYunPrice() {
        double price = 0;
        for (CartGoodBean bean : mData) {
            price += bean.getgOrderCount() * bean.getgOrderPrice();
        }

        // Same formatting round trip, over the yun items only.
        return Double.parseDouble(StringUtil.save2(price + ""));
    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        // Every row listed here shares onClick. The coupon rows get their own listeners later, and
        // only when getCoupon finds coupons.
        binding.flBack.setOnClickListener(this);
        binding.rlAddress.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
        binding.llStoreZiti.setOnClickListener(this);
        binding.llStorePeisong.setOnClickListener(this);
        binding.llYunZiti.setOnClickListener(this);
        binding.llYunPeisong.setOnClickListener(this);
        binding.llYunPeisongTime.setOnClickListener(this);
        binding.llStoreZitiTime.setOnClickListener(this);
        binding.llAlipay.setOnClickListener(this);
        binding.llWxpay.setOnClickListener(this);
        binding.llStoreName.setOnClickListener(this);
        findViewById(R.id.ll_bill).setOnClickListener(this);


        // Both balance switches redraw the totals. swPoint has no listener and is read only when
        // getPayInfo builds its request.
        binding.swBalance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                refreshPrice();
            }
        });

        binding.swTxBalance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                refreshPrice();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_back:
                finish();
                break;
            case R.id.rl_address:
                Intent intent = new Intent(mConetxt, AddressListActivity.class);
                // Request code 100 brings the chosen address back through onActivityResult. The
                // "form" extra is passed as 1.
                intent.putExtra("form", 1);
                startActivityForResult(intent, 100);
                break;
            case R.id.btn_confirm:
                // First step of the ordering chain. The store check runs only if this yun check
                // succeeds, and the rest of the chain follows from the store check's success.
                if (validateParams()) {
                    validateMoneny(FJsonUtils.toJson(createValidateBean()));
                }

                break;
            case R.id.ll_store_ziti:
                checkZitiStore();
                break;
            case R.id.ll_store_peisong:
                checkPeisongStore();
                break;
            case R.id.ll_yun_ziti:
                checkZiti();
                break;
            case R.id.ll_yun_peisong:
                checkPeisong();
                break;
            case R.id.ll_yun_peisong_time:


                // Type 2 asks for time slots for the yun cart, and type 1 below asks for them for
                // the store cart. The picked slot is written into the TextView that is passed in.
                getTime(binding.tvYunPeisongTime, 2);
                break;
            case R.id.ll_store_ziti_time:
                getTime(binding.tvStoreZitiTime, 1);


                break;

            case R.id.ll_alipay:
                // Only the check images change here; getPayInfo reads payType later.
                payType = 2;
                binding.imgAlipay.setImageResource(R.mipmap.ic_order_select);
                binding.imgWxpay.setImageResource(R.mipmap.ic_order_unselect);
                break;
            case R.id.ll_wxpay:
                payType = 3;
                binding.imgWxpay.setImageResource(R.mipmap.ic_order_select);
                binding.imgAlipay.setImageResource(R.mipmap.ic_order_unselect);
                break;
            case R.id.ll_store:
                startActivityForResult(new Intent(mConetxt, StoreListActivity.class), 101);
                break;
            case R.id.ll_store_name:
                // Request code 101 returns the chosen pickup shop, which initStore then shows on
                // the map.
                startActivityForResult(new Intent(mConetxt, StoreListActivity.class), 101);
                break;

            case R.id.ll_bill:
                // The bill screen is opened without a result; nothing from it is read here.
                startActivity(new Intent(mConetxt, AddBillActivity.class));
                break;
        }
    }

    /**
     * 云货选择自提
     */
    private void checkZiti() {

        // Switches the yun cart to pickup and resets its time text, because a time picked under
        // the other mode uses a different format. The pickup map section becomes visible.
        shoppingType = 1;
        binding.imgYunPeisong.setImageResource(R.mipmap.ic_order_unselect);
        binding.imgYunZiti.setImageResource(R.mipmap.ic_order_select);
        binding.tvYunPeisongTitle.setText("建议自提时间");
        binding.tvYunPeisongTime.setText("选择时间");
        binding.llZitiMap.setVisibility(View.VISIBLE);
        refreshAddressTip();
    }

    /**
     * 云货选择配送
     */
    private void checkPeisong() {

        // Back to delivery for the yun cart: the time text is reset and the pickup map is hidden.
        shoppingType = 0;
        binding.imgYunPeisong.setImageResource(R.mipmap.ic_order_select);
        binding.imgYunZiti.setImageResource(R.mipmap.ic_order_unselect);
        binding.tvYunPeisongTitle.setText("建议配送时间");
        binding.tvYunPeisongTime.setText("选择时间");
        binding.llZitiMap.setVisibility(View.GONE);

        refreshAddressTip();
    }

    /***
     * 刷新地址提示
     */
    private void refreshAddressTip() {
        // Only the placeholder text changes, and only while no address is set; once an address is
        // shown it is left as it is. With both carts in pickup mode the text asks just for a name
        // and phone; otherwise it asks for an address.
        if (null == addressBean) {
            int ziti = shoppingType;

            if (storeShoppingType == 1 && ziti == 1) {
                binding.tvAddress.setText("自提请填写收货人姓名，联系电话");
                binding.tvUsername.setText("立即添加");

            } else {
                binding.tvAddress.setText("暂无收货地址，请添加");
                binding.tvUsername.setText("立即添加地址");
            }

        }
    }

    /**
     * 门店选择自提
     */
    private void checkZitiStore() {

        // Store cart to pickup. The time text is reset for the same format reason as the yun side,
        // but there is no map to show here.
        storeShoppingType = 1;
        binding.imgStorePeisong.setImageResource(R.mipmap.ic_order_unselect);
        binding.imgStoreZiti.setImageResource(R.mipmap.ic_order_select);
        binding.tvStorePeisongtitle.setText("建议自提时间");
        binding.tvStoreZitiTime.setText("选择时间");
        refreshAddressTip();
    }

    /**
     * 门店选择配送
     */
    private void checkPeisongStore() {

        // Store cart to delivery, which also makes confirming run validateDistance.
        storeShoppingType = 0;
        binding.imgStorePeisong.setImageResource(R.mipmap.ic_order_select);
        binding.imgStoreZiti.setImageResource(R.mipmap.ic_order_unselect);
        binding.tvStorePeisongtitle.setText("建议配送时间");
        binding.tvStoreZitiTime.setText("选择时间");
        refreshAddressTip();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code expects a Serializable "bean" extra: 100 for the address, 101 for the
        // pickup shop, 102 for the store coupon and 103 for the yun coupon. Results that are not
        // RESULT_OK change nothing, so the previous choice stays.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (data != null) {
                addressBean = (AddressBean) data.getSerializableExtra("bean");
                binding.tvAddress.setVisibility(View.VISIBLE);
                binding.tvUsername.setVisibility(View.VISIBLE);
                // tvAddress gets the name and mobile and tvUsername gets the area and street, the
                // same layout getAddressList uses.
                binding.tvAddress.setText(addressBean.getUserName() + "  " + addressBean.getUserMobile());
                binding.tvUsername.setText(addressBean.getAreaNames() + " " + addressBean.getAddrAddr());
            }
        } else if (requestCode == 101 && resultCode == RESULT_OK) {
            if (data != null) {
                mShopBean = (ShopStoreBean) data.getSerializableExtra("bean");
                initStore();
            }
        } else if (requestCode == 102 && resultCode == RESULT_OK) {

            if (data != null) {
                // A chosen coupon replaces the coupon count text with its title and redraws the
                // totals. createParams also sends its code as the discount.
                storeCouponBean = (CouponManJianBean) data.getSerializableExtra("bean");
                binding.tvStoreCoupon.setText("        " + storeCouponBean.getManjianTitle());
                refreshPrice();
            }
        } else if (requestCode == 103 && resultCode == RESULT_OK) {

            if (data != null) {
                yunCouponBean = (CouponManJianBean) data.getSerializableExtra("bean");
                binding.tvYunCoupon.setText("        " + yunCouponBean.getManjianTitle());
                refreshPrice();
            }
        }
    }

    /**
     * 展示时间
     */
    private void showTime(final TextView textView) {

        pvTime = null;
        if (null == pvTime) {
            Calendar startDate = Calendar.getInstance();
            startDate.add(Calendar.YEAR, 0);
            Calendar endDate = Calendar.getInstance();
            endDate.set(2029, 0, 1);
            Calendar selectedDate = Calendar.getInstance();
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH) + 1;
                    String monthStr = month < 10 ? "0" + month : month + "";
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    String dayStr = day < 10 ? "0" + day : day + "";
                    String time = year + "-" + monthStr + "-" + dayStr;
                    int hour = calendar.get(Calendar.HOUR_OF_DAY);
                    String hourStr = hour < 10 ? "0" + hour : hour + "";
                    int minute = calendar.get(Calendar.MINUTE);
                    String minuteStr = minute < 10 ? "0" + minute : minute + "";
                    String dateStr = time + " " + hourStr + ":" + minuteStr;
                    textView.setText(dateStr);
                }
            }).setType(new boolean[]{true, true, true, true, true, false})
                    .setRangDate(startDate, endDate)
                    .setDate(selectedDate)
                    .build();
        }
        pvTime.show();
    }

    private void saveOrder(String body) {

        // Posts the two-order list from createParams. On success, the reply is kept for the
        // success screen and its order code starts getPayInfo; on failure, the message is shown
        // and nothing more happens.
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        Log.i("TAG", body);
        apiSubscribe.saveOrder(this, body,
                SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<OrderResBean>() {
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
                    public void onDataSuccess(OrderResBean data, String msg) {
                        orderResBean = data;
                        getPayInfo(data.getOrderCode());
                    }
                });
    }

    private ValidateMonenyBean createValidateBean() {
        // Amount-check body for the yun cart. The shop type and code come from item 0, so mData
        // must not be empty.
        ValidateMonenyBean bean = new ValidateMonenyBean();
        bean.setShippingType(shoppingType + "");
        bean.setShopType(mData.get(0).getShopType());
        bean.setShopCode(mData.get(0).getShopCode());
        bean.setOrderDetailList(mData);

        return bean;
    }


    private ValidateMonenyBean createStoreValidateBean() {
        // Same body for the store cart, using the store shipping type and item 0 of mStoreData.
        ValidateMonenyBean bean = new ValidateMonenyBean();
        bean.setShippingType(storeShoppingType + "");
        bean.setShopType(mStoreData.get(0).getShopType());
        bean.setShopCode(mStoreData.get(0).getShopCode());
        bean.setOrderDetailList(mStoreData);
        return bean;
    }

    private void validateMoneny(String body) {
        // Checks the yun cart's amount with the server. Only a success starts the store check.
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        Log.i("TAG", body);
        apiSubscribe.validateMoneny(this, body,
                SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<Object>() {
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
                    public void onDataSuccess(Object data, String msg) {
                        validateStoreMoneny(FJsonUtils.toJson(createStoreValidateBean()));
                    }
                });
    }

    private void validateStoreMoneny(String body) {
        // Second amount check, for the store cart, using the same server call.
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        Log.i("TAG", body);
        apiSubscribe.validateMoneny(this, body,
                SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<Object>() {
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
                    public void onDataSuccess(Object data, String msg) {
                        // A delivered store order must pass the distance check before the dialog
                        // appears. A pickup order goes straight to the confirm dialog. Both paths
                        // end in saveOrder with the body from createParams.
                        if (storeShoppingType == 0) {
                            validateDistance();
                        } else {
                            ConfirmDialog confirmDialog = new ConfirmDialog();
                            Bundle bundle = new Bundle();
                            bundle.putString("title", "确定要结算选中的商品吗?");
                            confirmDialog.setArguments(bundle);

                            confirmDialog.show(getFragmentManager(), "confirmDialog");
                            confirmDialog.setListener(new ConfirmDialog.OnSuccessListener() {
                                @Override
                                public void onConfirm() {
                                    saveOrder(FJsonUtils.toJson(createParams()));
                                }
                            });
                        }
                    }
                });
    }


    private List<CreateOrderBean> createParams() {
        // Builds two orders in a fixed order, the store cart first and the yun cart second. Each
        // carries its shipping type, activity, contact, items, totals, coupon code and remark.
        List<CreateOrderBean> list = new ArrayList<>();

        CreateOrderBean orderBean1 = new CreateOrderBean();
        orderBean1.setShippingType(storeShoppingType + "");
        if (resStoreActBean != null) {
            orderBean1.setActivityCode(resStoreActBean.getActivityCode());
            orderBean1.setActivityMoney(resStoreActBean.getActivityMoney());
        }

        // Both modes send the address code and the address name and mobile. Pickup also names the
        // shop of store item 0 as the pickup shop. A null addressBean throws here, which is why
        // validateParams requires it.
        if (storeShoppingType == 0) { //配送
            orderBean1.setShippingAddressCode(addressBean.getAddrCode());

            orderBean1.setUserName(addressBean.getUserName());
            orderBean1.setUserMobile(addressBean.getUserMobile());


        } else if (storeShoppingType == 1) {
            orderBean1.setShippingAddressCode(addressBean.getAddrCode());
            orderBean1.setSelfMentionShopCode(mStoreData.get(0).getShopCode());
            orderBean1.setUserName(addressBean.getUserName());
            orderBean1.setUserMobile(addressBean.getUserMobile());
        }

        List<CreateOrderBean.Item> actOrderItem1 = new ArrayList<>();
        // sum1 repeats price times count in float, matching the per-item amounts set in init.
        float sum1 = 0;
        for (CartGoodBean itemBean : mStoreData) {
            CreateOrderBean.Item item = new CreateOrderBean().new Item();
            item.setDetailCode(itemBean.getDetailCode());
            item.setPluCode(itemBean.getgCode());
            item.setGoodsName(itemBean.getgGoodsName());
            item.setGoodsCount(itemBean.getgOrderCount() + "");
            item.setShopCode(itemBean.getShopCode());
            item.setShopType(itemBean.getShopType());
            item.setgOrderMoney(itemBean.getgOrderMoney() + "");
            item.setgOrderMoneyShifu(itemBean.getgOrderMoneyShifu() + "");
            item.setGoodsRemark("");
            actOrderItem1.add(item);

            sum1 += itemBean.getgOrderPrice() * itemBean.getgOrderCount();
        }
        orderBean1.setgOrderMoney(sum1 + "");
        // Paid amount is the subtotal minus the store coupon and the store activity, for whichever
        // of them exist. For example, 50 - 5 - 3 gives the string "42.0", because the float is
        // concatenated without formatting.
        if (storeCouponBean != null) { //满减
            if (resStoreActBean != null) {
                orderBean1.setgOrderMoneyShifu((sum1 - Float.parseFloat(storeCouponBean.getManjainMoney())) - Float.parseFloat(resStoreActBean.getActivityMoney()) + ""); //再减优惠
            } else {
                orderBean1.setgOrderMoneyShifu((sum1 - Float.parseFloat(storeCouponBean.getManjainMoney())) + "");
            }

            // The coupon's code is sent as the discount.
            orderBean1.setDiscount(storeCouponBean.getManjianCode());
        } else {
            if (resStoreActBean != null) {
                orderBean1.setgOrderMoneyShifu(sum1 - Float.parseFloat(resStoreActBean.getActivityMoney()) + ""); //再减优惠
            } else {
                orderBean1.setgOrderMoneyShifu(sum1 + "");
            }
        }

        orderBean1.setOrderDetailParamsList(actOrderItem1);
        // Remarks are sent only when non-empty: etRemark for the store order and etRemark1 for the
        // yun order.
        if (!TextUtils.isEmpty(binding.etRemark.getText().toString()))
            orderBean1.setOrderRemark(binding.etRemark.getText().toString());
        list.add(orderBean1);

        CreateOrderBean orderBean2 = new CreateOrderBean();
        // The yun order takes its shipping type from shoppingType and its activity from
        // resZitiActBean.
        orderBean2.setShippingType(shoppingType + "");
        if (resZitiActBean != null) {
            orderBean2.setActivityCode(resZitiActBean.getActivityCode());
            orderBean2.setActivityMoney(resZitiActBean.getActivityMoney());

        }
        if (shoppingType == 0) { //配送
            orderBean2.setShippingAddressCode(addressBean.getAddrCode());
            orderBean2.setUserName(addressBean.getUserName());
            orderBean2.setUserMobile(addressBean.getUserMobile());
        } else if (shoppingType == 1) {
            // In pickup mode the self-mention shop is sent only when a shop was picked.
            // validateParams demands one only for one particular shop name.
            if (null != mShopBean)
                orderBean2.setSelfMentionShopCode(mShopBean.getShopCode());
            orderBean2.setUserName(addressBean.getUserName());
            orderBean2.setUserMobile(addressBean.getUserMobile());
        }
        List<CreateOrderBean.Item> actOrderItem2 = new ArrayList<>();
        float sum2 = 0;
        for (CartGoodBean itemBean : mData) {
            CreateOrderBean.Item item = new CreateOrderBean().new Item();
            item.setDetailCode(itemBean.getDetailCode());
            item.setPluCode(itemBean.getgCode());
            item.setGoodsName(itemBean.getgGoodsName());
            item.setGoodsCount(itemBean.getgOrderCount() + "");
            item.setShopCode(itemBean.getShopCode());
            item.setShopType(itemBean.getShopType());
            item.setgOrderMoney(itemBean.getgOrderMoney() + "");
            item.setgOrderMoneyShifu(itemBean.getgOrderMoneyShifu() + "");
            item.setGoodsRemark("");
            actOrderItem2.add(item);
            sum2 += itemBean.getgOrderPrice() * itemBean.getgOrderCount();
        }
        orderBean2.setgOrderMoney(sum2 + "");
        orderBean2.setgOrderMoneyShifu(sum2 + "");
        // Same subtraction as the store order, here with the yun coupon and the yun activity.
        if (yunCouponBean != null) { //满减
            if (resZitiActBean != null) {
                orderBean2.setgOrderMoneyShifu((sum2 - Float.parseFloat(yunCouponBean.getManjainMoney()) - Float.parseFloat(resZitiActBean.getActivityMoney())) + "");
            } else {
                orderBean2.setgOrderMoneyShifu((sum2 - Float.parseFloat(yunCouponBean.getManjainMoney())) + "");
            }
            orderBean2.setDiscount(yunCouponBean.getManjianCode());
        } else {
            if (resZitiActBean != null) {
                orderBean2.setgOrderMoneyShifu(sum2 - Float.parseFloat(resZitiActBean.getActivityMoney()) + "");
            } else {
                orderBean2.setgOrderMoneyShifu(sum2 + "");
            }
        }


        orderBean2.setOrderDetailParamsList(actOrderItem2);

        if (!TextUtils.isEmpty(binding.etRemark1.getText().toString()))
            orderBean2.setOrderRemark(binding.etRemark1.getText().toString());
        // The yun order is added second, after the store order.
        list.add(orderBean2);
        return list;
    }

    /**
     * 检查参数
     */
    private boolean validateParams() {
        // An address is required for either shipping type, because pickup also sends its name and
        // mobile.
        if (null == addressBean) {
            Toast.makeText(mConetxt, "请填写收件人姓名、联系电话", Toast.LENGTH_SHORT).show();
            return false;
        }


        if (payType == 0) {
            Toast.makeText(mConetxt, "请选择支付方式", Toast.LENGTH_SHORT).show();
            return false;
        }

        // A pickup shop is required only when the yun cart is in pickup mode and item 0's shop
        // name equals "精品自提". Other shop names pass without a shop.
        if (shoppingType == 1) {
            if ("精品自提".equals(mData.get(0).getShopName())) {
                if (null == mShopBean) {
                    Toast.makeText(mConetxt, "请选择自提门店", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
        }


        return true;
    }

    private void initStore() {
        // Shows the picked shop in the pickup section and then moves the map to it.
        Glide.with(this).load(StringUtil.getImageUrl(mShopBean.getShopImg())).into(binding.imgStore);
        binding.tvStorename.setText(mShopBean.getShopName());
        binding.tvDescTip.setText(mShopBean.getShopAddr());
        binding.tvNameTip.setText(mShopBean.getShopName());
        // The distance is divided by 1000 and labelled km without rounding: 2350 gives "2.35km"
        // and 1234 gives "1.234km".
        binding.tvDistanceTip.setText((mShopBean.getDistance() / 1000d + "km"));
        showMarker(mShopBean);
    }

    /**
     * 在地图上标记门店
     */
    private void showMarker(ShopStoreBean bean) {
        // Clearing first keeps only the current shop's marker on the map.
        aMap.clear();

        // ShopGpsX is used as the latitude and ShopGpsY as the longitude. A value that is not a
        // number throws NumberFormatException.
        LatLng latLng = new LatLng(Double.parseDouble(bean.getShopGpsX()),
                Double.parseDouble(bean.getShopGpsY()));
        Marker screenMaker = aMap.addMarker(new MarkerOptions().position(latLng).title(bean.getShopName()).snippet(bean.getShopAddr()));
        // The info window shows the shop name as title and the address as snippet right away,
        // without a tap.
        screenMaker.showInfoWindow();
        // The camera targets the shop with zoom 10, tilt 0 and bearing 30, and is applied without
        // animation.
        CameraPosition position = new CameraPosition(latLng, 10, 0, 30);
        CameraUpdate update = CameraUpdateFactory.newCameraPosition(position);
        aMap.moveCamera(update);
    }

    private void getTime(final TextView textView, int type) {

        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        // The shopType sent depends on the row's cart (type 1 store, type 2 yun) and on that
        // cart's mode: "6" for delivery and "4" for pickup.
        Map<String, String> params = new HashMap<>();
        if (type == 1) {
            if (storeShoppingType == 0) {
                params.put("shopType", "6");
            } else {
                params.put("shopType", "4");
            }
        } else if (type == 2) {
            if (shoppingType == 0) {
                params.put("shopType", "6");
            } else {
                params.put("shopType", "4");
            }
        }
        Log.i("TAG", GsonUtils.getInstance().gsonToString(params));
        apiSubscribe.getTime(this, params,
                SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<List<TimeBean>>() {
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
                    public void onDataSuccess(List<TimeBean> data, String msg) {

                        // Clearing both lists together keeps them parallel and drops the previous
                        // reply's slots.
                        options1Items.clear();
                        options2Items.clear();

                        for (TimeBean bean : data) {

                            // Dates are zero-padded, so month 3 and day 5 become year-03-05.
                            String month = bean.getMonth() < 10 ? "0" + bean.getMonth() : bean.getMonth() + "";
                            String day = bean.getDay() < 10 ? "0" + bean.getDay() : bean.getDay() + "";
                            String item1 = bean.getYear() + "-" + month + "-" + day;

                            options1Items.add(item1);

                            List<String> time = new ArrayList<>();
                            if (type == 1) { //门店
                                if (storeShoppingType == 0) { //配送
                                    // Delivery slots arrive as hour numbers and become HH:00; for
                                    // example "9" gives "09:00" and "14" gives "14:00". An entry
                                    // that is not a number throws NumberFormatException.
                                    for (int i = 0; i < bean.getTime().length; i++) {

                                        int t = Integer.parseInt(bean.getTime()[i]);
                                        String s = t < 10 ? "0" + t + ":00" : t + ":00";
                                        time.add(s);
                                    }
                                } else {
                                    // Pickup slots are kept as sent; initTimePicker later trims
                                    // them to their start time.
                                    for (int i = 0; i < bean.getTime().length; i++) {
                                        time.add(bean.getTime()[i]);
                                    }
                                }
                            } else if (type == 2) { //云货
                                if (shoppingType == 0) { //配送
                                    for (int i = 0; i < bean.getTime().length; i++) {

                                        int t = Integer.parseInt(bean.getTime()[i]);
                                        String s = t < 10 ? "0" + t + ":00" : t + ":00";
                                        time.add(s);
                                    }
                                } else {
                                    for (int i = 0; i < bean.getTime().length; i++) {
                                        time.add(bean.getTime()[i]);
                                    }
                                }
                            }
                            // One slot list per date, added right after its date, keeps the
                            // indexes aligned.
                            options2Items.add(time);
                        }
                        // The picker is built only after both lists are full, with the same row
                        // and mode the request used.
                        initTimePicker(textView, type);
                    }
                });
    }

    /**
     * 初始化时间选择器
     */
    private void initTimePicker(final TextView textView, final int type) {
        pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes the date, and options2 indexes the slot within that date's
                // list.
                String option1 = options1Items.get(options1);
                String option2 = options2Items.get(options1).get(options2);
                if (type == 1) { //门店
                    if (storeShoppingType == 0) { //配送
                        // Delivery text is the date followed by the slot already formatted as
                        // HH:00.
                        textView.setText(option1 + " " + option2);
                    } else if (storeShoppingType == 1) {
                        // Pickup slots are ranges split at '-', and the start part is padded to
                        // five characters: "9:00-11:00" gives "09:00" and "14:00-16:00" gives
                        // "14:00". The text becomes the date followed by that start time.
                        String f = option2.split("-")[0];
                        String time2 = "";
                        if (f.length() == 4) {
                            time2 = "0" + f;
                        } else {
                            time2 = f;
                        }
                        textView.setText(option1 + " " + time2);
                    }

                } else if (type == 2) {//云货
                    if (shoppingType == 0) { //配送
                        textView.setText(option1 + " " + option2);
                    } else if (shoppingType == 1) {
                        String f = option2.split("-")[0];
                        String time2 = "";
                        if (f.length() == 4) {
                            time2 = "0" + f;
                        } else {
                            time2 = f;
                        }
                        textView.setText(option1 + " " + time2);
                    }

                }
            }
        })
                .setTitleText("选择时间")
                .setSubCalSize(18)
                .setTitleSize(20)
                .setTitleColor(Color.BLACK)
                .setContentTextSize(16)
                .build();
        // Linked picker: the second column lists options2Items for the date chosen in the first.
        pickerView.setPicker(options1Items, options2Items);
        pickerView.show();

    }


    private void getPayInfo(String orderCode) {
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        ReqPayInfo payInfo = new ReqPayInfo();
        // The order code comes from the saveOrder reply, and the pay type is sent as a string such
        // as "2".
        payInfo.setOrderCode(orderCode);
        payInfo.setPayType(payType + "");
        // Balance and point flags are sent only after getUserCenter has answered. Each checked
        // switch adds its flag with the value "selected".
        if (userCenterBean != null) {
            if (binding.swBalance.isChecked()) {
                payInfo.setShoppingBalance("selected");
            }
            if (binding.swTxBalance.isChecked()) {
                payInfo.setWithDrawBalance("selected");
            }
            if (binding.swPoint.isChecked()) {
                payInfo.setShoppingIntegral("selected");
            }


        }

        Log.i("TAG", GsonUtils.getInstance().gsonToString(payInfo));
        apiSubscribe.getPayInfo(this, GsonUtils.getInstance().gsonToString(payInfo),
                SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<PayInfoBean>() {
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
                    public void onDataSuccess(PayInfoBean data, String msg) {
                        // A null pay info goes straight to the success screen with a payType extra
                        // of 6 instead of the chosen method, and closes this screen.
                        if (data == null) {
                            Intent intent = new Intent(OrderConfirmTotalActivity.this, PaySuccessActivity.class);
                            intent.putExtra("bean", orderResBean);
                            intent.putExtra("payType", 6);
                            startActivity(intent);
                            finish();
                        } else if (payType == 2 || payType == 4) {
                            aliPay(data.getOrderString());
                        } else {
                            wechatPay(data);
                        }
                    }
                });
    }

    /**
     * 支付宝支付
     */
    private void aliPay(String orderInfo) {
        // Both payment paths report their result through requestListener.
        AliPayTools.aliPayV2(this, orderInfo, requestListener);
    }

    /**
     * 微信支付
     */
    private void wechatPay(PayInfoBean bean) {
        // Passes the app id, partner id, prepay id, package, nonce, timestamp and sign from the
        // pay info exactly as returned.
        WechatPayTools.wechatPayApp(this, bean.getAppid(), bean.getPartnerid()
                , bean.getPrepayid(), bean.getVpackage(), bean.getNoncestr(), bean.getTimestamp(), bean.getSign(), requestListener);
    }

    /**
     * Payment result handler. Success opens PaySuccessActivity with the saved order and payType;
     * an error shows a toast. Both paths close this screen, so a failed payment is not retried
     * from here.
     */
    private OnRequestListener requestListener = new OnRequestListener() {
        @Override
        public void onSuccess(String msg) {
            Intent intent = new Intent(OrderConfirmTotalActivity.this, PaySuccessActivity.class);
            intent.putExtra("bean", orderResBean);
            intent.putExtra("payType", payType);
            startActivity(intent);
            finish();
        }

        @Override
        public void onError(String msg) {
            Log.i("TAG", msg + "-----------");
            Toast.makeText(mConetxt, "支付失败", Toast.LENGTH_SHORT).show();
            finish();
        }
    };


    /***
     * 查询活动
     */
    private void getActivityNameAndMoney(String body) {
        // Posts the two-entry activity query built in init.
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        Log.i("TAG", body);
        apiSubscribe.getActivityNameAndMoney(this, body,
                SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<List<ResActivityBean>>() {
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
                    public void onDataSuccess(List<ResActivityBean> data, String msg) {
                        // An empty or null reply leaves both activity fields unset and skips the
                        // redraw.
                        if (data != null && data.size() > 0) {

                            // Entries are applied only when exactly two come back: index 0 to the
                            // store side and index 1 to the yun side. An entry with an empty
                            // activity code leaves its field null and its row hidden.
                            if (data.size() == 2) {
                                ResActivityBean bean1 = data.get(0);

                                if (bean1 != null && !TextUtils.isEmpty(bean1.getActivityCode())) {
                                    resStoreActBean = bean1;
                                    binding.llStoreAct.setVisibility(View.VISIBLE);
                                    binding.tvStoreActName.setText(resStoreActBean.getActivityName());
                                    binding.tvStoreActPrice.setText("-￥" + resStoreActBean.getActivityMoney());
                                }

                                ResActivityBean bean2 = data.get(1);
                                if (bean2 != null && !TextUtils.isEmpty(bean2.getActivityCode())) {
                                    resZitiActBean = bean2;
                                    binding.llZitiAct.setVisibility(View.VISIBLE);
                                    binding.tvZitiActName.setText(resZitiActBean.getActivityName());
                                    binding.tvZitiActPrice.setText("-￥" + resZitiActBean.getActivityMoney());
                                }

                            }

                            // Any non-empty reply redraws the lists and totals, now including the
                            // activity amounts.
                            initData();
                        }
                    }
                });
    }

    /***
     * 查询优惠
     */
    private void getCoupon(String params, final int postion) {

        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        Log.i("TAG", params);
        apiSubscribe.getOrderCoupon(this, params,
                SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<OrderCouponBean>() {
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
                    public void onDataSuccess(OrderCouponBean data, String msg) {
                        // postion 0 fills the store coupon row and postion 1 the yun row. With
                        // coupons, the row shows their count in red and opens SelectCouponActivity
                        // with the list as JSON in "data", using request 102 or 103. Without
                        // coupons, the text turns gray and the row gets no listener. No coupon
                        // applies until one comes back through onActivityResult.
                        if (postion == 0) {
                            if (data.getManjian() != null && data.getManjian().size() > 0) {
                                binding.tvStoreCoupon.setTextColor(getResources().getColor(R.color.main_red));
                                binding.tvStoreCoupon.setText(data.getManjian().size() + "张");
                                binding.llStoreCoupon.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(OrderConfirmTotalActivity.this.mConetxt, SelectCouponActivity.class);
                                        intent.putExtra("data", FJsonUtils.toJson(data.getManjian()));
                                        startActivityForResult(intent, 102);
                                    }
                                });
                            } else {
                                binding.tvStoreCoupon.setTextColor(getResources().getColor(R.color.gray));
                            }

                        } else if (postion == 1) {
                            if (data.getManjian() != null && data.getManjian().size() > 0) {
                                binding.tvYunCoupon.setTextColor(getResources().getColor(R.color.main_red));
                                binding.tvYunCoupon.setText(data.getManjian().size() + "张");
                                binding.llYunCoupon.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(OrderConfirmTotalActivity.this.mConetxt, SelectCouponActivity.class);
                                        intent.putExtra("data", FJsonUtils.toJson(data.getManjian()));
                                        startActivityForResult(intent, 103);
                                    }
                                });
                            } else {
                                binding.tvYunCoupon.setTextColor(getResources().getColor(R.color.gray));
                            }
                        }


                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the lifecycle to the MapView, as AMap requires; onPause and onDestroy below do
        // the same.
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
    }

    /**
     * 查询地址列表
     */
    private void getAddressList() {

        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        // Fetches the first 100 addresses as one page and keeps the one whose isDefault is "1".
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", "1");
        params.put("pageSize", "100");


        apiSubscribe.getAddressList(this, params,
                SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<PageListVO<AddressBean>>() {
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
                    public void onDataSuccess(PageListVO<AddressBean> addressBeanPageListVO, String msg) {
                        // The loop does not stop at a match, so with several defaults the last one
                        // wins. With none, addressBean stays null and the placeholder from
                        // refreshAddressTip remains.
                        for (AddressBean bean : addressBeanPageListVO.getList()) {
                            if (!TextUtils.isEmpty(bean.getIsDefault())) {
                                if ("1".equals(bean.getIsDefault())) {
                                    addressBean = bean;
                                    binding.tvAddress.setVisibility(View.VISIBLE);
                                    binding.tvUsername.setVisibility(View.VISIBLE);
                                    binding.tvAddress.setText(addressBean.getUserName() + "  " + addressBean.getUserMobile());
                                    binding.tvUsername.setText(addressBean.getAreaNames() + " " + addressBean.getAddrAddr());
                                }
                            }
                        }
                    }
                });
    }

    /***
     * 查询个人账户信息
     */
    private void getUserCenter() {

        final ApiSubscribe apiSubscribe = new ApiSubscribe(this);

        apiSubscribe.getUserCenter(this,
                SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<UserCenterBean>() {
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
                    public void onDataSuccess(UserCenterBean data, String msg) {
                        // Stored so getPayInfo knows the account data has loaded.
                        userCenterBean = data;
                        // The shopping balance and the withdrawable balance are shown as
                        // deductible amounts next to their switches.
                        binding.tvBalance.setText("可抵扣 ￥" + data.getShoppingBalance());
                        binding.tvTxBalance.setText("可抵扣 ￥" + data.getBalance());

                        // The point row is made visible for every reply. Its text is filled only
                        // when the point value is present and non-zero, cast to int so 12.8 shows
                        // as 12.
                        binding.llPoint.setVisibility(View.VISIBLE);
                        binding.llPointLine.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(data.getShoppingIntegral())) {
                            if (Float.parseFloat(data.getShoppingIntegral()) != 0) {
                                binding.llPoint.setVisibility(View.VISIBLE);
                                binding.llPointLine.setVisibility(View.VISIBLE);
                                binding.tvPointExchange.setText("可抵扣 " + (int) Float.parseFloat(data.getShoppingIntegral()));
                            }
                        }

                    }
                });
    }

    private void validateDistance(){
        // Last check before the confirm dialog, run only for delivered store orders. Success shows
        // the dialog, whose confirm calls saveOrder; a failure shows the message and the order is
        // not saved.
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        Map<String,String>params=new HashMap<>();
        // The distance is checked from the first store item's shop to the chosen address, so
        // addressBean must be set; validateParams ensures this.
        params.put("shopCode",mStoreData.get(0).getShopCode());
        params.put("addrCode",addressBean.getAddrCode());
        Log.i("TAG", GsonUtils.getInstance().gsonToString(params));
        apiSubscribe.validateDistance(this, params,
                SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<Object>() {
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
                    public void onDataSuccess(Object data, String msg) {
                        // Same confirm dialog as the pickup path in validateStoreMoneny, so both
                        // paths build the order identically.
                        ConfirmDialog confirmDialog = new ConfirmDialog();
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "确定要结算选中的商品吗?");
                        confirmDialog.setArguments(bundle);

                        confirmDialog.show(getFragmentManager(), "confirmDialog");
                        confirmDialog.setListener(new ConfirmDialog.OnSuccessListener() {
                            @Override
                            public void onConfirm() {
                                saveOrder(FJsonUtils.toJson(createParams()));
                            }
                        });

                    }
                });
    }
}
