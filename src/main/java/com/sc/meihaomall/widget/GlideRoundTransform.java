/*
 * A Glide transformation that centre-crops a bitmap to the requested size, then rounds its corners
 * by a radius fixed at construction. Glide matches cached results with equals, hashCode and
 * updateDiskCacheKey, so all three depend only on the radius and a constant id. Two instances with
 * the same radius therefore share cache entries.
 */
package com.sc.meihaomall.widget;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide 圆角变换：先居中裁剪到目标尺寸，再按 dp 圆角裁切
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.sc.meihaomall.widget.GlideRoundTransform";
    private static final byte[] ID_BYTES = ID.getBytes(StandardCharsets.UTF_8);

    private final int radius;

    public GlideRoundTransform(Context context, int dp) {
        // Converts dp to px with rounding: 4 dp at density 2.75 gives 11 + 0.5 = 11.5, truncated
        // to 11 px.
        radius = (int) (context.getResources().getDisplayMetrics().density * dp + 0.5f);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first means the corners are cut from an image already at the output size, so
        // the radius is measured in output pixels.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius is written as four big-endian bytes after the id, so radii 11 and 12 produce
        // different disk keys.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
