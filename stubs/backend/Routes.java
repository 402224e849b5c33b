// Stands in for the app's backend (www.server.example): the table of paths the stand-in answers.
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Routes {

    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    record Match(Handler handler, Map<String, String> vars) {
    }

    private record Route(String method, String[] parts, Handler handler) {
    }

    private final List<Route> list = new ArrayList<>();

    public void get(String pattern, Handler handler) {
        list.add(new Route("GET", pattern.split("/"), handler));
    }

    public void post(String pattern, Handler handler) {
        list.add(new Route("POST", pattern.split("/"), handler));
    }

    Match match(String method, String path) {
        String[] parts = path.split("/");
        for (Route route : list) {
            if (!route.method.equalsIgnoreCase(method) || route.parts.length != parts.length) continue;
            Map<String, String> vars = new HashMap<>();
            boolean same = true;
            for (int i = 0; i < parts.length && same; i++) {
                String p = route.parts[i];
                if (p.startsWith("{") && p.endsWith("}")) vars.put(p.substring(1, p.length() - 1), parts[i]);
                else same = p.equals(parts[i]);
            }
            if (same) return new Match(route.handler, vars);
        }
        return null;
    }
}
