/*
 * Checks ServiceUnavailableInterceptor against a real local HTTP server whose reply status the
 * test changes between calls. The server's handler reads the shared status on every request, so
 * setting it before call() decides the next response. The interceptor writes into a
 * BooleanStateHolder, and the test reads its state flow after each call. The sequence 503, 404,
 * 502 checks that the flag goes on, then off, then on again.
 */
package app.api;

import static org.junit.Assert.assertEquals;

import app.di.BooleanStateHolder;
import app.fetch.ServiceUnavailableInterceptor;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.After;
import org.junit.Test;

/** Maintenance mode: a 502 or 503 from the server turns it on, any other status turns it off. */
public class ServiceUnavailableInterceptorTest {

    private final AtomicInteger status = new AtomicInteger(200);
    private HttpServer server;

    /**
     * Starts the server on the first call and reuses it for later calls in the same test. Port 0
     * lets the system pick a free port, and the request URL reads the actual port back from the
     * bound address.
     */
    private int call(OkHttpClient client) throws Exception {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                // A length of -1 sends headers with no body, so only the status code reaches the
                // client.
                exchange.sendResponseHeaders(status.get(), -1);
                exchange.close();
            });
            server.start();
        }
        Request request = new Request.Builder().url("http://127.0.0.1:" + server.getAddress().getPort() + "/api/x").build();
        // try-with-resources closes each response, which releases the connection before the next
        // call.
        try (Response response = client.newCall(request).execute()) {
            return response.code();
        }
    }

    @After
    public void tearDown() {
        // server is still null when a test never reached call().
        if (server != null) server.stop(0);
    }

    @Test
    public void badGatewayOrUnavailableTurnsMaintenanceOnUntilAnotherStatus() throws Exception {
        BooleanStateHolder maintenance = new BooleanStateHolder();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ServiceUnavailableInterceptor(maintenance)).build();

        status.set(503);
        assertEquals(503, call(client));
        assertEquals(Boolean.TRUE, maintenance.getStateFlow().getValue());

        status.set(404);
        call(client);
        assertEquals(Boolean.FALSE, maintenance.getStateFlow().getValue());

        status.set(502);
        call(client);
        assertEquals(Boolean.TRUE, maintenance.getStateFlow().getValue());
    }
}
