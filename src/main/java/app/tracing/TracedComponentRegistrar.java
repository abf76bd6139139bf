/*
 * Returns a new list of the registrar's components in their original order. Each component whose
 * field a is non-null is rebuilt with its factory wrapped in a TracedComponentFactory under that
 * name; a component with a null a is added unchanged.
 */
package app.tracing;

import cc.c_2;
import cc.g_2;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

public final class TracedComponentRegistrar implements g_2 {

  @Override
  public final List<c_2<?>> a(ComponentRegistrar componentRegistrar) {
    List<c_2<?>> updatedList = new ArrayList<>();

    for (c_2<?> component : componentRegistrar.getComponents()) {
      // Field a supplies the trace section name; when it is null there is nothing to label the
      // section with, so no wrapper is made.
      String componentName = component.a;

      // Only named components get a traced factory.
      if (componentName != null) {
        TracedComponentFactory tracedFactory =
                new TracedComponentFactory(componentName, component);

        // The copy keeps fields b through e and g of the original and replaces only the factory,
        // passed sixth, with the tracing wrapper; the wrapper still calls the original factory.
        component =
                new c_2<>(
                        componentName,
                        component.b,
                        component.c,
                        component.d,
                        component.e,
                        tracedFactory,
                        component.g);
      }
      updatedList.add(component);
    }

    return updatedList;
  }
}
