/*
 * A zero-argument function that builds a Coil memory cache sized as a share of the app's memory.
 * Each invoke() returns a new cache, not an image loader.
 */
package app.api;

import android.content.Context;

import coil.memory.MemoryCache;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImageLoaderProvider extends Lambda<MemoryCache> implements Function0<MemoryCache> {

    public final Context context;

    public ImageLoaderProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public MemoryCache invoke() {
        return new MemoryCache.Builder(context)
                .maxSizePercent(0.2 /* memory cache 20% of the application memory */)
                .build();
    }
}
