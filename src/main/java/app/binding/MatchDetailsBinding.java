/*
 * Abstract data binding for a match details layout. It exposes eighteen views as final fields:
 * three buttons, four cards, header and content layouts, an avatar, a title, a list, two dividers
 * and four detail texts. Passing zero local fields means no LiveData is observed at this level,
 * and no view model or variable is declared here.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.fenrolin.mobile.client.ui.CircleAvatarView;

public abstract class MatchDetailsBinding extends ViewDataBinding {
    public static final int UNSET;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final Button tertiaryButton;
    public final MaterialCardView summaryCard;
    public final MaterialCardView statsCard;
    public final MaterialCardView rosterCard;
    public final RelativeLayout headerLayout;
    public final MaterialCardView standingsCard;
    public final LinearLayout contentLayout;
    public final CircleAvatarView avatar;
    public final TextView titleText;
    public final RecyclerView recycler;
    public final View dividerTop;
    public final View dividerBottom;
    public final TextView detailText1;
    public final TextView detailText2;
    public final TextView detailText3;
    public final TextView detailText4;

    static {
        UNSET = 0;
    }

    public MatchDetailsBinding(Object _bindingComponent, View _root, Button primaryButton, Button secondaryButton, Button tertiaryButton, MaterialCardView summaryCard, MaterialCardView statsCard, MaterialCardView rosterCard, RelativeLayout headerLayout, MaterialCardView standingsCard, LinearLayout contentLayout, CircleAvatarView avatar, TextView titleText, RecyclerView recycler, View dividerTop, View dividerBottom, TextView detailText1, TextView detailText2, TextView detailText3, TextView detailText4) {
        // Zero observed-field slots, so no LiveData can be registered through
        // updateLiveDataRegistration from this base.
        super(_bindingComponent, _root, 0);
        // Each view is stored as given with no null check, so a view that mapBindings did not find
        // stays null here.
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.summaryCard = summaryCard;
        this.statsCard = statsCard;
        this.rosterCard = rosterCard;
        this.headerLayout = headerLayout;
        this.standingsCard = standingsCard;
        this.contentLayout = contentLayout;
        this.avatar = avatar;
        this.titleText = titleText;
        this.recycler = recycler;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.detailText1 = detailText1;
        this.detailText2 = detailText2;
        this.detailText3 = detailText3;
        this.detailText4 = detailText4;
    }
}
