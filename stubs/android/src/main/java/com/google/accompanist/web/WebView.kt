// Stand-in for the Compose WebView wrapper of Accompanist (com.google.accompanist:accompanist-webview),
// which the registry does not serve: only the members the app calls (app/chat/thread/MessageDetailKt
// htmlView and UriClickWebViewClient), drawn with a plain android.webkit.WebView.
package com.google.accompanist.web

import android.content.Context
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

sealed class WebContent {
    data class Data(
        val data: String,
        val baseUrl: String? = null,
        val encoding: String = "utf-8",
        val mimeType: String? = null,
        val historyUrl: String? = null
    ) : WebContent()
}

class WebViewState(webContent: WebContent) {
    var content: WebContent by mutableStateOf(webContent)
}

open class AccompanistWebViewClient : WebViewClient()

/**
 * captureBackPresses and navigator are accepted but unused, so Back never steps through the page's
 * history, as Accompanist's WebView does when captureBackPresses is set and the page can go back.
 */
@Composable
fun WebView(
    state: WebViewState,
    modifier: Modifier = Modifier,
    captureBackPresses: Boolean = true,
    navigator: Any? = null,
    onCreated: (WebView) -> Unit = {},
    onDispose: (WebView) -> Unit = {},
    client: AccompanistWebViewClient = remember { AccompanistWebViewClient() },
    chromeClient: WebChromeClient? = null,
    factory: ((Context) -> WebView)? = null
) {
    val content = state.content
    AndroidView(
        factory = { context ->
            (factory?.invoke(context) ?: WebView(context)).also {
                it.webViewClient = client
                chromeClient?.let { chrome -> it.webChromeClient = chrome }
                onCreated(it)
            }
        },
        modifier = modifier,
        onRelease = onDispose,
        update = { view ->
            if (content is WebContent.Data) {
                view.loadDataWithBaseURL(content.baseUrl, content.data, content.mimeType, content.encoding, content.historyUrl)
            }
        }
    )
}
