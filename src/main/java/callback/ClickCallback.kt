package callback

import android.view.View

// Written from its caller (EditEventBindingImpl), as data binding's generated click callback:
// a click hands the callback's source id to the binding.
class ClickCallback(private val listener: Listener, private val sourceId: Int) : View.OnClickListener {
    interface Listener {
        fun handleListenerEvent(sourceId: Int)
    }

    override fun onClick(view: View) = listener.handleListenerEvent(sourceId)
}
