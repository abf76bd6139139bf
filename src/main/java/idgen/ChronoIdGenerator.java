/*
 * Builds string ids from the current epoch milliseconds written in a 64-character alphabet, most
 * significant digit first. nextId compares each new time id with the last plain one kept in static
 * state, and a repeat within the same millisecond gets a dot and an encoded counter appended.
 */
package idgen;

import java.util.Date;
import java.util.HashMap;

/**
 * Generates ids from the current time in milliseconds, encoded in base 64.
 * <p>
 * Ids created within the same millisecond get "." and a base-64 sequence number appended.
 */
public final class ChronoIdGenerator {
    public static final char[] ALPHABET =
            "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz-_".toCharArray();
    public static final int BASE = ALPHABET.length;
    public static final HashMap<Character, Integer> charIndex;
    /**
     * Reset to 0 when the millisecond changes, so the first call in a millisecond gets no suffix,
     * the second gets .0 and the third .1.
     */
    public static int sequence = 0;
    public static String lastId;

    static {
        charIndex = new HashMap<>(BASE);
        for (int i = 0; i < BASE; i++) {
            charIndex.put(ALPHABET[i], i);
        }
    }

    public static String nextId() {
        String id = encode(new Date().getTime());
        if (!id.equals(lastId)) {
            sequence = 0;
            lastId = id;
        } else {
            char[] counter = encode(sequence++).toCharArray();
            StringBuilder outBuf = new StringBuilder(id);
            outBuf.append(".");
            for (char aCounter : counter) {
                outBuf.append(aCounter);
            }
            id = outBuf.toString();
        }
        return id;
    }

    public static String encode(final long num) {
        long value = num;
        StringBuilder sb = new StringBuilder();
        do {
            // Takes the lowest base-64 digit and prepends it. For example, 100 gives 100 % 64 = 36
            // ('a'), then 1 ('1'), so the result is "1a". The do-while loop yields "0" for zero.
            final int charValue = (int) (value % BASE);
            final char c = ALPHABET[charValue];
            sb.insert(0,c);
            value /= BASE;
        } while (value > 0);
        return sb.toString();
    }
}
