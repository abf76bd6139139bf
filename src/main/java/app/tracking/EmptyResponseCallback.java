/*
 * Supplies a response callback whose handler discards the status code, URL, decoded message and
 * any IOException, so nothing is reported.
 */
package app.tracking;

import com.briravik.__shaded__.com.google.protobuf.Empty;

import java.io.IOException;
import java.net.URL;

/** Ignores the response. */
public final class EmptyResponseCallback implements com.briravik.android.core.n_2.a_2<Empty> {

  @Override
  public final void a(int code, URL url, Empty message, IOException exception) { }
}
