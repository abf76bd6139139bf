/*
 * Binds one drawer list into rows that each show a name, a subtitle and an avatar. The tab passed
 * at construction fixes which list that is. getItemCount and onBindViewHolder branch on the same
 * tab and read the same list, so every position handed to the bind step falls within that list's
 * size. Each bind builds a click listener object from a number, the row's item and this adapter.
 * It then attaches that object to the row's root view.
 */
package app.drawer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.DrawerNameItemBinding
import app.chat2.ChatClickListener
import app.chat2.ChatClickListener2
import app.dialogs.MultiActionClickListener
import app.heap.HeapUtils.Companion.initials
import app.heap.HeapUtils.Companion.isNotPlaceholderKey
import com.briravik.android.internal.HeapInternal
import com.fenrolin.mobile.data.model.SanitizedMenuUser
import com.fenrolin.mobile.data.model.SiteWithUsers
import com.fenrolin.mobile.data.model.Tab
import com.fenrolin.mobile.data.model.UserKey
import coil.ImageLoader as g_2

/**
 * Only the list that matches tab is ever read, so the other two lists and callbacks may stay null.
 * The callback constructor parameters are stored below under plain function types.
 */
class DrawerListAdapter constructor(
    val tab: Tab,
    val members: List<SanitizedMenuUser>? = null,
    val teams: List<TeamsFragment2.DisplayTeam>? = null,
    val programs: List<SiteWithUsers>? = null,
    val imageLoader: g_2,
    onMembersFilter: PlayersSelectionLambda? = null,
    onTeamClick: TeamSelectionLambda? = null,
    onProgramClick: SiteSelectionLambda? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val onMembersFilter: ((List<UserKey>, String, String) -> Unit)? = onMembersFilter
    val onTeamClick: ((TeamsFragment2.DisplayTeam) -> Unit)? = onTeamClick
    val onProgramClick: ((SiteWithUsers) -> Unit)? = onProgramClick

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DrawerNameItemBinding.inflate(inflater, parent)
        return ItemViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder returns an ItemViewHolder for every view type. The
     * value of the when is the listener attached at the end. The else branch returns before that
     * and leaves the row unbound, but getItemCount gives zero rows for such tabs.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int): Unit = with(holder as ItemViewHolder) {
        val clickListener = when (tab) {
            Tab.MEMBERS -> {
                // A null members list yields a null item, so every field below falls back through
                // safe calls. The subtitle becomes an empty string when userType is missing.
                val item = members?.get(position)
                HeapInternal.suppress_android_widget_TextView_setText(memberName, item?.fullName)
                HeapInternal.suppress_android_widget_TextView_setText(memberType, item?.userType?.name ?: "")
                // A null avatarUrl is tested as the empty string. When isNotPlaceholderKey rejects
                // the URL, initials from fullName are shown instead of loading an image.
                if (isNotPlaceholderKey(item?.avatarUrl.orEmpty())) {
                    avatarView.loadUrlOrInitials(item?.avatarUrl.orEmpty(), imageLoader, null)
                } else {
                    avatarView.setInitials(initials(item?.fullName))
                }
                ChatClickListener2(4, item, this@DrawerListAdapter)

            }
            Tab.TEAMS -> {
                val item = teams?.get(position)
                // With members "Ann, Bo" and programs "Spring", the subtitle is "Ann, Bo /
                // Spring". An empty programs string leaves just "Ann, Bo", and a null item gives
                // null.
                val desc = when {
                    item?.programs.isNullOrEmpty() || item == null -> item?.members
                    else -> "${item.members} / ${item.programs}"
                }
                HeapInternal.suppress_android_widget_TextView_setText(memberName, item?.team?.teamName)
                HeapInternal.suppress_android_widget_TextView_setText(memberType, desc)
                if (isNotPlaceholderKey(item?.team?.logoUrl.orEmpty())) {
                    avatarView.loadUrlOrInitials(item?.team?.logoUrl.orEmpty(),
                        imageLoader, null)
                } else {
                    avatarView.setInitials(initials(item?.team?.teamName))
                }
                MultiActionClickListener(5, item, this@DrawerListAdapter)
            }
            Tab.PROGRAMS -> {
                val item = programs?.get(position)
                HeapInternal.suppress_android_widget_TextView_setText(memberName, item?.site?.siteName)
                HeapInternal.suppress_android_widget_TextView_setText(
                    memberType,
                    item?.users?.joinToString(
                        ", ",
                        transform = UserFullNameMapper.INSTANCE
                    )
                )
                // Program rows have no avatar, so the name's start margin is cleared and the
                // avatar is hidden. Because tab never changes for an adapter, every recycled
                // holder here is a program row and nothing needs restoring.
                val param = memberName.layoutParams as ConstraintLayout.LayoutParams
                param.marginStart = 0
                memberName.layoutParams = param
                avatarView.visibility = View.GONE
                ChatClickListener(6, item, this@DrawerListAdapter)

            }
            else -> return
        }
        // Set on every bind, so a recycled row replaces the listener of the item it showed before.
        root.setOnClickListener(clickListener);
    }

    /**
     * A null list for the current tab counts as empty, and any other tab reports no rows.
     */
    override fun getItemCount(): Int = when (tab) {
        Tab.MEMBERS -> members?.size ?: 0
        Tab.TEAMS -> teams?.size ?: 0
        Tab.PROGRAMS -> programs?.size ?: 0
        else -> 0
    }

    /**
     * Keeps the four views of DrawerNameItemBinding, so each bind reads them without a new lookup.
     */
    class ItemViewHolder(binding: DrawerNameItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val root = binding.root
        val avatarView = binding.avatarView
        val memberName = binding.memberNameView
        val memberType = binding.memberTypeView
    }
}
