package com.fenrolin.mobile.client.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_division, written from its callers (the generated class is absent): the views they read. */
public abstract class ItemDivisionBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView standingsList;

    protected ItemDivisionBinding(Object bindingComponent, View root, androidx.recyclerview.widget.RecyclerView standingsList) {
        super(bindingComponent, root, 0);
        this.standingsList = standingsList;
    }
}
