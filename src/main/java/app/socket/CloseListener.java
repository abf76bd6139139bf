/*
 * On close, cleans up the engine, resets the backoff attempts to 0, marks it CLOSED and passes
 * "close" with the reason to engine.a, then reconnects unless reconnection is off or skipped.
 */
package app.socket;

public final class CloseListener implements xh.a_2.a_3 {

  public final EngineSocket engine;

    public CloseListener(final EngineSocket engine) {
      this.engine = engine;
    }
    @Override
    public void k(final Object... objects) {
      final String reason = (String)objects[0];
      EngineSocket.logger.fine("onclose");
      engine.cleanup();
      engine.backoff.attempts = 0;
      engine.readyState = EngineSocket.ReadyState.CLOSED;
      engine.a("close", reason);
      if (engine.reconnection && !engine.skipReconnect) {
        engine.reconnect();
      }
    }
  }
