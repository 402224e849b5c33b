// Stands in for the app's backend (www.server.example): RecommendService's random product
// (app/recommend/...), picked from the product list, never the one the same caller got last.
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

public final class RecommendRoutes {

    static final class State {
        final Map<String, String> lastPid = new HashMap<>();
    }

    private RecommendRoutes() {
    }

    public static void register(Routes r) {
        r.get("app/recommend/getRandomProduct", req -> {
            Store.User user = req.user();
            String key = user == null ? "" : user.token;
            State state = req.store().state(State.class, State::new);
            List<Store.Product> choices = new ArrayList<>(req.store().products());
            if (choices.size() > 1) choices.removeIf(p -> p.pid.equals(state.lastPid.get(key)));
            if (choices.isEmpty()) return Reply.fail("暂无推荐商品");
            Store.Product p = choices.get(ThreadLocalRandom.current().nextInt(choices.size()));
            state.lastPid.put(key, p.pid);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("pid", p.pid);
            bean.put("name", p.name);
            bean.put("img", p.img);
            bean.put("price", p.price);
            bean.put("probability", p.probability);
            bean.put("jump", user != null);
            return Reply.ok(bean);
        });
    }
}
