/*
 * Builds an order from the cart lines passed in as JSON and submits it. The user picks one of two
 * modes: an address with a send time (shoppingType 0), or a store with contact details and a
 * pickup time (shoppingType 1). init parses the list and initData fills thumbnails and totals.
 * Clicks switch mode, open the address or store pickers through startActivityForResult, or open a
 * time picker whose text is read back later. Choosing mode 1 also fetches a store list and
 * auto-selects its first entry, which initStore shows and marks on the map. On confirm,
 * validateParams checks the fields createParams will read, and saveOrder posts the JSON and hands
 * the result to PayActivity.
 */
package com.sc.meihaomall.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.sc.meihaomall.R;
import com.sc.meihaomall.bean.CartGoodBean;
import com.sc.meihaomall.common.BaseActivity;
import com.sc.meihaomall.databinding.ActivityOrderConfirmBinding;
import com.sc.meihaomall.dialog.ConfirmDialog;
import com.sc.meihaomall.net.base.ResponseListener;
import com.sc.meihaomall.net.bean.AddressBean;
import com.sc.meihaomall.net.bean.CreateOrderBean;
import com.sc.meihaomall.net.bean.OrderResBean;
import com.sc.meihaomall.net.bean.PageListVO;
import com.sc.meihaomall.net.bean.ReqStoreBean;
import com.sc.meihaomall.net.bean.ShopStoreBean;
import com.sc.meihaomall.net.subscribe.ApiSubscribe;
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
import java.util.List;

