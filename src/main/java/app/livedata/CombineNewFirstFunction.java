package app.livedata;

import androidx.lifecycle.e0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.functions.l_2;

import vi.y_2;

/**
 * Handles values from the first source. Merged output appears only once both sides hold non-null
 * values.
 */
public final class CombineNewFirstFunction extends Lambda implements l_2 {
    public final y_2<Object> leftValue;
    public final y_2<Object> rightValue;
    public final e0_2<Object> mergedLiveData;
    public final Function2<Object, Object, Object> combiner;

    @Override
    public final Object r(Object value) {
        y_2<Object> left = this.leftValue;
        // Values equal to the stored one are ignored, so repeats trigger no merge.
        if (!Intrinsics.areEqual(left.a, value)) {
            // Stored even when null, which clears this side until a new value arrives.
            left.a = value;
            if (value != null) {
                Object right = rightValue.a;
                if (right != null) {
                    // Example: right holds "b" and "a" arrives, so combiner("a", "b") is pushed.
                    // Sending "a" again does nothing.
                    Object merged = combiner.invoke(value, right);
                    mergedLiveData.j(merged);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public CombineNewFirstFunction(y_2<Object> leftValue, y_2<Object> rightValue, e0_2<Object> mergedLiveData,
            Function2<Object, Object, Object> combiner) {
        // Declares an arity of one.
        super(1);
        this.leftValue = leftValue;
        this.rightValue = rightValue;
        this.mergedLiveData = mergedLiveData;
        this.combiner = combiner;
    }
}
