// Stands in for the app's backend (www.server.example): the user's delivery addresses
// (MyAddressService's app/user-address/... calls), kept per user token.
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AddressRoutes {

    static final class Address {
        int id;
        String name;
        String telephone;
        String areaCode;
        String address;
        String addressDetail;
        int isDefault;
        int type;
        transient String owner;
    }

    static final class Addresses {
        final Map<Integer, Address> byId = new LinkedHashMap<>();
        int nextId = 1;
    }

    private AddressRoutes() {
    }

    public static void register(Routes r) {
        r.get("app/user-address/getUserAddress/{token}", req -> {
            Store.User user = req.user();
            if (user == null) return Reply.fail("请先登录");
            List<Address> list = new ArrayList<>();
            for (Address a : state(req).byId.values()) if (a.owner.equals(user.token)) list.add(a);
            list.sort(Comparator.comparingInt((Address a) -> -a.isDefault));
            return Reply.ok(Map.of("list", list));
        });
        r.post("app/user-address/getUserAddressById/{id}", req -> {
            Address a = find(req);
            return a == null ? Reply.fail("地址不存在") : Reply.ok(Map.of("userAddress", a));
        });
        r.post("app/user-address/deleteUserAddressById/{id}", req -> {
            Address a = find(req);
            if (a == null) return Reply.fail("地址不存在");
            state(req).byId.remove(a.id);
            return Reply.ok("删除成功");
        });
        r.post("app/user-address/saveAddress", req -> {
            Store.User user = req.user();
            if (user == null) return Reply.fail("请先登录");
            String name = text(req, "name"), telephone = text(req, "telephone"), address = text(req, "address");
            if (name == null || telephone == null || address == null) return Reply.fail("请填写收货人、电话和地址");
            Addresses all = state(req);
            String id = text(req, "id");
            Address a;
            if (id == null) {
                a = new Address();
                a.id = all.nextId++;
                a.owner = user.token;
                all.byId.put(a.id, a);
            } else {
                a = all.byId.get(number(id));
                if (a == null || !a.owner.equals(user.token)) return Reply.fail("地址不存在");
            }
            a.name = name;
            a.telephone = telephone;
            a.address = address;
            a.areaCode = text(req, "areaCode");
            a.addressDetail = text(req, "addressDetail");
            a.type = number(text(req, "type"));
            a.isDefault = number(text(req, "isDefault")) == 1 ? 1 : 0;
            if (a.isDefault == 1) {
                for (Address other : all.byId.values()) {
                    if (other != a && other.owner.equals(user.token)) other.isDefault = 0;
                }
            }
            return Reply.ok(String.valueOf(a.id));
        });
    }

    private static Addresses state(Req req) {
        return req.store().state(Addresses.class, Addresses::new);
    }

    private static Address find(Req req) {
        return state(req).byId.get(number(req.path("id")));
    }

    private static int number(String text) {
        try {
            return text == null ? 0 : (int) Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String text(Req req, String name) {
        String v = req.param(name);
        return v == null || v.isEmpty() || v.equals("null") ? null : v;
    }
}
