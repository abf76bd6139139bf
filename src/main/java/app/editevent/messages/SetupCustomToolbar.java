/*
 * UI action carrying ToolbarSettings. Equality and hash delegate to that object, so two actions
 * match only as far as ToolbarSettings.equals says they do.
 */
package app.editevent.messages;

import com.fenrolin.mobile.common.ToolbarSettings;

import kotlin.jvm.internal.Intrinsics;

public final class SetupCustomToolbar implements UiAction {
    public final ToolbarSettings toolbarSettings;

    public SetupCustomToolbar(ToolbarSettings toolbarSettings) {
        Intrinsics.checkNotNullParameter(toolbarSettings, "toolbarSettings");
        // Null is rejected at construction, so hashCode needs no check.
        this.toolbarSettings = toolbarSettings;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetupCustomToolbar)) {
            return false;
        }
        return Intrinsics.areEqual(this.toolbarSettings, ((SetupCustomToolbar) other).toolbarSettings);
    }

    @Override
    public final int hashCode() {
        return this.toolbarSettings.hashCode();
    }

    @Override
    public final String toString() {
        // The text form embeds toolbarSettings' own toString.
        return "SetupCustomToolbar(toolbarSettings=" + this.toolbarSettings + ")";
    }
}
