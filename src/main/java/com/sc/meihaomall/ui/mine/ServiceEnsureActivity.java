/*
 * Shows a fixed vertical list through ServiceEnsureAdapter, filled once when the screen is
 * created; nothing is loaded from the network and nothing changes afterwards.
 */
package com.sc.meihaomall.ui.mine;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sc.meihaomall.R;
import com.sc.meihaomall.adapter.ServiceEnsureAdapter;
import com.sc.meihaomall.common.BaseActivity;
import com.sc.meihaomall.databinding.ActivityServiceEnsureBinding;

import java.util.ArrayList;
import java.util.List;

public class ServiceEnsureActivity extends BaseActivity{

    ActivityServiceEnsureBinding binding;

    private ServiceEnsureAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Unlike the other screens in this package, no status bar styling is applied here.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_ensure);
        getSupportActionBar().hide();

        init();
    }

    private void init() {

        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);

        mAdapter = new ServiceEnsureAdapter(new ArrayList<>());
        mAdapter.openLoadAnimation();

        // Five bare Objects carry no fields, so only their count shapes the list: it always shows
        // five rows.
        List<Object> list = new ArrayList<>();
        list.add(new Object());
        list.add(new Object());
        list.add(new Object());
        list.add(new Object());
        list.add(new Object());
        mAdapter.setNewData(list);
        mAdapter.notifyDataSetChanged();
        binding.recyclerView.setAdapter(mAdapter);
    }

}
