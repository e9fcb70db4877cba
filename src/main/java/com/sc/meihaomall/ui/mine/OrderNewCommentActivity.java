/*
 * Collects a rating, text and up to nine photos for each item of an order, then submits them all
 * as one batch comment. The order arrives as a serialized extra, and its item list feeds the
 * adapter. Photos picked for a row are kept under that row's adapter position. On submit, upload
 * walks the positions from 0 upward. A row with photos fires one upload per photo, and the upload
 * callback that completes the row moves on to the next. Rows without photos are passed over at
 * once. After the last position, createParams turns the adapter's levels and comments plus the
 * uploaded URLs into JSON, and a successful post sets result 201 and closes the screen.
 */
package com.sc.meihaomall.ui.mine;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.sc.meihaomall.R;
import com.sc.meihaomall.adapter.GoodCommentAdapter;
import com.sc.meihaomall.common.BaseActivity;
import com.sc.meihaomall.databinding.ActivityNewGoodCommentBinding;
import com.sc.meihaomall.net.base.ResponseListener;
import com.sc.meihaomall.net.bean.OrderBean;
import com.sc.meihaomall.net.bean.ReqGoodCommentBean;
import com.sc.meihaomall.net.bean.UploadFileBean;
import com.sc.meihaomall.net.bean.UserBean;
import com.sc.meihaomall.net.subscribe.ApiSubscribe;
import com.sc.meihaomall.util.FJsonUtils;
import com.sc.meihaomall.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderNewCommentActivity extends BaseActivity {
    ActivityNewGoodCommentBinding binding;
    /**
     * Read from the "bean" extra in init; initRecyclerView and every later step read its item
     * list, so it must be set first.
     */
    private OrderBean orderBean;
    private GoodCommentAdapter mAdapter;
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private final int REQUEST_CODE_ASK_RUNTIME_PERMISSIONS = 124;
    /**
     * Adapter position of the row whose photo picker is open; onPick sets it and onActivityResult
     * reads it so the result lands on that row.
     */
    private int currentPosition;
    /**
     * Selected photos per adapter position; a row gets an entry when its picker first opens, and
     * the upload callback compares its URL count against this list's size.
     */
    private HashMap<Integer,List<LocalMedia>> selectListMap = new HashMap<>();
    /**
     * Uploaded image URLs per adapter position, cleared and rebuilt on each submit; createParams
     * joins a row's list into its commentImgs field.
     */
    private HashMap<Integer,List<String>> imgUrlsMap = new HashMap<>();
    /**
     * Counts submit taps; upload callbacks from an earlier tap are ignored.
     */
    private int uploadRound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_good_comment);
        getSupportActionBar().hide();
        init();
        initEvent();
        // The prompt is raised after the views exist; the answer arrives in
        // onRequestPermissionsResult.
        checkRuntimePermission();
    }

    private void init() {
        initBar();
        immersionBar
                .fitsSystemWindows(true)
                .statusBarDarkFont(true,0.2f)
                .statusBarColor(R.color.top_color)
                .keyboardEnable(true).init();
        orderBean = (OrderBean) getIntent().getSerializableExtra("bean");
        
        // Must follow reading the extra, because initRecyclerView hands the order's item list to
        // the adapter.
        initRecyclerView();
    }


    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new GoodCommentAdapter(new ArrayList<>());
        mAdapter.openLoadAnimation();
        mAdapter.setNewData(orderBean.getOrdersDetailList());
        mAdapter.notifyDataSetChanged();
        binding.recyclerView.setAdapter(mAdapter);


        mAdapter.setListener(new GoodCommentAdapter.OnPicClickListener() {
            @Override
            public void onPick(int position) {
                List<LocalMedia> mList;
                // The row's stored list is passed to selectionMedia, so earlier picks for this row
                // go back into the picker.
                if (selectListMap.get(position)!=null) {
                    mList = selectListMap.get(position);
                }else {
                    mList = new ArrayList<>();
                    selectListMap.put(position,mList);
                }
                currentPosition = position;

                // Request code 188 is the one onActivityResult matches; maxSelectNum caps a row at
                // nine images, and compress(true) provides the compressed paths that upload sends.
                PictureSelector.create(OrderNewCommentActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(9)
                        .selectionMedia(mList)
                        .compress(true)
                        .forResult(188);
            }
        });

    }

    private void checkRuntimePermission() {
        // Runtime permissions exist only from API 23; below that they are granted at install, so
        // nothing is asked.
        if (Build.VERSION.SDK_INT < 23) {
            return;
        }
        List permissionList = new ArrayList();
        addPermissionIfRequired(permissionList, Manifest.permission.CAMERA);
        addPermissionIfRequired(permissionList, Manifest.permission.READ_EXTERNAL_STORAGE);
        addPermissionIfRequired(permissionList, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // When all three are already granted, no request is made.
        if (permissionList.isEmpty()) {
            return;
        }
        String[] permissions = (String[]) permissionList.toArray(new String[permissionList.size()]);
        ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE_ASK_RUNTIME_PERMISSIONS);

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (REQUEST_CODE_ASK_RUNTIME_PERMISSIONS == requestCode) {
            // All three start as granted, so a permission missing from the result arrays does not
            // count as denied; returned entries then overwrite these defaults.
            Map perms = new HashMap();
            perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
            perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            for (int i = 0; i < permissions.length; i++) {
                perms.put(permissions[i], grantResults[i]);
            }
            Integer camera = (Integer) perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // When the write-storage result is not granted, a dialog offers to open the app's
            // system settings; tapping outside does not close it.
            if (camera != PackageManager.PERMISSION_GRANTED) {
                AlertDialog dlg = new AlertDialog.Builder(OrderNewCommentActivity.this).setMessage("需要相机权限保存正常使用，否则将无法正常使用美好APP").setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // Opens this app's details page in system settings through a package:
                            // URI; if that fails, the exception is only printed.
                            Intent intent_set = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent_set.setData(Uri.fromParts("package", getPackageName(), null));
                            startActivity(intent_set);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).create();
                dlg.setCanceledOnTouchOutside(false);
                dlg.show();
                return;
            }


        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Adds the permission to the list when it is not yet granted and returns whether it was
     * already held; the callers here ignore the return value.
     */
    private boolean addPermissionIfRequired(List permissionList, String permission) {
        boolean hasPermission = true;
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(permission);
            hasPermission = false;
        }
        return hasPermission;
    }


    private void initEvent() {
        binding.flBack.setOnClickListener(v -> finish());

        binding.button.setOnClickListener(v -> {
            // Bumping the round before clearing the URLs makes callbacks still in flight from an
            // earlier tap drop their results instead of mixing into this one.
            uploadRound++;
            imgUrlsMap.clear();
            upload(0);
        });
    }


    /**
     * 先上传图片
     */
    private void upload(int i) {
        // A row counts as having no photos when it has no entry or an empty list; either way the
        // walk moves to i+1, or sends the comment when i is the last index.
        if (selectListMap.get(i)!=null) {
            List<LocalMedia> mList = selectListMap.get(i);
            // Uploads for one row run together; the walk continues only from the uploadFile
            // callback, once every photo of this row has a URL.
            if (mList.size()>0) {
                for (LocalMedia localMedia:mList){
                    uploadFile(localMedia.getCompressPath(),i);
                }
            }else {
                if (i==orderBean.getOrdersDetailList().size()-1){
                    sendGoodComment(createParams());
                }else {
                    upload(i+1);
                }
            }
        }else {
            if (i==orderBean.getOrdersDetailList().size()-1){
                sendGoodComment(createParams());
            }else {
                upload(i+1);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK pick with at least one image replaces the row's selection; a cancel or
        // an empty pick keeps the previous photos.
        if (requestCode == 188){
            if (resultCode == RESULT_OK) {// 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList!=null&&selectList.size()>0){
                    // currentPosition was set in onPick just before the picker opened.
                    selectListMap.put(currentPosition,selectList);
                    mAdapter.setPicList(selectList,currentPosition);
                }
            }
        }
    }

    /**
     * 拼接参数
     */
    private String createParams() {
        Log.i("TAG",FJsonUtils.toJson(mAdapter.getComments()));
        Log.i("TAG",FJsonUtils.toJson(mAdapter.getLevels()));
        Log.i("TAG",FJsonUtils.toJson(selectListMap));
        List<ReqGoodCommentBean> req = new ArrayList<>();
        // One request entry per order item; index i matches the adapter positions used as keys in
        // both maps.
        for (int i = 0; i < orderBean.getOrdersDetailList().size(); i++) {
            OrderBean.Item item = (OrderBean.Item) orderBean.getOrdersDetailList().get(i);
            ReqGoodCommentBean reqBean = new ReqGoodCommentBean();
            reqBean.setOrderCode(orderBean.getOrderCode());
            reqBean.setAppFoodCode(item.getDetailCode());
            reqBean.setShopCode(item.getShopCode());
            reqBean.setShopType(item.getShopType() );
            reqBean.setPluCode(item.getgCode());


                // The user code comes from the JSON cached under "userCache", parsed again for
                // each item.
                reqBean.setUserCode(FJsonUtils.fromJson(SharedPreferencesUtil.getData("userCache", "").toString(), UserBean.class).getUserCode());


            // A row with no stored level is sent as level "4"; a missing comment becomes an empty
            // string.
            if (mAdapter.getLevels().get(i)!=null) {

                reqBean.setCommentLevelNew(""+mAdapter.getLevels().get(i));
            } else {

                reqBean.setCommentLevelNew("4");
            }
            if (mAdapter.getComments().get(i)!=null) {

                reqBean.setCommentContent((String) mAdapter.getComments().get(i));
            } else {

                reqBean.setCommentContent("");
            }
            List<String> urlList = imgUrlsMap.get(i);
            // URLs are joined with commas in the order their uploads finished, e.g. ["a","b","c"]
            // gives "a,b,c"; rows without uploads leave commentImgs unset.
            if (urlList!=null&&urlList.size()>0) {

                StringBuilder sb = new StringBuilder();
                for (int j = 0; j < urlList.size(); j++) {
                    if (j==0){
                        sb.append(urlList.get(j));
                    }else {
                        sb.append(","+urlList.get(j));
                    }

                }
                reqBean.setCommentImgs(sb.toString());
            }

            req.add(reqBean);

        }
        String result = FJsonUtils.toJson(req);
        return result;
    }

    /**
     * 上传图片
     */
    private void uploadFile(String path , int i){
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        // Captures the round at call time, so onDataSuccess can tell whether a newer submit has
        // started since.
        final int round = uploadRound;

        Log.i("TAG",path);
        apiSubscribe.uploadFile(this, path, SharedPreferencesUtil.getData("token", "").toString(),  new ResponseListener<UploadFileBean>() {
            @Override
            public void onNetFault(String message, int code) {
                // A failed upload only shows a toast; the row never reaches its photo count, so
                // this round submits nothing and another tap starts a new round.
                Toast.makeText(mConetxt, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String message, int code) {
                Toast.makeText(mConetxt, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(UploadFileBean data, String message) {
                if (round != uploadRound) {
                    return;
                }

                List<String> urlList;
                if (imgUrlsMap.get(i)==null){
                    urlList = new ArrayList<>();
                }else {
                    urlList = imgUrlsMap.get(i);
                }
                urlList.add(data.getUrl());
                imgUrlsMap.put(i,urlList);
                // The row is complete when its URL count equals its selection size, e.g. on the
                // third of three successes; only that callback advances to the next position or
                // submits.
                if (urlList.size()==selectListMap.get(i).size()) {
                    if (i==(orderBean.getOrdersDetailList().size()-1)){
                        sendGoodComment(createParams());
                    }else {
                        upload(i+1);
                    }
                }




            }
        });
    }

    /**
     * 最后提交评论信息
     */
    private void sendGoodComment(String s) {
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);

        Log.i("TAG",s );
        // The payload is the JSON array from createParams, sent with the cached token.
        apiSubscribe.sendGoodBatchComment(this,s,SharedPreferencesUtil.getData("token","").toString(), new ResponseListener<Object>() {
            @Override
            public void onNetFault(String message, int code) {
                Toast.makeText(mConetxt,message,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String message, int code) {
                Toast.makeText(mConetxt,message,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(Object data, String message) {
                Toast.makeText(mConetxt, "评论成功", Toast.LENGTH_SHORT).show();
                // Reports result code 201 to the launching screen before closing.
                setResult(201);
                finish();
            }
        });
    }


}
