/*
 * Displays one player passed as a navigation argument. The profile header binding is inflated in
 * onCreateView and then filled in onViewCreated with the player's name, role, position, member id
 * and avatar. The avatar loads its URL through the injected image loader when isNotPlaceholderKey
 * accepts it, and otherwise draws the player's initials.
 */
package com.fenrolin.mobile.client.main.teamdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.binding.ProfileHeaderBinding2
import javax.inject.Inject
import strings.initials
import strings.isNotPlaceholderKey
import teamdetail.state.PlayerDetailBaseFragment
import teamdetail.state.PlayerDetailFragmentArgs

class PlayerDetailFragment : PlayerDetailBaseFragment() {
    @Inject
    lateinit var imageLoader: coil.ImageLoader
    private var binding: ProfileHeaderBinding2? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ProfileHeaderBinding2.inflate(inflater, container, false)
        this.binding = binding

        return binding.root
    }

    /**
     * Holds the PlayerDetailFragmentArgs delegate, and the player is read from it lazily on first
     * access.
     */
    private val viewModel: PlayerDetailFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val player = viewModel.player
        val teamDetail = player

        // The binding is non-null here because onCreateView has already set it, and the role fills
        // both nameText and statusText.
        binding!!.apply {
            rankText.text = teamDetail.name
            nameText.text = teamDetail.role
            statusText.text = teamDetail.role
            pointsText.text = teamDetail.position
            teamText.text = teamDetail.memberId

            // avatar
            val avatarUrl = teamDetail.avatarUrl.orEmpty()
            if (isNotPlaceholderKey(avatarUrl)) {
                avatar.loadUrlOrInitials(avatarUrl, imageLoader, null)
            } else {
                avatar.setInitials(player.name.initials)
            }
        }
    }

}
