/*
 * Tests FeedbackClient's choice of destination and its HTTP posting against a local HttpServer
 * bound to a free port. The client reads the static fields enabled and baseUrl and a system
 * property, so tearDown resets all three and stops the server after each test; otherwise one
 * test's host would carry into the next. The handler runs on the server's own thread, so each test
 * waits on a CountDownLatch that the handler counts down once a request has arrived.
 */
package qualatra.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedbackClientTest {
    /**
     * Created inside each test, it stays null if a test fails before creating it, hence the null
     * check in tearDown.
     */
    private HttpServer server;

    @After
    public void tearDown() {
        // baseUrl is reset to the text "null" rather than to a null reference.
        FeedbackClient.enabled = false;
        FeedbackClient.baseUrl = "null";
        System.clearProperty(FeedbackClient.URL_PROPERTY);
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void payloadIsPostedToTheSetHost() throws Exception {
        AtomicReference<String> path = new AtomicReference<>();
        AtomicReference<String> body = new AtomicReference<>();
        CountDownLatch received = new CountDownLatch(1);
        // Port 0 lets the system choose a free port, which is read back through getAddress.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        // The handler records the path and the full body before answering 200 with no response
        // body (length -1), then releases the latch so the test thread can assert.
        server.createContext("/", exchange -> {
            path.set(exchange.getRequestURI().getPath());
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                body.set(out.toString("UTF-8"));
            }
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
            received.countDown();
        });
        server.start();
        FeedbackClient.baseUrl = "http://localhost:" + server.getAddress().getPort();
        FeedbackClient.enabled = true;

        FeedbackClient.getInstance().send(new FeedbackPayloadBuilder().withSource("test").withInfix("1+2").build());

        // The wait is bounded at ten seconds; false means no request arrived.
        assertTrue(received.await(10, TimeUnit.SECONDS));
        // The request goes to /api/expression under the configured base URL.
        assertEquals("/api/expression", path.get());
        // The body is also the failure message, so a mismatch shows what was actually sent.
        assertTrue(body.get(), body.get().contains("1+2"));
    }

    @Test
    public void propertyNamesTheHostWhenNothingElseDoes() throws Exception {
        CountDownLatch received = new CountDownLatch(1);
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            exchange.getRequestBody().close();
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
            received.countDown();
        });
        server.start();
        // Neither enabled nor baseUrl is set here, so the request must be caused by the property
        // alone.
        System.setProperty(FeedbackClient.URL_PROPERTY, "http://localhost:" + server.getAddress().getPort());

        FeedbackClient.getInstance().send(new FeedbackPayloadBuilder().withSource("test").withInfix("2*3").build());

        assertTrue(received.await(10, TimeUnit.SECONDS));
    }

    @Test
    public void withoutAnyHostNothingIsSent() throws Exception {
        CountDownLatch received = new CountDownLatch(1);
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
            received.countDown();
        });
        server.start();

        // No host is configured anywhere, so the one-second wait must run out without a request.
        FeedbackClient.getInstance().send(new FeedbackPayloadBuilder().withSource("test").withInfix("4").build());

        assertFalse(received.await(1, TimeUnit.SECONDS));
    }

    @Test
    public void onlyHttpAddressesAreDestinations() {
        assertTrue(FeedbackClient.isHttpAddress("http://localhost:8080"));
        assertTrue(FeedbackClient.isHttpAddress("HTTPS://example.org"));
        // Hidden config keys can collide, so a flag's "false" must not become an address.
        assertFalse(FeedbackClient.isHttpAddress("false"));
        // Empty and null are refused too, and as "HTTPS" above shows, the scheme check ignores
        // case.
        assertFalse(FeedbackClient.isHttpAddress(""));
        assertFalse(FeedbackClient.isHttpAddress(null));
    }
}
