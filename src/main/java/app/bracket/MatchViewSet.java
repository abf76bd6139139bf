/*
 * Immutable value describing one drawable item of the bracket, either a match card or a round
 * header: an identifying key, a type and round, the rectangle it occupies, an optional
 * pre-rendered bitmap and the paint for its background. equals compares all six fields with
 * null-tolerant checks, and hashCode folds the same six fields into one value, so two items match
 * only when placement, bitmap and paint match too.
 */
package app.bracket;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.Objects;

public final class MatchViewSet {
    public final String key;
    public final String type;
    public final int round;
    public final Rect rect;
    /**
     * May be null: hashCode counts a null bitmap as 0, and the bracket view skips drawing it.
     */
    public final Bitmap bitmap;
    public final Paint paint;

    public MatchViewSet(String key, String type, int round, Rect rect, Bitmap bitmap, Paint paint) {
        this.key = key;
        this.type = type;
        this.round = round;
        this.rect = rect;
        this.bitmap = bitmap;
        this.paint = paint;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MatchViewSet)) {
            return false;
        } else {
            MatchViewSet that = (MatchViewSet) other;
            if (!Objects.equals(this.key, that.key)) {
                return false;
            } else if (!Objects.equals(this.type, that.type)) {
                return false;
            } else if (this.round != that.round) {
                return false;
            } else if (!Objects.equals(this.rect, that.rect)) {
                return false;
            } else if (!Objects.equals(this.bitmap, that.bitmap)) {
                return false;
            } else {
                return Objects.equals(this.paint, that.paint);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Each field's hash is added to the running total and the sum is multiplied by 31, in
        // declaration order; paint, the last field, is added without a final multiply.
        int result = this.key.hashCode() * 31;
        result = (this.type.hashCode() + result) * 31;
        result = (Integer.hashCode(this.round) + result) * 31;
        result = (this.rect.hashCode() + result) * 31;
        Bitmap bitmap = this.bitmap;
        result = (result + (bitmap == null ? 0 : bitmap.hashCode())) * 31;
        return this.paint.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "MatchViewSet(key=" + this.key + ", type=" + this.type + ", round=" + this.round + ", rect=" + this.rect + ", bitmap=" + this.bitmap + ", paint=" + this.paint + ")";
    }
}
