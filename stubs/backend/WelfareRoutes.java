// Stands in for the app's backend (www.server.example): the welfare products and draw codes
// (WelfareService's app/welfare/... calls) and the account deletion (app/setting/logout). The
// winners list holds the recent winners, newest day first, with the last opened day's winning code.
package backend;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

public final class WelfareRoutes {

    public static final class Draw {
        final Store.User user;
        final String pid;
        final LocalDate day;
        final String code;
        int status;

        Draw(Store.User user, String pid, LocalDate day, String code) {
            this.user = user;
            this.pid = pid;
            this.day = day;
            this.code = code;
        }
    }

    public static final class State {
        final List<Draw> draws = new ArrayList<>();
        final Map<LocalDate, String> winNums = new HashMap<>();
        final Map<LocalDate, Integer> lastCode = new HashMap<>();
        private final Random random = new Random();

        public Draw draw(Store.User user, Store.Product product, LocalDate day) {
            int n = lastCode.merge(day, 1, Integer::sum);
            Draw d = new Draw(user, product.pid, day, String.format("%06d", n));
            draws.add(d);
            return d;
        }

        void openDueDays(Store store) {
            int hour = store.state(AppRoutes.Config.class, AppRoutes.Config::new).openHour;
            LocalDateTime now = LocalDateTime.now();
            Map<LocalDate, List<Draw>> byDay = new HashMap<>();
            for (Draw d : draws) {
                if (!winNums.containsKey(d.day) && !now.isBefore(d.day.plusDays(1).atTime(hour, 0))) {
                    byDay.computeIfAbsent(d.day, k -> new ArrayList<>()).add(d);
                }
            }
            byDay.forEach((day, list) -> open(store, day, list));
        }

        private void open(Store store, LocalDate day, List<Draw> list) {
            double total = 0;
            for (Draw d : list) total += weight(store, d);
            double r = random.nextDouble() * total;
            Draw winner = list.get(list.size() - 1);
            for (Draw d : list) {
                r -= weight(store, d);
                if (r < 0) {
                    winner = d;
                    break;
                }
            }
            int win = Integer.parseInt(winner.code);
            Map<String, Draw> nearest = new HashMap<>();
            for (Draw d : list) {
                d.status = 2;
                Draw best = nearest.get(d.pid);
                if (!d.pid.equals(winner.pid) && (best == null
                        || Math.abs(Integer.parseInt(d.code) - win) < Math.abs(Integer.parseInt(best.code) - win))) {
                    nearest.put(d.pid, d);
                }
            }
            for (Draw d : nearest.values()) d.status = 4;
            winner.status = 3;
            winNums.put(day, winner.code);
        }

        private static double weight(Store store, Draw d) {
            Store.Product p = store.product(d.pid);
            return p == null || p.probability <= 0 ? 0.01 : p.probability;
        }
    }

    private WelfareRoutes() {
    }

