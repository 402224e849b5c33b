// Stand-in for the TopOn native (info-flow) ad helper: a placeholder ad in the given frame, see
// com.sw.advertisement.AdNetworkStandIn.
package com.sw.advertisement.topon;

import android.app.Activity;
import android.widget.FrameLayout;

import com.sw.advertisement.AdNetworkStandIn;

public class TopOnInfoFlowAdHelper {
    public static void initAd(Activity activity, String posId, FrameLayout flAd) {
        AdNetworkStandIn.TOPON.showInfoFlow(activity, flAd, posId);
    }
}
