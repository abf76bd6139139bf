package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.main.VersionCheckViewModel;

/**
 * Written from its caller (VersionCheckBaseBinding.inflate): the version check layout has no
 * binding expressions, so this only maps the update button and the message and keeps the view model.
 */
public final class VersionCheckBindingImpl extends VersionCheckBaseBinding {

    public VersionCheckBindingImpl(View root) {
        super(null, root, (Button) root.findViewById(R.id.update_button), (TextView) root.findViewById(R.id.message_view));
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    public void setViewModel(VersionCheckViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
