/*
 * Tells the list differ when two score items are the same entry and when that entry's shown
 * contents changed. Identity uses the model's equals, while content uses a comparison of the Gson
 * serializations of both items.
 */
package app.score.flow;

import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import editscore.EditScoreItemModel;

import kotlin.jvm.internal.Intrinsics;

public final class EditScoreDiffCallback extends DiffUtil.ItemCallback<EditScoreItemModel> {
    /**
     * A Gson built with default settings and reused for every comparison.
     */
    public final Gson gson = new GsonBuilder().create();

    @Override
    public boolean areItemsTheSame(EditScoreItemModel oldItem, EditScoreItemModel newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Identity depends entirely on how EditScoreItemModel defines equals, not on any key
        // field.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(EditScoreItemModel oldItem, EditScoreItemModel newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Items count as unchanged when their JSON forms match.
        Gson gson = this.gson;
        // Each call serializes both items. For two items of the same class, fields are written in
        // the same order, so the strings can be compared directly.
        return Intrinsics.areEqual(gson.toJson(oldItem), gson.toJson(newItem));
    }
}
