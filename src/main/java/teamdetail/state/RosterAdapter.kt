/*
 * Shows roster users as rows with avatar, name, role and an invoice-status icon, and reports taps
 * through the supplied callback. Rows are inflated by hand, and each required child is checked in
 * turn, so a missing one throws with its resource name. Binding sets the avatar margin, then picks
 * a loaded image or initials. It sets the icon from the invoice enum, and a schedule string can
 * then override that icon.
 */
package teamdetail.state

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.fenrolin.mobile.client.databinding.ItemDrawerRosterBinding as AvatarRowBinding
import coil.ImageLoader
import strings.initials
import strings.isNotPlaceholderKey
import com.fenrolin.mobile.client.ui.CircleAvatarView
import com.fenrolin.mobile.data.entity.RosterUser
import com.fenrolin.mobile.data.model.InvoiceStatus
import com.fenrolin.mobile.client.R

class RosterAdapter(
    val users: List<RosterUser>,
    val imageLoader: ImageLoader,
    val onUserClick: (RosterUser) -> Unit
) : RecyclerView.Adapter<RosterAdapter.RosterViewHolder>() {
    /**
     * Keeps direct references to the bound views, so binding needs no further lookups.
     */
    class RosterViewHolder(binding: AvatarRowBinding) : RecyclerView.ViewHolder(binding.root) {
        val root: ConstraintLayout = binding.root
        val avatarView: CircleAvatarView = binding.avatarView
        val nameView: TextView = binding.memberName
        val typeView: TextView = binding.memberType
        val invoiceView: ImageView = binding.imgInvoiceStatus
    }

    override fun getItemCount() = users.size

    /**
     * Inflates without attaching to the parent, then checks avatar, invoice icon, name and role in
     * that order. missingId is advanced before each lookup, so the exception names the first
     * absent view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RosterViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(com.fenrolin.mobile.client.R.layout.item_drawer_roster, parent, false)
        // Tracks the id of the child view being looked up, for the error message
        var missingId = com.fenrolin.mobile.client.R.id.avatar_view
        val avatarView = ViewBindings.findChildViewById<CircleAvatarView>(view, com.fenrolin.mobile.client.R.id.avatar_view)
        if (avatarView != null) {
            missingId = com.fenrolin.mobile.client.R.id.img_invoice_status
            val invoiceView = ViewBindings.findChildViewById<ImageView>(view, com.fenrolin.mobile.client.R.id.img_invoice_status)
            if (invoiceView != null) {
                missingId = com.fenrolin.mobile.client.R.id.member_name
                val nameView = ViewBindings.findChildViewById<TextView>(view, com.fenrolin.mobile.client.R.id.member_name)
                if (nameView != null) {
                    missingId = com.fenrolin.mobile.client.R.id.member_type
                    val typeView = ViewBindings.findChildViewById<TextView>(view, com.fenrolin.mobile.client.R.id.member_type)
                    if (typeView != null) {
                        // The cast requires the layout root to be a ConstraintLayout, which the
                        // view holder exposes as root.
                        val binding = AvatarRowBinding(view as ConstraintLayout, avatarView, invoiceView, nameView, typeView)
                        return RosterViewHolder(binding)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RosterViewHolder, position: Int) {
        val user = users[position]
        // The start margin is reassigned on every bind from the horizontal margin dimension.
        holder.avatarView.layoutParams = (holder.avatarView.layoutParams as ConstraintLayout.LayoutParams).apply {
            marginStart = holder.avatarView.context.resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)
        }
        holder.nameView.text = user.name
        holder.typeView.text = user.role

        // A null URL becomes an empty string before the check; when isNotPlaceholderKey rejects
        // the URL, the avatar shows the name's initials instead.
        val avatarUrl = user.avatarUrl ?: ""
        if (isNotPlaceholderKey(avatarUrl)) {
            holder.avatarView.loadUrlOrInitials(avatarUrl, imageLoader, null)
        } else {
            holder.avatarView.setInitials(user.name.initials)
        }

        // The listener is replaced on each bind, so a recycled row reports the user bound last.
        holder.root.setOnClickListener {
            onUserClick(user)
        }

            // Statuses not listed here clear the icon.
            when (user.invoiceStatus) {
                // Clearing the icon for other statuses matters because recycled rows would
                // otherwise keep the previous user's icon.
                InvoiceStatus.REFUND -> {
                    holder.invoiceView.setImageResource(com.fenrolin.mobile.client.R.drawable.invoice_refund)
                }
                InvoiceStatus.UNPAID -> {
                    holder.invoiceView.setImageResource(com.fenrolin.mobile.client.R.drawable.invoice_no)
                }
                InvoiceStatus.PAID -> {
                    holder.invoiceView.setImageResource(com.fenrolin.mobile.client.R.drawable.invoice_yes)
                }
                InvoiceStatus.PARTIAL -> {
                    holder.invoiceView.setImageResource(com.fenrolin.mobile.client.R.drawable.invoice_maybe)
                }
                InvoiceStatus.VOID -> {
                    holder.invoiceView.setImageResource(com.fenrolin.mobile.client.R.drawable.invoice_void)
                }

                else -> holder.invoiceView.setImageDrawable(null)
            }

        // This runs after the enum mapping, so it takes precedence. Text containing "On Schedule"
        // shows the PARTIAL icon, and "Behind Schedule" shows the UNPAID icon. Other text, or
        // null, keeps the enum's icon.
        user.paymentStatusDeadlineStatus?.let {
            if (it.contains("Schedule")) {
                if (it.contains("On Schedule")) {
                    holder.invoiceView.setImageResource(com.fenrolin.mobile.client.R.drawable.invoice_maybe)
                } else if (it.contains("Behind Schedule")) {
                    holder.invoiceView.setImageResource(com.fenrolin.mobile.client.R.drawable.invoice_no)
                }
            }
        }
    }
}
