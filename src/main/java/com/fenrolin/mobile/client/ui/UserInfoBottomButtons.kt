/*
 * Lays out a manage-pay button, a logout button and a spacer inside a LinearLayout, using a
 * horizontal row when they fit and a vertical stack when they don't. Button clicks are forwarded
 * to nullable lambdas that callers set after construction, so a click before a listener is set
 * does nothing. onMeasure picks the orientation from the children's measured widths.
 */
package com.fenrolin.mobile.client.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.fenrolin.mobile.client.R

class UserInfoBottomButtons @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val userLayoutContainer: LinearLayout
    private val managePayButton: PrimaryButton
    private val logoutButton: PrimaryButton
    private val buttonSpacer: FrameLayout
    private var logoutClickListener: (() -> Unit)? = null
    var managePayClickListener: (() -> Unit)? = null

    init {
        val view = inflate(context, R.layout.view_user_info_bottom_buttons, this)
        userLayoutContainer = view.findViewById<LinearLayout>(R.id.user_layout_container)!!
        managePayButton = view.findViewById<PrimaryButton>(R.id.button_manage_pay)!!
        logoutButton = view.findViewById<PrimaryButton>(R.id.button_logout)!!
        buttonSpacer = view.findViewById<FrameLayout>(R.id.user_layout_button_spacer)!!

        // The forwarders read the field at click time, so a listener set later still takes effect.
        managePayButton.clickListener = OnClickListener {
            managePayClickListener?.invoke()
        }
        logoutButton.clickListener = OnClickListener {
            logoutClickListener?.invoke()
        }
    }

    fun setOnClickListenerManagePay(listener: (() -> Unit)?) {
        managePayClickListener = listener
    }

    fun setOnClickListenerLogout(listener: (() -> Unit)?) {
        logoutClickListener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // This first pass gives the container the measured width that the fit test below compares
        // against.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // Children are measured against this view's own specs, so their widths do not depend on
        // the container's current orientation and the choice stays stable between passes.
        measureChild(managePayButton, widthMeasureSpec, heightMeasureSpec)
        measureChild(logoutButton, widthMeasureSpec, heightMeasureSpec)
        measureChild(buttonSpacer, widthMeasureSpec, heightMeasureSpec)

        userLayoutContainer.apply {
            val userLayoutContainerWidth = measuredWidth
            val userLayoutContainerPaddingWidth = paddingLeft + paddingRight

            val managePayButtonWidth = managePayButton.measuredWidth
            val logoutButtonWidth = logoutButton.measuredWidth
            // For example, a 360 px container with 32 px of padding, a 16 px spacer and buttons of
            // 160 and 180 px needs 388 px, so the buttons stack.
            val buttonSpacerWidth = buttonSpacer.measuredWidth

            // Stack the buttons when they don't fit side by side
            if ((userLayoutContainerPaddingWidth + buttonSpacerWidth + managePayButtonWidth + logoutButtonWidth) > userLayoutContainerWidth) {
                if (orientation != LinearLayout.VERTICAL) {
                    orientation = LinearLayout.VERTICAL
                    // A second full measure runs only when the orientation changes, because the
                    // container was measured with the old one; an unchanged orientation keeps the
                    // first pass.
                    super@UserInfoBottomButtons.onMeasure(widthMeasureSpec, heightMeasureSpec)
                }
            } else {
                if (orientation != LinearLayout.HORIZONTAL) {
                    orientation = LinearLayout.HORIZONTAL
                    val childrenHeight = logoutButton.measuredHeight + managePayButton.measuredHeight + buttonSpacer.measuredHeight
                    val heightWithPadding = this.paddingTop + childrenHeight + this.paddingBottom
                    super@UserInfoBottomButtons.onMeasure(widthMeasureSpec, heightMeasureSpec)
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
