/*
 * Adapts a Task success callback to a Function1, passing the result through unchanged;
 * FirebaseTokenSource supplies a ResumeTokenFunction here.
 */
package app.fetch;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class TokenSuccessListener implements OnSuccessListener {
    public final Function1 function1;

    public TokenSuccessListener(ResumeTokenFunction resumeTokenFunction) {
        this.function1 = resumeTokenFunction;
    }

    @Override
    public final void onSuccess(Object obj) {
        this.function1.invoke(obj);
    }
}
