package com.fenrolin.mobile.client.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_team_standing_title, written from its callers (the generated class is absent): the views they read. */
public abstract class ItemTeamStandingTitleBinding extends ViewDataBinding {
    public final android.widget.LinearLayout container;

    protected ItemTeamStandingTitleBinding(Object bindingComponent, View root, android.widget.LinearLayout container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }
}
