/*
 * Lists the user's delivery addresses and lets them be added, edited or deleted, or, when opened
 * with form 1, picked and returned to the caller. Every onResume resets to page 1 and reloads, so
 * changes made in AddAddressActivity appear on return. getAddressList then keeps requesting pages
 * while each one comes back full. Deleting goes through a confirm dialog and reloads from page 1
 * on success.
 */
package com.sc.meihaomall.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.meihaomall.R;
import com.sc.meihaomall.adapter.AddressAdapter;
import com.sc.meihaomall.common.BaseActivity;
import com.sc.meihaomall.databinding.ActivityAddressListBinding;
import com.sc.meihaomall.dialog.ConfirmDialog;
import com.sc.meihaomall.net.base.ResponseListener;
import com.sc.meihaomall.net.bean.AddressBean;
import com.sc.meihaomall.net.bean.PageListVO;
import com.sc.meihaomall.net.subscribe.ApiSubscribe;
import com.sc.meihaomall.util.SharedPreferencesUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AddressListActivity extends BaseActivity {
    ActivityAddressListBinding binding;
    private AddressAdapter mAdapter;
    /**
     * Page being requested. Reset to 1 before a reload, then advanced while full pages of 15 come back.
     */
    private int pageNum = 1;
    /**
     * Read from the "form" extra, 0 when absent. Only 1 makes a row tap return the address as a
     * result; otherwise a row tap does nothing.
     */
    private int form;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_address_list);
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

        form = getIntent().getIntExtra("form", 0);
        initRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset before reloading, so that onDataSuccess replaces the list rather than appending to
        // old data. This also covers the first load after onCreate.
        pageNum = 1;
        getAddressList();
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        // Starts empty; getAddressList fills it once onResume runs.
        mAdapter = new AddressAdapter(new ArrayList<>());
        mAdapter.openLoadAnimation();
        mAdapter.setNewData(new ArrayList<>());
        mAdapter.notifyDataSetChanged();
        binding.recyclerView.setAdapter(mAdapter);
    }

    private void initEvent() {
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mConetxt, AddAddressActivity.class);
                startActivity(intent);
            }
        });
        binding.flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks are told apart by view id; any other id falls through unhandled.
                switch (view.getId()) {
                    case R.id.btn_delete:
                        ConfirmDialog dialog = new ConfirmDialog();
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("title", "确定删除该地址吗？");
                        dialog.setArguments(bundle1);
                        dialog.setListener(new ConfirmDialog.OnSuccessListener() {
                            @Override
                            public void onConfirm() {
                                // The position captured at click time is looked up again in the
                                // adapter's current data when the user confirms.
                                deleteAddress(mAdapter.getData().get(position).getAddrCode());
                            }
                        });
                        dialog.show(getFragmentManager(), "confirmDialog");
                        break;
                    case R.id.btn_edit:
                        Intent intent = new Intent(mConetxt, AddAddressActivity.class);
                        // AddAddressActivity reads this extra as mBean and opens in edit mode.
                        intent.putExtra("bean", (Serializable) mAdapter.getData().get(position));
                        startActivity(intent);
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (form == 1) {
                    // The intent that launched this activity is reused to carry the chosen bean
                    // back with RESULT_OK.
                    Intent intent = getIntent();
                    intent.putExtra("bean", (Serializable) mAdapter.getData().get(position));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    /**
     * Requests page pageNum with 15 items. Page 1 replaces the adapter data, later pages are
     * appended, and a full page triggers a request for the next one.
     */
    private void getAddressList() {
        ApiSubscribe subscribe = new ApiSubscribe(this);
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum + "");
        map.put("pageSize", 15 + "");

        subscribe.getAddressList(this, map, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<PageListVO<AddressBean>>() {
            @Override
            public void onNetFault(String msg, int code) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String msg, int code) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(PageListVO<AddressBean> msg, String hint) {
                // Page 1 replaces the data even when the list is null; later pages are appended
                // only when the list is non-null.
                if (pageNum == 1) {
                    mAdapter.setNewData(msg.getList());
                } else if (msg.getList() != null) {
                    mAdapter.addData(msg.getList());
                }
                mAdapter.notifyDataSetChanged();
                // Example: 33 addresses load as pages 1 and 2 of 15 each, then page 3 with 3 items
                // ends the chain. With exactly 30 addresses, page 3 is still requested, and its
                // short or null list ends it.
                if (msg.getList() != null && msg.getList().size() == 15) {
                    pageNum++;
                    getAddressList();
                }
            }
        });
    }

    /**
     * Deletes by addrCode. On success the list restarts from page 1; on failure only a toast is
     * shown.
     */
    private void deleteAddress(String id) {
        ApiSubscribe subscribe = new ApiSubscribe(this);
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        subscribe.deleteAddress(this, map, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<Object>() {
            @Override
            public void onNetFault(String msg, int code) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String msg, int code) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(Object msg, String hint) {
                pageNum = 1;
                getAddressList();
            }
        });
    }
}
