/*
 * Takes the first argument as a di.b_2 packet and passes it to the engine's a method under the
 * name "packet".
 */
package app.socket;

public final class PacketListener implements xh.a_2.a_3 {

  public final EngineSocket emitter;

    public PacketListener(final EngineSocket emitter) {
      this.emitter = emitter;
    }

    @Override
    public void k(final Object... objects) {
      di.b_2 packet = (di.b_2) objects[0];
      emitter.a("packet", packet);
    }
  }
