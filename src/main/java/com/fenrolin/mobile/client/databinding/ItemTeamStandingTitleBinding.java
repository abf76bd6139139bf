package com.fenrolin.mobile.client.databinding;

import android.view.View;

/** Binding of layout item_team_standing_title, written from its callers (the generated class is absent): the views they read. */
public abstract class ItemTeamStandingTitleBinding extends RowBinding {
    public final android.widget.LinearLayout container;

    protected ItemTeamStandingTitleBinding(Object bindingComponent, View root, android.widget.LinearLayout container) {
        super(bindingComponent, root);
        this.container = container;
    }
}
