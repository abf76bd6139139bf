/*
 * Abstract data binding for a score-editing screen. It holds a save button, a list of scores, the
 * home and away score texts, and a nullable view model set through setViewModel. inflate builds
 * the binding from the edit_score_3 layout with no parent and no attach, so the caller places the
 * root itself.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolin.mobile.client.score.EditScoreViewModel;

public abstract class EditScoreBinding2 extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    @NonNull public final TextView awayScoreView;
    @NonNull public final TextView homeScoreView;
    @NonNull public final Button saveButton;
    @NonNull public final RecyclerView scoresList;
    @Nullable public EditScoreViewModel viewModel;

    public abstract void setViewModel(@Nullable EditScoreViewModel editScoreViewModel);

    public static EditScoreBinding2 inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.fenrolin.mobile.client.R.layout.edit_score_3, null, false);
    }

    public EditScoreBinding2(Object obj, View view, Button saveButton, RecyclerView scoresList, TextView homeScoreView, TextView awayScoreView) {
        // One observable local-field slot is reserved with ViewDataBinding for a subclass to
        // register.
        super(obj, view, 1);
        this.saveButton = saveButton;
        this.scoresList = scoresList;
        this.homeScoreView = homeScoreView;
        this.awayScoreView = awayScoreView;
    }
}
