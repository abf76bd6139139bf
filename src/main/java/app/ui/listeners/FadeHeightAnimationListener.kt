package app.ui.listeners

import android.animation.ValueAnimator
import com.fenrolin.mobile.client.schedule.ScheduleFragment

/**
 * Alpha fade + schedule calendar height animation update listener; the behaviour is selected by a
 * kind flag.
 *
 * @property kind 0 = ViewTarget fade (view.alpha), else = schedule calendar height animation.
 */
class FadeHeightAnimationListener(val kind: Int, val target: Any) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val vt = target as ViewTarget
                val animatedValue = animation.animatedValue as Float
                // View.alpha takes the 0..1 fraction directly, so no scaling is needed.
                vt.view.alpha = animatedValue
            }

            else -> {
                val fragment = target as ScheduleFragment
                val view = fragment.calendarView
                val layoutParams = view.layoutParams
                // The animator must produce Int pixel heights. A Float value would throw here.
                layoutParams.height = animation.animatedValue as Int
                // Reassigning the params makes the view re-layout with the new height.
                view.layoutParams = layoutParams
            }
        }
    }
}
