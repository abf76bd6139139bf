package oh;

import android.content.Context;

import androidx.navigation.compose.s_2;

import vi.i_2;

import java.util.Set;

public final class a_2 {

    public interface a_3 {
        Set<Boolean> c();
    }

    /**
     * Returns the single bound flag value, or true when nothing is bound.
     */
    public static boolean a(Context context) {
        i_2.f(context, "context");
        Set<Boolean> disabledFlags = ((a_3) m9.a_2.X(m9.a_2.Z(context.getApplicationContext()), a_3.class)).c();
        String str = "Cannot bind the flag @DisableFragmentGetContextFix more than once.";
        // A set with more than one value is rejected with the message above.
        s_2.l(disabledFlags.size() <= 1, str);
        // With no binding the default value applies.
        if (disabledFlags.isEmpty()) {
            return true;
        }
        return ((Boolean) disabledFlags.iterator().next()).booleanValue();
    }
}
