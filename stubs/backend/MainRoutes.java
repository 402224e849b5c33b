// Stands in for the app's backend (www.server.example): the main screen's calls (yesterday's draw
// record, today's red envelope: info, claim once a day, double once after the claim).
package backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

public final class MainRoutes {

    static final int PER_DAY = 1;
    static final int MIN_COINS = 10;
    static final int MAX_COINS = 100;

    static final class Envelope {
        long id;
        String day;
        int coins;
        boolean doubled;
    }

    static final class State {
        long nextId = 1;
        final Map<String, List<Envelope>> claimed = new HashMap<>();
    }

    private MainRoutes() {
    }

    public static void register(Routes r) {
        r.get("app/main/yesterdayDraw", req -> {
            Store.User user = req.user();
            if (user == null) return Reply.fail("请先登录");
            String yesterday = LocalDate.now().minusDays(1).toString();
            return Reply.ok(WelfareRoutes.hasDrawOn(req.store(), user, yesterday) ? "有记录" : "无记录");
        });
        r.get("app/main/todayRedEnvelopeInfo", req -> {
            Store.User user = req.user();
            if (user == null) return Reply.fail("请先登录");
            int count = today(req.store(), user).size();
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("canGet", count < PER_DAY);
            info.put("redCount", count);
            info.put("nextCount", count < PER_DAY ? count + 1 : -1);
            return Reply.ok(info);
        });
        r.post("app/main/receiveRedEnvelope", req -> {
            Store.User user = req.user();
            if (user == null) return Reply.fail("请先登录");
            if (today(req.store(), user).size() >= PER_DAY) return Reply.fail("今日红包已领取");
            State state = req.store().state(State.class, State::new);
            Envelope e = new Envelope();
            e.id = state.nextId++;
            e.day = LocalDate.now().toString();
            e.coins = ThreadLocalRandom.current().nextInt(MIN_COINS, MAX_COINS + 1);
            state.claimed.computeIfAbsent(user.token, t -> new ArrayList<>()).add(e);
            return Reply.ok(credit(req.store(), user, e, "领取红包"));
        });
        r.post("app/main/doubleRedEnvelope/{id}", req -> {
            Store.User user = req.user();
            if (user == null) return Reply.fail("请先登录");
            Envelope e = req.store().state(State.class, State::new).claimed.getOrDefault(user.token, List.of())
                    .stream().filter(x -> String.valueOf(x.id).equals(req.path("id"))).findFirst().orElse(null);
            if (e == null) return Reply.fail("红包不存在");
            if (e.doubled) return Reply.fail("红包已翻倍");
            e.doubled = true;
            return Reply.ok(credit(req.store(), user, e, "红包翻倍"));
        });
    }

    private static List<Envelope> today(Store store, Store.User user) {
        String day = LocalDate.now().toString();
        return store.state(State.class, State::new).claimed.getOrDefault(user.token, List.of())
                .stream().filter(e -> e.day.equals(day)).toList();
    }

    private static Map<String, Object> credit(Store store, Store.User user, Envelope e, String title) {
        user.integral += e.coins;
        store.addBill(user, title, e.coins);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", e.id);
        bean.put("getIntegral", e.coins);
        bean.put("integral", user.integral);
        return bean;
    }
}
