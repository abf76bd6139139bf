/*
 * A listener whose k ignores its arguments; it only keeps references to an engine and a chat
 * session.
 */
package app.socket;

public final class NoOpListener implements xh.a_2.a_3 {

  public final ChatSession subscription;

  public final EngineSocket engine;

    public NoOpListener(final EngineSocket engine, final ChatSession subscription) {
      this.subscription = subscription;
      this.engine = engine;
    }

    @Override
    public void k(final Object... objects) {
      // Intentionally empty.
    }
}
