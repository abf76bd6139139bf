/*
 * Wraps a no-argument function so that invoking the wrapper runs it and returns ii.s_2.a.
 */
package app.chat.thread;

public final class InvokeAction extends vi.k_2 implements ui.a_2<ii.s_2> {
    public final ui.a_2<ii.s_2> $action;

    public InvokeAction(ui.a_2<ii.s_2> action) {
        super(0);
        this.$action = action;
    }

    @Override
    public ii.s_2 invoke() {
        performAction();
        return ii.s_2.a;
    }

    public final void performAction() {
        this.$action.invoke();
    }
}
