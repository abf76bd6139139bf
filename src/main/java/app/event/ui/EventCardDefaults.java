package app.event.ui;

/**
 * Fixed values read by cardContent: 16 of padding around the column and 8 between its children.
 */
public final class EventCardDefaults {
    public static final float cardPadding = 16;
    public static final y.a_2.h_2 cardSpacing = y.a_2.g(8);

    static {
        // A second arrangement with the same spacing; its result is not kept
        y.a_2.g(8);
    }
}
