/* Stand-in for the HrRatingBar library (not served by any registry): only the members this app calls. */
package com.hr.xz.hratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** A row of five stars; touching it selects that many stars and tells the listener. */
public class HrRatingBar extends View {

    private static final int STAR_COUNT = 5;
    private static final int SELECTED_COLOR = 0xFFFFB400;
    private static final int UNSELECTED_COLOR = 0xFFDDDDDD;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private final float starSize;
    private final float starSpace;
    private float starSelectedNum;
    private OnRatingChangListener ratingChangeListener;

    public HrRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        starSize = 20 * density;
        starSpace = 6 * density;
        paint.setStyle(Paint.Style.FILL);
    }

    public float getStarSelectedNum() {
        return starSelectedNum;
    }

    public void setStarSelectedNum(float starSelectedNum) {
        this.starSelectedNum = Math.max(0, Math.min(STAR_COUNT, starSelectedNum));
        invalidate();
    }

    public void setRatingChangeListener(OnRatingChangListener ratingChangeListener) {
        this.ratingChangeListener = ratingChangeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (STAR_COUNT * starSize + (STAR_COUNT - 1) * starSpace) + getPaddingLeft() + getPaddingRight();
        int height = (int) starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float x = event.getX() - getPaddingLeft();
                int count = (int) Math.ceil(x / (starSize + starSpace));
                count = Math.max(1, Math.min(STAR_COUNT, count));
                if (count != starSelectedNum) {
                    setStarSelectedNum(count);
                    if (ratingChangeListener != null) {
                        ratingChangeListener.onRatingChange(count);
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float top = getPaddingTop();
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (starSize + starSpace);
            buildStar(left, top);
            paint.setColor(i < Math.round(starSelectedNum) ? SELECTED_COLOR : UNSELECTED_COLOR);
            canvas.drawPath(star, paint);
        }
    }

    private void buildStar(float left, float top) {
        float cx = left + starSize / 2f;
        float cy = top + starSize / 2f;
        float outer = starSize / 2f;
        float inner = outer * 0.4f;
        star.reset();
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (i == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }

    public interface OnRatingChangListener {
        void onRatingChange(float ratingCount);
    }
}
