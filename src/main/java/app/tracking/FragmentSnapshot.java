/*
 * Abstract view of a tracked fragment whose identity is its key. equals compares getKey results by
 * reference, and hashCode uses the key's own hash, so equal snapshots always hash alike.
 */
package app.tracking;

import android.view.View;

import com.briravik.android.internal.EventProtos$FragmentInfo;

public abstract class FragmentSnapshot {
    public FragmentSnapshot() {
        super();
    }

    public abstract androidx.fragment.app.t_2 getHost();

    public abstract Object getKey();

    public abstract EventProtos$FragmentInfo getInfo();

    public abstract boolean isVisible();

    public abstract View getView();

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (this == other) {
            return true;
        }

        if (!(other instanceof FragmentSnapshot)) {
            return false;
        }

        // Snapshots are equal when they share the same key instance.
        return this.getKey() != ((FragmentSnapshot) other).getKey() ? false : result;
    }

    public abstract boolean isActive();

    @Override
    public final int hashCode() {
        Object key = this.getKey();
        return (key == null ? 0 : key.hashCode());
    }
}
