/*
 * Callback that passes the chosen program's site id and site name to the fragment's adapter
 * listener.
 */
package app.drawer;

import com.fenrolin.mobile.data.model.SiteWithUsers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SiteSelectionLambda extends Lambda<Unit> implements Function1<SiteWithUsers, Unit> {
    public final ProgramsFragment fragment;

    public SiteSelectionLambda(ProgramsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(SiteWithUsers site) {
        Intrinsics.checkNotNullParameter(site, "selectedProgram");
        // Looked up on each call, so a listener assigned later is used. A null listener drops the
        // selection without logging.
        RosterSelectionListener rosterSelectionListener = this.fragment.adapter;
        if (rosterSelectionListener != null) {
            // Only the id and name are passed; the user lists in SiteWithUsers are not forwarded.
            rosterSelectionListener.onSiteSelected(site.getSite().getSiteId(), site.getSite().getSiteName());
        }
        return Unit.INSTANCE;
    }
}
