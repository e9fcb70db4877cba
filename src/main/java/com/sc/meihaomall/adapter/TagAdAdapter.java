/*
 * Supplies FlowLayout tags from a list of strings, inflating item_tag_ad_textview for each one and
 * setting its text. The selection callbacks only delegate to TagAdapter, so selection behaviour
 * stays the library's default.
 */
package com.sc.meihaomall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sc.meihaomall.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class TagAdAdapter extends TagAdapter<String> {
    private Context context;
    public TagAdAdapter(Context context,List<String> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // The FlowLayout is passed as parent with attachToRoot false, so the tag gets that
        // parent's layout params while the library does the adding.
        View view = LayoutInflater.from(context).inflate(R.layout.item_tag_ad_textview, parent, false);
        TextView tv = view.findViewById(R.id.tv);
        tv.setText(s);
        return view;
    }

    @Override
    public void onSelected(int position, View view) {
        super.onSelected(position, view);
    }

    @Override
    public void unSelected(int position, View view) {
        super.unSelected(position, view);
    }
}
