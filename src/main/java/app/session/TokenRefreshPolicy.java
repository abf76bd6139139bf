package app.session;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * Policy which specifies if authentication token should be refreshed based on the existing cached
 * authentication info.
 */
public final class TokenRefreshPolicy {
    @NonNull
    public static final Pattern idPattern = Pattern.compile("\\AA[\\w-]{38}\\z");
    public static final long maxAgeSeconds = TimeUnit.HOURS.toSeconds(1);

    @SuppressLint("StaticFieldLeak")
    public static TokenRefreshPolicy instance;

    @NonNull
    public final f0.d1_2 storage;

    public TokenRefreshPolicy(@NonNull f0.d1_2 storage) {
        this.storage = storage;
    }

    /**
     * A missing or empty d always forces a refresh. Otherwise f + g is compared against the
     * current time in epoch seconds.
     */
    public final boolean needsRefresh(@NonNull cd.a_2 entry) {
        if (TextUtils.isEmpty(entry.d))
            return true;

        // The token counts as expiring once it ends within the next hour.
        long expiresAt = entry.f + entry.g;
        // Example: now = 1,000 s and f + g = 1,500. Since 1,500 < 1,000 + 3,600, a refresh is
        // needed.
        return expiresAt < TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + maxAgeSeconds;
    }
}
