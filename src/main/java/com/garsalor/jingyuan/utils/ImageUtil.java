package com.garsalor.jingyuan.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.garsalor.jingyuan.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;

/**
 * Image loading through Glide, plus picture files for the camera, cropper and uploads.
 */
public class ImageUtil {
    private static final String AUTHORITY = "com.garsalor.jingyuan.fileprovider";
    private static ImageUtil instance;

    public static synchronized ImageUtil getInstance() {
        if (instance == null) {
            instance = new ImageUtil();
        }
        return instance;
    }

    public void setImage(int resId, ImageView imageView) {
        Glide.with(imageView).load(resId).into(imageView);
    }

    public void setImage(String url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }

    /**
     * With fitCenter true the whole picture is shown inside the view instead of as the view's
     * scale type decides.
     */
    public void setImage(String url, ImageView imageView, boolean fitCenter) {
        if (fitCenter) {
            Glide.with(imageView).load(url).fitCenter().into(imageView);
        } else {
            setImage(url, imageView);
        }
    }

    /**
     * Round avatar; the default head shows while loading and on failure.
     */
    public void setCircleCropImage(String url, ImageView imageView) {
        Glide.with(imageView).load(url).transform(new CircleCrop())
                .placeholder(R.mipmap.icon_default_head).error(R.mipmap.icon_default_head).into(imageView);
    }

    /**
     * Round avatar with a white 2dp ring.
     */
    public void setCircleCropLineImage(String url, ImageView imageView) {
        float ring = 2 * imageView.getResources().getDisplayMetrics().density;
        Glide.with(imageView).load(url).transform(new CircleRing(ring))
                .placeholder(R.mipmap.icon_default_head).error(R.mipmap.icon_default_head).into(imageView);
    }

    /**
     * Center-cropped picture with only the chosen corners rounded by radiusDp.
     */
    public void setRound(String url, int radiusDp, boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom, ImageView imageView) {
        float r = radiusDp * imageView.getResources().getDisplayMetrics().density;
        Glide.with(imageView).load(url).transform(new CenterCrop(),
                new GranularRoundedCorners(leftTop ? r : 0, rightTop ? r : 0, rightBottom ? r : 0, leftBottom ? r : 0)).into(imageView);
    }

    /**
     * Center-cropped picture with all corners rounded by radiusPx pixels.
     */
    public void setRoundImage(String url, ImageView imageView, int radiusPx) {
        Glide.with(imageView).load(url).transform(new CenterCrop(), new RoundedCorners(Math.max(1, radiusPx))).into(imageView);
    }

    /**
     * Writes bitmap as a JPEG of at most maxKb kilobytes into the external cache, lowering the
     * quality in steps of 10 down to 10. Returns the file.
     */
    public static File compressImage(Bitmap bitmap, int maxKb) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > maxKb * 1024 && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        File file = FileUtil.getExternalCacheFile("compress_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream fos = new FileOutputStream(file);
        try {
            out.writeTo(fos);
        } finally {
            fos.close();
        }
        return file;
    }

    /**
     * Uri handed to other apps for file. The camera gets a content Uri from this app's
     * FileProvider on Android 7 and up. The cropper (forCrop true) writes through a file Uri,
     * which its crop action still accepts.
     */
    public static Uri getUriFromFile(File file, boolean forCrop) {
        if (!forCrop && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(CommonUtil.getContext(), AUTHORITY, file);
        }
        return Uri.fromFile(file);
    }

    /**
     * Circle crop with a white ring of the given width drawn on its edge.
     */
    private static class CircleRing extends BitmapTransformation {
        private static final String ID = "com.garsalor.jingyuan.utils.ImageUtil.CircleRing";
        private final float width;

        CircleRing(float width) {
            this.width = width;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            Bitmap result = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(width);
            float size = Math.min(result.getWidth(), result.getHeight());
            new Canvas(result).drawCircle(result.getWidth() / 2f, result.getHeight() / 2f, (size - width) / 2f, paint);
            return result;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof CircleRing && ((CircleRing) o).width == width;
        }

        @Override
        public int hashCode() {
            return ID.hashCode() + Float.floatToIntBits(width);
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update((ID + width).getBytes());
        }
    }
}
