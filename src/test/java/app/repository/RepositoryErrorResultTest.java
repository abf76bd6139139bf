/*
 * Tests that a 500 from the server reaches the caller of RalreRelRepositoryImpl as an exception
 * and leaves the standings table empty. A JDK HttpServer answers every path with a 500 and a JSON
 * body, and a plain Retrofit client points at it. MemoryStandingsDao keeps the table in one
 * MutableStateFlow, which is null while nothing has been stored. The test runs the store's `fresh`
 * from Java through runBlocking and checks the exception message, then checks that the flow still
 * holds null.
 */
package app.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.api.MobileApiService;
import app.data.dao.StandingsDao;
import com.dropbox.android.external.store4.StoreKt;
import com.fenrolin.mobile.data.entity.RalreRel;
import com.fenrolin.mobile.data.model.SiteKey;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.junit.After;
import org.junit.Test;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** An error status from the server reaches the repository's caller as the store's error. */
public class RepositoryErrorResultTest {

    /**
     * Null until the test creates it, so tearDown checks before stopping.
     */
    private HttpServer server;

    @After
    public void tearDown() {
        if (server != null) server.stop(0);
    }

    /** The standings table, kept in memory. */
    static final class MemoryStandingsDao implements StandingsDao {
        /**
         * Null means nothing stored; observeStandings returns this same flow for any site and
         * program.
         */
        final MutableStateFlow<List<RalreRel>> rows = StateFlowKt.MutableStateFlow(null);

        /**
         * The Kotlin suspend methods seen from Java take a Continuation; none of these suspend, so
         * each returns Unit.INSTANCE at once.
         */
        public Object insertStandings(List<RalreRel> standings, Continuation<? super Unit> c) {
            // Stores a copy of the list.
            rows.setValue(new ArrayList<>(standings));
            return Unit.INSTANCE;
        }

        public Object deleteAllStandings(Continuation<? super Unit> c) {
            rows.setValue(null);
            return Unit.INSTANCE;
        }

        public Object deleteStandingsForProgram(int siteId, int programId, Continuation<? super Unit> c) {
            // Clears every row, whatever the site and program ids.
            return deleteAllStandings(c);
        }

        public Flow observeStandings(int siteId, int programId) {
            return rows;
        }
    }

    @Test
    public void serverErrorStatusReachesTheStandingsCallerAsItsError() throws Exception {
        // Port 0 lets the system choose a free port, which is read back for the base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path answers 500 with the same JSON body.
        server.createContext("/", exchange -> {
            byte[] body = "{\"error\":\"boom\"}".getBytes(StandardCharsets.UTF_8);
            // The length is sent with the headers, so the body must be exactly these bytes.
            exchange.sendResponseHeaders(500, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // A client with default Gson and no auth interceptor; the error happens before any body
        // would be parsed.
        MobileApiService api = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/api/")
                .addConverterFactory(GsonConverterFactory.create()).build().create(MobileApiService.class);
        MemoryStandingsDao dao = new MemoryStandingsDao();
        RalreRelRepository repository = new RalreRelRepositoryImpl(api, dao);

        try {
            // The lambda is the suspend block (scope, continuation), and the store's `fresh` is
            // called as a static function with that continuation.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> StoreKt.fresh(repository.observeRalreRel(), new SiteKey(1, 2), cont));
            // fail throws AssertionError, which the RuntimeException catch below does not take, so
            // a normal return fails the test.
            fail("an error status must not come back as data");
        } catch (RuntimeException e) {
            // The message is the status code and the raw body joined by " - ".
            assertEquals("500 - {\"error\":\"boom\"}", e.getMessage());
        }
        // Still null, so nothing was written when the fetch failed.
        assertTrue("nothing stored", dao.rows.getValue() == null);
    }
}
