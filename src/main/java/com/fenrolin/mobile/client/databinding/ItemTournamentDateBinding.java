package com.fenrolin.mobile.client.databinding;

import android.view.View;

/** Binding of layout item_tournament_date, written from its callers (the generated class is absent): the views they read. */
public abstract class ItemTournamentDateBinding extends RowBinding {
    public final com.google.android.material.card.MaterialCardView card;

    protected ItemTournamentDateBinding(Object bindingComponent, View root, com.google.android.material.card.MaterialCardView card) {
        super(bindingComponent, root);
        this.card = card;
    }
}
