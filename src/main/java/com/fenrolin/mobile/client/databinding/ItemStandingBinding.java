package com.fenrolin.mobile.client.databinding;

import android.view.View;

/** Binding of layout item_standing, written from its callers (the generated class is absent): the views they read. */
public abstract class ItemStandingBinding extends RowBinding {
    public final android.widget.TextView tvNumber;

    protected ItemStandingBinding(Object bindingComponent, View root, android.widget.TextView tvNumber) {
        super(bindingComponent, root);
        this.tvNumber = tvNumber;
    }
}
