// Stands in for the app's backend (www.server.example): app start calls (splash ad setting, the
// daily open hour) and log-in.
package backend;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AppRoutes {

    public static final class Config {
        public final Map<String, Boolean> splashAdOpen = new HashMap<>();
        public boolean splashAdOpenByDefault = true;
        public int openHour = 10;
    }

    private AppRoutes() {
    }

    public static void register(Routes r) {
        r.post("miniapp/config/showNewAd3", req -> {
            String appId = req.param("appId");
            Config config = req.store().state(Config.class, Config::new);
            Map<String, Object> ad = new LinkedHashMap<>();
            ad.put("appId", appId);
            ad.put("channel", req.param("channel"));
            ad.put("openAd", config.splashAdOpen.getOrDefault(appId, config.splashAdOpenByDefault));
            return Reply.ok2(ad);
        });
        r.post("miniapp/lucky/getOpenTime", req ->
                Reply.ok(Map.of("time", req.store().state(Config.class, Config::new).openHour)));
        r.post("app/user/login", req -> {
            String uid = req.param("uid");
            if (uid == null || uid.isEmpty()) return Reply.fail("uid is required");
            String type = req.param("type");
            Store.User user = req.store().createOrFindUser(uid, type == null ? 1 : (int) Double.parseDouble(type),
                    req.param("name"), req.param("imgUrl"), req.param("appId"), req.param("channel"));
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("token", user.token);
            bean.put("name", user.name);
            bean.put("imgUrl", user.imgUrl);
            bean.put("uid", user.uid);
            bean.put("type", user.type);
            bean.put("integral", user.integral);
            return Reply.ok(bean);
        });
    }
}
