/*
 * Inflates item_service_ensure once per list element and binds no data, so each row shows only the
 * layout's static content.
 */
package com.sc.meihaomall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.meihaomall.R;

import java.util.List;

public class ServiceEnsureAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public ServiceEnsureAdapter(List<Object> data) {
        super(R.layout.item_service_ensure, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

    }
}
