/*
 * Daily sign-in screen. initData starts two independent requests, so either response can arrive
 * first. The sign list fills a seven-column grid, the date header and the state of the sign
 * button. The user info fills the name and avatar and is stored in userInfoBean. That field gates
 * the sign button and is sent as JSON in the sign request. After a successful sign-in, a dialog
 * shows the points from list entries 1 and 2, and the list is fetched again so the button reflects
 * the new state.
 */
package com.sc.meihaomall.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sc.meihaomall.R;
import com.sc.meihaomall.adapter.SignAdapter;
import com.sc.meihaomall.common.BaseActivity;
import com.sc.meihaomall.databinding.ActivitySignBinding;
import com.sc.meihaomall.dialog.SignSuccessDialog;
import com.sc.meihaomall.net.base.ResponseListener;
import com.sc.meihaomall.net.bean.SignBean;
import com.sc.meihaomall.net.bean.UserInfoBean;
import com.sc.meihaomall.net.subscribe.ApiSubscribe;
import com.sc.meihaomall.util.DateUtil;
import com.sc.meihaomall.util.FJsonUtils;
import com.sc.meihaomall.util.SharedPreferencesUtil;
import com.sc.meihaomall.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class SignActivity extends BaseActivity{
    ActivitySignBinding binding;

    /**
     * Null until getUserInfo succeeds; until then the sign button click does nothing.
     */
    private UserInfoBean userInfoBean;
    private SignAdapter signAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign);
        getSupportActionBar().hide();

        init();
        initEvent();
    }

    private void init() {
        initBar();
        immersionBar.fitsSystemWindows(true).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.main_red)
                .keyboardEnable(true).init();
        initRecyclerView();

        initData();
    }

    private void initData() {
        getList();
        getUserInfo();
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
                if (userInfoBean != null) {
                    onSign();
                }
            }
        });

        binding.tvRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mConetxt, WebViewActivity.class);
                intent.putExtra("url","http://app.shop.example/profile/upload/20210427/cms/text.html?id=750955C66E9C4CDDAE50A849956AEB16");
                startActivity(intent);
            }
        });
    }

    /**
     * The two point strings reach the dialog through its argument bundle under the keys point1 and
     * point2.
     */
    private void showSignDialog(String point1, String point2){
        SignSuccessDialog signSuccessDialog=new SignSuccessDialog();
        Bundle bundle=new Bundle();
        bundle.putString("point1", point1);
        bundle.putString("point2", point2);
        signSuccessDialog.setArguments(bundle);
        signSuccessDialog.show(getFragmentManager(),"dialog");
    }

    private void initRecyclerView() {
        // Seven entries per grid row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 7);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);

        signAdapter = new SignAdapter(new ArrayList<>());
        signAdapter.openLoadAnimation();
        binding.recyclerView.setAdapter(signAdapter);
    }

    private void getList() {
        ApiSubscribe apiSubscribe=new ApiSubscribe(this);
        apiSubscribe.getSignList(SignActivity.this, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<List<SignBean>>() {
            @Override
            public void onNetFault(String info, int errorCode) {
                Log.v("zzz", "onNetFault"+info);
                Toast.makeText(mConetxt, info, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String info, int errorCode) {
                Log.v("zzz", "onNetFault"+info);
                Toast.makeText(mConetxt, info, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(List<SignBean> data, String info) {
                // The adapter is given the list before the null check, so a null response is
                // passed to it as is.
                signAdapter.setNewData(data);
                signAdapter.notifyDataSetChanged();

                if (data != null) {
                    // The header uses the entry at index 1, so this needs at least two entries.
                    // For a signTime shaped "yyyy-MM-dd HH:mm:ss", splitting on the space keeps
                    // "yyyy-MM-dd", and splitting that on "-" gives year, month and day at indexes
                    // 0, 1 and 2.
                    String[] time = data.get(1).getSignTime().split(" ");
                    String date = time[0];
                    String[] dateStrArr = date.split("-");
                    binding.tvDay.setText(dateStrArr[2]);
                    binding.tvWeek.setText(DateUtil.Week(date));
                    // Month then year, separated by a space.
                    binding.tvMonth.setText(dateStrArr[1] + " " + dateStrArr[0]);

                    // signResult is parsed as a number, so "1" and "1.0" both count as 1 and leave
                    // the button active. Any other value disables it with the already-signed text.
                    if (Float.parseFloat(data.get(1).getSignResult())==1) {
                        binding.button.setText("立即签到");
                    } else {
                        binding.button.setText("今日已签到");
                        binding.button.setEnabled(false);
                    }
                }
            }
        });
    }

    private void getUserInfo() {
        ApiSubscribe apiSubscribe = new ApiSubscribe(SignActivity.this);
        apiSubscribe.getUserInfo(SignActivity.this, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<UserInfoBean>() {
            @Override
            public void onNetFault(String info, int errorCode) {
                Log.v("zzz", "onNetFault" + info);
                Toast.makeText(mConetxt, info, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String info, int errorCode) {
                Log.v("zzz", "onNetFault" + info);
                Toast.makeText(mConetxt, info, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(UserInfoBean data, String info) {
                userInfoBean = data;
                // An empty or null name shows the fixed guest label instead.
                if (TextUtils.isEmpty(data.getUserName())) {
                    binding.tvName.setText("游客");
                } else {
                    binding.tvName.setText(data.getUserName());
                }
                if (!TextUtils.isEmpty(data.getUserPhoto())) {
                    // Addresses already starting with "http" are loaded as given; other paths go
                    // through StringUtil.getImageUrl first.
                    if (data.getUserPhoto().startsWith("http")) {
                        Glide.with(SignActivity.this).load(data.getUserPhoto()).into(binding.img);
                    } else {
                        Glide.with(SignActivity.this).load(StringUtil.getImageUrl(data.getUserPhoto())).into(binding.img);
                    }
                }
            }
        });
    }

    private void onSign() {
        ApiSubscribe apiSubscribe = new ApiSubscribe(SignActivity.this);
        // The whole cached user object is serialized to JSON as the request body.
        apiSubscribe.onSign(SignActivity.this, FJsonUtils.toJson(userInfoBean), SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<Object>() {
            @Override
            public void onNetFault(String info, int errorCode) {
                Log.v("zzz", "onNetFault" + info);
                Toast.makeText(mConetxt, info, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String info, int errorCode) {
                Log.v("zzz", "onNetFault" + info);
                Toast.makeText(mConetxt, info, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(Object data, String info) {
                //弹窗
                showSignDialog(signAdapter.getData().get(1).getSignPoint(), signAdapter.getData().get(2).getSignPoint());

                //修改按钮文字
                getList();
            }
        });
    }

}
