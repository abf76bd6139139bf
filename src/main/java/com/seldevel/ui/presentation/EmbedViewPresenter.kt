package com.seldevel.ui.presentation

import android.app.Activity
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import content.ContentLoaded
import content.ContentSource
import render.RenderContext
import di.scope.DependencyScope

/**
 * Never hosts content: attach always returns null, so callers get no ComposeView from this
 * presenter.
 */
class EmbedViewPresenter(
    scope: DependencyScope,
    renderContext: RenderContext,
    val contentSource: ContentSource,
) : ViewPresenter(scope, renderContext) {

    override fun attach(container: ViewGroup, activity: Activity): ComposeView? {
        val state = contentSource.stateFor(model)
        if (state is ContentLoaded) {
            // loaded content is not hosted in a ComposeView here
        }

        return null
    }

    /**
     * Removes nothing from the container, so detach leaves the container's children as they are.
     */
    override fun detach(container: ViewGroup) {
        // only loaded content is looked at, nothing is removed
        contentSource.stateFor(model) as? ContentLoaded
    }
}
