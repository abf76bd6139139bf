/*
 * Effect result that, on dispose, nulls the shared Ref.ObjectRef's element so readers of that
 * holder then see no value.
 */
package app.rsvp2;

import androidx.compose.runtime.DisposableEffectResult;

import kotlin.jvm.internal.Ref;

public final class ClearOnForget implements DisposableEffectResult {
    public final Ref.ObjectRef holder;

    public ClearOnForget(Ref.ObjectRef holder) {
        this.holder = holder;
    }

    @Override
    public final void dispose() {
        this.holder.element = null;
    }
}
