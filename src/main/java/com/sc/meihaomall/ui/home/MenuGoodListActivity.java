/*
 * Builds a menu page of goods: a two-column grid of products under a header that holds a banner, a
 * horizontal category strip and a vertical recommendation list. All items are made locally as new
 * beans: ten goods, three banners, seven categories and two recommendation objects. No request is
 * made here. The selected category is kept in each CategoryMenuBean's check flag. initEvent must
 * run after init, because it attaches listeners to mRecommentAdapter and mAdapter, which
 * initRecyclerView and initHeader create. Tapping a good opens GoodDetailActivity, and the cart
 * button opens CartActivity.
 */
package com.sc.meihaomall.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.meihaomall.R;
import com.sc.meihaomall.adapter.BannerImgAdapter;
import com.sc.meihaomall.adapter.HomeGoodAdapter;
import com.sc.meihaomall.adapter.MenuCategoryAdapter;
import com.sc.meihaomall.adapter.MenuRecommentAdapter;
import com.sc.meihaomall.bean.CategoryMenuBean;
import com.sc.meihaomall.common.BaseActivity;
import com.sc.meihaomall.databinding.ActivityMenuGoodlistBinding;
import com.sc.meihaomall.net.bean.BannerBean;
import com.sc.meihaomall.net.bean.GoodBean;
import com.sc.meihaomall.ui.cart.CartActivity;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class MenuGoodListActivity extends BaseActivity {

    private HomeGoodAdapter mAdapter;
    ActivityMenuGoodlistBinding binding;
    private MenuCategoryAdapter mCategoryAdapter;
    private MenuRecommentAdapter mRecommentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_menu_goodlist);
        getSupportActionBar().hide();
        init();
        initEvent();
    }

    private void init() {

        initBar();
        immersionBar.
                fitsSystemWindows(true).
                statusBarDarkFont(true, 0.2f).
                statusBarColor(R.color.bg_main).
                keyboardEnable(true).init();

        initRecyclerView();

    }

    private void initRecyclerView() {
        // Span count 2 puts two goods in each row, so the ten goods below fill five rows.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        mAdapter = new HomeGoodAdapter(new ArrayList<>());
        mAdapter.openLoadAnimation();
        mAdapter.notifyDataSetChanged();
        binding.recyclerView.setAdapter(mAdapter);

        // Ten newly built GoodBean objects become ten grid cells.
        List<GoodBean> list = new ArrayList<>();
        for (int i=0;i<10;i++){
            list.add(new GoodBean());
        }
        //添加数据
        mAdapter.setNewData(list);
        // The header is added after this step because initHeader calls addHeaderView on mAdapter,
        // which has to exist first.
        mAdapter.notifyDataSetChanged();
        //添加头布局
        initHeader();
    }

    private void initHeader() {
        // Inflated with no parent; the view is attached only later, through addHeaderView.
        View view = LayoutInflater.from(mConetxt).inflate(R.layout.layout_menu_header, null);

        List<BannerBean> urls = new ArrayList<>();
        urls.add(new BannerBean());
        urls.add(new BannerBean());
        urls.add(new BannerBean());
        initBanner(view,urls);

        // These lists live in the inflated header layout rather than the activity layout, so they
        // are looked up on view instead of binding.
        initCategoryRecyclerView(view.findViewById(R.id.rv_menu));
        initRecommentRecyclerView(view.findViewById(R.id.rv_recommend));


        // Added only after the banner and both inner lists are set up, so the header goes into the
        // grid fully built.
        mAdapter.addHeaderView(view);

    }

    private void initCategoryRecyclerView(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        mCategoryAdapter = new MenuCategoryAdapter(new ArrayList<>());
        mCategoryAdapter.openLoadAnimation();

        List<CategoryMenuBean> list = new ArrayList<>();
        list.add(new CategoryMenuBean());
        list.add(new CategoryMenuBean());
        list.add(new CategoryMenuBean());
        list.add(new CategoryMenuBean());
        list.add(new CategoryMenuBean());
        list.add(new CategoryMenuBean());
        list.add(new CategoryMenuBean());
        // Checking the first category up front means exactly one category is marked from the
        // start.
        list.get(0).setCheck(true);
        mCategoryAdapter.setNewData(list);
        mCategoryAdapter.notifyDataSetChanged();
        recyclerView.setAdapter(mCategoryAdapter);


        mCategoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Every flag is cleared before the tapped one is set, which keeps exactly one
                // category checked. For example, a tap at position 3 while 0 is checked leaves
                // only 3 checked. notifyDataSetChanged then redraws every chip.
                for (CategoryMenuBean bean:mCategoryAdapter.getData()){
                    bean.setCheck(false);
                }
                mCategoryAdapter.getData().get(position).setCheck(true);
                mCategoryAdapter.notifyDataSetChanged();

            }
        });

    }

    private void initRecommentRecyclerView(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        mRecommentAdapter = new MenuRecommentAdapter(new ArrayList<>());
        mRecommentAdapter.openLoadAnimation();

        // Two plain Object items, which give two rows in the recommendation list.
        List<Object> list = new ArrayList<>();
        list.add(new Object());
        list.add(new Object());
        mRecommentAdapter.setNewData(list);
        mRecommentAdapter.notifyDataSetChanged();
        recyclerView.setAdapter(mRecommentAdapter);

    }


    private void initBanner(View view, List<BannerBean> statics) {
        Banner homeBanner = view.findViewById(R.id.banner);
        // The indicator is built with the activity context and set before the adapter that
        // supplies the banner pages.
        homeBanner.setIndicator(new CircleIndicator(mConetxt));
        homeBanner.setAdapter(new BannerImgAdapter(this,statics));
    }

    /**
     * Relies on init having run, because mRecommentAdapter and mAdapter are dereferenced here.
     */
    private void initEvent() {
        binding.flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.flCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mConetxt, CartActivity.class);
                startActivity(intent);
            }
        });
        mRecommentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position is not used, so every good opens GoodDetailActivity in the
                // same way.
                Intent intent = new Intent(mConetxt, GoodDetailActivity.class);
                startActivity(intent);
            }
        });

    }


}
