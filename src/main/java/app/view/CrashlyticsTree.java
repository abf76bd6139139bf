package app.view;

import hc.t_2;
import hc.x_2;

import vi.i_2;

public final class CrashlyticsTree extends sm.a_2.b_2 {
    @Override
    public final void h(int priority, String message, Throwable throwable) {
        i_2.f(message, "message");
        // Only error-level messages (priority 6) are forwarded to Crashlytics.
        if (priority == 6) {
            x_2 core = dc.d_2.a().a;
            // The message is logged with the milliseconds since core.d, while the throwable is
            // logged with the absolute current time.
            long elapsed = System.currentTimeMillis() - core.d;
            t_2 controller = core.g;
            hc.p_2 logTask = new hc.p_2(controller, elapsed, message);
            controller.e.a(logTask);
            // A null throwable logs only the message.
            if (throwable != null) {
                t_2 exceptionController = dc.d_2.a().a.g;
                Thread currentThread = Thread.currentThread();
                long currentTimeMillis = System.currentTimeMillis();
                hc.q_2 exceptionTask = new hc.q_2(exceptionController, currentTimeMillis, throwable, currentThread);
                hc.f_2 worker = exceptionController.e;
                worker.a(new hc.g_2(exceptionTask));
            }
        }
    }
}
