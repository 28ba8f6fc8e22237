package standin;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Backend stand-in: the registry of calls by URL path. The hosts differ from call to call but may
 * serve the same path, so only the path is matched. Each area of the backend is one class with a
 * static register() that adds its paths here; a new area is one more name in AREAS.
 */
public final class Routes {

    /** A JSON call: the decoded request in, the reply out (the stand-in encodes it). */
    public interface Call {
        JsonObject answer(JsonObject request);
    }

    /** A page the app opens in a WebView (or an image it loads): the decoded ?data= request in. */
    public interface Page {
        byte[] answer(JsonObject request, String path);
    }

    /** The areas, each a class in this package with a static register(); absent ones are skipped. */
    private static final String[] AREAS = {
            "StartCalls", "LoginCalls", "OrderCalls", "PayCalls", "CardCalls", "MyselfCalls", "MallCalls", "IdentityCalls"};

    private static final Map<String, Call> CALLS = new HashMap<>();
    private static final Set<String> ALWAYS = new HashSet<>();
    private static final Map<String, Page> PAGES = new HashMap<>();
    private static final Map<String, String> TYPES = new HashMap<>();

    private Routes() {
    }

    static synchronized void registerAll() throws Exception {
        if (!CALLS.isEmpty()) {
            return;
        }
        for (String area : AREAS) {
            Class<?> type;
            try {
                type = Class.forName("standin." + area);
            } catch (ClassNotFoundException e) {
                continue;
            }
            type.getDeclaredMethod("register").invoke(null);
        }
    }

    public static void add(String path, Call call) {
        CALLS.put(path, call);
    }

    /** A call that answers normally even while a forced status (State.force) is set. */
    public static void addAlways(String path, Call call) {
        CALLS.put(path, call);
        ALWAYS.add(path);
    }

    /** A page; a path ending in "/" serves every path below it. */
    public static void page(String path, String contentType, Page page) {
        PAGES.put(path, page);
        TYPES.put(path, contentType);
    }

    static Call call(String path) {
        return CALLS.get(path);
    }

    /**
     * Answered normally while a status is forced: the calls added with addAlways, and those of the
     * points service outside /openapi/, whose replies carry no Status ("successful" instead).
     */
    static boolean alwaysAnswered(String path) {
        return ALWAYS.contains(path) || !path.startsWith("/openapi/");
    }

    static String pageKey(String path) {
        if (PAGES.containsKey(path)) {
            return path;
        }
        String prefix = path.substring(0, path.lastIndexOf('/') + 1);
        return PAGES.containsKey(prefix) ? prefix : null;
    }

    static Page page(String key) {
        return PAGES.get(key);
    }

    static String contentType(String key) {
        return TYPES.get(key);
    }
}
