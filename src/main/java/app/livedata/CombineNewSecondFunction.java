/*
 * Mirror of the first-source callback for the second source. It updates the shared right reference
 * and calls combiner with left first, so the argument order stays (first, second) whichever source
 * changed.
 */
package app.livedata;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;

public final class CombineNewSecondFunction extends Lambda implements Function1 {
    public final Ref.ObjectRef<Object> rightValue;
    public final Ref.ObjectRef<Object> leftValue;
    public final MediatorLiveData<Object> mergedLiveData;
    public final Function2<Object, Object, Object> combiner;

    @Override
    public final Object invoke(Object value) {
        Ref.ObjectRef<Object> right = this.rightValue;
        if (!Intrinsics.areEqual(right.element, value)) {
            right.element = value;
            Object left = leftValue.element;
            // Both sides must be non-null. For example, left "a" and a new right "b" emit
            // combiner("a", "b"), while a null right only clears the stored value.
            if (left != null && value != null) {
                Object merged = combiner.invoke(left, value);
                mergedLiveData.setValue(merged);
            }
        }
        return Unit.INSTANCE;
    }

    public CombineNewSecondFunction(Ref.ObjectRef<Object> rightValue, Ref.ObjectRef<Object> leftValue, MediatorLiveData<Object> mergedLiveData,
            Function2<Object, Object, Object> combiner) {
        super(1);
        this.rightValue = rightValue;
        this.leftValue = leftValue;
        this.mergedLiveData = mergedLiveData;
        this.combiner = combiner;
    }
}
