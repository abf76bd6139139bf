package app.ui.animation

import android.animation.ValueAnimator
import app.ui.listeners.ViewTarget
import com.fenrolin.mobile.client.schedule.ScheduleFragment

/**
 * Animation update listener shared by several targets; the behaviour is selected by a kind flag.
 *
 * @property kind 0 = chat fade (alphaView.alpha and alphaValue), 1 = ViewTarget scale animation,
 * else = schedule calendar height animation.
 */
class ValueAnimationListener(val kind: Int, val target: Any) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val chat = target as ChatOptionsAdapter
                // The animator must produce Float values, or this cast throws a
                // ClassCastException.
                val animatedValue = animation.animatedValue as Float
                // alphaView.alpha takes an Int from 0 to 255, so the 0..1 fraction is scaled and
                // truncated. For example, 0.5 becomes 127.
                chat.alphaView.alpha = (animatedValue * 255).toInt()
                chat.alphaValue = animatedValue
            }

            1 -> {
                val vt = target as ViewTarget
                val animatedValue = animation.animatedValue as Float
                val view = vt.view
                view.scaleX = animatedValue
                view.scaleY = animatedValue
            }

            else -> {
                val fragment = target as ScheduleFragment
                val view = fragment.calendarView
                val layoutParams = view.layoutParams
                // This branch needs an Int-valued animator. A Float value would throw here.
                layoutParams.height = animation.animatedValue as Int
                // Assigning the params back makes the view request a new layout, so the new height
                // is applied.
                view.layoutParams = layoutParams
            }
        }
    }
}
