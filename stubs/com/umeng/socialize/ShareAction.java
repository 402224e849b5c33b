// Stand-in for Umeng's share builder (com.umeng.socialize.ShareAction). open() shows the share
// panel (a list of the display platforms); share() delivers the content to one platform: an
// installed one (see UMShareAPI for the setting) answers onStart then onResult on the main thread,
// a missing one onError. Delivered shares are written to logcat; nothing leaves the machine.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private Object media;
    private SHARE_MEDIA platform;
    private SHARE_MEDIA[] displayList = {};
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMImage image) {
        media = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        media = web;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        displayList = platforms;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        callback = listener;
        return this;
    }

    public void open() {
        String[] names = new String[displayList.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = displayList[i].name();
        }
        new AlertDialog.Builder(activity).setTitle("分享到")
                .setItems(names, (dialog, which) -> setPlatform(displayList[which]).share())
                .show();
    }

    public void share() {
        SHARE_MEDIA target = platform;
        UMShareListener listener = callback;
        Object content = media;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target == null || content == null || !UMShareAPI.get(activity).isInstall(activity, target)) {
                if (listener != null) {
                    listener.onError(target, new IllegalStateException("cannot share " + content + " to " + target));
                }
                return;
            }
            if (listener != null) {
                listener.onStart(target);
            }
            Log.i("ShareAction", "shared to " + target + ": " + content);
            if (listener != null) {
                listener.onResult(target);
            }
        });
    }
}
