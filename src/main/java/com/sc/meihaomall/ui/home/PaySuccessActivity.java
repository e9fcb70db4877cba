/*
 * Shows the payment-success screen for a paid order. init sets up the status bar, reads the order
 * from the "bean" extra into orderBean, then builds a two-column grid whose list stays empty. A
 * header view on that grid shows the order number, order time, payment method and amounts. The
 * header also offers buttons back to the store home or on to the order detail. The order must be
 * read before initData runs, because the header texts and click handlers read orderBean.
 */
package com.sc.meihaomall.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sc.meihaomall.R;
import com.sc.meihaomall.StoreMainActivity;
import com.sc.meihaomall.adapter.HomeGoodAdapter;
import com.sc.meihaomall.common.BaseActivity;
import com.sc.meihaomall.databinding.ActivityPaySuccessBinding;
import com.sc.meihaomall.net.bean.OrderResBean;
import com.sc.meihaomall.ui.mine.OrderDetailActivity;
import com.sc.meihaomall.util.ActivityManager;
import com.sc.meihaomall.util.StringUtil;

import java.util.ArrayList;

public class PaySuccessActivity extends BaseActivity {

    ActivityPaySuccessBinding binding;
    private HomeGoodAdapter mAdapter;
    /**
     * Order received under the "bean" extra; the header texts and the order-detail button all read
     * from it.
     */
    private OrderResBean orderBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_success);
        getSupportActionBar().hide();
        init();
        initEvent();
    }

    private void init() {
        initBar();
        immersionBar
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.top_color)
                .keyboardEnable(true)
                .init();
        // Must be set before initData, because initHeader reads it straight away.
        orderBean = (OrderResBean) getIntent().getSerializableExtra("bean");
        initData();
    }

    private void initData() {

        initRecyclerView();
    }

    private void initRecyclerView() {

        GridLayoutManager layoutManager = new GridLayoutManager(PaySuccessActivity.this, 2);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Starts empty and is given empty data again below, so the grid shows only the header view
        // added in initHeader.
        mAdapter = new HomeGoodAdapter(new ArrayList<>());
        mAdapter.openLoadAnimation();
        mAdapter.notifyDataSetChanged();
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(new ArrayList<>());
        mAdapter.notifyDataSetChanged();

        // Called last because addHeaderView needs mAdapter, which is created above.
        initHeader();
    }

    private void initHeader() {
        // Inflated with no parent and then attached as the adapter's header rather than placed in
        // the activity layout.
        View query = LayoutInflater.from(mConetxt).inflate(R.layout.layout_paysuccess_header, null);
        TextView tv_no = query.findViewById(R.id.tv_no);
        TextView tv_ordertime = query.findViewById(R.id.tv_ordertime);
        TextView tv_paytype = query.findViewById(R.id.tv_paytype);
        TextView tv_send = query.findViewById(R.id.tv_send);
        TextView tv_sendtime = query.findViewById(R.id.tv_sendtime);
        TextView tv_bill = query.findViewById(R.id.tv_bill);
        TextView tv_totalprice = query.findViewById(R.id.tv_totalprice);
        TextView tv_send_fee = query.findViewById(R.id.tv_send_fee);
        TextView tv_price = query.findViewById(R.id.tv_price);
        query.findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the shared ActivityManager's exit, then finishes this screen and opens
                // StoreMainActivity anew.
                ActivityManager.getInstance().exit();
                finish();
                startActivity(new Intent(mConetxt, StoreMainActivity.class));
            }
        });
        query.findViewById(R.id.tv_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mConetxt, OrderDetailActivity.class);
                // Passes the order code, not the order number shown in tv_no, plus isBack set to 1
                // for the detail screen.
                intent.putExtra("no", orderBean.getOrderCode());
                intent.putExtra("isBack", 1);
                startActivity(intent);
            }
        });
        mAdapter.addHeaderView(query);
        tv_no.setText(orderBean.getOrderNo());
        tv_ordertime.setText(orderBean.getoOrderWdate());
        // Codes 2 to 6 each pick a payment-method label. Any other code, including the default 0
        // when the extra is absent, leaves tv_paytype as the layout set it.
        int type = getIntent().getIntExtra("payType", 0);
        if (type == 2) {
            tv_paytype.setText("支付宝");
        } else if (type == 3) {
            tv_paytype.setText("微信");
        } else if (type == 4) {
            tv_paytype.setText("支付宝+余额");
        } else if (type == 5) {
            tv_paytype.setText("微信+余额");
        } else if (type == 6) {
            tv_paytype.setText("余额");
        }

        // Both amounts are formatted by StringUtil.save2 and prefixed with the currency sign ￥.
        tv_totalprice.setText("￥" + StringUtil.save2(orderBean.getGoodsTotalAmount()));
        tv_price.setText("￥" + StringUtil.save2(orderBean.getOrderTotalAmount()));
    }

    private void initEvent() {
        // This top back button only finishes this screen, while tv_back in the header returns to
        // the store home.
        binding.flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
