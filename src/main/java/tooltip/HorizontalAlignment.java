/*
 * Three horizontal positions, LEFT, CENTER and RIGHT, held by PointerAlignment.
 */
package tooltip;

public enum HorizontalAlignment {
    LEFT,
    CENTER,
    RIGHT
}
