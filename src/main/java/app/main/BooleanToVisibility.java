package app.main;

/**
 * Shared stateless instance converting a Boolean flag into a view visibility code.
 */
public final class BooleanToVisibility extends vi.k_2 implements ui.l_2 {
    public static final BooleanToVisibility INSTANCE = new BooleanToVisibility();

    public BooleanToVisibility() {
        super(1);
    }

    @Override
    public final Object r(Object p1) {
        Boolean value = (Boolean) p1;
        vi.i_2.e(value, "it");
        // 0 is View.VISIBLE, 8 is View.GONE
        return value.booleanValue() ? 0 : 8;
    }
}
