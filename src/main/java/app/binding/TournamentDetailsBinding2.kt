/*
 * Binds a tournament details layout to a TournamentDetailsViewModel. The details ObservableField
 * fills the date, the title and a tinted status text, and the loading LiveData shows or hides a
 * progress bar. executeBindings registers details under local field 0 and loading under field 1.
 * onFieldChange then sets one dirty bit per source, so later passes update only the views that
 * source feeds. Private properties give the base class's views and vm variable the names used in
 * the binding code, and a single ClickCallback on the logo view dispatches
 * TournamentDetailsAction.Close.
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
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.viewpager2.widget.ViewPager2
import app.binding.adapters.TextBindingAdapters
import app.binding.callback.ClickCallback
import app.main.TournamentDetailsAction
import app.view.setHtmlText
import app.view.setTintFromAttr
import app.view.setVisibleOrGone
import com.google.android.material.tabs.TabLayout
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.tournaments.TournamentDetailsViewModel
import com.fenrolin.mobile.client.tournaments.model.TournamentDetailUIModel

class TournamentDetailsBinding2 private constructor(bindingComponent: DataBindingComponent?, view: View, views: Array<Any?>) : TournamentDetailsBinding(
    bindingComponent,
    view,
    views[4] as ImageView,
    views[3] as TextView,
    views[2] as TextView,
    views[1] as TextView,
    views[5] as ProgressBar,
    views[8] as TabLayout,
    views[10] as ViewPager2
), ClickCallback.ClickHandler {

    constructor(bindingComponent: DataBindingComponent?, view: View) :
            this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, sViewsWithIds))

    init {
        this.indicator.setTag(null)
        this.description.setTag(null)
        this.messages.setTag(null)
        this.title.setTag(null)
        this.pb.setTag(null)
        (views[0] as ConstraintLayout).setTag(null)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    /**
     * Dirty bits: 0x1 means details changed, 0x2 loading changed, 0x4 the view model was replaced,
     * and 0x8 a full invalidation. The last init block narrows the all-set starting value to 0x8.
     */
    var mDirtyFlags : Long = -0x1L

    // The base binding's names for the view model and the views this binding sets.
    private var viewModel: TournamentDetailsViewModel?
        get() = vm
        /**
         * The JVM name is changed so this setter does not clash with the setViewModel function
         * below, which has the same JVM signature.
         */
        @JvmName("assignViewModel") set(value) { vm = value }
    private val indicator get() = logoView
    private val messages get() = titleText
    private val description get() = subtitleText
    private val title get() = statusText
    private val pb get() = loadingBar
    /**
     * Delegates to setVm, so calls through setVariable store the vm and raise bit 0x4 exactly as
     * direct calls do.
     */
    private fun setViewModel(viewModel: TournamentDetailsViewModel?) = setVm(viewModel)
    override fun setVm(viewModel : TournamentDetailsViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        // 11 is the binding variable id of the view model
        notifyPropertyChanged(11)
        requestRebind()
    }

    public override fun executeBindings() {
        var d = 0L
        // These zero, null and false defaults are what the views receive when the view model, or
        // its details or loading value, is null.
        var typeColor = 0
        var date : String? = null
        var eventTitle : String? = null
        var eventType = 0
        var isLoading = false

        synchronized(this) {
            d = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = viewModel
        // 0xf covers all four bits; any one of them means at least one source must be read again.
        if ((d and 0xfL) != 0L) {
            // 0xd: the details or the view model changed
            if ((d and 0xdL) != 0L) {
                val details = viewModel?.details
                // Registering again on each such pass makes a replaced details field the one
                // observed under id 0.
                updateRegistration(0, details)
                // If the value is null, the defaults above are what get bound to the texts and the
                // tint.
                val detail = details?.get() as TournamentDetailUIModel?
                if (null != detail) {
                    typeColor = detail.typeColor
                    date = detail.date
                    eventTitle = detail.title
                    eventType = detail.eventType
                }
            }
            // 0xe: the loading state or the view model changed
            if ((d and 0xeL) != 0L) {
                val loading = viewModel?.loading
                updateLiveDataRegistration(1, loading)
                // safeUnbox turns a null loading value into false, so a null value is bound as not
                // loading.
                isLoading = ViewDataBinding.safeUnbox(loading?.value)
            }
        }

        // Example: a full invalidation (8) runs every block below. A details change alone (1)
        // updates only the texts and tint, because 1 falls within 0xd but not within 0xe or 8.
        if ((d and 8L) != 0L) indicator.setOnClickListener(mCallback1)
        if ((d and 0xdL) != 0L) {
            TextBindingAdapters.setText(this.description, date)
            TextBindingAdapters.setText(this.messages, eventTitle)
            this.title.setTintFromAttr(typeColor)
            this.title.setHtmlText(eventType, null)
        }
        if ((d and 0xeL) != 0L) {
            pb.setVisibleOrGone(isLoading)
        }
    }

    val mCallback1 : ClickCallback
    /**
     * Only mCallback1 exists, so the id is never checked. Any tap dispatches Close as long as a
     * view model is set.
     */
    override fun onClick(id : Int) {
        val state = viewModel
        if (null != state) {
            val action = TournamentDetailsAction.Close
            state.dispatchUIAction(action)
        }
    }

    override fun hasPendingBindings() : Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * 0x8 falls within both 0xd and 0xe, so a full invalidation rereads both sources and also
     * attaches the listener again.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * Local ids match the registrations made in executeBindings: 0 for details and 1 for loading.
     */
    public override fun onFieldChange(localFieldId : Int, `object` : Any?, fieldId : Int) : Boolean {
        when (localFieldId) {
            0 -> return handleViewModelDetails(`object` as ObservableField<*>?, fieldId)
            1 -> return handleViewModelLoading(`object` as LiveData<*>?, fieldId)
        }
        return false
    }

    private fun handleViewModelDetails(viewModelDetails : ObservableField<*>?, fieldId : Int) : Boolean {
        // fieldId 0 means the whole value changed. Any other id returns false and leaves the flags
        // as they are.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun handleViewModelLoading(viewModelLoading : LiveData<*>?, fieldId : Int) : Boolean {
        // Sets 0x2, which only the loading block tests, so a loading change leaves the texts and
        // tint untouched.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Only variable id 11 is accepted. Any other id returns false and sets nothing.
     */
    override fun setVariable(variableId : Int, viewModel : Any?) : Boolean {
        var variableSet = true
        if (11 == variableId) {
            setViewModel(viewModel as TournamentDetailsViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    companion object {
        /**
         * Slot mapping for the 13-element array returned by mapBindings. R.id.tab_layout lands in
         * slot 8 and R.id.view_pager in slot 10, which the constructor passes as the TabLayout and
         * the ViewPager2.
         */
        val sViewsWithIds : SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.event_name_container, 6)
            sViewsWithIds.put(R.id.user_logo, 7)
            sViewsWithIds.put(R.id.tab_layout, 8)
            sViewsWithIds.put(R.id.content_layout, 9)
            sViewsWithIds.put(R.id.view_pager, 10)
            sViewsWithIds.put(R.id.main_layout, 11)
            sViewsWithIds.put(R.id.chat_button, 12)
        }
    }

    /**
     * This block runs after the initializers, so mCallback1 exists before invalidateAll requests
     * the first pass, which attaches it.
     */
    init {
        this.mCallback1 = ClickCallback(this, 1)
        invalidateAll()
    }
}
