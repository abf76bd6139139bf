package app.iterators;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a value with its index in a collection of values.
 *
 * @property index the index of this value in the collection.
 * @property value the value of this value in the collection.
 */
public final class IndexedValue<T> {
    public final int index;
    public final T value;

    public IndexedValue(int index, T t) {
        this.index = index;
        this.value = t;
    }

    @Override
    public int hashCode() {
        // Index and value both feed equality and the hash. A null value hashes as 0, so
        // IndexedValue(2, null) hashes to 62.
        return (Integer.hashCode(index) * 31) + (value == null ? 0 : value.hashCode());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IndexedValue)) return false;
        IndexedValue other = (IndexedValue) o;
        if (this.index != other.index) return false;
        if (!Intrinsics.areEqual(this.value, other.value)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ")";
    }
}
