/*
 * Shows a tournament's description HTML, taken from the navigation argument, in a WebView.
 * onViewCreated binds the view model and then calls initView. initView loads the HTML and installs
 * a client that hands link navigations to an external viewer through ACTION_VIEW. The WebView is
 * destroyed together with the view, and each resume logs a page-view analytics event.
 */
package com.fenrolin.mobile.client.tournaments.about

import app.di.PageView
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.fenrolin.mobile.client.AnalyticsTracker
import com.fenrolin.mobile.common.BaseViewModel
import app.binding.WebViewBinding
import tournamentabout.BaseBindingFragment
import tournamentabout.DescriptionText

class TournamentAboutFragment : BaseBindingFragment() {

    private val args by navArgs<DescriptionText>()
    override val viewModel: TournamentAboutViewModel by viewModels()

    override fun inflateBinding(): ViewBinding {
        val binding = WebViewBinding.inflate(layoutInflater)
        return binding
    }

    override fun initView() {
        val input = args
        val binding = binding as WebViewBinding
        // The text is rendered directly as the page's HTML, with no base URL.
        binding.webView.loadData(input.text, "text/html", "UTF-8");
        binding.webView.webViewClient = (object : WebViewClient() {
            // Links are opened outside of the web view
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // If the request or its URL is null, nothing is launched.
                request?.url?.run {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = this
                    startActivity(intent)
                }
                // Returning true in every case stops the WebView from navigating by itself.
                return true
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding as WebViewBinding
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        initView()
        initSubscription()
    }

    override fun onDestroyView() {
        (binding as WebViewBinding).webView.run {
            // Destroyed before super so the binding is still available to reach the WebView.
            destroy()
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs another view.
        AnalyticsTracker.trackAction(PageView("Tournament Detail"))
    }
}
