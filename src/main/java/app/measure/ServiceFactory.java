/*
 * Supplies one of two objects, chosen by which constructor was used. The holder-based constructor
 * leads to a DataCollectionConfig built from the context, the holder's options and the
 * BackgroundExecutor in its registry. The context-and-id constructor leads to a PreferenceStore.
 * Every get call creates a new object.
 */
package app.measure;

import android.content.Context;

import app.executor.BackgroundExecutor;
import app.inject.ValueSupplier;
import app.settings.DataCollectionConfig;
import app.storage.PreferenceStore;

public final class ServiceFactory implements ValueSupplier {
    // 0 builds the data collection config, any other value the preference store
    public final int type;

    public final Context context;
    public final Object arg;

    public ServiceFactory(AppContextHolder module, Context context) {
        this.type = 0;
        this.arg = module;
        this.context = context;
    }

    public ServiceFactory(Context context, String appId) {
        this.type = 1;
        this.context = context;
        this.arg = appId;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0:
                AppContextHolder module = (AppContextHolder) arg;
                // This cast relies on the holder stored in arg by the type-0 constructor. The
                // executor is fetched from the registry on each call, not at construction.
                return new DataCollectionConfig(context, module.options(), (BackgroundExecutor) module.registry.get(BackgroundExecutor.class));
            default:
                String appId = (String) arg;
                // Likewise, the id was stored in arg by the second constructor, and the cast
                // depends on that.
                return new PreferenceStore(context, appId);
        }
    }
}
