/*
 * Binds an edit-score screen to an EditScoreViewModel and sends the edited score when the user
 * saves. executeBindings reads the view model's observableState from slot 0. It uses that state to
 * enable the save button, mark homeScoreView selected for type 1 and show awayScoreView according
 * to showTitle. onFieldChange marks bit 1 when that state changes. Two callbacks reach onClick.
 * Source 1, on homeScoreView, switches the state type between 1 and 2 and asks the view model to
 * update scores. Source 2, on saveButton, builds an EditScoreRequest from the view model's items
 * according to the current type and launches the repository call. Each result goes to
 * editScoreData on the main dispatcher.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.callback.ClickCallback
import app.di.EmptyEventSingletonA
import app.di.EmptyEventSingletonE
import app.score.flow.EditScoreUIModel
import app.score.flow.editScoreData
import app.view.enabled
import app.view.setVisibleOrGone
import com.fenrolin.mobile.client.R.id as ResourceIds
import com.fenrolin.mobile.client.score.EditScoreViewModel
import com.fenrolin.mobile.data.api.dto.EditScoreRequest
import com.ventura.bracketslib.R.id as BracketsViewIds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

class EditScoreBinding3 : EditScoreBinding2, ClickCallback.ClickHandler {

    // 1: viewModel.observableState, 2: viewModel, 4: full rebind
    var mDirtyFlags: Long = -1
    /**
     * Source id 1 is the homeScoreView tap (mode switch) and source id 2 is the save tap.
     */
    val mCallback2: ClickCallback
    val mCallback3: ClickCallback

    public override fun executeBindings() {
        var showTitle = false
        var buttonEnabled = false
        var isHomeClickable = false
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel: EditScoreViewModel? = viewModel
        // 7 covers all three bits. updateRegistration re-points slot 0 at the current
        // observableState, so a new view model also changes which object triggers onFieldChange.
        // With no view model or no state, type is 0: the button is disabled, home is unselected
        // and the away view is hidden.
        if (dirtyFlags and 7L != 0L) {
            val observableState = viewModel?.observableState
            updateRegistration(0, observableState)
            val state: EditScoreUIModel? = observableState?.get()
            val type: Int
            if (state != null) {
                showTitle = state.showTitle
                type = state.type
                buttonEnabled = state.enableSubmit
            } else {
                type = 0
            }
            // Type 1 selects the home view; type 2, or the fallback 0, clears it.
            isHomeClickable = type == 1
        }
        // Both listener objects are fixed, so they are attached only on a full rebind.
        if (dirtyFlags and 4L != 0L) {
            saveButton.setOnClickListener(this.mCallback3)
            homeScoreView.setOnClickListener(this.mCallback2)
        }
        if (dirtyFlags and 7L != 0L) {
            saveButton.enabled(buttonEnabled)
            homeScoreView.isSelected = isHomeClickable
            awayScoreView.setVisibleOrGone(showTitle)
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
     * Only field id 0 on slot 0, the observableState, marks bit 1; everything else is ignored and
     * returns false.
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
        return if (11 == variableId) {
            setViewModel(variable as EditScoreViewModel?)
            true
        } else false
    }

    /**
     * Marks bit 2, whose mask check also re-registers slot 0 against the new view model's state.
     */
    override fun setViewModel(viewModel: EditScoreViewModel?) {
        this.viewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 2L }
        notifyPropertyChanged(11)
        requestRebind()
    }

    /**
     * Source ids other than 1 and 2 are ignored.
     */
    override fun onClick(sourceId: Int) {
        when (sourceId) {
            1 -> {
                val vm = viewModel
                if (vm != null) {
                    val observableState = vm.observableState
                    val currentMode: EditScoreUIModel? = observableState.get()
                    if (currentMode != null) {
                        // Switches between type 1 and type 2
                        val targetMode = if (currentMode.type == 2) 1 else 2
                        // Replacing the state object is what refreshes the views, through the slot
                        // 0 registration handled by onFieldChange. Type 2 becomes 1; type 1, or
                        // any other value, becomes 2.
                        observableState.set(EditScoreUIModel.copy(currentMode, targetMode == 1, false, targetMode, false, 58))
                        vm.updateScores(targetMode)
                    }
                }
            }
            // Nothing is sent when there is no view model, when the type is neither 1 nor 2, or
            // when eventKey is null.
            2 -> {
                val vm = viewModel ?: return
                val currentMode = vm.observableState.get()?.type
                val items = vm.items
                val request: EditScoreRequest
                // Type 2 sends both scores, taken from the first items whose teamType is 1 and 2.
                // toIntOrNull turns "3" into 3, and a blank or non-numeric score into null.
                if (currentMode == 2) {
                    val homeItem = items.firstOrNull { it.teamType == 1 }
                    val homeScore = homeItem?.score?.toIntOrNull()
                    val awayItem = items.firstOrNull { it.teamType == 2 }
                    val awayScore = awayItem?.score?.toIntOrNull()
                    request = EditScoreRequest(homeTeamScore = homeScore, awayTeamScore = awayScore)
                } else {
                    // Type 1 instead sends the id of the first selected item as forfeitWinner, or
                    // null if none is selected.
                    if (currentMode != 1) {
                        return
                    }
                    val selectedItem = items.firstOrNull { it.isSelected }
                    request = EditScoreRequest(forfeitWinner = selectedItem?.id)
                }
                val scope = vm.observableState.get()
                // The event handed to editScoreData depends on whether the state reports
                // didSubmitBefore.
                val event = if (scope != null && scope.didSubmitBefore) {
                    EmptyEventSingletonE.INSTANCE
                } else {
                    EmptyEventSingletonA.INSTANCE
                }
                val eventKey = vm.eventKey ?: return
                // Exceptions thrown by these calls go to handleApiException instead of escaping
                // the click handler.
                try {
                    val result = with(vm) { eventRepo.editScore(eventKey, request).handleErrors() }
                    vm.viewModelLaunch(result.onEach {
                        // Each emitted result is handed to editScoreData on the main dispatcher,
                        // together with the event chosen above.
                        withContext(Dispatchers.Main) {
                            editScoreData(it, event, null, vm)
                        }
                    })
                } catch (e: Exception) {
                    vm.handleApiException(e)
                }
            }
        }
    }

    companion object {
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            // Views without expressions get slots 4 and 5; only slot 5, the teams RecyclerView, is
            // kept by the superclass.
            sViewsWithIds.put(BracketsViewIds.container, 4)
            sViewsWithIds.put(ResourceIds.rv_teams, 5)
        }
    }

    /**
     * Six slots, 0 to 5, are collected from the layout.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds)
    )

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent,
        root,
        bindings[3] as Button,
        bindings[5] as RecyclerView,
        bindings[1] as TextView,
        bindings[2] as TextView
    ) {
        // Tags used by mapBindings are cleared once the views are captured.
        saveButton.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        homeScoreView.tag = null
        awayScoreView.tag = null
        // Storing the binding under the dataBinding tag lets the library find it again from the
        // root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // Both callbacks exist before invalidateAll, because the first full pass attaches them.
        mCallback2 = ClickCallback(this, 1)
        mCallback3 = ClickCallback(this, 2)
        invalidateAll()
    }
}
