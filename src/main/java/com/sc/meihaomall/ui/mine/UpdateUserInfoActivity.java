/*
 * Lets the user edit one profile field, either the user name or the mobile number, as chosen by
 * the "flag" extra, and then saves the whole profile to the server. init reads the passed bean and
 * the flag, shows only the matching input and pre-fills it. The button listener validates the
 * input and writes it into that same bean. updateUserInfo then uploads the bean as JSON with the
 * stored token, and on success it returns the bean to the caller as the result and closes the
 * screen.
 */
package com.sc.meihaomall.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.sc.meihaomall.R;
import com.sc.meihaomall.common.BaseActivity;
import com.sc.meihaomall.databinding.ActivityUpdateUserinfoBinding;
import com.sc.meihaomall.net.base.ResponseListener;
import com.sc.meihaomall.net.bean.UserInfoBean;
import com.sc.meihaomall.net.subscribe.ApiSubscribe;
import com.sc.meihaomall.util.GsonUtils;
import com.sc.meihaomall.util.SharedPreferencesUtil;

public class UpdateUserInfoActivity extends BaseActivity {

    ActivityUpdateUserinfoBinding binding;
    /**
     * Selects the edited field: "1" means the user name and "2" means the mobile number. It is
     * read once in init and checked again on every button press.
     */
    private String flag;
    /**
     * Profile received from the caller; edits are written into this object before upload, and the
     * same object is returned in the result.
     */
    private UserInfoBean userInfoBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_update_userinfo);
        getSupportActionBar().hide();
        init();
        initEvent();

    }

    private void init() {
        initBar();
        immersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.top_color)
                .keyboardEnable(true).init();
        userInfoBean= (UserInfoBean) getIntent().getSerializableExtra("bean");
        flag=getIntent().getStringExtra("flag");

        // Only the values "1" and "2" are handled; for any other value the title and both inputs
        // keep their layout defaults.
        switch (flag){
            case "1":
                binding.tvTitle.setText("用户名");
                binding.etName.setVisibility(View.VISIBLE);
                binding.etPhone.setVisibility(View.GONE);
                // A null or empty stored value leaves the input with its layout text instead of
                // overwriting it.
                if (!TextUtils.isEmpty(userInfoBean.getUserName())){
                    binding.etName.setText(userInfoBean.getUserName());
                }
                break;
            case "2":
                binding.tvTitle.setText("手机号码");
                binding.etName.setVisibility(View.GONE);
                binding.etPhone.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(userInfoBean.getUserMobile())){
                    binding.etPhone.setText(userInfoBean.getUserMobile());
                }
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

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

                if (flag.equals("1")){
                    if (TextUtils.isEmpty(binding.etName.getText().toString())){
                        Toast.makeText(mConetxt,"修改的内容不能为空",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The bean is changed before the request is sent, so a failed save still
                    // leaves the edited value in this in-memory bean.
                    userInfoBean.setUserName(binding.etName.getText().toString());
                }else if (flag.equals("2")){
                    if (TextUtils.isEmpty(binding.etPhone.getText().toString())){
                        Toast.makeText(mConetxt,"修改的内容不能为空",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Only a length of exactly 11 characters passes; for example, a 10-character
                    // entry shows the error toast and returns before the bean is touched.
                    if (binding.etPhone.getText().toString().length() == 11){

                    }else {
                        Toast.makeText(mConetxt,"请输入正确的手机号码",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    userInfoBean.setUserMobile(binding.etPhone.getText().toString());
                }

               // Reached only after the checks for the current flag pass; with any other flag
               // value the bean is sent unchanged.
               updateUserInfo();
           }
       });


    }

    private void updateUserInfo() {
        ApiSubscribe apiSubscribe=new ApiSubscribe(this);
        // The full bean is serialized, not just the edited field, so the server receives every
        // profile value in one request.
        apiSubscribe.saveUserInfo(this, GsonUtils.getInstance().gsonToString(userInfoBean),
                SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<Object>() {
                    @Override
                    public void onNetFault(String msg, int tag) {
                        Toast.makeText(mConetxt,msg,Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onDataFault(String msg, int tag) {
                        Toast.makeText(mConetxt,msg,Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onDataSuccess(Object data, String tag) {
                       Toast.makeText(mConetxt,"更新成功",Toast.LENGTH_SHORT).show();
                       // Reuses the launching intent, so its other extras go back unchanged while
                       // "bean" is replaced by the edited copy; -1 equals RESULT_OK.
                       Intent intent=getIntent();
                       intent.putExtra("bean",userInfoBean);
                       setResult(-1,intent);
                       finish();
                    }
                });

    }
}
