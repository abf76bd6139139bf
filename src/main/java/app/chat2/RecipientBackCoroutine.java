/*
 * Coroutine body run on a back press from the recipient screen: invokeSuspend passes its result
 * object to m9.a_2.K0 and then calls p() on what m9.a_2.S returns for the fragment. It has no
 * suspension points, so it runs straight through and returns Unit.
 */
package app.chat2;

import com.fenrolin.mobile.client.chat.CreateChatRecipientFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.fenrolin.mobile.client.chat.CreateChatRecipientFragment$setBackButtonClick$1$handleOnBackPressed$1", f = "CreateChatRecipientFragment.kt", l = {}, m = "invokeSuspend")
public final class RecipientBackCoroutine extends SuspendLambda implements Function2 {
    public final CreateChatRecipientFragment this$0;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh copy through create and starts it with Unit, so one
        // instance's state is never reused between runs.
        return ((RecipientBackCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public RecipientBackCoroutine(CreateChatRecipientFragment createChatRecipientFragment, Continuation<? super RecipientBackCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = createChatRecipientFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RecipientBackCoroutine(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        m9.a_2.K0(obj);
        m9.a_2.S(this.this$0).p();
        return Unit.INSTANCE;
    }
}
