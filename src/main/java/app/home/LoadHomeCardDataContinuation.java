/*
 * Saved state for a suspended HomeFeedCardsUseCaseImpl call: the L$ fields hold locals across
 * suspension points and label records where to resume.
 */
package app.home;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "com.fenrolin.mobile.client.home.HomeFeedCardsUseCaseImpl",
        f = "HomeFeedCardsUseCase.kt",
        l = {195, 196, 197, 200, 203, 207},
        m = "loadHomeCardData"
)
public final class LoadHomeCardDataContinuation extends ContinuationImpl {
    public HomeFeedCardsUseCaseImpl L$0;
    public List L$1;
    public Function2 L$2;
    public List L$3;
    public List L$4;
    public List L$5;
    public ArrayList L$6;
    public int label;
    public Object result;
    public final HomeFeedCardsUseCaseImpl this$0;

    public LoadHomeCardDataContinuation(HomeFeedCardsUseCaseImpl homeFeedCardsUseCaseImpl, Continuation<? super LoadHomeCardDataContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = homeFeedCardsUseCaseImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the suspend function it is being resumed with this existing
        // continuation rather than called fresh, so it reuses the saved state.
        this.label |= Integer.MIN_VALUE;
        // Arguments other than the continuation are null because the resumed call reads its state
        // from here.
        return HomeFeedCardsUseCaseImpl.partitionCards(this.this$0, null, this, null);
    }
}
