/*
 * Resumes the held cancellable continuation with the value it is given, treated as the token
 * string.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class ResumeTokenFunction extends Lambda implements Function1 {
    public final CancellableContinuation<String> resumeTokenFunction;

    @Override
    public final Object invoke(Object obj) {
        // A non-String value fails the cast with ClassCastException before any resume.
        this.resumeTokenFunction.resumeWith((String) obj);
        return Unit.INSTANCE;
    }

    public ResumeTokenFunction(CancellableContinuationImpl continuation) {
        super(1);
        this.resumeTokenFunction = continuation;
    }
}
