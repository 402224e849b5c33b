// Stand-in for the CSJ activation reporter: the activation it would report (channel and ad id)
// is kept in `reports`; nothing leaves the machine.
package com.sw.basiclib.analysis.csj_active;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CsjActivationAnalysisReportHelper {
    public static final List<String> reports = Collections.synchronizedList(new ArrayList<>());

    public static void init(String channel, String adId) {
        reports.add("activation " + channel + " " + adId);
    }
}
