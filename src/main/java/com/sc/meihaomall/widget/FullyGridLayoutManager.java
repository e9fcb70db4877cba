/*
 * A GridLayoutManager that turns off scrolling in both directions and keeps auto-measure on. The
 * RecyclerView then lays out every row, and a scrolling parent does the scrolling.
 */
package com.sc.meihaomall.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 完全展开的网格布局：放在可滚动的父布局中时，按全部行的高度测量，自身不滚动
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
