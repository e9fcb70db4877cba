/*
 * Shows the "code" string from the launching intent as a one-dimensional barcode image with the
 * same text below it, and closes the screen when the container is tapped.
 */
package com.sc.meihaomall.ui.mine;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sc.meihaomall.R;
import com.sc.meihaomall.common.BaseActivity;
import com.sc.meihaomall.databinding.ActivityOneCodeBinding;
import com.sc.meihaomall.util.BitmapUtil;

public class OneCodeActivity extends BaseActivity {

    ActivityOneCodeBinding binding;

    private String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_one_code);
        getSupportActionBar().hide();
        init();
    }

    private void init() {
        initBar();
        immersionBar.fitsSystemWindows(true).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.white).keyboardEnable(true).init();
        code = getIntent().getStringExtra("code");
        // Any exception from building the bitmap is swallowed; because setText comes after it
        // inside the try, the text is shown only when the bitmap call succeeds.
        try {
            binding.imgCode.setImageBitmap(BitmapUtil.CreateOneDCode(mConetxt, code));
            binding.tvCode.setText(code);
        } catch (Exception e) {
        }

        binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Not called from init, which sets up the click handling directly.
     */
    private void initEvent() {
    }
}
