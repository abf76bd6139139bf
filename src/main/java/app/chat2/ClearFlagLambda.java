/*
 * A one-argument callback for a Resource.Event: it requires a non-null event, passes false to the
 * view model's hasMoreLive.k, and always returns Boolean false whatever the event holds.
 */
package app.chat2;

import app.resource.Resource;

import com.fenrolin.mobile.client.chat.ChatMessagesViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearFlagLambda extends Lambda implements Function1 {
    public final ChatMessagesViewModel viewModel;

    public ClearFlagLambda(ChatMessagesViewModel chatMessagesViewModel) {
        super(1);
        this.viewModel = chatMessagesViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource.Event event = (Resource.Event) obj;
        Intrinsics.checkNotNullParameter(event, "it");
        this.viewModel.hasMoreLive.k(false);
        return Boolean.valueOf(Boolean.FALSE.booleanValue());
    }
}
