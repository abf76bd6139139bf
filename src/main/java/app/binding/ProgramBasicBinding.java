/*
 * Abstract data binding base for a row showing a program's name. It holds the name text plus the
 * program and view model fields that the concrete binding's setVariable fills.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenrolin.mobile.client.openregistration.ProgramRegistrationViewModel;
import com.fenrolin.mobile.data.api.response.ProgramBasic;

public abstract class ProgramBasicBinding extends ViewDataBinding {
    public final TextView nameView;

    public ProgramBasic programBasic;

    public ProgramRegistrationViewModel viewModel;

    public ProgramBasicBinding(final Object bindingComponent, final View view, final TextView nameView) {
        super(bindingComponent, view, 0);
        this.nameView = nameView;
    }
}
