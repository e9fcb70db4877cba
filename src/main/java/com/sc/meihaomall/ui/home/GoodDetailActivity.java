/*
 * Shows one product's detail screen. The product comes either from the "bean" intent extra or from
 * a request built from the "shopCode" and "pluCode" extras, and initData then fills the banner,
 * text fields, HTML description and two lists, and fires the related-goods, activity, discount,
 * full-reduction and comment requests. mGoodBean is the state that initData, the requests it
 * starts and the click handlers all read, so initData runs only once it is set. Favourite changes
 * re-fetch the product through onRefresh, which rebuilds the whole screen. The cart badge is
 * recounted on every onResume, and sharing sends a dialog-built image through the WeChat open SDK.
 */
package com.sc.meihaomall.ui.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.meihaomall.R;
import com.sc.meihaomall.adapter.BannerGoodDetailImgAdapter;
import com.sc.meihaomall.adapter.CommentAdapter;
import com.sc.meihaomall.adapter.HomeHotAdapter;
import com.sc.meihaomall.bean.AddCartBean;
import com.sc.meihaomall.bean.CartBean;
import com.sc.meihaomall.bean.CartGoodBean;
import com.sc.meihaomall.bean.DetaiiActBean;
import com.sc.meihaomall.common.AppContext;
import com.sc.meihaomall.common.BaseActivity;
import com.sc.meihaomall.databinding.ActivityGoodDetailBinding;
import com.sc.meihaomall.dialog.ShareGoodDialog;
import com.sc.meihaomall.net.base.ResponseListener;
import com.sc.meihaomall.net.bean.CommentGoodBean;
import com.sc.meihaomall.net.bean.GoodBean;
import com.sc.meihaomall.net.bean.PageListVO;
import com.sc.meihaomall.net.bean.ReqAddLoveBean;
import com.sc.meihaomall.net.bean.ResCartBean;
import com.sc.meihaomall.net.common.BaseUrlConfig;
import com.sc.meihaomall.net.subscribe.ApiSubscribe;
import com.sc.meihaomall.ui.cart.CartActivity;
import com.sc.meihaomall.util.BadgeUtil;
import com.sc.meihaomall.util.FJsonUtils;
import com.sc.meihaomall.util.GsonUtils;
import com.sc.meihaomall.util.ImageUtil;
import com.sc.meihaomall.util.RxScreenTool;
import com.sc.meihaomall.util.SharedPreferencesUtil;
import com.sc.meihaomall.util.StringUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import q.rorbin.badgeview.QBadgeView;

public class GoodDetailActivity extends BaseActivity {

    /**
     * Inflated in onCreate before init runs; every view on the screen is reached through it, so it
     * must be set before any other method here.
     */
    ActivityGoodDetailBinding binding;
    /**
     * Null until it is read from the intent or returned by getDetail. It is replaced on each
     * refresh, and every later request and click handler reads the current value.
     */
    private GoodBean mGoodBean;
    /**
     * Created anew by initRecyclerView on each initData, so the listeners that initEvent sets
     * always attach to the newest instance.
     */
    private HomeHotAdapter mAdapter;
    /**
     * Holds the last badge returned by BadgeUtil.QBadge and is only used to hide it when the cart
     * becomes empty; it stays null until the first non-empty count.
     */
    private QBadgeView badgeView;

