/*
 * Lets the user submit a return-and-refund request for a single order, with a reason, an optional
 * description, an optional return store and up to nine photos. onCreate reads the order from the
 * launching intent, fills the summary views, starts loading refund reasons, wires the click
 * handlers and then asks for camera and storage permissions. On submit, a chosen reason is
 * required; with no photos the refund request is sent at once. Otherwise each photo is uploaded
 * first, and the request is sent once one URL has come back for every selected photo. The selected
 * photos, uploaded URLs, in-flight upload count, chosen reason and chosen store are kept in fields
 * shared by these callbacks.
 */
package com.sc.meihaomall.ui.mine;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.sc.meihaomall.R;
import com.sc.meihaomall.adapter.GridImageAdapter;
import com.sc.meihaomall.adapter.OrderGoodAdapter;
import com.sc.meihaomall.common.BaseActivity;
import com.sc.meihaomall.databinding.ActivitySubmitSingalFeedbackBinding;
import com.sc.meihaomall.dialog.ConfirmDialog;
import com.sc.meihaomall.dialog.SelectReasonDialog;
import com.sc.meihaomall.net.base.ResponseListener;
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
 * Describe:单条订单反馈
 */
public class FeedbackSingalSubmitActivity extends BaseActivity {
    /**
     * Created by DataBindingUtil in onCreate; every view access in this class goes through it, so
     * nothing may touch it before setContentView runs.
     */
    ActivitySubmitSingalFeedbackBinding binding;
    /**
     * Arbitrary request code; onRequestPermissionsResult only handles results carrying this same
     * value and passes any other code to super.
     */
    private final int REQUEST_CODE_ASK_RUNTIME_PERMISSIONS = 124;
    /**
     * Built in initRecyclerView, which is reached through init and initData, so initEvent must run
     * after init or its listener calls would hit a null adapter.
     */
    private OrderGoodAdapter mAdapter;
    /**
     * Read from the "orderBean" intent extra; the code assumes it is present and has at least one
     * detail item, since get(0) is called on the detail list unconditionally.
     */
    private OrderBean orderBean;

