// Stand-in for the ad network SDKs (TopOn, GroMore) behind the app's ad layer: no ad is fetched.
// A visible placeholder ("AD") takes each ad's place, and the callbacks report it shown, clicked
// (a tap on it) and closed. Every request is recorded in `requests` as
// "<network> <kind> <placement id> <scenario id or null>". A network shows nothing before init
// (onError). A splash shows for PLAY_MILLIS, then is removed and dismissed. Full-screen ads
// (interstitial, reward video) play for PLAY_MILLIS, then close with onAdComplete and onReward;
// closing one earlier (back) gives onError and no reward. Work runs on the main thread.
package com.sw.advertisement;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sw.basiclib.advertisement.callback.BaseAdCallBack;
import com.sw.basiclib.advertisement.callback.RewardVideoAdCallBack;
import com.sw.basiclib.advertisement.callback.impl.SplashAdCallBackImpls;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Two shared instances stand for the networks, each keeping the app id from init. Every show
 * method records its request at once on the caller's thread and posts the view work to the main
 * handler, so the init check runs when that task runs, not at the call. Banner, info-flow and
 * splash share inContainer, which clears the container before adding the placeholder at full width
 * and the given height. Full-screen kinds build their own fullscreen Dialog, and cancelling it
 * removes the pending end task, so no reward follows.
 */
public final class AdNetworkStandIn {
    public static final AdNetworkStandIn TOPON = new AdNetworkStandIn("topon");
    public static final AdNetworkStandIn GROMORE = new AdNetworkStandIn("gromore");
    public static final long PLAY_MILLIS = 3000;
    public static final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String name;
    private volatile String appId;

    private AdNetworkStandIn(String name) {
        this.name = name;
    }

    public void init(Context context, String appId) {
        this.appId = appId;
        requests.add(name + " init " + appId);
    }

    public void load(String posId, String scenarioId) {
        requests.add(name + " load " + posId + " " + scenarioId);
    }

    public void showBanner(Activity activity, ViewGroup container, String posId, String scenarioId,
                           int heightPx, BaseAdCallBack callBack) {
        requests.add(name + " banner " + posId + " " + scenarioId);
        MAIN.post(() -> inContainer(activity, container, heightPx, callBack));
    }

    public void showInfoFlow(Activity activity, ViewGroup container, String posId) {
        requests.add(name + " infoflow " + posId + " null");
        MAIN.post(() -> inContainer(activity, container, ViewGroup.LayoutParams.WRAP_CONTENT, null));
    }

    public void showSplash(Activity activity, ViewGroup container, String posId, String scenarioId,
                           SplashAdCallBackImpls callBack) {
        requests.add(name + " splash " + posId + " " + scenarioId);
        MAIN.post(() -> {
            if (inContainer(activity, container, ViewGroup.LayoutParams.MATCH_PARENT, callBack)) {
                MAIN.postDelayed(() -> {
                    container.removeAllViews();
                    callBack.onAdDismissed();
                }, PLAY_MILLIS);
            }
        });
    }

    public void showFullScreen(Activity activity, String kind, String posId, String scenarioId,
                               RewardVideoAdCallBack callBack) {
        requests.add(name + " " + kind + " " + posId + " " + scenarioId);
        MAIN.post(() -> {
            if (appId == null || activity.isFinishing()) {
                if (callBack != null) {
                    callBack.onError(name + ": " + (appId == null ? "not initialised" : "activity finishing"));
                }
                return;
            }
            Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            TextView ad = placeholder(activity);
            dialog.setContentView(ad);
            Runnable end = () -> {
                dialog.dismiss();
                if (callBack != null) {
                    callBack.onAdComplete();
                    callBack.onReward();
                }
            };
            dialog.setOnCancelListener(d -> {
                MAIN.removeCallbacks(end);
                if (callBack != null) {
                    callBack.onError(name + ": closed before the end");
                }
            });
            if (callBack != null) {
                ad.setOnClickListener(v -> callBack.onAdClicked());
            }
            dialog.show();
            if (callBack != null) {
                callBack.onAdShow();
            }
            MAIN.postDelayed(end, PLAY_MILLIS);
        });
    }

    private boolean inContainer(Activity activity, ViewGroup container, int heightPx, BaseAdCallBack callBack) {
        if (appId == null || container == null || activity.isFinishing()) {
            if (callBack != null) {
                callBack.onError(name + ": " + (appId == null ? "not initialised" : "nowhere to show"));
            }
            return false;
        }
        TextView ad = placeholder(activity);
        if (callBack != null) {
            ad.setOnClickListener(v -> callBack.onAdClicked());
        }
        container.removeAllViews();
        container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx));
        if (callBack != null) {
            callBack.onAdShow();
        }
        return true;
    }

    private TextView placeholder(Context context) {
        TextView ad = new TextView(context);
        ad.setText("AD");
        ad.setGravity(Gravity.CENTER);
        ad.setMinHeight((int) (48 * context.getResources().getDisplayMetrics().density));
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(Color.GRAY);
        return ad;
    }
}
