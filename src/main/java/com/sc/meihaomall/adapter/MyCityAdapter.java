/*
 * Backs a ListView of cities grouped by initial letter. getView reuses rows through a ViewHolder
 * stored as the view's tag, and shows a letter header only on the first row in the list that has
 * that letter. The grouping relies on the list being ordered by getFristA so equal letters sit
 * together. updateListView swaps in a new list and refreshes.
 */
package com.sc.meihaomall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sc.meihaomall.R;
import com.sc.meihaomall.bean.CityBean;

import java.util.List;

public class MyCityAdapter extends BaseAdapter {
    private Context context;
    /**
     * Must be non-null before the list view calls getCount, which reads its size directly.
     */
    private List<CityBean> list = null;

    static final class ViewHolder {
        TextView tvLetter;
        TextView tvTitle;
    }

    public MyCityAdapter(Context mContext, List<CityBean> list) {
        this.context = mContext;
        this.list = list;
    }

    /**
     * Stores the given list reference rather than a copy, then notifies so the visible rows are
     * rebuilt.
     */
    public void updateListView(List<CityBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        final CityBean mContent = list.get(position);
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_city, null);
            viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.title);
            viewHolder.tvLetter = (TextView) convertView.findViewById(R.id.catalog);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // 根据position获取分类的首字母的Char ascii值
        int section = getSectionForPosition(position);
        // 如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
        if(position == getPositionForSection(section)){
            // For cities with letters B, B, C at positions 0 to 2, position 1 has section 66 and
            // getPositionForSection(66) returns 0, so its header stays hidden.
            viewHolder.tvLetter.setVisibility(View.VISIBLE);
            viewHolder.tvLetter.setText(mContent.getFristA());
        }else{
            viewHolder.tvLetter.setVisibility(View.GONE);
        }
        viewHolder.tvTitle.setText(this.list.get(position).getName());
        return convertView;
    }

    /**
     * 根据ListView的当前位置获取分类的首字母的Char ascii值
     */
    public int getSectionForPosition(int position) {
        // Returns the char code of getFristA's first character without upper-casing it; an empty
        // string throws StringIndexOutOfBoundsException.
        return list.get(position).getFristA().charAt(0);
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    public int getPositionForSection(int section) {
        // Scans from the start and returns the first position whose upper-cased first letter
        // equals section, or -1 if none does. getView calls this for every row, so each bind costs
        // a pass over the list.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getFristA();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    private String getAlpha(String str) {
            // Needs at least one non-space character. Returns that first character upper-cased if
            // it is A to Z, otherwise "#".
            String sortKey = str.trim().substring(0, 1).toUpperCase();
            if (sortKey.matches("[A-Z]")) {
                return sortKey;
            } else {
                return "#";
            }
    }
    public Object[] getSections() {
        return null;
    }
}
