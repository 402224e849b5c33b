// Stands in for the app's backend (www.server.example): InviteService's calls (app/invite/...).
// Every user's invite code is Store.User.inviteCode; binding one stores it in the user's
// invitedBy, once.
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

public final class InviteRoutes {

    private InviteRoutes() {
    }

    public static void register(Routes r) {
        r.get("app/invite/getInvitedInfo", req -> {
            Store.User user = req.user();
            if (user == null) return Reply.fail("请先登录");
            Store.User inviter = owner(req.store(), user.invitedBy);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("status", user.invitedBy != null);
            info.put("name", inviter == null ? null : inviter.name);
            info.put("inviteCode", user.invitedBy);
            return Reply.ok(info);
        });
        r.get("app/invite/getInviter", req -> {
            Store.User user = req.user();
            if (user == null) return Reply.fail("请先登录");
            Store.User inviter = owner(req.store(), req.param("code"));
            if (inviter == null) return Reply.fail("邀请码不存在");
            if (inviter == user) return Reply.fail("不能填写自己的邀请码");
            return Reply.ok(inviter(inviter));
        });
        r.post("app/invite/invited", req -> {
            Store.User user = req.user();
            if (user == null) return Reply.fail("请先登录");
            if (user.invitedBy != null) return Reply.fail("您已绑定过邀请人");
            Store.User inviter = owner(req.store(), req.param("code"));
            if (inviter == null) return Reply.fail("邀请码不存在");
            if (inviter == user) return Reply.fail("不能填写自己的邀请码");
            user.invitedBy = inviter.inviteCode;
            return Reply.ok("绑定成功");
        });
        r.get("app/invite/getShareCode", req -> {
            Store.User user = req.user();
            if (user == null) return Reply.fail("请先登录");
            return Reply.ok(Map.of("shareCode", user.inviteCode));
        });
    }

    private static Store.User owner(Store store, String code) {
        if (code == null) return null;
        String c = code.trim();
        return store.users().stream().filter(u -> c.equalsIgnoreCase(u.inviteCode)).findFirst().orElse(null);
    }

    private static Map<String, Object> inviter(Store.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", u.name);
        m.put("inviteCode", u.inviteCode);
        return m;
    }
}
