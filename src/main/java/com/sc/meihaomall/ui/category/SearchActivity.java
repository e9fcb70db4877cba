/*
 * Product search screen: on open it fetches hot words for the current shop and shows them as
 * tappable tags, and a search, typed or from a tag, fetches one page of up to 50 matching goods
 * into a two-column grid. Both requests pick the shop from mAppContext the same way: shop type 4
 * gets fixed codes, otherwise the store bean's code or a fixed fallback. Grid rows open
 * GoodDetailActivity, and their add button sends a one-unit cart request. init must run before
 * initEvent, because initEvent wires listeners onto the adapter that initRecyclerView creates.
 */
package com.sc.meihaomall.ui.category;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.meihaomall.R;
import com.sc.meihaomall.adapter.HomeGoodAdapter;
import com.sc.meihaomall.adapter.TagTextViewAdapter;
import com.sc.meihaomall.bean.AddCartBean;
import com.sc.meihaomall.common.BaseActivity;
import com.sc.meihaomall.databinding.ActivitySearchBinding;
import com.sc.meihaomall.net.base.ResponseListener;
import com.sc.meihaomall.net.bean.GoodBean;
import com.sc.meihaomall.net.bean.HotWordBean;
import com.sc.meihaomall.net.bean.PageListVO;
import com.sc.meihaomall.net.bean.ResCartBean;
import com.sc.meihaomall.net.subscribe.ApiSubscribe;
import com.sc.meihaomall.ui.home.GoodDetailActivity;
import com.sc.meihaomall.util.GsonUtils;
import com.sc.meihaomall.util.SharedPreferencesUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchActivity extends BaseActivity {

    ActivitySearchBinding binding;
    /**
     * Hot-word names in tag order; null until the hot-word request succeeds and replaced wholesale
     * on each success, so a tag position indexes straight into it.
     */
    private List<String> mData;
    /**
     * Created in initRecyclerView; each non-empty search replaces its data rather than appending.
     */
    private HomeGoodAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        getSupportActionBar().hide();
        init();
        initEvent();
    }

    private void init() {
        // The binding's bar view is stored in the inherited bar field before initBar runs.
        bar=binding.bar;
        initBar();
        immersionBar
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .keyboardEnable(true)
                .init();

        initRecyclerView();

        // Hot words are requested once per screen creation; searches do not refresh them.
        getHotWords();
    }

    private void initEvent(){
        binding.flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input shows a prompt toast instead of a request, so this path always
                // reaches getCateGoodList with text in the box.
                if(!TextUtils.isEmpty(binding.etSearch.getText().toString())){
                    getCateGoodList();
                }else{
                    Toast.makeText(mConetxt,"请输入商品名称",Toast.LENGTH_SHORT).show();
                }
            }
        });
        binding.flow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The text must be set first, because getCateGoodList reads the query back from
                // etSearch, not from the tag. Tags exist only after mData was filled, so the
                // lookup always has a list to read.
                binding.etSearch.setText(mData.get(position));
                getCateGoodList();
                return true;
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the fl_add child reacts; clicks on any other child are ignored.
                switch (view.getId()) {
                    case R.id.fl_add:
                        addCart(mAdapter.getData().get(position));
                        break;
                    default:
                        break;
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen receives the tapped row's shopCode and pluCode as extras.
                Intent intent = new Intent(mConetxt, GoodDetailActivity.class);
                intent.putExtra("shopCode", mAdapter.getData().get(position).getShopCode());
                intent.putExtra("pluCode", mAdapter.getData().get(position).getPluCode());
                startActivity(intent);
            }
        });
    }

    /**
     * 添加到购物车
     *
     * @param good
     */
    private void addCart(GoodBean good) {
        // Builds a one-unit cart entry from the good's app code, plu code, shop type and shop
        // code, sends it as Gson JSON with the stored token, and reports the outcome only by
        // toast; the grid itself is not changed.
        ApiSubscribe subscribe = new ApiSubscribe(this);
        AddCartBean bean = new AddCartBean();
        bean.setAppGoodsCode(good.getAppCode());
        bean.setGoodsCount("1");
        bean.setPluCode(good.getPluCode());
        bean.setShopType(good.getShopType());
        bean.setShopCode(good.getShopCode());
        Log.i("TAG", GsonUtils.getInstance().gsonToString(bean));
        // The token is read from preferences with an empty default and turned into a String with
        // toString().
        subscribe.addCart(this, GsonUtils.getInstance().gsonToString(bean), SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<ResCartBean>() {
            // Network and data faults are handled alike: the message is logged and shown as a
            // toast.
            @Override
            public void onNetFault(String errMessage, int errCode) {
                Log.v("zzz", "onNetFault" + errMessage);
                Toast.makeText(mConetxt, errMessage, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String errMessage, int errCode) {
                Log.v("zzz", "onNetFault" + errMessage);
                Toast.makeText(mConetxt, errMessage, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(ResCartBean data, String msg) {
                Toast.makeText(mConetxt, "添加成功", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getHotWords(){
        ApiSubscribe subscribe = new ApiSubscribe(this);
        Map<String, String> map = new HashMap<>();
        // Shop choice: shop type 4 uses code "21"; otherwise the store bean's code, or "174" when
        // no store bean is set. For example, shop type 6 with no store bean sends shopCode "174".
        if (mAppContext.getShopType() == 4) {
            map.put("shopCode", "21");
        } else {
            if (mAppContext.getStoreBean() != null) {
                map.put("shopCode", mAppContext.getStoreBean().getShopCode());
            } else {
                map.put("shopCode", "174");
            }
        }
        Log.i("TAG", GsonUtils.getInstance().gsonToString(map));
        subscribe.getHotWords(this, map, SharedPreferencesUtil.getData("token","").toString(),new ResponseListener<List<HotWordBean>>() {

            @Override
            public void onDataSuccess(List<HotWordBean> data, String message) {
                // A fresh list replaces mData before the tag adapter is built over it, so tag
                // positions and mData stay aligned; an empty response yields no tags.
                mData = new ArrayList<>();
                for (HotWordBean bean : data){
                    mData.add(bean.getGoodsName());
                }
                TagTextViewAdapter adapter=new TagTextViewAdapter(SearchActivity.this,mData);
                binding.flow.setAdapter(adapter);
            }

            @Override
            public void onNetFault(String errMessage, int errCode) {
                Log.v("zzz","onNetFault"+errMessage);
                Toast.makeText(mConetxt,errMessage,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String errMessage, int errCode) {
                Log.v("zzz","onNetFault"+errMessage);
                Toast.makeText(mConetxt,errMessage,Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 商品列表
     */
    private void getCateGoodList(){
        // Sends shopType as the string "4" or "6" together with the same shopCode choice as
        // getHotWords; any shop type other than 4 is sent as "6".
        ApiSubscribe subscribe = new ApiSubscribe(this);
        Map<String, String> map = new HashMap<String, String>();
        if (mAppContext.getShopType() == 4) {
            map.put("shopType", "4");
            map.put("shopCode", "21");
        } else {
            map.put("shopType", "6");
            if (mAppContext.getStoreBean() != null) {
                map.put("shopCode", mAppContext.getStoreBean().getShopCode());
            } else {
                map.put("shopCode", "174");
            }
        }

        // Only the first page, of at most 50 rows, is ever requested; there is no load-more here,
        // so matches beyond 50 are not shown.
        map.put("pageNum", "1");
        map.put("pageSize", "50");
        // goodsName is left out when the box is empty; both callers arrive with text, the tag path
        // by setting it first.
        if(!TextUtils.isEmpty(binding.etSearch.getText().toString())){
            map.put("goodsName", binding.etSearch.getText().toString());
        }
        Log.i("TAG", GsonUtils.getInstance().gsonToString(map));
        subscribe.getCateGoodList(this, map, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<PageListVO<GoodBean>>() {
            @Override
            public void onNetFault(String errMessage, int errCode) {
                Log.v("zzz", "onNetFault" + errMessage);
                Toast.makeText(mConetxt, errMessage, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String errMessage, int errCode) {
                Log.v("zzz", "onNetFault" + errMessage);
                Toast.makeText(mConetxt, errMessage, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(PageListVO<GoodBean> data, String msg) {
                // An empty result shows the no-data view and hides the grid; the previous rows
                // stay in the adapter, only hidden.
                if (data.getRows().size() == 0) {
                    binding.llNoData.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                    // Both branches hide the title and the hot-word tags, and nothing in this
                    // class shows them again, so after the first search the tags stay hidden until
                    // the screen is recreated.
                    binding.tvTitle.setVisibility(View.GONE);
                    binding.flow.setVisibility(View.GONE);
                } else {
                    mAdapter.setNewData(data.getRows());
                    mAdapter.notifyDataSetChanged();
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.llNoData.setVisibility(View.GONE);
                    binding.tvTitle.setVisibility(View.GONE);
                    binding.flow.setVisibility(View.GONE);
                }

            }

        });
    }

    private void initRecyclerView() {

        // Two-column vertical grid; the adapter starts with an empty list, so nothing shows before
        // the first search.
        GridLayoutManager fileManager = new GridLayoutManager(this, 2);
        fileManager.setOrientation(GridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(fileManager);
        mAdapter = new HomeGoodAdapter(new ArrayList<>());
        mAdapter.openLoadAnimation();
        mAdapter.notifyDataSetChanged();
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(new ArrayList<>());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
