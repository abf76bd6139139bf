/*
 * Adapts a CombineNewSecondFunction to Observer by passing each value from the second source
 * straight to the callback.
 */
package app.livedata;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class SecondSourceObserver implements Observer {
    public final Function1 callback;

    @Override
    public final void onChanged(Object value) {
        callback.invoke(value);
    }

    public SecondSourceObserver(CombineNewSecondFunction callback) {
        this.callback = callback;
    }
}
