/*
 * Binds a public, mutable list of ResponseCount entries to count cards, one card per entry.
 * getItemCount reads the list size directly, so code that changes items must also notify the
 * adapter before the list redraws.
 */
package app.stats

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.DataCountCardBinding
import app.roster.ResponseCount
import com.fenrolin.mobile.client.R

// Written from RosterFragment: shows each RSVP count (label and value) in a count card.
class StatItemsAdapter : RecyclerView.Adapter<StatItemsAdapter.Holder>() {
    val items = ArrayList<ResponseCount>()

    class Holder(val binding: DataCountCardBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inflated with attachToRoot false, because RecyclerView attaches each row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataCountCardBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.data_count_card, parent, false)))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.label.setText(items[position].label)
        holder.binding.value.text = items[position].count
    }
}
