/*
 * Inflates the credentials layout through data binding and hides the action bar. init has an empty
 * body, so no data is loaded and no click handlers are set here.
 */
package com.sc.meihaomall.ui.mine;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.sc.meihaomall.R;
import com.sc.meihaomall.common.BaseActivity;
import com.sc.meihaomall.databinding.ActivityCredentialsBinding;

public class CredentialsActivity extends BaseActivity {
    ActivityCredentialsBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_credentials);
        getSupportActionBar().hide();
        init();
    }

    private void init() {

    }


}
