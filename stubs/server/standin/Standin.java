package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Backend stand-in: the app's backend is not rebuilt, so this small HTTPS server answers its calls
 * in-process on 127.0.0.1:443 (the hosts file points the app's hosts here). It decodes the form
 * field "data" (URL-safe Base64 of the JSON request), hands the request to the handler registered
 * for the URL path in {@link Routes}, and answers the handler's JSON encoded the same way, or the
 * handler's HTML page for the pages the app opens in a WebView.
 */
public final class Standin {

    private static HttpsServer server;
    private static ExecutorService executor;

    private Standin() {
    }

    /**
     * Starts the server once; a later call while it runs only reloads the seed, so that each test
     * starts from the same state. The certificate is the one in the keystore the build makes, which
     * the tests also trust (javax.net.ssl.trustStore).
     */
    public static synchronized void start() throws Exception {
        State.load();
        if (server != null) {
            return;
        }
        Routes.registerAll();
        String storeFile = System.getProperty("javax.net.ssl.trustStore");
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(storeFile)) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), null, null);

        server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("app.example"), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", Standin::handle);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
    }

    public static synchronized void stop() {
        if (server == null) {
            return;
        }
        server.stop(0);
        executor.shutdownNow();
        server = null;
        executor = null;
    }

    /**
     * The SMS code last sent to this phone number, as its owner reads it on the phone; null when
     * none is pending.
     */
    public static String smsCode(String phoneNum) {
        return State.smsCode(phoneNum);
    }

    /** URL-safe Base64 of the UTF-8 text, no wrap: what the app's Encoded.encoded makes. */
    public static String encode(String text) {
        return Base64.getUrlEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String decode(String data) {
        return new String(Base64.getUrlDecoder().decode(data.trim()), StandardCharsets.UTF_8);
    }

    /** Reads the form fields of the query and the body; the JSON in "data" and any other field make the request. */
    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> fields = new HashMap<>();
            readForm(exchange.getRequestURI().getRawQuery(), fields);
            readForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), fields);
            JsonObject request = fields.containsKey("data")
                    ? JsonParser.parseString(decode(fields.get("data"))).getAsJsonObject()
                    : new JsonObject();
            for (Map.Entry<String, String> field : fields.entrySet()) {
                if (!field.getKey().equals("data") && !request.has(field.getKey())) {
                    request.addProperty(field.getKey(), field.getValue());
                }
            }

            String pageKey = Routes.pageKey(path);
            if (pageKey != null) {
                byte[] body;
                synchronized (State.class) {
                    body = Routes.page(pageKey).answer(request, path);
                }
                send(exchange, 200, Routes.contentType(pageKey), body);
                return;
            }
            Routes.Call call = Routes.call(path);
            if (call == null) {
                send(exchange, 404, "text/plain; charset=utf-8", ("no call " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject reply;
            synchronized (State.class) {
                reply = State.forcedStatus() != null && !Routes.alwaysAnswered(path)
                        ? State.reply(State.forcedStatus(), State.forcedMessage())
                        : call.answer(request);
            }
            send(exchange, 200, "text/plain; charset=utf-8", encode(reply.toString()).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void readForm(String form, Map<String, String> fields) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int code, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
