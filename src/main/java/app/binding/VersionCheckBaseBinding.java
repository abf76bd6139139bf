/*
 * Declares the update button, message view and VersionCheckViewModel slot of the version check
 * layout. Subclasses implement setViewModel, and the constructor passes zero observed local
 * fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.main.VersionCheckViewModel;

public abstract class VersionCheckBaseBinding extends ViewDataBinding {

    public final static int sDefaultFlag = 0;

    public VersionCheckViewModel viewModel;

    public final Button updateButton;

    public final TextView messageView;

    public VersionCheckBaseBinding(Object bindingComponent, View root, Button updateButton, TextView messageView) {
        super(bindingComponent, root, 0);
        this.updateButton = updateButton;
        this.messageView = messageView;
    }

    public abstract void setViewModel(VersionCheckViewModel viewModel);

    public static VersionCheckBaseBinding inflate(LayoutInflater inflater) {
        // Inflates version_check with no parent and without attaching, then wraps the view in
        // VersionCheckBindingImpl directly instead of going through DataBindingUtil.
        return new VersionCheckBindingImpl(inflater.inflate(R.layout.version_check, null, false));
    }
}
