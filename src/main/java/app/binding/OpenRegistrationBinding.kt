/*
 * Binds a program-registration screen: the progress bar follows the view model's loadingState
 * LiveData, and the title shows the view model's site name. executeBindings works from the bits in
 * mDirtyFlags: 1 for a loading change reported through onFieldChange, 2 for a new view model, 4
 * for a full rebind. The back icon's tap reaches onClick through mCallback3, which dispatches
 * PopBackStackAction to the view model.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.adapters.TextViewBindingAdapter as TextBindingAdapters
import app.binding.callback.ClickCallback
import app.main.PopBackStackAction
import androidx.core.view.isVisible
import com.fenrolin.mobile.client.R.id as ResourceIds
import com.fenrolin.mobile.client.openregistration.ProgramRegistrationViewModel

class OpenRegistrationBinding : ProgramRegistrationBinding, ClickCallback.ClickHandler {

    // 1: viewModel.loadingState, 2: viewModel, 4: full rebind
    var mDirtyFlags: Long = -1
    val mCallback3: ClickCallback

    public override fun executeBindings() {
        var loadingBoolean = false
        var siteName: String? = null
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel: ProgramRegistrationViewModel? = viewModel
        // 7 covers all bits. safeUnbox turns a null value, or a missing view model, into false,
        // which hides the progress bar.
        if (dirtyFlags and 7L != 0L) {
            val loadingState = viewModel?.loadingState
            // Slot 0 is re-pointed at the current view model's loadingState on every such pass.
            updateLiveDataRegistration(0, loadingState)
            loadingBoolean = ViewDataBinding.safeUnbox(loadingState?.value)
            // 6 is bits 2 and 4. The site is not observed, so a loading change alone (bit 1)
            // leaves the title as it was.
            if (dirtyFlags and 6L != 0L) {
                val site = viewModel?.site
                if (site != null) {
                    siteName = site.siteName
                }
            }
        }
        // The listener object is fixed, so it is attached only on a full rebind.
        if (dirtyFlags and 4L != 0L) {
            icon.setOnClickListener(this.mCallback3)
        }
        if (dirtyFlags and 7L != 0L) {
            progressBar.isVisible = loadingBoolean
        }
        if (dirtyFlags and 6L != 0L) {
            TextBindingAdapters.setText(title, siteName)
        }
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 4 }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (mDirtyFlags != 0L) return true }
        return false
    }

    /**
     * Only field id 0 on slot 0, the loading LiveData, marks bit 1.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return if (10 == variableId) {
            setViewModel(variable as ProgramRegistrationViewModel?)
            true
        } else false
    }

    /**
     * Marks bit 2, which refreshes both the loading registration and the title.
     */
    override fun setViewModel(viewModel: ProgramRegistrationViewModel?) {
        this.viewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 2L }
        notifyPropertyChanged(10)
        requestRebind()
    }

    /**
     * A single callback uses this handler, so sourceId is not checked. A tap with no view model
     * does nothing.
     */
    override fun onClick(sourceId: Int) {
        val vm = viewModel
        vm?.run {
            dispatchUIAction(PopBackStackAction)
        }
    }

    companion object {
        val sViewsWithIds: SparseIntArray

        /**
         * These three views have no expressions but get slots 4 to 6; only slot 6, the
         * RecyclerView, is kept by the superclass.
         */
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(ResourceIds.top_layout, 4)
            sViewsWithIds.put(ResourceIds.event_name, 5)
            sViewsWithIds.put(ResourceIds.rv_open_registration, 6)
        }
    }

    /**
     * Seven slots, 0 to 6, are collected from the layout.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds)
    )

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent,
        root,
        bindings[3] as ImageView,
        bindings[1] as ProgressBar,
        bindings[6] as RecyclerView,
        bindings[2] as TextView
    ) {
        // Tags used by mapBindings are cleared once the views are captured.
        icon.tag = null
        progressBar.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        title.tag = null
        // Storing the binding under the dataBinding tag lets the library find it again from the
        // root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // The callback must exist before invalidateAll, because the first full pass attaches it.
        mCallback3 = ClickCallback(this, 1)
        invalidateAll()
    }
}
