// Stand-in for the SVGA player's parsed animation (com.opensource.svgaplayer.SVGAVideoEntity):
// the asset's bytes and, when they hold an image, that image as the animation's frame.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class SVGAVideoEntity {
    public final int size;
    public final Bitmap frame;

    SVGAVideoEntity(byte[] data) {
        size = data.length;
        frame = BitmapFactory.decodeByteArray(data, 0, data.length);
    }
}
