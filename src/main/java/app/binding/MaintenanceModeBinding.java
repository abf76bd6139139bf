/*
 * Abstract data binding for the maintenance screen. It holds a play button, a container frame, a
 * logo image and a nullable view model set through setViewModel. inflate builds the binding from
 * the maintenance_mode layout through DataBindingUtil with no parent and no attach, so the caller
 * must place the root itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.main.MaintenanceModeViewModel;

public abstract class MaintenanceModeBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    @NonNull public final FrameLayout containerLayout;
    @NonNull public final ImageView logoView;
    @NonNull public final Button playButton;
    @Nullable public MaintenanceModeViewModel viewModel;

    public abstract void setViewModel(@Nullable MaintenanceModeViewModel viewModel);

    @NonNull
    public static MaintenanceModeBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.maintenance_mode, null, false);
    }

    public MaintenanceModeBinding(Object obj, View view, Button playButton, FrameLayout containerLayout, ImageView logoView) {
        // One observable slot is reserved; the implementation uses it for the view model's
        // LiveData.
        super(obj, view, 1);
        this.playButton = playButton;
        this.containerLayout = containerLayout;
        this.logoView = logoView;
    }
}
