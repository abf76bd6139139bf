/*
 * Compares ProgramBasic rows for DiffUtil: areContentsTheSame compares only the ids with ==, while
 * areItemsTheSame uses full equality through Intrinsics.areEqual.
 */
package app.registration;

import androidx.recyclerview.widget.DiffUtil;

import com.fenrolin.mobile.data.api.response.ProgramBasic;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramBasicDiffCallback extends DiffUtil.ItemCallback<ProgramBasic> {
    @Override
    public final boolean areContentsTheSame(ProgramBasic oldItem, ProgramBasic newItem) {
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public final boolean areItemsTheSame(ProgramBasic oldItem, ProgramBasic newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
