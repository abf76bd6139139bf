/*
 * Shows roster users as simpler rows with avatar, name and role, and no invoice icon, reporting
 * taps through the supplied callback. Rows come from the generated drawer name item binding. Each
 * bind resets the avatar's start margin, chooses a loaded image or the name's initials, and
 * replaces the click listener.
 */
package teamdetail.state

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.DrawerNameItemBinding
import coil.ImageLoader
import strings.initials
import strings.isNotPlaceholderKey
import com.fenrolin.mobile.client.ui.CircleAvatarView
import com.fenrolin.mobile.data.entity.RosterUser
import com.fenrolin.mobile.client.R

class SimpleRosterAdapter(
    val users: List<RosterUser>,
    val imageLoader: ImageLoader,
    val onItemClick: (RosterUser) -> Unit
) : RecyclerView.Adapter<SimpleRosterAdapter.SimpleRosterViewHolder>() {
    class SimpleRosterViewHolder(binding: DrawerNameItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val root: ConstraintLayout = binding.rootView
        val avatarView: CircleAvatarView = binding.avatarView
        val nameView: TextView = binding.memberNameView
        val typeView: TextView = binding.memberTypeView
    }

    override fun getItemCount() = users.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRosterViewHolder {
        val binding = DrawerNameItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent
        )
        return SimpleRosterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SimpleRosterViewHolder, position: Int) {
        val user = users[position]
        // The cast requires the avatar's parent to be a ConstraintLayout; any other parent layout
        // throws ClassCastException here.
        holder.avatarView.layoutParams = (holder.avatarView.layoutParams as ConstraintLayout.LayoutParams).apply {
            marginStart = holder.avatarView.context.resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)
        }
        holder.nameView.text = user.name
        holder.typeView.text = user.role

        // A null URL becomes an empty string; if the placeholder check rejects the URL, initials
        // from the name are shown instead.
        val avatarUrl = user.avatarUrl ?: ""
        if (isNotPlaceholderKey(avatarUrl)) {
            holder.avatarView.loadUrlOrInitials(avatarUrl, imageLoader, null)
        } else {
            holder.avatarView.setInitials(user.name.initials)
        }

        // The lambda captures the user from this bind, so a recycled row reports the user now
        // shown in it.
        holder.root.setOnClickListener {
            onItemClick(user)
        }
    }
}
