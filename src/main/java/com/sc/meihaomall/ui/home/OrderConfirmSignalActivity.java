/*
 * Drives the order-confirmation screen for a single shop's cart. It parses the cart items passed
 * in the launching Intent and shows them with a total. Separate asynchronous ApiSubscribe calls
 * load coupons, a promotional activity, the default address and the user's balances, and each
 * updates shared fields as it returns. The user picks delivery (shoppingType 0) or self-pickup
 * (1), an address, a time slot, an optional pickup store and a payment method. Checkout runs as a
 * chain: validateParams, validateMoneny, validateDistance for delivery from a shop not named
 * "精品自提", a confirm dialog, saveOrder, getPayInfo, then the Alipay or WeChat tool, or the success
 * screen when the balance covers everything.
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

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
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
import com.sc.meihaomall.databinding.ActivityOrderConfirmSingalBinding;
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

/**
 * Serves as the click listener for every row registered in initEvent; most nullable fields below
 * are filled by network callbacks or activity results, so they may still be null when a handler
 * runs.
 */
public class OrderConfirmSignalActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Data-binding holder created in onCreate; every view access goes through it except the bill
     * row, which is looked up by id.
     */
    ActivityOrderConfirmSingalBinding binding;
    private OrderConfirmGoodAdapter mAdapter;
    private int shoppingType = 0; //运输方式 0：配送 1：自提
    /**
     * Date-time picker built by showTime, which discards and rebuilds it on each call.
     */
    private TimePickerView pvTime;
    /**
     * Parallel with options2Items: entry i is a date string and options2Items.get(i) holds that
     * date's slots; both are cleared and refilled on each getTime response.
     */
    private List<String> options1Items = new ArrayList<>();
    private List<List<String>> options2Items = new ArrayList<>();
    /**
     * Slot picker over the two lists above, created anew by initTimePicker each time slots arrive.
     */
    private OptionsPickerView pickerView;
    private int payType = 2; //2:支付宝支付 3:微信支付 4:支付宝H5付款
    /**
     * Map taken from the MapView in onCreate; it is centred either on the user's location or on
     * the chosen store.
     */
    private AMap aMap;
    /**
     * Location client for self-pickup; initLocation destroys any previous one before creating a
     * new one, and onDestroy releases the last one.
     */
    public AMapLocationClient mLocationClient = null;
    //初始化定位参数
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Set when saveOrder succeeds and passed to PaySuccessActivity by both the balance-only path
     * and requestListener.
     */
    private OrderResBean orderResBean;
    /**
     * Address or contact, either the default from getAddressList or the one returned by
     * AddressListActivity; validateParams refuses checkout while it is null, and createParams
     * dereferences it for both shipping types.
     */
    private AddressBean addressBean;
    /**
     * Pickup store returned by StoreListActivity; when it is null, createParams falls back to the
     * first item's shop code.
     */
    private ShopStoreBean mShopBean;
    /**
     * Cart header parsed from the cartData extra; its item list is replaced with mData before it
     * is sent for coupons.
     */
    private CartBean cartBean;
    /**
     * Items parsed from the data extra; the first entry supplies the shop name, code and type used
     * for shipping mode, validation and order building.
     */
    private List<CartGoodBean> mData;
    /**
     * Coupon chosen in SelectCouponActivity; its amount is subtracted in every price calculation
     * and its code becomes the order discount.
     */
    private CouponManJianBean couponManJianBean;
    /**
     * Loaded by getUserCenter; getPayInfo sends balance and point flags only once this is
     * non-null.
     */
    private UserCenterBean userCenterBean;
    /**
     * First activity returned by getActivityNameAndMoney with a non-empty code; its money is
     * deducted from the totals.
     */
    private ResActivityBean resActivityBean;
    /**
     * Request body for the activity lookup, holding one entry for this shop.
     */
    private List<ReqActivityOrderBean> reqActivityOrderBeanList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating through DataBindingUtil yields the binding object that every later view lookup
        // uses.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_confirm_singal);
        getSupportActionBar().hide();

        // MapView must receive onCreate with the saved state before getMap returns a usable map;
        // its other lifecycle calls are forwarded in onResume, onPause and onDestroy.
        binding.mapView.onCreate(savedInstanceState);
        aMap = binding.mapView.getMap();

        // The adapter must exist before init, because init calls initData, which hands mData to
        // it.
        initRecyclerView();
        init();
        initEvent();
    }

    private void init() {
        initBar();
        immersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.top_color)
                .keyboardEnable(true)
                .init();

        //获取上届面传来数据
        String data = getIntent().getStringExtra("data");
        // Both extras are JSON strings; cartBean is parsed even when data is empty, but everything
        // else below depends on data.
        String cartData = getIntent().getStringExtra("cartData");
        cartBean = FJsonUtils.fromJson(cartData, CartBean.class);
        Log.i("TAG", "-=-=-=" + FJsonUtils.toJson(cartBean));
        if (!TextUtils.isEmpty(data)) {
            Log.i("TAG", data + "---");
            reqActivityOrderBeanList = new ArrayList<>();
            mData = FJsonUtils.fromJsonList(data, CartGoodBean.class);

            //计算出每个商品的总金额   商品价格*数量
            for (CartGoodBean bean : mData) {
                // Line totals use float multiplication: a price of 12.5 with count 2 stores 25.0
                // as both the amount and the payable amount, which createParams later sends per
                // item.
                float money = bean.getgOrderPrice() * bean.getgOrderCount();
                bean.setgOrderMoney(money);
                bean.setgOrderMoneyShifu(money);
            }
            // Sending the cart with the computed items lets the coupon endpoint see each line's
            // amount.
            cartBean.setOrderDetailList(mData);
            getCoupon(FJsonUtils.toJson(cartBean));

            // The activity request wraps this shop's items in a one-element list, with counts sent
            // as strings.
            ReqActivityOrderBean reqActivityOrderBean = new ReqActivityOrderBean();
            reqActivityOrderBean.setOrderShopCode(cartBean.getShopCode());
            List<ReqActivityOrderBean.Item> items = new ArrayList<>();
            for (CartGoodBean bean : mData) {
                // Item is an inner class, so each instance needs an enclosing
                // ReqActivityOrderBean.
                ReqActivityOrderBean.Item item = new ReqActivityOrderBean().new Item();
                item.setPluCode(bean.getgCode());
                item.setShopCode(bean.getShopCode());
                item.setShopType(bean.getShopType());
                item.setGoodsName(bean.getgGoodsName());
                item.setGoodsCount(bean.getgOrderCount() + "");
                items.add(item);
            }
            reqActivityOrderBean.setOrderDetailParamDTOList(items);
            reqActivityOrderBeanList.add(reqActivityOrderBean);
            getActivityNameAndMoney(FJsonUtils.toJson(reqActivityOrderBeanList));
            // initData runs now with no activity or coupon applied; the activity response calls it
            // again to include the deduction.
            initData();
        }


        // The address and user-center loads run whether or not item data was passed.
        getAddressList();
        getUserCenter();
    }

    private void initData() {
        // Without parsed items nothing is filled in, so the screen keeps its layout defaults.
        if (mData != null) {
            mAdapter.setNewData(mData);
            mAdapter.notifyDataSetChanged();
            String headUrl = getIntent().getStringExtra("headUrl");
            Glide.with(mConetxt).load(StringUtil.getImageUrl(headUrl)).into(binding.imgHead);
            // The first item's shop name decides the mode: "精品自提" selects next-day self-pickup and
            // any other name selects express delivery. Each call re-applies this, so a later call
            // resets a mode and time the user had already picked.
            binding.tvStoreName.setText(mData.get(0).getShopName());

            if ("精品自提".equals(mData.get(0).getShopName())) {
                binding.tvStoreTitle.setText("次日达");
                binding.tvDistance.setVisibility(View.GONE);
                checkZiTi();
            } else {
                binding.tvStoreTitle.setText("极速达");
                checkPeisong();
            }

            // Example: items 12.5 x 2 and 3 x 1 give 28.00, and an activity of 5 leaves 23.00. A
            // further coupon of 30 would drop the total below zero, so both labels would show
            // ￥0.00.
            double v = calculatePrice();

            if (resActivityBean != null) {
                v = v - Float.parseFloat(resActivityBean.getActivityMoney());
            }
            if (couponManJianBean != null) {
                v = v - Float.parseFloat(couponManJianBean.getManjainMoney());
            }
            if (v < 0) {
                binding.tvTotalprice.setText("￥0.00");
                binding.tvPayprice.setText("￥0.00");
            } else {
                binding.tvTotalprice.setText("￥" + StringUtil.save2(v + ""));
                binding.tvPayprice.setText("￥" + StringUtil.save2(v + ""));
            }
            // The distance label stays hidden in both modes.
            binding.tvDistance.setVisibility(View.GONE);
        }
    }


    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The list starts empty; initData fills it with mData.
        mAdapter = new OrderConfirmGoodAdapter(new ArrayList<CartGoodBean>());
        mAdapter.openLoadAnimation();
        binding.recyclerView.setAdapter(mAdapter);

    }

    /**
     * Sums price times count over mData, passes the sum through StringUtil.save2 and parses the
     * resulting string back to a double. It reads mData directly, so it must not run before the
     * items are parsed.
     */
    private double calculatePrice() {
        double price = 0;
        for (CartGoodBean bean : mData) {
            price = price + (bean.getgOrderPrice() * bean.getgOrderCount());
        }
        return Double.parseDouble(StringUtil.save2(price + ""));
    }


    /**
     * Wires the fixed rows to onClick; the coupon row gets its own listener only once getCoupon
     * finds coupons.
     */
    private void initEvent() {
        binding.flBack.setOnClickListener(this);
        binding.rlAddress.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
        binding.llPeisongTime.setOnClickListener(this);
        binding.llPeisong.setOnClickListener(this);
        binding.llZiti.setOnClickListener(this);
        binding.llAlipay.setOnClickListener(this);
        binding.llWxpay.setOnClickListener(this);
        binding.llStoreName.setOnClickListener(this);
        findViewById(R.id.ll_bill).setOnClickListener(this);

        // Toggling either balance switch re-renders the price labels. The switch states themselves
        // are read only in getPayInfo, which passes them to the server.
        binding.swBalance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                refrshPriceUi();
            }
        });
        binding.swTxBalance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                refrshPriceUi();
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_back:
                this.finish();
                break;
            case R.id.ll_bill: //发票
                Intent intent2 = new Intent(mConetxt, AddBillActivity.class);
                startActivity(intent2);
                break;
            case R.id.rl_address: //地址
                // Request code 100 routes the chosen address back to onActivityResult; the form
                // extra is set to 1 for AddressListActivity.
                Intent intent = new Intent(mConetxt, AddressListActivity.class);
                intent.putExtra("form", 1);
                startActivityForResult(intent, 100);
                break;
            case R.id.ll_peisong_time:
                // Fetches the slots for the current shipping type from the server and then opens
                // the slot picker.
                getTime();
                break;
            case R.id.ll_store: //精品自提
            case R.id.ll_store_name: //精品自提
                // Request code 101 returns the chosen pickup store.
                Intent intent1 = new Intent(mConetxt, StoreListActivity.class);
                startActivityForResult(intent1, 101);
                break;
            case R.id.ll_peisong: //配送
                checkPeisong();
                break;
            case R.id.ll_ziti: //自提
                checkZiTi();
                break;
            case R.id.btn_confirm:       //结算
                // Only local checks run here; the server-side amount check, the distance check and
                // the confirm dialog follow asynchronously.
                if (validateParams()) {
                    //校验金额
                   validateMoneny(FJsonUtils.toJson(createValidateBean()));

                }
                break;
            case R.id.ll_alipay:
                // Selecting a method swaps the two check icons; payType 4 is not set by this
                // switch but is still handled by getPayInfo.
                payType = 2;
                binding.imgAlipay.setImageResource(R.mipmap.ic_order_select);
                binding.imgWxpay.setImageResource(R.mipmap.ic_order_unselect);
                break;
            case R.id.ll_wxpay:
                payType = 3;
                binding.imgWxpay.setImageResource(R.mipmap.ic_order_select);
                binding.imgAlipay.setImageResource(R.mipmap.ic_order_unselect);
                break;
        }
    }

    private void checkPeisong() {
        // In delivery mode the chosen time is reset, because slots are fetched per mode.
        shoppingType = 0;
        binding.rlAddress.setVisibility(View.VISIBLE);
        binding.imgPeisong.setImageResource(R.mipmap.ic_order_select);
        binding.imgZiti.setImageResource(R.mipmap.ic_order_unselect);

        binding.tvPeisongTitle.setText("建议配送时间");
        binding.tvPeisongTime.setText("选择时间");
        // The pickup map is hidden whenever delivery is chosen.
        binding.llZitiMap.setVisibility(View.GONE);
        // Placeholder prompts are written only while no address is known, so a loaded address
        // stays displayed.
        if (addressBean == null) {
            binding.tvAddress.setText("暂无收货地址，请添加");
            binding.tvUsername.setText("立即添加地址");
        }
    }

    private void checkZiTi() {
        // Self-pickup still shows the address row, since createParams sends the contact name and
        // mobile from addressBean for pickup too.
        shoppingType = 1;
        binding.rlAddress.setVisibility(View.VISIBLE);
        binding.imgPeisong.setImageResource(R.mipmap.ic_order_unselect);
        binding.imgZiti.setImageResource(R.mipmap.ic_order_select);
        binding.tvPeisongTitle.setText("建议自提时间");
        binding.tvPeisongTime.setText("选择时间");
        // The map and a fresh location request appear only for the "精品自提" shop; this reads mData,
        // so the items must already be parsed.
        if ("精品自提".equals(mData.get(0).getShopName())) {
            binding.llZitiMap.setVisibility(View.VISIBLE);
            //初始化地图定位设置
            initLocation();
        }
        if (addressBean == null) {
            binding.tvAddress.setText("自提请填写收货人姓名，联系电话");
            binding.tvUsername.setText("立即添加");
        }
    }

    private void initLocation() {
        // Destroying the old client before replacing it stops repeated switches to pickup from
        // leaving earlier clients running.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(mConetxt);
        mLocationOption = new AMapLocationClientOption();

        //设置定位监听
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // A null location or a non-zero error code counts as a failure here.
                if (null != aMapLocation && aMapLocation.getErrorCode() == 0) {

                    // 获取经纬度
                    double lang = aMapLocation.getLongitude();
                    double lat = aMapLocation.getLatitude();

                    // The argument order is longitude first, then latitude; showCenterMap reorders
                    // them when it builds LatLng.
                    showCenterMap(lang, lat);

                } else {
                    //定位失败
                    Toast.makeText(mConetxt, "定位失败", Toast.LENGTH_SHORT).show();

                }
            }
        });

        //设置为高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        //单次定位
        mLocationOption.setOnceLocation(true);
        // 设置网络请求超时时间
        mLocationOption.setHttpTimeOut(8000);
        // 设置是否开启定位缓存机制
        mLocationOption.setLocationCacheEnable(false);


        // The options set above are single-shot, high accuracy, an 8000 ms network timeout and no
        // cached fix. They are applied before startLocation, so each initLocation call asks for
        // one fresh fix.
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code is honoured only with RESULT_OK and a non-null Intent carrying a
        // Serializable under "bean".
        if (requestCode == 100 && resultCode == RESULT_OK) { //地址
            if (data != null) {
                addressBean = (AddressBean) data.getSerializableExtra("bean");
                binding.tvAddress.setVisibility(View.VISIBLE);
                binding.tvUsername.setVisibility(View.VISIBLE);
                // tvAddress receives the name and mobile and tvUsername the area and street, the
                // same layout getAddressList uses.
                binding.tvAddress.setText(addressBean.getUserName() + "  " + addressBean.getUserMobile());
                binding.tvUsername.setText(addressBean.getAreaNames() + " " + addressBean.getAddrAddr());
            }
        } else if (requestCode == 101 && resultCode == RESULT_OK) { //门店

            if (data != null) {
                mShopBean = (ShopStoreBean) data.getSerializableExtra("bean");
                // Shows the store card and moves the map marker to the store.
                initStore();
            }
        } else if (requestCode == 102 && resultCode == RESULT_OK) { //领券

            if (data != null) {
                couponManJianBean = (CouponManJianBean) data.getSerializableExtra("bean");
                // Picking a coupon replaces any previous one, and the price labels are recomputed
                // at once.
                binding.tvCoupon.setText("        " + couponManJianBean.getManjianTitle());
                refrshPriceUi();

            }
        }
    }


    /**
     * Writes the picked moment into tv as year-month-day hour:minute, padding month, day, hour and
     * minute to two digits.
     */
    private void showTime(TextView tv) {
        if (pvTime != null) {
            pvTime = null;
        }
        if (pvTime == null) {
            Calendar now = Calendar.getInstance();
            now.add(Calendar.YEAR, 0);

            Calendar startDate = Calendar.getInstance();
            startDate.set(2029, 0, 1);

            Calendar selectedDate = Calendar.getInstance();
            // The type flags enable year, month, day, hour and minute and hide seconds; choices
            // are bounded between the current time and the fixed end calendar built above.
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    Calendar c = Calendar.getInstance();
                    c.setTime(date);
                    int year = c.get(Calendar.YEAR);
                    int month = c.get(Calendar.MONTH) + 1;
                    int day = c.get(Calendar.DATE);
                    int currentH = c.get(Calendar.HOUR_OF_DAY);
                    int currentM = c.get(Calendar.MINUTE);

                    StringBuilder sb = new StringBuilder();
                    sb.append(year)
                            .append("-").append(month < 10 ? "0" + month : month).append("-")
                            .append(day < 10 ? "0" + day : day).append(" ")
                            .append(currentH < 10 ? "0" + currentH : currentH).append(":")
                            .append(currentM < 10 ? "0" + currentM : currentM);
                    tv.setText(sb.toString());
                }
            }).setType(new boolean[]{true, true, true, true, true, false})
                    .setRangDate(now, startDate)
                    .setDate(selectedDate)
                    .build();
        }
        pvTime.show();
    }

    /**
     * Posts the order JSON built by createParams with the stored token. Only a success continues
     * the chain: it keeps the response for the success screen and requests payment data for its
     * order code.
     */
    private void saveOrder(String data) {
        ApiSubscribe subscribe = new ApiSubscribe(this);
        Log.i("TAG", data);
        subscribe.saveOrder(this, data, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<OrderResBean>() {
            @Override
            public void onNetFault(String errorMsg, int errorCode) {
                Log.v("zzz", "onNetFault" + errorMsg);
                Toast.makeText(mConetxt, errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String errorMsg, int errorCode) {
                Log.v("zzz", "onNetFault" + errorMsg);
                Toast.makeText(mConetxt, errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(OrderResBean data, String dataMsg) {

                orderResBean = data;
                getPayInfo(data.getOrderCode());
            }
        });
    }

    /**
     * Body for the server-side amount check: the shipping type, the first item's shop type and
     * code, and all items with their computed amounts.
     */
    private ValidateMonenyBean createValidateBean(){

        ValidateMonenyBean bean=new ValidateMonenyBean();
        bean.setShippingType(shoppingType+"");
        bean.setShopType(mData.get(0).getShopType());
        bean.setShopCode(mData.get(0).getShopCode());
        bean.setOrderDetailList(mData);

        return bean;
    }
    //订单创建数据
    private List<CreateOrderBean> createParams() {
        // Builds a one-element list holding a single order for this shop.
        List<CreateOrderBean> orderBeans = new ArrayList<>();
        CreateOrderBean orderBean = new CreateOrderBean();
        orderBean.setShippingType(shoppingType + "");
        if (resActivityBean != null) {
            orderBean.setActivityCode(resActivityBean.getActivityCode());
            orderBean.setActivityMoney(resActivityBean.getActivityMoney());
        }
        // Both branches read addressBean, which validateParams has already required; pickup also
        // sends a pickup store code.
        if (shoppingType == 0) { //配送 0:配送 1:自提
            orderBean.setShippingAddressCode(addressBean.getAddrCode());
            orderBean.setUserName(addressBean.getUserName());
            orderBean.setUserMobile(addressBean.getUserMobile());

        } else if (shoppingType == 1) {
            orderBean.setShippingAddressCode(addressBean.getAddrCode());
            // The chosen store wins; otherwise the items' own shop serves as the pickup point,
            // which validateParams allows only for shops not named "精品自提".
            if (mShopBean != null) {
                orderBean.setSelfMentionShopCode(mShopBean.getShopCode());
            } else {
                orderBean.setSelfMentionShopCode(mData.get(0).getShopCode());
            }

            orderBean.setUserName(addressBean.getUserName());
            orderBean.setUserMobile(addressBean.getUserMobile());
        }
        float price = 0;
        List<CreateOrderBean.Item> items = new ArrayList<>();
        for (CartGoodBean bean : mData) {
            CreateOrderBean.Item item = new CreateOrderBean().new Item();
            item.setDetailCode(bean.getDetailCode());
            item.setPluCode(bean.getgCode());
            item.setGoodsName(bean.getgGoodsName());
            item.setGoodsCount(bean.getgOrderCount() + "");
            item.setShopCode(bean.getShopCode());
            item.setShopType(bean.getShopType());
            //商品总金额 即单个商品数量*单个商品的规格总价格
            item.setgOrderMoney(bean.getgOrderMoney() + "");
            item.setgOrderMoneyShifu(bean.getgOrderMoneyShifu() + "");
            item.setGoodsRemark("");       //商品备注
            items.add(item);

            // The order total is recomputed in float from price and count, not from the stored
            // per-item money.
            price = price + bean.getgOrderPrice() * bean.getgOrderCount();
        }
        orderBean.setgOrderMoney(StringUtil.save2(price + "")); //订单总金额  注意这个是计算出的所有商品购买数量所需所有的总价

        //优惠券金额
        if (couponManJianBean != null) {
            // The payable amount is the total minus the coupon and activity money. For example, a
            // total of 28 with a coupon of 5 and an activity of 3 gives 20 before save2, and the
            // result is not floored at zero here.
            if (resActivityBean != null) {
                orderBean.setgOrderMoneyShifu(StringUtil.save2((price - Float.parseFloat(couponManJianBean.getManjainMoney()) - Float.parseFloat(resActivityBean.getActivityMoney())) + ""));
            } else {
                orderBean.setgOrderMoneyShifu(StringUtil.save2((price - Float.parseFloat(couponManJianBean.getManjainMoney())) + ""));

            }
            // The coupon's code is sent in the discount field.
            orderBean.setDiscount(couponManJianBean.getManjianCode());
        } else {
            if (resActivityBean != null) {
                orderBean.setgOrderMoneyShifu(StringUtil.save2((price - Float.parseFloat(resActivityBean.getActivityMoney())) + ""));
            } else {
                orderBean.setgOrderMoneyShifu(StringUtil.save2(price + ""));

            }
        }

        orderBean.setOrderDetailParamsList(items);


        // The remark is sent only when the user typed something.
        if (!TextUtils.isEmpty(binding.etRemark.getText().toString())) {
            orderBean.setOrderRemark(binding.etRemark.getText().toString());
        }
        orderBeans.add(orderBean);


        return orderBeans;
    }

    /**
     * Local checks run before any network call: an address is always required, and a "精品自提" pickup
     * order also needs a chosen store.
     */
    private boolean validateParams() {
        if (addressBean == null) {
            Toast.makeText(mConetxt, "请填写收件人姓名、联系电话", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!(shoppingType == 0) && "精品自提".equals(mData.get(0).getShopName())) {
            if (mShopBean == null) {
                Toast.makeText(mConetxt, "请选择自提门店", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        if (payType == 0) {
            Toast.makeText(mConetxt, "请选择支付方式", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Asks the server for bookable dates and slots, sending shopType "6" for delivery and "4" for
     * pickup.
     */
    private void getTime() {
        ApiSubscribe subscribe = new ApiSubscribe(this);
        Map<String, String> map = new HashMap<>();
        if (shoppingType == 0) {
            map.put("shopType", "6");
        } else if (shoppingType == 1) {
            map.put("shopType", "4");
        }

        Log.i("TAG", GsonUtils.getInstance().gsonToString(map));

        subscribe.getTime(this, map, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<List<TimeBean>>() {
            @Override
            public void onNetFault(String errorMsg, int errorCode) {
                Log.v("zzz", "onNetFault" + errorMsg);
                Toast.makeText(mConetxt, errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String errorMsg, int errorCode) {
                Log.v("zzz", "onNetFault" + errorMsg);
                Toast.makeText(mConetxt, errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(List<TimeBean> data, String dataMsg) {
                Log.i("TAG", FJsonUtils.toJson(data));
                options1Items.clear();
                options2Items.clear();
                // Each TimeBean becomes one date string with month and day padded to two digits,
                // so month 3 and day 7 become "03" and "07".
                for (TimeBean bean : data) {
                    String m = bean.getMonth() < 10 ? "0" + bean.getMonth() : "" + bean.getMonth();
                    String d = bean.getDay() < 10 ? "0" + bean.getDay() : "" + bean.getDay();
                    String time = bean.getYear() + "-" + m + "-" + d;
                    options1Items.add(time);
                    List<String> times = new ArrayList<>();
                    // Pickup slots are kept as the server's strings, while delivery slots are
                    // whole hours, so "9" becomes "09:00" and "14" becomes "14:00". A non-numeric
                    // delivery slot makes parseInt throw NumberFormatException.
                    if (shoppingType == 1) {
                        for (int i = 0; i < bean.getTime().length; i++) {
                            times.add(bean.getTime()[i]);
                        }
                    } else if (shoppingType == 0) {
                        for (int i = 0; i < bean.getTime().length; i++) {
                            Integer t = Integer.parseInt(bean.getTime()[i]);
                            time = t < 10 ? "0" + t + ":00" : t + ":00";
                            times.add(time);
                        }
                    }

                    options2Items.add(times);

                }
                // The picker is built only after both lists are refilled, so it shows the latest
                // response.
                initTimePicker();
            }
        });

    }

    private void initTimePicker() {
        pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options2 indexes into the slot list of the date chosen by options1.
                String time1 = options1Items.get(options1);
                String time2 = options2Items.get(options1).get(options2);
                if (shoppingType == 0) {
                    binding.tvPeisongTime.setText(time1 + " " + time2);
                } else if (shoppingType == 1) {
                    // A pickup slot is a range split on "-", and only its start is shown; a
                    // four-character start gains a leading zero, so "9:00-12:00" shows as "09:00".
                    String[] tim = time2.split("-");
                    if (tim[0].length() == 4) {
                        binding.tvPeisongTime.setText(time1 + " 0" + tim[0]);
                    } else {
                        binding.tvPeisongTime.setText(time1 + " " + tim[0]);
                    }
                }
            }
        }).setTitleText("选择时间")
                .setSubCalSize(18)
                .setTitleSize(20)
                .setTitleColor(Color.BLACK)
                .setContentTextSize(16)
                .build();
        pickerView.setPicker(options1Items, options2Items);
        pickerView.show();
    }


    /**
     * Requests payment parameters for the created order with the chosen method. Balance and point
     * flags are added only for switches that are on, and only once user data has loaded.
     */
    private void getPayInfo(String code) {
        ApiSubscribe subscribe = new ApiSubscribe(this);
        ReqPayInfo bean = new ReqPayInfo();
        bean.setOrderCode(code);
        bean.setPayType(payType + "");
        if (userCenterBean != null) {
            if (binding.swBalance.isChecked()) {  //购物余额
                bean.setShoppingBalance("selected");
            }
            if (binding.swTxBalance.isChecked()) {  //提现余额
                bean.setWithDrawBalance("selected");
            }
            if (binding.swPoint.isChecked()) {  //积分
                bean.setShoppingIntegral("selected");
            }
        }

        Log.i("TAG", GsonUtils.getInstance().gsonToString(bean));

        subscribe.getPayInfo(this, GsonUtils.getInstance().gsonToString(bean), SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<PayInfoBean>() {
            @Override
            public void onNetFault(String errorMsg, int errorCode) {
                Log.v("zzz", "onNetFault" + errorMsg);
                Toast.makeText(mConetxt, errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String errorMsg, int errorCode) {
                Log.v("zzz", "onNetFault" + errorMsg);
                Toast.makeText(mConetxt, errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(PayInfoBean data, String dataMsg) {
                if (data == null) { //说明余额支付就支付完了
                    Intent intent = new Intent(OrderConfirmSignalActivity.this, PaySuccessActivity.class);
                    intent.putExtra("bean", orderResBean);
                    intent.putExtra("payType", 6); //余额付款type=6
                    startActivity(intent);
                    finish();
                } else {
                    // Methods 2 and 4 both go through Alipay with the signed order string; any
                    // other value uses the WeChat fields of the same response.
                    if (payType == 2 || payType == 4) {
                        Log.i("TAG", "---" + data.getOrderString());
                        aliPay(data.getOrderString());
                    } else {
                        wechatPay(data);
                    }
                }
            }
        });


    }

    /**
     * LatLng expects latitude first, so the longitude-first parameters are reordered; the camera
     * settings match the ones showMarker uses.
     */
    private void showCenterMap(double lang, double lat) {

        //位置坐标
        LatLng center = new LatLng(lat, lang);

        CameraPosition cameraPosition = new CameraPosition(
                center, //中心点
                10, //缩放级别
                0,   //俯仰角0°~45° （垂直与地图时为0）
                30  //偏航角 0~360° (正北风为0)
        );

        CameraUpdate mCameraUpdate2 = CameraUpdateFactory.newCameraPosition(cameraPosition);
        // moveCamera jumps straight to the position without animating.
        aMap.moveCamera(mCameraUpdate2);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // MapView does not follow the Activity lifecycle on its own, so resume, pause and destroy
        // are forwarded to it.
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
        // The location client is released as well, since checkZiTi may have started it.
        binding.mapView.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }


    /**
     * Fills the store card from mShopBean; the distance is divided by 1000.0, so 2350 shows as
     * 2.35km.
     */
    private void initStore() {
        Glide.with(this)
                .load(StringUtil.getImageUrl(mShopBean.getShopImg()))
                .into(binding.imgStore);

        binding.tvStorename.setText(mShopBean.getShopName());
        binding.tvDescTip.setText(mShopBean.getShopAddr());
        binding.tvNameTip.setText(mShopBean.getShopName());
        binding.tvDistanceTip.setText(mShopBean.getDistance() / 1000.0 + "km");

        showMarker(mShopBean);

    }

    /**
     * shopGpsX is parsed as latitude and shopGpsY as longitude, and a non-numeric value makes
     * Double.parseDouble throw NumberFormatException. The marker's info window opens at once.
     */
    private void showMarker(ShopStoreBean data) {
        // Clearing first removes the previous store marker, so only one marker is shown.
        aMap.clear();
        //位置坐标
        LatLng center = new LatLng(Double.parseDouble(data.getShopGpsX()), Double.parseDouble(data.getShopGpsY()));
        aMap.addMarker(new MarkerOptions()
                        .position(center)
                        .title(data.getShopName())
                        .snippet(data.getShopAddr())
        ).showInfoWindow();
        CameraPosition cameraPosition = new CameraPosition(
                center, //中心点
                10, //缩放级别
                0,   //俯仰角0°~45° （垂直与地图时为0）
                30  //偏航角 0~360° (正北风为0)
        );

        CameraUpdate mCameraUpdate2 = CameraUpdateFactory.newCameraPosition(cameraPosition);
        aMap.moveCamera(mCameraUpdate2);
    }


    /**
     * Shared by both payment tools. On success it opens PaySuccessActivity with the saved order
     * and the chosen payType; on error it shows a toast and finishes this screen.
     */
    private OnRequestListener requestListener = new OnRequestListener() {
        @Override
        public void onSuccess(String msg) {
            Intent intent = new Intent(OrderConfirmSignalActivity.this, PaySuccessActivity.class);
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

    /**
     * 支付宝支付
     *
     * @param orderInfo
     */
    private void aliPay(String orderInfo) {

        // The signed order string comes from getPayInfo, and the result arrives through
        // requestListener.
        AliPayTools.aliPayV2(this, orderInfo, requestListener);
    }

    /**
     * 微信支付
     *
     * @param bean
     */
    private void wechatPay(PayInfoBean bean) {

        // Every WeChat parameter is taken from the PayInfoBean as the server returned it.
        WechatPayTools.wechatPayApp(this, bean.getAppid(), bean.getPartnerid(), bean.getPrepayid(), bean.getVpackage(), bean.getNoncestr(),
                bean.getTimestamp(), bean.getSign(), requestListener);
    }


    /**
     * Asks which coupons apply to the cart JSON built in init.
     */
    private void getCoupon(String json) {
        ApiSubscribe subscribe = new ApiSubscribe(this);

        Log.i("TAG", "===" + json);
        subscribe.getOrderCoupon(this, json, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<OrderCouponBean>() {
            @Override
            public void onNetFault(String errorMsg, int errorCode) {
                Log.v("zzz", "onNetFault" + errorMsg);
                Toast.makeText(mConetxt, errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String errorMsg, int errorCode) {
                Log.v("zzz", "onNetFault" + errorMsg);
                Toast.makeText(mConetxt, errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(OrderCouponBean data, String dataMsg) {
                // With coupons available, the row shows their count in red and opens
                // SelectCouponActivity with the list as JSON under request code 102. With none it
                // turns gray and gets no listener, so tapping it does nothing.
                if (data.getManjian() != null && data.getManjian().size() > 0) {
                    binding.tvCoupon.setTextColor(getResources().getColor(R.color.main_red));
                    binding.tvCoupon.setText(data.getManjian().size() + "张");
                    binding.llCoupon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent1 = new Intent(mConetxt, SelectCouponActivity.class);
                            intent1.putExtra("data", FJsonUtils.toJson(data.getManjian()));
                            startActivityForResult(intent1, 102);
                        }
                    });
                } else {
                    binding.tvCoupon.setTextColor(getResources().getColor(R.color.gray));
                }
            }
        });


    }


    /**
     * Asks for a promotional activity covering the shop's items.
     */
    private void getActivityNameAndMoney(String json) {
        ApiSubscribe subscribe = new ApiSubscribe(this);

        Log.i("TAG", json);
        subscribe.getActivityNameAndMoney(this, json, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<List<ResActivityBean>>() {
            @Override
            public void onNetFault(String errorMsg, int errorCode) {
                Log.v("zzz", "onNetFault" + errorMsg);
                Toast.makeText(mConetxt, errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String errorMsg, int errorCode) {
                Log.v("zzz", "onNetFault" + errorMsg);
                Toast.makeText(mConetxt, errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(List<ResActivityBean> data, String dataMsg) {

                // Only the first result is used, and only when it has a non-empty activity code;
                // otherwise no activity row is shown and no deduction applies.
                if (data != null && data.size() > 0) {
                    ResActivityBean bean = data.get(0);
                    if (bean != null && !TextUtils.isEmpty(bean.getActivityCode())) {

                        resActivityBean = bean;
                        binding.llAct.setVisibility(View.VISIBLE);
                        binding.tvActName.setText(resActivityBean.getActivityName());
                        binding.tvActPrice.setText("-￥" + resActivityBean.getActivityMoney());

                        // Re-running initData applies the deduction to the totals and also
                        // reapplies the shop-based shipping mode.
                        initData();
                    }
                }
            }
        });


    }


    /**
     * Server-side check of the order amounts; the response data is ignored and only success moves
     * checkout on.
     */
    private void validateMoneny(String json) {
        ApiSubscribe subscribe = new ApiSubscribe(this);

        Log.i("TAG", json);
        subscribe.validateMoneny(this, json, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<Object>() {
            @Override
            public void onNetFault(String errorMsg, int errorCode) {
                Log.v("zzz", "onNetFault" + errorMsg);
                Toast.makeText(mConetxt, errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String errorMsg, int errorCode) {
                Log.v("zzz", "onNetFault" + errorMsg);
                Toast.makeText(mConetxt, errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(Object data, String dataMsg) {
                // Pickup orders and orders from the "精品自提" shop skip the distance check and go
                // straight to confirmation; delivery from other shops must pass validateDistance
                // first.
                if ( shoppingType != 0 || mData.get(0).getShopName().equals("精品自提")) {
                    ConfirmDialog alertDialog = new ConfirmDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "确定要结算选中的商品吗?");
                    alertDialog.setArguments(bundle);
                    alertDialog.show(getFragmentManager(), "confirmDialog");
                    alertDialog.setListener(new ConfirmDialog.OnSuccessListener() {
                        @Override
                        public void onConfirm() {
                            // The order body is built only when the user confirms, so it reflects
                            // the latest address, store, coupon and remark.
                            saveOrder(FJsonUtils.toJson(createParams()));
                        }
                    });
                } else {
                    validateDistance();
                }
            }
        });

    }


    /**
     * Sends the first item's shop code and the address code to the distance check. A failure only
     * shows a toast, and success opens the same confirm dialog as the pickup path.
     */
    private void validateDistance() {
        ApiSubscribe subscribe = new ApiSubscribe(this);
        Map<String, String> map = new HashMap<>();
        map.put("shopCode", mData.get(0).getShopCode());
        map.put("addrCode", addressBean.getAddrCode());

        Log.i("TAG", GsonUtils.getInstance().gsonToString(map));

        subscribe.validateDistance(this, map, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<Object>() {
            @Override
            public void onNetFault(String errorMsg, int errorCode) {
                Log.v("zzz", "onNetFault" + errorMsg);
                Toast.makeText(mConetxt, errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String errorMsg, int errorCode) {
                Log.v("zzz", "onNetFault" + errorMsg);
                Toast.makeText(mConetxt, errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(Object data, String dataMsg) {
                ConfirmDialog alertDialog = new ConfirmDialog();
                Bundle bundle = new Bundle();
                bundle.putString("title", "确定要结算选中的商品吗?");
                alertDialog.setArguments(bundle);
                alertDialog.show(getFragmentManager(), "confirmDialog");
                alertDialog.setListener(new ConfirmDialog.OnSuccessListener() {
                    @Override
                    public void onConfirm() {
                        saveOrder(FJsonUtils.toJson(createParams()));
                    }
                });
            }
        });
    }


    /**
     * Loads up to 100 addresses from the first page and adopts the one whose isDefault is "1". If
     * several are marked the last one wins, and if none is, addressBean keeps its value.
     */
    private void getAddressList() {
        ApiSubscribe subscribe = new ApiSubscribe(this);
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", "1");
        map.put("pageSize", "100");
        subscribe.getAddressList(this, map, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<PageListVO<AddressBean>>() {
            @Override
            public void onNetFault(String errorMsg, int errorCode) {
                Log.v("zzz", "onNetFault" + errorMsg);
                Toast.makeText(mConetxt, errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String errorMsg, int errorCode) {
                Log.v("zzz", "onNetFault" + errorMsg);
                Toast.makeText(mConetxt, errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(PageListVO<AddressBean> data, String dataMsg) {
                for (AddressBean bean : data.getList()) {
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

    /**
     * Stores the user-center data that getPayInfo relies on and shows the shopping and
     * withdrawable balances.
     */
    private void getUserCenter() {
        ApiSubscribe subscribe = new ApiSubscribe(this);
        subscribe.getUserCenter(this, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<UserCenterBean>() {
            @Override
            public void onNetFault(String errorMsg, int errorCode) {
                Log.v("zzz", "onNetFault" + errorMsg);
                Toast.makeText(mConetxt, errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String errorMsg, int errorCode) {
                Log.v("zzz", "onNetFault" + errorMsg);
                Toast.makeText(mConetxt, errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(UserCenterBean data, String dataMsg) {
                userCenterBean = data;
                binding.tvBalance.setText("可抵扣 ￥" + data.getShoppingBalance());
                binding.tvTxBalance.setText("可抵扣 ￥" + data.getBalance());

                // The points row is always shown, but its amount text is set only for a non-empty,
                // non-zero value, truncated toward zero, so "12.7" shows 12.
                binding.llPoint.setVisibility(View.VISIBLE);
                binding.llPointLine.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(data.getShoppingIntegral())) {
                    if (Float.parseFloat(data.getShoppingIntegral()) != 0)
                        binding.tvPointExchange.setText("可抵扣 " + (int) Float.parseFloat(data.getShoppingIntegral()));
                }
            }
        });

    }


    /**
     * Recomputes both price labels from the items minus the coupon, plus the activity money when a
     * coupon is present. With no coupon it shows the plain total, and no floor at zero is applied.
     */
    private void refrshPriceUi() {
        double price = calculatePrice();
        if (couponManJianBean != null) {
            if (resActivityBean != null) {
                binding.tvPayprice.setText("￥" + StringUtil.save2((price - Float.parseFloat(couponManJianBean.getManjainMoney()) - Float.parseFloat(resActivityBean.getActivityMoney()) - 0 - 0) + ""));
                binding.tvTotalprice.setText("￥" + StringUtil.save2((price - Float.parseFloat(couponManJianBean.getManjainMoney()) - Float.parseFloat(resActivityBean.getActivityMoney()) - 0 - 0) + ""));
            } else {
                binding.tvPayprice.setText("￥" + StringUtil.save2((price - Float.parseFloat(couponManJianBean.getManjainMoney()) - 0 - 0) + ""));
                binding.tvTotalprice.setText("￥" + StringUtil.save2((price - Float.parseFloat(couponManJianBean.getManjainMoney()) - 0 - 0) + ""));

            }
        } else {
            binding.tvPayprice.setText("￥" + StringUtil.save2(((price - 0 - 0) + "")));
            binding.tvTotalprice.setText("￥" + StringUtil.save2(((price - 0 - 0) + "")));
        }
    }
}
