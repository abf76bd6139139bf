/*
 * Bundles the settings a client is built from: a key, an environment name, an initial LDContext,
 * HTTP settings, a logger, a data source factory and mode flags. Every field is final, and the
 * constructor stores each argument as given with no checks, so a null argument stays null.
 */
package app.launchdarkly;

import app.datasource.DataSourceFactory;
import app.logging.ClientLogger;
import clientinfo.DeviceInfo;
import com.launchdarkly.sdk.LDContext;
import com.launchdarkly.sdk.android.j0_2;

public class ClientConfig {
    public final j0_2 platform;
    public final HttpConfig httpConfig;
    public final String mobileKey;
    public final String environmentName;
    public final HelpCategory services;
    public final LDContext initialContext;
    public final ClientLogger logger;
    public final DataSourceFactory dataSourceFactory;
    public final DeviceInfo hook;
    /**
     * Boxed, unlike the other mode flags, so it can be null as well as true or false, and readers
     * must handle all three cases.
     */
    public final Boolean streaming;
    public final boolean offlineMode;
    public final boolean diagnosticsOptOut;
    public final boolean backgroundPolling;

    /**
     * The argument order differs from the field order, and several arguments share a type, so
     * swapping two booleans or two strings at a call site still compiles.
     */
    public ClientConfig(String mobileKey,
                         DeviceInfo hook,
                         DataSourceFactory dataSourceFactory,
                         j0_2 platform,
                         HelpCategory services,
                         String environmentName,
                         boolean offlineMode,
                         LDContext initialContext,
                         HttpConfig httpConfig,
                         boolean diagnosticsOptOut,
                         Boolean streaming,
                         ClientLogger logger,
                         boolean backgroundPolling) {
        this.mobileKey = mobileKey;
        this.hook = hook;
        this.dataSourceFactory = dataSourceFactory;
        this.platform = platform;
        this.services = services;
        this.environmentName = environmentName;
        this.offlineMode = offlineMode;
        this.initialContext = initialContext;
        this.httpConfig = httpConfig;
        this.diagnosticsOptOut = diagnosticsOptOut;
        this.streaming = streaming;
        this.logger = logger;
        this.backgroundPolling = backgroundPolling;
    }
}
