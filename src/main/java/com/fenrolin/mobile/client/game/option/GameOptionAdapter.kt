/*
 * Shows a list of option models in a RecyclerView and reports taps through a callback. The adapter
 * keeps its own copy of the options. updateOptions replaces that copy and redraws every row. Each
 * ViewHolder binds one model to its layout and passes that model to the callback.
 */
package com.fenrolin.mobile.client.game.option

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.EventOptionBinding2 as EventOptionBinding
import com.fenrolin.mobile.client.event.option.model.EventOptionItemModel

class GameOptionAdapter(
    private val callBack: (model: EventOptionItemModel) -> Unit,
) : RecyclerView.Adapter<GameOptionAdapter.ViewHolder>() {

    private val optionList = mutableListOf<EventOptionItemModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = EventOptionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = optionList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(optionList[position], callBack)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateOptions(optionList: List<EventOptionItemModel>) {
        // The list is cleared before adding, so the new options replace the old ones rather than
        // being appended.
        this.optionList.clear()
        this.optionList.addAll(optionList)
        notifyDataSetChanged()
    }

    class ViewHolder(private val item: EventOptionBinding) :
        RecyclerView.ViewHolder(item.root) {

        fun bind(
            itemOption: EventOptionItemModel,
            callBack: (model: EventOptionItemModel) -> Unit,
        ) {
            item.setModel(itemOption)
            // The listener is set again on every bind, so a recycled row reports the model it now
            // shows.
            item.root.setOnClickListener { callBack(itemOption) }
        }
    }
}
