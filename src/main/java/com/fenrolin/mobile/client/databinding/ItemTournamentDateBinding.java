package com.fenrolin.mobile.client.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_tournament_date, written from its callers (the generated class is absent): the views they read. */
public abstract class ItemTournamentDateBinding extends ViewDataBinding {
    public final com.google.android.material.card.MaterialCardView card;

    protected ItemTournamentDateBinding(Object bindingComponent, View root, com.google.android.material.card.MaterialCardView card) {
        super(bindingComponent, root, 0);
        this.card = card;
    }
}
