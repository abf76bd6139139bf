/*
 * Keeps the suspended state of handleLoginResponse between suspensions. Each resumption stores the
 * value it was resumed with, marks the label and calls the static method again with null
 * arguments, so that the method reads what it needs from this object.
 */
package auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.fenrolin.mobile.data.api.login.AuthManagerImpl", f = "AuthManagerImpl.kt", l = {164}, m = "handleLoginResponse")
public final class HandleLoginResponseContinuation extends ContinuationImpl {
    public int label;
    public LoginResult result;
    public Object resumeResult;
    public final AuthManagerImpl authManager;

    public HandleLoginResponseContinuation(AuthManagerImpl authManagerImpl, Continuation<? super HandleLoginResponseContinuation> continuation) {
        super((Continuation) continuation);
        this.authManager = authManagerImpl;
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        this.resumeResult = resumeValue;
        // Setting the sign bit marks the call as a resumption, while the lower bits keep the state
        // label.
        this.label |= Integer.MIN_VALUE;
        return AuthManagerImpl.handleLoginResponse(this.authManager, null, null, this);
    }
}
