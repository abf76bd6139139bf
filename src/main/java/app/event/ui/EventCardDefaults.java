package app.event.ui;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Fixed values read by cardContent: 16 of padding around the column and 8 between its children.
 */
public final class EventCardDefaults {
    public static final float cardPadding = 16;
    public static final Arrangement.HorizontalOrVertical cardSpacing = CardCompose.spacedByDp(8);

    static {
        // A second arrangement with the same spacing; its result is not kept
        CardCompose.spacedByDp(8);
    }
}
