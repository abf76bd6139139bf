/*
 * Whatever arguments arrive, the event adds this listener's chat session to the engine's
 * subscriptions, tying the session to that engine.
 */
package app.socket;

public final class RegisterSubscriptionListener implements xh.a_2.a_3 {
  public final ChatSession subscription;

  public final EngineSocket engine;

    public RegisterSubscriptionListener(final EngineSocket engine, final ChatSession subscription) {
      this.engine = engine;
      this.subscription = subscription;
    }

    @Override
    public void k(final Object... args) {
      engine.subscriptions.add(subscription);
    }
}
