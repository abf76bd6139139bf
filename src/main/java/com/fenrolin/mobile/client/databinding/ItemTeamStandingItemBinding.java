package com.fenrolin.mobile.client.databinding;

import android.view.View;

/** Binding of layout item_team_standing_item, written from its callers (the generated class is absent): the views they read. */
public abstract class ItemTeamStandingItemBinding extends RowBinding {
    public final com.fenrolin.mobile.client.ui.CircleAvatarView logo;
    public final android.widget.LinearLayout container;

    protected ItemTeamStandingItemBinding(Object bindingComponent, View root, com.fenrolin.mobile.client.ui.CircleAvatarView logo, android.widget.LinearLayout container) {
        super(bindingComponent, root);
        this.logo = logo;
        this.container = container;
    }
}
