package app.binding.callback

import android.view.View

/**
 * Written from its callers (the data-binding classes under app/binding): what data binding generates
 * as androidx.databinding.generated.callback.OnClickListener. A click is passed to the binding with
 * the id of the expression that was bound.
 */
class ClickCallback(private val handler: ClickHandler, private val sourceId: Int) : View.OnClickListener {

    interface ClickHandler {
        fun onClick(id: Int)
    }

    override fun onClick(v: View?) = handler.onClick(sourceId)
}
