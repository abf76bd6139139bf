/*
 * Forwards a value to the wrapped observer only when it can claim the owner's pending flag.
 */
package app.livedata;

import androidx.lifecycle.Observer;

public final class SingleEventObserver implements Observer {
    public final SingleEventLiveData owner;
    public final Observer observer;

    @Override
    public final void onChanged(Object value) {
        // Atomically clearing the flag means only the first wrapper called after a setValue
        // forwards it. A redelivery of the same value finds the flag false and is dropped.
        if (owner.pending.compareAndSet(true, false)) {
            observer.onChanged(value);
        }
    }

    public SingleEventObserver(SingleEventLiveData owner, Observer observer) {
        this.owner = owner;
        this.observer = observer;
    }
}
