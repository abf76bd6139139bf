/*
 * Shows the drawer's member list. The view is built by hand into a RecyclerBinding held in
 * binding, which onViewCreated relies on. It observes mainViewModel.menuData for the view's
 * lifetime. Each emission removes repeated user IDs and merges users who share a name and type
 * into one SanitizedMenuUser with all their keys. It then installs a new DrawerListAdapter using
 * the injected imageLoader.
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
import androidx.viewbinding.ViewBindings
import app.binding.RecyclerBinding
import coil.ImageLoader
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.main.MainViewModel
import com.fenrolin.mobile.data.model.SanitizedMenuUser
import com.fenrolin.mobile.data.model.Tab
import javax.inject.Inject

class MembersFragment : PlayersFragmentBase() {
    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    var binding: RecyclerBinding? = null

    @JvmField
    var actionHandler: RosterSelectionListener? = null

    /**
     * Must be injected before menuData first emits; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var imageLoader: ImageLoader

    private val mainViewModel: MainViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_members, container, false)
        val memberList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.member_list)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.member_list)
            )
        val root = view as ConstraintLayout
        this.binding = RecyclerBinding(root, memberList)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Example: A(id 1, "Ann", T), B(id 1), C(id 2, "Ann", T), D(id 3, "Bo", T). distinctBy
        // keeps the first id-1 entry, A, and drops B. Grouping gives Ann with A's avatar and keys
        // [A, C], then Bo with [D], in first-seen order. A null members list yields an empty
        // adapter.
        mainViewModel.menuData.observe(viewLifecycleOwner) { menuData ->
            // Users sharing a name and type are shown as one entry holding all their keys
            val members = menuData.members.orEmpty().distinctBy { it.baseUser.userKey.userId }
                .groupBy { Pair(it.baseUser.fullName, it.baseUser.userType) }
                .map { (_, groupedMembers) ->
                    SanitizedMenuUser(
                        groupedMembers.first().baseUser.fullName,
                        groupedMembers.first().baseUser.userType,
                        groupedMembers.first().baseUser.avatarUrl,
                        groupedMembers.map { user -> user.baseUser.userKey }
                    )
                }
            println(members)
            // binding is set in onCreateView, which runs before onViewCreated, so the non-null
            // assertion holds while this observer is active.
            binding!!.list.apply {
                layoutManager = LinearLayoutManager(context)
                // Each emission replaces both the layout manager and the adapter instead of
                // updating the existing adapter's data.
                adapter = DrawerListAdapter(
                    Tab.MEMBERS,
                    members,
                    imageLoader = imageLoader,
                    onMembersFilter = PlayersSelectionLambda(this@MembersFragment)
                )
            }
        }
    }
}
