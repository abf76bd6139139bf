/*
 * Three vertical positions, TOP, CENTER and BOTTOM, held by PointerAlignment.
 */
package tooltip;

public enum VerticalAlignment {
    TOP, CENTER, BOTTOM
}
