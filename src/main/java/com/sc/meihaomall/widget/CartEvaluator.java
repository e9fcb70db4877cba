/*
 * Computes each animation frame's point on a quadratic Bezier curve from the animation's start
 * point, the stored control point and the end point.
 */
package com.sc.meihaomall.widget;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * 加入购物车动画的二阶贝塞尔曲线估值器：起点、终点由动画给出，控制点由构造传入
 */
public class CartEvaluator implements TypeEvaluator<PointF> {

    private final PointF controlPoint;

    public CartEvaluator(PointF controlPoint) {
        this.controlPoint = controlPoint;
    }

    @Override
    public PointF evaluate(float t, PointF startValue, PointF endValue) {
        // B(t) = u²·start + 2tu·control + t²·end. At t = 0.5 the point is a quarter start, a half
        // control and a quarter end.
        float u = 1 - t;
        float x = u * u * startValue.x + 2 * t * u * controlPoint.x + t * t * endValue.x;
        float y = u * u * startValue.y + 2 * t * u * controlPoint.y + t * t * endValue.y;
        // A new point is returned every frame, so the start and end values passed in are never
        // modified.
        return new PointF(x, y);
    }
}
