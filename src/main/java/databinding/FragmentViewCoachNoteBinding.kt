/*
 * Binds a layout whose root is a single ComposeView, so the root and the compose view are the same
 * object.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding
import com.fenrolin.mobile.client.R

/** Written from its one caller, ViewIxvaLiaFragment: fragment_view_coach_note, a ComposeView root. */
class FragmentViewCoachNoteBinding(val composeView: ComposeView) : ViewBinding {
    override fun getRoot(): View = composeView

    companion object {
        /**
         * The cast throws if the layout's root is anything other than a ComposeView.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentViewCoachNoteBinding =
            FragmentViewCoachNoteBinding(inflater.inflate(R.layout.fragment_view_coach_note, null, false) as ComposeView)
    }
}
