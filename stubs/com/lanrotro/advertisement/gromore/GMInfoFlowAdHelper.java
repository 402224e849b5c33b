// Stand-in for the GroMore native (info-flow) ad helper: a placeholder ad in the given frame, see
// com.sw.advertisement.AdNetworkStandIn.
package com.lanrotro.advertisement.gromore;

import android.app.Activity;
import android.widget.FrameLayout;

import com.sw.advertisement.AdNetworkStandIn;

public class GMInfoFlowAdHelper {
    public static void initAd(Activity activity, String posId, FrameLayout flAd) {
        AdNetworkStandIn.GROMORE.showInfoFlow(activity, flAd, posId);
    }
}
