/*
 * Shows a team's staff users from the fragment arguments in a vertical list, in the order the
 * array holds them. The binding exists only between onCreateView and onDestroyView. A tap on a row
 * goes to the host's selection listener with 2 as the second argument.
 */
package com.fenrolin.mobile.client.main.teamdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrolin.mobile.data.entity.RosterUser
import dagger.hilt.android.AndroidEntryPoint
import app.binding.RosterUsersBinding
import javax.inject.Inject
import coil.ImageLoader
import teamdetail.state.RosterUserSelectionListener
import teamdetail.state.SimpleRosterAdapter
import teamdetail.state.TeamStaffBaseFragment

@AndroidEntryPoint
class TeamStaffFragment : TeamStaffBaseFragment() {
    @Inject
    lateinit var imageLoader: ImageLoader

    var userSelectionListener: RosterUserSelectionListener? = null
    private var _binding: RosterUsersBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = RosterUsersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Yields an empty list when the arguments or the rosterUsers array are missing; unlike the
        // roster screen, nothing is sorted here.
        val data = arguments?.getParcelableArray("rosterUsers")?.toList() as? List<RosterUser> ?: emptyList()
        with(binding.rosterList) {
            layoutManager = LinearLayoutManager(context)
            adapter = SimpleRosterAdapter(
                users = data,
                imageLoader = imageLoader,
                onItemClick = {
                    userSelectionListener?.onRosterUserSelected(it, 2)
                }
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
