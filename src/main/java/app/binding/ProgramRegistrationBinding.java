/*
 * Abstract data-binding base for the open registration screen. It holds an icon, a title, a
 * progress bar and a list, plus the view model that setViewModel hands to a subclass. inflate is
 * the entry point and returns the binding unattached.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.openregistration.ProgramRegistrationViewModel;

public abstract class ProgramRegistrationBinding extends ViewDataBinding {

    public static final int INIT_MARKER;

    public final ImageView icon;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final TextView title;
    public ProgramRegistrationViewModel viewModel;

    static {
        INIT_MARKER = 0;
    }

    public ProgramRegistrationBinding(Object bindingComponent, View root, ImageView imageView, ProgressBar progressBar, RecyclerView recyclerView, TextView textView) {
        // One observable local field slot is reserved for ViewDataBinding to track.
        super(bindingComponent, root, 1);
        this.icon = imageView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.title = textView;
    }

    public abstract void setViewModel(ProgramRegistrationViewModel viewModel);

    public static ProgramRegistrationBinding inflate(LayoutInflater inflater) {
        // The null parent and false flag leave attaching the root to the caller.
        return DataBindingUtil.inflate(inflater, R.layout.open_registration, null, false);
    }
}