    public static void register(Routes r) {
        r.get("app/welfare/list", req -> {
            List<Store.Product> all = req.store().products();
            int size = (int) Math.max(1, number(req.param("size"), 20));
            int from = (int) Math.min(all.size(), (Math.max(1, number(req.param("page"), 1)) - 1) * size);
            return Reply.ok(Map.of("list", all.subList(from, Math.min(all.size(), from + size)).stream()
                    .map(WelfareRoutes::bean).toList()));
        });
        r.get("app/welfare/search", req -> {
            String keyword = req.param("keyword");
            if (keyword == null || keyword.isBlank()) return Reply.fail("请输入想要搜索的福利");
            String k = keyword.trim().toLowerCase();
            return Reply.ok(Map.of("list", req.store().products().stream()
                    .filter(p -> p.name.toLowerCase().contains(k)).map(WelfareRoutes::bean).toList()));
        });
        r.get("app/welfare/guessYouLike", req -> {
            Store.User user = req.user();
            LocalDate today = LocalDate.now();
            List<String> drawn = state(req).draws.stream()
                    .filter(d -> d.user == user && d.day.equals(today)).map(d -> d.pid).toList();
            return Reply.ok(Map.of("list", req.store().products().stream()
                    .filter(p -> !drawn.contains(p.pid))
                    .sorted(Comparator.comparingDouble((Store.Product p) -> -p.probability))
                    .map(WelfareRoutes::bean).toList()));
        });
        r.get("app/welfare/detail/{pid}", req -> {
            Store.Product p = req.store().product(req.path("pid"));
            return p == null ? Reply.fail("福利不存在") : Reply.ok(bean(p));
        });
        r.post("app/welfare/draw", req -> {
            Store.User user = req.user();
            if (user == null) return Reply.fail("请先登录");
            Store.Product p = req.store().product(String.valueOf(number(req.param("pid"), 0)));
            if (p == null) return Reply.fail("福利不存在");
            return Reply.ok(item(req.store(), state(req).draw(user, p, LocalDate.now())));
        });
        r.get("app/welfare/myDrawCodes", req -> {
            Store.User user = req.user();
            if (user == null) return Reply.fail("请先登录");
            LocalDate today = LocalDate.now();
            return Reply.ok(Map.of("list", state(req).draws.stream()
                    .filter(d -> d.user == user && d.day.equals(today)).map(d -> item(req.store(), d)).toList()));
        });
        r.get("app/welfare/winners", req -> {
            State s = opened(req);
            LocalDate last = s.winNums.keySet().stream().max(Comparator.naturalOrder()).orElse(null);
            List<Map<String, Object>> list = new ArrayList<>();
            s.draws.stream().filter(d -> d.status >= 3)
                    .sorted(Comparator.comparing((Draw d) -> d.day).reversed().thenComparingInt(d -> d.status))
                    .limit(20).forEach(d -> {
                        Store.Product p = req.store().product(d.pid);
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("name", d.user.name);
                        m.put("img", p == null ? null : p.img);
                        m.put("productName", p == null ? null : p.name);
                        m.put("num", d.code);
                        m.put("status", d.status);
                        list.add(m);
                    });
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("day", last == null ? null : last.toString());
            body.put("winNum", last == null ? null : s.winNums.get(last));
            body.put("list", list);
            return Reply.ok(body);
        });
        r.get("app/welfare/dayRecords", req -> {
            Store.User user = req.user();
            if (user == null) return Reply.fail("请先登录");
            State s = opened(req);
            TreeMap<LocalDate, List<Map<String, Object>>> byDay = new TreeMap<>(Comparator.reverseOrder());
            for (Draw d : s.draws) {
                if (d.user == user) byDay.computeIfAbsent(d.day, k -> new ArrayList<>()).add(item(req.store(), d));
            }
            List<Map<String, Object>> list = new ArrayList<>();
            byDay.forEach((day, items) -> {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("day", day.toString());
                m.put("winNum", s.winNums.get(day));
                m.put("list", items);
                list.add(m);
            });
            return Reply.ok(Map.of("list", list));
        });
        r.get("app/welfare/logistics", req -> {
            Store.User user = req.user();
            if (user == null) return Reply.fail("请先登录");
            String address = address(req, user);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Draw d : opened(req).draws) {
                if (d.user != user || d.status < 3) continue;
                Map<String, Object> m = item(req.store(), d);
                m.put("day", d.day.toString());
                m.put("state", address == null ? "待填写收货地址" : "待发货");
                m.put("address", address);
                list.add(0, m);
            }
            return Reply.ok(Map.of("list", list));
        });
        r.post("app/setting/logout", req -> {
            Store.User user = req.user();
            if (user == null) return Reply.fail("请先登录");
            state(req).draws.removeIf(d -> d.user == user);
            req.store().deleteUser(user);
            return Reply.ok(user.uid);
        });
    }

    public static boolean hasDrawOn(Store store, Store.User user, String day) {
        return store.state(State.class, State::new).draws.stream()
                .anyMatch(d -> d.user == user && d.day.toString().equals(day));
    }

    private static State state(Req req) {
        return req.store().state(State.class, State::new);
    }

    private static State opened(Req req) {
        State s = state(req);
        s.openDueDays(req.store());
        return s;
    }

    private static String address(Req req, Store.User user) {
        AddressRoutes.Address found = null;
        for (AddressRoutes.Address a : req.store().state(AddressRoutes.Addresses.class, AddressRoutes.Addresses::new)
                .byId.values()) {
            if (a.owner.equals(user.token) && (found == null || a.isDefault == 1)) found = a;
        }
        return found == null ? null : found.address + (found.addressDetail == null ? "" : found.addressDetail);
    }

    private static Map<String, Object> bean(Store.Product p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("pid", Long.parseLong(p.pid));
        m.put("name", p.name);
        m.put("img", p.img);
        m.put("price", p.price);
        m.put("probability", p.probability);
        return m;
    }

    private static Map<String, Object> item(Store store, Draw d) {
        Store.Product p = store.product(d.pid);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("pid", Long.parseLong(d.pid));
        m.put("code", d.code);
        m.put("name", p == null ? null : p.name);
        m.put("img", p == null ? null : p.img);
        m.put("status", d.status);
        return m;
    }

    private static long number(String text, long def) {
        try {
            return text == null ? def : (long) Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
