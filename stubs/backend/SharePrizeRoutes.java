// Stands in for the app's backend (www.server.example): the winners' share posts
// (SharePrizeService's app/share/list), paged, with the prize's name and picture from the products.
package backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.List;
import java.util.Map;

public final class SharePrizeRoutes {

    static final class Post {
        String name;
        String headImg;
        String city;
        String pid;
        String num;
        String dayStr;
        String content;
        String imgs;
        int status;
        String productName;
        String img;
    }

    private static final String SEED = """
            [{"name":"小鹿","headImg":"http://www.cdn.example/static/head/1.png","city":"杭州","pid":"1001",
              "num":"100235","dayStr":"2024-05-02","content":"耳机收到了，音质很好，谢谢平台！","status":3,
              "imgs":"http://www.cdn.example/static/share/1-1.jpg,http://www.cdn.example/static/share/1-2.jpg"},
             {"name":"阿杰","headImg":"","city":"成都","pid":"1002",
              "num":"200871","dayStr":"2024-05-01","content":"第一次中奖，手环已经戴上了。","status":4,
              "imgs":"http://www.cdn.example/static/share/2-1.jpg"},
             {"name":"晴天","headImg":"http://www.cdn.example/static/head/3.png","city":"广州","pid":"1003",
              "num":"300412","dayStr":"2024-04-30","content":"坚持每天抽奖，终于中了！","status":3,
              "imgs":""}]""";

    static final class Posts {
        final List<Post> list = new Gson().fromJson(SEED, new TypeToken<List<Post>>() { }.getType());
    }

    private SharePrizeRoutes() {
    }

    public static void register(Routes r) {
        r.get("app/share/list", req -> {
            int page = Integer.parseInt(req.param("page")), size = Integer.parseInt(req.param("size"));
            if (page < 1 || size < 1) return Reply.fail("页码错误");
            List<Post> all = req.store().state(Posts.class, Posts::new).list;
            int from = Math.min((page - 1) * size, all.size());
            List<Post> out = all.subList(from, Math.min(from + size, all.size()));
            for (Post p : out) {
                Store.Product product = req.store().product(p.pid);
                if (product != null) {
                    p.productName = product.name;
                    p.img = product.img;
                }
            }
            return Reply.ok(Map.of("list", out));
        });
    }
}
