/*
 * Binds a team header made of a rounded square avatar, the team name and a subtitle, fed by four
 * variables: active flag, subtitle, team name and image URL. u stores each variable, sets that
 * variable's bit in mDirtyFlags (1, 2, 4 or 8), then calls f with the variable id and calls r. h
 * later takes and clears the flags and updates only the views whose inputs changed. The avatar
 * shows the URL when HeapUtils accepts it and otherwise falls back to initials taken from the team
 * name. The active flag shows or hides the subtitle.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.ui.RoundedSquareAvatarView;

import app.adapters.TextBindingAdapters;
import app.heap.HeapUtils;
import app.view.ViewExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TeamNameHeaderBinding extends RoundedAvatarBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 4 holds the team name container, read in the constructor as a LinearLayout; slots 1
        // to 3 are the avatar, name and subtitle views passed to the superclass.
        sViewsWithIds.put(R.id.team_name_container, 4);
    }

    public TeamNameHeaderBinding(androidx.databinding.f_2 bindingComponent, @NonNull View root) {
        // 5 array slots: the root at 0, the three bound views, and the container.
        this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private TeamNameHeaderBinding(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RoundedSquareAvatarView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        // -1 marks every bit until m below resets the flags to 16.
        this.mDirtyFlags = -1;
        LinearLayout teamNameContainer = (LinearLayout) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.avatarView.setTag(null);
        this.nameView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        m();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void h() {
        boolean subtitleVisible;
        long flags;
        Unit result;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean isActive = this.mIsActive;
        String subtitle = this.mSubtitle;
        String teamName = this.mTeamName;
        String imageUrl = this.mUrl;
        // 17 is bits 1 and 16, so the active flag is read again when it changes or on a full pass.
        // In any other pass the visibility line below is skipped as well.
        if ((17 & flags) != 0) {
            subtitleVisible = ViewDataBinding.s(isActive);
        } else {
            subtitleVisible = false;
        }
        // 28 is bits 4, 8 and 16, so the avatar is redrawn when the team name, the URL or
        // everything changes. For example, setting only the subtitle (bit 2) skips the avatar.
        long avatarFlags = 28 & flags;
        if (avatarFlags != 0) {
            RoundedSquareAvatarView avatarView = this.avatarView;
            Intrinsics.checkNotNullParameter(avatarView, "<this>");
            // This check throws NullPointerException on a null teamName, so the team name must be
            // set before any pass that redraws the avatar, including the first full pass.
            Intrinsics.checkNotNullParameter(teamName, "name");
            // A non-null URL that HeapUtils rejects gets initials at once. A null URL leaves
            // result null and reaches the same initials call below.
            if (imageUrl != null) {
                if (HeapUtils.isNotPlaceholderKey(imageUrl)) {
                    avatarView.setUrl(imageUrl);
                } else {
                    avatarView.setInitials(HeapUtils.initialsPrefix(teamName));
                }
                result = Unit.INSTANCE;
            } else {
                result = null;
            }
            if (result == null) {
                avatarView.setInitials(HeapUtils.initialsPrefix(teamName));
            }
        }
        // 20 is bits 4 and 16: the name text changes only with the team name or on a full pass.
        if ((flags & 20) != 0) {
            TextBindingAdapters.setText(this.nameView, teamName);
        }
        // 18 is bits 2 and 16: the subtitle text changes only with the subtitle or on a full pass.
        if ((18 & flags) != 0) {
            TextBindingAdapters.setText(this.subtitleView, subtitle);
        }
        if ((17 & flags) != 0) {
            ViewExtensionsKt.setVisibleOrGone(this.subtitleView, subtitleVisible);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean u(int variableId, @Nullable Object variable) {
        // Ids 2, 7, 4 and 9 map to bits 1, 2, 4 and 8. Each branch stores its variable before
        // setting its bit, so h always reads the new value.
        if (2 == variableId) {
            this.mIsActive = (Boolean) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            f(2);
            r();
        } else if (7 == variableId) {
            this.mSubtitle = (String) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            f(7);
            r();
        } else if (4 == variableId) {
            this.mTeamName = (String) variable;
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            f(4);
            r();
        } else if (9 != variableId) {
            return false;
        } else {
            this.mUrl = (String) variable;
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            f(9);
            r();
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean k() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void m() {
        synchronized (this) {
            // 16 is the full-pass bit. Every mask in h includes it, so all views are refreshed.
            this.mDirtyFlags = 16;
        }
        r();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean p(int localFieldId, int fieldId, Object object) {
        // The superclass reserves no observable fields, so a field change never marks anything
        // dirty.
        return false;
    }
}
