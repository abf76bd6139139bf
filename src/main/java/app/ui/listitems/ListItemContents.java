/*
 * Creates two static s0.a_2 values at class load, each pairing a numeric key with an item-content
 * singleton.
 */
package app.ui.listitems;

public final class ListItemContents {
    public static final s0.a_2 lambda$770109350 = s0.b_2.c(-770109350, SpacerItemContent.INSTANCE, false);
    public static final s0.a_2 lambda$503653639 = s0.b_2.c(-503653639, PaddingItemContent.INSTANCE, false);
}
