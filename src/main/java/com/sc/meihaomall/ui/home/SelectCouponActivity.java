/*
 * Lets the user pick one coupon from a list passed in as JSON and returns it to the caller. init
 * builds the vertical list, and initEvent then registers placeholder listeners on it. init next
 * parses the "data" extra into CouponManJianBean items and installs the working click handlers.
 * Tapping a row or its button puts the chosen coupon under "bean" in the launching intent and
 * finishes with RESULT_OK. Leaving through the back button sets no result.
 */
package com.sc.meihaomall.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.meihaomall.R;
import com.sc.meihaomall.adapter.SelectCouponAdapter;
import com.sc.meihaomall.common.BaseActivity;
import com.sc.meihaomall.databinding.ActivitySelectCouponBinding;
import com.sc.meihaomall.net.bean.CouponManJianBean;
import com.sc.meihaomall.util.FJsonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectCouponActivity extends BaseActivity {

    ActivitySelectCouponBinding binding;
    private SelectCouponAdapter mAdapter;
    /**
     * Coupons parsed from the "data" extra and handed to the adapter as its list.
     */
    private List<CouponManJianBean> mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_coupon);
        getSupportActionBar().hide();
        init();
    }

    private void init() {
        initBar();
        immersionBar
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.main_red)
                .keyboardEnable(true)
                .init();
        initRecyclerView();
        // Must run after initRecyclerView because it registers on mAdapter. The listeners it sets
        // are replaced by the ones below, since the adapter keeps one listener of each kind.
        initEvent();
        mData = FJsonUtils.fromJsonList(getIntent().getStringExtra("data"), CouponManJianBean.class);
        mAdapter.setNewData(mData);
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reuses the intent that started this screen as the result, so the caller also
                // gets back its own extras, including "data".
                Intent intent = getIntent();
                // The cast to Serializable lets the coupon travel as an intent extra; position
                // indexes the adapter's current data.
                intent.putExtra("bean", (Serializable) mAdapter.getData().get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Only the row's btn child selects; it returns the coupon the same way a row
                    // tap does.
                    case R.id.btn:
                        Intent intent = getIntent();
                        intent.putExtra("bean", (Serializable) mAdapter.getData().get(position));
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(SelectCouponActivity.this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Created with an empty list so initEvent can register on it before the coupons are parsed
        // in init.
        mAdapter = new SelectCouponAdapter(new ArrayList<>());
        mAdapter.openLoadAnimation();
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(new ArrayList<>());
        mAdapter.notifyDataSetChanged();

    }

    private void initEvent() {
        binding.flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Empty handlers; init installs the working ones right after this method returns.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.btn:
                        break;

                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
