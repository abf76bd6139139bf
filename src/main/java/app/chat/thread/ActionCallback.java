/*
 * Adapts a no-argument callback: invoke runs the wrapped action and returns ii.s_2.a in place of
 * the action's own result.
 */
package app.chat.thread;

public final class ActionCallback extends vi.k_2 implements ui.a_2 {
    public final ui.a_2<ii.s_2> action;

    public ActionCallback(ui.a_2<ii.s_2> action) {
        super(0);
        this.action = action;
    }

    @Override
    public final Object invoke() {
        action.invoke();
        return ii.s_2.a;
    }
}
