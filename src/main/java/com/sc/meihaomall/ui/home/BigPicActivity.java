/*
 * Full-screen image viewer: loads the image named by the "url" extra into binding.img with Glide,
 * and a tap on either the image or the surrounding container closes the screen.
 */
package com.sc.meihaomall.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.sc.meihaomall.R;
import com.sc.meihaomall.common.BaseActivity;
import com.sc.meihaomall.databinding.ActivityBigPicBinding;

public class BigPicActivity extends BaseActivity {

    ActivityBigPicBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_big_pic);
        getSupportActionBar().hide();
        init();
    }

    private void init(){
        initBar();

        // The url is passed to Glide exactly as received in the starting intent.
        String url=getIntent().getStringExtra("url");
        //加载图片
        Glide.with(mConetxt).load(url).into(binding.img);

        binding.img.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });

        // The container gets its own close listener, so a tap outside the image also finishes the
        // screen.
        binding.container.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
    }
}
