/*
 * Continuation holding the suspension state for SaveFamiliesKt.saveUsers: label, data and the last
 * resumed result.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.fenrolin.mobile.data.repository.SaveFamiliesKt",
        f = "SaveFamilies.kt",
        m = "saveFamilies",
        l = {12, 16}
)
public final class SaveFamiliesContinuation extends ContinuationImpl {
    public int label;
    public Object data;
    public Object result;

    public SaveFamiliesContinuation(Continuation<? super SaveFamiliesContinuation> $completion) {
        super((Continuation) $completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // On resumption it stores the result, ORs a fixed bit into label and re-enters saveUsers
        // with this continuation, so that call can read the saved state.
        result = $result;
        label |= 0x80000000;
        return SaveFamiliesKt.saveUsers(null, 0, null, this);
    }
}
