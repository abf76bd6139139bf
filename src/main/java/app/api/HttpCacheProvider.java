/*
 * A zero-argument function that builds a Coil disk cache in a directory that FileUtils derives
 * from the app's cache directory. Each invoke() call builds a new DiskCache.
 */
package app.api;

import android.content.Context;

import coil.disk.DiskCache;
import files.FileUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HttpCacheProvider extends Lambda<DiskCache> implements Function0<DiskCache> {

    public final Context context;

    public HttpCacheProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public DiskCache invoke() {
        return new DiskCache.Builder()
                .directory(FileUtils.diskCacheDirectory(context.getCacheDir()))
                .build();
    }
}
