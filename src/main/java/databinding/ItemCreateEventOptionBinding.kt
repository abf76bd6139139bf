/*
 * Binds a row that is already inflated: bind looks up the icon, title, value, right-hand value and
 * two click areas by id, and getRoot hands back the bound view.
 */
package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.fenrolin.mobile.client.R

/** Written from its callers (WidgetCreateEventField, ViewExtensionsKt): the views of item_create_event_option. */
class ItemCreateEventOptionBinding(
    private val rootView: View,
    @JvmField val imgIcon: ImageView,
    @JvmField val tvTitle: TextView,
    @JvmField val tvValue: TextView,
    @JvmField val tvRightValue: TextView,
    @JvmField val firstClickTarget: View,
    @JvmField val secondClickTarget: View
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Each lookup is forced with !!, so a view missing any of the six ids throws here.
         * JvmStatic lets Java call bind on the class.
         */
        @JvmStatic
        fun bind(view: View) = ItemCreateEventOptionBinding(view, view.findViewById<ImageView>(R.id.img_icon)!!,
            view.findViewById<TextView>(R.id.tv_title)!!, view.findViewById<TextView>(R.id.tv_value)!!, view.findViewById<TextView>(R.id.tv_right_value)!!,
            view.findViewById<View>(R.id.first_click_target)!!, view.findViewById<View>(R.id.second_click_target)!!)
    }
}
