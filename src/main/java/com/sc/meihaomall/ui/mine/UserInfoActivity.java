/*
 * Shows the user's profile from a UserInfoBean passed in the launching Intent under "bean", and
 * lets the user change the photo, name or phone, or open the password screen. A photo picked
 * through PictureSelector comes back to onActivityResult with CHOOSE_REQUEST. Its compressed file
 * is uploaded, and on success the returned file name, prefixed with BASE_IMG_UPLOAD_URL, is stored
 * in userInfoBean and the whole bean is saved as JSON. Name and phone edits go to
 * UpdateUserInfoActivity with request code 101, and the bean it returns replaces the current one
 * and redraws the views. userInfoBean is the state shared by the click handlers, the upload
 * callback and the save call, and each request sends the token stored in SharedPreferences.
 */
package com.sc.meihaomall.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.sc.meihaomall.R;
import com.sc.meihaomall.common.BaseActivity;
import com.sc.meihaomall.databinding.ActivityUserinfoBinding;
import com.sc.meihaomall.net.base.ResponseListener;
import com.sc.meihaomall.net.bean.UploadFileBean;
import com.sc.meihaomall.net.bean.UserInfoBean;
import com.sc.meihaomall.net.common.BaseUrlConfig;
import com.sc.meihaomall.net.subscribe.ApiSubscribe;
import com.sc.meihaomall.ui.login.LoginForgetPwdActivity;
import com.sc.meihaomall.util.GsonUtils;
import com.sc.meihaomall.util.SharedPreferencesUtil;
import com.sc.meihaomall.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class UserInfoActivity extends BaseActivity {

    ActivityUserinfoBinding binding;
    /**
     * Holds the picker's last result; it is passed back to selectionMedia so the gallery reopens
     * with the previous pick marked, and it is replaced on each successful return.
     */
    private List<LocalMedia> selectList=new ArrayList<>();
    /**
     * Current profile: set from the launching Intent, replaced by results from
     * UpdateUserInfoActivity, and changed by the photo upload before being saved.
     */
    private UserInfoBean userInfoBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_userinfo);
        getSupportActionBar().hide();
        init();
        initEvent();
    }

    private void init(){
        initBar();
        immersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true,0.2f)
                .statusBarColor(R.color.top_color)
                .keyboardEnable(true)
        .init();
        // Must run before initUser and before any click handler, since initUser reads the bean
        // directly, so the launcher has to put a UserInfoBean under "bean".
        userInfoBean= (UserInfoBean) getIntent().getSerializableExtra("bean");
        initUser(userInfoBean);
    }

    private void initUser(UserInfoBean bean){
        // With an empty photo value the layout's own image stays; otherwise the stored value goes
        // through StringUtil.getImageUrl before Glide loads it.
        if (!TextUtils.isEmpty(bean.getUserPhoto())){
            Glide.with(mConetxt)
                    .load(StringUtil.getImageUrl(bean.getUserPhoto()))
                    .into(binding.imgHead);

        }


        // A blank name shows the fixed fallback label after the prefix instead of an empty value.
        if (!TextUtils.isEmpty(bean.getUserName())){
            binding.tvName.setText("用户名:    "+bean.getUserName());
        }else {
            binding.tvName.setText("用户名:    "+"游客");
        }
        binding.tvPhone.setText("手机号码:     "+bean.getUserMobile());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initEvent(){
        binding.flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Single-image gallery with compression on; the result returns to onActivityResult
                // under CHOOSE_REQUEST, and only the compressed path is used.
                PictureSelector.create(UserInfoActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .selectionMedia(selectList)
                        .compress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
        binding.llName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag string tells UpdateUserInfoActivity which row opened it ("1" here, "2"
                // for phone); request code 101 routes the returned bean back through
                // onActivityResult.
                Intent intent=new Intent(mConetxt,UpdateUserInfoActivity.class);
                intent.putExtra("flag","1");
                intent.putExtra("bean",userInfoBean);
                startActivityForResult(intent,101);
            }
        });
        binding.llPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mConetxt,UpdateUserInfoActivity.class);
                intent.putExtra("flag","2");
                intent.putExtra("bean",userInfoBean);
                startActivityForResult(intent,101);
            }
        });
        binding.llPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started without a request code, so nothing from this screen comes back to
                // onActivityResult.
                Intent intent=new Intent(mConetxt, LoginForgetPwdActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode,
                                    int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Two cases are handled, the picker under CHOOSE_REQUEST and the edit screen under 101;
        // results other than RESULT_OK are ignored in both.
        if (requestCode==PictureConfig.CHOOSE_REQUEST&&resultCode==RESULT_OK){
            selectList = PictureSelector.obtainMultipleResult(data);
            // A null or empty selection skips the upload; with maxSelectNum(1) only the first item
            // is ever used.
            if (selectList!=null&&selectList.size()>0){
                uploadFile(selectList.get(0).getCompressPath());
            }
        }else if (requestCode==101&&resultCode==RESULT_OK){
            if (data!=null){
                // Replaces the whole bean, so a later photo upload saves the edited values rather
                // than the old ones.
                userInfoBean= (UserInfoBean) data.getSerializableExtra("bean");
                initUser(userInfoBean);
            }
        }
    }

    /**
     * 上传头像
     * @param path
     */
    private void uploadFile(String path){
        // uploadHeadFile sends the file at path with the stored token, which defaults to the empty
        // string when none is saved.
        ApiSubscribe subscribe=new ApiSubscribe(this);
        Log.i("TAG",path);
        subscribe.uploadHeadFile(this, path, SharedPreferencesUtil.getData("token","").toString(),new ResponseListener<UploadFileBean>() {
            @Override
            public void onNetFault(String errorMsg, int requestCode) {
                Toast.makeText(mConetxt,errorMsg,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String errorMsg, int requestCode) {
                Toast.makeText(mConetxt,errorMsg,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(UploadFileBean data, String msg) {
                // The shown image and the stored photo use the same value, BASE_IMG_UPLOAD_URL
                // followed by the file name the server returned, e.g. the prefix plus "a.jpg".
                Glide.with((Context) mConetxt)
                        .load(BaseUrlConfig.BASE_IMG_UPLOAD_URL+data.getFilename())
                        .into(binding.imgHead);
                userInfoBean.setUserPhoto(BaseUrlConfig.BASE_IMG_UPLOAD_URL+data.getFilename());
                // The upload only changes the local bean; this call sends the bean, now carrying
                // the new photo, to saveUserInfo.
                updateUserInfo();
            }
        });
    }

    private void updateUserInfo(){
        // Serialises the whole userInfoBean with Gson, so every field is sent again, not only the
        // photo; success only shows a toast.
        new ApiSubscribe(this).saveUserInfo(this, GsonUtils.getInstance().gsonToString(userInfoBean), SharedPreferencesUtil.getData("token","").toString(), new ResponseListener<Object>() {
            @Override
            public void onNetFault(String errorMsg, int requestCode) {
                Toast.makeText(mConetxt,errorMsg,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String errorMsg, int requestCode) {
                Toast.makeText(mConetxt,errorMsg,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(Object data, String msg) {
                Toast.makeText(mConetxt,"更新成功",Toast.LENGTH_SHORT).show();
            }
        });
    }

}
