/*
 * RecyclerView adapter for a user filter list, where position 0 is a header, position 1 is an
 * "everyone" choice and each later position is one user from filterState.users. onCreateViewHolder
 * inflates one of two layouts according to the view type and binds each layout's children into a
 * holder. onBindViewHolder fills a user row with its avatar, name and joined team names, and shows
 * the check mark only on selectedPosition. filterState and selectedPosition are public and
 * mutable, so whoever changes them must notify the adapter before rows redraw.
 */
package com.fenrolin.mobile.client.main;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.main.TabSelectClickListener;
import app.main.UserClickListener;
import app.binding.ConstraintTextBinding;
import app.binding.MatchCardBinding;
import app.menu.FilterState;
import app.heap.HeapUtils;

import com.briravik.android.internal.HeapInternal;
import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.ui.CircleAvatarView;
import com.fenrolin.mobile.data.entity.Team;
import com.fenrolin.mobile.data.model.CheckState;
import com.fenrolin.mobile.data.model.HydratedUser;

import java.util.List;

import coil.ImageLoader;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class UserFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Its users list supplies every row past position 1 and starts out empty.
     */
    public FilterState filterState;
    public final ImageLoader imageLoader;
    public OnUserCheckedListener listener;
    /**
     * The position whose check mark is visible, which starts at 1 (the everyone row).
     */
    public int selectedPosition;
    /**
     * The view type for every row except the header, which uses 0.
     */
    public final int userViewType;

    public interface OnUserCheckedListener {
        void onUserChecked(boolean checked, HydratedUser user);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 maps to type 0 (the header), and any other position, for example 5, maps to
        // userViewType, which is 1.
        return (position == 0 ? 1 : 0) != 0 ? 0 : this.userViewType;
    }

    public UserFilterAdapter(MainActivity context, ImageLoader imageLoader) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.imageLoader = imageLoader;
        Object filterState = FilterState.DEFAULT;
        EmptyList emptyList = EmptyList.INSTANCE;
        int state = CheckState.CHECK_STATE_CHECKED.getState();
        // The initial state is checked with no users, so getItemCount() starts at 2: the header
        // plus the everyone row.
        this.filterState = new FilterState(state, emptyList);
        this.selectedPosition = 1;
        this.userViewType = 1;
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Header rows carry no data that depends on position, so nothing is bound for them.
        if (getItemViewType(i) == 0) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;
            return;
        }
        UserViewHolder userViewHolder = (UserViewHolder) viewHolder;
        // The everyone row gets a tab-select listener, and each user row gets a listener that
        // carries the adapter, its position and its user.
        if (i == 1) {
            userViewHolder.root.setOnClickListener(new TabSelectClickListener(this, i));
        } else {
            // Row i shows users[i - 2], so position 2 shows the first user and position 4 the
            // third.
            userViewHolder.root.setOnClickListener(new UserClickListener(this, i, this.filterState.users.get(i - 2).getFirst()));
        }
        TypedValue typedValue = new TypedValue();
        // The check mark is tinted with the theme's colorControlActivated, which is resolved again
        // on every bind.
        this.context.getTheme().resolveAttribute(R.attr.colorControlActivated, typedValue, true);
        ImageViewCompat.setImageTintList(userViewHolder.checkBox, ColorStateList.valueOf(typedValue.data));
        // The mark is shown (0) only on selectedPosition and is INVISIBLE (4) everywhere else, so
        // the icon keeps its space in the layout.
        userViewHolder.checkBox.setVisibility(this.selectedPosition != i ? 4 : 0);
        CircleAvatarView avatarView = userViewHolder.avatarView;
        TextView nameView = userViewHolder.nameView;
        Barrier textBarrier = userViewHolder.textBarrier;
        TextView teamsView = userViewHolder.teamsView;
        // The everyone row shows the everyone_players label as its name and as initials on black,
        // hides the team line, and returns before any user lookup.
        if (i == 1) {
            avatarView.setInitials(HeapUtils.initials(this.context.getString(R.string.everyone_players)));
            avatarView.setInitialsBackgroundColor(R.color.black);
            teamsView.setVisibility(8);
            // The barrier tracks only the name here, because the teams view is GONE.
            textBarrier.setReferencedIds(new int[]{R.id.user_name});
            HeapInternal.suppress_android_widget_TextView_setText(nameView, this.context.getString(R.string.everyone_players));
            return;
        }
        HydratedUser user = this.filterState.users.get(i - 2).getFirst();
        avatarView.setVisibility(0);
        // If isNotPlaceholderKey rejects the avatar URL, initials of the full name are drawn on
        // black, and otherwise the URL is handed to loadUrlOrInitials with the Coil image loader.
        if (!HeapUtils.isNotPlaceholderKey(user.getBaseUser().getAvatarUrl())) {
            avatarView.setInitialsBackgroundColor(R.color.black);
            avatarView.setInitials(HeapUtils.initials(user.getBaseUser().getFullName()));
        } else {
            avatarView.loadUrlOrInitials(user.getBaseUser().getAvatarUrl(), this.imageLoader, null);
        }
        HeapInternal.suppress_android_widget_TextView_setText(nameView, user.getBaseUser().getFullName());
        // This is turned back on because a recycled holder may have been hidden by an earlier
        // everyone-row bind.
        teamsView.setVisibility(0);
        List<Team> teams = user.getTeams();
        // joinToString runs with no limit (-1), so teams A and B give "A, B". An empty list gives
        // "" and a null list gives null, and both of these hide the line below.
        String teamNames = teams == null ? null : CollectionsKt.joinToString(teams, ", ", "", "", -1, "...", TeamNameMapper.INSTANCE);
        HeapInternal.suppress_android_widget_TextView_setText(teamsView, teamNames);
        if (teamNames == null || teamNames.length() == 0) {
            teamsView.setVisibility(8);
        } else {
            teamsView.setVisibility(0);
        }
        // The barrier now spans both text lines, which undoes the name-only setting from the
        // everyone row.
        textBarrier.setReferencedIds(new int[]{R.id.user_name, R.id.user_teams});
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Type 0 inflates the header layout, whose view_details_for text must exist, or else a
        // NullPointerException names the missing id.
        if (i == 0) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.header_filter, viewGroup, false);
            TextView viewDetailsFor = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.view_details_for);
            if (viewDetailsFor == null) {
                String resourceName = view.getResources().getResourceName(R.id.view_details_for);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            return new HeaderViewHolder(new ConstraintTextBinding((ConstraintLayout) view, viewDetailsFor));
        } else if (i == this.userViewType) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_user_filter, viewGroup, false);
            // Tracks which required child view was not found, for the error message below.
            int missingId = R.id.checkbox;
            ImageView checkbox = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.checkbox);
            if (checkbox != null) {
                missingId = R.id.text_barrier;
                Barrier barrier = (Barrier) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_barrier);
                if (barrier != null) {
                    missingId = R.id.user_avatar;
                    CircleAvatarView userAvatar = (CircleAvatarView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.user_avatar);
                    if (userAvatar != null) {
                        missingId = R.id.user_name;
                        TextView userName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.user_name);
                        if (userName != null) {
                            missingId = R.id.user_teams;
                            TextView userTeams = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.user_teams);
                            if (userTeams != null) {
                                missingId = R.id.userteam_container;
                                // The container is only checked for presence, and the holder does
                                // not keep a reference to it.
                                if ((RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.userteam_container) != null) {
                                    return new UserViewHolder(new MatchCardBinding((ConstraintLayout) view, checkbox, barrier, userAvatar, userName, userTeams));
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            // Any type other than 0 or userViewType, such as 2, is rejected here.
            throw new RuntimeException("No match for " + i + ".");
        }
    }

    // Position 0 is the header and position 1 the "everyone" row; users follow.
    @Override
    public int getItemCount() {
        // With 3 users this gives 5 rows: the header, the everyone row, and users at positions 2
        // to 4.
        return this.filterState.users.size() + 2;
    }

    /**
     * Copies the item_user_filter children from the binding into final fields, and each one is
     * checked non-null first so that a null fails with the label of the matching binding property.
     */
    public static final class UserViewHolder extends RecyclerView.ViewHolder {
        public final ImageView checkBox;
        public final CircleAvatarView avatarView;
        public final TextView nameView;
        public final ConstraintLayout root;
        public final Barrier textBarrier;
        public final TextView teamsView;

        public UserViewHolder(MatchCardBinding matchCardBinding) {
            super(matchCardBinding.rootView);
            ConstraintLayout root = matchCardBinding.rootView;
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            this.root = root;
            Barrier barrier = matchCardBinding.barrier;
            Intrinsics.checkNotNullExpressionValue(barrier, "binding.textBarrier");
            this.textBarrier = barrier;
            ImageView imageView = matchCardBinding.avatarImage;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.checkbox");
            this.checkBox = imageView;
            CircleAvatarView circleAvatarView = matchCardBinding.teamAvatar;
            Intrinsics.checkNotNullExpressionValue(circleAvatarView, "binding.userAvatar");
            this.avatarView = circleAvatarView;
            TextView textView = matchCardBinding.titleText;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.userName");
            this.nameView = textView;
            TextView textView2 = matchCardBinding.subtitleText;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.userTeams");
            this.teamsView = textView2;
        }
    }

    /**
     * Verifies that the header's root and text view are non-null but keeps no references to them,
     * since onBindViewHolder binds nothing to headers.
     */
    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(ConstraintTextBinding binding) {
            super(binding.rootView);
            ConstraintLayout root = binding.rootView;
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            TextView textView = binding.titleText;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.viewDetailsFor");
        }
    }
}
