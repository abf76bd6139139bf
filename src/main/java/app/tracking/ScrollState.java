/*
 * Lists three scroll states, each tagged with its integer code from 0 to 2.
 */
package app.tracking;

public enum ScrollState
{
  IDLE(0),
  DRAGGING(1),
  SETTLING(2);

  private final int value;

  ScrollState(int value) {
    this.value = value;
  }
}
