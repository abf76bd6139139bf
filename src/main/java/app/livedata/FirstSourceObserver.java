/*
 * Adapts a CombineNewFirstFunction to Observer by passing each changed value to it unchanged and
 * discarding the returned Unit.
 */
package app.livedata;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class FirstSourceObserver implements Observer {
    public final Function1 callback;

    @Override
    public final void onChanged(Object value) {
        callback.invoke(value);
    }

    public FirstSourceObserver(CombineNewFirstFunction callback) {
        this.callback = callback;
    }
}
