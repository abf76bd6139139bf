/*
 * Runs once for each Resource emitted while a chat thread loads, and turns that stream into on and
 * off updates of the view model's loadingLive. A shared AtomicBoolean holds the last loading
 * state, so only changes are published. create stores the emitted value in result on a new
 * instance, and invoke builds one per value and runs it at once.
 */
package app.chat2;

import com.fenrolin.mobile.client.chat.ChatMessagesViewModel;

import java.util.concurrent.atomic.AtomicBoolean;

import app.functions.Function2;
import coroutine.context.Continuation;
import oi.DebugMetadata;
import oi.SuspendLambda;
import core.Unit;
import extensions.Extensions;
import resource.Resource;
import runtime.Intrinsics;

@DebugMetadata(c = "com.fenrolin.mobile.client.chat.ChatMessagesViewModel$loadChatThread$$inlined$handleLoading$1", f = "ChatMessagesViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadingStateCollector extends SuspendLambda implements Function2 {
    public final AtomicBoolean $flag;
    public final ChatMessagesViewModel $this_loadChatThread$inlined;
    public Object result;

    public LoadingStateCollector(AtomicBoolean atomicBoolean, Continuation continuation, ChatMessagesViewModel chatMessagesViewModel) {
        super(2, continuation);
        this.$flag = atomicBoolean;
        this.$this_loadChatThread$inlined = chatMessagesViewModel;
    }

    public final Object invokeSuspend(Object $result) {
        Extensions.throwOnFailure($result);
        // Any Resource other than Loading, success and error included, counts as not loading.
        boolean isLoading = this.result instanceof Resource.Loading;
        // compareAndSet(!isLoading, isLoading) succeeds only when the state flips: with the flag
        // false, a Loading value sets it true and goes on, while a second Loading finds it already
        // true and does nothing.
        if (this.$flag.compareAndSet(!isLoading, isLoading)) {
            ChatMessagesViewModel chatMessagesViewModel = this.$this_loadChatThread$inlined;
            if (!isLoading) {
                chatMessagesViewModel.loadingLive.setValue(Boolean.FALSE);
            } else if (!Intrinsics.areEqual(chatMessagesViewModel.hasMore.getValue(), Boolean.TRUE)) {
                chatMessagesViewModel.loadingLive.setValue(Boolean.TRUE);
            }
        }
        return Unit.INSTANCE;
    }

    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        LoadingStateCollector loadingStateCollector = new LoadingStateCollector(this.$flag, continuation, this.$this_loadChatThread$inlined);
        loadingStateCollector.result = value;
        return (Continuation) loadingStateCollector;
    }

    public final Object invoke(Object resource, Object continuation) {
        return ((LoadingStateCollector) create((Resource) resource, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
