/*
 * Fetches the user's wallet totals once, when the screen is created, and shows them. getWallet
 * sends an empty parameter map with the stored token. On success the total and three asset values
 * read from userAssets fill four text views, while network or data faults only show the error text
 * as a toast. The back button just closes the screen.
 */
package com.sc.meihaomall.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.sc.meihaomall.R;
import com.sc.meihaomall.common.BaseActivity;
import com.sc.meihaomall.databinding.ActivityMineWalletBinding;
import com.sc.meihaomall.net.base.ResponseListener;
import com.sc.meihaomall.net.bean.WalletBean;
import com.sc.meihaomall.net.subscribe.ApiSubscribe;
import com.sc.meihaomall.util.SharedPreferencesUtil;

import java.util.HashMap;

public class WalletActivity extends BaseActivity {

    ActivityMineWalletBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DataBindingUtil.setContentView(this,R.layout.activity_mine_wallet);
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
        // Called only from onCreate, so the values are not refreshed when the user returns to this
        // screen; reopening the activity loads them again.
        getWallet();
    }

    private void initEvent(){
        binding.flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getWallet(){
        // An empty map carries no parameters, so the request relies on the token, which defaults
        // to "" when none is stored.
        new ApiSubscribe(this).getWallet(this,new HashMap<String,String>(), SharedPreferencesUtil.getData("token","").toString(), new ResponseListener<WalletBean>() {
            @Override
            public void onNetFault(String errorMsg, int requestCode) {
                Toast.makeText(mConetxt,errorMsg,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String errorMsg, int requestCode) {
                Toast.makeText(mConetxt,errorMsg,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(WalletBean data, String msg) {
                // Values are shown exactly as returned; the next three lines each call
                // getUserAssets(), so a successful response has to include it.
                binding.tvAmount.setText(data.getTotalAmount());
                binding.tvLinqian.setText(data.getUserAssets().getChangeCard());
                binding.tvBalance.setText(data.getUserAssets().getBalance());
                binding.tvGift.setText(data.getUserAssets().getGiftCard());
            }
        });
    }
}
