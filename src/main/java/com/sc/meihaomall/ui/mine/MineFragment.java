/*
 * Builds the personal-center screen. It inflates a data-bound layout and routes taps on its rows
 * to other screens, passing along values already shown or fetched. Each time the fragment resumes,
 * it fires independent requests for order counts, unread notices, account figures and profile
 * data, each sent with the token cached in SharedPreferences. Each callback writes straight into
 * the binding and the shared badge fields: a badge is created when a non-empty count arrives and
 * hidden when a later response comes back empty. A coupon screen started for a result can make the
 * host activity switch to its category tab.
 */
package com.sc.meihaomall.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.sc.meihaomall.MainActivity;
import com.sc.meihaomall.R;
import com.sc.meihaomall.StoreMainActivity;
import com.sc.meihaomall.common.BaseFragment;
import com.sc.meihaomall.databinding.FragmentMineBinding;
import com.sc.meihaomall.net.base.ResponseListener;
import com.sc.meihaomall.net.bean.NoticeBean;
import com.sc.meihaomall.net.bean.OrderBean;
import com.sc.meihaomall.net.bean.PageListVO;
import com.sc.meihaomall.net.bean.UserBean;
import com.sc.meihaomall.net.bean.UserCenterBean;
import com.sc.meihaomall.net.bean.UserInfoBean;
import com.sc.meihaomall.net.subscribe.ApiSubscribe;
import com.sc.meihaomall.util.BadgeUtil;
import com.sc.meihaomall.util.FJsonUtils;
import com.sc.meihaomall.util.GsonUtils;
import com.sc.meihaomall.util.SharedPreferencesUtil;
import com.sc.meihaomall.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import q.rorbin.badgeview.QBadgeView;

