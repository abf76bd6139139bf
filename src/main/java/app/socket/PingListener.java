/*
 * Stamps the engine's lastPing with the current time, which PongListener later reads, then
 * broadcasts "ping".
 */
package app.socket;

import java.util.Date;

public final class PingListener implements xh.a_2.a_3 {
  public final EngineSocket engine;

    public PingListener(final EngineSocket engine) {
      this.engine = engine;
    }

    @Override
    public void k(final Object... objects) {
      engine.lastPing = new Date();
      engine.broadcast("ping");
    }
}
