/*
 * Stateless navigation action exposed as one shared INSTANCE, with no fields.
 */
package app.main;

public final class ZeroAction extends NavAction {
    public static final ZeroAction INSTANCE = new ZeroAction();
}
