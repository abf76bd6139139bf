/*
 * Shows ProgramLink entries in a RecyclerView, one row per item, and reports taps through an
 * optional listener. onCreateViewHolder inflates item_program_link, checks its required child
 * views and wraps the root and name label in a ProgramViewHolder. onBindViewHolder then writes the
 * program name and attaches a click handler for that row's link. items and listener are public
 * fields set from outside, and changes to items reach the screen only through the usual
 * RecyclerView notify calls.
 */
package com.fenrolin.mobile.client.sitedetails;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.briravik.android.internal.HeapInternal;
import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.data.model.ProgramLink;

import app.binding.ConstraintLabelBinding;

import java.util.ArrayList;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import app.chat2.MultiActionClickListener2;


public final class ProgramLinkAdapter extends RecyclerView.Adapter<ProgramLinkAdapter.ProgramViewHolder> {
    /**
     * Raw list: each element is cast to ProgramLink on bind, so an element of any other type fails
     * there with ClassCastException.
     */
    public final ArrayList items = new ArrayList<>();
    /**
     * May stay null, in which case row taps reach no one.
     */
    public ProgramLinkAdapter.OnProgramLinkClickListener listener;

    public interface OnProgramLinkClickListener {
        void onProgramLinkClicked(ProgramLink link);
    }

    @Override
    public ProgramLinkAdapter.ProgramViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_program_link, parent, false);
        // Id of the first required child view that is missing
        int missingId = R.id.avatar_view;
        // Children are checked in a fixed order, and missingId moves to the next id only once the
        // current view is found, so the exception names the first absent view. avatar_view,
        // program_description and program_initials are only checked for presence; just
        // program_name is kept.
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.avatar_view) != null) {
            missingId = R.id.program_description;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.program_description) != null) {
                missingId = R.id.program_initials;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.program_initials) != null) {
                    missingId = R.id.program_name;
                    TextView programName = (TextView) ViewBindings.findChildViewById(view, R.id.program_name);
                    if (programName != null) {
                        ConstraintLabelBinding itemProgramLinkBinding =
                                new ConstraintLabelBinding((ConstraintLayout) view, programName);
                        return new ProgramViewHolder(itemProgramLinkBinding);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(ProgramLinkAdapter.ProgramViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ProgramLink link = (ProgramLink) items.get(position);
        TextView tv = holder.programName;
        HeapInternal.suppress_android_widget_TextView_setText(tv, link.getProgramName());

        ConstraintLayout container = holder.root;
        // The listener captures the current link, so it is replaced each time a holder is rebound.
        // Case 7 of the R8-merged app/chat2/MultiActionClickListener2.
        container.setOnClickListener(v -> {
            // This runs on every tap, before the listener check, so it happens even when no
            // listener is set.
            HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
            if (listener != null) {
                listener.onProgramLinkClicked(link);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public static final class ProgramViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout root;
        public final TextView programName;

        public ProgramViewHolder(ConstraintLabelBinding binding) {
            super(binding.rootLayout);
            ConstraintLayout rootLayout = binding.rootLayout;
            Intrinsics.checkNotNullExpressionValue(rootLayout, "binding.root");
            this.root = rootLayout;
            TextView labelView = binding.labelView;
            Intrinsics.checkNotNullExpressionValue(labelView, "binding.programName");
            this.programName = labelView;
        }
    }
}
