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

/**
 * Lists teams paired with a Boolean that sets whether each row's name and avatar are enabled. The
 * list is replaced as a whole, never edited in place.
 */
public final class TeamSelectionAdapter extends RecyclerView.Adapter {
    public List<ii.j_2<HydratedTeam, Boolean>> teams;
    public TeamSelectionListener owner;
    public TeamViewHolder initialHolder;
    public final o5.g_2 imageLoader;

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        TeamViewHolder holder = (TeamViewHolder)viewHolder;
        vi.i_2.f(holder, "holder");
        ii.j_2<HydratedTeam, Boolean> pair = this.teams.get(n);
        vi.i_2.f(pair, "team");
        // The flag only enables or disables the name and avatar. The root click listener below is
        // attached either way.
        boolean bl = (Boolean)pair.d;
        AvatarRowBinding binding = holder.binding;
        TextView nameView = binding.name;
        nameView.setEnabled(bl);
        RoundedSquareAvatarView roundedSquareAvatarView = binding.avatar;
        roundedSquareAvatarView.setEnabled(bl);
        HydratedTeam hydratedTeam = (HydratedTeam)pair.a;
        HeapInternal.suppress_android_widget_TextView_setText(nameView, hydratedTeam.getBaseTeam().getTeamName());
        // If the logo key is a placeholder, the row shows initials from the team name instead of
        // loading a URL.
        boolean hasLogo = HeapUtils.isNotPlaceholderKey(hydratedTeam.getBaseTeam().getLogoUrl());
        Team baseTeam = hydratedTeam.getBaseTeam();
        if (hasLogo) {
            roundedSquareAvatarView.setUrl(baseTeam.getLogoUrl());
        } else {
            roundedSquareAvatarView.setInitials(HeapUtils.initialsPrefix(baseTeam.getTeamName()));
        }
        // A new listener is made on each bind so it carries this position's pair. A recycled
        // holder would otherwise report the team it showed before.
        ActionClickListener clickListener = new ActionClickListener(2, holder, pair);
        binding.root.setOnClickListener(clickListener);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        vi.i_2.f(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_team_name, viewGroup, false);
        // n2 follows the id being looked up, so the exception below names the view that was
        // missing.
        int n2 = R.id.logo_image_view;
        RoundedSquareAvatarView roundedSquareAvatarView = (RoundedSquareAvatarView)k1.c_2.m(view, R.id.logo_image_view);
        if (roundedSquareAvatarView != null) {
            n2 = R.id.tv_team_name;
            TextView textView = (TextView)k1.c_2.m(view, R.id.tv_team_name);
            if (textView != null) {
                AvatarRowBinding binding = new AvatarRowBinding((ConstraintLayout)view, roundedSquareAvatarView, textView);
                TeamViewHolder holder = new TeamViewHolder(binding);
                // The listener is copied from owner when the holder is created. Changing owner
                // later does not reach holders that already exist.
                this.initialHolder = holder;
                holder.listener = this.owner;
                return holder;
            }
        }
        String resourceName = view.getResources().getResourceName(n2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public TeamSelectionAdapter(o5.g_2 imageLoader) {
        this.imageLoader = imageLoader;
        // The list starts empty, so getItemCount is 0 until teams are set.
        this.teams = ji.z_2.a;
    }

    public int getItemCount() {
        return this.teams.size();
    }
}
