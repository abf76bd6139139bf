/*
 * Binds a login layout to a LoginViewModel. It shows or hides the form according to the view
 * model's inputValidLive value and turns taps on the logo and the register button into UI actions.
 * executeBindings registers that LiveData under local field id 0, so onFieldChange can mark the
 * binding dirty when the value changes, and then applies the value as the form's visibility. The
 * two ClickCallback objects route into onClick with ids 1 and 2; id 1 counts taps with the view
 * model's loginAttempts counter. Every flag update happens while synchronized on the binding.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import app.binding.callback.ClickCallback
import app.editevent.messages.OpenUrl
import app.uiactions.state.CountdownAction
import app.uiactions.state.HideLoadingAction
import app.uiactions.state.ShowLoadingAction
import com.google.android.material.textfield.TextInputEditText
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.login.LoginViewModel

class LoginBinding2 private constructor(bindingComponent: DataBindingComponent?, view: View, views: Array<Any?>) : LoginBinding(
    bindingComponent,
    view,
    views[11] as Button,
    views[2] as Button,
    views[12] as Button,
    views[0] as ConstraintLayout,
    views[6] as TextInputEditText,
    views[9] as TextInputEditText,
    views[3] as FrameLayout,
    views[1] as ImageView,
    views[4] as LinearLayout
), ClickCallback.ClickHandler {

    constructor(bindingComponent: DataBindingComponent?, view: View) :
            this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, sViewsWithIds))

    init {
        this.registerButton.setTag(null)
        this.progressContainer.setTag(null)
        this.formLayout.setTag(null)
        this.logoImage.setTag(null)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    /**
     * Dirty bits: 0x1 means inputValidLive changed, 0x2 means the view model was replaced, and 0x4
     * means a full invalidation. The value starts with every bit set, and the last init block
     * narrows it to 0x4.
     */
    var mDirtyFlags : Long = -0x1L
    override fun setViewModel(viewModel : LoginViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        // 11 is the binding variable id of the view model
        notifyPropertyChanged(11)
        requestRebind()
    }

    public override fun executeBindings() {
        // Defaults to 0, which is View.VISIBLE. The form therefore stays visible when the view
        // model or the LiveData is null, or when its value is null or not an Int.
        var integer = 0
        var i = 0L

        synchronized(this) {
            i = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = viewModel
        // Any of the three bits means the LiveData or its value may have changed. The registration
        // under id 0 is refreshed on each such pass, so later changes reach onFieldChange.
        if ((i and 0x7L) != 0L) {
            val inputValidLive = viewModel?.inputValidLive
            updateLiveDataRegistration(0, inputValidLive)
            val data = inputValidLive?.value as? Int
            if (data != null) {
                integer = data
            }
        }
        if ((i and 0x4L) != 0L) {
            // Listeners are attached only on a full invalidation, because the callbacks look up
            // the view model at tap time.
            registerButton.setOnClickListener(mCallback2)
            logoImage.setOnClickListener(mCallback1)
        }
        if ((i and 0x7L) != 0L) {
            formLayout.setVisibility(integer)
        }
    }

    val mCallback1 : ClickCallback
    val mCallback2 : ClickCallback
    /**
     * Id 1 comes from mCallback1 on the logo image, and id 2 comes from mCallback2 on the register
     * button.
     */
    override fun onClick(id : Int) {
        when (id) {
            1 -> {
                val state = viewModel
                if (null != state) {
                    val count = state.loginAttempts
                    // incrementAndGet bumps the count and reads the result in one atomic step,
                    // giving the number of taps including this one.
                    val mAtomic = count.incrementAndGet()
                    // Taps 6 to 9 dispatch a countdown of 10 minus the count, so tap 6 sends 4 and
                    // tap 9 sends 1. Taps 1 to 5 dispatch nothing.
                    if (mAtomic + 4 >= 10 && mAtomic < 10) {
                        state.dispatchUIActions(ShowLoadingAction, CountdownAction(10 - mAtomic))
                    }
                    // On tap 10, loading is shown and then hidden, and the counter drops back to
                    // 6. The next tap then sends a countdown of 3, and the fourth tap after the
                    // reset reaches 10 again.
                    if (mAtomic == 10) {
                        state.dispatchUIActions(ShowLoadingAction, HideLoadingAction)

                        count.set(6)
                    }
                }
            }
            2 -> {
                val state2 = viewModel
                if (null != state2) {
                    // Dispatches an OpenUrl for a fixed password-reset address. Nothing is sent
                    // when the view model is null.
                    val action = OpenUrl("https://auth.service.example/send-password-reset")
                    state2.dispatchUIAction(action)
                }
            }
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
     * Overwrites any pending bits with 0x4. Because 0x4 falls within 0x7, a full invalidation also
     * rereads inputValidLive.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * Local field 0 is the inputValidLive registration made in executeBindings. Any other local id
     * is ignored and returns false.
     */
    public override fun onFieldChange(localFieldId : Int, `object` : Any?, fieldId : Int) : Boolean {
        when (localFieldId) {
            0 -> return handleViewModelInputValidLive(`object` as LiveData<*>?, fieldId)
        }
        return false
    }

    private fun handleViewModelInputValidLive(viewModelInputValidLive : LiveData<*>?, fieldId : Int) : Boolean {
        // fieldId 0 means the observed value itself changed. Only in that case is bit 0x1 set and
        // true returned, marking the binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Accepts only variable id 11, the view model's id. Any other id leaves the binding unchanged
     * and returns false.
     */
    override fun setVariable(variableId : Int, viewModel : Any?) : Boolean {
        var variableSet = true
        if (11 == variableId) {
            setViewModel(viewModel as LoginViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    companion object {
        /**
         * Slot mapping for the 14-element array returned by mapBindings. For example,
         * R.id.input_password lands in slot 9, which the constructor casts to TextInputEditText.
         */
        val sViewsWithIds : SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.login_logo_container, 4)
            sViewsWithIds.put(R.id.etUserNameLayout, 5)
            sViewsWithIds.put(R.id.input_username, 6)
            sViewsWithIds.put(R.id.view_username, 7)
            sViewsWithIds.put(R.id.etPasswordLayout, 8)
            sViewsWithIds.put(R.id.input_password, 9)
            sViewsWithIds.put(R.id.view_password, 10)
            sViewsWithIds.put(R.id.button_login, 11)
            sViewsWithIds.put(R.id.button_cant_signin, 12)
            sViewsWithIds.put(R.id.la_logo, 13)
        }
    }

    /**
     * This block comes after the property declarations, so the callbacks are built and mDirtyFlags
     * is initialized before invalidateAll requests the first rebind.
     */
    init {
        this.mCallback1 = ClickCallback(this, 1)
        this.mCallback2 = ClickCallback(this, 2)
        invalidateAll()
    }
}
