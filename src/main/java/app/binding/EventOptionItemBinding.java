/*
 * Binds one event-option card to an EventOptionItemModel, and a click on the card calls the
 * BaseEventOptionViewModel's onItemClicked with that model. setVariable stores the option (id 3,
 * bit 1) or the view model (id 10, bit 4) and requests a rebind, and invalidateAll sets bit 8.
 * executeBindings redraws the avatar and name only when bit 1 or 8 is set, and attaches the card's
 * click listener only on bit 8.
 */
package app.binding;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.card.MaterialCardView;
import com.briravik.android.internal.HeapInternal;
import com.fenrolin.mobile.client.event.BaseEventOptionViewModel;
import com.fenrolin.mobile.client.event.option.model.EventOptionItemModel;
import com.fenrolin.mobile.client.ui.CircleAvatarView;

import app.binding.callback.ClickCallback;
import app.view.ViewExtensionsKt;

public final class EventOptionItemBinding extends EventOptionItemBindingBase implements ClickCallback.ClickHandler {

    public final MaterialCardView cardView;
    public final ClickCallback clickListener;
	public final CircleAvatarView avatarView;
    public long mDirtyFlags;
    public final TextView nameView;

    public EventOptionItemBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots are used: 0 is the card, 1 the avatar and 2 the name text. The id map is
        // null, so no view is looked up by id.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, null));
    }

    private EventOptionItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(view, bindingComponent);
        // All bits are set for now; invalidateAll below replaces this value with bit 8.
        mDirtyFlags = -1L;

        MaterialCardView cardView = (MaterialCardView)bindings[0];
        this.cardView = cardView;
        cardView.setTag(null);

        CircleAvatarView avatarView = (CircleAvatarView)bindings[1];
        this.avatarView = avatarView;
        avatarView.setTag(null);

        TextView textView = (TextView)bindings[2];
        nameView = textView;
        textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Id 1 is handed to onClick, which ignores the id because the card is the only click
        // target.
        clickListener= new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        EventOptionItemModel eventOptionItemModel = option;
		String name = null;
        // Mask 9 is bits 1 and 8, a new option or a full rebind. Bit 4, a new view model, redraws
        // nothing, because the view model is read only when the card is clicked.
        long optionDirty = dirtyFlags & 9L;
        boolean show = false;
        if(optionDirty != 0L) {
			if(eventOptionItemModel !=null){
	            name = eventOptionItemModel.getName();
	            show = eventOptionItemModel.getShowIcon();
			}
        }
        long firstBind = dirtyFlags & 8L;
        if(firstBind != 0L)
            cardView.setOnClickListener(clickListener);


        if(optionDirty != 0L) {
            // The avatar is bound even when the option is null. In that case show stays false, so
            // the avatar is hidden, and the name becomes the empty string.
            ViewExtensionsKt.bindEventOption(avatarView, eventOptionItemModel);
            ViewExtensionsKt.setVisibleOrGone(avatarView, show);
            TextView textView = nameView;
            try {
                HeapInternal.suppress_android_widget_TextView_setText(textView, name == null ? "" : name);
            } catch (Resources.NotFoundException e) {
                // a missing resource leaves the text unchanged
            }
        }

    }

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
            return mDirtyFlags != 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 8L;
		}
		requestRebind();
	}

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
	 	return false;
    }

	@Override
	public final boolean setVariable(int i, Object obj) {
		// Id 5 returns true but sets no bit and stores nothing; a null value there throws
		// NullPointerException when it is unboxed.
		if(3 == i) {
			option = (EventOptionItemModel)obj;
			synchronized (this) {
				mDirtyFlags |= 1L;
			}
			notifyPropertyChanged(3);
			requestRebind();
		}
	 	else if(5 == i)
	 	{
	 		// the value is only unboxed, it is not bound
	 		((Integer)obj).intValue();
	 	}
	 	else if(10 == i) {
	 		viewModel = (BaseEventOptionViewModel)obj;
	 		synchronized (this) {
	 			mDirtyFlags |= 4L;
	 		}
	 		notifyPropertyChanged(10);
	 		requestRebind();
	 	}
	 	else
	 		return false;
	 	return true;
	}

    @Override
    public final void onClick(int i) {
        // Both values are read at click time. A null option is still passed on, while a null view
        // model makes the click do nothing.
        EventOptionItemModel eventOptionItemModel = option;
        BaseEventOptionViewModel baseEventOptionViewModel = viewModel;
        boolean handled = false;
        if(baseEventOptionViewModel != null)
            handled = true;
        if(handled)
            baseEventOptionViewModel.onItemClicked(eventOptionItemModel);
    }

}
