package com.fenrolin.mobile.client.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_team_standing_item, written from its callers (the generated class is absent): the views they read. */
public abstract class ItemTeamStandingItemBinding extends ViewDataBinding {
    public final com.fenrolin.mobile.client.ui.CircleAvatarView logo;
    public final android.widget.LinearLayout container;

    protected ItemTeamStandingItemBinding(Object bindingComponent, View root, com.fenrolin.mobile.client.ui.CircleAvatarView logo, android.widget.LinearLayout container) {
        super(bindingComponent, root, 0);
        this.logo = logo;
        this.container = container;
    }
}
