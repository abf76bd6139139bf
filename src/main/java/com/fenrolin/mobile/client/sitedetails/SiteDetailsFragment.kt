/*
 * Shows one site's details, chosen by the siteId and siteName navigation arguments. onCreate
 * starts collecting the site's social data into the view model and sets the title before any view
 * exists; onViewCreated binds the layout to the view model and redraws the logo and program links
 * whenever socialLinks changes. Clicking a program link logs an analytics event and asks the view
 * model to open its URL, and four action types each hide one social button.
 */
package com.fenrolin.mobile.client.sitedetails

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.binding.SiteDetailsBinding
import app.di.PageView
import app.di.UpcomingProgramView
import app.editevent.messages.OpenUrl
import app.editevent.messages.UiAction
import store.Key
import coil.ImageLoader
import coil.request.ImageRequest
import com.fenrolin.mobile.client.AnalyticsTracker
import com.fenrolin.mobile.data.model.ProgramLink
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import sitedetails.IntArgType as HideFacebookButton
import sitedetails.StringArgType as HideInstagramButton
import sitedetails.BoolArgType as HideTwitterButton
import sitedetails.LongArgType as HideYoutubeButton
import sitedetails.SiteDetailsFragmentArgs
import sitedetails.HiltFragmentBase as SiteDetailsFragmentBase

@AndroidEntryPoint
class SiteDetailsFragment : SiteDetailsFragmentBase<ViewBinding>() {
    @Inject
    lateinit var imageLoader: ImageLoader
    override val viewModel: SiteDetailsViewModel by viewModels()
    private val navArgs: SiteDetailsFragmentArgs by navArgs()
    /**
     * Created once per fragment, so it outlives each view; onViewCreated reassigns its listener
     * and the observer refills its items.
     */
    private val programLinksAdapter = ProgramLinkAdapter()

    override suspend fun handleUIAction(action: UiAction) {
        // The cast holds because inflateBinding always returns a SiteDetailsBinding.
        val binding = binding as SiteDetailsBinding
        // Each of the four aliased types hides its button; any other action goes to the base
        // class.
        when (action) {
            is HideTwitterButton -> binding.buttonTwitter.visibility = View.GONE
            is HideFacebookButton -> binding.buttonFacebook.visibility = View.GONE
            is HideYoutubeButton -> binding.buttonYoutube.visibility = View.GONE
            is HideInstagramButton -> binding.buttonInstagram.visibility = View.GONE
            else -> super.handleUIAction(action)
        }
    }

    override fun inflateBinding(): ViewBinding = SiteDetailsBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val siteId = navArgs.siteId
        try {
            val siteSocials = with(viewModel) {
                viewModel.siteRepo.observeSiteSocials()
                    .stream(Key.create(true, siteId)).handleErrors()
            }
            val isLoading = viewModel.isLoading
            // compareAndSet lets only the first emission, data or not, clear the loading flag;
            // later emissions skip it, and postValue works from any thread.
            val firstResponse = AtomicBoolean(false)
            siteSocials
                // Hide the loading indicator once the first response arrives
                .onEach { if (firstResponse.compareAndSet(false, true)) isLoading.postValue(false) }
                .mapNotNull { it.data }
                .onEach { viewModel.setSiteSocials(it) }
                .launchIn(lifecycleScope)
        } catch (e: Exception) {
            viewModel.handleApiException(e)
        }
        viewModel.dispatchUIAction(app.editevent.messages.SetTitle(navArgs.siteName))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding as SiteDetailsBinding

        // Ties data-binding updates to the view's lifecycle so they stop when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.siteDetails = viewModel

        programLinksAdapter.listener =
            object : ProgramLinkAdapter.OnProgramLinkClickListener {
                override fun onProgramLinkClicked(link: ProgramLink) {
                    AnalyticsTracker.trackAction(
                        UpcomingProgramView(link.programName),
                    )
                    viewModel.dispatchUIAction(OpenUrl(link.programUrl))
                }
            }

        binding.websiteView.text = navArgs.siteName
        binding.sectionList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = programLinksAdapter
        }

        // Each emission reloads the logo and replaces the whole list; an empty programLinks clears
        // it, and notifyDataSetChanged redraws every row.
        viewModel.socialLinks.observe(viewLifecycleOwner) { (socialLinks, programLinks) ->
            imageLoader.enqueue(
                ImageRequest.Builder(binding.logoView.context).data(socialLinks.logoUrl)
                    .target(binding.logoView).build(),
            )
            programLinksAdapter.items.let {
                it.clear()
                it.addAll(programLinks)
            }
            programLinksAdapter.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, so returning to this screen counts as another view.
        AnalyticsTracker.trackAction(PageView("Site Detail"))
    }
}
