/*
 * Reads a set of boolean flags from a Hilt entry point on the application reached through the
 * given context, and returns whether the behaviour is enabled. The set may hold at most one value,
 * or checkState fails. An empty set yields true; otherwise the single bound value is returned.
 */
package oh;

import android.content.Context;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class a_2 {

    public interface a_3 {
        Set<Boolean> c();
    }

    public static boolean a(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Set<Boolean> disabledFlags = ((a_3) EntryPoints.get(Contexts.getApplication(context.getApplicationContext()), a_3.class)).c();
        String str = "Cannot bind the flag @DisableFragmentGetContextFix more than once.";
        Preconditions.checkState(disabledFlags.size() <= 1, str);
        // With no binding the default value applies.
        if (disabledFlags.isEmpty()) {
            return true;
        }
        return ((Boolean) disabledFlags.iterator().next()).booleanValue();
    }
}
