/*
 * Broadcasts "pong" with the milliseconds elapsed since the last recorded ping, or 0 if no ping
 * has been recorded yet.
 */
package app.socket;

import java.util.Date;

public final class PongListener implements xh.a_2.a_3 {
    public final EngineSocket engine;

    public PongListener(final EngineSocket engine) {
      this.engine = engine;
    }

    @Override
    public void k(final Object... objects) {
      engine.broadcast("pong", engine.lastPing != null? new Date().getTime() - engine.lastPing.getTime() : 0);
    }
  }