public class MineFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Assigned in onCreateView and read by every click handler and network callback, so callbacks
     * assume the view has been created before any request is made.
     */
    FragmentMineBinding binding;
    /**
     * badgeView1 to badgeView4 hold the badges for order statuses 1 to 4 from getOrderList, and
     * badgeView5 holds the unread-notice badge. Each stays null until its first non-empty
     * response.
     */
    private QBadgeView badgeView1, badgeView2, badgeView3, badgeView4, badgeView5;
    /**
     * Latest profile from getUserInfo, forwarded to UserInfoActivity. It is null until that
     * request succeeds, so a tap on the head or user row before then sends a null extra.
     */
    private UserInfoBean userInfoBean;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the root is returned to the fragment framework, which
        // attaches it to the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
        init();
        initEvent();
        // Tells whichever of the two host activity types is present that tab 5 is selected. Any
        // other host gets no notification.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).onTabChanged(5);
        } else if (getActivity() instanceof StoreMainActivity) {
            ((StoreMainActivity) getActivity()).onTabChanged(5);
        }
        return binding.getRoot();
    }

    private void init() {
        // initBar runs before the immersionBar chain below uses that bar.
        initBar();
        // Gives a white status bar with darkened icons. fitsSystemWindows keeps the layout content
        // from drawing under the status bar.
        immersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .keyboardEnable(true)
                .init();
        Log.i("TAG", SharedPreferencesUtil.getData("userCache", "").toString());
        binding.refreshLayout.setColorSchemeResources(R.color.main_red);
        // Pull-to-refresh re-runs only the account-figures request. Orders, notices and profile
        // refresh only in onResume, and both the success and failure paths of getUserCenter stop
        // the spinner.
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getUserCenter();
            }
        });
    }

    /**
     * Each view registered here is handled by the id switch in onClick. A view left out of this
     * list never reaches that switch.
     */
    private void initEvent() {
        binding.flSetting.setOnClickListener(this);
        binding.llAllOrder.setOnClickListener(this);
        binding.llPayOrder.setOnClickListener(this);
        binding.llSendOrder.setOnClickListener(this);
        binding.llReceiveOrder.setOnClickListener(this);
        binding.llCommentOrder.setOnClickListener(this);
        binding.llBackOrder.setOnClickListener(this);
        binding.llAddress.setOnClickListener(this);
        binding.llCollection.setOnClickListener(this);
        binding.llService.setOnClickListener(this);
        binding.llMessage.setOnClickListener(this);
        binding.llQiye.setOnClickListener(this);
        binding.llBaozhang.setOnClickListener(this);
        binding.imgHead.setOnClickListener(this);
        binding.llCoupon.setOnClickListener(this);
        binding.llInvite.setOnClickListener(this);
        binding.llUser.setOnClickListener(this);
        binding.llSign.setOnClickListener(this);
        binding.flMessageTop.setOnClickListener(this);
        binding.llMember.setOnClickListener(this);
        binding.rlBalance.setOnClickListener(this);
        binding.rlPoint.setOnClickListener(this);
        binding.rlIncome.setOnClickListener(this);
        binding.llAccount.setOnClickListener(this);
        binding.llRecharge.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_message_top:
                startActivity(new Intent(mConetxt, SendMessageListActivity.class));
                break;
            case R.id.fl_setting:
                startActivity(new Intent(mConetxt, SettingActivity.class));
                break;
            case R.id.img_head:
                Intent imgIntent = new Intent(mConetxt, UserInfoActivity.class);
                imgIntent.putExtra("bean", userInfoBean);
                startActivity(imgIntent);
                break;
            // These index values are a separate numbering from the orderStatus values in
            // getOrderList. For example, the pay row opens index 2 while its badge counts status
            // 1.
            case R.id.ll_all_order:
                Intent allIntent = new Intent(mConetxt, MyOrderActivity.class);
                allIntent.putExtra("index", 1);
                startActivity(allIntent);
                break;
            case R.id.ll_pay_order:
                Intent payIntent = new Intent(mConetxt, MyOrderActivity.class);
                payIntent.putExtra("index", 2);
                startActivity(payIntent);
                break;
            case R.id.ll_send_order:
                Intent sendIntent = new Intent(mConetxt, MyOrderActivity.class);
                sendIntent.putExtra("index", 3);
                startActivity(sendIntent);
                break;
            case R.id.ll_receive_order:
                Intent receiveIntent = new Intent(mConetxt, MyOrderActivity.class);
                receiveIntent.putExtra("index", 4);
                startActivity(receiveIntent);
                break;
            case R.id.ll_comment_order:
                Intent commentIntent = new Intent(mConetxt, MyOrderActivity.class);
                commentIntent.putExtra("index", 5);
                startActivity(commentIntent);
                break;
            case R.id.ll_back_order:
                Intent backIntent = new Intent(mConetxt, MyOrderActivity.class);
                backIntent.putExtra("index", 6);
                startActivity(backIntent);
                break;
            case R.id.ll_address:
                startActivity(new Intent(mConetxt, AddressListActivity.class));
                break;
            case R.id.ll_collection:
                startActivity(new Intent(mConetxt, CollectionActivity.class));
                break;
            case R.id.ll_service:
                startActivity(new Intent(mConetxt, SendMessageActivity.class));
                break;
            case R.id.ll_message:
                startActivity(new Intent(mConetxt, MessageListActivity.class));
                break;
            // The three WebView rows differ only in the id query parameter of the page URL they
            // pass under the url extra.
            case R.id.ll_qiye:
                Intent qiyeIntent = new Intent(mConetxt, WebViewActivity.class);
                qiyeIntent.putExtra("url", "http://mall.example/profile/upload/20210427/cms/text.html?id=F3F9FA874FA04B53B3580C90D4A76B4E");
                startActivity(qiyeIntent);
                break;
            case R.id.ll_baozhang:
                Intent bzIntent = new Intent(mConetxt, WebViewActivity.class);
                bzIntent.putExtra("url", "http://mall.example/profile/upload/20210427/cms/text.html?id=423DAD7FF3884F68A87E35936BECBF04");
                startActivity(bzIntent);
                break;
            case R.id.ll_coupon:
                // Request code 106 is the value onActivityResult checks to react to the coupon
                // screen's result.
                startActivityForResult(new Intent(mConetxt, CouponActivity.class), 106);
                break;
            case R.id.ll_invite:
                // The invite link needs the user code, which is read from the cached user JSON
                // rather than from userInfoBean. The link is then built by appending the current
                // token and that user code as query parameters.
                UserBean userBean = FJsonUtils.fromJson(SharedPreferencesUtil.getData("userCache", "").toString(), UserBean.class);
                Intent inviteIntent = new Intent(mConetxt, InviteWebViewActivity.class);
                inviteIntent.putExtra("url", "http://mall.example/profile/upload/20210430/app/h5/#/invite?token=" + SharedPreferencesUtil.getData("token", "").toString() + "&userCode=" + userBean.getUserCode());
                startActivity(inviteIntent);
                break;
            case R.id.ll_user:
                Intent userIntent = new Intent(mConetxt, UserInfoActivity.class);
                userIntent.putExtra("bean", userInfoBean);
                startActivity(userIntent);
                break;
            case R.id.ll_sign:
                startActivity(new Intent(mConetxt, SignActivity.class));
                break;
            case R.id.ll_member:
                Intent memIntent = new Intent(mConetxt, WebViewActivity.class);
                memIntent.putExtra("url", "http://mall.example/profile/upload/20210427/cms/text.html?id=02D2AD051BB9499B9AB6E34C2D1CDDB1");
                startActivity(memIntent);
                break;
            // The balance screens receive the text currently displayed, so before getUserCenter
            // succeeds they get whatever the layout shows initially.
            case R.id.rl_balance:
                Intent balanceIntent = new Intent(mConetxt, AccountBalanceActivity.class);
                balanceIntent.putExtra("balance", binding.tvBalance.getText().toString());
                startActivity(balanceIntent);
                break;
            case R.id.rl_income:
                Intent incomeIntent = new Intent(mConetxt, BalanceListActivity.class);
                incomeIntent.putExtra("balance", binding.tvIncome.getText().toString());
                startActivity(incomeIntent);
                break;
            // The point screen gets the already truncated integer text, under the same balance key
            // the other account screens use.
            case R.id.rl_point:
                Intent pointIntent = new Intent(mConetxt, PointListActivity.class);
                pointIntent.putExtra("balance", binding.tvPoint.getText().toString());
                startActivity(pointIntent);
                break;
            // Opens the same screen with the same extra as the income row, and the recharge row
            // below duplicates the balance row in the same way.
            case R.id.ll_account:
                Intent accountIntent = new Intent(mConetxt, BalanceListActivity.class);
                accountIntent.putExtra("balance", binding.tvIncome.getText().toString());
                startActivity(accountIntent);
                break;
            case R.id.ll_recharge:
                Intent rechargeIntent = new Intent(mConetxt, AccountBalanceActivity.class);
                rechargeIntent.putExtra("balance", binding.tvBalance.getText().toString());
                startActivity(rechargeIntent);
                break;
            default:
                break;
        }
    }

    /**
     * Runs on every return to this screen, so counts changed in the order or message screens show
     * up again. The seven requests are independent, may complete in any order, and each updates
     * only its own views.
     */
    @Override
    public void onResume() {
        super.onResume();
        getOrderList(1);
        getOrderList(2);
        getOrderList(3);
        getOrderList(4);
        getNoticeList();
        getUserCenter();
        getUserInfo();
    }

    private void getUserInfo() {
        // A new ApiSubscribe is built for each request, bound to the current activity.
        ApiSubscribe subscribe = new ApiSubscribe(getActivity());
        subscribe.getUserInfo(getActivity(),
                SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<UserInfoBean>() {
                    // Failures only log and toast, so the name and photo already shown stay in
                    // place.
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
                    public void onDataSuccess(UserInfoBean bean, String msg) {
                        // Cached for the head and user-row taps in onClick.
                        userInfoBean = bean;
                        // An empty or null user name shows a fixed guest label instead of blank
                        // text.
                        if (TextUtils.isEmpty(bean.getUserName())) {
                            binding.tvName.setText("游客");
                        } else {
                            binding.tvName.setText(bean.getUserName());
                        }
                        // With no photo, the image view keeps its current drawable. A value
                        // starting with http, which also covers https, is loaded as-is, and any
                        // other value is first turned into a full URL by StringUtil.getImageUrl.
                        if (!TextUtils.isEmpty(bean.getUserPhoto())) {
                            if (bean.getUserPhoto().startsWith("http")) {
                                Glide.with(getActivity()).load(bean.getUserPhoto()).into(binding.imgHead);
                            } else {
                                Glide.with(getActivity()).load(StringUtil.getImageUrl(bean.getUserPhoto())).into(binding.imgHead);
                            }
                        }
                    }
                });
    }

    private void getUserCenter() {
        ApiSubscribe subscribe = new ApiSubscribe(getActivity());
        subscribe.getUserCenter(getActivity(), SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<UserCenterBean>() {
            @Override
            public void onNetFault(String msg, int code) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
                // Stops the spinner on failure too, so the user can pull again and the indicator
                // does not spin forever.
                binding.refreshLayout.setRefreshing(false);
            }

            @Override
            public void onDataFault(String msg, int code) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
                binding.refreshLayout.setRefreshing(false);
            }

            @Override
            public void onDataSuccess(UserCenterBean bean, String msg) {
                // Balance, income and retail amounts are shown exactly as the server's strings,
                // with no formatting.
                binding.tvBalance.setText(bean.getShoppingBalance());
                if (!TextUtils.isEmpty(bean.getShoppingIntegral())) {
                    // Points are parsed as a float and cast to int, which truncates toward zero:
                    // "12.9" shows "12" and "-0.5" shows "0". An empty or null value keeps the
                    // previous text, and a non-numeric value throws NumberFormatException inside
                    // this callback.
                    binding.tvPoint.setText((int) Float.parseFloat(bean.getShoppingIntegral()) + "");
                }
                binding.tvIncome.setText(bean.getBalance());
                binding.tvRetail.setText(bean.getFxMoneny());
                // Only clears the spinner when a pull started it, since onResume also calls this
                // method without refreshing.
                if (binding.refreshLayout.isRefreshing())
                    binding.refreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * i is the orderStatus sent to the server, and only 1 to 4 are mapped to badges in the
     * callback. Only the first page of 20 is requested, because just the total is used for the
     * badge.
     */
    private void getOrderList(int i) {
        ApiSubscribe subscribe = new ApiSubscribe(mConetxt);
        Map<String, String> map = new HashMap<>();
        map.put("orderStatus", i + "");
        map.put("pageNum", "1");
        map.put("pageSize", "20");
        Log.i("TAG", GsonUtils.getInstance().gsonToString(map));
        subscribe.getOrderListNoLoading(getActivity(), map, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<PageListVO<OrderBean>>() {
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
            public void onDataSuccess(PageListVO<OrderBean> bean, String msg) {
                // A null or empty first page means there are no orders in that status, so any
                // badge created earlier is hidden. If none was created yet, nothing happens.
                if (bean.getList() == null || bean.getList().size() == 0) {
                    // The response can arrive after the fragment has detached. In that case
                    // getActivity is null and the badges are left untouched.
                    if (getActivity() != null) {
                        if (i == 1) {
                            if (badgeView1 != null)
                                badgeView1.hide(true);
                        } else if (i == 2) {
                            if (badgeView2 != null)
                                badgeView2.hide(true);
                        } else if (i == 3) {
                            if (badgeView3 != null)
                                badgeView3.hide(true);
                        } else if (i == 4) {
                            if (badgeView4 != null)
                                badgeView4.hide(true);
                        }
                    }
                } else {
                    // The badge shows bean.getTotal(), the server's full count, not the list size.
                    // For example, 35 pending orders show 35 even though at most 20 rows came
                    // back. The field is reassigned to whatever BadgeUtil.QBadge returns on each
                    // non-empty response.
                    if (getActivity() != null) {
                        if (i == 1) {
                            badgeView1 = BadgeUtil.QBadge(getActivity(), binding.flPay, bean.getTotal());
                        } else if (i == 2) {
                            badgeView2 = BadgeUtil.QBadge(getActivity(), binding.flSend, bean.getTotal());
                        } else if (i == 3) {
                            badgeView3 = BadgeUtil.QBadge(getActivity(), binding.flReceive, bean.getTotal());
                        } else if (i == 4) {
                            badgeView4 = BadgeUtil.QBadge(getActivity(), binding.flComment, bean.getTotal());
                        }
                    }
                }
            }
        });
    }

    /**
     * Asks only for unread notices (isRead 0), one page of 15, since only the total is used for
     * the message badge.
     */
    private void getNoticeList() {
        ApiSubscribe subscribe = new ApiSubscribe(mConetxt);
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", "1");
        map.put("pageSize", "15");
        map.put("isRead", "0");
        subscribe.getNoticeListNoLoading(getActivity(), map,
                SharedPreferencesUtil.getData("token", "").toString(),
                new ResponseListener<PageListVO<NoticeBean>>() {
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
                    public void onDataSuccess(PageListVO<NoticeBean> bean, String msg) {
                        // Notice pages are read through getRows, while order pages use getList on
                        // the same PageListVO type.
                        if (bean.getRows() == null || bean.getRows().size() == 0) {
                            // Hiding touches only an existing badge, so unlike the non-empty
                            // branch this path does not check getActivity.
                            if (badgeView5 != null)
                                badgeView5.hide(true);
                        } else {
                            if (getActivity() != null) {
                                // Like the order badges, this shows the server total of unread
                                // notices rather than the number of rows returned.
                                badgeView5 = BadgeUtil.QBadge(getActivity(), binding.flMessage, bean.getTotal());
                            }
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the coupon screen's request code 106 with result code 101 is acted on. It asks
        // whichever host activity type is present to switch to category through skipCategory, and
        // every other result is ignored.
        if (requestCode == 106 && resultCode == 101) {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).skipCategory();
            } else if (getActivity() instanceof StoreMainActivity) {
                ((StoreMainActivity) getActivity()).skipCategory();
            }
        }
    }
}
