/*
 * Shows and hides a full-screen overlay that hosts Compose content inside a container. attach
 * hides the container's other children from accessibility. It then reuses or creates the host,
 * inset by the system bars and inserted before the debugger view, and returns its ComposeView for
 * the caller to fill. detach clears and removes the host and makes the other children accessible
 * again. The companion helper changes every child except the overlay and debugger.
 */
package com.seldevel.ui.presentation

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.seldevel.R
import app.seldevel.internal.ComposeHostView
import render.RenderContext
import di.scope.DependencyScope

class OverlayViewPresenter(
    scope: DependencyScope,
    renderContext: RenderContext
) : ViewPresenter(scope, renderContext) {

    /**
     * If no overlay is found, nothing is removed, but accessibility on the other children is still
     * restored.
     */
    override fun detach(container: ViewGroup) {
        container.findViewById<ComposeHostView>(R.id.seldevel_overlay_view)?.let {
            // clear out the hosted Compose content
            it.composeView.setContent {}
            it.isGone = true

            container.removeView(it)
        }

        setChildrenImportantForAccessibility(container, View.IMPORTANT_FOR_ACCESSIBILITY_YES)
    }

    override fun attach(container: ViewGroup, activity: Activity): ComposeView {
        setChildrenImportantForAccessibility(container, View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)

        // this is the view we will attach the hosted Compose UI
        val overlayView = container
            .findViewById<View>(R.id.seldevel_overlay_view)
            ?.let { it as ComposeHostView } // if we've already added the view
            ?: ComposeHostView(activity).apply {
                id = R.id.seldevel_overlay_view

                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                ).also {
                    // Margins are set only when the host is created. If the container is not
                    // attached, the root insets are null and no margins are applied. A reused host
                    // keeps its old margins.
                    ViewCompat.getRootWindowInsets(container)?.also { windowInsets ->
                        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                        it.setMargins(insets.left, insets.top, insets.right, insets.bottom)
                    }
                }

                // attach immediately before debug overlay (if present)
                container.findViewById<View>(R.id.seldevel_debugger_view)?.also {
                    // Inserting at the debugger's index moves the debugger one position later, so
                    // it is drawn above the overlay.
                    container.addView(this, container.indexOfChild(it))
                } ?: container.addView(this)
            }

        // reset visibility in case we are re-using it
        overlayView.isVisible = true

        // The caller sets content on this ComposeView, and detach later empties it.
        return overlayView.composeView
    }

    companion object {
        fun setChildrenImportantForAccessibility(view: ViewGroup, importantForAccessibility: Int) {
            for (child in view.children) {
                // The overlay and debugger are skipped so they stay reachable by accessibility
                // services while the rest is hidden.
                if (child.id != R.id.seldevel_overlay_view && child.id != R.id.seldevel_debugger_view) {
                    child.importantForAccessibility = importantForAccessibility
                }
            }
        }
    }
}
