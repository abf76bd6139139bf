/*
 * Callback that takes a Boolean and passes it, with the loader progress bar from the fragment's
 * TabPagerBinding, to setVisibleOrGone.
 */
package teamdetail.state;

import android.widget.ProgressBar;

import app.binding.TabPagerBinding;

import com.fenrolin.mobile.client.main.teamdetails.TeamDetailFragment;

import kotlin.Unit;

import app.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.view.ViewExtensionsKt;

public final class TeamDetailLoadingObserver extends Lambda implements Function1 {
    public final TeamDetailFragment $this_with;

    public TeamDetailLoadingObserver(TeamDetailFragment teamDetailFragment) {
        super(1);
        this.$this_with = teamDetailFragment;
    }

    @Override // app.functions.Function1
    public final Object invoke(Object obj) {
        // The cast accepts null, but the not-null check below throws before the progress bar is
        // touched.
        Boolean isLoading = (Boolean) obj;
        // The binding is fetched on each call rather than held in a field, so the loader comes
        // from the binding the fragment holds at that moment.
        ProgressBar progressBar = ((TabPagerBinding) this.$this_with.getBinding()).loader;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.teamDetailLoading");
        Intrinsics.checkNotNullExpressionValue(isLoading, "it");
        ViewExtensionsKt.setVisibleOrGone(progressBar, isLoading);
        return Unit.INSTANCE;
    }
}
