/*
 * Builds the drawer's team list from the menu held by the shared main view model. It gathers the
 * teams of every user in the menu, removes duplicates, and pairs each team with its members' names
 * and its program's name. On every menu emission the result is sorted and handed to a new
 * DrawerListAdapter in teams mode. The binding exists only between onCreateView and onDestroyView,
 * and imageLoader must be assigned before the first emission.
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
import app.binding.RecyclerListBinding
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.main.MainViewModel
import com.fenrolin.mobile.data.entity.Team
import com.fenrolin.mobile.data.model.Tab
import coil.ImageLoader as g_2

class TeamsFragment2 : TeamsFragmentBase() {
    private val viewModel: MainViewModel by activityViewModels()
    lateinit var imageLoader: g_2
    @JvmField
    var teamsListState: RosterSelectionListener? = null
    var _binding: RecyclerListBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_drawer_teams, container, false)

        // Fails, naming the resource, if fragment_drawer_teams lacks team_list, before any binding
        // is built.
        val flMapView =
            androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.team_list) as RecyclerView?
        if (flMapView == null) {
            val name = view.resources.getResourceName(R.id.team_list)
            throw NullPointerException("Missing required view with ID: $name")
        }

        _binding = RecyclerListBinding(
            view as ConstraintLayout,
            flMapView
        )

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.menu.observe(viewLifecycleOwner) { menu ->
            val list = menu.teams ?: listOf()
            // Inside fold, list is the accumulator and shadows the outer user list. Users with
            // null teams add nothing, and distinctBy keeps the first team seen for each teamId.
            // For example, user A with t1 and t2 plus user B with t1 gives [t1, t2].
            val allTeam = list
                .map { it -> it.teams }
                .fold(mutableListOf<Team>()) { list, domain ->
                    list.addAll(domain.orEmpty())
                    list
                }
                .distinctBy { it.teamKey.teamId }

            val teamList = allTeam.map {
                    item ->

                val programName = menu.programs?.firstOrNull { it.programKey == item.programKey }
                // Membership compares the whole teamKey, while deduplication above used only
                // teamId. Each matching user is mapped by HydratedUserNameMapper.INSTANCE and
                // joined with ", ". In the example above, t1 lists both A and B, and t2 lists only
                // A.
                val teamMembers = list.filter {
                    it.teams?.any { it -> it.teamKey == item.teamKey } == true
                }
                    .joinToString(
                        separator = ", ",
                        transform = HydratedUserNameMapper.INSTANCE
                    )
                // The program name goes into programs, which the adapter appends after the
                // members. A team with no matching program gets an empty string, so only its
                // members show.
                DisplayTeam(item, teamMembers, programName?.programName ?: "")
            }
            binding.recyclerView
                .apply {
                    layoutManager = LinearLayoutManager(context)
                    // TeamSelectionLambda receives the fragment and also, through apply, the
                    // RecyclerView itself.
                    adapter = DrawerListAdapter(
                        Tab.TEAMS,
                        teams = teamList.sortedWith(TeamNameComparator<TeamsFragment2.DisplayTeam>()),
                        imageLoader = imageLoader,
                        onTeamClick = TeamSelectionLambda(this@TeamsFragment2, this)
                    )
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * One row of the teams list; members and programs arrive as ready-made display strings.
     */
    data class DisplayTeam constructor(
        val team: Team,
        val members: String,
        val programs: String
    )

    companion object {
        const val STATE_NONE = 0
    }
}
