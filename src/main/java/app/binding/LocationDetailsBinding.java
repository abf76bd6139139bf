/*
 * Abstract base for the location details screen. It keeps the title, map image, directions button,
 * description, address and sublocation texts, plus a view model field that subclasses fill through
 * setViewModel. inflate creates the binding from its layout without a parent, so the caller must
 * attach getRoot to its own container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.locationdetails.LocationDetailsViewModel;

public abstract class LocationDetailsBinding extends ViewDataBinding {
  public static final int NONE;

  public LocationDetailsViewModel mViewModel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView mapImage;

  @NonNull
  public final MaterialButton directionsButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView sublocationDescription;

  @NonNull
  public final TextView sublocationTitle;

  static {
    NONE = 0;
  }

  /**
   * getViewModel returns mViewModel, so it stays null until some code stores a view model there.
   */
  public abstract void setViewModel(@Nullable final LocationDetailsViewModel viewModel);

  @Nullable
  public LocationDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LocationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // inflateInternal gets a null parent, false for attach and a null binding component, and the
    // result is cast; a layout that yields another binding type makes this cast fail.
    return (LocationDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.location_details_2, null, false, null);
  }

  public LocationDetailsBinding(final Object _bindingComponent, final View _root,
      final TextView titleText, final ImageView mapImage,
      final MaterialButton directionsButton, final TextView description, final TextView addressText,
      final TextView sublocationDescription, final TextView sublocationTitle) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.mapImage = mapImage;
    this.directionsButton = directionsButton;
    this.description = description;
    this.addressText = addressText;
    this.sublocationDescription = sublocationDescription;
    this.sublocationTitle = sublocationTitle;
  }
}
