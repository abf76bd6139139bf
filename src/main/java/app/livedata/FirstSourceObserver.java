package app.livedata;

import androidx.lifecycle.Observer;

import app.functions.l_2;

/**
 * Forwards every value unfiltered. The wrapped function handles duplicates and nulls.
 */
public final class FirstSourceObserver implements Observer {
    public final l_2 callback;

    @Override
    public final void onChanged(Object value) {
        callback.r(value);
    }

    public FirstSourceObserver(CombineNewFirstFunction callback) {
        this.callback = callback;
    }
}
