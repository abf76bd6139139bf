package app.binding.adapters

import android.view.View
import android.widget.TextView
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * The binding adapter the generated tournament bindings call for android:text (never written;
 * written from its callers): the text is set as data binding's own adapter sets it.
 */
object TextBindingAdapters {
    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) = TextViewBindingAdapter.setText(view, text)

    /** The name the team avatar binding (TournamentHeaderBinding) calls it by. */
    @JvmStatic
    fun bindText(view: TextView, text: CharSequence?) = setText(view, text)

    /** The bracket card's label (TournamentBracketItemBindingImpl): the text, the view gone while there is none. */
    @JvmStatic
    fun setTextOrHide(view: TextView, text: CharSequence?) {
        setText(view, text)
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