    /**
     * Order matters: init creates mAdapter before initEvent attaches listeners to it, and the
     * permission request comes last, once the screen is fully built.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_submit_singal_feedback);
        getSupportActionBar().hide();
        init();
        initEvent();
        checkRuntimePermission();
    }

    private void init() {
        initBar();
        immersionBar.fitsSystemWindows(true).statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.top_color).keyboardEnable(true).init();
        orderBean = (OrderBean) getIntent().getSerializableExtra("orderBean");
        initPicsList();
        initData();
        getReasonList();
    }

    private void checkRuntimePermission() {
        // Below API 23 permissions are granted at install time, so there is nothing to request at
        // runtime.
        if (Build.VERSION.SDK_INT < 23) {
            return;
        }
        final List<String> permissionsList = new ArrayList<>();
        addPermissionIfRequired(permissionsList, Manifest.permission.CAMERA);
        addPermissionIfRequired(permissionsList, Manifest.permission.READ_EXTERNAL_STORAGE);
        addPermissionIfRequired(permissionsList, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // When everything is already granted, no system dialog is shown and
        // onRequestPermissionsResult is not called from here.
        if (permissionsList.isEmpty()) {
            return;
        }

        ActivityCompat.requestPermissions(this, permissionsList.toArray(new String[permissionsList.size()]), REQUEST_CODE_ASK_RUNTIME_PERMISSIONS);
    }

    /**
     * 权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (REQUEST_CODE_ASK_RUNTIME_PERMISSIONS == requestCode) {
            // Every tracked permission starts at 0, which equals
            // PackageManager.PERMISSION_GRANTED. So a permission missing from the result arrays,
            // for example because it was already granted or the request was cancelled with empty
            // arrays, counts as granted.
            Map<String, Integer> perm = new HashMap<>();
            perm.put(Manifest.permission.CAMERA, 0);
            perm.put(Manifest.permission.READ_EXTERNAL_STORAGE, 0);
            perm.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, 0);
            for (int i = 0; i < permissions.length; i++) {
                perm.put(permissions[i], grantResults[i]);
            }
            // Only the write-storage result decides whether the warning dialog appears; a denied
            // camera permission alone shows nothing.
            if (perm.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                //暂时什么都不用做
            } else {
                // 提示用户需要存储权限，否则无法使用
                AlertDialog alertDialog = new AlertDialog.Builder(this)
                        .setMessage("需要相机权限保存正常使用，否则将无法正常使用美好APP").setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    // Opens this app's system settings page so the user can grant
                                    // the permission by hand; failures are only logged.
                                    Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    i.setData(Uri.fromParts("package", getPackageName(), null));
                                    startActivity(i);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        })
                        .create();
                // Touching outside does not dismiss the dialog, and it has no negative button.
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Adds the permission to the list when it is not yet granted and returns false; returns true
     * and leaves the list unchanged when it is already granted.
     */
    private boolean addPermissionIfRequired(List<String> permissionsList, String permission) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(permission);
            return false;
        }

        return true;
    }

    private void initRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new OrderGoodAdapter(new ArrayList<OrderBean.Item>(), 0);
        mAdapter.openLoadAnimation();
        binding.recyclerView.setAdapter(mAdapter);

        // With exactly one detail item, the full item row is shown through the adapter. With more,
        // the list is hidden and a thumbnail strip is shown instead.
        if (orderBean.getOrdersDetailList().size() == 1) {
            mAdapter.setNewData(orderBean.getOrdersDetailList());
            mAdapter.notifyDataSetChanged();
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.llMutil.setVisibility(View.VISIBLE);
            // For example, 5 items show the first three thumbnails plus the "more" marker, 3 items
            // show three thumbnails without it, and 2 items show two and hide the third image
            // view.
            if (orderBean.getOrdersDetailList().size() >= 3) {
                if (orderBean.getOrdersDetailList().size() > 3) {
                    binding.tvMore.setVisibility(View.VISIBLE);
                } else {
                    binding.tvMore.setVisibility(View.GONE);
                }
                binding.imgOne.setVisibility(View.VISIBLE);
                binding.imgTwo.setVisibility(View.VISIBLE);
                binding.imgThree.setVisibility(View.VISIBLE);

                Glide.with(FeedbackSingalSubmitActivity.this).load(StringUtil.getImageUrl(orderBean.getOrdersDetailList().get(0).getgGoodsImg()))
                        .into(binding.imgOne);
                Glide.with(FeedbackSingalSubmitActivity.this).load(StringUtil.getImageUrl(orderBean.getOrdersDetailList().get(1).getgGoodsImg()))
                        .into(binding.imgTwo);
                Glide.with(FeedbackSingalSubmitActivity.this).load(StringUtil.getImageUrl(orderBean.getOrdersDetailList().get(2).getgGoodsImg()))
                        .into(binding.imgThree);
            } else if (orderBean.getOrdersDetailList().size() == 2) {
                binding.imgOne.setVisibility(View.VISIBLE);
                binding.imgTwo.setVisibility(View.VISIBLE);
                binding.imgThree.setVisibility(View.GONE);
                Glide.with(FeedbackSingalSubmitActivity.this).load(StringUtil.getImageUrl(orderBean.getOrdersDetailList().get(0).getgGoodsImg()))
                        .into(binding.imgOne);
                Glide.with(FeedbackSingalSubmitActivity.this).load(StringUtil.getImageUrl(orderBean.getOrdersDetailList().get(1).getgGoodsImg()))
                        .into(binding.imgTwo);
                binding.tvMore.setVisibility(View.GONE);
            }
        }

    }


    private GridImageAdapter mImageAdapter;
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<String> imgNetUrl = new ArrayList<>();
    private int pendingUploads;

    private void initPicsList() {
        // Three-column grid for the chosen photos; the adapter calls onAddPicClickListener when
        // its add cell is tapped.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mConetxt, 3, GridLayoutManager.VERTICAL, false);
        binding.rvImg.setLayoutManager(manager);
        mImageAdapter = new GridImageAdapter(mConetxt, onAddPicClickListener);
        binding.rvImg.setAdapter(mImageAdapter);
    }

    private void initData() {
        initRecyclerView();
        binding.tvStoreName.setText(orderBean.getOrdersDetailList().get(0).getShopName());
        // Order status 2 hides the return-store chooser, so refundShopCode then falls back to the
        // order's shop code in singleRefund.
        if (orderBean.getOrderStatus() == 2) {
            binding.llStoreSelect.setVisibility(View.GONE);
        }
        // The shop name is prefilled as the selected store unless it equals this fixed label, in
        // which case the layout's default text remains.
        if (!"精品自提".equals(orderBean.getOrdersDetailList().get(0).getShopName())) {
            binding.tvStoreSelect.setText(orderBean.getOrdersDetailList().get(0).getShopName());
        }
        binding.llStoreMendian.setVisibility(View.VISIBLE);
        binding.tvTitle.setText("申请退货退款");
        for (OrderBean.Item bean : orderBean.getOrdersDetailList()) {
            bean.getgOrderCount();
        }

    }

    private void initEvent() {
        binding.flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        binding.llStoreSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 101 is matched in onActivityResult, which stores the returned
                // ShopStoreBean used for refundShopCode.
                Intent intent = new Intent(mConetxt, StoreListActivity.class);
                startActivityForResult(intent, 101);
            }
        });

        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validateParams()) {
                    if (selectList.size() == 0) {
                        singleRefund();
                    } else {
                        // A nonzero count means uploads from an earlier tap are still in flight,
                        // so repeated taps are ignored rather than starting a second round.
                        if (pendingUploads > 0) {
                            return;
                        }
                        // URLs from a previous round are dropped so that the size comparison in
                        // uploadFile counts only this round.
                        imgNetUrl.clear();
                        // Set before any request starts, so each callback's decrement brings it
                        // back to 0 once every upload has answered, successfully or not.
                        pendingUploads = selectList.size();
                        for (int i = 0; i < selectList.size(); i++) {
                            uploadFile(selectList.get(i).getCompressPath());
                        }
                    }
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_comment:
                        // Status 4 opens the comment screen for the tapped item; other statuses do
                        // nothing here.
                        if (orderBean.getOrderStatus() == 4) {
                            //去评价
                            Intent intent = new Intent(mConetxt, GoodCommentActivity.class);
                            intent.putExtra("bean", (Serializable) mAdapter.getData().get(position));
                            startActivity(intent);
                        } else if (orderBean.getOrderStatus() == 2) {
                            //申请退款
                        }


                        break;
                }
            }
        });

        binding.llReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing until getReasonList has succeeded, because reasonList stays null
                // until then.
                if (reasonList != null) {
                    SelectReasonDialog selectReasonDialog = new SelectReasonDialog();
                    Bundle bd2 = new Bundle();
                    // The reasons are handed to the dialog as a JSON string under "data".
                    bd2.putString("data", FJsonUtils.toJson(reasonList));
                    selectReasonDialog.setArguments(bd2);
                    selectReasonDialog.show(getFragmentManager(), "dialog");
                    selectReasonDialog.setListener(new SelectReasonDialog.OnSuccessListener() {
                        @Override
                        public void onConfirm(ReasonBean bean) {
                            // Stored for validateParams and for refundReasonCode in singleRefund.
                            selectReasonBean = bean;
                            binding.tvReason.setText(selectReasonBean.getMsg());
                        }
                    });
                }


            }
        });
    }

    private boolean validateParams() {
        // The reason is the only required input; the description and the photos may be left empty.
        if (selectReasonBean == null) {
            Toast.makeText(mConetxt, "请选择退款理由", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }


    /**
     * Asks for confirmation and calls cancelOrder with this order's code only when the user
     * confirms.
     */
    private void showCalcelOrderDialog() {
        ConfirmDialog selectNumDialog = new ConfirmDialog();
        Bundle bd2 = new Bundle();
        bd2.putString("title", "确定取消订单吗?");
        selectNumDialog.setArguments(bd2);
        selectNumDialog.setListener(new ConfirmDialog.OnSuccessListener() {
            @Override
            public void onConfirm() {
                cancelOrder(orderBean.getOrderCode());
            }
        });
        selectNumDialog.show(getFragmentManager(), "confirmDialog");
    }

    private void cancelOrder(String orderCode) {
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        Map<String, String> params = new HashMap<>();
        params.put("orderCode", orderCode);
        Log.i("TAG", GsonUtils.getInstance().gsonToString(params));
        // The token is read from shared preferences with an empty-string default; on success the
        // screen closes without setting a result.
        apiSubscribe.cancelOrder(this, params, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<Object>() {
            @Override
            public void onNetFault(String msg, int code) {
                Log.v("feedback", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String msg, int code) {
                Log.v("feedback", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(Object data, String msg) {
                Toast.makeText(mConetxt, "取消成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    private List<ReasonBean> reasonList;
    /**
     * Fills reasonList asynchronously; failures only show a toast and leave the reason picker
     * inert.
     */
    private void getReasonList() {
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);

        apiSubscribe.getReasonList(this,  SharedPreferencesUtil.getData("token","").toString(), new ResponseListener<List<ReasonBean>>() {
            @Override
            public void onNetFault(String msg, int code) {
                Log.v("feedback", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String msg, int code) {
                Log.v("feedback", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(List<ReasonBean> data, String msg) {
                reasonList = data;

            }
        });
    }

    private void singleRefund() {
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        Map<String, Object> params = new HashMap<>();

        params.put("orderCode", orderBean.getOrderCode());
        // Only the first detail item is refunded: its detailCode and pluCode identify the line.
        // The other keys come from the order, the chosen reason and the description box.
        params.put("detailCode", orderBean.getOrdersDetailList().get(0).getDetailCode());
        params.put("refundReasonCode", selectReasonBean.getId());
        params.put("refundDes", binding.etReason.getText().toString());
        params.put("shopCode", orderBean.getShopCode());
        params.put("pluCode",orderBean.getOrdersDetailList().get(0).getgCode());
        // A store picked through StoreListActivity takes priority; otherwise the refund goes to
        // the order's own shop.
        if (shopStoreBean != null) {
            params.put("refundShopCode", shopStoreBean.getShopCode());
        } else {
            params.put("refundShopCode",orderBean.getShopCode());
        }


        // URLs are joined with commas and no trailing separator, e.g. ["a","b","c"] becomes
        // "a,b,c". With no photos, the key is omitted entirely.
        if (imgNetUrl.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < imgNetUrl.size(); i++) {
                if (i == 0) {
                    sb.append(imgNetUrl.get(i));
                } else {
                    sb.append("," + imgNetUrl.get(i));
                }
            }
            params.put("refundImgs", sb.toString());
        }

        // The whole map is sent as one JSON string; on success RESULT_OK lets the caller know a
        // request was filed.
        apiSubscribe.singleRefund(FeedbackSingalSubmitActivity.this,FJsonUtils.toJson(params), SharedPreferencesUtil.getData("token","").toString(), new ResponseListener<Object>() {
            @Override
            public void onNetFault(String msg, int code) {
                Log.v("feedback", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String msg, int code) {
                Log.v("feedback", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(Object data, String msg) {
                Toast.makeText(mConetxt, "提交成功，请等待审核结果", Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    private ReasonBean selectReasonBean;
    private ShopStoreBean shopStoreBean;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == RESULT_OK) {
            // Without data the store stays unchanged. Otherwise the same store name is shown in
            // both the summary and the chooser row.
            if (data != null) {
                ShopStoreBean bean = (ShopStoreBean) data.getSerializableExtra("bean");
                shopStoreBean =bean;
                binding.tvStoreName.setText(bean.getShopName());
                binding.tvStoreSelect.setText(bean.getShopName());

            }

        }else if (requestCode == 188 && resultCode == RESULT_OK) {
            // 图片选择结果回调
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            // The picker returns the full selection, including previously chosen photos passed
            // back through selectionMedia, so this replaces rather than appends to the list.
            selectList = list;
            // An empty result leaves the grid showing its previous contents.
            if (selectList != null && selectList.size() > 0) {
                mImageAdapter.setList(selectList);
                mImageAdapter.notifyDataSetChanged();
                binding.rvImg.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Called once per selected photo, all at the same time, so URLs are added in the order the
     * responses arrive rather than in selection order.
     */
    private void uploadFile(String compressPath) {
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        Log.i("TAG",compressPath);
        apiSubscribe.uploadFile(this, compressPath, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<UploadFileBean>() {
            @Override
            public void onNetFault(String msg, int code) {
                // A failed upload only lowers the counter. The URL count then stays below the
                // selection size and this round sends no refund; once all responses are in,
                // another tap starts a fresh round.
                pendingUploads--;
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String msg, int code) {
                pendingUploads--;
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onDataSuccess(UploadFileBean data, String msg) {
                pendingUploads--;
                Log.i("TAG",FJsonUtils.toJson(data));
                imgNetUrl.add(data.getUrl());
                // For example, with 3 photos the refund is sent on the third successful response,
                // when imgNetUrl holds 3 URLs.
                if (imgNetUrl.size()==selectList.size()) {
                    singleRefund();
                }
            }
        });
    }

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Images only, at most 9, with compression on; the compressed path is what uploadFile
            // later sends. Result code 188 is handled in onActivityResult.
            PictureSelector.create(FeedbackSingalSubmitActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(9)// 最大图片选择数量
                    .selectionMedia(selectList)// 是否传入已选图片
                    .compress(true)
                    .forResult(188);//结果回调onActivityResult code
        }
    };
}
