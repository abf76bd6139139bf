/*
 * Holds timeout and header settings for an HTTP client, writes them onto a client builder, and
 * tears down a finished client. applyTo sets a new e2_2 instance, the timeouts and any socket,
 * TLS, proxy or cookie settings on the builder. buildHeaders turns the stored headers into a
 * header builder. closeResources releases a client's dispatcher, e2_2 and cache.
 */
package app.network;

import java.net.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import l0.e2_2;

import vi.i_2;

import xl.b_2;
import xl.c_2;
import xl.m_2;
import xl.s_2;
import xl.x_2;

public final class HttpClientSettings {
    public final long callTimeoutMillis;
    public final Map<String, String> defaultHeaders;
    public final Proxy proxy;
    public final b_2 cookieJar;
    public final SocketFactory socketFactory;
    public final long readTimeoutMillis;
    public final SSLSocketFactory sslSocketFactory;
    public final X509TrustManager trustManager;

    public HttpClientSettings(long callTimeoutMills, HashMap<String, String> defaultHHeaders, long readTimeoutMillis) {
        // Zero or negative means the default: 0 becomes 10000 ms, and 2500 stays 2500. The read
        // timeout below follows the same rule.
        this.callTimeoutMillis = callTimeoutMills <= 0 ? 10000L : callTimeoutMills;
        // Copied so later changes to the caller's map don't reach these settings. A null map
        // throws NullPointerException.
        defaultHeaders = new HashMap<>(defaultHHeaders);
        proxy = null;
        socketFactory = null;
        cookieJar = null;
        sslSocketFactory = null;
        trustManager = null;
        this.readTimeoutMillis = readTimeoutMillis <= 0 ? 10000L : readTimeoutMillis;
    }

    public final void applyTo(x_2.a_2 builder) {
        // A new instance on each call, so builders configured from the same settings don't share
        // it.
        e2_2 pool = new e2_2(5, 5L, TimeUnit.SECONDS);

        builder.b = pool;
        if (this.callTimeoutMillis > 0) {
            TimeUnit u = TimeUnit.MILLISECONDS;
            i_2.f(u, "unit");
            builder.y = yl.b_2.b(callTimeoutMillis, u);
        }
        if (readTimeoutMillis > 0) {
            TimeUnit u = TimeUnit.MILLISECONDS;
            builder.c(readTimeoutMillis, u);
            builder.A = yl.b_2.b(readTimeoutMillis, u);
        }
        builder.f = false;
        if (socketFactory != null) {
            // A plain socket factory is required; an SSLSocketFactory here throws
            // IllegalArgumentException.
            if (!(!(socketFactory instanceof SSLSocketFactory))) {
                throw new IllegalArgumentException("socketFactory instanceof SSLSocketFactory".toString());
            }
            // When a value differs from the builder's current one, builder.D is cleared before the
            // new value is stored. The proxy and cookie jar follow the same pattern.
            if (!i_2.a(socketFactory, builder.p)) {
                builder.D = null;
            }
            builder.p = socketFactory;
        }
        if (sslSocketFactory != null) {
            builder.d(sslSocketFactory, trustManager);
        }
        if (proxy != null) {
            if (!i_2.a(proxy, builder.m)) {
                builder.D = null;
            }
            builder.m = proxy;
            // The cookie jar is applied only inside the proxy branch, so it takes effect only when
            // a proxy is set too.
            if (cookieJar != null) {
                if (!i_2.a(cookieJar, builder.o)) {
                    builder.D = null;
                }
                builder.o = cookieJar;
            }
        }
    }

    public final s_2.a_2 buildHeaders() {
        s_2.a_2 builder = new s_2.a_2();
        // Headers are added in HashMap iteration order, which is unspecified.
        for (Map.Entry<String, String> entry : defaultHeaders.entrySet()) {
            builder.a(entry.getKey(), entry.getValue());
        }
        return builder;
    }

    /**
     * The client must be non-null. Each part is null-checked and released in a fixed order:
     * dispatcher, then e2_2, then cache. An exception while closing the cache is swallowed, so
     * teardown still completes.
     */
    public static void closeResources(x_2 client) {
        m_2 dispatcher = client.a;
        if (null != dispatcher) {
            dispatcher.a();

            m_2 _dispatcher = client.a;
            m_2 dispatcher3 = _dispatcher;
            dispatcher3.b();
            dispatcher3.b().shutdown();
        }
        e2_2 pool = client.d;
        if (null != pool) {
            pool.b();
        }
        c_2 cache = client.G;
        if (null != cache) {
            try {
                cache.close();
            } catch (Exception ignored) {
            }
        }
    }
}
