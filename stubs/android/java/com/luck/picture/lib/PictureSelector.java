/* Stand-in for PictureSelector 2.x's PictureSelector (the served version can't resolve its dependencies; the gallery is a device): only the members this app calls. */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * PictureSelector.create(activity).openGallery(..)...forResult(code) asks the device's gallery
 * for images; {@link #obtainMultipleResult} turns the returned intent into the selection: the
 * pictures passed to selectionMedia plus the newly chosen ones, at most maxSelectNum, each with
 * a compressed JPEG copy in the cache folder when compress(true) was set.
 */
public final class PictureSelector {

    private static final int MAX_SIDE = 1280;

    /** The settings of the last gallery request, read when its result arrives. */
    private static Context appContext;
    private static int maxSelectNum = Integer.MAX_VALUE;
    private static boolean compress;
    private static List<LocalMedia> selectionMedia = new ArrayList<>();

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    static void remember(Context context, int max, boolean compressImages, List<LocalMedia> selected) {
        appContext = context;
        maxSelectNum = max;
        compress = compressImages;
        selectionMedia = selected;
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType);
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        ArrayList<LocalMedia> selection = data.getParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION);
        if (selection != null) {
            return selection;
        }
        result.addAll(selectionMedia);
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            if (result.size() >= maxSelectNum) {
                break;
            }
            String path = "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
            String compressPath = null;
            if (compress && appContext != null) {
                compressPath = compress(appContext, uri, result.size());
                if (compressPath == null) {
                    compressPath = path;
                }
            }
            result.add(new LocalMedia(path, compressPath));
        }
        return result;
    }

    /** Writes a JPEG of the picture, its longer side at most MAX_SIDE, into the cache folder. */
    private static String compress(Context context, Uri uri, int index) {
        File dir = new File(context.getCacheDir(), "picture_compress");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File out = new File(dir, "IMG_" + System.currentTimeMillis() + "_" + index + ".jpg");
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            int sample = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            try (OutputStream os = new FileOutputStream(out)) {
                if (bitmap != null) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
                    bitmap.recycle();
                } else {
                    // Not decodable here: keep the picture's bytes as they are.
                    try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            os.write(buffer, 0, n);
                        }
                    }
                }
            }
            return out.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
