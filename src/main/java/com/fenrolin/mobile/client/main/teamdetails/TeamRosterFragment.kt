/*
 * Shows a team's roster users, read from the fragment arguments, in a vertical list sorted by name
 * without regard to case. The view binding exists only between onCreateView and onDestroyView.
 * onViewCreated builds the adapter from the sorted users and the injected image loader. A tap on a
 * row goes to whatever selection listener the host has set, with 1 as the second argument.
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
import java.util.Comparator
import javax.inject.Inject
import coil.ImageLoader
import timber.log.Timber
import teamdetail.state.RosterAdapter
import teamdetail.state.RosterUserSelectionListener
import teamdetail.state.TeamRosterBaseFragment

@AndroidEntryPoint
class TeamRosterFragment : TeamRosterBaseFragment() {
    @Inject
    lateinit var imageLoader: ImageLoader

    var userSelectionListener: RosterUserSelectionListener? = null
    private var _binding: RosterUsersBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = RosterUsersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to an empty list when there are no arguments or no array under rosterUsers.
        val data =
            arguments?.getParcelableArray("rosterUsers")?.toMutableList() as? MutableList<RosterUser> ?: emptyList()
        val sortedData = data.sortedWith(RosterNameComparator())
        with(binding.rosterList) {
            layoutManager = LinearLayoutManager(context)
            adapter = RosterAdapter(
                users = sortedData,
                imageLoader = imageLoader,
                onUserClick = {
                    userSelectionListener?.onRosterUserSelected(
                        it,
                        1
                    ) ?: Timber.e("Click listener is null for TeamRosterFragment")
                }
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    // Orders roster users by name, ignoring case
    class RosterNameComparator<T> : Comparator<T> {
        /**
         * Lowercases both names first, so alice sorts before Bob.
         */
        override fun compare(lhs: T, rhs: T): Int {
            return compareValues(
                (lhs as RosterUser).name.lowercase(),
                (rhs as RosterUser).name.lowercase()
            )
        }
    }
}
