package hashcodes;

/** One step of a data class's hashCode for an int field, written from its callers: (h + value) * m. */
public final class HashCodeUtils {
    private HashCodeUtils() {
    }

    public static int addInt(int value, int h, int m) {
        return (h + value) * m;
    }
}
