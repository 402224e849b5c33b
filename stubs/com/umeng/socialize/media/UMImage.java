// Stand-in for Umeng's image share content (com.umeng.socialize.media.UMImage): holds the
// bitmap or drawable resource to share and its thumbnail.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Keeps the bitmap or resource id, thumb and compress style only for toString to print, and
 * nothing is compressed, unlike Umeng's UMImage.
 */
public class UMImage {
    public enum CompressStyle { SCALE, QUALITY }

    public CompressStyle compressStyle = CompressStyle.QUALITY;
    private final Bitmap bitmap;
    private final int resId;
    private UMImage thumb;

    public UMImage(Context context, int resId) {
        this.resId = resId;
        this.bitmap = null;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.resId = 0;
        this.bitmap = bitmap;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    @Override
    public String toString() {
        String what = bitmap != null ? "bitmap " + bitmap.getWidth() + "x" + bitmap.getHeight()
                : "resource 0x" + Integer.toHexString(resId);
        return "image " + what + (thumb != null ? " with thumb" : "") + " " + compressStyle;
    }
}
