/*
 * Immutable configuration identified by an account ID and an application ID; every other setting
 * is a fixed default assigned in the constructor.
 */
package app.seldevel.internal;

import kotlin.jvm.internal.Intrinsics;

public final class SeldevelConfig {
    public final String accountId;

    public final String applicationId;

    public final LogLevel logLevel;

    public final int flushInterval;

    public final int batchSize;

    public final java.util.Map<String, Object> dispatcher;

    public SeldevelConfig(String accountId, String applicationId) {
        this.accountId = accountId;
        this.applicationId = applicationId;

        this.logLevel = LogLevel.NONE;
        // These values are the same for every instance: flushInterval is 300, batchSize is 25, and
        // dispatcher is an empty map.
        this.flushInterval = 300;
        this.batchSize = 25;
        this.dispatcher = java.util.Collections.emptyMap();
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality uses only the two IDs, which agrees with hashCode, and the remaining fields
        // never differ between instances.
        if (this == obj) return true;
        if (!(obj instanceof SeldevelConfig)) return false;
        SeldevelConfig seldevelConfig = (SeldevelConfig) obj;
        if (!Intrinsics.areEqual(accountId, seldevelConfig.accountId)) return false;
        if (!Intrinsics.areEqual(applicationId, seldevelConfig.applicationId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, the IDs "a" and "b" give 97 * 31 + 98 = 3105.
        return accountId.hashCode() * 31 + applicationId.hashCode();
    }

    @Override
    public final String toString() {
        return "SeldevelConfig(accountId=" + this.accountId + ", applicationId=" + this.applicationId + ")";
    }
}
