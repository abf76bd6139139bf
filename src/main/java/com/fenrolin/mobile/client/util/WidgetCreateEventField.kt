/*
 * A compound row view that inflates an option item into itself, showing a title, an icon, a value
 * and an optional right-side extra value. Each setter writes straight into the binding.
 * hasExtraValue alone controls whether the extra value is shown.
 */
package com.fenrolin.mobile.client.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.fenrolin.mobile.client.R
import databinding.ItemCreateEventOptionBinding
import androidx.core.view.isVisible

class WidgetCreateEventField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    val binding: ItemCreateEventOptionBinding

    init {
        // The view is inflated without attaching, added by hand, then bound to that same view.
        val view = LayoutInflater.from(context).inflate(R.layout.item_create_event_option, this, false)
        addView(view)
        binding = ItemCreateEventOptionBinding.bind(view)
    }

    /**
     * The initial false does not run the setter. The layout's own visibility holds until the first
     * assignment.
     */
    var hasExtraValue = false
        set(value) {
            field = value
            binding.tvRightValue.isVisible = hasExtraValue
        }

    fun setOptionTitle(title: String?) {
        binding.tvTitle.text = title
    }

    /**
     * A null id leaves the title unchanged, while the String overload with null clears it.
     */
    fun setOptionTitle(@StringRes title: Int?) {
        title?.let {
            binding.tvTitle.text = context.getString(it)
        }
    }

    /**
     * A null id leaves the current icon in place.
     */
    fun setIconSrc(@DrawableRes icon: Int?) {
        icon?.let {
            binding.imgIcon.setImageResource(it)
        }
    }

    fun setIconSrc(icon: Drawable) {
        binding.imgIcon.setImageDrawable(icon)
    }

    fun setValue(text: String?) {
        binding.tvValue.text = text
    }

    /**
     * Setting the text does not make it visible; hasExtraValue must be true for it to show.
     */
    fun setExtraValue(text: String?) {
        binding.tvRightValue.text = text
    }
}
