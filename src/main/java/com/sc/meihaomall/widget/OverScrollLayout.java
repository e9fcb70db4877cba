/*
 * Lets a vertical stack of children be pulled past their ends. Once a downward or upward drag
 * passes the touch slop while no visible child can scroll further that way, onInterceptTouchEvent
 * starts claiming the gesture. onTouchEvent then moves every child by half the finger travel
 * through translationY. Both handlers share the drag fields, and a down resets downY, lastY and
 * dragging. On release, the offset reached decides which listener callback fires, and springBack
 * animates the children back to zero.
 */
package com.sc.meihaomall.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * 可越界拉动的竖向布局：内容已到顶部时继续下拉、或已到底部时继续上拉，内容随手指（减半）移动；
 * 松手时拉动超过阈值（60dp）回调 ScrollListener.onDown()（下拉）或 onUp()（上拉），然后内容回弹。
 */
public class OverScrollLayout extends LinearLayout {

    /**
     * Share of finger travel applied to the content: a 40 px finger move shifts the children by 20
     * px.
     */
    private static final float DAMPING = 0.5f;

    private final int touchSlop;
    /**
     * 60 dp in pixels, truncated. At density 3 that is 180 px of offset, which at half damping
     * needs 360 px of finger travel after the drag starts.
     */
    private final int triggerDistance;
    /**
     * Y of the last down; the slop test measures from here.
     */
    private float downY;
    /**
     * Y of the last handled move; each move adds half the change since this point.
     */
    private float lastY;
    /**
     * Current translation of the children in pixels. Its sign follows dragDirection, and it is
     * zeroed when the spring-back starts.
     */
    private float offset;
    /**
     * True from the moment checkStartDrag accepts a drag until up or cancel.
     */
    private boolean dragging;
    /** 1 为下拉，-1 为上拉；拉动中不越过起点反向 */
    private int dragDirection;
    private ScrollListener scrollListener;

    public OverScrollLayout(Context context) {
        this(context, null);
    }

    public OverScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public void setScrollListener(ScrollListener listener) {
        scrollListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                lastY = downY;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                checkStartDrag(ev);
                break;
            default:
                break;
        }
        // Returning true takes the gesture from the children, and its later events go straight to
        // onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                lastY = downY;
                // Claiming the down keeps the move and up events coming here when no child handled
                // it.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    // 按在无法处理触摸的空白处时，事件直接到这里
                    checkStartDrag(ev);
                    return true;
                }
                offset += (ev.getY() - lastY) * DAMPING;
                // Clamping at zero keeps a pull from crossing its start. After a pull down to 100
                // px of offset, moving back up past the start leaves offset at 0 instead of
                // turning it negative.
                offset = dragDirection > 0 ? Math.max(0, offset) : Math.min(0, offset);
                lastY = ev.getY();
                applyOffset(offset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Read before springBack, which zeroes offset.
                    float released = offset;
                    springBack();
                    // Only a real up triggers a callback; a cancel springs back silently. With a
                    // trigger of 180 px, a release at offset 200 calls onDown, at -190 calls onUp,
                    // and at 150 calls neither.
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && scrollListener != null) {
                        if (released >= triggerDistance) {
                            scrollListener.onDown();
                        } else if (released <= -triggerDistance) {
                            scrollListener.onUp();
                        }
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /**
     * 超过滑动阈值，且内容在该方向已到尽头时开始越界拉动
     */
    private void checkStartDrag(MotionEvent ev) {
        float dy = ev.getY() - downY;
        // canChildrenScroll(-1) returning false means every visible child is at its top, so a
        // downward drag beyond the slop becomes a pull-down. The second test is the mirror case at
        // the bottom.
        if ((dy > touchSlop && !canChildrenScroll(-1)) || (dy < -touchSlop && !canChildrenScroll(1))) {
            dragging = true;
            dragDirection = dy > 0 ? 1 : -1;
            // Counting increments from here drops the slop distance, so the content doesn't jump
            // when the pull begins.
            lastY = ev.getY();
        }
    }

    /**
     * direction 为 -1 时判断是否还能向上滚（未到顶），1 时判断是否还能向下滚（未到底）
     */
    private boolean canChildrenScroll(int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Hidden children are ignored, and one scrollable visible child is enough to leave the
            // gesture to it.
            if (child.getVisibility() == VISIBLE && child.canScrollVertically(direction)) {
                return true;
            }
        }
        return false;
    }

    private void applyOffset(float value) {
        for (int i = 0; i < getChildCount(); i++) {
            // Translation only moves the drawing, not the layout, so the children keep their
            // measured places.
            getChildAt(i).setTranslationY(value);
        }
    }

    private void springBack() {
        ValueAnimator animator = ValueAnimator.ofFloat(offset, 0);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                applyOffset((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
        // The animation keeps its own start value, so offset can be reset at once and the next
        // drag counts from zero.
        offset = 0;
    }

    public interface ScrollListener {
        /** 顶部继续下拉后松手 */
        void onDown();

        /** 底部继续上拉后松手 */
        void onUp();
    }
}
