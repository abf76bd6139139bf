/*
 * Adapts FalseSupplier to AppBarConfiguration.OnNavigateUpListener: since the constructor only
 * accepts a FalseSupplier, onNavigateUp always returns false. Equality holds only against objects
 * implementing both implemented interfaces, with vi.i_2.a comparing this function to the other's
 * a() result; hashCode uses the function's hash to match.
 */
package app.main;

import androidx.navigation.ui.AppBarConfiguration;

public final class NavigateUpListenerAdapter implements AppBarConfiguration.OnNavigateUpListener, vi.e_2 {
    public final ui.a_2 function;

    public NavigateUpListenerAdapter(FalseSupplier function0) {
        vi.i_2.f(function0, "function");
        this.function = function0;
    }

    @Override
    public final boolean onNavigateUp() {
        return (Boolean) this.function.invoke();
    }

    @Override
    public final boolean equals(Object other) {
        boolean z = false;
        if ((other instanceof AppBarConfiguration.OnNavigateUpListener) && (other instanceof vi.e_2)) {
            z = vi.i_2.a((Object) this.function, (Object) ((vi.e_2) other).a());
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final ii.a_2<?> a() {
        return this.function;
    }
}
