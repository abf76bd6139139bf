/*
 * Shows the details of one announcement thread in a Compose screen. When the view is created, it
 * records an analytics screen action and starts two loads keyed by the navigation arguments. One
 * load is for the thread's last message and one is for its messages. It then hands the view model
 * to the composable screen inside the app theme. The layout's root must be a ComposeView, which
 * serves as both the binding's root and its content.
 */
package com.fenrolin.mobile.client.chat.announcement

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.announcement.AnnouncementDetailsFragmentArgs
import announcement.AnnouncementDetailsScreen
import app.announcement.ChatMessagesLoader
import app.announcement.HiltBindingFragment
import app.announcement.LastMessageLoader
import com.fenrolin.mobile.client.AnalyticsTracker
import com.fenrolin.mobile.client.R
import databinding.FragmentAnnouncementDetailsBinding
import kotlinx.coroutines.launch
import screens.AnalyticsScreen
import app.theme.ThemedSurface

class AnnouncementDetailsFragment : HiltBindingFragment<AnnouncementDetailsViewModel>() {

    override fun inflateBinding(): FragmentAnnouncementDetailsBinding {
        // Inflating with a null parent gives a detached root, and the cast on the next line throws
        // if the layout root is not a ComposeView.
        val view = layoutInflater.inflate(R.layout.fragment_announcement_details, null, false)
            ?: throw NullPointerException("rootView")
        val composeView = view as ComposeView
        return FragmentAnnouncementDetailsBinding(composeView, composeView)
    }

    private val navArgs: AnnouncementDetailsFragmentArgs by navArgs()

    override val viewModel: AnnouncementDetailsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker.trackAction(AnalyticsScreen.ANNOUNCEMENT_DETAILS)
        viewModel.run {
            val params = navArgs
            val threadKey = params.primaryKey
            val chatThreadKey = params.chatThreadKey
            // Both loads run in viewModelScope, so they are cancelled when the view model is
            // cleared rather than when the fragment's view is destroyed.
            viewModelScope.launch(
                block = LastMessageLoader(
                    this@run,
                    params.chatThreadKey,
                ),
            )
            viewModelScope.launch(
                block = ChatMessagesLoader(
                    this@run,
                    chatThreadKey,
                    threadKey,
                ),
            )

            (binding as FragmentAnnouncementDetailsBinding).content.setContent {
                ThemedSurface {

                    AnnouncementDetailsScreen(viewModel)
                }
            }
        }
    }

}
