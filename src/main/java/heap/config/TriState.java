/*
 * Holds a three-valued setting: explicitly true, explicitly false, or not configured.
 */
package heap.config;

public enum TriState {
    TRUE,
    FALSE,
    UNSET;

    private TriState() {
    }
}
