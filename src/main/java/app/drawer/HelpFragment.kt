/*
 * Screen listing help links, built on HelpFragmentBase with a ContentListBinding made by hand from
 * fragment_help. The base class reaches helpViewModel through the viewModel override. Once the
 * view exists, the HIDE_HELP_LINKS string resource picks which links to list. A tap on a link that
 * has a URL sends an OpenUrl action through helpViewModel.
 */
package app.drawer

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.ContentListBinding
import app.editevent.messages.OpenUrl
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.main.drawer.HelpViewModel
import com.fenrolin.mobile.common.BaseViewModel

class HelpFragment : HelpFragmentBase<ContentListBinding>() {

    private val helpViewModel: HelpViewModel by viewModels()

    override val viewModel: BaseViewModel
        get() = helpViewModel

    override fun inflateBinding(): ContentListBinding {
        val view = layoutInflater.inflate(R.layout.fragment_help, null, false)
        // Throws if fragment_help has no help_list view, so a missing view fails at inflation.
        val helpList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.help_list)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.help_list)
            )
        return ContentListBinding(view as ConstraintLayout, helpList)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the exact value "true" cuts the list to PRIVACY_POLICY and TERMS_OF_SERVICE. Any
        // other value, including "TRUE", shows every HelpLink in declaration order.
        val categories = with(getString(R.string.HIDE_HELP_LINKS)) {
            if (this == "true") arrayOf(
                HelpLink.PRIVACY_POLICY, HelpLink.TERMS_OF_SERVICE
            ) else HelpLink.values()
        }
        (binding as ContentListBinding).recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Links whose url is null dispatch nothing, so tapping them does nothing here.
            adapter = HelpAdapter(categories) { category ->
                category.url?.let { url -> helpViewModel.dispatchUIAction(OpenUrl(url)) }
            }
        }
    }
}
