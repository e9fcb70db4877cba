/*
 * Shows the add-invoice screen with a person or company choice. Tapping either row swaps the
 * selected and unselected icons, records the choice in billType, and shows the company section
 * only for the company option.
 */
package com.sc.meihaomall.ui.mine;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sc.meihaomall.R;
import com.sc.meihaomall.common.BaseActivity;
import com.sc.meihaomall.databinding.ActivityAddBillBinding;

public class AddBillActivity extends BaseActivity {
    ActivityAddBillBinding binding;

    /**
     * 1 for person, the initial choice, and 2 for company; set only by the two row handlers.
     */
    private int billType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_bill);
        getSupportActionBar().hide();
        init();
        initEvent();
    }

    private void init() {
        initBar();
        immersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .keyboardEnable(true)
                .init();
    }

    private void initEvent() {
        binding.flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                billType = 1;
                binding.cbPerson.setImageResource(R.mipmap.ic_select);
                binding.cbCompany.setImageResource(R.mipmap.ic_unselected);
                // Hides the company section while the person option is chosen; the company handler
                // makes it visible again.
                binding.llCompanySelection.setVisibility(View.GONE);
            }
        });
        binding.llCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                billType = 2;
                binding.cbPerson.setImageResource(R.mipmap.ic_unselected);
                binding.cbCompany.setImageResource(R.mipmap.ic_select);
                binding.llCompanySelection.setVisibility(View.VISIBLE);
            }
        });
    }
}
