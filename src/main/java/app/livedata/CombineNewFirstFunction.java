/*
 * Callback for the first of two LiveData sources feeding a MediatorLiveData. It stores each
 * distinct new value in a shared reference and, when both sides hold non-null values, publishes
 * combiner(first, second). The references are shared with CombineNewSecondFunction, so each side
 * sees the other's latest value.
 */
package app.livedata;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;

public final class CombineNewFirstFunction extends Lambda implements Function1 {
    public final Ref.ObjectRef<Object> leftValue;
    public final Ref.ObjectRef<Object> rightValue;
    public final MediatorLiveData<Object> mergedLiveData;
    public final Function2<Object, Object, Object> combiner;

    @Override
    public final Object invoke(Object value) {
        Ref.ObjectRef<Object> left = this.leftValue;
        // A value equal to the stored one is ignored, so nothing is recomputed. A null still
        // replaces the stored value but emits nothing.
        if (!Intrinsics.areEqual(left.element, value)) {
            left.element = value;
            if (value != null) {
                Object right = rightValue.element;
                if (right != null) {
                    Object merged = combiner.invoke(value, right);
                    mergedLiveData.setValue(merged);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public CombineNewFirstFunction(Ref.ObjectRef<Object> leftValue, Ref.ObjectRef<Object> rightValue, MediatorLiveData<Object> mergedLiveData,
            Function2<Object, Object, Object> combiner) {
        super(1);
        this.leftValue = leftValue;
        this.rightValue = rightValue;
        this.mergedLiveData = mergedLiveData;
        this.combiner = combiner;
    }
}
