/*
 * Abstract data binding for an edit score item that holds the avatar view and the name text; the
 * item model and view model are public fields left for the concrete subclass to use.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenrolin.mobile.client.score.EditScoreViewModel;
import com.fenrolin.mobile.client.ui.RoundedSquareAvatarView;
import editscore.EditScoreItemModel;

public abstract class EditScoreBinding extends ViewDataBinding {

    public EditScoreItemModel mAvatarModel;

    public EditScoreViewModel mViewModel;

    public final RoundedSquareAvatarView avatarView;

    public final TextView nameText;

    public EditScoreBinding(
            final Object bindingComponent,
            final View root,
            final RoundedSquareAvatarView avatarView,
            final TextView nameText
    ) {
        // This binding tracks no observable local fields.
        super(bindingComponent, root, 0);
        this.avatarView = avatarView;
        this.nameText = nameText;
    }
}
