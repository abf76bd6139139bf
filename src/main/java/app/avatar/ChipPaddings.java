package app.avatar;

import y.n1_2;

/**
 * Shared chip paddings. Chip falls back to padding8 when no padding is passed.
 */
public final class ChipPaddings {

    public static final n1_2 padding1;

    public static final n1_2 padding4;

    public static final n1_2 padding8;

    public static final n1_2 paddingAlternating;

    static {
        float f = 0f;
        new n1_2(f, f, f, f);
        float f2 = 1;
        padding1 = new n1_2(f2, f2, f2, f2);
        float f3 = 4;
        padding4 = new n1_2(f3, f3, f3, f3);
        float f4 = 8;
        padding8 = new n1_2(f4, f4, f4, f4);
        // Uses 16 in the first and third positions and 8 in the second and fourth.
        paddingAlternating = new n1_2(16, f4, 16, f4);
    }
}
