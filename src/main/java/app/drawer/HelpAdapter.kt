/*
 * Shows each HelpLink as a tappable text row in a RecyclerView. Each row is inflated from
 * item_help and wrapped in a TextCardBinding. Binding sets the label, enables the row only when
 * the link has a URL, and gives PRIVACY_POLICY extra top spacing unless it is the first row. It
 * then attaches a HelpLinkClickListener built from this adapter and the row's position.
 */
package app.drawer

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.TextCardBinding
import com.fenrolin.mobile.client.R

class HelpAdapter(
    val helpList: Array<HelpLink>,
    val onCategoryClick: (category: HelpLink) -> Unit
) : RecyclerView.Adapter<HelpAdapter.CategoryViewHolder>() {

    class CategoryViewHolder(
        binding: TextCardBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val root: ConstraintLayout = binding.rootView
        val categoryLabel: TextView = binding.textView
        /**
         * Captured once when the holder is built, so a recycled holder can restore its original
         * top margin; falls back to 0 when the root's params carry no margins.
         */
        val defaultTopMargin: Int =
            (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_help, parent, false)
        // Throws at creation time if item_help lacks help_category, rather than failing later when
        // a row is bound.
        val helpCategory = ViewBindings.findChildViewById<TextView>(view, R.id.help_category)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.help_category)
            )
        return CategoryViewHolder(TextCardBinding(view as ConstraintLayout, helpCategory))
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = helpList[position]
        holder.categoryLabel.text = category.value
        // A link whose url is null or "" is shown but disabled.
        holder.categoryLabel.isEnabled = !category.url.isNullOrEmpty()

        // Add "extra space" between item groups
        if (category == HelpLink.PRIVACY_POLICY && position != 0) {
            // Only PRIVACY_POLICY rows past position 0 get default_spacing as their top margin;
            // the other three margins are kept.
            val params = holder.root.layoutParams as RecyclerView.LayoutParams
            params.setMargins(
                params.leftMargin,
                holder.root.context.resources.getDimensionPixelOffset(R.dimen.default_spacing),
                params.rightMargin,
                params.bottomMargin
            )
            holder.root.layoutParams = params
        } else {
            val params = holder.root.layoutParams as RecyclerView.LayoutParams
            // Holders are recycled, so this reset is needed: without it, a holder that last showed
            // PRIVACY_POLICY would keep the extra gap on whatever row it shows next.
            params.topMargin = holder.defaultTopMargin
            holder.root.layoutParams = params
        }

        // Set again on every bind so the listener carries the holder's current position, not the
        // one from an earlier bind.
        holder.categoryLabel.setOnClickListener(HelpLinkClickListener(this, position))
    }

    override fun getItemCount(): Int = helpList.size
}
