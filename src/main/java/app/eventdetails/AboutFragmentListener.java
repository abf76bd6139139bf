/*
 * Declares one hook that receives an AboutFragment for injection.
 */
package app.eventdetails;

import com.fenrolin.mobile.client.eventdetails.AboutFragment;

public interface AboutFragmentListener {
  void inject(final AboutFragment fragment);
}
