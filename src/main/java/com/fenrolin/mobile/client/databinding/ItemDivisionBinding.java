package com.fenrolin.mobile.client.databinding;

import android.view.View;

/** Binding of layout item_division, written from its callers (the generated class is absent): the views they read. */
public abstract class ItemDivisionBinding extends RowBinding {
    public final androidx.recyclerview.widget.RecyclerView standingsList;

    protected ItemDivisionBinding(Object bindingComponent, View root, androidx.recyclerview.widget.RecyclerView standingsList) {
        super(bindingComponent, root);
        this.standingsList = standingsList;
    }
}
