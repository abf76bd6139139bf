/*
 * Holds the AvatarRowBinding of one team row, uses its root as the item view, and keeps the
 * listener the adapter copies in on creation.
 */
package app.ixvalia;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.AvatarRowBinding;

public final class TeamViewHolder extends RecyclerView.ViewHolder {
    public static final int STABILITY;
    public final AvatarRowBinding binding;
    public TeamSelectionListener listener;

    static {
        STABILITY = 0;
    }

    public TeamViewHolder(AvatarRowBinding avatarRowBinding) {
        super(avatarRowBinding.rootView);
        this.binding = avatarRowBinding;
    }
}
