/*
 * Base for lazily computed read-only iterators. hasNext calls the subclass's computeNext only when
 * no element is buffered. next hands out the buffered value and resets the state so the following
 * hasNext computes again. computeNext is expected to leave the state as Ready with value set, or
 * as Done.
 */
package app.iterators;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class AbstractIterator<T> implements Iterator<T>, KMappedMarker {
    public State state;
    public T value;

    protected AbstractIterator() {
        this.state = State.NotReady;
    }

    public abstract void computeNext();

    @Override
    public final boolean hasNext() {
        boolean z;
        State state = this.state;
        State state2 = State.Failed;
        if (state != state2) {
            z = true;
        } else {
            z = false;
        }
        // A Failed state means an earlier computeNext left the state unset, for example by
        // throwing, and the iterator refuses further use.
        if (!z) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        switch (state) {
            case Ready:
                return true;
            case Done:
                return false;
            default:
                // Marked failed until computeNext reports a new state.
                this.state = state2;
                computeNext();
                return this.state == State.Ready;
        }
    }

    @Override
    public final T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.state = State.NotReady;
        return this.value;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
