package app.binding.callback

import android.view.View

// Written from LocationDetailsBinding2: the click listener data binding generates, which hands the
// id it was made with to its binding.
class ClickCallback(private val handler: ClickHandler, private val id: Int) : View.OnClickListener {
    interface ClickHandler {
        fun onClick(id: Int)
    }

    override fun onClick(v: View?) = handler.onClick(id)
}
