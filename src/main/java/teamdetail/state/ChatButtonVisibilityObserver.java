/*
 * Callback that takes a Boolean and passes it, with the actionButton from the fragment's
 * TabPagerBinding, to setVisibleOrGone.
 */
package teamdetail.state;

import android.widget.Button;

import app.binding.TabPagerBinding;

import com.fenrolin.mobile.client.main.teamdetails.TeamDetailFragment;

import kotlin.Unit;

import app.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.view.ViewExtensionsKt;

public final class ChatButtonVisibilityObserver extends Lambda implements Function1 {
    public final TeamDetailFragment $this_with;

    public ChatButtonVisibilityObserver(TeamDetailFragment teamDetailFragment) {
        super(1);
        this.$this_with = teamDetailFragment;
    }

    @Override // app.functions.Function1
    public final Object invoke(Object obj) {
        // The cast lets null through, but the not-null check below throws on it before the button
        // is touched.
        Boolean isVisible = (Boolean) obj;
        // The binding is read from the fragment on each call rather than held in a field, so the
        // button comes from whatever binding the fragment holds at that moment.
        Button button = ((TabPagerBinding) this.$this_with.getBinding()).actionButton;
        Intrinsics.checkNotNullExpressionValue(button, "binding.chatButton");
        Intrinsics.checkNotNullExpressionValue(isVisible, "it");
        ViewExtensionsKt.setVisibleOrGone(button, isVisible);
        return Unit.INSTANCE;
    }
}
