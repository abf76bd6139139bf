/*
 * Cancels the held continuation when the token Task is cancelled.
 */
package app.fetch;

import com.google.android.gms.tasks.OnCanceledListener;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class TokenCancelListener implements OnCanceledListener {
    public final CancellableContinuation<String> function1;

    public TokenCancelListener(CancellableContinuationImpl continuation) {
        this.function1 = continuation;
    }

    @Override
    public final void onCanceled() {
        // A null cause makes the suspended caller receive a plain CancellationException.
        this.function1.cancel(null);
    }
}
