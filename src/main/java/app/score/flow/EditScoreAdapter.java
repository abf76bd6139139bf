/*
 * Presents edit-score items in a list backed by the shared list adapter, with the view model
 * passed to the base class and item changes worked out by the diff callback.
 */
package app.score.flow;

import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.score.EditScoreViewModel;

import editscore.EditScoreItemModel;

import app.view.BaseListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class EditScoreAdapter extends BaseListAdapter<EditScoreItemModel, EditScoreViewModel> {
    public EditScoreAdapter(EditScoreViewModel viewModel) {
        super(new EditScoreDiffCallback(), viewModel);
        // The null check runs only after the superclass has already received the view model.
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same layout id, so all rows share one view type and one view
        // pool.
        return R.layout.item_score_input;
    }
}
