/*
 * Cycles a list of strings through a TextSwitcher, one at a time, on a main-thread Handler.
 * startAutoScroll posts scrollTask at once. Each run advances currentId, shows that text and
 * notifies the select listener, then reposts itself after stillTime while the list has more than
 * one entry. The scrolling flag records that auto scroll was started, so onAttachedToWindow can
 * resume the loop after onDetachedFromWindow removed the pending task. Clicks report currentId
 * through the library's VerticalTextview.OnItemClickListener.
 */
package com.sc.meihaomall.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.paradoxie.autoscrolltextview.VerticalTextview;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖向轮播的公告条：setTextList 设文字后 startAutoScroll，每条停留 stillTime 毫秒，
 * 以 animTime 毫秒的上移动画切到下一条。点击回调当前条目的位置，每显示一条回调 OnItemSelectListener。
 */
public class MyVeerticalTextview extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> textList = new ArrayList<>();
    /**
     * -1 means nothing has been shown yet; the first advance makes it 0.
     */
    private int currentId = -1;
    private long stillTime = 3000;
    private long animTime = 300;
    private boolean scrolling;
    private VerticalTextview.OnItemClickListener itemClickListener;
    private OnItemSelectListener itemSelectListener;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            showNextText();
            if (textList.size() > 1) {
                // A single-entry list is shown once and the task is not reposted, since there is
                // nothing to switch to.
                handler.postDelayed(this, stillTime);
            }
        }
    };

    public MyVeerticalTextview(Context context) {
        this(context, null);
    }

    public MyVeerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setFactory calls makeView for the two child views the switcher alternates between, so
        // the factory must be set before any setText.
        setFactory(this);
        applyAnimations();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bounds check is needed because the list may have been replaced or emptied
                // after the last text was shown.
                if (itemClickListener != null && currentId >= 0 && currentId < textList.size()) {
                    itemClickListener.onItemClick(currentId);
                }
            }
        });
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return textView;
    }

    public void setTextList(List<String> list) {
        textList.clear();
        if (list != null) {
            textList.addAll(list);
        }
        // After a list change the next advance starts from index 0; a task that is already running
        // continues with the new list.
        currentId = -1;
    }

    /**
     * 每条停留时长（毫秒）
     */
    public void setTextStillTime(long time) {
        stillTime = time;
    }

    /**
     * 切换动画时长（毫秒）
     */
    public void setAnimTime(long time) {
        animTime = time;
        // The durations are set when the animations are built, so a new time needs rebuilt
        // animations.
        applyAnimations();
    }

    public void startAutoScroll() {
        // Removing any pending task first stops two self-reposting loops from running at once.
        stopAutoScroll();
        if (textList.isEmpty()) {
            return;
        }
        scrolling = true;
        handler.post(scrollTask);
    }

    public void stopAutoScroll() {
        scrolling = false;
        handler.removeCallbacks(scrollTask);
    }

    public void setOnItemClickListener(VerticalTextview.OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setItemSelectListener(OnItemSelectListener listener) {
        itemSelectListener = listener;
        // A listener set late is told at once which entry is already on screen.
        if (listener != null && currentId >= 0) {
            listener.onItemSelect(currentId);
        }
    }

    private void showNextText() {
        if (textList.isEmpty()) {
            return;
        }
        // Wraps to 0 after the last entry: with three items, index 2 becomes (2 + 1) % 3 = 0.
        currentId = (currentId + 1) % textList.size();
        setText(textList.get(currentId));
        if (itemSelectListener != null) {
            itemSelectListener.onItemSelect(currentId);
        }
    }

    private void applyAnimations() {
        // The incoming text slides up from one view height below into place, and the outgoing text
        // moves one height up, out of view.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(animTime);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1f);
        out.setDuration(animTime);
        setInAnimation(in);
        setOutAnimation(out);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes only a loop that was started, and waits a full stillTime so the text already
        // visible is not skipped.
        if (scrolling && textList.size() > 1) {
            handler.removeCallbacks(scrollTask);
            handler.postDelayed(scrollTask, stillTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the pending task so the handler stops posting to a detached view; scrolling stays
        // true so the loop can resume on reattach.
        handler.removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }

    public interface OnItemSelectListener {
        void onItemSelect(int position);
    }
}
