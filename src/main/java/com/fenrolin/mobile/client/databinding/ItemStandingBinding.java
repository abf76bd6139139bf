package com.fenrolin.mobile.client.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_standing, written from its callers (the generated class is absent): the views they read. */
public abstract class ItemStandingBinding extends ViewDataBinding {
    public final android.widget.TextView tvNumber;

    protected ItemStandingBinding(Object bindingComponent, View root, android.widget.TextView tvNumber) {
        super(bindingComponent, root, 0);
        this.tvNumber = tvNumber;
    }
}
