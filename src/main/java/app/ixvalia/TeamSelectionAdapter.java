/*
 * RecyclerView adapter that shows one row for each pair of a team and a Boolean. There are no rows
 * until a list is assigned to teams, which the setTeams reference does after sorting. Each created
 * holder gets the owner listener current at creation time. Each bind enables or disables the row
 * by the Boolean, sets the name, shows the logo or initials, and attaches a fresh click listener
 * carrying the holder and pair.
 */
package app.ixvalia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AvatarRowBinding;
import app.chat2.ActionClickListener;
import app.heap.HeapUtils;
import com.briravik.android.internal.HeapInternal;
import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.ui.RoundedSquareAvatarView;
import com.fenrolin.mobile.data.entity.Team;
import com.fenrolin.mobile.data.model.HydratedTeam;

import java.util.List;

import androidx.viewbinding.ViewBindings;
import coil.ImageLoader;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class TeamSelectionAdapter extends RecyclerView.Adapter {
    /**
     * Starts as EmptyList, which cannot be changed, so new data arrives by replacing the whole
     * list.
     */
    public List<Pair<HydratedTeam, Boolean>> teams;
    /**
     * Copied into each holder at creation, so changing it later does not reach holders already
     * made.
     */
    public TeamSelectionListener owner;
    /**
     * Overwritten on every onCreateViewHolder, so it holds only the most recently created holder.
     */
    public TeamViewHolder initialHolder;
    public final ImageLoader imageLoader;

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        TeamViewHolder holder = (TeamViewHolder)viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Pair<HydratedTeam, Boolean> pair = this.teams.get(n);
        Intrinsics.checkNotNullParameter(pair, "team");
        // The Boolean drives the enabled state of both views; unboxing it throws if the flag is
        // null.
        boolean bl = (Boolean)pair.getSecond();
        AvatarRowBinding binding = holder.binding;
        TextView nameView = binding.name;
        nameView.setEnabled(bl);
        RoundedSquareAvatarView roundedSquareAvatarView = binding.avatar;
        roundedSquareAvatarView.setEnabled(bl);
        HydratedTeam hydratedTeam = (HydratedTeam)pair.getFirst();
        HeapInternal.suppress_android_widget_TextView_setText(nameView, hydratedTeam.getBaseTeam().getTeamName());
        // When HeapUtils.isNotPlaceholderKey rejects the logo URL, the avatar shows initials from
        // HeapUtils.initialsPrefix of the team name instead.
        boolean hasLogo = HeapUtils.isNotPlaceholderKey(hydratedTeam.getBaseTeam().getLogoUrl());
        Team baseTeam = hydratedTeam.getBaseTeam();
        if (hasLogo) {
            roundedSquareAvatarView.setUrl(baseTeam.getLogoUrl());
        } else {
            roundedSquareAvatarView.setInitials(HeapUtils.initialsPrefix(baseTeam.getTeamName()));
        }
        ActionClickListener clickListener = new ActionClickListener(2, holder, pair);
        binding.rootView.setOnClickListener(clickListener);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_team_name, viewGroup, false);
        // n2 tracks the id being looked up, so the exception names the first missing child, which
        // is the logo if both are absent.
        int n2 = R.id.logo_image_view;
        RoundedSquareAvatarView roundedSquareAvatarView = (RoundedSquareAvatarView)ViewBindings.findChildViewById(view, R.id.logo_image_view);
        if (roundedSquareAvatarView != null) {
            n2 = R.id.tv_team_name;
            TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.tv_team_name);
            if (textView != null) {
                AvatarRowBinding binding = new AvatarRowBinding((ConstraintLayout)view, roundedSquareAvatarView, textView);
                TeamViewHolder holder = new TeamViewHolder(binding);
                this.initialHolder = holder;
                holder.listener = this.owner;
                return holder;
            }
        }
        String resourceName = view.getResources().getResourceName(n2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public TeamSelectionAdapter(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        this.teams = EmptyList.INSTANCE;
    }

    public int getItemCount() {
        return this.teams.size();
    }
}
