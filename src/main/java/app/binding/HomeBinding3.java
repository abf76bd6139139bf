/*
 * Abstract data-binding base for the home screen. It holds one ComposeView and the home view
 * model, and reserves no observable local fields.
 */
package app.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.fenrolin.mobile.client.home.HomeViewModel;

public abstract class HomeBinding3 extends ViewDataBinding {

    public final ComposeView composeContainer;
    public HomeViewModel viewModel;

    public HomeBinding3(Object bindingComponent, View root, ComposeView composeView) {
        super(bindingComponent, root, 0);
        this.composeContainer = composeView;
    }
}
