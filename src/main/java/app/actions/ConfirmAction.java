/*
 * Names the two outcomes a confirmation can end with: delete or cancel.
 */
package app.actions;

public enum ConfirmAction {
    DELETE,
    CANCEL
}
