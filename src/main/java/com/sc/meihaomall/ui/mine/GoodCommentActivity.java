/*
 * Lets the user rate one ordered item with stars, text and up to nine gallery photos, then posts
 * the review. On creation it reads the order item from the "bean" extra, shows its picture, sets
 * up a three-column photo grid, fetches the product detail into mGoodBean and asks for any missing
 * camera and storage permissions. Submitting needs mGoodBean. With no photos it posts at once;
 * otherwise it uploads every selected photo, collects the returned filenames in imgNetUrl, and
 * posts once that count matches selectList. Failures re-enable the button with a toast, and
 * success returns result 201 and closes the screen.
 */
package com.sc.meihaomall.ui.mine;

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

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.sc.meihaomall.R;
import com.sc.meihaomall.adapter.GridImageAdapter;
import com.sc.meihaomall.common.BaseActivity;
import com.sc.meihaomall.databinding.ActivityGoodCommentBinding;
import com.sc.meihaomall.net.base.ResponseListener;
import com.sc.meihaomall.net.bean.GoodBean;
import com.sc.meihaomall.net.bean.OrderBean;
import com.sc.meihaomall.net.bean.ReqGoodCommentBean;
import com.sc.meihaomall.net.bean.UploadFileBean;
import com.sc.meihaomall.net.bean.UserBean;
import com.sc.meihaomall.net.subscribe.ApiSubscribe;
import com.sc.meihaomall.util.FJsonUtils;
import com.sc.meihaomall.util.GsonUtils;
import com.sc.meihaomall.util.SharedPreferencesUtil;
import com.sc.meihaomall.util.StringUtil;
import com.sc.meihaomall.widget.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodCommentActivity extends BaseActivity {
    ActivityGoodCommentBinding binding;
    /**
     * Order item passed in through the "bean" extra; it supplies the picture, the shop and goods
     * codes for the detail request and the order code for the review, so init expects it to be
     * present.
     */
    private OrderBean.Item mBean;
    /**
     * Stays null until getDetail succeeds; the submit button refuses to post while it is null
     * because sendGoodComment reads its codes.
     */
    private GoodBean mGoodBean;
    private GridImageAdapter mAdapter;


    /**
     * Photos picked in the gallery; replaced by each picker result, passed back to the picker as
     * the preselection, and its size is how many uploads must finish before posting.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Links the request in checkRuntimePermission to the matching branch in
     * onRequestPermissionsResult.
     */
    private final int REQUEST_CODE_ASK_RUNTIME_PERMISSIONS = 124;
    /**
     * Server filenames from finished uploads, in the order they completed; cleared at each submit
     * so the count check starts from zero.
     */
    private List<String> imgNetUrl = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_good_comment);
        getSupportActionBar().hide();
        // init must follow setContentView because it writes into binding views and builds
        // mAdapter.
        init();
        // 初始化点击监听
        initEvent();
        // The permission answer arrives later in onRequestPermissionsResult, so the screen is
        // usable while the prompt is open.
        checkRuntimePermission();
    }

    private void init() {
        initBar();
        //初始化沉浸式
        immersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.top_color)
                .keyboardEnable(true)
                .init();

        mBean = (OrderBean.Item) getIntent().getSerializableExtra("bean");
        // A value already starting with "http" is loaded as is; any other value is turned into a
        // full address by StringUtil.getImageUrl first.
        if (mBean.getgGoodsImg().startsWith("http")) {
            Glide.with(mConetxt).load(mBean.getgGoodsImg()).into(binding.img);
        } else {
            Glide.with(mConetxt).load(StringUtil.getImageUrl(mBean.getgGoodsImg())).into(binding.img);
        }

        initPicsList();
        // The goods code is sent as pluCode; the result only lands in mGoodBean when the request
        // succeeds.
        getDetail(mBean.getShopCode(), mBean.getgCode());
    }


    /**
     * @description 检查并请求尚未授予的运行时权限
     */
    private void checkRuntimePermission() {
        // Below API 23 permissions are granted at install, so there is nothing to ask for.
        if (Build.VERSION.SDK_INT < 23) {
            return;
        }

        // Only permissions not yet granted are collected, so an empty list means nothing is
        // requested and no dialog follows.
        List<String> permissions = new ArrayList<>();
        addPermissionIfRequired(permissions, "android.permission.CAMERA");
        addPermissionIfRequired(permissions, "android.permission.READ_EXTERNAL_STORAGE");
        addPermissionIfRequired(permissions, "android.permission.WRITE_EXTERNAL_STORAGE");

        if (permissions.isEmpty()) {
            return;
        }
        String[] params = permissions.toArray(new String[permissions.size()]);
        ActivityCompat.requestPermissions(this, params, REQUEST_CODE_ASK_RUNTIME_PERMISSIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (REQUEST_CODE_ASK_RUNTIME_PERMISSIONS == requestCode) {
            // Every entry starts as granted so permissions left out of the request, because they
            // were already granted, still count as granted; the loop then overwrites the requested
            // ones with the real answers.
            Map<String, Integer> perms = new HashMap<String, Integer>();
            perms.put("android.permission.CAMERA", PackageManager.PERMISSION_GRANTED);
            perms.put("android.permission.READ_EXTERNAL_STORAGE", PackageManager.PERMISSION_GRANTED);
            perms.put("android.permission.WRITE_EXTERNAL_STORAGE", PackageManager.PERMISSION_GRANTED);
            for (int i = 0; i < permissions.length; i++) {
                perms.put(permissions[i], grantResults[i]);
            }

            // Only the write-storage answer decides: when it is denied, a dialog that cannot be
            // dismissed by touching outside offers to open this app's system settings page.
            if (perms.get("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {

            } else {
                AlertDialog dialog = new AlertDialog.Builder(this).setMessage("需要相机权限保存正常使用，否则将无法正常使用美好APP").
                        setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // If the settings page cannot be opened, the exception is only
                                // printed.
                                try {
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
            }

        } else {
            // Requests with other codes go to the base class unchanged.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * 基础权限请求
     */
    private boolean addPermissionIfRequired(List<String> permissions, String permission) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(permission);
            return false;
        }

        return true;
    }


    private void initPicsList() {
        // Three columns, vertical; the grid lays out the picked photos plus the add-photo cell the
        // adapter calls back on.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mConetxt, 3, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        // onAddPicClickListener is a field with an initializer, so it is already set when init
        // runs from onCreate.
        mAdapter = new GridImageAdapter(mConetxt, onAddPicClickListener);
        binding.recyclerView.setAdapter(mAdapter);
    }


    private void initEvent() {

        binding.flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without product detail the review cannot be built, so the fetch is retried and
                // the user is asked to tap again.
                if (mGoodBean == null) {
                    Toast.makeText(mConetxt, "商品信息加载中，请稍后重试", Toast.LENGTH_SHORT).show();
                    getDetail(mBean.getShopCode(), mBean.getgCode());
                    return;
                }
                // Disabled to stop double submits; only the failure callbacks enable it again,
                // since success closes the screen.
                binding.button.setEnabled(false);
                imgNetUrl.clear();
                if (selectList.size() == 0) {
                    sendGoodComment();
                } else {
                    // All uploads start at once without waiting for each other; compressed paths
                    // are used because the picker runs with compress(true).
                    for (int i = 0; i < selectList.size(); i++) {
                        uploadFile(selectList.get(i).getCompressPath());
                    }
                }

            }
        });
    }


    /**
     * 添加图片返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 188 is the request code given to forResult in onAddPicClick.
            case 188:
                // 图片选择结果回调
                if (resultCode == RESULT_OK) {
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // The grid is refreshed and shown only when at least one photo came back.
                    if (selectList != null && selectList.size() > 0) {
                        mAdapter.setList(selectList);
                        mAdapter.notifyDataSetChanged();
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    }
                    break;
                }
        }
    }

    private void uploadFile(String path) {
        ApiSubscribe subscribe = new ApiSubscribe(this);
        Log.i("TAG", path);
        subscribe.uploadFile(GoodCommentActivity.this, path, SharedPreferencesUtil.getData("token", "").toString(),
                new ResponseListener<UploadFileBean>() {
                    @Override
                    public void onNetFault(String msg, int errorCode) {
                        binding.button.setEnabled(true);
                        Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onDataFault(String msg, int errorCode) {
                        binding.button.setEnabled(true);
                        Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onDataSuccess(UploadFileBean data, String Msg) {
                        // Example: with three photos selected, the third successful upload makes
                        // the count 3, equal to selectList's size, and triggers the post.
                        imgNetUrl.add(data.getFilename());
                        if (imgNetUrl.size() == selectList.size()) {
                            sendGoodComment();
                        }
                    }
                });
    }


    /**
     * Builds the review from the order item, the fetched product detail and the user code from the
     * cached "userCache" JSON, then posts it as a JSON string with the stored token.
     */
    private void sendGoodComment() {
        ApiSubscribe subscribe = new ApiSubscribe(this);
        ReqGoodCommentBean bean = new ReqGoodCommentBean();
        bean.setOrderCode(mBean.getOrderCode());
        bean.setAppFoodCode(mGoodBean.getAppCode());
        bean.setShopCode(mGoodBean.getShopCode());
        bean.setShopType(mGoodBean.getShopType());
        bean.setPluCode(mGoodBean.getPluCode());
        UserBean userBean = FJsonUtils.fromJson(SharedPreferencesUtil.getData("userCache", "").toString(), UserBean.class);
        bean.setUserCode(userBean.getUserCode());
        // The star value is cut to a whole number, so 4.5 stars would be sent as "4".
        bean.setCommentLevel(String.valueOf((int) binding.ratingbar.getStarSelectedNum()));
        bean.setCommentContent(binding.etRemark.getText().toString());

        // Filenames are joined with commas, for example "a.jpg,b.jpg"; with no photos the field is
        // left unset.
        if (imgNetUrl.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int j = 0; j < imgNetUrl.size(); j++) {
                if (j == 0) {
                    sb.append(imgNetUrl.get(j));
                } else {
                    sb.append("," + imgNetUrl.get(j));
                }
            }
            bean.setCommentImgs(sb.toString());
        }

        Log.i("TAG", GsonUtils.getInstance().gsonToString(bean));

        subscribe.sendGoodComment(GoodCommentActivity.this, GsonUtils.getInstance().gsonToString(bean),
                SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<Object>() {
                    @Override
                    public void onNetFault(String msg, int errorCode) {
                        binding.button.setEnabled(true);
                        Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onDataFault(String msg, int errorCode) {
                        binding.button.setEnabled(true);
                        Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onDataSuccess(Object data, String Msg) {
                        Toast.makeText(mConetxt, "评论成功", Toast.LENGTH_SHORT).show();
                        // Result 201 tells the calling screen the review was posted.
                        setResult(201);
                        finish();
                    }
                });

    }


    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Opens the gallery for images only, at most nine, with the current selection
            // prechecked and compression on; the pick returns to onActivityResult under code 188.
            PictureSelector.create(GoodCommentActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(9)
                    .selectionMedia(selectList)
                    .compress(true)
                    .forResult(188);
        }
    };


    /**
     * Fetches product detail for the shop and goods code; failures only log and toast, so
     * mGoodBean stays null and submitting keeps retrying the fetch.
     */
    private void getDetail(String shopCode, String pluCode) {
        ApiSubscribe subscribe = new ApiSubscribe(this);
        Map<String, String> map = new HashMap<>();
        map.put("pluCode", pluCode);
        map.put("shopCode", shopCode);
        subscribe.getGoodDetail(GoodCommentActivity.this, map, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<GoodBean>() {

            @Override
            public void onNetFault(String msg, int errorCode) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String msg, int errorCode) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(GoodBean data, String Msg) {
                mGoodBean = data;
            }
        });
    }
}
