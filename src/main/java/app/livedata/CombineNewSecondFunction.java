package app.livedata;

import androidx.lifecycle.e0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.functions.l_2;

import vi.y_2;

/**
 * Handles values from the second source. Arguments reach the combiner in (left, right) order, the
 * same order the first function uses.
 */
public final class CombineNewSecondFunction extends Lambda implements l_2 {
    public final y_2<Object> rightValue;
    public final y_2<Object> leftValue;
    public final e0_2<Object> mergedLiveData;
    public final Function2<Object, Object, Object> combiner;

    @Override
    public final Object r(Object value) {
        y_2<Object> right = this.rightValue;
        // Equal repeats are skipped. A null is still stored, which blocks merging until a non-null
        // value replaces it.
        if (!Intrinsics.areEqual(right.a, value)) {
            right.a = value;
            Object left = leftValue.a;
            if (left != null && value != null) {
                // Example: left holds "a" and "b" arrives, so combiner("a", "b") is emitted.
                Object merged = combiner.invoke(left, value);
                mergedLiveData.j(merged);
            }
        }
        return Unit.INSTANCE;
    }

    public CombineNewSecondFunction(y_2<Object> rightValue, y_2<Object> leftValue, e0_2<Object> mergedLiveData,
            Function2<Object, Object, Object> combiner) {
        super(1);
        this.rightValue = rightValue;
        this.leftValue = leftValue;
        this.mergedLiveData = mergedLiveData;
        this.combiner = combiner;
    }
}
