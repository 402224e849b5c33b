// Stand-in for the Rangers AppLog (TT) analytics reporter: starts only with an app id, as the real
// one needs; what it would report is kept in `reports`; nothing leaves the machine.
package com.sw.basiclib.analysis.tt_active;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RangersAppLogHelper {
    private static final RangersAppLogHelper INSTANCE = new RangersAppLogHelper();
    public final List<String> reports = Collections.synchronizedList(new ArrayList<>());

    public static RangersAppLogHelper getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId) {
        if (!TextUtils.isEmpty(appId)) {
            reports.add("start " + appId + " " + context.getPackageName());
        }
    }
}
