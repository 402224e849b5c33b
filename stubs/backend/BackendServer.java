// Stands in for the app's backend (www.server.example): a small HTTP server on this machine that
// answers the app's Retrofit calls from in-memory state. Each area registers its routes below.
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    private static void registerAreas(Routes r) {
        AppRoutes.register(r);
        BillRoutes.register(r);
        SharePrizeRoutes.register(r);
        AddressRoutes.register(r);
        CustomerRoutes.register(r);
        RecommendRoutes.register(r);
        InviteRoutes.register(r);
        MainRoutes.register(r);
        WelfareRoutes.register(r);
    }

    private static final Gson GSON = new Gson();

    private final Store store = new Store();
    private final Routes routes = new Routes();
    private final HttpServer http;
    private final ExecutorService pool;

    private BackendServer(int port) throws IOException {
        registerAreas(routes);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newFixedThreadPool(4, task -> {
            Thread t = new Thread(task, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port);
        Thread starter = new Thread(server.http::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object reply;
        try {
            Req req = Req.read(ex, store);
            Routes.Match match = routes.match(ex.getRequestMethod(), req.fullPath());
            if (match == null) {
                status = 404;
                reply = Reply.fail("no such path: " + req.fullPath());
            } else {
                req.setPathVars(match.vars());
                synchronized (store) {
                    reply = match.handler().handle(req);
                }
            }
        } catch (Exception e) {
            status = 500;
            reply = Reply.fail(String.valueOf(e));
        }
        byte[] out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Backend stand-in on http://127.0.0.1:" + server.port() + "/");
        new CountDownLatch(1).await();
    }
}
