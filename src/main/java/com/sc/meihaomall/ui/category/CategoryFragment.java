/*
 * Shows a shop's goods by category: a vertical list of first-level categories on the left, a
 * horizontal row of third-level categories on top, and a paged goods list on the right. Requests
 * chain in that order: getCateLeft fills the left list and picks a row, selectType or the left
 * adapter's notify listener calls getCateTop, and getCateTop requests the first page of goods
 * through getCateGoodList. The search keyword, the two filter popups, load-more and over-scroll on
 * the right list all re-enter getCateGoodList or selectType. Every request path shares pageNum,
 * currentCateCode and currentLeftCateCode, and a new query sets pageNum back to 1 before it asks
 * for data. The shop code sent with each request comes from the app context: fixed values when the
 * shop type is 4, otherwise the stored store bean, with fixed fallback values when there is none.
 */
package com.sc.meihaomall.ui.category;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.meihaomall.MainActivity;
import com.sc.meihaomall.R;
import com.sc.meihaomall.StoreMainActivity;
import com.sc.meihaomall.adapter.CategoryGoodAdapter;
import com.sc.meihaomall.adapter.CategoryLeftAdapter;
import com.sc.meihaomall.adapter.CategoryNewTopAdapter;
import com.sc.meihaomall.bean.AddCartBean;
import com.sc.meihaomall.bean.CategoryBean;
import com.sc.meihaomall.common.BaseFragment;
import com.sc.meihaomall.databinding.FragmentCategoryBinding;
import com.sc.meihaomall.net.base.ResponseListener;
import com.sc.meihaomall.net.bean.CouponTotalBean;
import com.sc.meihaomall.net.bean.GoodBean;
import com.sc.meihaomall.net.bean.PageListVO;
import com.sc.meihaomall.net.bean.ResCartBean;
import com.sc.meihaomall.net.bean.ShopStoreBean;
import com.sc.meihaomall.net.subscribe.ApiSubscribe;
import com.sc.meihaomall.ui.home.GoodDetailActivity;
import com.sc.meihaomall.ui.mine.CouponActivity;
import com.sc.meihaomall.util.FJsonUtils;
import com.sc.meihaomall.util.GsonUtils;
import com.sc.meihaomall.util.RxScreenTool;
import com.sc.meihaomall.util.ScreenUtil;
import com.sc.meihaomall.util.SharedPreferencesUtil;
import com.sc.meihaomall.util.StringUtil;
import com.sc.meihaomall.widget.DividerItemDecoration;
import com.sc.meihaomall.widget.OverScrollLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Function:CategoryFragment
 * Desc:分类页面
 */

public class CategoryFragment extends BaseFragment {

    /**
     * Inflated in onCreateView; every view access in this class goes through it, so nothing here
     * may run before onCreateView.
     */
    FragmentCategoryBinding binding;


    private CategoryLeftAdapter leftAdapter;
    private CategoryNewTopAdapter topAdapter;
    private CategoryGoodAdapter rightAdapter;

    /**
     * Index in leftAdapter's data of the checked first-level category, kept in step by selectType
     * and moved by over-scroll.
     */
    private int currentLeftIndex;

    /**
     * Position of the current second-level entry within the current first-level row's getTwoCaets
     * list, set by the left adapter's notify listener and moved by over-scroll.
     */
    private int currentLeftChildIndex;
    /**
     * Category code last passed to getCateGoodList; load-more, search, clearing the search and
     * both filters reuse it, so they page within the current category. An empty value stands for
     * the "全部" entry.
     */
    private String currentCateCode;
    /**
     * Code last sent to getCateTop; getCateGoodList sends it when currentCateCode is empty, so
     * "全部" lists the whole parent category.
     */
    private String currentLeftCateCode;
    /**
     * Next page to request from getCateGoodList: 1 starts a fresh list, and values above 1 append
     * to it; it grows only after a successful page that still leaves goods unloaded.
     */
    private int pageNum = 1;

