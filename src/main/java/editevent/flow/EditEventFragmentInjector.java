/*
 * Declares a single method that takes an EditEventFragment and returns nothing.
 */
package editevent.flow;

import com.fenrolin.mobile.client.editevent.EditEventFragment;

public interface EditEventFragmentInjector {

   void inject(EditEventFragment fragment);
}
