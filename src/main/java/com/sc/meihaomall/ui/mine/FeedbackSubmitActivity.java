/*
 * Screen for applying for a refund on an order, or for editing an existing refund application. It
 * reads the order, an optional existing refund and a refund type from the launching intent, fills
 * the summary views, and loads the refund reasons from the server. The user picks a reason, a
 * store and up to nine photos. On submit it validates the reason and the amount, then sends an
 * update for an existing refund; for a new one it uploads each selected photo and sends the add
 * request once every upload has returned a URL. The callbacks share their state through fields:
 * the chosen reason, the chosen store, the picked media and the uploaded URLs.
 */
package com.sc.meihaomall.ui.mine;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.sc.meihaomall.R;
import com.sc.meihaomall.adapter.GridImageAdapter;
import com.sc.meihaomall.adapter.OrderGoodAdapter;
import com.sc.meihaomall.common.BaseActivity;
import com.sc.meihaomall.databinding.ActivitySubmitFeedbackBinding;
import com.sc.meihaomall.dialog.ConfirmDialog;
import com.sc.meihaomall.dialog.SelectReasonDialog;
import com.sc.meihaomall.net.base.ResponseListener;
import com.sc.meihaomall.net.bean.AddRefundBean;
import com.sc.meihaomall.net.bean.OrderBean;
import com.sc.meihaomall.net.bean.ReasonBean;
import com.sc.meihaomall.net.bean.ShopStoreBean;
import com.sc.meihaomall.net.bean.UploadFileBean;
import com.sc.meihaomall.net.subscribe.ApiSubscribe;
import com.sc.meihaomall.ui.storefront.StoreListActivity;
import com.sc.meihaomall.util.FJsonUtils;
import com.sc.meihaomall.util.GsonUtils;
import com.sc.meihaomall.util.SharedPreferencesUtil;
import com.sc.meihaomall.util.StringUtil;
import com.sc.meihaomall.widget.FullyGridLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 提交退款/退货页面
 */
public class FeedbackSubmitActivity extends BaseActivity {

