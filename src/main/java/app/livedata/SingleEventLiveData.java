package app.livedata;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A lifecycle-aware observable that only sends updates to appropriate {@link Observer}s. If there
 * are multiple appropriate observers only one will be notified of updates.
 */
public final class SingleEventLiveData<T> extends MutableLiveData<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    /**
     * Every observer is wrapped, so each value reaches at most one of them.
     */
    @Override
    public final void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // This only logs. Registration continues regardless.
        if (hasActiveObservers()) {
            Object[] args = new Object[0];
            timber.log.Timber.Forest.w("Multiple observers registered but only one will be notified of changes.", args);
        }
        super.observe(owner, new SingleEventObserver(this, observer));
    }

    @Override
    public final void setValue(T value) {
        // Set before calling super.j. If that call reaches a SingleEventObserver, the flag must
        // already be true or the value is dropped.
        pending.set(true);
        super.setValue(value);
    }
}
