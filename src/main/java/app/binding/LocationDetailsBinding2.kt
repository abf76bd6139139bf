/*
 * Binds a location details layout to a LocationDetailsViewModel and turns taps into UI actions
 * sent to that view model. mapBindings collects the layout's views into an array, and the
 * constructor passes slots of that array to the base binding. executeBindings attaches two
 * ClickCallback objects, which call back into onClick with ids 1 and 2. A tap on the map image
 * dispatches RefreshAction, and a tap on the directions button dispatches an OpenIntent built from
 * the location's address. Pending work is kept as bits in mDirtyFlags, changed only while
 * synchronized on the binding.
 */
package app.binding

import android.content.Intent
import android.net.Uri
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.binding.callback.ClickCallback
import app.editevent.messages.OpenIntent
import app.editevent.messages.RefreshAction
import com.google.android.material.button.MaterialButton
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.locationdetails.LocationDetailsViewModel

class LocationDetailsBinding2 private constructor(bindingComponent: DataBindingComponent?, view: View, views: Array<Any?>) : LocationDetailsBinding(
    bindingComponent,
    view,
    views[6] as TextView,
    views[1] as ImageView,
    views[2] as MaterialButton,
    views[5] as TextView,
    views[4] as TextView,
    views[8] as TextView,
    views[7] as TextView
), ClickCallback.ClickHandler {

    /**
     * Public entry point. mapBindings walks the view tree and fills an array of 9 slots, putting
     * each view listed in sViewsWithIds at its mapped index. The private constructor then casts
     * those slots to the base binding's view types.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) :
            this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds))

    init {
        this.mapImage.setTag(null)
        this.directionsButton.setTag(null)
        (views[0] as LinearLayout).setTag(null)
        // Stores this binding on the root view under the data binding tag, so it can be looked up
        // again from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    /**
     * Pending-rebind bits, where 0x2 means the click listeners must be attached. It starts with
     * every bit set, but the last init block replaces that value with 0x2 through invalidateAll.
     */
    var mDirtyFlags : Long = -0x1L
    override fun setViewModel(viewModel : LocationDetailsViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        // 11 is the binding variable id of the view model
        notifyPropertyChanged(11)
        requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        // Reads and clears the flags in one locked step, so a bit set while the views are being
        // updated stays set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // Listeners are attached only on a full invalidation. The callbacks read the view model
        // when tapped, so replacing the view model does not require attaching them again.
        if ((dirtyFlags and 0x2L) != 0L) {
            mapImage.setOnClickListener(mCallback1)
            directionsButton.setOnClickListener(mCallback2)
        }
    }

    val mCallback1 : ClickCallback
    val mCallback2 : ClickCallback
    /**
     * ClickCallback calls this with the id it was built with: 1 for the map image, 2 for the
     * directions button. Each branch reads the current view model at tap time and does nothing
     * when it is null.
     */
    override fun onClick(id : Int) {
        when (id) {
            1 -> {
                val state = viewModel
                if (null != state) {
                    val message = RefreshAction
                    state.dispatchUIAction(message)
                }
            }
            2 -> {
                val state2 = viewModel
                if (null != state2) {
                    // Location, address and query string are each null-checked in turn. If any of
                    // them is missing, the tap is ignored and no action is dispatched.
                    val location = state2.location.value
                    if (null != location) {
                        val addr = location.address
                        if (null != addr) {
                            val queryString = addr.queryString
                            if (null != queryString) {
                                val message2 = StringBuilder("google.navigation:q=")
                                // The query is URI-encoded before it is appended, so an address
                                // such as 1 Main St, Apt 2 becomes 1%20Main%20St%2C%20Apt%202, and
                                // its spaces and commas cannot break the URI.
                                message2.append(Uri.encode(queryString))
                                val gmmIntentUri = Uri.parse(message2.toString())
                                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                                // Setting the package limits which activities can resolve the
                                // intent to those in that one package.
                                mapIntent.setPackage("com.google.android.apps.maps")
                                state2.dispatchUIAction(OpenIntent(mapIntent))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true while any dirty bit is set, that is, from the moment a flag is raised until
     * executeBindings clears it.
     */
    override fun hasPendingBindings() : Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Assigns 0x2 instead of OR-ing it into the existing flags, so a full rebind always attaches
     * both listeners again.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * Nothing is registered for observation in this binding, so a field change never marks it
     * dirty.
     */
    override fun onFieldChange(localFieldId : Int, `object` : Any?, fieldId : Int) : Boolean {
        return false
    }

    /**
     * Only variable id 11 is accepted. Any other id sets nothing and returns false.
     */
    override fun setVariable(variableId : Int, viewModel : Any?) : Boolean {
        var variableSet = true
        if (11 == variableId) {
            setViewModel(viewModel as LocationDetailsViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    companion object {
        /**
         * Maps layout view ids to slots in the array returned by mapBindings. For example,
         * R.id.address lands in slot 6, which the constructor casts to TextView.
         */
        val sViewsWithIds : SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.bottom_sheet, 3)
            sViewsWithIds.put(R.id.location_title, 4)
            sViewsWithIds.put(R.id.description, 5)
            sViewsWithIds.put(R.id.address, 6)
            sViewsWithIds.put(R.id.sublocation_title, 7)
            sViewsWithIds.put(R.id.sublocation_description, 8)
        }
    }

    /**
     * This block runs after the property initializers above, so both callbacks exist before
     * invalidateAll requests the first executeBindings, which attaches them.
     */
    init {
        this.mCallback1 = ClickCallback(this, 1)
        this.mCallback2 = ClickCallback(this, 2)
        invalidateAll()
    }
}
