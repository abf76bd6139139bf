/*
 * Abstract data binding for the tournament details screen, holding the logo, three text views, a
 * progress bar, tabs and a pager. Instances come from inflate, which routes through the binding
 * mapper to a concrete subclass. That subclass implements setVm, while vm stays a public field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fenrolin.mobile.client.tournaments.TournamentDetailsViewModel;

public abstract class TournamentDetailsBinding extends ViewDataBinding {

    public static final int NONE_ID = 0;

    public TournamentDetailsViewModel vm;

    public final ImageView logoView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView statusText;

    public final ProgressBar loadingBar;

    public final TabLayout tabLayout;

    public final ViewPager2 pager;

    public TournamentDetailsBinding(
            final Object bindingComponent,
            final View root,
            final ImageView logoView,
            final TextView titleText,
            final TextView subtitleText,
            final TextView statusText,
            final ProgressBar loadingBar,
            final TabLayout tabLayout,
            final ViewPager2 pager
    ) {
        // This binding tracks two observable local fields.
        super(bindingComponent, root, 2);
        this.logoView = logoView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.loadingBar = loadingBar;
        this.tabLayout = tabLayout;
        this.pager = pager;
    }

    public abstract void setVm(TournamentDetailsViewModel vm);

    // The tournament details screen's binding from its layout, through the binding mapper.
    public static TournamentDetailsBinding inflate(android.view.LayoutInflater inflater) {
        // The layout used is tournament_details_2; with a null parent and attachToParent false,
        // the root is returned unattached for the caller to place.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.fenrolin.mobile.client.R.layout.tournament_details_2, null, false);
    }
}
