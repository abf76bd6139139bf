package app.livedata;

import androidx.lifecycle.Observer;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.z_2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A lifecycle-aware observable that only sends updates to appropriate {@link Observer}s. If there
 * are multiple appropriate observers only one will be notified of updates.
 */
public final class SingleEventLiveData<T> extends f0_2<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    /**
     * Every observer is wrapped, so each value reaches at most one of them.
     */
    @Override
    public final void e(z_2 owner, Observer<? super T> observer) {
        // This only logs. Registration continues regardless.
        if (c > 0) {
            Object[] args = new Object[0];
            sm.a_2.a.k("Multiple observers registered but only one will be notified of changes.", args);
        }
        super.e(owner, new SingleEventObserver(this, observer));
    }

    @Override
    public final void j(T value) {
        // Set before calling super.j. If that call reaches a SingleEventObserver, the flag must
        // already be true or the value is dropped.
        pending.set(true);
        super.j(value);
    }
}
