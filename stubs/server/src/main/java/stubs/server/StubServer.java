// Local stand-in for the app's own servers (not the real backend): one loopback HTTP port answers the
// main, public, tournament and auth hosts (com.sun.net.httpserver), and a netty-socketio server answers
// the socket.io /chat namespace. State is in memory, seeded from stubs/server/data.json.
// Run: java -cp <classes + gson + netty-socketio> stubs.server.StubServer [httpPort] [socketPort] [data.json]
package stubs.server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIONamespace;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {
    /** Leading path segments taken as the base URL's own path (e.g. /api/, /auth/, /public/), not as the endpoint. */
    static final Set<String> PREFIXES = Set.of("api", "public", "auth", "v3", "member");
    private static final Pattern THREAD_ID = Pattern.compile("\"?threadId\"?\\s*[:=]\\s*(\\d+)");
    private static volatile boolean log;
    /** While set, every HTTP request gets 503 (the servers down for maintenance). */
    private volatile boolean unavailable;
    /** The HTTP requests answered so far (a settled app asks for nothing more). */
    private final AtomicInteger requests = new AtomicInteger();

    private final Store store;
    private final HttpServer http;
    private final SocketIOServer socket;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final Api api;
    private final Gson gson = new Gson();

    private StubServer(Store store, int httpPort, int socketPort) throws IOException {
        this.store = store;
        Configuration cfg = new Configuration();
        cfg.setHostname("127.0.0.1");
        cfg.setPort(socketPort == 0 ? freePort() : socketPort);
        cfg.getSocketConfig().setReuseAddress(true);
        cfg.setAuthorizationListener(data -> {
            String token = data.getSingleUrlParam("token");
            synchronized (store) { return token != null && store.accessTokens.containsKey(token); }
        });
        socket = new SocketIOServer(cfg);
        SocketIONamespace chat = socket.addNamespace("/chat");
        // The app emits "join" with hand-built text {"siteId": n, "threadId": n, "userId": n, "environment": prod}.
        chat.addEventListener("join", Object.class, (client, data, ack) -> {
            Matcher m = THREAD_ID.matcher(String.valueOf(data));
            if (m.find()) client.joinRoom(room(Integer.parseInt(m.group(1))));
        });
        api = new Api(store, (threadId, msg) -> socket.getNamespace("/chat").getRoomOperations(room(threadId))
                .sendEvent("ngchatmessagereceived", plain(msg)));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), httpPort), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
    }

    /** Starts both servers on 127.0.0.1; port 0 picks a free port. Seeds from stubs/server/data.json. */
    public static StubServer start(int httpPort, int socketPort) {
        return start(httpPort, socketPort, null);
    }

    public static StubServer start(int httpPort, int socketPort, Path dataFile) {
        try {
            StubServer s = new StubServer(Store.load(dataFile), httpPort, socketPort);
            s.http.start();
            s.socket.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stub server did not start: " + e.getMessage(), e);
        }
    }

    /** Answers every HTTP request with 503 while set, as the real servers do during maintenance. */
    public void setUnavailable(boolean unavailable) { this.unavailable = unavailable; }

    public int httpPort() { return http.getAddress().getPort(); }

    public int socketPort() { return socket.getConfiguration().getPort(); }

    public int requests() { return requests.get(); }

    /** The push registrations (user/register-push-token bodies) the server keeps, by user id. */
    public Map<Integer, String> pushRegistrations() {
        Map<Integer, String> out = new LinkedHashMap<>();
        synchronized (store) { store.pushTokens.forEach((user, r) -> out.put(user, r.toString())); }
        return out;
    }

    public void stop() {
        http.stop(0);
        socket.stop();
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        log = true;
        int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : 8085;
        int socketPort = args.length > 1 ? Integer.parseInt(args[1]) : 8086;
        StubServer s = start(httpPort, socketPort, args.length > 2 ? Path.of(args[2]) : null);
        System.out.println("stub server: http://127.0.0.1:" + s.httpPort() + "/  (api/ public/ auth/ prefixes), socket.io http://127.0.0.1:"
                + s.socketPort() + "/chat");
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
    }

    private static String room(int threadId) { return "thread-" + threadId; }

    private static int freePort() throws IOException {
        try (ServerSocket ss = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) { return ss.getLocalPort(); }
    }

    private void handle(HttpExchange ex) throws IOException {
        requests.incrementAndGet();
        Api.Res res;
        Api.Req r = new Api.Req();
        try {
            r.method = ex.getRequestMethod().toUpperCase();
            List<String> segs = new ArrayList<>(), prefix = new ArrayList<>();
            for (String p : ex.getRequestURI().getRawPath().split("/"))
                if (!p.isEmpty()) segs.add(URLDecoder.decode(p, StandardCharsets.UTF_8));
            while (!segs.isEmpty() && PREFIXES.contains(segs.get(0))) prefix.add(segs.remove(0));
            r.segs = segs;
            String host = ex.getRequestHeaders().getFirst("Host");
            r.base = "http://" + (host == null ? "127.0.0.1:" + httpPort() : host) + "/" + (prefix.isEmpty() ? "" : String.join("/", prefix) + "/");
            parseParams(ex.getRequestURI().getRawQuery(), r.query);
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) r.bearer = auth.substring(7).trim();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.contains("x-www-form-urlencoded")) {
                Map<String, List<String>> form = new LinkedHashMap<>();
                parseParams(body, form);
                form.forEach((k, v) -> r.form.put(k, v.get(0)));
            } else if (!body.isBlank()) {
                r.body = JsonParser.parseString(body);
            }
            if (unavailable) res = new Api.Res(503, Api.o("error", "unavailable", "message", "down for maintenance"));
            else synchronized (store) { res = api.dispatch(r); }
            if (res == null) res = new Api.Res(404, Api.o("error", "not_found", "message", "no endpoint " + r.method + " " + String.join("/", segs)));
        } catch (RuntimeException e) {
            e.printStackTrace();
            res = new Api.Res(400, Api.o("error", "bad_request", "message", String.valueOf(e.getMessage())));
        }
        if (log) System.out.println(r.method + " " + ex.getRequestURI() + " -> " + res.status);
        res.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        if (res.body == null) {
            ex.sendResponseHeaders(res.status, -1);
        } else {
            byte[] out = gson.toJson(res.body).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(res.status, out.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        }
        ex.close();
    }

    private static void parseParams(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int eq = kv.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    /** Gson tree to plain maps/lists/numbers, which netty-socketio sends as a JSON object (the app reads a JSONObject). */
    private static Object plain(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> x : ((JsonObject) e).entrySet()) m.put(x.getKey(), plain(x.getValue()));
            return m;
        }
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            for (JsonElement x : e.getAsJsonArray()) l.add(plain(x));
            return l;
        }
        var p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) {
            double d = p.getAsDouble();
            return d == Math.rint(d) && Math.abs(d) < 9e15 ? (Object) p.getAsLong() : (Object) d;
        }
        return p.getAsString();
    }
}
