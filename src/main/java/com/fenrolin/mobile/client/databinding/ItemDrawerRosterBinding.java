/*
 * Plain holder for one item_drawer_roster row. The constructor stores the root and its four child
 * views unchanged and does no lookup or binding itself. The caller must therefore pass views taken
 * from that same row.
 */
package com.fenrolin.mobile.client.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.fenrolin.mobile.client.ui.CircleAvatarView;

/** View binding of layout item_drawer_roster, written from its caller (teamdetail.state.RosterAdapter builds it). */
public final class ItemDrawerRosterBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final CircleAvatarView avatarView;
    public final ImageView imgInvoiceStatus;
    public final TextView memberName;
    public final TextView memberType;

    public ItemDrawerRosterBinding(ConstraintLayout rootView, CircleAvatarView avatarView, ImageView imgInvoiceStatus, TextView memberName, TextView memberType) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.imgInvoiceStatus = imgInvoiceStatus;
        this.memberName = memberName;
        this.memberType = memberType;
    }

    /**
     * The return type narrows View to ConstraintLayout, so callers get the layout type without
     * casting.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
