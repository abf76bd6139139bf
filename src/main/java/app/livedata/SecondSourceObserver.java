package app.livedata;

import androidx.lifecycle.Observer;

import app.functions.l_2;

/**
 * Passes each value straight through, leaving deduplication and null handling to the wrapped
 * function.
 */
public final class SecondSourceObserver implements Observer {
    public final l_2 callback;

    @Override
    public final void onChanged(Object value) {
        callback.r(value);
    }

    public SecondSourceObserver(CombineNewSecondFunction callback) {
        this.callback = callback;
    }
}
