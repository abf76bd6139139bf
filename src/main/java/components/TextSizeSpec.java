package components;

/**
 * Smallest font size (a packed TextUnit) an auto-sizing text may shrink to; RsvpEditor passes 12 sp.
 * Written from its callers: the class was never in the sources.
 */
public final class TextSizeSpec {
    public final long minFontSize;

    public TextSizeSpec(long minFontSize) {
        this.minFontSize = minFontSize;
    }
}
