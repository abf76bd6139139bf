/*
 * RecyclerView adapter that renders one row per HydratedTeam in teams. onCreateViewHolder inflates
 * the team item layout and checks that its four required views exist, and onBindViewHolder fills
 * the avatar, name and subtitle. Rows whose site has mobile chat turned off are dimmed, show a
 * disabled message and lose their click listener. Other rows list family members' abbreviated
 * names and get a click listener carrying the team.
 */
package app.teams;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProfileAvatarItemBinding;
import app.chat2.ActionClickListener;
import app.heap.HeapUtils;
import androidx.viewbinding.ViewBindings;
import coil.ImageLoader;
import kotlin.collections.CollectionsKt;
import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.ui.CircleAvatarView;
import com.fenrolin.mobile.data.entity.Site;
import com.fenrolin.mobile.data.entity.Team;
import com.fenrolin.mobile.data.entity.User;
import com.fenrolin.mobile.data.model.HydratedTeam;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class TeamsAdapter extends RecyclerView.Adapter<TeamsAdapter.TeamViewHolder> {
    public final Context context;
    public final ImageLoader imageLoader;
    /**
     * Read directly by getItemCount and onBindViewHolder, so any change must be followed by a
     * notify call for rows to refresh.
     */
    public final ArrayList<HydratedTeam> teams;
    public OnTeamSelectedListener listener;

    public TeamsAdapter(Activity context, ImageLoader imageLoader) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.teams = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return teams.size();
    }

    @Override
    public void onBindViewHolder(TeamViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        HydratedTeam hydratedTeam = teams.get(position);
        Team team = hydratedTeam.component1();
        Site site = hydratedTeam.component2();
        List<User> users = hydratedTeam.component3();
        String userNames = null;
        // A logo URL that passes the placeholder check is handed to the avatar with the image
        // loader; otherwise the avatar shows initials taken from the team name.
        if (HeapUtils.isNotPlaceholderKey(team.getLogoUrl())) {
            holder.teamAvatar.loadUrlOrInitials(team.getLogoUrl(), imageLoader, null);
        } else {
            holder.teamAvatar.setInitials(HeapUtils.initialsPrefix(team.getTeamName()));
        }
        holder.teamName.setText(team.getTeamName());
        // A null site counts as enabled; only a present site with mobile chat off disables the
        // row.
        boolean teamDisabled = site != null && !site.isMobileChatEnabled();
        if (teamDisabled) {
            // Holders are recycled, so both branches set alpha and click handling; otherwise a
            // dimmed, unclickable row could be reused for an enabled team.
            holder.root.setAlpha(0.6F);
            holder.teamUsers.setText(context.getString(R.string.chat_team_disabled));
            holder.root.setOnClickListener(null);
            holder.root.setClickable(false);
        } else {
            holder.root.setAlpha(1.0F);
            if (users != null) {
                // Only family members are listed under the team name.
                ArrayList<User> familyUsers = new ArrayList<>();
                for (User user : users) {
                    if (user.isUserFamily()) {
                        familyUsers.add(user);
                    }
                }
                // Joins with ", " and no prefix or postfix; limit -1 means no truncation, so "..."
                // is never appended. Two family users abbreviated to "AB" and "CD" give "AB, CD",
                // and no family users give an empty string.
                userNames = CollectionsKt.joinToString(familyUsers, ", ", "", "", -1, "...", FullNameInitialsFunction.INSTANCE);
            }
            // When users is null, userNames stays null, which clears any text left from a recycled
            // row.
            holder.teamUsers.setText(userNames);
            holder.root.setOnClickListener(new ActionClickListener(4, this, team));
        }
    }

    @Override
    public TeamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_team, parent, false);
        // missingId always holds the ID being looked up, so the exception below names the first
        // view that is absent.
        int missingId = R.id.team_avatar;
        CircleAvatarView avatarView = (CircleAvatarView) ViewBindings.findChildViewById(view, R.id.team_avatar);
        if (avatarView != null) {
            missingId = R.id.team_name;
            TextView nameText = (TextView) ViewBindings.findChildViewById(view, R.id.team_name);
            if (nameText != null) {
                missingId = R.id.team_users;
                TextView usersText = (TextView) ViewBindings.findChildViewById(view, R.id.team_users);
                if (usersText != null) {
                    missingId = R.id.text_barrier;
                    // The barrier is only required to exist; it is not kept in the binding.
                    if ((Barrier) ViewBindings.findChildViewById(view, R.id.text_barrier) != null) {
                        ProfileAvatarItemBinding binding = new ProfileAvatarItemBinding((ConstraintLayout) view, avatarView, nameText, usersText);
                        return new TeamViewHolder(binding);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final class TeamViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout root;
        public final CircleAvatarView teamAvatar;
        public final TextView teamName;
        public final TextView teamUsers;

        public TeamViewHolder(ProfileAvatarItemBinding binding) {
            super(binding.rootView);
            ConstraintLayout root = binding.rootView;
            // Each view is checked non-null before being cached, so bind code can use the fields
            // without further checks.
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            this.root = root;
            CircleAvatarView avatarView = binding.avatarView;
            Intrinsics.checkNotNullExpressionValue(avatarView, "binding.teamAvatar");
            this.teamAvatar = avatarView;
            TextView nameText = binding.nameText;
            Intrinsics.checkNotNullExpressionValue(nameText, "binding.teamName");
            this.teamName = nameText;
            TextView subtitleText = binding.subtitleText;
            Intrinsics.checkNotNullExpressionValue(subtitleText, "binding.teamUsers");
            this.teamUsers = subtitleText;
        }
    }
}
