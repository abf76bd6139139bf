/*
 * Binds a tournament details header to a TournamentDetailsViewModel. It fills two text views, a
 * tinted status text and a progress bar from the view model's details and loading values. p turns
 * a change in slot 0 into bit 1 and a change in slot 1 into bit 2. Bit 4 marks a new view model
 * and bit 8 a full rebind. executeBindings then refreshes only the views that depend on the bits
 * set. A tap on the logo reaches onClick through mCallback4, which dispatches
 * TournamentDetailsAction.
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
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import app.adapter.TextBindingAdapters
import app.click.ClickCallback
import app.main.TournamentDetailsAction
import app.view.setHtmlText
import app.view.setTintFromAttr
import app.view.setVisibleOrGone
import com.fenrolin.mobile.client.R.id as ResourceIds
import com.fenrolin.mobile.client.tournaments.TournamentDetailsViewModel
import com.fenrolin.mobile.client.tournaments.model.TournamentDetailUIModel
import com.ventura.bracketslib.R.id as BracketsViewIds

class TournamentDetailsBinding4 : TournamentDetailsBinding3, ClickCallback.ClickHandler {

    // 1: viewModel.details, 2: viewModel.loading, 4: viewModel, 8: full rebind
    var mDirtyFlags: Long = -1
    val mCallback4: ClickCallback

    public override fun executeBindings() {
        var date: String? = null
        var title: String? = null
        var color = 0
        var eventType = 0
        var loading = false
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel: TournamentDetailsViewModel? = viewModel
        // 15 covers every bit. 13 is bits 1, 4 and 8, the details path. 14 is bits 2, 4 and 8, the
        // loading path. A loading change alone (bit 2) therefore skips the text updates.
        if (dirtyFlags and 15L != 0L) {
            if (dirtyFlags and 13L != 0L) {
                val details = viewModel?.details
                w(details)
                val latestModel: TournamentDetailUIModel? = details?.get()
                // Without a model, the text values stay null and color and eventType stay 0, and
                // those defaults are still applied below.
                if (latestModel != null) {
                    color = latestModel.typeColor
                    date = latestModel.date
                    title = latestModel.title
                    eventType = latestModel.eventType
                }
            }
            if (dirtyFlags and 14L != 0L) {
                val loadingState = viewModel?.loading
                // Slot 1 is re-pointed at the current view model's loading LiveData. safeUnbox
                // maps a null value to false.
                updateLiveDataRegistration(1, loadingState)
                loading = ViewDataBinding.safeUnbox(loadingState?.value)
            }
        }
        if (dirtyFlags and 8L != 0L) {
            // The listener object is fixed, so it is attached only on a full rebind.
            logoImage.setOnClickListener(this.mCallback4)
        }
        if (dirtyFlags and 13L != 0L) {
            // titleText receives the date and subtitleText receives the title.
            TextBindingAdapters.setText(titleText, date)
            TextBindingAdapters.setText(subtitleText, title)
            // The status view takes both the type color and the event type, so both are refreshed
            // together on the details path.
            statusText.setTintFromAttr(color)
            statusText.setHtmlText(eventType, null)
        }
        if (dirtyFlags and 14L != 0L) {
            progressBar.setVisibleOrGone(loading)
        }
    }

    override fun invalidateAll() {
        // Replaces pending bits with 8 alone, which all three masks include.
        synchronized(this) { mDirtyFlags = 8 }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (mDirtyFlags != 0L) return true }
        return false
    }

    /**
     * Only field id 0 counts, for either slot. Slot 0 marks bit 1 and slot 1 marks bit 2. Any
     * other slot or field returns false without a rebind.
     */
    public override fun p(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean {
        when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
                    return true
                }
                return false
            }
            1 -> {
                if (fieldId == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 2L }
                    return true
                }
                return false
            }
            else -> return false
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return if (11 == variableId) {
            setViewModel(variable as TournamentDetailsViewModel?)
            true
        } else false
    }

    /**
     * Marks bit 4, which is in both masks, so a new view model refreshes the details views and the
     * loading registration.
     */
    override fun setViewModel(viewModel: TournamentDetailsViewModel?) {
        this.viewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 4L }
        notifyPropertyChanged(11)
        requestRebind()
    }

    /**
     * A single callback uses this handler, so sourceId is not checked. A tap with no view model
     * does nothing.
     */
    override fun onClick(sourceId: Int) {
        val vm = viewModel
        vm?.run {
            dispatchUIAction(TournamentDetailsAction)
        }
    }

    companion object {
        val sViewsWithIds: SparseIntArray

        /**
         * Seven views with no expressions get slots 6 to 12. Of these, only slots 8 (TabLayout)
         * and 10 (ViewPager2) are kept by the superclass.
         */
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(ResourceIds.event_name_container, 6)
            sViewsWithIds.put(ResourceIds.user_logo, 7)
            sViewsWithIds.put(ResourceIds.tab_layout, 8)
            sViewsWithIds.put(BracketsViewIds.content_layout, 9)
            sViewsWithIds.put(ResourceIds.view_pager, 10)
            sViewsWithIds.put(ResourceIds.main_layout, 11)
            sViewsWithIds.put(ResourceIds.chat_button, 12)
        }
    }

    /**
     * Thirteen slots, 0 to 12, are collected from the layout.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds)
    )

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent,
        root,
        bindings[4] as ImageView,
        bindings[3] as TextView,
        bindings[2] as TextView,
        bindings[1] as TextView,
        bindings[5] as ProgressBar,
        bindings[8] as TabLayout,
        bindings[10] as ViewPager2
    ) {
        // Tags used by mapBindings are cleared once the views are captured.
        logoImage.tag = null
        titleText.tag = null
        subtitleText.tag = null
        statusText.tag = null
        progressBar.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        // Storing the binding under the dataBinding tag lets the library find it again from the
        // root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // The callback must exist before invalidateAll, because the first full pass attaches it to
        // logoImage.
        mCallback4 = ClickCallback(this, 1)
        invalidateAll()
    }
}
