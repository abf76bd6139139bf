/*
 * The constructor accepts an Options value but keeps no state from it.
 */
package app.seldevel.internal;

public final class Settings2 {

    public Settings2(Options options) {
    }
}
