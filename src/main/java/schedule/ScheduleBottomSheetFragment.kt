/*
 * Shows a bottom sheet with three text rows and forwards taps on them to a ScheduleCallbacks that
 * the caller assigns. onCreateView inflates the layout and binds the three required TextViews into
 * a TextRowBinding. If a view is missing, it fails with the resource name of the first one not
 * found. onViewCreated attaches the click listeners, and onDestroyView drops the binding.
 */
package schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBindings
import app.binding.TextRowBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenrolin.mobile.client.R
import app.chat2.MultiClickListener
import app.ui.listeners.ViewClickHandler

class ScheduleBottomSheetFragment : BottomSheetDialogFragment() {

    var binding : TextRowBinding? = null
    /**
     * This is set from outside the fragment. The listeners use safe calls, so taps do nothing
     * while it is null.
     */
    var viewModel : ScheduleCallbacks? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(inflater : LayoutInflater,  container : ViewGroup?,  savedInstanceState : Bundle?) : View {

        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_schedule_bottom_sheet_dialog, container, false)
        // Bind the required child views; the id of the first missing one is reported
        var missingId = R.id.cancel_tv
        val cancelTv = ViewBindings.findChildViewById<TextView>(view, R.id.cancel_tv)
        if (cancelTv != null) {
            // The id is advanced just before each lookup, so on failure it names the view whose
            // lookup returned null.
            missingId = R.id.create_event_tv
            val createEventTv = ViewBindings.findChildViewById<TextView>(view, R.id.create_event_tv)
            if (createEventTv != null) {
                missingId = R.id.create_game_tv
                val createGameTv = ViewBindings.findChildViewById<TextView>(view, R.id.create_game_tv)
                if (createGameTv != null) {
                    // The layout's root must be a LinearLayoutCompat; any other root type fails
                    // this cast with ClassCastException.
                    val root = view as LinearLayoutCompat
                    binding = TextRowBinding(root, cancelTv, createEventTv, createGameTv)
                    return root
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated( view : View,  savedInstanceState : Bundle?) {
        // This holds because onCreateView either stores a binding or throws. It fails only if
        // called after onDestroyView has cleared it.
        val binding = binding!!
        // Each of the three rows calls a different callback: clear, refresh or scroll to top.
        binding.subtitleView.setOnClickListener { viewModel?.onClear() }
        binding.valueView.setOnClickListener { viewModel?.onRefresh() }
        binding.titleView.setOnClickListener { viewModel?.onScrollToTop() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released so the fragment keeps no reference to the destroyed view tree.
        // Any later use through the !! above would throw.
        binding = null
    }

}
