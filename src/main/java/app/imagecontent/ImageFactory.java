/*
 * Converts image inputs into the forms the rendering code uses: a bitmap into a painter,
 * optionally rescaled to a fixed size; a content mode into a content scale; and a URL plus content
 * mode into a built image request. The three static methods share no state and can be called in
 * any order. toContentScale and buildImageRequest both switch over the same two modes, FIT and
 * FILL, and any other mode makes either of them throw NoWhenBranchMatchedException.
 */
package app.imagecontent;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import app.caching.CachePolicy;
import app.core.NoWhenBranchMatchedException;
import app.imagesize.Dimension;
import app.imagesize.Scale;
import app.imagesize.SizeResolver;
import app.misc.AndroidImageBitmap;
import app.painter.BitmapPainter;
import app.request.ImageRequest;
import app.runtime.Intrinsics;
import app.scale.ContentScale;
import app.style.ContentMode;
import app.style.Size;

public final class ImageFactory {

    /**
     * Returns null when bitmap is null, so callers must handle a missing painter. With a size, the
     * bitmap is rescaled with filtering off, and the int casts truncate, so 120.9 by 80.4 becomes
     * 120 by 80. A side that truncates below 1 is rejected by createScaledBitmap.
     */
    public static final BitmapPainter toPainter(Context context, Bitmap bitmap, Size size) {
        BitmapPainter bitmapPainter;
        if (bitmap != null) {
            BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
            Bitmap androidBitmap = drawable.getBitmap();
            if (size != null) {
                double width = size.width;
                double height = size.height;
                androidBitmap = Bitmap.createScaledBitmap(androidBitmap, (int) width, (int) height, false);
            }
            Intrinsics.checkNotNullExpressionValue(androidBitmap, "BitmapDrawable(resources…else bitmap\n            }");
            bitmapPainter = new BitmapPainter(new AndroidImageBitmap(androidBitmap));
        } else {
            bitmapPainter = null;
        }
        return bitmapPainter;
    }

    /**
     * FIT maps to Fit and FILL maps to Crop, matching the Scale choice that buildImageRequest
     * makes for the same mode.
     */
    public static final ContentScale toContentScale(ContentMode contentMode) {
        Intrinsics.checkNotNullParameter(contentMode, "<this>");
        switch (contentMode) {
            case FIT:
                return ContentScale.Companion.Fit;
            case FILL:
                return ContentScale.Companion.Crop;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final ImageRequest buildImageRequest(Context context, String url, ContentMode contentMode) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(contentMode, "contentMode");
        ImageRequest.Builder builder = new ImageRequest.Builder(context);
        builder.data = url;
        // The data URL and these settings are set on the builder before defaults() runs.
        builder.transformations = new CachePolicy.Limit(100, 2);
        builder.sizeResolver = new SizeResolver(Dimension.ORIGINAL);
        builder.defaults();
        // Scale is assigned after defaults(), so the content mode decides the scale that build()
        // sees, whatever defaults() set before it.
        builder.scale = switch (contentMode) {
            case FIT -> Scale.FIT;
            case FILL -> Scale.FILL;
            default -> throw new NoWhenBranchMatchedException();
        };
        return builder.build();
    }

}