public class OrderConfirmActivity extends BaseActivity implements View.OnClickListener {
    ActivityOrderConfirmBinding binding;
    private AMap aMap;
    /**
     * 0 means the address and send-time fields are used, 1 means the store, contact and
     * pickup-time fields; it starts at 0, and validateParams and createParams both branch on it.
     */
    private int shoppingType = 0;
    /**
     * Cart lines parsed from the "data" extra; this stays null when the extra is empty, and then
     * initData draws nothing.
     */
    private List<CartGoodBean> mData;
    private TimePickerView pvTime;
    /**
     * Set only from the request-100 result; while it is null, submission in mode 0 is blocked.
     */
    private AddressBean addressBean;
    /**
     * Set either from the request-101 result or from the first store getShopStoreList returns,
     * whichever arrives last.
     */
    private ShopStoreBean mShopBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_confirm);
        getSupportActionBar().hide();
        binding.mapView.onCreate(savedInstanceState);// 此方法须覆写，虚拟机需要在很多情况下保存地图绘制的当前状态。
        // getMap is called after mapView.onCreate so the map comes from an initialized view;
        // showMarker later draws on this instance.
        aMap = binding.mapView.getMap();
        // init runs before initEvent, so totals and thumbnails are filled in before any click
        // handler can fire.
        init();
        initEvent();
    }

    private void init() {
        initBar();
        immersionBar.fitsSystemWindows(true).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.top_color).keyboardEnable(true).init();
        // The extra is a JSON array of CartGoodBean; an absent or empty string skips initData
        // entirely.
        String data = getIntent().getStringExtra("data");
        if (!TextUtils.isEmpty(data)) {
            mData = FJsonUtils.fromJsonList(data, CartGoodBean.class);
            initData();
        }
    }

    private void initData() {
        if (mData != null) {
            // There are only three thumbnail slots, so lines past the third are not shown; with an
            // empty list none of the branches runs and the slots keep their layout visibility.
            if (mData.size() >= 3) {
                binding.imgOne.setVisibility(View.VISIBLE);
                binding.imgTwo.setVisibility(View.VISIBLE);
                binding.imgThree.setVisibility(View.VISIBLE);
                Glide.with(mConetxt)
                        .load(StringUtil.getImageUrl(mData.get(0).getgGoodsImg()))
                        .into(binding.imgOne);
                Glide.with(mConetxt)
                        .load(StringUtil.getImageUrl(mData.get(1).getgGoodsImg()))
                        .into(binding.imgTwo);
                Glide.with(mConetxt)
                        .load(StringUtil.getImageUrl(mData.get(2).getgGoodsImg()))
                        .into(binding.imgThree);
            } else if (mData.size() == 2) {
                binding.imgOne.setVisibility(View.VISIBLE);
                binding.imgTwo.setVisibility(View.VISIBLE);
                binding.imgThree.setVisibility(View.GONE);
                Glide.with(mConetxt)
                        .load(StringUtil.getImageUrl(mData.get(0).getgGoodsImg()))
                        .into(binding.imgOne);
                Glide.with(mConetxt)
                        .load(StringUtil.getImageUrl(mData.get(1).getgGoodsImg()))
                        .into(binding.imgTwo);
            } else if (mData.size() == 1) {
                binding.imgOne.setVisibility(View.VISIBLE);
                binding.imgTwo.setVisibility(View.GONE);
                binding.imgThree.setVisibility(View.GONE);
                Glide.with(mConetxt)
                        .load(StringUtil.getImageUrl(mData.get(0).getgGoodsImg()))
                        .into(binding.imgOne);
            }
            // The count shown is the number of cart lines, not the sum of quantities: two lines
            // with quantities 3 and 1 show 2.
            binding.tvGoodNum.setText(mData.size() + "");
            // The same computed total fills the goods total, subtotal and amount-to-pay views, so
            // the three always agree.
            double totalPrice = calculatePrice();
            binding.tvTotalPrice.setText("￥" + StringUtil.save2(totalPrice + ""));
            binding.tvXiaojiPrice.setText("￥" + StringUtil.save2(totalPrice + ""));
            binding.tvPayprice.setText("￥" + StringUtil.save2(totalPrice + ""));
        }
    }

    /**
     * Sums count times unit price over every line, then passes the sum through StringUtil.save2
     * and parses it back, so the result keeps whatever precision that formatter leaves. Example:
     * count 2 at 9.99 plus count 1 at 5.5 sums to 25.48 before formatting. Requires mData to be
     * non-null.
     */
    private double calculatePrice() {
        double total = 0;
        for (CartGoodBean bean : mData) {
            double perPrice = bean.getgOrderCount() * bean.getgOrderPrice();
            total = total + perPrice;
        }
        return Double.parseDouble(StringUtil.save2(total + ""));
    }


    /**
     * Every listed view routes to onClick below, which dispatches on the view id.
     */
    private void initEvent() {
        binding.flBack.setOnClickListener(this);
        binding.rlAddress.setOnClickListener(this);
        binding.tvSend.setOnClickListener(this);
        binding.tvZiti.setOnClickListener(this);
        binding.llBill.setOnClickListener(this);
        binding.llSendTime.setOnClickListener(this);
        binding.llZitiTime.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
        binding.llStore.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_back:
                finish();
                break;
            case R.id.rl_address:
                // Request code 100 ties the returned address to the first branch of
                // onActivityResult; the "form" extra of 1 is passed as is to AddressListActivity.
                Intent intent = new Intent(mConetxt, AddressListActivity.class);
                intent.putExtra("form", 1);
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_send:
                // Switching to mode 0 only changes colors and visibility; a store chosen earlier
                // stays in mShopBean but validateParams and createParams ignore it.
                shoppingType = 0;
                binding.tvSend.setTextColor(getResources().getColor(R.color.orange));
                binding.tvZiti.setTextColor(getResources().getColor(R.color.black));
                binding.llSend.setVisibility(View.VISIBLE);
                binding.llZiti.setVisibility(View.GONE);
                break;
            case R.id.tv_ziti:
                shoppingType = 1;
                binding.tvSend.setTextColor(getResources().getColor(R.color.black));
                binding.tvZiti.setTextColor(getResources().getColor(R.color.orange));
                binding.llSend.setVisibility(View.GONE);
                binding.llZiti.setVisibility(View.VISIBLE);
                // Each tap on this tab refetches the store list, and a non-empty reply overwrites
                // any store picked through ll_store.
                getShopStoreList();
                break;
            case R.id.ll_bill:
                startActivity(new Intent(mConetxt, AddBillActivity.class));
                break;
            case R.id.ll_send_time:
                // Both time rows share showTime; the tapped row's text view receives the formatted
                // time that validateParams and createParams later read.
                showTime(binding.tvSendTime);
                break;
            case R.id.ll_ziti_time:
                showTime(binding.tvZitiTime);
                break;

            case R.id.btn_confirm://提交订单
                // Validation runs before the dialog, but the request body is built only inside
                // onConfirm, so it reflects the fields as they are when the user confirms.
                if (validateParams()) {
                    ConfirmDialog confirmDialog = new ConfirmDialog();
                    Bundle args = new Bundle();
                    args.putString("title", "确定要结算选中的商品吗?");
                    confirmDialog.setArguments(args);
                    confirmDialog.show(getFragmentManager(), "confirmDialog");
                    confirmDialog.setListener(new ConfirmDialog.OnSuccessListener() {
                        @Override
                        public void onConfirm() {
                            saveOrder(FJsonUtils.toJson(createParams()));
                        }
                    });
                }
                break;
            case R.id.ll_store:
                // Request code 101 routes the chosen store to the second branch of
                // onActivityResult.
                Intent intent1 = new Intent(mConetxt, StoreListActivity.class);
                startActivityForResult(intent1, 101);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are accepted only with RESULT_OK and a non-null Intent; a cancelled picker
        // leaves the previous address or store untouched.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (data != null) {
                // The address arrives as a Serializable extra under "bean"; the no-address view is
                // hidden and the name, phone and address views are shown in its place.
                addressBean = (AddressBean) data
                        .getSerializableExtra("bean");
                binding.tvName.setVisibility(View.VISIBLE);
                binding.tvAddress.setVisibility(View.VISIBLE);
                binding.tvPhone.setVisibility(View.VISIBLE);
                binding.tvNoAddress.setVisibility(View.GONE);
                binding.tvName.setText(addressBean.getUserName());
                binding.tvPhone.setText(addressBean.getUserMobile());
                binding.tvAddress.setText(addressBean.getAddrAddr());
            }
        } else if (requestCode == 101 && resultCode == RESULT_OK) {
            if (data != null) {
                // The chosen store replaces any auto-selected one, and initStore redraws its card
                // and map marker.
                mShopBean = (ShopStoreBean) data.getSerializableExtra("bean");
                initStore();
            }
        }
    }


    /**
     * 选择时间
     */
    private void showTime(TextView tv) {
        //时间选择器
        pvTime = null;

        if (pvTime == null) {
            // The selectable range runs from the current moment to an end date fixed in code, and
            // the picker opens at now.
            Calendar startDate = Calendar.getInstance();
            startDate.add(Calendar.YEAR, -0);
            Calendar endDate = Calendar.getInstance();
            endDate.set(2029, 0, 1);

            // setType enables the year, month, day, hour and minute columns but not seconds, which
            // is why createParams appends ":00" to the chosen text.
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The chosen Date is split into fields and written as year-month-day
                    // hour:minute with two-digit padding: month 3, day 5, hour 9 and minute 7
                    // become 03, 05, 09 and 07. Calendar.MONTH is zero-based, hence the +1.
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH) + 1;
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    int hour = calendar.get(Calendar.HOUR_OF_DAY);
                    int minute = calendar.get(Calendar.MINUTE);
                    tv.setText(year + "-" + (month < 10 ? "0" + month : month) + "-" + (day < 10 ? "0" + day : day) + " "
                            + (hour < 10 ? "0" + hour : hour) + ":" + (minute < 10 ? "0" + minute : minute));
                }
            })
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .setRangDate(startDate, endDate).setDate(Calendar.getInstance())
                    .build();
        }
        pvTime.show();
    }

    /**
     * Posts the order JSON with the token stored under "token" (an empty string when absent). Both
     * fault callbacks only log and toast the message, leaving this screen open for another try. On
     * success the OrderResBean goes to PayActivity as "bean" and this screen finishes, so going
     * back from payment does not return here.
     */
    private void saveOrder(String param) {
        ApiSubscribe subscribe = new ApiSubscribe(this);
        Log.i("TAG", param);
        subscribe.saveOrder(this, param, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<OrderResBean>() {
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
            public void onDataSuccess(OrderResBean bean, String msg) {
                Intent intent = new Intent(mConetxt, PayActivity.class);
                intent.putExtra("bean", bean);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Reads the same fields validateParams checked, so it must run only after validation passes:
     * mode 0 dereferences addressBean and mode 1 dereferences mShopBean. Picked times gain ":00",
     * so text ending in 09:07 is sent ending in 09:07:00.
     */
    private CreateOrderBean createParams() {
        CreateOrderBean bean = new CreateOrderBean();
        // The mode is sent as the string "0" or "1".
        bean.setShippingType(shoppingType + "");
        if (shoppingType == 0) {
            bean.setShippingAddressCode(addressBean.getAddrCode());
            bean.setShippingTime(binding.tvSendTime.getText().toString() + ":00");
        } else if (shoppingType == 1) {
            bean.setUserName(binding.etName.getText().toString());
            bean.setUserMobile(binding.etPhone.getText().toString());
            bean.setSelfMentionShopCode(mShopBean.getShopCode());
            bean.setSelfMentionTime(binding.tvZitiTime.getText().toString() + ":00");
        }
        bean.setOrderRemark(binding.etRemark.getText().toString());
        List<CreateOrderBean.Item> itemList = new ArrayList<>();
        for (CartGoodBean bean1 : mData) {
            // Item is an inner class of CreateOrderBean, so each item needs an enclosing instance;
            // a separate CreateOrderBean is created for that instead of using bean.
            CreateOrderBean.Item item = new CreateOrderBean().new Item();
            item.setDetailCode(bean1.getDetailCode());
            item.setPluCode(bean1.getgCode());
            item.setGoodsName(bean1.getgGoodsName());
            // One item per cart line; the quantity is sent as a string, and each line keeps its
            // own shop code and type.
            item.setGoodsCount(bean1.getgOrderCount() + "");
            item.setShopCode(bean1.getShopCode());
            item.setShopType(bean1.getShopType());
            item.setGoodsRemark("");
            itemList.add(item);
        }
        bean.setOrderDetailParamsList(itemList);
        return bean;
    }


    /**
     * Returns false at the first missing field and toasts that field's message, so the user sees
     * one problem at a time. A time field counts as unset while its text still equals the prompt
     * literal compared here, so the views' initial text must match these literals exactly.
     */
    private boolean validateParams() {
        if (shoppingType == 0) {
            if (addressBean == null) {
                Toast.makeText(mConetxt, "请选择配送地址", Toast.LENGTH_SHORT).show();
                return false;
            }
            if ("请选择配送时间".equals(binding.tvSendTime.getText().toString())) {
                Toast.makeText(mConetxt, "请选择配送时间", Toast.LENGTH_SHORT).show();
                return false;
            }
        } else if (shoppingType == 1) {
            if (mShopBean == null) {
                Toast.makeText(mConetxt, "请选择自提门店", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (TextUtils.isEmpty(binding.etName.getText().toString())) {
                Toast.makeText(mConetxt, "请填写联系人姓名", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (TextUtils.isEmpty(binding.etPhone.getText().toString())) {
                Toast.makeText(mConetxt, "请填写手机号", Toast.LENGTH_SHORT).show();
                return false;
            }
            if ("请选择自提时间".equals(binding.tvZitiTime.getText().toString())) {
                Toast.makeText(mConetxt, "请选择自提时间", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    /**
     * Requests the first page of up to 15 stores, using coordinates and a shop type string fixed
     * in code. On success the first store in the list is selected automatically.
     */
    private void getShopStoreList() {
        ApiSubscribe subscribe = new ApiSubscribe(this);
        ReqStoreBean bean = new ReqStoreBean();
        bean.setPageNum(1);
        bean.setPageSize(15);
        bean.setShopGpsX("31.820223");
        bean.setShopGpsY("119.931992");
        bean.setShopType("6");
        subscribe.getShopStoreList(this, GsonUtils.getInstance().gsonToString(bean), SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<PageListVO<ShopStoreBean>>() {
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
            public void onDataSuccess(PageListVO<ShopStoreBean> bean, String msg) {
                // A null or empty list leaves mShopBean as it was.
                if (bean.getList() != null && bean.getList().size() > 0) {
                    mShopBean = bean.getList().get(0);
                    initStore();
                }
            }
        });
    }

    /**
     * Requires mShopBean to be set; fills the store card and moves the map to the store. The
     * distance is divided by 1000.0 and suffixed with km, so 2500 shows as 2.5km.
     */
    private void initStore() {
        Glide.with(OrderConfirmActivity.this)
                .load(StringUtil.getImageUrl(mShopBean.getShopImg()))
                .into(binding.imgStoreHead);
        binding.tvStoreName.setText(mShopBean.getShopName());
        binding.tvStoreAddress.setText(mShopBean.getShopAddr());
        binding.tvDistance.setText(mShopBean.getDistance() / 1000.0 + "km");
        showMarker(mShopBean);
    }

    private void showMarker(ShopStoreBean bean) {
        // clear removes the previous store's marker, so the map holds only the current one.
        aMap.clear();
        // ShopGpsX is used as latitude and ShopGpsY as longitude; Double.parseDouble throws if
        // either is null or not numeric.
        LatLng latLng = new LatLng(Double.parseDouble(bean.getShopGpsX()), Double.parseDouble(bean.getShopGpsY()));
        Marker marker = aMap.addMarker(new MarkerOptions().position(latLng).title(bean.getShopName()).snippet(bean.getShopAddr()));
        marker.showInfoWindow();
        // CameraPosition takes target, zoom, tilt and bearing, so this centers on the store at
        // zoom 10 with no tilt and a 30-degree bearing.
        CameraUpdate mCameraUpdate = CameraUpdateFactory.newCameraPosition(
                new CameraPosition(latLng, 10f, 0, 30));
        aMap.moveCamera(mCameraUpdate);
    }

    //生命周期：
    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时，执行binding.mapView.onResume ()，实现地图生命周期管理
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时，执行binding.mapView.onPause ()，实现地图生命周期管理
        binding.mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时，执行binding.mapView.onDestroy()，实现地图生命周期管理
        binding.mapView.onDestroy();
    }
}
