/*
 * A compound toolbar view that inflates its layout into itself. It reads the start-button title
 * and three enable flags from XML attributes, then wires the save, cancel and delete buttons to an
 * optional ItemActionHandler. Callers set startAction, nameButtonAction and actionListener after
 * construction; while startAction is None, the save button does nothing. Titles, the start-button
 * tint and the content background can be changed later through setters.
 */
package com.fenrolin.mobile.client.util

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.common.ToolbarEvent
import androidx.databinding.DataBindingUtil
import app.binding.CreateEventFragmentBinding as IncludeLayoutToolbarBinding
import app.view.ItemActionHandler

class CustomLayoutToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    val binding: IncludeLayoutToolbarBinding
    var actionListener: ItemActionHandler? = null
    var enableStartButton = true
    var enableCloseButton = true
    var enableNameButton = true
    var startAction: ToolbarEvent = ToolbarEvent.None
    var nameButtonAction: ToolbarEvent = ToolbarEvent.None
    var startButton: Button? = null
    var container: ConstraintLayout? = null

    init {
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.include_layout_toolbar, this, true)
        // Both defStyleAttr and defStyleRes are 0, so values come only from the XML attributes and
        // the theme.
        val typedArray: TypedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.CustomLayoutToolbar, DEFAULT_STYLE, DEFAULT_STYLE)

        var title: String? = null
        try {

            title = typedArray.getString(R.styleable.CustomLayoutToolbar_clt_start_button_title)
            // getString returns null when the attribute is absent. The empty string leaves the
            // save button blank.
            if(title == null) title = ""

            // Each flag stays true when its attribute is missing.
            enableStartButton = typedArray.getBoolean(R.styleable.CustomLayoutToolbar_clt_enable_start_button, true)
            enableCloseButton = typedArray.getBoolean(R.styleable.CustomLayoutToolbar_clt_enable_close_button, true)
            enableNameButton = typedArray.getBoolean(R.styleable.CustomLayoutToolbar_clt_enable_name_button, true)

        } finally {
            // The TypedArray must be recycled, even if a read throws, and must not be used after
            // this.
            typedArray.recycle()
        }

        binding.saveButton.text = title
        // startAction defaults to None, so clicks are ignored until a caller sets a real event.
        // The event itself is passed to onAdd.
        binding.saveButton.setOnClickListener {
            if (startAction !is ToolbarEvent.None)
                actionListener?.onAdd(startAction)
        }

        binding.cancelEventButton.setOnClickListener {
            if (startAction !is ToolbarEvent.None)
                actionListener?.onClear()
        }
        binding.deleteButton.setOnClickListener {
            if (startAction !is ToolbarEvent.None)
                actionListener?.onRemove(nameButtonAction)
        }
        // startButton is the same view as saveButton, so setStartButtonTintColor and
        // setStartButtonTitle act on one button.
        this.startButton = binding.saveButton
        container = binding.contentLayout
        binding.deleteButton.setBackgroundColor(ContextCompat.getColor(context, R.color.black))
        // The enable flags are applied only here. Changing enableStartButton and the other flags
        // later does not change the buttons.
        binding.saveButton.isEnabled = enableStartButton
        binding.cancelEventButton.isEnabled = enableCloseButton
        binding.deleteButton.isEnabled = enableNameButton
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
    fun setNameButtonTitle(title : String){
        binding.deleteButton.text = title
    }

    fun setStartButtonTitle(title : String){
        binding.saveButton.text = title
    }
    /**
     * The resource id is resolved to a color through ContextCompat. If startButton is null,
     * nothing changes.
     */
    fun setStartButtonTintColor(@ColorRes color:Int){
        startButton?.setBackgroundColor(ContextCompat.getColor(context, color))
        invalidate()
    }
    fun setCancelButtonAction(startAction: ToolbarEvent) {
        // The cancel button action is not configurable; the argument is ignored.
    }

    /**
     * The Int? parameter means this does not override View.setBackgroundColor(Int). A call with a
     * non-null Int resolves to the View method and colors this frame, not the container.
     */
    fun setBackgroundColor(@ColorRes colorId: Int?){
        if (colorId != null) {
            // The early return happens only when the container exists. Otherwise the code falls
            // through to the theme path, which then also does nothing.
            container?.let{
                it.setBackgroundColor(ContextCompat.getColor(context, colorId))
                return
            }
        }
        // Fall back to the theme's surface color.
        var backgroundColor = 0
        val typedValue = TypedValue()
        // If colorSurface cannot be resolved, backgroundColor stays 0, which is a fully
        // transparent color.
        if (context.theme.resolveAttribute(R.attr.colorSurface, typedValue, true))
            backgroundColor = typedValue.data
        container?.setBackgroundColor(backgroundColor)
    }


}
