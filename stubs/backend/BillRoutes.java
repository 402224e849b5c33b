// Stands in for the app's backend (www.server.example): the red-envelope wallet (BillService's
// app/bill/... calls): the user's bill history a page at a time, and the balance.
package backend;

import java.util.List;

public final class BillRoutes {

    private BillRoutes() {
    }

    public static void register(Routes r) {
        r.get("app/bill/history", req -> {
            Store.User user = req.user();
            if (user == null) return Reply.fail("请先登录");
            int page = Integer.parseInt(req.param("page")), size = Integer.parseInt(req.param("size"));
            if (page < 1 || size < 1) return Reply.fail("页码错误");
            List<Store.Bill> all = req.store().bill(user);
            int from = Math.min((page - 1) * size, all.size());
            return Reply.ok(all.subList(from, Math.min(from + size, all.size())));
        });
        r.get("app/bill/redInfo", req -> {
            Store.User user = req.user();
            return user == null ? Reply.fail("请先登录") : Reply.ok(user.integral);
        });
    }
}
