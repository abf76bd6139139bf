package app.drawer;

import com.fenrolin.mobile.data.model.SiteWithUsers;

import ii.s_2;
import app.functions.l_2;
import vi.i_2;
import vi.k_2;

/**
 * Forwards a tapped SiteWithUsers to the roster listener as its site id and name. getSite() must
 * be non-null.
 */
public final class SiteSelectionLambda extends k_2 implements l_2 {
    public final ProgramsFragment fragment;

    public SiteSelectionLambda(ProgramsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object r(Object obj) {
        SiteWithUsers site = (SiteWithUsers) obj;
        i_2.f(site, "selectedProgram");
        RosterSelectionListener rosterSelectionListener = this.fragment.adapter;
        // With no listener the tap is dropped without any message.
        if (rosterSelectionListener != null) {
            rosterSelectionListener.onSiteSelected(site.getSite().getSiteId(), site.getSite().getSiteName());
        }
        return s_2.a;
    }
}
