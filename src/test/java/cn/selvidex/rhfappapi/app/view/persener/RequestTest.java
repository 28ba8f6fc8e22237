/*
 * Exercises the request path. Encoded and Incoded must round-trip text. SignUtils.sortStr must
 * give a signature that ignores the insertion order of a map but changes with its values and with
 * the secretKey stored through SPUtils. BasePersener.getData must post the encoded text as the
 * form field data and pass the reply to setData, or a failure to setFailMessage. The presenter
 * tests use a local HttpServer or a dead port and wait with AppTest.await, because the replies
 * arrive off the main thread.
 */
package cn.selvidex.rhfappapi.app.view.persener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import cn.selvidex.rhfappapi.app.AppTest;
import cn.selvidex.rhfappapi.app.view.util.Encoded;
import cn.selvidex.rhfappapi.app.view.util.Incoded;
import cn.selvidex.rhfappapi.app.view.util.SPUtils;
import cn.selvidex.rhfappapi.app.view.util.SignUtils;
import cn.selvidex.rhfappapi.app.view.viewinterface.ViewInterface;

/**
 * How every call of the app travels: the request encoded into the form field "data", signed, and
 * posted by a presenter whose view gets the reply or a failure message.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestTest {

    /**
     * The Chinese text inside the JSON checks that non-ASCII characters survive encoding, posting
     * and decoding.
     */
    private static final String REQUEST = "{\"PhoneNum\":\"13800000001\",\"Content\":\"收款失败，请重试\"}";

    /** The view of a presenter: keeps what the presenter hands it. */
    private static class View implements ViewInterface {
        /**
         * Both stay null until the presenter calls back, which is what the tests wait for.
         */
        String data;
        String message;

        @Override
        public void setData(String data) {
            this.data = data;
        }

        @Override
        public void setFailMessage(String message) {
            this.message = message;
        }
    }

    @Test
    public void encodedTextComesBackWholeAndUnreadableTextGivesNull() {
        assertEquals(REQUEST, Incoded.getIncoded(Encoded.encoded(REQUEST)));
        // Text that Incoded cannot decode, such as an HTML error page, yields null rather than an
        // exception.
        assertNull(Incoded.getIncoded("<html>502 Bad Gateway</html>"));
    }

    @Test
    public void signatureDependsOnValuesAndKeyButNotOnOrder() {
        // The signature depends on this stored key, as the last assertion shows, so the key is set
        // before any signature is computed.
        SPUtils.put("data", "secretKey", "key-1");
        Map<String, String> map = new LinkedHashMap<>();
        map.put("PhoneNum", "13800000001");
        map.put("AppVersion", "1.0");
        map.put("EnterpriseNum", "AX01");
        // The same entries are inserted in reverse order; an equal signature means sortStr orders
        // the keys itself.
        Map<String, String> reversed = new LinkedHashMap<>();
        reversed.put("EnterpriseNum", "AX01");
        reversed.put("AppVersion", "1.0");
        reversed.put("PhoneNum", "13800000001");
        String signature = SignUtils.sortStr(map);

        assertEquals(signature, SignUtils.sortStr(reversed));
        reversed.put("EnterpriseNum", "HT02");
        assertNotEquals(signature, SignUtils.sortStr(reversed));
        SPUtils.put("data", "secretKey", "key-2");
        assertNotEquals(signature, SignUtils.sortStr(map));
    }

    @Test
    public void presenterPostsDataAndHandsTheReplyToItsView() throws Exception {
        Map<String, String> received = new HashMap<>();
        // Port 0 lets the system pick a free port, which is read back later through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("localhost"), 0), 0);
        server.createContext("/call", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                String form = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                // The body arrives as data= followed by URL-encoded text; stripping the prefix and
                // decoding recovers what the app sent, and it is kept for the assertions made
                // after the server stops.
                received.put("data", URLDecoder.decode(form.substring("data=".length()), "UTF-8"));
            }
            // The reply is encoded the way the app expects, so the presenter hands the encoded
            // text to its view and the test decodes it afterwards.
            byte[] reply = Encoded.encoded("{\"Status\":\"0\",\"ReturnMsg\":\"成功\"}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        View view = new View();
        try {
            // getData returns before the reply arrives, and await idles the main looper until
            // setData has been called.
            new BasePersener(view).getData("http://localhost:" + server.getAddress().getPort() + "/call", Encoded.encoded(REQUEST));
            AppTest.await(() -> view.data != null);
        } finally {
            // Stopping in finally frees the port even when the await times out.
            server.stop(0);
        }
        assertEquals(REQUEST, Incoded.getIncoded(received.get("data")));
        assertEquals("{\"Status\":\"0\",\"ReturnMsg\":\"成功\"}", Incoded.getIncoded(view.data));
        assertNull(view.message);
    }

    @Test
    public void presenterHandsAFailureMessageToItsViewWhenNothingAnswers() throws Exception {
        // Binding a socket and then closing it leaves a port with nothing listening, so the
        // connection is refused and the presenter must report a failure.
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getByName("localhost"));
        closed.close();
        View view = new View();

        new BasePersener(view).getData("http://localhost:" + closed.getLocalPort() + "/call", Encoded.encoded(REQUEST));
        AppTest.await(() -> view.message != null);

        // A failure must not also deliver data to the view.
        assertNull(view.data);
    }

}
