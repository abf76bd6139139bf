/*
 * Concrete data binding for a tournament header that shows a title, a subtitle and an avatar. Each
 * setter stores its string, ORs one bit into dirtyFlags, notifies its property and requests a
 * rebind. executeBindings then takes the bits under the lock and refreshes only the views whose
 * masks they hit. The bits are 1 for title, 2 for subtitle, 4 for note and 8 for full
 * invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.binding.adapters.TextBindingAdapters;
import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.ui.TournamentAvatarView;
import util.StringExtensions;

public final class TournamentHeaderBinding extends TournamentAvatarBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Starts with every bit set, so a pass is pending even before invalidateAll narrows it to the
     * invalidation bit.
     */
    public long dirtyFlags = -1L;

    static {
        // Only team_name_container is found by id, in slot 4; slots 0 to 3 are filled without this
        // table, which is why the bindings array has five slots.
        VIEW_IDS.put(R.id.team_name_container, 4);
    }

    public TournamentHeaderBinding(
            final DataBindingComponent bindingComponent,
            final View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private TournamentHeaderBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                (TournamentAvatarView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        avatarView.setTag(null);
        subtitleText.setTag(null);
        titleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing under the lock means a setter called during the pass sets a fresh
        // bit and triggers another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String title = this.title;
        final String subtitle = this.subtitle;
        final String note = this.note;
        // Mask 0xe covers the subtitle, note and invalidation bits, since the avatar depends on
        // both strings. For example, setNote alone leaves only bit 4, so only the avatar is
        // refreshed.
        if ((0xeL & dirtyFlags) != 0L) {
            // Show the image when the value is a usable URL, otherwise fall back to initials.
            TournamentAvatarView view = avatarView;
            // A null note and one that fails the URL check both fall back to initials taken from
            // the subtitle, so in those cases the avatar follows the subtitle, not the note.
            if (note != null) {
                if (StringExtensions.isValidUrl(note)) {
                    view.setUrl(note);
                } else {
                    view.setInitials(StringExtensions.toInitials(subtitle));
                }
            } else {
                view.setInitials(StringExtensions.toInitials(subtitle));
            }
        }

        // Mask 0xa is the subtitle or invalidation bit; mask 9 below is the title or invalidation
        // bit.
        if ((0xaL & dirtyFlags) != 0L) {
            TextBindingAdapters.bindText(this.subtitleText, subtitle);
        }

        if ((dirtyFlags & 9L) != 0L) {
            TextBindingAdapters.bindText(this.titleText, title);
        }
    }

    @Override
    public final void setNote(final String note) {
        this.note = note;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        // Property id 9 matches the id that setVariable routes to setNote.
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in all three masks, so the next pass refreshes every view.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Ids 7, 4 and 9 go to the title, subtitle and note setters, with the value cast to
        // String; any other id returns false.
        if (7 == variableId) {
            this.setTitle((String) variable);
        } else {
            if (4 == variableId) {
                this.setSubtitle((String) variable);
            } else {
                if (9 == variableId) {
                    this.setNote((String) variable);
                } else {
                    variableSet = false;
                }
            }
        }
        return variableSet;
    }

    @Override
    public final void setSubtitle(final String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setTitle(final String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }
}
