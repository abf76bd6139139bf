package hashing;

/** One step of a data class's hashCode, written from its callers: (h + hash(value)) * m. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int accumulate(Object value, int h, int m) {
        return (h + (value == null ? 0 : value.hashCode())) * m;
    }
}
