/*
 * Shows a member's properties as rows of the platform's two-line list item, one row per
 * ProfileItem, with its name above its value. Assigning a new list refreshes every row.
 */
package app.albetro

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import roster.ProfileItem

/** The roster member's property rows (name over value), in the order the fragment sets them. */
class AlbeTroAdapter : RecyclerView.Adapter<AlbeTroAdapter.Holder>() {

    /**
     * Only assigning a new list triggers the refresh. Adding to or removing from the current list
     * in place does not update the view.
     */
    var items: MutableList<ProfileItem> = mutableListOf()
        set(value) { field = value; notifyDataSetChanged() }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Both views come from the platform's simple_list_item_2 layout, so text1 and text2 are
         * always present in each inflated row.
         */
        val name: TextView = view.findViewById(android.R.id.text1)!!
        val value: TextView = view.findViewById(android.R.id.text2)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.name.text = items[position].name
        holder.value.text = items[position].value
    }
}
