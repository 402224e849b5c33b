// Stands in for the app's backend (www.server.example): the stand-in's in-memory data (users,
// tokens, bill entries, the product list and each area's own state).
package backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

public final class Store {

    public static final class User {
        public String uid;
        public String name;
        public String imgUrl;
        public int type;
        public String token;
        public int integral;
        public String appId;
        public String channel;
        public String inviteCode;
        public String invitedBy;
    }

    public static final class Bill {
        public String title;
        public double amount;
        public String createDate;
    }

    public static final class Product {
        public String pid;
        public String name;
        public String img;
        public double price;
        public double probability;
    }

    private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, List<Bill>> bills = new HashMap<>();
    private final Map<Class<?>, Object> states = new HashMap<>();
    private final List<Product> products;

    Store() {
        try (Reader in = productsFile()) {
            products = new Gson().fromJson(in, new TypeToken<List<Product>>() { }.getType());
        } catch (IOException e) {
            throw new IllegalStateException("backend/products.json not readable", e);
        }
    }

    private static Reader productsFile() throws IOException {
        InputStream in = Store.class.getResourceAsStream("products.json");
        if (in != null) return new InputStreamReader(in, StandardCharsets.UTF_8);
        return Files.newBufferedReader(Path.of("stubs", "backend", "products.json"));
    }

    public User user(String token) {
        return users.get(token);
    }

    public Collection<User> users() {
        return users.values();
    }

    public User createOrFindUser(String uid, int type, String name, String imgUrl, String appId, String channel) {
        User user = users.values().stream()
                .filter(u -> u.uid.equals(uid) && u.type == type).findFirst().orElse(null);
        if (user == null) {
            user = new User();
            user.uid = uid;
            user.type = type;
            user.token = UUID.randomUUID().toString().replace("-", "");
            user.inviteCode = newInviteCode();
            users.put(user.token, user);
        }
        if (name != null) user.name = name;
        if (imgUrl != null) user.imgUrl = imgUrl;
        if (appId != null) user.appId = appId;
        if (channel != null) user.channel = channel;
        return user;
    }

    private String newInviteCode() {
        while (true) {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 6; i++) code.append(CODE_CHARS.charAt(random.nextInt(CODE_CHARS.length())));
            String c = code.toString();
            if (users.values().stream().noneMatch(u -> c.equals(u.inviteCode))) return c;
        }
    }

    public void deleteUser(User user) {
        users.remove(user.token);
        bills.remove(user.token);
    }

    public void addBill(User user, String title, double amount) {
        Bill bill = new Bill();
        bill.title = title;
        bill.amount = amount;
        bill.createDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        bills.computeIfAbsent(user.token, t -> new ArrayList<>()).add(0, bill);
    }

    public List<Bill> bill(User user) {
        return bills.getOrDefault(user.token, List.of());
    }

    public List<Product> products() {
        return products;
    }

    public Product product(String pid) {
        return products.stream().filter(p -> p.pid.equals(pid)).findFirst().orElse(null);
    }

    public <T> T state(Class<T> cls, Supplier<T> supplier) {
        return cls.cast(states.computeIfAbsent(cls, c -> supplier.get()));
    }
}
