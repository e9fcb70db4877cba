/*
 * Binds shipping addresses into rows: area plus street, recipient name, phone and a default badge.
 * Edit and delete taps are reported through the base adapter's child-click callback.
 */
package com.sc.meihaomall.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.meihaomall.R;
import com.sc.meihaomall.net.bean.AddressBean;

import java.util.List;

/**
 * ClassName:AddressAdapter
 * PackAge:com.sc.meihaomall.adapter
 * Description:地址适配器
 */
public class AddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {
    public AddressAdapter(List<AddressBean> data) {
        super(R.layout.item_address,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        if (!TextUtils.isEmpty(item.getAreaNames())) {
            // Strips every "/", e.g. "A/B/C" becomes "ABC". With no area names only the
            // street address is shown.
            helper.setText(R.id.tv_address, item.getAreaNames().replaceAll("/", "") + " " + item.getAddrAddr());
        } else {
            helper.setText(R.id.tv_address, item.getAddrAddr());
        }
        helper.setText(R.id.tv_name,item.getUserName());
        helper.setText(R.id.tv_phone,item.getUserMobile());

        //默认地址
        if (!TextUtils.isEmpty(item.getIsDefault()) && item.getIsDefault().equals("1")) {
            // The badge appears only when isDefault is exactly "1"; null, empty or any other value
            // hides it.
            helper.getView(R.id.tv_default).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.tv_default).setVisibility(View.GONE);
        }
        // The host tells edit from delete by the clicked view id.
        helper.addOnClickListener(R.id.btn_edit);
        helper.addOnClickListener(R.id.btn_delete);
    }
}
