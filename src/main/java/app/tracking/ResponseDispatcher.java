/*
 * Pairs a listener with a response so onResponse can run later as a task; the listener receives
 * the response unchanged on whichever thread runs it.
 */
package app.tracking;

import responses.ResponseListener;

/** Delivers a response to its listener. */
public final class ResponseDispatcher implements Runnable {

  public final ResponseListener listener;
  public final com.briravik.android.core.n_2 response;

  public ResponseDispatcher(ResponseListener responseListener, com.briravik.android.core.n_2 protoResponse) {
    this.listener = responseListener;
    this.response = protoResponse;
  }

  @Override
  public final void run() {
    this.listener.onResponse(this.response);
  }
}
