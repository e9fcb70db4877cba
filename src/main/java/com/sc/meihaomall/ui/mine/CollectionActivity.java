/*
 * Lists the user's collected goods. A tap opens a good's detail page, the add control puts one
 * unit in the cart, and in edit mode goods can be ticked and deleted together. getList requests
 * only the first 15 goods and swaps the adapter's data, toggling between the list and an
 * empty-state view. Each CollectionGoodBean carries its own check flag. The select-all control,
 * the per-row check box and the delete button all read or write those flags, and refresh keeps the
 * select-all icon in step with them. A successful delete reloads the list from the server.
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
import com.sc.meihaomall.adapter.CollectionGoodAdapter;
import com.sc.meihaomall.bean.AddCartBean;
import com.sc.meihaomall.common.BaseActivity;
import com.sc.meihaomall.databinding.ActivityCollectionBinding;
import com.sc.meihaomall.net.base.ResponseListener;
import com.sc.meihaomall.net.bean.CollectionGoodBean;
import com.sc.meihaomall.net.bean.PageListVO;
import com.sc.meihaomall.net.bean.ResCartBean;
import com.sc.meihaomall.net.subscribe.ApiSubscribe;
import com.sc.meihaomall.ui.home.GoodDetailActivity;
import com.sc.meihaomall.util.GsonUtils;
import com.sc.meihaomall.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectionActivity extends BaseActivity {
    ActivityCollectionBinding binding;
    private CollectionGoodAdapter mAdapter;
    /**
     * Whether the bottom delete controls are showing. The edit button flips it and hands it to the
     * adapter through showEdit.
     */
    private boolean isEdit;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_collection);
        getSupportActionBar().hide();
        init();
        initEvent();
    }

    private void init() {
        initBar();
        immersionBar.fitsSystemWindows(true).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.top_color).keyboardEnable(true).init();
        initRecyclerView();
        // Loaded once from init. After that, only a successful delete calls getList again.
        getList();
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new CollectionGoodAdapter(new ArrayList<>());
        mAdapter.openLoadAnimation();
        mAdapter.setNewData(new ArrayList<>());
        mAdapter.notifyDataSetChanged();
        binding.recyclerView.setAdapter(mAdapter);
    }

    private void initEvent() {
        binding.flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                // Leaving edit mode hides the bottom bar but leaves every bean's check flag as it
                // was, so the ticks are still there when edit mode is entered again.
                if (isEdit) {
                    isEdit = false;
                    binding.llBottom.setVisibility(View.GONE);
                    binding.tvEdit.setText("编辑");
                } else {
                    isEdit = true;
                    binding.llBottom.setVisibility(View.VISIBLE);
                    binding.tvEdit.setText("完成");
                }
                // The adapter receives the new mode and is redrawn in full, so every visible row
                // is rebound with it.
                mAdapter.showEdit(isEdit);
                mAdapter.notifyDataSetChanged();
            }
        });
        binding.llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boolean flag;
                // Works as a toggle: when every row is already ticked, all are cleared, otherwise
                // all are ticked. With an empty list, isAllSelect returns true, so the tap only
                // sets the unselected icon.
                if (isAllSelect()) {
                    flag = false;
                    binding.imgAll.setImageResource(R.mipmap.ic_unselected);
                } else {
                    binding.imgAll.setImageResource(R.mipmap.ic_select);
                    flag = true;
                }
                for (CollectionGoodBean bean : mAdapter.getData()) {
                    bean.setCheck(flag);
                }
                // Keeps the adapter in edit mode while it redraws with the new check flags.
                mAdapter.showEdit(true);
                mAdapter.notifyDataSetChanged();
            }
        });
        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects the ctCode of each ticked row, in list order.
                List<String> strings = new ArrayList<>();
                for (CollectionGoodBean bean : mAdapter.getData()) {
                    if (bean.isCheck()) {
                        strings.add(bean.getCtCode());
                    }
                }
                if (strings.size() == 0) {
                    Toast.makeText(mConetxt, "请选择要删除的商品", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Joins the codes with commas and no spaces. For example, A1, B2 and C3 become
                // A1,B2,C3, which deleteCollection sends as collectIds.
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < strings.size(); i++) {
                    if (i != 0) {
                        stringBuilder.append("," + strings.get(i));
                    } else {
                        stringBuilder.append(strings.get(i));
                    }
                }
                deleteCollection(stringBuilder.toString());
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.fl_add:
                        // Adds a single unit of the tapped good. The collection list itself is not
                        // changed.
                        addCart(mAdapter.getData().get(position));

                        break;
                    case R.id.fl_check:
                        // Flips only this row's flag. refresh then turns the select-all icon to
                        // selected once the last unticked row is ticked.
                        mAdapter.getData().get(position).setCheck(!mAdapter.getData().get(position).isCheck());
                        mAdapter.notifyDataSetChanged();
                        refresh();
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mConetxt, GoodDetailActivity.class);
                intent.putExtra("shopCode", mAdapter.getData().get(position).getShopCode());
                intent.putExtra("pluCode", mAdapter.getData().get(position).getPluCode());
                startActivity(intent);

            }
        });
    }

    /**
     * Returns true when no row is unticked, which includes an empty list.
     */
    private boolean isAllSelect() {
        boolean flag = true;
        for (CollectionGoodBean bean : mAdapter.getData()) {
            if (!bean.isCheck()) {
                flag = false;
            }
        }
        return flag;
    }

    /**
     * Syncs only the select-all icon with the current flags. Rows are not redrawn here.
     */
    private void refresh() {
        if (isAllSelect()) {
            binding.imgAll.setImageResource(R.mipmap.ic_select);
        } else {
            binding.imgAll.setImageResource(R.mipmap.ic_unselected);
        }
    }


    private void getList() {
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        Map<String, String> mapOfGoodDetail = new HashMap<>();
        // Always asks for page 1 with 15 items and no load-more listener exists here, so this
        // screen shows a single page.
        mapOfGoodDetail.put("pageNum", "1");
        mapOfGoodDetail.put("pageSize", "15");
        apiSubscribe.getCollectionList(this, mapOfGoodDetail, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<PageListVO<CollectionGoodBean>>() {
            @Override
            public void onDataSuccess(PageListVO<CollectionGoodBean> data, String message) {
                // A null or empty list hides the RecyclerView and shows the empty-state view. The
                // data is still handed to setNewData below.
                if (data.getList() == null || data.getList().size() == 0) {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.llNoData.setVisibility(View.VISIBLE);
                } else {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.llNoData.setVisibility(View.GONE);
                }
                mAdapter.setNewData(data.getList());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onDataFault(String error, int code) {
                Log.v("zzz", "onNetFault" + error);
                Toast.makeText(mConetxt, error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNetFault(String error, int errorCode) {
                Log.v("zzz", "onNetFault" + error);
                Toast.makeText(mConetxt, error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * ctCode is the comma-joined string built by the delete button, sent as the collectIds field.
     */
    private void deleteCollection(String ctCode) {
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        Map<String, String> mapOfGoodDetail = new HashMap<>();
        mapOfGoodDetail.put("collectIds", ctCode);
        Log.i("TAG", GsonUtils.getInstance().gsonToString(mapOfGoodDetail));
        apiSubscribe.deleteCollection(this, mapOfGoodDetail, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<Object>() {
            @Override
            public void onDataSuccess(Object data, String message) {
                Toast.makeText(mConetxt, "删除成功", Toast.LENGTH_SHORT).show();
                // Refetches page 1 so the removed goods disappear and the empty-state check runs
                // again.
                getList();
            }

            @Override
            public void onDataFault(String error, int code) {
                Log.v("zzz", "onNetFault" + error);
                Toast.makeText(mConetxt, error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNetFault(String error, int errorCode) {
                Log.v("zzz", "onNetFault" + error);
                Toast.makeText(mConetxt, error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds the cart request from the collected good: appFoodCode goes in as appGoodsCode, the
     * count is fixed at 1, and the bean is serialised to a JSON string that addCart sends with the
     * stored token.
     */
    private void addCart(CollectionGoodBean item) {
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        AddCartBean addCartBean = new AddCartBean();
        addCartBean.setAppGoodsCode(item.getAppFoodCode());
        addCartBean.setGoodsCount("1");
        addCartBean.setPluCode(item.getPluCode());
        addCartBean.setShopType(item.getShopType());
        addCartBean.setShopCode(item.getShopCode());
        Log.i("TAG", GsonUtils.getInstance().gsonToString(addCartBean));
        apiSubscribe.addCart(this, GsonUtils.getInstance().gsonToString(addCartBean), SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<ResCartBean>() {
            @Override
            public void onDataSuccess(ResCartBean data, String message) {
                Toast.makeText(mConetxt, "添加成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String error, int code) {
                Log.v("zzz", "onNetFault" + error);
                Toast.makeText(mConetxt, error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNetFault(String error, int errorCode) {
                Log.v("zzz", "onNetFault" + error);
                Toast.makeText(mConetxt, error, Toast.LENGTH_SHORT).show();
            }
        });
    }


}
