/*
 * Binds one chat member row and lets the row's badge toggle that member's selection. Changes are
 * recorded as bits in mDirtyFlags by setVariable, by p and by invalidateAll, and executeBindings
 * then turns them into view updates. The item's avatar, name, subtitle and selection state are
 * pushed into the views. A badge tap reaches onClick through mCallback6. onClick flips
 * item.selected and notifies field 8, which p turns into bit 8, so the icons refresh on the next
 * pass. It then mirrors the choice into the view model's membersCache. Every read or write of the
 * flags is synchronized on the binding.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.adapter.TextBindingAdapters
import app.chat.ChatMemberItemModel
import app.chat.ToggleEnabledAction
import app.click.ClickCallback
import app.util.initials
import app.util.isNotPlaceholderKey
import app.view.setVisibleOrGone
import com.fenrolin.mobile.client.R.id as ResourceIds
import com.fenrolin.mobile.client.chat.member.ChatMemberViewModel
import com.fenrolin.mobile.client.ui.CircleAvatarView

class ChatMemberItemBinding : ChatMemberBinding, ClickCallback.ClickHandler {

    // 1: item, 4: viewModel, 8: item.selected, 16: full rebind
    var mDirtyFlags: Long = -1
    /**
     * Created once in the constructor with source id 1, so attaching it on a full rebind is enough
     * and onClick needs no switch on the id.
     */
    val mCallback6: ClickCallback

    /**
     * The flags are copied and cleared under the lock before any view is touched, so a change
     * arriving mid-pass sets fresh bits and schedules another pass instead of being lost.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var fullName: String? = null
        var subTitle: String? = null
        var itemSelected = false
        var selectedToHide = false
        val item: ChatMemberItemModel? = item
        // 0x19 is bits 1, 8 and 16, so a new item, a selection change or a full rebind all
        // recompute the selection. With a null item, itemSelected stays false and selectedToHide
        // becomes true.
        if (dirtyFlags and 0x19L != 0L) {
            if (item != null) {
                itemSelected = item.selected
            }
            selectedToHide = !itemSelected
            // Name and subtitle are read only for bits 1 or 16 (0x11); a selection-only change
            // (bit 8) skips them, and the block below is skipped too.
            if (dirtyFlags and 0x11L != 0L && item != null) {
                fullName = item.fullName
                subTitle = item.subTitle
            }
        }
        if (dirtyFlags and 0x11L != 0L) {
            val avatarItem = item!!
            val avatar = avatarItem.avatar
            // A real avatar key is loaded as a URL; a placeholder key falls back to initials built
            // from fullName.
            if (avatar.isNotPlaceholderKey()) {
                avatarView.loadUrl(avatar)
            } else {
                avatarView.setInitials(avatarItem.fullName.initials())
            }
            TextBindingAdapters.setText(nameView, fullName)
            TextBindingAdapters.setText(subtitleView, subTitle)
        }
        // The listener object never changes, so it is attached only on a full rebind (bit 16).
        if (dirtyFlags and 0x10L != 0L) {
            badgeLayout.setOnClickListener(this.mCallback6)
        }
        // Both icons are driven by one boolean and its negation, so selecting a member swaps which
        // of the two is shown.
        if (dirtyFlags and 0x19L != 0L) {
            onlineIcon.setVisibleOrGone(selectedToHide)
            mutedIcon.setVisibleOrGone(itemSelected)
        }
    }

    /**
     * Replaces any pending bits with 16 alone, which every mask in executeBindings includes, so
     * the next pass updates every view.
     */
    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 16 }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (mDirtyFlags != 0L) return true }
        return false
    }

    /**
     * Change notifications from observed slot 0. Field id 0 (any property) marks bit 1 and field
     * id 8 marks bit 8, the id onClick notifies. Returning true asks for a rebind; any other slot
     * or field returns false.
     */
    public override fun p(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean {
        return when (localFieldId) {
            0 -> when (fieldId) {
                0 -> {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 1L
                    }
                    true
                }
                8 -> {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 8L
                    }
                    true
                }
                else -> false
            }
            else -> false
        }
    }

    /**
     * Id 3 stores the item and marks bit 1. Id 5 is accepted with only a cast and stores nothing.
     * Id 10 stores the view model. Every other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (3 == variableId) {
            val item = variable as ChatMemberItemModel?
            w(item)
            this.item = item
            synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
            notifyPropertyChanged(3)
            requestRebind()
        } else if (5 == variableId) {
            variable as Int
        } else if (10 == variableId) {
            // Bit 4 is in neither mask checked by executeBindings, so a new view model triggers a
            // pass that updates no view; the view model is read only by onClick.
            this.viewModel = variable as ChatMemberViewModel?
            synchronized(this) { mDirtyFlags = mDirtyFlags or 4L }
            notifyPropertyChanged(10)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Does nothing without a view model. Otherwise membersCache, keyed by item id, ends up holding
     * exactly the selected rows. The action carries whether any remain: selecting the first member
     * gives a cache of 1 and true; deselecting it empties the cache and gives false.
     */
    override fun onClick(sourceId: Int) {
        val viewModel = viewModel
        if (viewModel != null) {
            val item = item!!
            item.selected = !item.selected
            val selected = item.selected
            item.notifyPropertyChanged(8)
            val selectedEntries = viewModel.membersCache
            if (selected) {
                selectedEntries[item.id] = item
            } else {
                selectedEntries.remove(item.id)
            }
            val action = ToggleEnabledAction(selectedEntries.isNotEmpty())
            viewModel.dispatchUIAction(action)
        }
    }

    companion object {
        val sViewsWithIds: SparseIntArray

        /**
         * These two views have no expressions but still get slots 7 and 8, so mapBindings can
         * locate them; neither is handed to the superclass.
         */
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(ResourceIds.avatar_container, 7)
            sViewsWithIds.put(ResourceIds.end_container, 8)
        }
    }

    /**
     * Nine slots, 0 to 8, are collected from the layout before the private constructor runs.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds)
    )

    /**
     * Slots 1 to 6 become the typed views of the superclass; slot 0 is the root ConstraintLayout.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent,
        root,
        bindings[1] as CircleAvatarView,
        bindings[2] as TextView,
        bindings[4] as FrameLayout,
        bindings[3] as TextView,
        bindings[6] as ImageView,
        bindings[5] as ImageView
    ) {
        // The tags were used by mapBindings to find these views and are cleared once the views are
        // captured.
        avatarView.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        nameView.tag = null
        badgeLayout.tag = null
        subtitleView.tag = null
        onlineIcon.tag = null
        mutedIcon.tag = null
        // Storing the binding under the dataBinding tag lets the library look it up again from the
        // root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // The callback must exist before invalidateAll, because the first full pass attaches it to
        // badgeLayout.
        mCallback6 = ClickCallback(this, 1)
        invalidateAll()
    }
}
