/*
 * Shared uniform and mixed PaddingValues constants built once at class load. Chip uses padding8 as
 * its default chipPadding.
 */
package app.avatar;

import app.ui.buttons.ButtonCompose;
import androidx.compose.foundation.layout.PaddingValues;

public final class ChipPaddings {

    public static final PaddingValues padding1;

    public static final PaddingValues padding4;

    public static final PaddingValues padding8;

    public static final PaddingValues paddingAlternating;

    static {
        float f = 0f;
        ButtonCompose.paddingValues(f, f, f, f);
        float f2 = 1;
        padding1 = ButtonCompose.paddingValues(f2, f2, f2, f2);
        float f3 = 4;
        padding4 = ButtonCompose.paddingValues(f3, f3, f3, f3);
        float f4 = 8;
        padding8 = ButtonCompose.paddingValues(f4, f4, f4, f4);
        // The first and third arguments are 16 and the second and fourth are 8.
        paddingAlternating = ButtonCompose.paddingValues(16, f4, 16, f4);
    }
}
