/*
 * Adapts a one-argument function into a LiveData Observer, handing each value from onChanged
 * straight to the wrapped callback. Equality and hashing both go by that callback, so two adapters
 * built around the same function compare as equal.
 */
package teamdetail.state;

import androidx.lifecycle.Observer;

import kotlin.Function;

import app.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackLiveDataObserver implements Observer, FunctionAdapter {
    public final Function1 callback;

    public CallbackLiveDataObserver(Function1 function1) {
        this.callback = function1;
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function<?> getFunctionDelegate() {
        return this.callback;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Another class also matches when it is both an Observer and a FunctionAdapter and its
        // delegate equals this callback.
        return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
    }
}
