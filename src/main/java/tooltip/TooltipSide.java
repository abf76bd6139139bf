/*
 * Four sides, in ordinal order: top, bottom, left, right.
 */
package tooltip;

public enum TooltipSide {
   TOP,
   BOTTOM,
   LEFT,
   RIGHT;
}
