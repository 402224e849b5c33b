// Stands in for the app's backend (www.server.example): the response envelopes the app reads.
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Reply {

    private Reply() {
    }

    public static Map<String, Object> ok(Object body) {
        return result1(1, "success", body);
    }

    public static Map<String, Object> fail(String msg) {
        return result1(0, msg, null);
    }

    public static Map<String, Object> ok2(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 1);
        m.put("msg", "success");
        m.put("data", data);
        return m;
    }

    private static Map<String, Object> result1(int code, String msg, Object body) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("resultCode", code);
        m.put("resultMsg", msg);
        m.put("resultBody", body);
        return m;
    }
}
