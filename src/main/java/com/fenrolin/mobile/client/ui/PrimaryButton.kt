/*
 * A button wrapper whose look is chosen from XML attributes: active, secondary and cancel, plus
 * optional text and a start drawable. The style helpers run in a fixed order, and each one only
 * ever applies its own look. When several flags are set, the last one to run decides the
 * background. Clicks on the inner button are forwarded to clickListener, with this wrapper as the
 * clicked view.
 */
package com.fenrolin.mobile.client.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.fenrolin.mobile.client.R

class PrimaryButton(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private var secondary: Boolean = false
    private var cancel: Boolean = false
    private var active: Boolean = true
    private val button: AppCompatButton

    init {
        View.inflate(context, R.layout.primary_button, this)

        val layout: ConstraintLayout = findViewById<ConstraintLayout>(R.id.primary_button_layout)!!
        val button: AppCompatButton = findViewById<AppCompatButton>(R.id.primary_button)!!
        this.button = button

        // Attribute indices within R.styleable.PrimaryButton.
        val a = context.obtainStyledAttributes(attrs, R.styleable.PrimaryButton)
        val imageRes = a.getDrawable(3)
        val text = a.getString(4)
        button.text = text ?: ""

        // The order matters. With active=false and cancel=true, the disabled background is applied
        // first and then replaced by the cancel background, while the button stays disabled.
        setActive(a.getBoolean(2, true))
        setSecondary(a.getBoolean(1, false))
        setCancel(a.getBoolean(0, false))
        a.recycle()

        // The primary background is used only when no other style was chosen, so it never
        // overwrites secondary, cancel or disabled.
        if (active && !secondary && !cancel) {
            setPrimaryBackground(true);
        }

        if (imageRes != null) {
            // The drawable goes on the start side at its intrinsic size.
            button.setCompoundDrawablesWithIntrinsicBounds(imageRes, null, null, null)
        }

        button.setOnClickListener {
            // Read at click time, so a listener assigned after construction still receives clicks.
            clickListener?.onClick(this)
        }
    }

    var clickListener: OnClickListener? = null

    /**
     * Passing false changes nothing, so none of these helpers can undo a style applied earlier.
     */
    private fun setCancelBackground(isCancel: Boolean) {
        if (isCancel) {
            button.background = ContextCompat.getDrawable(context, R.drawable.cancel_button_background)
            button.setTextColor(ContextCompat.getColor(context, R.color.button_cancel))
        }
    }

    private fun setButtonIsActive(isActive: Boolean) {
        if (!isActive) {
            button.background = ContextCompat.getDrawable(context, R.drawable.disabled_button_background)
            button.setTextColor(ContextCompat.getColor(context, R.color.white))
        }
    }

    private fun setPrimaryBackground(isPrimary: Boolean) {
        if (isPrimary) {
            button.background = ContextCompat.getDrawable(context, R.drawable.primary_button_background)
            button.setTextColor(ContextCompat.getColor(context, R.color.white))
        }
    }

    private fun setSecondaryBackground(isSecondary: Boolean) {
        if (isSecondary) {
            button.background = ContextCompat.getDrawable(context, R.drawable.secondary_button_background)
            button.setTextColor(ContextCompat.getColor(context, R.color.colorTint))
        }
    }

    /**
     * Disabling also blocks the inner button's clicks, so clickListener is not called.
     */
    private fun setActive(isActive: Boolean) {
        setButtonIsActive(isActive)
        button.isEnabled = isActive
        this@PrimaryButton.active = isActive
    }

    private fun setCancel(isCancel: Boolean) {
        setCancelBackground(isCancel)
        this@PrimaryButton.cancel = isCancel
    }

    private fun setSecondary(isSecondary: Boolean) {
        setSecondaryBackground(isSecondary)
        this@PrimaryButton.secondary = isSecondary
    }

    /**
     * Trims surrounding whitespace, so "  Save " comes back as "Save".
     */
    fun getPrimaryButtonText(): String = button.text.toString().trim()

    fun setPrimaryButtonText(resId: Int) {
        button.text = context.getString(resId)
    }

    fun setPrimaryButtonText(text: String?) {
        // Null becomes an empty label.
        button.text = text ?: ""
    }
}
