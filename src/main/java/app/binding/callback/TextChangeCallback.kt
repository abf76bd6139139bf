package app.binding.callback

import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * Written from its caller (CreateEventBindingImpl): the callback data binding generates for a text
 * field's onTextChanged. Each change is passed to the binding with the id of the bound expression.
 */
class TextChangeCallback(private val handler: TextChangeHandler, private val sourceId: Int) : TextViewBindingAdapter.OnTextChanged {

    interface TextChangeHandler {
        fun onTextChanged(id: Int, s: CharSequence)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = handler.onTextChanged(sourceId, s ?: "")
}
