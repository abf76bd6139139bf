package app.api;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class TimeoutConfigurer {

    // Applies the same 50 second duration to three of the client's timeouts.
    public static void configureTimeouts(OkHttpClient.Builder builder) {
        // 50 seconds converts to 50,000 ms. Every call below gets that count with the MILLISECONDS
        // unit.
        var timeout = Duration.ofSeconds(50);
        long millis = timeout.toMillis();
        TimeUnit unit = TimeUnit.MILLISECONDS;
        builder.connectTimeout(millis, unit);
        builder.readTimeout(timeout.toMillis(), unit);
        builder.writeTimeout(timeout.toMillis(), unit);
    }
}
