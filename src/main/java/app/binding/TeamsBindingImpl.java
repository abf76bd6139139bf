/*
 * Wires the teams screen's action button to TeamsViewModel. setViewModel stores the model, sets
 * bit 1, calls f with variable id 11 and then calls r. When bit 1 or the full-pass bit 2 is set, h
 * reuses or creates one TeamClickListener2, points it at the current model and installs it; with
 * no model it installs null. A click launches OnClickButtonCoroutine for the model. With no
 * observed fields, only setViewModel and m set dirty bits.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.briravik.android.internal.HeapInternal;
import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.teams.TeamsViewModel;

import app.flow.FlowKt;
import app.result.ResultKt;
import app.teams.OnClickButtonCoroutine;
import kotlin.jvm.internal.Intrinsics;

public final class TeamsBindingImpl extends TeamsBinding {
    /**
     * Created on the first pass that has a model and then kept, so later passes retarget this
     * listener instead of allocating a new one.
     */
    @Nullable public TeamClickListener2 mViewModelOnClickAndroidViewViewOnClickListener;
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // text_teams maps to slot 2, the title view; the action button comes from slot 1.
        sViewsWithIds.put(R.id.text_teams, 2);
    }

    public TeamsBindingImpl(androidx.databinding.f_2 bindingComponent, @NonNull View root) {
        // 3 array slots: the root at 0, the action button at 1 and the title text at 2.
        this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private TeamsBindingImpl(androidx.databinding.f_2 bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, (Button) objects[1], (TextView) objects[2]);
        // -1 marks every bit until m below resets the flags to 2.
        this.mDirtyFlags = -1;
        this.actionButton.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        m();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean k() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void m() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        r();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean p(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean u(int variableId, @Nullable Object variable) {
        // 11 is the view-model id; any other id returns false.
        if (11 != variableId) {
            return false;
        }
        setViewModel((TeamsViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable TeamsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        f(11);
        r();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void h() {
        long dirtyFlags;
        TeamClickListener2 clickListener;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TeamsViewModel viewModel = this.viewModel;
        // Without bit 1 or 2, or without a model, the listener stays null. If either bit is set
        // while the model is null, the button's listener is cleared.
        if ((dirtyFlags & 3) == 0 || viewModel == null) {
            clickListener = null;
        } else {
            TeamClickListener2 listener = this.mViewModelOnClickAndroidViewViewOnClickListener;
            if (listener == null) {
                listener = new TeamClickListener2();
                this.mViewModelOnClickAndroidViewViewOnClickListener = listener;
            }
            // The model is written again on every pass, so a click always reaches the latest
            // model.
            listener.team = viewModel;
            clickListener = listener;
        }
        if ((dirtyFlags & 3) != 0) {
            this.actionButton.setOnClickListener(clickListener);
        }
    }

    public static final class TeamClickListener2 implements View.OnClickListener {
        public TeamsViewModel team;

        @Override
        public final void onClick(View button) {
            // HeapInternal receives the clicked view first, before any model work runs.
            HeapInternal.capture_android_view_View_OnClickListener_onClick(button);
            TeamsViewModel teamsViewModel = this.team;
            // The listener is installed only with a non-null model, so this call, which would
            // throw on null, passes.
            teamsViewModel.getClass();
            Intrinsics.checkNotNullParameter(button, "button");
            FlowKt.launch(ResultKt.getViewModelScope(teamsViewModel), null, null, new OnClickButtonCoroutine(teamsViewModel, null), 3);
        }
    }
}
