/*
 * Abstract data binding for the tournament details screen. It holds the logo, three header texts,
 * a progress bar, and a tab layout with its view pager, plus the view model that a subclass sets
 * through setViewModel.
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

public abstract class TournamentDetailsBinding3 extends ViewDataBinding {
    public static final int UNSET;
    public TournamentDetailsViewModel mViewModel;
    public final ImageView logoImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView statusText;
    public final ProgressBar progressBar;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    static {
        UNSET = 0;
    }

    public TournamentDetailsBinding3(Object _bindingComponent, View _root,
                                     ImageView logoImage, TextView titleText, TextView subtitleText, TextView statusText,
                                     ProgressBar progressBar, TabLayout tabLayout, ViewPager2 viewPager) {
        // Two observed-field slots, indices 0 and 1, for LiveData the subclass registers.
        super(_bindingComponent, _root, 2);
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(TournamentDetailsViewModel ViewModel);

    // The tournament details fragment's binding (layout tournament_details_4, TournamentDetailsBinding4) through the binding mapper.
    public static TournamentDetailsBinding3 inflate(android.view.LayoutInflater inflater) {
        // A null parent with attachToParent false leaves the root unattached. The result is cast
        // to this type, so it fails if the binding built for that layout does not extend it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.fenrolin.mobile.client.R.layout.tournament_details_4, null, false);
    }
}
