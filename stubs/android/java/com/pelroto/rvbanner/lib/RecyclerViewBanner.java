/* Stand-in for the RecyclerViewBanner library's view (its R is committed in src/main/java; the library is not served by any registry): only the members this app calls. */
package com.pelroto.rvbanner.lib;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal, endlessly looping banner: one AppCompatImageView per page (the app loads each
 * image in switchBanner), snapping page by page, turning by itself every rvb_interval ms, with
 * a row of dots showing the current page.
 */
public class RecyclerViewBanner extends FrameLayout {

    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final LinearLayout indicatorContainer;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final int interval;
    private final boolean autoPlaying;
    private final boolean showIndicator;
    private final int indicatorSize;
    private final int indicatorSpace;
    private final Drawable selectedDrawable;
    private final Drawable unselectedDrawable;

    private List<?> datas = new ArrayList<>();
    private int currentIndex;
    private boolean isPlaying;
    private OnSwitchRvBannerListener onSwitchRvBannerListener;
    private OnRvBannerClickListener onRvBannerClickListener;

    private final Runnable playTask = new Runnable() {
        @Override
        public void run() {
            recyclerView.smoothScrollToPosition(++currentIndex);
            refreshIndicator();
            handler.postDelayed(this, interval);
        }
    };

    public RecyclerViewBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RecyclerViewBanner);
        interval = a.getInt(R.styleable.RecyclerViewBanner_rvb_interval, 3000);
        autoPlaying = a.getBoolean(R.styleable.RecyclerViewBanner_rvb_autoPlaying, true);
        showIndicator = a.getBoolean(R.styleable.RecyclerViewBanner_rvb_showIndicator, true);
        indicatorSize = a.getDimensionPixelSize(R.styleable.RecyclerViewBanner_rvb_indicatorSize, (int) (6 * density));
        indicatorSpace = a.getDimensionPixelSize(R.styleable.RecyclerViewBanner_rvb_indicatorSpace, (int) (4 * density));
        int indicatorMargin = a.getDimensionPixelSize(R.styleable.RecyclerViewBanner_rvb_indicatorMargin, (int) (8 * density));
        int g = a.getInt(R.styleable.RecyclerViewBanner_rvb_indicatorGravity, 1);
        int indicatorGravity = g == 0 ? Gravity.START : g == 2 ? Gravity.END : g == 1 ? Gravity.CENTER_HORIZONTAL : g;
        Drawable selected = a.getDrawable(R.styleable.RecyclerViewBanner_rvb_indicatorSelectedSrc);
        Drawable unselected = a.getDrawable(R.styleable.RecyclerViewBanner_rvb_indicatorUnselectedSrc);
        a.recycle();
        selectedDrawable = selected != null ? selected : dot(0xFFFFFFFF);
        unselectedDrawable = unselected != null ? unselected : dot(0x88FFFFFF);

        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(new BannerAdapter());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snap = snapHelper.findSnapView(layoutManager);
                    if (snap != null) {
                        currentIndex = layoutManager.getPosition(snap);
                        refreshIndicator();
                    }
                }
            }
        });
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        indicatorContainer = new LinearLayout(context);
        indicatorContainer.setOrientation(LinearLayout.HORIZONTAL);
        indicatorContainer.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | indicatorGravity);
        lp.setMargins(indicatorMargin, indicatorMargin, indicatorMargin, indicatorMargin);
        addView(indicatorContainer, lp);
    }

    /** The pages: one per item; the app draws each through OnSwitchRvBannerListener. */
    public void setRvBannerData(List<?> data) {
        setPlaying(false);
        datas = data == null ? new ArrayList<>() : data;
        int size = datas.size();
        // Start in the middle of the endless range so it can be scrolled both ways.
        currentIndex = size > 1 ? size * 1000 : 0;
        indicatorContainer.removeAllViews();
        if (showIndicator && size > 1) {
            for (int i = 0; i < size; i++) {
                ImageView dot = new ImageView(getContext());
                LinearLayout.LayoutParams dlp = new LinearLayout.LayoutParams(indicatorSize, indicatorSize);
                dlp.leftMargin = dlp.rightMargin = indicatorSpace / 2;
                indicatorContainer.addView(dot, dlp);
            }
        }
        recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.scrollToPosition(currentIndex);
        refreshIndicator();
        setPlaying(true);
    }

    public void setOnSwitchRvBannerListener(OnSwitchRvBannerListener listener) {
        this.onSwitchRvBannerListener = listener;
    }

    public void setOnRvBannerClickListener(OnRvBannerClickListener listener) {
        this.onRvBannerClickListener = listener;
    }

    private void setPlaying(boolean playing) {
        boolean play = playing && autoPlaying && datas.size() > 1 && isAttachedToWindow();
        if (play == isPlaying) {
            return;
        }
        isPlaying = play;
        handler.removeCallbacks(playTask);
        if (play) {
            handler.postDelayed(playTask, interval);
        }
    }

    private void refreshIndicator() {
        int count = indicatorContainer.getChildCount();
        if (count == 0) {
            return;
        }
        int selected = currentIndex % count;
        for (int i = 0; i < count; i++) {
            ((ImageView) indicatorContainer.getChildAt(i)).setImageDrawable(i == selected ? selectedDrawable : unselectedDrawable);
        }
    }

    private Drawable dot(int color) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.OVAL);
        d.setColor(color);
        return d;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setPlaying(false);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setPlaying(true);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setPlaying(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        setPlaying(false);
        super.onDetachedFromWindow();
    }

    private class BannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            AppCompatImageView imageView = new AppCompatImageView(parent.getContext());
            imageView.setId(R.id.rvb_banner_image_view_id);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final int index = position % datas.size();
            AppCompatImageView imageView = (AppCompatImageView) holder.itemView;
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRvBannerClickListener != null) {
                        onRvBannerClickListener.onClick(index);
                    }
                }
            });
            if (onSwitchRvBannerListener != null) {
                onSwitchRvBannerListener.switchBanner(index, imageView);
            }
        }

        @Override
        public int getItemCount() {
            return datas.size() < 2 ? datas.size() : Integer.MAX_VALUE;
        }
    }

    public interface OnSwitchRvBannerListener {
        void switchBanner(int position, AppCompatImageView imageView);
    }

    public interface OnRvBannerClickListener {
        void onClick(int position);
    }
}
