package app.main;

/**
 * Stateless singleton navigation action; compared by identity, equals is not overridden.
 */
public final class PopBackStackAction extends NavAction {
    public static final PopBackStackAction INSTANCE = new PopBackStackAction();
}
