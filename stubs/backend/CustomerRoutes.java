// Stands in for the app's backend (www.server.example): the online customer service chat
// (CustomerServiceService's app/customer/... calls), one chat per user.
package backend;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CustomerRoutes {

    static final class Message {
        String createDate;
        int type;
        String content;

        Message(int type, String content) {
            this.type = type;
            this.content = content;
            createDate = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
        }
    }

    static final class Chat {
        long id;
        String owner;
        final List<Message> messages = new ArrayList<>();
    }

    static final class Chats {
        final Map<Long, Chat> byId = new HashMap<>();
        final Map<String, Chat> byOwner = new HashMap<>();
        long nextId = 1;
    }

    private CustomerRoutes() {
    }

    public static void register(Routes r) {
        r.post("app/customer/createChat", req -> {
            Store.User user = req.user();
            if (user == null) return Reply.fail("请先登录");
            Chats chats = req.store().state(Chats.class, Chats::new);
            Chat chat = chats.byOwner.computeIfAbsent(user.token, owner -> {
                Chat c = new Chat();
                c.id = chats.nextId++;
                c.owner = owner;
                chats.byId.put(c.id, c);
                return c;
            });
            return Reply.ok(Map.of("id", chat.id));
        });
        r.post("app/customer/sendMessage", req -> {
            Chat chat = chat(req);
            if (chat == null) return Reply.fail("会话不存在");
            String content = req.param("content");
            if (content == null || content.isBlank()) return Reply.fail("请输入消息");
            Message sent = new Message(2, content);
            chat.messages.add(sent);
            chat.messages.add(new Message(1, "您好，已收到您的留言：" + content + "，客服会尽快为您处理~"));
            return Reply.ok(sent);
        });
        r.post("app/customer/messageList", req -> {
            Chat chat = chat(req);
            if (chat == null) return Reply.fail("会话不存在");
            List<Message> list = new ArrayList<>(chat.messages);
            Collections.reverse(list);
            return Reply.ok(Map.of("list", list));
        });
    }

    private static Chat chat(Req req) {
        Store.User user = req.user();
        String recordId = req.param("recordId");
        if (user == null || recordId == null) return null;
        Chat chat = req.store().state(Chats.class, Chats::new).byId.get((long) Double.parseDouble(recordId));
        return chat != null && chat.owner.equals(user.token) ? chat : null;
    }
}
