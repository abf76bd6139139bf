package app.ui.listeners

import android.view.View

/**
 * Written from its callers (ValueAnimationListener kind 1, FadeHeightAnimationListener kind 0): the
 * view an animation scales or fades.
 */
class ViewTarget(val view: View)
