/*
 * Wraps a component's factory call in an Android trace section named after the component, so its
 * instantiation appears in system traces.
 */
package app.tracing;

import android.os.Trace;

import cc.c_2;
import cc.f_2;
import cc.v_2;

/** A wrapper around a component's factory that traces its instantiation. */
public final class TracedComponentFactory implements f_2 {

  public final String name;
  public final c_2 component;

  public TracedComponentFactory(String name, c_2 component) {
    this.name = name;
    this.component = component;
  }

  @Override
  public final Object a(v_2 container) {
    try {
      Trace.beginSection(name);
      // endSection runs in finally, so the section is closed even when the wrapped factory throws.
      return component.f.a(container);
    } finally {
      Trace.endSection();
    }
  }
}
