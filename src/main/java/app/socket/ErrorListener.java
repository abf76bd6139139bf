/*
 * Logs the exception given as the first argument at FINE level, then relays it through
 * engine.broadcast as an "error" event.
 */
package app.socket;

import java.util.logging.Level;

public final class ErrorListener implements xh.a_2.a_3 {

    public final EngineSocket engine;

    public ErrorListener(final EngineSocket engine) {
      this.engine = engine;
    }
    @Override
    public void k(final Object... objects) {
      final Exception error = (Exception)objects[0];
      EngineSocket.logger.log(Level.FINE, "error", error);
      engine.broadcast("error", error);
    }

}
