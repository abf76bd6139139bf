/*
 * Shows the sites from the menu of the shared main view model as a drawer list. onCreateView
 * builds the binding by hand, and onDestroyView drops it. In between, onViewCreated observes the
 * menu and replaces the list's layout manager and DrawerListAdapter on each emission. imageLoader
 * must be assigned before the first menu arrives, because each new adapter reads it.
 */
package app.drawer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerPanelBinding
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.main.MainViewModel
import com.fenrolin.mobile.data.model.Tab
import coil.ImageLoader as g_2

class ProgramsFragment : SitesFragmentBase() {
    private val viewModel: MainViewModel by activityViewModels()
    /**
     * Assigned from outside this class. If the first menu emission comes before assignment,
     * reading it throws UninitializedPropertyAccessException.
     */
    lateinit var imageLoader: g_2
    @JvmField
    var adapter: RosterSelectionListener? = null
    var _binding: RecyclerPanelBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_programs, container, false)

        // Looks up the list directly in the inflated layout and fails at once, naming the
        // resource, if the layout lacks it.
        val flMapView =
            androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.program_list) as RecyclerView?
        if (flMapView == null) {
            val name = view.resources.getResourceName(R.id.program_list)
            throw NullPointerException("Missing required view with ID: $name")
        }

        _binding = RecyclerPanelBinding(
            view as ConstraintLayout,
            flMapView
        )

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed and the nulled
        // binding is never read. A null sites list is shown as empty.
        viewModel.menu.observe(viewLifecycleOwner) { menu ->
            val list = menu.sites ?: listOf()
            binding.recycler
                .apply {
                    layoutManager = LinearLayoutManager(context)
                    // Inside apply the RecyclerView is the nearer receiver, so this sets the
                    // list's adapter and not the fragment field of the same name. A fresh adapter
                    // on every emission redraws the whole list.
                    adapter = DrawerListAdapter(
                        Tab.PROGRAMS,
                        programs = list,
                        imageLoader = imageLoader,
                        onProgramClick = SiteSelectionLambda(this@ProgramsFragment)
                    )
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val STATE_NONE = 0
    }
}