    /**
     * True while a filter popup is open; goods clicks and add-to-cart taps are ignored until it is
     * dismissed.
     */
    private boolean isPopShowing;
    /**
     * Selected delivery-time filter, 0 to 2, where 0 sends no deliveryTimeliness parameter.
     */
    private int filterTime = 0;
    /**
     * Selected sort option, 0 to 3, where 0 sends no ordering parameters.
     */
    private int filterOrder = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is created first because init and initEvent read views from it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_category, container, false);
        // init must come before initEvent: initEvent attaches listeners to the three adapters,
        // which exist only after init has built them.
        init();
        initEvent();
        // Tells the host activity, which can be MainActivity or StoreMainActivity, that tab index
        // 2 is now active; other hosts are left alone.
        if (getActivity() != null) {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).onTabChanged(2);
            } else if (getActivity() instanceof StoreMainActivity) {
                ((StoreMainActivity) getActivity()).onTabChanged(2);
            }
        }
        return binding.getRoot();
    }


    private void init() {
        // Shop type 4 uses the yunchao top bar, and any other type uses the store header with
        // banner, name and phone.
        if (mAppContext.getShopType() == 4) {
            bar = binding.barYunchao;
            initBar();
            binding.llTopYunchao.setVisibility(View.VISIBLE);
            binding.llTopStore.setVisibility(View.GONE);
        } else {
            bar = binding.barStore;
            initTopBar();
            binding.llTopStore.setVisibility(View.VISIBLE);
            binding.llTopYunchao.setVisibility(View.GONE);

            // The banner sits under the status bar, so its height is 110dp plus the status bar
            // height; with a 72px bar and 110dp at 3x density that gives 330 + 72 = 402px for both
            // the image and its container.
            int statusBarHeight = ScreenUtil.getStatusBarHeight(getActivity());
            RelativeLayout.LayoutParams imgParams = (RelativeLayout.LayoutParams) binding.imgStoreTop.getLayoutParams();
            imgParams.height = RxScreenTool.dip2px(mConetxt, 110.0F) + statusBarHeight;

            LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams) binding.rlTopStore.getLayoutParams();

            llParams.height = statusBarHeight + RxScreenTool.dip2px(mConetxt, 110.0F);

            binding.imgStoreTop.setLayoutParams(imgParams);
            binding.rlTopStore.setLayoutParams(llParams);


            // Without a store bean the store name and banner stay unset, and the store layout
            // shows only its static parts.
            if (mAppContext.getStoreBean() != null) {
                ShopStoreBean storeBean = mAppContext.getStoreBean();
                binding.tvStoreName.setText(storeBean.getShopOwner() + " (" + storeBean.getShopName() + ")");
                Glide.with(mConetxt).load(StringUtil.getImageUrl(storeBean.getShopBanner())).into(binding.imgStoreTop);
            }
        }


        // Adapters and the empty-result header are built before the first requests go out, because
        // the response callbacks write into them.
        initLeftRecyclerView();
        initTopRecyclerView();
        initRightRecyclerView();
        initHeader();


        // The category and coupon requests run independently; the goods list is requested only
        // once the category chain reaches getCateTop.
        getCateLeft();
        getShopCoupon();
    }

    private void initLeftRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvLeft.setLayoutManager(layoutManager);
        // Begins with an empty list so the RecyclerView has an adapter at once; getCateLeft's
        // response replaces the data.
        leftAdapter = new CategoryLeftAdapter(new ArrayList<>());
        leftAdapter.openLoadAnimation();
        List<CategoryBean> left = new ArrayList<>();
        leftAdapter.setNewData(left);
        leftAdapter.notifyDataSetChanged();
        binding.rvLeft.setAdapter(leftAdapter);

        // Fired by the left adapter with a second-level code and its position. It records the
        // position for over-scroll, resets paging and ends any pending load-more before getCateTop
        // loads the new third-level row.
        leftAdapter.setNotifyListener(new CategoryLeftAdapter.OnNotifyListener() {
            @Override
            public void onNotify(String code, int position) {
                currentLeftChildIndex = position;
                pageNum = 1;
                rightAdapter.loadMoreEnd(false);
                Log.i("TAG", "---------------");
                getCateTop(code);
            }
        });
    }

    private View header;

    /**
     * Inflated once so the same instance can be removed and re-added by getCateGoodList without
     * being added twice.
     */
    private void initHeader() {
        header = LayoutInflater.from(mConetxt).inflate(R.layout.layout_category_header, null);
    }

    /**
     * Horizontal row of third-level categories; its data is replaced each time getCateTop
     * succeeds.
     */
    private void initTopRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvCategory.setLayoutManager(layoutManager);
        topAdapter = new CategoryNewTopAdapter(new ArrayList<>());
        topAdapter.openLoadAnimation();

        List<CategoryBean.Item> list = new ArrayList<>();
        topAdapter.setNewData(list);
        topAdapter.notifyDataSetChanged();

        binding.rvCategory.setAdapter(topAdapter);

    }

    /**
     * The goods list, separated by 1px dividers in the main background color; the divider's other
     * arguments go to the project's DividerItemDecoration.
     */
    private void initRightRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvRight.setLayoutManager(layoutManager);
        rightAdapter = new CategoryGoodAdapter(new ArrayList<>());
        rightAdapter.openLoadAnimation();

        List<GoodBean> goods = new ArrayList<>();
        rightAdapter.setNewData(goods);
        rightAdapter.notifyDataSetChanged();

        binding.rvRight.setAdapter(rightAdapter);
        binding.rvRight.addItemDecoration(new DividerItemDecoration(1, ContextCompat.getColor(getActivity(), R.color.bg_main), 2));
        // Over-scroll past the ends of the goods list walks through categories in order. Pulling
        // down at the top steps back one second-level entry, or to the previous first-level row
        // when already on the first. Pushing up at the bottom steps forward the same way. At the
        // very first or last entry nothing changes.
        binding.scrollLayout.setScrollListener(new OverScrollLayout.ScrollListener() {
            @Override
            public void onDown() {
                // At the first second-level entry the move crosses to the previous first-level
                // row, with desc true; otherwise only the second-level position steps back and the
                // left adapter handles the change.
                if (currentLeftChildIndex == 0) {
                    if (currentLeftIndex != 0) {
                        currentLeftIndex--;
                        selectType(currentLeftIndex, true, true);
                    }
                } else {
                    currentLeftChildIndex--;
                    leftAdapter.setItemPosition(currentLeftChildIndex);
                }
            }

            @Override
            public void onUp() {
                // Guards the index lookup below when the left list is empty or shorter than the
                // stored index, for example before getCateLeft has answered.
                if (currentLeftIndex >= leftAdapter.getData().size()) {
                    return;
                }
                // Example: with 3 first-level rows, row 1 having 4 second-level entries and
                // currentLeftChildIndex 3, the last entry is reached, so currentLeftIndex becomes
                // 2 and selectType(2, false, true) loads that row; on row 2 the same push does
                // nothing.
                if (currentLeftChildIndex == leftAdapter.getData().get(currentLeftIndex).getTwoCaets().size() - 1) {
                    if (currentLeftIndex != leftAdapter.getData().size() - 1) {
                        currentLeftIndex++;
                        selectType(currentLeftIndex, false, true);

                    }
                } else {
                    currentLeftChildIndex++;
                    leftAdapter.setItemPosition(currentLeftChildIndex);
                }
            }
        });
    }

    private void initEvent() {
        // Both search bars open SearchActivity with request 101; the keyword it returns is handled
        // in onActivityResult.
        binding.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mConetxt, SearchActivity.class);
                startActivityForResult(intent, 101);
            }
        });

        binding.llSearchStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mConetxt, SearchActivity.class);
                startActivityForResult(intent, 101);
            }
        });
        binding.tvCheckYunchao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mConetxt, CouponActivity.class);
                startActivity(intent);
            }
        });
        binding.tvCheckStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mConetxt, CouponActivity.class);
                startActivity(intent);
            }
        });


        binding.flService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the dialer with a fixed number instead of calling directly, so no call
                // permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4000000000"));
                startActivity(intent);
            }
        });
        binding.flPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store phone button does nothing when no store bean is loaded.
                if (mAppContext.getStoreBean() != null) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mAppContext.getStoreBean().getShopMobile()));
                    startActivity(intent);
                }

            }
        });


        // A tap on a first-level row passes leftBoolean false, so selectType itself does not
        // request the third-level row here.
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectType(position, false, false);

            }
        });
        topAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only one top entry is checked at a time: all are cleared before the tapped one
                // is set, and then its goods are fetched from page 1.
                for (CategoryBean.Item datum : topAdapter.getData()) {
                    datum.setCheck(false);
                }
                topAdapter.getData().get(position).setCheck(true);
                topAdapter.notifyDataSetChanged();
                pageNum = 1;

                getCateGoodList(topAdapter.getData().get(position).getCateCode());
            }
        });

        binding.llFilterTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilterTimePop(filterTime);

            }
        });

        binding.llFilterOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilterOrderPop(filterOrder);
            }
        });

        rightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps are ignored while a filter popup is open, so a tap meant to close the popup
                // does not also open a product.
                if (!isPopShowing) {
                    Intent intent = new Intent(mConetxt, GoodDetailActivity.class);
                    // The detail screen identifies the product by shop code plus PLU code.
                    intent.putExtra("shopCode", rightAdapter.getData().get(position).getShopCode());
                    intent.putExtra("pluCode", rightAdapter.getData().get(position).getPluCode());
                    startActivity(intent);
                }

            }
        });

        rightAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Only the add button is handled, and only when the stock string parses above
                    // zero, so sold-out items add nothing.
                    case R.id.fl_add:
                        if (!isPopShowing) {
                            if (Float.parseFloat(rightAdapter.getData().get(position).getStock()) > 0) {
                                addCart(rightAdapter.getData().get(position), view);
                            }
                        }

                        break;
                }
            }
        });

        binding.flClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Putting the placeholder text back also removes the keyword filter, because
                // getCateGoodList sends goodsName only when the text differs from the placeholder.
                binding.tvSearch.setText("搜索商品");
                binding.flClose.setVisibility(View.GONE);
                pageNum = 1;
                getCateGoodList(currentCateCode);
            }
        });

        // Load-more calls getCateGoodList with the current category without resetting pageNum, so
        // the next page is appended.
        rightAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getCateGoodList(currentCateCode);
            }
        }, binding.rvRight);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result that carries a non-empty keyword is applied; the request code is not
        // checked, and a cancelled or empty result leaves the list unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            String keyword = data.getStringExtra("keyword");
            if (!TextUtils.isEmpty(keyword)) {
                // The keyword lives in the search bar's text, which getCateGoodList reads on every
                // request, so it stays in force through later paging and filter changes.
                binding.tvSearch.setText(keyword);
                binding.flClose.setVisibility(View.VISIBLE);
                pageNum = 1;
                getCateGoodList(currentCateCode);
            }
        }
    }

    /**
     * Builds a new popup on each call; position is the current filterTime and decides which option
     * is highlighted in orange with its tick.
     */
    private void showFilterTimePop(int position) {
        View view = LayoutInflater.from(mConetxt).inflate(R.layout.layout_filter_time, null);
        PopupWindow popWnd = new PopupWindow(mConetxt);
        popWnd.setContentView(view);
        // Width is three quarters of the screen, with the division done first in integers: 1080px
        // gives 1080 / 4 * 3 = 810.
        popWnd.setWidth(RxScreenTool.getDisplayMetrics(mConetxt).widthPixels / 4 * 3);
        popWnd.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popWnd.setBackgroundDrawable(null);
        popWnd.setOutsideTouchable(true);
        // The mask dims the page behind the popup; tapping it dismisses the popup, and the dismiss
        // listener hides the mask again.
        binding.mask.setVisibility(View.VISIBLE);
        popWnd.showAsDropDown(binding.llFilter);
        isPopShowing = true;

        popWnd.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.mask.setVisibility(View.GONE);
                isPopShowing = false;
            }
        });

        // Replaces any mask listener set by an earlier popup, so the mask always dismisses the
        // most recent one.
        binding.mask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWnd.dismiss();
                isPopShowing = false;
            }
        });

        LinearLayout llFilterOne = view.findViewById(R.id.ll_filter_one);
        LinearLayout llFilterTwo = view.findViewById(R.id.ll_filter_two);
        LinearLayout llFilterThree = view.findViewById(R.id.ll_filter_three);

        TextView tvFilterOne = view.findViewById(R.id.tv_filter_one);
        TextView tvFilterTwo = view.findViewById(R.id.tv_filter_two);
        TextView tvFilterThree = view.findViewById(R.id.tv_filter_three);
        ImageView imgFilterOne = view.findViewById(R.id.img_filter_one);
        ImageView imgFilterTwo = view.findViewById(R.id.img_filter_two);
        ImageView imgFilterThree = view.findViewById(R.id.img_filter_three);
        switch (position) {
            case 0:
                tvFilterOne.setTextColor(mConetxt.getResources().getColor(R.color.orange));
                imgFilterOne.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvFilterTwo.setTextColor(mConetxt.getResources().getColor(R.color.orange));
                imgFilterTwo.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvFilterThree.setTextColor(mConetxt.getResources().getColor(R.color.orange));
                imgFilterThree.setVisibility(View.VISIBLE);
                break;

        }
        // Each option stores its value, closes the popup and reloads from page 1, keeping the
        // current category, keyword and sort order.
        llFilterOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterTime = 0;
                popWnd.dismiss();
                isPopShowing = false;
                pageNum = 1;
                getCateGoodList(currentCateCode);
            }
        });

        llFilterTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterTime = 1;
                popWnd.dismiss();
                isPopShowing = false;
                pageNum = 1;
                getCateGoodList(currentCateCode);
            }
        });

        llFilterThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterTime = 2;
                popWnd.dismiss();
                isPopShowing = false;
                pageNum = 1;
                getCateGoodList(currentCateCode);
            }
        });


    }

    /**
     * Same structure as showFilterTimePop, but with four sort options stored in filterOrder.
     */
    private void showFilterOrderPop(int position) {
        View view = LayoutInflater.from(mConetxt).inflate(R.layout.layout_filter_order, null);
        PopupWindow popWnd = new PopupWindow(mConetxt);
        popWnd.setContentView(view);
        popWnd.setWidth(RxScreenTool.getDisplayMetrics(mConetxt).widthPixels / 4 * 3);
        popWnd.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popWnd.setBackgroundDrawable(null);
        popWnd.setOutsideTouchable(true);
        binding.mask.setVisibility(View.VISIBLE);
        popWnd.showAsDropDown(binding.llFilter);
        isPopShowing = true;

        popWnd.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.mask.setVisibility(View.GONE);
                isPopShowing = false;
            }
        });

        binding.mask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWnd.dismiss();
                isPopShowing = false;
            }
        });

        LinearLayout llFilterOne = view.findViewById(R.id.ll_filter_one);
        LinearLayout llFilterTwo = view.findViewById(R.id.ll_filter_two);
        LinearLayout llFilterThree = view.findViewById(R.id.ll_filter_three);
        LinearLayout llFilterFour = view.findViewById(R.id.ll_filter_four);

        TextView tvFilterOne = view.findViewById(R.id.tv_filter_one);
        TextView tvFilterTwo = view.findViewById(R.id.tv_filter_two);
        TextView tvFilterThree = view.findViewById(R.id.tv_filter_three);
        TextView tvFilterFour = view.findViewById(R.id.tv_filter_four);

        ImageView imgFilterOne = view.findViewById(R.id.img_filter_one);
        ImageView imgFilterTwo = view.findViewById(R.id.img_filter_two);
        ImageView imgFilterThree = view.findViewById(R.id.img_filter_three);
        ImageView imgFilterFour = view.findViewById(R.id.img_filter_four);

        switch (position) {
            case 0:
                tvFilterOne.setTextColor(mConetxt.getResources().getColor(R.color.orange));
                imgFilterOne.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvFilterTwo.setTextColor(mConetxt.getResources().getColor(R.color.orange));
                imgFilterTwo.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvFilterThree.setTextColor(mConetxt.getResources().getColor(R.color.orange));
                imgFilterThree.setVisibility(View.VISIBLE);
                break;
            case 3:
                tvFilterFour.setTextColor(mConetxt.getResources().getColor(R.color.orange));
                imgFilterFour.setVisibility(View.VISIBLE);
                break;
        }

        // Option 0 clears the sort, so getCateGoodList sends no ordering parameters and the
        // server's default order applies.
        llFilterOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterOrder = 0;
                popWnd.dismiss();
                isPopShowing = false;
                pageNum = 1;
                getCateGoodList(currentCateCode);
            }
        });

        llFilterTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterOrder = 1;
                popWnd.dismiss();
                isPopShowing = false;
                pageNum = 1;
                getCateGoodList(currentCateCode);

            }
        });

        llFilterThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterOrder = 2;
                popWnd.dismiss();
                isPopShowing = false;
                pageNum = 1;
                getCateGoodList(currentCateCode);

            }
        });

        llFilterFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterOrder = 3;
                popWnd.dismiss();
                isPopShowing = false;
                pageNum = 1;
                getCateGoodList(currentCateCode);

            }
        });

    }

    /**
     * Adds one unit of the good to the cart; the request body is the AddCartBean serialized to
     * JSON, authorized with the stored token.
     */
    private void addCart(GoodBean goodBean, View view) {
        ApiSubscribe subscribe = new ApiSubscribe(getActivity());
        AddCartBean bean = new AddCartBean();
        bean.setAppGoodsCode(goodBean.getAppCode());
        // The quantity is always 1, so each tap adds a single unit.
        bean.setGoodsCount("1");
        bean.setPluCode(goodBean.getPluCode());
        bean.setShopType(goodBean.getShopType());
        bean.setShopCode(goodBean.getShopCode());
        Log.i("TAG", GsonUtils.getInstance().gsonToString(bean));
        subscribe.addCart(getActivity(), GsonUtils.getInstance().gsonToString(bean), SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<ResCartBean>() {
            @Override
            public void onNetFault(String msg, int type) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String msg, int type) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(ResCartBean data, String msg) {
                Toast.makeText(mConetxt, "添加成功", Toast.LENGTH_SHORT).show();
                // The response carries the cart's total item count as a string; it is parsed as a
                // float and truncated to int for the host's badge, so "3.0" shows as 3.
                float total = Float.parseFloat(data.getOrderGoodsTotalCount());

                // The host also plays its add-to-cart animation starting from the tapped add
                // button.
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).refreshNum((int) total);
                    ((MainActivity) getActivity()).playAnim(view);
                } else if (getActivity() instanceof StoreMainActivity) {
                    ((StoreMainActivity) getActivity()).refreshNum((int) total);
                    ((StoreMainActivity) getActivity()).playAnim(view);
                }
            }
        });

    }

    /**
     * Loads up to 50 first-level categories in one page; no further pages are requested, so only
     * those rows are listed.
     */
    private void getCateLeft() {
        ApiSubscribe subscribe = new ApiSubscribe(getActivity());
        Map<String, String> map = new HashMap<>();

        // Shop type 4 uses fixed shop values; otherwise the store bean supplies type and code,
        // with fixed fallbacks when it is missing.
        if (mAppContext.getShopType() == 4) {
            map.put("shopType", "4");
            map.put("shopCode", "21");
        } else {
            if (mAppContext.getStoreBean() != null) {
                map.put("shopType", mAppContext.getStoreBean().getShopType());
                map.put("shopCode", mAppContext.getStoreBean().getShopCode());
            } else {
                map.put("shopType", "6");
                map.put("shopCode", "174");
            }
        }


        map.put("pageNum", "1");
        map.put("pageSize", "50");
        Log.i("TAG", GsonUtils.getInstance().gsonToString(map));
        subscribe.getCateLeft(getActivity(), map, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<PageListVO<CategoryBean>>() {
            @Override
            public void onNetFault(String msg, int type) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String msg, int type) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(PageListVO<CategoryBean> data, String msg) {
                // The left list is replaced even when rows is null or empty; a category is
                // selected only when rows exist.
                leftAdapter.setNewData(data.getRows());
                leftAdapter.notifyDataSetChanged();
                if (data.getRows() != null && data.getRows().size() > 0) {
                    Log.i("TAG", mAppContext.getCateCode() + "----------------");
                    // A category code stored in the app context asks for a specific first-level
                    // row. Each match is selected, and then the stored code, shop code and shop
                    // name are cleared so later loads fall back to the first row.
                    if (!TextUtils.isEmpty(mAppContext.getCateCode())) {
                        for (int i = 0; i < data.getRows().size(); i++) {
                            if (data.getRows().get(i).getFirstCate().getCateCode().equals(mAppContext.getCateCode())) {
                                selectType(i, false, true);
                                mAppContext.setCateCode("");
                                mAppContext.setShopCode("");
                                mAppContext.setShopName("");
                            }
                        }
                    } else {
                        // With no stored code the first row is selected and its third-level row is
                        // loaded.
                        selectType(0, false, true);
                    }

                }

            }
        });

    }

    /**
     * Checks only the row at position and clears the rest, passes desc to the adapter and resets
     * paging. It requests the third-level row only when leftBoolean is true; position must be a
     * valid index into the left data.
     */
    private void selectType(int position, boolean desc, boolean leftBoolean) {
        currentLeftIndex = position;
        for (CategoryBean datum : leftAdapter.getData()) {
            datum.getFirstCate().setCheck(false);
        }
        leftAdapter.getData().get(position).getFirstCate().setCheck(true);
        leftAdapter.setDesc(desc);
        leftAdapter.notifyDataSetChanged();

        pageNum = 1;

        Log.i("TAG", "---------------");
        if (leftBoolean) {
            getCateTop(leftAdapter.getData().get(position).getFirstCate().getCateCode());

        }
    }

    /**
     * Requests up to 50 level-3 categories under code and rebuilds the top row. When not in shop
     * type 4, shopType is sent as "6" rather than the store bean's type used by getCateLeft.
     */
    private void getCateTop(String code) {
        ApiSubscribe subscribe = new ApiSubscribe(getActivity());
        Map<String, String> map = new HashMap<>();
        if (mAppContext.getShopType() == 4) {
            map.put("shopType", "4");
            map.put("shopCode", "21");
        } else {
            if (mAppContext.getStoreBean() != null) {
                map.put("shopType", "6");
                map.put("shopCode", mAppContext.getStoreBean().getShopCode());
            } else {
                map.put("shopType", "6");
                map.put("shopCode", "174");
            }
        }


        map.put("pageNum", "1");
        map.put("pageSize", "50");
        map.put("cateCode", code);
        map.put("cateLevel", "3");
        // Stored before the request so getCateGoodList can use this code when the "全部" entry, with
        // its empty code, is selected.
        currentLeftCateCode = code;
        Log.i("TAG", GsonUtils.getInstance().gsonToString(map));
        subscribe.getCateTop(getActivity(), map, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<PageListVO<CategoryBean.Item>>() {
            @Override
            public void onNetFault(String msg, int type) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String msg, int type) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(PageListVO<CategoryBean.Item> data, String msg) {
                Log.i("TAG", "===" + FJsonUtils.toJson(data));
                // Item is an inner class of CategoryBean, so a throwaway CategoryBean is needed to
                // build the synthetic entry.
                CategoryBean bean = new CategoryBean();
                CategoryBean.Item item = bean.new Item();
                item.setCateName("全部");
                // The "全部" entry carries an empty code, and an empty code makes getCateGoodList
                // fall back to currentLeftCateCode, so it lists all goods under the parent
                // category.
                item.setCateCode("");
                List<CategoryBean.Item> rows = data.getRows();
                if (rows != null) {
                    // The synthetic entry is inserted only when the server returned a list; a null
                    // list leaves the top row empty.
                    rows.add(0, item);
                }
                topAdapter.setNewData(rows);
                topAdapter.notifyDataSetChanged();
                // A non-empty row checks the first entry, loads its goods and shows the filter
                // bar; otherwise the goods list is cleared and the filter bar is hidden.
                if (rows != null && rows.size() > 0) {
                    topAdapter.getData().get(0).setCheck(true);
                    topAdapter.notifyDataSetChanged();

                    getCateGoodList(data.getRows().get(0).getCateCode());
                    binding.llFilter.setVisibility(View.VISIBLE);
                } else {
                    rightAdapter.setNewData(new ArrayList<>());
                    rightAdapter.notifyDataSetChanged();
                    binding.llFilter.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Loads page pageNum, 20 goods per page, for the given code. The request combines the shop,
     * the search keyword, the category and both filters, and remembers code so paging and filters
     * can reload the same category.
     */
    private void getCateGoodList(String code) {
        currentCateCode = code;
        ApiSubscribe subscribe = new ApiSubscribe(getActivity());
        Map<String, String> map = new HashMap<>();
        if (mAppContext.getShopType() == 4) {
            map.put("shopType", "4");
            map.put("shopCode", "21");
        } else {
            if (mAppContext.getStoreBean() != null) {
                map.put("shopType", "6");
                map.put("shopCode", mAppContext.getStoreBean().getShopCode());
            } else {
                map.put("shopType", "6");
                map.put("shopCode", "174");
            }
        }

        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "20");

        // The placeholder text marks the absence of a keyword, so only real search text is sent as
        // goodsName.
        if (!"搜索商品".equals(binding.tvSearch.getText().toString())) {
            map.put("goodsName", binding.tvSearch.getText().toString());
        }

        // An empty code, the "全部" entry, falls back to the parent code from the last getCateTop
        // call.
        if (TextUtils.isEmpty(code)) {
            map.put("cateCode", currentLeftCateCode);
        } else {
            map.put("cateCode", code);

        }

        //配送时效筛选
        if (filterTime == 1) {
            map.put("deliveryTimeliness", "4");
        } else if (filterTime == 2) {
            map.put("deliveryTimeliness", "6");
        }

        //排序字段
        if (filterOrder == 1) {
            map.put("orderByColumn", "sale_count");
            map.put("isAsc", "desc");
        } else if (filterOrder == 2) {
            map.put("orderByColumn", "price");
            map.put("isAsc", "desc");
        } else if (filterOrder == 3) {
            map.put("orderByColumn", "price");
            map.put("isAsc", "asc");
        }

        Log.i("TAG", "++++++" + GsonUtils.getInstance().gsonToString(map));
        subscribe.getCateGoodList(getActivity(), map, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<PageListVO<GoodBean>>() {
            @Override
            public void onNetFault(String msg, int type) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
                // Marks the load-more footer as failed so the adapter can offer a retry; pageNum
                // is unchanged, so a retry asks for the same page.
                rightAdapter.loadMoreFail();
            }

            @Override
            public void onDataFault(String msg, int type) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
                rightAdapter.loadMoreFail();
            }

            @Override
            public void onDataSuccess(PageListVO<GoodBean> data, String msg) {
                Log.i("TAG", "---" + data.getTotal());

                // Page 1 replaces the list and scrolls to the top. The header is removed before it
                // is added so an empty result never shows it twice, and a non-empty result removes
                // it.
                if (pageNum == 1) {
                    binding.rvRight.scrollToPosition(0);
                    if (data.getRows() == null || data.getRows().size() == 0) {
                        rightAdapter.removeHeaderView(header);
                        rightAdapter.addHeaderView(header);
                    } else {
                        rightAdapter.removeHeaderView(header);
                    }
                    rightAdapter.setNewData(data.getRows());
                } else {
                    // Later pages append rows, and pageNum was already advanced by the previous
                    // success.
                    rightAdapter.addData(data.getRows());
                }

                rightAdapter.notifyDataSetChanged();
                // Paging continues while the server's total exceeds what is loaded. Example: total
                // 45 gives 20, then 40, then 45 loaded, with pageNum going 1, 2, 3; after the
                // third page 45 is not above 45, so loading ends.
                if (data.getTotal() > rightAdapter.getData().size()) {
                    pageNum++;
                    rightAdapter.loadMoreComplete();
                    rightAdapter.setEnableLoadMore(true);
                } else {
                    rightAdapter.loadMoreEnd(false);
                }
            }
        });
    }

    /**
     * Fetches the coupon totals for the shop, sending only a shop code and no shop type, and shows
     * them in the header that matches the shop type.
     */
    private void getShopCoupon() {
        ApiSubscribe subscribe = new ApiSubscribe(getActivity());
        Map<String, String> map = new HashMap<>();
        if (mAppContext.getShopType() == 4) {
            map.put("shopCode", "21");
        } else {
            if (mAppContext.getStoreBean() != null) {
                map.put("shopCode", mAppContext.getStoreBean().getShopCode());
            } else {
                map.put("shopCode", "174");
            }
        }


        subscribe.getShopCoupon(getActivity(), map, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<CouponTotalBean>() {
            @Override
            public void onNetFault(String msg, int type) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String msg, int type) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(CouponTotalBean data, String msg) {
                // The same message goes to the yunchao or the store banner, following the same
                // shop-type split as init.
                if (mAppContext.getShopType() == 4) {
                    binding.tvCouponYunchao.setText("您有" + data.getTotalCount() + "张总计￥" + data.getTotalAmount() + "优惠券，本店可用");
                    // A total count of "0" makes the coupon row INVISIBLE rather than GONE, so the
                    // header keeps its height.
                    if ("0".equals(data.getTotalCount())) {
                        binding.llCouponYunchao.setVisibility(View.INVISIBLE);
                    } else {
                        binding.llCouponYunchao.setVisibility(View.VISIBLE);
                    }

                } else {
                    binding.tvCouponStore.setText("您有" + data.getTotalCount() + "张总计￥" + data.getTotalAmount() + "优惠券，本店可用");
                    if ("0".equals(data.getTotalCount())) {
                        binding.llCouponStore.setVisibility(View.INVISIBLE);
                    } else {
                        binding.llCouponStore.setVisibility(View.VISIBLE);
                    }

                }

            }
        });
    }
}
