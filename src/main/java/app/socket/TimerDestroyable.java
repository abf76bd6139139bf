/*
 * Lets a Timer be torn down through Destroyable; destroy cancels the timer and drops any tasks
 * still scheduled on it.
 */
package app.socket;

import java.util.Timer;

public final class TimerDestroyable implements Destroyable {

    public final Timer timer;

    public TimerDestroyable(final Timer timer) {
      this.timer = timer;
    }
    @Override
    public void destroy() {
      timer.cancel();
    }
}
