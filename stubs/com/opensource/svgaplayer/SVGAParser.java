// Stand-in for the SVGA player's parser (com.opensource.svgaplayer.SVGAParser): reads the asset
// into an SVGAVideoEntity and answers on the main thread (onError when the asset can't be read).
// The animation carries no sound files, so the play callback gets an empty list.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public class SVGAParser {
    private final Context context;

    public SVGAParser(Context context) {
        this.context = context;
    }

    public void decodeFromAssets(String name, ParseCompletion callback, PlayCallback playCallback) {
        SVGAVideoEntity entity;
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            entity = new SVGAVideoEntity(out.toByteArray());
        } catch (IOException e) {
            entity = null;
        }
        SVGAVideoEntity result = entity;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (result == null) {
                if (callback != null) {
                    callback.onError();
                }
                return;
            }
            if (callback != null) {
                callback.onComplete(result);
            }
            if (playCallback != null) {
                playCallback.onPlay(Collections.emptyList());
            }
        });
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
        void onPlay(List<File> file);
    }
}