    /**
     * Shows at most one comment, the first one returned by getComments.
     */
    private CommentAdapter commentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_good_detail);
        // The layout supplies its own back, cart, favourite and share buttons, so the action bar
        // is hidden.
        getSupportActionBar().hide();
        // Must come after setContentView, because init reads binding straight away.
        init();
    }

    private void init() {
        initBar();
        // fitsSystemWindows keeps the content below the status bar, and keyboardEnable lets the
        // layout move when the soft keyboard opens.
        immersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)//沉浸式（状态栏）
                .statusBarColor(R.color.top_color)
                .keyboardEnable(true)
                .init();
        // Width in pixels. For example, on a 1080-pixel-wide screen the banner becomes 1080 by
        // 1080.
        int screenWidth = RxScreenTool.getDisplayMetrics(mConetxt).widthPixels;
        //轮播图宽高都等于屏幕宽度
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) binding.banner.getLayoutParams();
        // The cast requires the banner's parent to be a LinearLayout; a different parent type
        // would throw ClassCastException here.
        linearParams.width = screenWidth;
        linearParams.height = screenWidth;
        binding.banner.setLayoutParams(linearParams);

        // A full product passed by the caller skips the first network request. Related-item clicks
        // on this screen pass only codes, so those instances fall back to onRefresh.
        mGoodBean = (GoodBean) getIntent().getSerializableExtra("bean");
        if (mGoodBean != null) {
            initData();
        } else {
            // With mGoodBean still null, onRefresh reads the "shopCode" and "pluCode" extras and
            // the screen stays blank until getDetail succeeds.
            onRefresh();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, for example after CartActivity, so the badge
        // reflects changes made elsewhere.
        getCartList();
    }

    /**
     * Takes the shopCode and pluCode of the current good, or the extras when no good is loaded
     * yet, and fetches the good again, which rebuilds the whole screen through initData.
     */
    private void onRefresh() {
        String shopCode = mGoodBean != null ? mGoodBean.getShopCode() : getIntent().getStringExtra("shopCode");
        String pluCode = mGoodBean != null ? mGoodBean.getPluCode() : getIntent().getStringExtra("pluCode");
        getDetail(shopCode, pluCode);
    }

    private void initData() {

        // Logs the whole product as JSON under the tag "TAG" on every rebuild.
        Log.i("TAG", FJsonUtils.toJson(mGoodBean));

        // goodsDetailImgs is a comma-separated list. For example, "a.jpg,b.jpg" gives two banner
        // pages. When it is empty, the banner is left with whatever adapter it already had.
        if (!TextUtils.isEmpty(mGoodBean.getGoodsDetailImgs())) {
            // String.split drops trailing empty pieces, so "a.jpg,b.jpg," still yields two
            // entries, while "a.jpg,,b.jpg" yields an empty middle entry.
            String[] banners = mGoodBean.getGoodsDetailImgs().split(",");
            List<String> bannerImg = new ArrayList<>();
            for (int i = 0; i < banners.length; i++) {
                bannerImg.add(banners[i]);
            }
            initBanner(bannerImg);
        }


        binding.tvPrice.setText(StringUtil.save2(mGoodBean.getPrice()));
        // A null or empty sale count shows as zero instead of leaving the label blank.
        if (TextUtils.isEmpty(mGoodBean.getSaleCount())) {
            binding.tvSale.setText("月销量:0件");
        } else {
            binding.tvSale.setText("月销量:" + mGoodBean.getSaleCount() + "件");
        }
        binding.tvName.setText(mGoodBean.getGoodsName());
        binding.tvPlace.setText(mGoodBean.getGoodsPlace());
        binding.tvSpec.setText(mGoodBean.getGoodsSpec());
        binding.tvUnit.setText(mGoodBean.getGoodsUnit());
        //商品重量
        if (TextUtils.isEmpty(mGoodBean.getGoodsWeghit())) {
            binding.tvWeight.setText(" (g)");
        } else {
            binding.tvWeight.setText(mGoodBean.getGoodsWeghit() + " (g)");
        }
        // A missing brief shows the 暂无描述 placeholder instead of an empty line.
        if (TextUtils.isEmpty(mGoodBean.getGoodsBrief())) {
            binding.tvDesc.setText("暂无描述");
        } else {
            binding.tvDesc.setText(mGoodBean.getGoodsBrief());
        }

        // A non-empty ctCode marks the product as already collected. The same field decides
        // between add and delete in the flLove click, and it is the id passed to deleteCollection.
        if (TextUtils.isEmpty(mGoodBean.getCtCode())) {
            binding.imgLove.setImageResource(R.mipmap.ic_love_nor);
        } else {
            binding.imgLove.setImageResource(R.mipmap.ic_love);
        }

        // The stock value is shown exactly as it arrives, without any formatting.
        binding.tvStorenum.setText("库存：" + mGoodBean.getStock() + "件");

        //商品速度标签
        if (mAppContext.getShopType() == 4) {
            binding.imgSpeed.setImageResource(R.mipmap.icon_the_next_day);
        } else {
            binding.imgSpeed.setImageResource(R.mipmap.icon_speed_up);
        }

        // The adapters are created before the requests that fill them start. The getLikeGoods and
        // getComments callbacks call setNewData on mAdapter and commentAdapter, so those adapters
        // must exist by the time the responses arrive.
        initRecyclerView();
        initCommentRecyclerView();
        getLikeGoods();
        // These three requests run independently. Each one fills its own coupon row or hides it,
        // and no ordering between their responses is relied upon.
        getActive();
        getDiscount();
        getManjian();
        getComments();


        // The settings are reapplied on each initData, so a refresh leaves them unchanged.
        WebSettings webSettings = binding.webView.getSettings();
        //自适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //设置WebView字体的大小,默认大小为100
        webSettings.setTextZoom(450);
        //允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //是否支持用户缩放 默认true
        webSettings.setSupportZoom(true);
        //是否开启系统自带缩放
        webSettings.setBuiltInZoomControls(true);
        //开启数据库存储
        webSettings.setDatabaseEnabled(true);
        webSettings.setSaveFormData(true);
        //开启DOM存储
        webSettings.setDomStorageEnabled(true);


        webSettings.setBlockNetworkImage(false);//是否阻止网络图像

        webSettings.setUseWideViewPort(true);//设置webView推荐使用的窗口
        // The check is strictly greater than LOLLIPOP, so mixed-content mode is set only from API
        // 22 upward.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {   //适配5.0不允许http和https混合使用情况
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);//5.0以上开启混合模式加载
        }
        binding.webView.setHorizontalScrollBarEnabled(false);//设置水平不显示scrollbar
        binding.webView.setScrollbarFadingEnabled(true); //scrollbar渐隐,但此时必须还能滚动
        binding.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);//不占用空间
        binding.webView.setOverScrollMode(View.OVER_SCROLL_NEVER);//取消掉滚动到边缘的阴影效果
        // The body is wrapped by getHtmlData, and relative image paths inside goodsDesc resolve
        // against BASE_IMG_URL. The empty last argument leaves no history URL.
        binding.webView.loadDataWithBaseURL(BaseUrlConfig.BASE_IMG_URL, getHtmlData(mGoodBean.getGoodsDesc()), "text/html", "UTF-8", "");


        // This must run after initRecyclerView, because it attaches listeners to mAdapter. On each
        // refresh it replaces the previous listeners rather than adding to them.
        initEvent();
    }


    //初始化轮播图
    private void initBanner(List<String> goodimg) {
        // Each call sets a fresh CircleIndicator and adapter, so a refresh replaces the old pages
        // instead of appending to them.
        Banner banner = binding.banner;
        banner.setIndicator(new CircleIndicator(mConetxt));
        banner.setAdapter(new BannerGoodDetailImgAdapter(mConetxt, goodimg));
    }

    private void initRecyclerView() {

        //初始化recyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Related goods scroll sideways in a single row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvLove.setLayoutManager(layoutManager);
        //初始化适配器
        mAdapter = new HomeHotAdapter(new ArrayList<>());
        mAdapter.openLoadAnimation();
        mAdapter.notifyDataSetChanged();
        binding.rvLove.setAdapter(mAdapter);

        // The list starts empty; getLikeGoods later fills it and makes the section visible.
        mAdapter.setNewData(new ArrayList<>());
        mAdapter.notifyDataSetChanged();
    }

    private void initCommentRecyclerView() {
        //初始化recyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvComment.setLayoutManager(layoutManager);
        //初始化适配器
        commentAdapter = new CommentAdapter(new ArrayList<>());
        commentAdapter.openLoadAnimation();
        // The list starts empty; getComments later puts in at most one comment.
        commentAdapter.setNewData(new ArrayList<>());
        commentAdapter.notifyDataSetChanged();
        binding.rvComment.setAdapter(commentAdapter);
    }

    private void initEvent() {
        binding.llComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CommentActivity receives the whole product, the same as the btnMore handler
                // below.
                Intent intent = new Intent(mConetxt, CommentActivity.class);
                intent.putExtra("bean", mGoodBean);
                startActivity(intent);
            }
        });

        binding.flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Opens the cart. On return, onResume refreshes the badge through getCartList.
        binding.flCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mConetxt, CartActivity.class);
                startActivity(intent);
            }
        });
        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds one unit of the current product. The result only updates the badge and
                // shows a toast.
                addCart(mGoodBean);
            }
        });

        // A related item opens a new instance of this activity with only the two codes, so that
        // instance loads its product through onRefresh and getDetail.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mConetxt, GoodDetailActivity.class);
                intent.putExtra("shopCode", mAdapter.getData().get(position).getShopCode());
                intent.putExtra("pluCode", mAdapter.getData().get(position).getPluCode());
                startActivity(intent);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.fl_add:
                        // Stock is parsed as a float, so "0" or "0.0" blocks the add and "3"
                        // allows it. This adds the related item, not the main product.
                        if (Float.parseFloat(mAdapter.getData().get(position).getStock()) > 0) {
                            addCart(mAdapter.getData().get(position));
                        }
                        break;

                }
            }
        });

        binding.flLove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the favourite: an empty ctCode adds it, otherwise the collection entry
                // with that id is removed. Both paths re-fetch the product on success.
                if (TextUtils.isEmpty(mGoodBean.getCtCode())) {
                    addLove(mGoodBean);
                } else {
                    deleteCollection(mGoodBean.getCtCode());
                }
            }
        });

        binding.flShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog receives the product through its arguments and later hands back a
                // rendered bitmap and a scene flag.
                ShareGoodDialog dialog = new ShareGoodDialog();
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", mGoodBean);
                dialog.setArguments(bundle);
                dialog.show(getFragmentManager(), "dialog");
                // The listener is set after show; it forwards the bitmap and flag unchanged to
                // shareToWx.
                dialog.setListener(new ShareGoodDialog.OnSuccessListener() {
                    @Override
                    public void onConfirm(Bitmap bitmap, int flag) {
                        shareToWx(bitmap, flag);
                    }
                });
            }
        });
        binding.btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mConetxt, CommentActivity.class);
                intent.putExtra("bean", mGoodBean);
                startActivity(intent);
            }
        });
    }

    /**
     * 微信转发
     *
     * @param bitmap
     * @param flag   微信分享场景
     */
    private void shareToWx(Bitmap bitmap, int flag) {

        // The full-size bitmap becomes the image payload of the message.
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // The 200 by 200 thumbnail is made before the source is recycled, because a recycled
        // bitmap can no longer be scaled.
        Bitmap thmBmp = Bitmap.createScaledBitmap(bitmap, 200, 200, true);
        bitmap.recycle();
        msg.thumbData = ImageUtil.bmpToByteArray(thmBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Each request gets a transaction id such as "img" followed by the current milliseconds,
        // so two shares made at different moments carry different ids.
        req.transaction = buildTransaction("img");
        req.message = msg;
        // The scene is the dialog's flag passed through as is; this method does not choose it.
        req.scene = flag;
        AppContext.api.sendReq(req);
    }


    //生成分享请求的事务标识
    private String buildTransaction(final String type) {
        // A null type gives the bare millisecond count. Otherwise the type is prefixed, for
        // example "img" with 12345 gives "img12345".
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }



    /**
     * On success, the returned product replaces mGoodBean and initData rebuilds the whole screen.
     * On either failure, the error text is only shown as a toast, so a failed first load leaves
     * the screen empty.
     */
    private void getDetail(String shopcode, String pluCode) {
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        Map<String, String> map = new HashMap<>();
        map.put("pluCode", pluCode);
        map.put("shopCode", shopcode);
        // The token is read from shared preferences, with "" as the default when none is stored,
        // and sent with the request.
        apiSubscribe.getGoodDetail(this, map, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<GoodBean>() {
            @Override
            public void onNetFault(String netError, int errorCode) {
                Log.v("zzz", "onNetFault" + netError);
                Toast.makeText(mConetxt, netError, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String message, int errorCode) {
                // Both failure callbacks log with the same "onNetFault" prefix, so the log alone
                // does not tell a network error from a data error.
                Log.v("zzz", "onNetFault" + message);
                Toast.makeText(mConetxt, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(GoodBean data, String html) {
                mGoodBean = data;
                initData();
            }
        });
    }

    private void getLikeGoods() {
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        Map<String, String> map = new HashMap<>();
        // Related goods are requested with the current product's two codes, so this must run after
        // mGoodBean is set.
        map.put("pluCode", mGoodBean.getPluCode());
        map.put("shopCode", mGoodBean.getShopCode());
        Log.i("TAG", FJsonUtils.toJson(map));
        apiSubscribe.getLikeGoods(this, map, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<List<GoodBean>>() {
            @Override
            public void onNetFault(String netError, int errorCode) {
                Log.v("zzz", "onNetFault" + netError);
                Toast.makeText(mConetxt, netError, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String message, int errorCode) {
                Log.v("zzz", "onNetFault" + message);
                Toast.makeText(mConetxt, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(List<GoodBean> data, String html) {
                Log.i("TAG", "----" + FJsonUtils.toJson(data));
                // The section and its list become visible only on success, so a failed request
                // leaves them as the layout defines them.
                binding.llLove.setVisibility(View.VISIBLE);
                binding.rvLove.setVisibility(View.VISIBLE);
                mAdapter.setNewData(data);
                mAdapter.notifyDataSetChanged();
            }
        });
    }


    private void addCart(GoodBean goodBean) {
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        // The request body is this bean serialised to JSON, with a fixed count of "1". The
        // product's appCode goes into appGoodsCode.
        AddCartBean addCartBean = new AddCartBean();
        addCartBean.setAppGoodsCode(goodBean.getAppCode());
        addCartBean.setGoodsCount("1");
        addCartBean.setPluCode(goodBean.getPluCode());
        addCartBean.setShopType(goodBean.getShopType());
        addCartBean.setShopCode(goodBean.getShopCode());

        Log.i("TAG", GsonUtils.getInstance().gsonToString(addCartBean ));
        apiSubscribe.addCart(this, GsonUtils.getInstance().gsonToString(addCartBean), SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<ResCartBean>() {
            @Override
            public void onNetFault(String netError, int errorCode) {
                Log.v("zzz", "onNetFault" + netError);
                Toast.makeText(mConetxt, netError, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String message, int errorCode) {
                Log.v("zzz", "onNetFault" + message);
                Toast.makeText(mConetxt, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(ResCartBean data, String html) {
                Toast.makeText(mConetxt, "添加成功", Toast.LENGTH_SHORT).show();
                // The total arrives as text and is parsed as a float, then truncated. For example,
                // "3.0" becomes 3 and "2.7" becomes 2, and a new badge is built from that number.
                if (!TextUtils.isEmpty(data.getOrderGoodsTotalCount())) {
                    int cartCount = (int) Float.parseFloat(data.getOrderGoodsTotalCount());
                    badgeView = BadgeUtil.QBadge(GoodDetailActivity.this, binding.flCart, cartCount);
                } else {
                    // An empty total hides the current badge, if one was ever shown.
                    if (badgeView != null) {
                        badgeView.hide(true);
                    }
                }
            }
        });
    }


    private void addLove(GoodBean goodBean) {
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        ReqAddLoveBean addLoveBean = new ReqAddLoveBean();
        // The product's appCode goes into the bean's setAppFoodCode field, and the shop fields are
        // copied as they are.
        addLoveBean.setAppFoodCode(goodBean.getAppCode());
        addLoveBean.setPluCode(goodBean.getPluCode());
        addLoveBean.setShopType(goodBean.getShopType());
        addLoveBean.setShopCode(goodBean.getShopCode());
        Log.i("TAG", GsonUtils.getInstance().gsonToString(addLoveBean ));
        apiSubscribe.addLove(this, GsonUtils.getInstance().gsonToString(addLoveBean), SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<Object>() {
            @Override
            public void onNetFault(String netError, int errorCode) {
                Log.v("zzz", "onNetFault" + netError);
                Toast.makeText(mConetxt, netError, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String message, int errorCode) {
                Log.v("zzz", "onNetFault" + message);
                Toast.makeText(mConetxt, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(Object data, String html) {
                Toast.makeText(mConetxt, "添加成功", Toast.LENGTH_SHORT).show();
                // Re-fetching the product brings back the server's ctCode, so the heart icon and
                // the next toggle action follow the server state. The refresh also rebuilds both
                // lists and restarts every section request.
                onRefresh();
            }
        });
    }


    private void deleteCollection(String ctcode) {
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        Map<String, String> map = new HashMap<>();
        // Only the single ctCode of this product is sent under the "collectIds" key.
        map.put("collectIds", ctcode);

        Log.i("TAG", GsonUtils.getInstance().gsonToString(map));
        apiSubscribe.deleteCollection(this, map, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<Object>() {
            @Override
            public void onNetFault(String netError, int errorCode) {
                Log.v("zzz", "onNetFault" + netError);
                Toast.makeText(mConetxt, netError, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String message, int errorCode) {
                Log.v("zzz", "onNetFault" + message);
                Toast.makeText(mConetxt, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(Object data, String html) {
                Toast.makeText(mConetxt, "取消收藏", Toast.LENGTH_SHORT).show();
                // After removal, the refreshed product should come back with an empty ctCode,
                // which switches the icon and the next click back to adding.
                onRefresh();
            }
        });
    }


    /**
     * 购物车列表
     */
    private void getCartList() {
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        Map<String, String> map = new HashMap<>();
        map.put("shopCode", "174");
        apiSubscribe.getCartList(this, map, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<List<CartBean>>() {
            @Override
            public void onNetFault(String netError, int errorCode) {
                Log.v("zzz", "onNetFault" + netError);
                Toast.makeText(mConetxt, netError, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String message, int errorCode) {
                Log.v("zzz", "onNetFault" + message);
                Toast.makeText(mConetxt, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(List<CartBean> data, String html) {
                // Adds up gOrderCount over every item of every returned cart. For example, one
                // cart with 2 and 1 and another with 3 gives a badge of 6.
                if (data != null && data.size() > 0) {
                    int cartCount = 0;
                    for (CartBean cartBean : data) {
                        List<CartGoodBean> goodBeans = cartBean.getOrderDetailList();
                        for (CartGoodBean goodBean : goodBeans) {
                            cartCount += goodBean.getgOrderCount();
                        }
                    }
                    badgeView = BadgeUtil.QBadge(GoodDetailActivity.this, binding.flCart, cartCount);
                } else {
                    if (badgeView != null) {
                        badgeView.hide(true);
                    }
                }
            }
        });
    }


    /**
     * 获取活动
     */
    private void getActive() {
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        // The whole product is serialised to JSON and sent as the request body; getDiscount and
        // getManjian send the same body.
        apiSubscribe.getActive(this, GsonUtils.getInstance().gsonToString(mGoodBean), SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<List<DetaiiActBean>>() {
            @Override
            public void onNetFault(String netError, int errorCode) {
                Log.v("zzz", "onNetFault" + netError);
                Toast.makeText(mConetxt, netError, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String message, int errorCode) {
                Log.v("zzz", "onNetFault" + message);
                Toast.makeText(mConetxt, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(List<DetaiiActBean> data, String html) {
                Log.i("TAG", "====huodong" + FJsonUtils.toJson(data));
                // Only the first activity's description is shown. An empty result hides coupon row
                // three, while a failed request leaves that row as it was.
                if (data != null && data.size() > 0) {
                    binding.tvCouponthreeDes.setText(data.get(0).getActivityDes());
                } else {
                    binding.llCouponThree.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 获取打折
     */
    private void getDiscount() {
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        apiSubscribe.getDiscount(this, GsonUtils.getInstance().gsonToString(mGoodBean), SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<List<DetaiiActBean>>() {
            @Override
            public void onNetFault(String netError, int errorCode) {
                Log.v("zzz", "onNetFault" + netError);
                Toast.makeText(mConetxt, netError, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String message, int errorCode) {
                Log.v("zzz", "onNetFault" + message);
                Toast.makeText(mConetxt, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(List<DetaiiActBean> data, String html) {
                Log.i("TAG", "====打折" + FJsonUtils.toJson(data));
                // Only the first entry's discount title is shown. An empty result hides coupon row
                // two.
                if (data != null && data.size() > 0) {
                    binding.tvCoupontwoDes.setText(data.get(0).getDiscountTitle());
                } else {
                    binding.llCouponTwo.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 获取满减
     */
    private void getManjian() {
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        Log.i("TAG", "-=-=-=" + GsonUtils.getInstance().gsonToString(mGoodBean));
        apiSubscribe.getManjian(this, GsonUtils.getInstance().gsonToString(mGoodBean), SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<List<DetaiiActBean>>() {
            @Override
            public void onNetFault(String netError, int errorCode) {
                Log.v("zzz", "onNetFault" + netError);
                Toast.makeText(mConetxt, netError, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String message, int errorCode) {
                Log.v("zzz", "onNetFault" + message);
                Toast.makeText(mConetxt, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(List<DetaiiActBean> data, String html) {
                Log.i("TAG", "====满减" + FJsonUtils.toJson(data));
                // Only the first entry's full-reduction description is shown. An empty result
                // hides coupon row one.
                if (data != null && data.size() > 0) {
                    binding.tvCoupononeDes.setText(data.get(0).getManjianDes());
                } else {
                    binding.llCouponOne.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * 获取评论
     */
    private void getComments() {
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        Map<String, String> map = new HashMap<>();
        map.put("shopCode", mGoodBean.getShopCode());
        map.put("pluCode", mGoodBean.getPluCode());
        // Asks for page 1 with 15 comments per page, although only the first comment is displayed.
        map.put("pageNum", "1");
        map.put("pageSize", "15");

        Log.i("TAG", GsonUtils.getInstance().gsonToString(map));
        apiSubscribe.getGoodCommentList(this, map, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<PageListVO<CommentGoodBean>>() {
            @Override
            public void onNetFault(String netError, int errorCode) {
                Log.v("zzz", "onNetFault" + netError);
                Toast.makeText(mConetxt, netError, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String message, int errorCode) {
                Log.v("zzz", "onNetFault" + message);
                Toast.makeText(mConetxt, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(PageListVO<CommentGoodBean> data, String html) {
                // The comment section is made visible only when at least one comment exists. The
                // count label shows the server's total, for example "(42)", not the number of
                // comments on this page.
                if (data != null && data.getList().size() > 0) {
                    binding.llComment.setVisibility(View.VISIBLE);
                    List<CommentGoodBean> comments = new ArrayList<>();
                    comments.add(data.getList().get(0));
                    commentAdapter.setNewData(comments);
                    commentAdapter.notifyDataSetChanged();
                    binding.tvCommentNum.setText("(" + data.getTotal() + ")");
                }
            }
        });
    }

    /**
     * Wraps an HTML fragment in a full page whose viewport and CSS add 15px padding, set 13px text
     * and stretch images to the full width without distortion. A null body is concatenated as the
     * literal text "null". Being public and static, it can be used without an instance of this
     * screen.
     */
    public static String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=default.0, user-scalable=no\"> <style>html{padding:15px;} body{word-wrap:break-word;font-size:13px;padding:0px;margin:0px} p{padding:0px;margin:0px;font-size:13px;color:#222222;line-height:default.3;} img{padding:0px,margin:0px;max-width:100%; width:100%; height:auto;}</style></head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }
}
