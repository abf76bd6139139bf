/*
 * Shows the standings title in a screen built from the fragment_standings layout. inflateBinding
 * wraps that layout by hand in an ItemTextBinding, and onViewCreated copies each title value from
 * StandingsViewModel into the binding's text view.
 */
package com.fenrolin.mobile.client.standings

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import app.binding.ItemTextBinding
import com.briravik.android.internal.HeapInternal
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.common.BaseViewModel
import ui.fragment.BaseHiltFragment

class StandingsFragment : BaseHiltFragment<ItemTextBinding>() {
    override val viewModel: StandingsViewModel by viewModels()

    override fun inflateBinding(): ItemTextBinding {
        val view = layoutInflater.inflate(R.layout.fragment_standings, null, false)
        // Fails fast, naming the missing resource, when the layout lacks text_standings.
        val textStandings = ViewBindings.findChildViewById<TextView>(view, R.id.text_standings)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.text_standings))
            )
        // The cast requires the layout's root to be a ConstraintLayout; any other root throws
        // ClassCastException.
        return ItemTextBinding(view as ConstraintLayout, textStandings)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed.
        viewModel.title.observe(viewLifecycleOwner) {
            HeapInternal.suppress_android_widget_TextView_setText(binding.textView, it)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