    /**
     * Data binding for the layout, created in onCreate; all view access in this class goes through
     * it.
     */
    ActivitySubmitFeedbackBinding binding;
    private OrderGoodAdapter mAdapter;
    /**
     * Order being refunded, read from the "orderBean" extra; init and initData dereference it and
     * its detail list without a null check, so the extra is required.
     */
    private OrderBean orderBean;
    /**
     * Existing refund from the "refundBean" extra; when non-null the screen is in edit mode: views
     * are prefilled and submit calls updateRefund instead of addRefund.
     */
    private OrderBean refundBean;//修改
    /**
     * Stays null until the user picks a store through request 101; while null, the add and update
     * requests fall back to the shop fields of the order or the refund.
     */
    private ShopStoreBean shopStoreBean;
    /**
     * Read from the "type" extra, default 0, and sent as refundType; a value other than 1 or 2
     * leaves the title and the store section as the layout defines them.
     */
    private int type;//1:申请仅退款  2：申请退货退款
    private GridImageAdapter mImageAdapter;//图片适配器
    /**
     * Request code that onRequestPermissionsResult matches to recognise the answer to
     * checkRuntimePermission.
     */
    private final int REQUEST_CODE_ASK_RUNTIME_PERMISSIONS = 124;
    /**
     * Media picked in PictureSelector; it is passed back as the preselection so reopening the
     * picker shows the current choice, and its size is the number of uploads to wait for.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * URLs returned by uploadFile, in the order the uploads finish; addRefund joins them with
     * commas into refundImg.
     */
    private List<String> imgNetUrl = new ArrayList<>();
    /**
     * Stays null until getReasonList succeeds; until then a tap on the reason row does nothing.
     */
    private List<ReasonBean> reasonList;
    /**
     * Set by the reason dialog, or in edit mode by matching the refund's stored reason id;
     * validateParams refuses to submit while it is null.
     */
    private ReasonBean selectReasonBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_submit_feedback);
        getSupportActionBar().hide();
        // init must run before initEvent, because initEvent attaches listeners to mAdapter, and
        // mAdapter is only created inside init through initData and initRecyclerView.
        init();
        initEvent();
        // Asked last, after the views are built, so a permission prompt appears over a filled
        // screen.
        checkRuntimePermission();
    }

    private void init() {
        initBar();
        immersionBar.fitsSystemWindows(true).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.top_color)
                .keyboardEnable(true).init();
        // Both extras are cast to OrderBean; the order and the refund share that bean type.
        orderBean = (OrderBean) getIntent().getSerializableExtra("orderBean");
        refundBean = (OrderBean) getIntent().getSerializableExtra("refundBean");
        type = getIntent().getIntExtra("type", 0);
        // The photo grid is set up before initData so that rvImg has its adapter before any
        // selection result arrives.
        initPicsList();
        initData();
        // Asynchronous; the edit-mode reason is prefilled in its callback, not here.
        getReasonList();
    }

    /**
     * 检查权限
     */
    private void checkRuntimePermission() {
        // Android 6.0以下跳过
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below API 23 permissions are granted at install time, so there is nothing to request
            // at runtime.
            return;
        }
        // Gets only the permissions not yet granted, so the system prompt lists just the missing
        // ones.
        List<String> permissions = new ArrayList<>();
        // 相机权限
        addPermissionIfRequired(permissions, Manifest.permission.CAMERA);
        // 存储
        addPermissionIfRequired(permissions, Manifest.permission.READ_EXTERNAL_STORAGE);
        addPermissionIfRequired(permissions, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // If nothing is missing no request is made, and onRequestPermissionsResult is never called
        // with this request code.
        if (permissions.isEmpty()) {
            return;
        }
        //请求缺少的权限
        ActivityCompat.requestPermissions(
                this, permissions.toArray(new String[permissions.size()]), REQUEST_CODE_ASK_RUNTIME_PERMISSIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (REQUEST_CODE_ASK_RUNTIME_PERMISSIONS == requestCode) {
            // 各权限的授予结果
            HashMap<String, Integer> permissionsMap = new HashMap<>();

            // Each default is 0, which equals PERMISSION_GRANTED, so a permission left out of the
            // request because it was already granted counts as granted; for example, if only
            // CAMERA was requested, the write-storage entry stays 0 and the method returns without
            // a dialog.
            permissionsMap.put(Manifest.permission.CAMERA, 0);
            permissionsMap.put(Manifest.permission.READ_EXTERNAL_STORAGE, 0);
            permissionsMap.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, 0);

            // permissions and grantResults are parallel arrays, so index i of each refers to the
            // same permission; the real results overwrite the defaults.
            for (int i = 0; i < permissions.length; i++) {
                permissionsMap.put(permissions[i], grantResults[i]);
            }
            // Only the write-storage result decides whether the dialog is shown; the key is always
            // present because of the defaults, so unboxing the value cannot hit null.
            if (permissionsMap.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // The dialog has only a button that opens settings and cannot be dismissed by touching
            // outside it.
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setMessage("需要相机权限保存正常使用，否则将无法正常使用美好APP")
                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                // Opens the system details page for this app's package, where the
                                // user can grant the permissions by hand; the try block keeps the
                                // screen alive if no activity can handle the intent.
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                                startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }).create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } else {
            // Other request codes go to the base class unchanged.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Adds the permission to the list when it is not granted and returns false in that case, true
     * when it is already granted; the callers here ignore the return value.
     */
    private boolean addPermissionIfRequired(List<String> permissions, String permission) {
        boolean isRequest = true;
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(permission);
            isRequest = false;
        }

        return isRequest;
    }

    /**
     * 初始化recycleView
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The adapter starts empty and is created even when the list is later hidden, because
        // initEvent attaches listeners to it in every case.
        mAdapter = new OrderGoodAdapter(new ArrayList(),0);
        mAdapter.openLoadAnimation();
        binding.recyclerView.setAdapter(mAdapter);
        // Requires a non-empty detail list. A single item is shown as a full row in the list;
        // several items hide the list and show thumbnails instead: for 5 items, three thumbnails
        // plus the "more" label; for 3 items, three thumbnails without it; for 2 items, two
        // thumbnails with the third hidden.
        if (orderBean.getOrdersDetailList().size() == 1) {
            mAdapter.setNewData(orderBean.getOrdersDetailList());
            mAdapter.notifyDataSetChanged();
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.llMutil.setVisibility(View.VISIBLE);
            if (orderBean.getOrdersDetailList().size() >= 3) {
                if (orderBean.getOrdersDetailList().size() > 3) {
                    binding.tvMore.setVisibility(View.VISIBLE);
                } else {
                    binding.tvMore.setVisibility(View.GONE);
                }
                binding.imgOne.setVisibility(View.VISIBLE);
                binding.imgTwo.setVisibility(View.VISIBLE);
                binding.imgThree.setVisibility(View.VISIBLE);

                // StringUtil turns each stored image path into a loadable URL and Glide loads it
                // into the thumbnail.
                Glide.with(this).load(StringUtil.getImageUrl(orderBean.getOrdersDetailList().get(0).getgGoodsImg())).into(binding.imgOne);
                Glide.with(this).load(StringUtil.getImageUrl(orderBean.getOrdersDetailList().get(1).getgGoodsImg())).into(binding.imgTwo);
                Glide.with(this).load(StringUtil.getImageUrl(orderBean.getOrdersDetailList().get(2).getgGoodsImg())).into(binding.imgThree);

            } else if (orderBean.getOrdersDetailList().size() == 2) {
                binding.imgOne.setVisibility(View.VISIBLE);
                binding.imgTwo.setVisibility(View.VISIBLE);
                binding.imgThree.setVisibility(View.GONE);

                Glide.with(this).load(StringUtil.getImageUrl(orderBean.getOrdersDetailList().get(0).getgGoodsImg())).into(binding.imgOne);
                Glide.with(this).load(StringUtil.getImageUrl(orderBean.getOrdersDetailList().get(1).getgGoodsImg())).into(binding.imgTwo);
                binding.tvMore.setVisibility(View.GONE);
            }

        }

    }

    private void initPicsList() {
        // Three-column grid for the photos picked for the refund.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mConetxt, 3, GridLayoutManager.VERTICAL, false);
        binding.rvImg.setLayoutManager(manager);
        // The adapter calls onAddPicClickListener when its add tile is tapped.
        mImageAdapter = new GridImageAdapter(mConetxt, onAddPicClickListener);
        binding.rvImg.setAdapter(mImageAdapter);
    }

    /**
     * Opens the image-only gallery with at most 9 picks and compression on; the result comes back
     * in onActivityResult under request code 188, and compression is why uploadFile is given
     * getCompressPath.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(FeedbackSubmitActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(9)
                    .selectionMedia(selectList)
                    .compress(true)
                    .forResult(188);
        }
    };

    private void initData() {
        initRecyclerView();
        // The store name comes from the first detail item, so this line also needs the detail list
        // to be non-empty.
        binding.tvStoreName.setText(orderBean.getOrdersDetailList().get(0).getShopName());
        // For an order with status 2 the store selector row is hidden.
        if (orderBean.getOrderStatus() == 2) {
            binding.llStoreSelect.setVisibility(View.GONE);
        }
        // The store label keeps its layout text when the first item's shop name is the literal
        // "精品自提"; any other name is shown.
        if (!"精品自提".equals(orderBean.getOrdersDetailList().get(0).getShopName())) {
            binding.tvStoreSelect.setText(orderBean.getOrdersDetailList().get(0).getShopName());
        }
        // The amount actually paid is displayed and also prefilled as the default refund amount.
        binding.tvTotalprice.setText("￥" + orderBean.getoOrderMoneyShifu());
        binding.etPrice.setText(orderBean.getoOrderMoneyShifu() + "");
        if (type == 1) {
            binding.llStoreMendian.setVisibility(View.GONE);
            binding.tvTitle.setText("申请退款");
        } else if (type == 2) {
            binding.llStoreMendian.setVisibility(View.VISIBLE);
            binding.tvTitle.setText("申请退货退款");
        }
        // Total quantity is summed over every detail item; for example, counts of 2 and 3 give
        // "共5件商品".
        int num = 0;
        for (OrderBean.Item item : orderBean.getOrdersDetailList()) {
            num += item.getgOrderCount();
        }
        binding.tvNum.setText("共" + num + "件商品，实付金额:");
        // In edit mode the refund's saved amount and shop name replace the defaults; the saved
        // reason is filled in later, when getReasonList returns.
        if (refundBean != null) {
            binding.etPrice.setText(refundBean.getApplyRefundMoney());
            binding.tvStoreSelect.setText(refundBean.getShopName());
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

            }
        });
        // The chosen store comes back in onActivityResult under request code 101.
        binding.llStoreSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mConetxt, StoreListActivity.class);
                startActivityForResult(intent, 101);
            }
        });
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new refund with no photos is sent at once; a new refund with photos starts one
                // upload per photo, and the upload that brings the URL count up to the photo count
                // calls addRefund. An edit calls updateRefund and sends no photos.
                if (validateParams()) {
                    if (refundBean == null) {
                        if (selectList.size() == 0) {
                            addRefund();
                        } else {
                            // Clearing first keeps URLs from an earlier, partly failed attempt
                            // from being counted again, which would otherwise fire addRefund early
                            // or with duplicate images.
                            imgNetUrl.clear();
                            for (int i = 0; i < selectList.size(); i++) {
                                uploadFile(selectList.get(i).getCompressPath());
                            }
                        }
                    } else {
                        updateRefund();
                    }
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping btn_comment on a row opens GoodCommentActivity with that row's detail
                // item, and only when the order status is 4.
                if (view.getId() == R.id.btn_comment) {
                    if (orderBean.getOrderStatus() == 4) {
                        Intent intent = new Intent(mConetxt, GoodCommentActivity.class);
                        intent.putExtra("bean", (Serializable) mAdapter.getData().get(position));
                        startActivity(intent);
                    } else if (orderBean.getOrderStatus() == 6) {
                    }
                }
            }
        });
        binding.llReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reasons go to the dialog as JSON in its arguments; the chosen reason is kept for
                // validation and for the request, and its message is shown in the row.
                if (reasonList != null) {
                    SelectReasonDialog dialog = new SelectReasonDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("data", FJsonUtils.toJson(reasonList));
                    dialog.setArguments(bundle);
                    dialog.show(getFragmentManager(), "dialog");
                    dialog.setListener(new SelectReasonDialog.OnSuccessListener() {
                        @Override
                        public void onConfirm(ReasonBean bean) {
                            selectReasonBean = bean;
                            binding.tvReason.setText(selectReasonBean.getMsg());
                        }
                    });
                }
            }
        });
    }

    /**
     * Checks in order: a reason is chosen, the amount is not empty, and the amount parses and does
     * not exceed the order's getoOrderMoney value. For example, with 10 as that value, "12.5"
     * shows the "cannot exceed" toast, "abc" throws NumberFormatException and shows the "wrong
     * input" toast, and "8" passes.
     */
    private boolean validateParams() {
        if (selectReasonBean == null) {
            Toast.makeText(mConetxt, "请选择退款理由", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(binding.etPrice.getText().toString())) {
            Toast.makeText(mConetxt, "请输入退款金额", Toast.LENGTH_SHORT).show();
            return false;
        }
        try {
            Log.i("TAG", Float.parseFloat(binding.etPrice.getText().toString()) + "---" + orderBean.getoOrderMoney());
            if (Float.parseFloat(binding.etPrice.getText().toString()) > (float) orderBean.getoOrderMoney()) {
                Toast.makeText(mConetxt, "退款金额不能大于订单金额", Toast.LENGTH_SHORT).show();
                return false;
            }
        } catch (Exception e) {
            Toast.makeText(mConetxt, "退款金额输入有误", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * 取消订单
     */
    private void showCalcelOrderDialog() {
        ConfirmDialog dialog = new ConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", "确定取消订单吗?");
        dialog.setArguments(bundle);
        dialog.setListener(new ConfirmDialog.OnSuccessListener() {
            @Override
            public void onConfirm() {
                cancelOrder(orderBean.getOrderCode());
            }
        });
        dialog.show(getFragmentManager(), "confirmDialog");
    }

    private void cancelOrder(String orderCode) {
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        Map<String, String> params = new HashMap<>();
        params.put("orderCode", orderCode);
        Log.i("TAG", GsonUtils.getInstance().gsonToString(params));
        apiSubscribe.cancelOrder(this, params, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<Object>() {
            @Override
            public void onNetFault(String errMsg, int errCode) {
                Log.v("zzz", "onNetFault" + errMsg);
                Toast.makeText(mConetxt, errMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String errMsg, int errCode) {
                Log.v("zzz", "onNetFault" + errMsg);
                Toast.makeText(mConetxt, errMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(Object result, String msg) {
                Toast.makeText(mConetxt, "取消成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /**
     * 获取退换货理由
     */
    private void getReasonList() {
        // Fetches the reason list with the token kept in SharedPreferences; failures only show a
        // toast, which leaves reasonList null and the reason row inactive.
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        apiSubscribe.getReasonList(this, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<List<ReasonBean>>() {
            @Override
            public void onNetFault(String errMsg, int errCode) {
                Log.v("zzz", "onNetFault" + errMsg);
                Toast.makeText(mConetxt, errMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String errMsg, int errCode) {
                Log.v("zzz", "onNetFault" + errMsg);
                Toast.makeText(mConetxt, errMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(List<ReasonBean> result, String msg) {
                reasonList = result;
                if (refundBean != null) {
                    // In edit mode this picks the reason whose id equals the refund's stored
                    // reason id; if none matches, selectReasonBean stays null and validateParams
                    // blocks submitting until the user picks one.
                    for (ReasonBean bean : result) {
                        if (bean.getId().equals(refundBean.getRefundReason())) {
                            selectReasonBean = bean;
                            binding.tvReason.setText(bean.getMsg());
                        }
                    }
                }
            }
        });
    }

    /**
     * 申请退款
     */
    private void addRefund() {
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        AddRefundBean addRefundBean = new AddRefundBean();
        addRefundBean.setOrderCode(orderBean.getOrderCode());
        // Detail codes are joined with commas in list order, for example codes A, B and C give
        // "A,B,C"; the result is also sent as detailCodes.
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < orderBean.getOrdersDetailList().size(); i++) {
            if (i == 0) {
                stringBuilder.append(orderBean.getOrdersDetailList().get(i).getDetailCode());
            } else {
                stringBuilder.append("," + orderBean.getOrdersDetailList().get(i).getDetailCode());
            }
        }
        addRefundBean.setDetailCodes(stringBuilder.toString());
        addRefundBean.setApplyRefundMoney(binding.etPrice.getText().toString());
        addRefundBean.setRefundReason(selectReasonBean.getId());
        if (shopStoreBean != null) {
            addRefundBean.setShopCode(shopStoreBean.getShopCode());
            addRefundBean.setShopName(shopStoreBean.getShopName());
            addRefundBean.setShopType(shopStoreBean.getShopType());
        } else {
            addRefundBean.setShopCode(orderBean.getShopCode());
            addRefundBean.setShopName(orderBean.getShopName());
            addRefundBean.setShopType(orderBean.getShopType());
        }
        Log.i("TAG", FJsonUtils.toJson(addRefundBean));
        // The request body is built from plain string values taken from the order, the form and
        // the chosen reason.
        Map map = new HashMap<>();
        map.put("orderCode", orderBean.getOrderCode());
        map.put("detailCodes", stringBuilder.toString());
        map.put("applyRefundMoney", binding.etPrice.getText().toString());
        map.put("refundReason", selectReasonBean.getId());
        // The type is sent as a string, for example "2" for a return with refund.
        map.put("refundType", "" + type);
        map.put("refundDes", binding.etReason.getText().toString());
        // A store picked on this screen takes priority over the order's own shop.
        if (shopStoreBean != null) {
            map.put("shopCode", shopStoreBean.getShopCode());
            map.put("shopName", shopStoreBean.getShopName());
            map.put("shopType", shopStoreBean.getShopType());
        } else {
            map.put("shopCode", orderBean.getShopCode());
            map.put("shopName", orderBean.getShopName());
            map.put("shopType", orderBean.getShopType());
        }
        Log.i("TAG", "----" + FJsonUtils.toJson(imgNetUrl));
        // refundImg is added only when photos were uploaded; the URLs are joined with commas in
        // the order the uploads finished.
        if (imgNetUrl.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < imgNetUrl.size(); i++) {
                if (i == 0) {
                    builder.append(imgNetUrl.get(i));
                } else {
                    builder.append("," + imgNetUrl.get(i));
                }
            }
            map.put("refundImg", builder.toString());
        }
        Log.i("TAG", "----" + FJsonUtils.toJson(map));
        // On success the screen closes; on a network or data fault it shows the message and stays
        // open, so the user can submit again.
        apiSubscribe.addRefund(this, map, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<Object>() {
            @Override
            public void onNetFault(String errMsg, int errCode) {
                Log.v("zzz", "onNetFault" + errMsg);
                Toast.makeText(mConetxt, errMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String errMsg, int errCode) {
                Log.v("zzz", "onNetFault" + errMsg);
                Toast.makeText(mConetxt, errMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(Object result, String msg) {
                Toast.makeText(mConetxt, "申请退款成功，请等待审核结果", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /**
     * 修改
     */
    private void updateRefund() {
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        Map map = new HashMap<>();
        // The refund is identified by its code; no detail codes and no images are sent when
        // editing.
        map.put("refundCode", refundBean.getRefundCode());
        map.put("applyRefundMoney", binding.etPrice.getText().toString());
        // Falls back to the refund's stored reason id when no reason object is selected.
        if (selectReasonBean == null) {
            map.put("refundReason", refundBean.getRefundReason());
        } else {
            map.put("refundReason", selectReasonBean.getId());
        }
        map.put("refundType", "" + type);
        // A store picked on this screen takes priority, otherwise the refund's saved shop is sent
        // again.
        if (shopStoreBean != null) {
            map.put("shopCode", shopStoreBean.getShopCode());
            map.put("shopName", shopStoreBean.getShopName());
            map.put("shopType", shopStoreBean.getShopType());
        } else {
            map.put("shopCode", refundBean.getShopCode());
            map.put("shopName", refundBean.getShopName());
            map.put("shopType", refundBean.getShopType());
        }
        map.put("refundDes", binding.etReason.getText().toString());
        // On success the screen closes; faults show the message and keep the form open.
        apiSubscribe.updateRefund(this, map, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<Object>() {
            @Override
            public void onNetFault(String errMsg, int errCode) {
                Log.v("zzz", "onNetFault" + errMsg);
                Toast.makeText(mConetxt, errMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String errMsg, int errCode) {
                Log.v("zzz", "onNetFault" + errMsg);
                Toast.makeText(mConetxt, errMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(Object result, String msg) {
                Toast.makeText(mConetxt, "修改成功，请等待审核结果", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The picked store replaces both the store name and the selector label, and it is
                // used by the next add or update request.
                shopStoreBean = (ShopStoreBean) data.getSerializableExtra("bean");
                binding.tvStoreName.setText(shopStoreBean.getShopName());
                binding.tvStoreSelect.setText(shopStoreBean.getShopName());
            }
        } else if (requestCode == 188 && resultCode == Activity.RESULT_OK) {
            //图片选择结果回调
            selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0) {
                mImageAdapter.setList(selectList);
                mImageAdapter.notifyDataSetChanged();
                binding.rvImg.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 上传图片
     */
    private void uploadFile(String pathName) {
        // Uploads one compressed image with the stored token. Each success appends the returned
        // URL, and the success that makes the URL count equal the photo count sends the refund;
        // for example, with 3 photos the third success calls addRefund. A failed upload only shows
        // a toast, so the refund is not sent until the user submits again, which clears the list
        // and uploads every photo again.
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        Log.i("TAG", pathName);
        apiSubscribe.uploadFile(this, pathName,
                SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<UploadFileBean>() {
                    @Override
                    public void onNetFault(String errMsg, int errCode) {
                        Toast.makeText(mConetxt, errMsg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onDataFault(String errMsg, int errCode) {
                        Toast.makeText(mConetxt, errMsg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onDataSuccess(UploadFileBean result, String msg) {
                        Log.i("TAG", FJsonUtils.toJson(result));
                        imgNetUrl.add(result.getUrl());
                        if (imgNetUrl.size() == selectList.size()) {
                            addRefund();
                        }
                    }
                });
    }
}
