/*
 * Declares no members; its type parameter must extend ViewContainer.
 */
package calendar.ui;

public interface DayBinding<T extends ViewContainer> {
}
