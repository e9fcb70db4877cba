/*
 * Horizontal scroller that snaps between two positions: closed at scroll 0 and open at a scroll
 * equal to the menu's width. menuWidth is read at each measure from the last child of the inner
 * ViewGroup. Each down and move notifies the listener and still scrolls through
 * HorizontalScrollView, while up and cancel are taken over so changeScrollX can snap. The open
 * flag records the last snap so onLayout can restore it.
 */
package com.sc.meihaomall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

/**
 * 左滑显示删除菜单的行：唯一子布局内先放内容（宽度撑满一屏），最后一个子控件为菜单（如删除按钮）。
 * 松手时滑过菜单宽度一半则展开，否则收起；展开和按下/滑动都通知 IonSlidingButtonListener。
 */
public class SlidingButtonView extends HorizontalScrollView {

    /**
     * Zero when the layout lacks an inner ViewGroup with at least two children; then every release
     * closes the row.
     */
    private int menuWidth;
    private boolean open;
    private IonSlidingButtonListener slidingButtonListener;

    public SlidingButtonView(Context context) {
        this(context, null);
    }

    public SlidingButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setHorizontalScrollBarEnabled(false);
    }

    public void setSlidingButtonListener(IonSlidingButtonListener listener) {
        slidingButtonListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        menuWidth = 0;
        if (getChildCount() > 0 && getChildAt(0) instanceof ViewGroup) {
            ViewGroup inner = (ViewGroup) getChildAt(0);
            if (inner.getChildCount() > 1) {
                menuWidth = inner.getChildAt(inner.getChildCount() - 1).getMeasuredWidth();
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            // A layout with changed bounds re-applies the remembered state without animation.
            scrollTo(open ? menuWidth : 0, 0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (slidingButtonListener != null) {
                    slidingButtonListener.onDownOrMove(this);
                }
                // Falls through to super so the finger still scrolls the view.
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                changeScrollX();
                // Skipping super on release keeps a fling from moving the view away from the snap
                // position.
                return true;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void changeScrollX() {
        // Halfway rule with integer division: with menuWidth 200 the row opens at scrollX 100 or
        // more, and with menuWidth 201 it also opens at 100.
        if (menuWidth > 0 && getScrollX() >= menuWidth / 2) {
            openMenu();
        } else {
            closeMenu();
        }
    }

    public void openMenu() {
        smoothScrollTo(menuWidth, 0);
        open = true;
        if (slidingButtonListener != null) {
            // Fires on every open, also when a release snaps an already open row open again.
            slidingButtonListener.onMenuIsOpen(this);
        }
    }

    public void closeMenu() {
        smoothScrollTo(0, 0);
        // Closing notifies no listener.
        open = false;
    }

    public interface IonSlidingButtonListener {
        /** 菜单已展开 */
        void onMenuIsOpen(View view);

        /** 按下或滑动（用于收起其他行已展开的菜单） */
        void onDownOrMove(SlidingButtonView slidingButtonView);
    }
}
