package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.fenrolin.mobile.client.locationdetails.LocationDetailsViewModel;

/**
 * Base type for the location details screen. The views are final, while the view model is a plain
 * public field that changes through setViewModel.
 */
public abstract class LocationDetailsBinding extends ViewDataBinding {
  public static final int NONE;

  /**
   * Stays null until a view model is supplied.
   */
  public LocationDetailsViewModel mViewModel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView mapImage;

  @NonNull
  public final MaterialButton directionsButton;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView hoursText;

  @NonNull
  public final TextView websiteText;

  static {
    NONE = 0;
  }

  /**
   * The parameter is nullable, so implementations must accept null as well as a model.
   */
  public abstract void setViewModel(@Nullable final LocationDetailsViewModel viewModel);

  public LocationDetailsBinding(final Object _bindingComponent, final View _root,
      final TextView titleText, final ImageView mapImage,
      final MaterialButton directionsButton, final TextView addressText, final TextView phoneText,
      final TextView hoursText, final TextView websiteText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.mapImage = mapImage;
    this.directionsButton = directionsButton;
    this.addressText = addressText;
    this.phoneText = phoneText;
    this.hoursText = hoursText;
    this.websiteText = websiteText;
  }
}
