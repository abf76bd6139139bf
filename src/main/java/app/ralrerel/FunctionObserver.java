/*
 * Wraps the mapper as a LiveData Observer, so each value from onChanged goes straight to the
 * mapper's r method; hashing uses the mapper's own hash.
 */
package app.ralrerel;

import androidx.lifecycle.Observer;

public final class FunctionObserver implements Observer, vi.e_2 {
    public final ui.l_2 function;

    public FunctionObserver(RalreRelMapper ralreRelMapper) {
        this.function = ralreRelMapper;
    }

    @Override
    public final ii.a_2<?> a() {
        return this.function;
    }

    /**
     * Only objects that are both an Observer and vi.e_2 can match; the two a() results are
     * compared through vi.i_2.a.
     */
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof vi.e_2)) {
            return vi.i_2.a(this.function, ((vi.e_2) obj).a());
        }
        return false;
    }

    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.r(obj);
    }
}
