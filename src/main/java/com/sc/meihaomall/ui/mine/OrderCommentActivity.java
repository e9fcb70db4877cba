/*
 * Lets the user rate and review an order, optionally attaching up to nine gallery images. onCreate
 * reads the order from the intent extra "bean", builds a three-column image grid and asks for
 * camera and storage permissions. The gallery picker's result replaces selectList. The submit
 * button either sends the comment at once or first uploads every selected image, collecting the
 * returned filenames in imgNetUrl. Once that count matches selectList, it posts the comment as
 * JSON and closes the screen on success.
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
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.sc.meihaomall.R;
import com.sc.meihaomall.adapter.GridImageAdapter;
import com.sc.meihaomall.common.BaseActivity;
import com.sc.meihaomall.databinding.ActivityOrderCommentBinding;
import com.sc.meihaomall.net.base.ResponseListener;
import com.sc.meihaomall.net.bean.OrderBean;
import com.sc.meihaomall.net.bean.ReqOrderCommentBean;
import com.sc.meihaomall.net.bean.UploadFileBean;
import com.sc.meihaomall.net.subscribe.ApiSubscribe;
import com.sc.meihaomall.util.GsonUtils;
import com.sc.meihaomall.util.SharedPreferencesUtil;
import com.sc.meihaomall.widget.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderCommentActivity extends BaseActivity {

    ActivityOrderCommentBinding binding;
    /**
     * Ties the requestPermissions call to the matching branch in onRequestPermissionsResult.
     */
    private final int REQUEST_CODE_ASK_RUNTIME_PERMISSIONS = 124;
    private OrderBean mBean;
    /**
     * Replaced by each picker result and passed back to the picker as the preselection, so
     * reopening the gallery keeps the earlier picks.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Server filenames returned by uploads; its size is compared with selectList to detect that
     * every upload has finished.
     */
    private List<String> imgNetUrl = new ArrayList<>();
    private GridImageAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_comment);
        getSupportActionBar().hide();

        init();
        initEvent();

        // Runs after init, so the screen is already built when the system permission prompt
        // appears.
        checkRuntimePermission();
    }

    private void init() {
        initBar();
        immersionBar
                .fitsSystemWindows(true)//解决布局与状态栏重叠问题
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.top_color)
                .keyboardEnable(true)
                .init();
        // The caller must pass a serializable OrderBean under "bean"; without it mBean is null and
        // the next line throws a NullPointerException.
        mBean = (OrderBean) getIntent().getSerializableExtra("bean");
        binding.tvNo.setText("订单编号:" + mBean.getOrderno());
        initPicsList();
    }

    /**
     * 如果需要的话，请求危险权限
     */
    private void checkRuntimePermission() {
        // Below Android 6.0 these permissions are granted at install time, so there is nothing to
        // ask for.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }

        List<String> permissionsNeeded = new ArrayList<>();

        addPermissionIfRequired(permissionsNeeded, Manifest.permission.CAMERA);
        addPermissionIfRequired(permissionsNeeded, Manifest.permission.READ_EXTERNAL_STORAGE);
        addPermissionIfRequired(permissionsNeeded, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Everything is already granted, so no prompt is shown and onRequestPermissionsResult is
        // not reached.
        if (permissionsNeeded.isEmpty()) {
            return;
        }
        ActivityCompat.requestPermissions(this, permissionsNeeded.toArray(new String[permissionsNeeded.size()]), REQUEST_CODE_ASK_RUNTIME_PERMISSIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (REQUEST_CODE_ASK_RUNTIME_PERMISSIONS == requestCode) {
            // Prefilled as granted so permissions that were not requested (already held) count as
            // granted; the loop below then overwrites the ones actually requested.
            Map<String, Integer> perms = new HashMap<>();
            perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
            perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            for (int i = 0; i < permissions.length; i++) {
                perms.put(permissions[i], grantResults[i]);
            }
            // Only the write-storage result decides. If camera or read access is denied but write
            // is granted, no dialog is shown.
            if (perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // The dialog has only a button that opens this app's system settings page, and it
            // cannot be dismissed by tapping outside.
            AlertDialog dialog = new AlertDialog.Builder(this).setMessage("需要相机权限保存正常使用，否则将无法正常使用美好APP").setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                    try {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            })
                    .create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Adds the permission to the list when it is not yet granted; returns true only when it is
     * already held.
     */
    private boolean addPermissionIfRequired(List<String> permissionsNeeded, String permission) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            permissionsNeeded.add(permission);
            return false;
        } else {
            return true;
        }
    }

    private void initPicsList() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mConetxt, 3, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        // The adapter calls onAddPicClickListener when its add tile is tapped, which opens the
        // picker.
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
                // With no images the comment goes out straight away and commentImgs is left unset.
                if (selectList.size() == 0) {
                    sendOrderComment();
                } else {
                    // drop urls left over from an earlier attempt
                    imgNetUrl.clear();
                    // Starts one upload per image, using the compressed file that the picker
                    // produces because compress(true) is set.
                    for (int i = 0; i < selectList.size(); i++) {
                        uploadFile(selectList.get(i).getCompressPath());
                    }
                }
            }
        });
    }

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Opens the image-only gallery with at most nine picks and the current selection
            // pre-checked; 188 must match the check in onActivityResult.
            PictureSelector.create(OrderCommentActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(9)
                    .selectionMedia(selectList)
                    .compress(true)
                    .forResult(188);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 188 && resultCode == Activity.RESULT_OK) {
            // The grid is refreshed and shown only when at least one image came back.
            selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0) {
                mAdapter.setList(selectList);
                mAdapter.notifyDataSetChanged();
                binding.recyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 上传图片
     */
    private void uploadFile(String path) {
        ApiSubscribe subscribe = new ApiSubscribe(this);
        Log.i("TAG", path);
        // Sends the local file path with the token stored under "token" in SharedPreferences.
        subscribe.uploadFile(this, path, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<UploadFileBean>() {
            @Override
            public void onNetFault(String message, int code) {
                // A failed upload adds no filename, so the count never reaches selectList's size
                // and this press sends no comment; pressing again clears the list and re-uploads
                // all images.
                Toast.makeText(mConetxt, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String message, int code) {
                Toast.makeText(mConetxt, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(UploadFileBean data, String msg) {
                // The comment is sent once the count equals the selection size. With three images,
                // for example, the third success triggers sendOrderComment.
                imgNetUrl.add(data.getFilename());
                if (imgNetUrl.size() == selectList.size()){
                    sendOrderComment();
                }
            }
        });
    }

    private void sendOrderComment() {
        ApiSubscribe subscribe = new ApiSubscribe(this);
        ReqOrderCommentBean bean = new ReqOrderCommentBean();
        bean.setOrderCode(mBean.getOrderCode());
        // The star count is cast to int, which drops any fraction, and then sent as text, for
        // example 4 becomes "4".
        bean.setCommentLevel(String.valueOf((int) binding.ratingbar.getStarSelectedNum()));
        bean.setCommentContent(binding.etRemark.getText().toString());
        if (imgNetUrl.size() >0){
            // Joins the filenames with commas and no trailing separator, so [a.jpg, b.jpg] becomes
            // "a.jpg,b.jpg".
            StringBuilder sb = new StringBuilder();
            for (int i=0 ;i< imgNetUrl.size(); i++){
                if (i== 0)
                    sb.append(imgNetUrl.get(i));
                else
                    sb.append("," + imgNetUrl.get(i));
            }
            bean.setCommentImgs(sb.toString());
        }
        Log.i("TAG", GsonUtils.getInstance().gsonToString(bean));
        // The request body is the Gson JSON of the bean, sent with the same stored token as the
        // uploads.
        subscribe.sendOrderComment(this, GsonUtils.getInstance().gsonToString(bean), SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<Object>() {
            @Override
            public void onNetFault(String message, int code) {
                Toast.makeText(mConetxt, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String message, int code) {
                Toast.makeText(mConetxt, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(Object data, String msg) {
                // On success a toast is shown and the activity finishes, returning to the previous
                // screen.
                Toast.makeText(mConetxt, "发送成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }
}
