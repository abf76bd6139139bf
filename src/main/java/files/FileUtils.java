package files;

import java.io.File;

/** Locations of the app's on-disk caches. */
public final class FileUtils {

    private FileUtils() {
    }

    /** The image loader's disk cache, a folder under the given cache directory. */
    public static File diskCacheDirectory(File cacheDir) {
        return new File(cacheDir, "image_cache");
    }
}
