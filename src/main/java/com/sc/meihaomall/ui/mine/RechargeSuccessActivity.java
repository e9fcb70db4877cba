/*
 * Shows the outcome of a recharge (the channel name, the amount added and the resulting balance)
 * from the "typeName", "rechargePrice" and "balance" extras that RechargeCzkActivity supplies;
 * both the back control and the main button just close the screen.
 */
package com.sc.meihaomall.ui.mine;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sc.meihaomall.R;
import com.sc.meihaomall.common.BaseActivity;
import com.sc.meihaomall.databinding.ActivityRechargeSuccessBinding;

public class RechargeSuccessActivity extends BaseActivity {

    ActivityRechargeSuccessBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(RechargeSuccessActivity.this, R.layout.activity_recharge_success);
        getSupportActionBar().hide();
        init();
        initListener();

    }

    private void init() {
        initBar();
        immersionBar.fitsSystemWindows(true).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.white).keyboardEnable(true).init();

        String typeName = getIntent().getStringExtra("typeName");
        // getStringExtra yields null for a missing or non-string extra, and the concatenation
        // below would then show "null" after the currency sign.
        String rechargePrice = getIntent().getStringExtra("rechargePrice");
        String balance = getIntent().getStringExtra("balance");
        binding.tvType.setText(typeName);
        binding.tvPrice.setText("￥" + rechargePrice);
        binding.tvBalance.setText("￥" + balance);

    }

    private void initListener() {
        binding.flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // RechargeCzkActivity has already finished, so closing here returns to the screen that
        // opened the recharge form.
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

}
