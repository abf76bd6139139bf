/*
 * Finds the site details screen's eleven views by id and passes them to the base binding. The view
 * model setter only stores the reference and does not mark the binding dirty, so setting it
 * requests no rebind. The dirty flag goes from -1 to 0x1 through invalidateAll and is reset to 0
 * when bindings execute.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.sitedetails.SiteDetailsViewModel;

/**
 * Binding of site_details (written as the other Impls are); its views are found by id and no
 * view is bound to data, so executeBindings only clears the dirty flag.
 */
public final class SiteDetailsBindingImpl extends SiteDetailsBinding {
  /**
   * Starting at -1 makes hasPendingBindings report true until executeBindings first runs.
   */
  public long mDirtyFlags = -1L;

  public SiteDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The views are passed in the order of the base constructor's parameters. findViewById gives
    // null for an id that the layout lacks, and that null is passed through.
    super(bindingComponent, root, root.findViewById(R.id.site_address), root.findViewById(R.id.site_email),
        root.findViewById(R.id.site_name), root.findViewById(R.id.site_phone), root.findViewById(R.id.site_website),
        root.findViewById(R.id.site_logo), root.findViewById(R.id.section_list), root.findViewById(R.id.button_twitter),
        root.findViewById(R.id.button_facebook), root.findViewById(R.id.button_youtube), root.findViewById(R.id.button_instagram));
    // The tag on the root lets data binding find this instance from the root view later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setSiteDetails(@Nullable SiteDetailsViewModel siteDetails) {
    this.mSiteDetails = siteDetails;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // Returning false tells the caller that no variable id is handled here. The view model can be
    // set only through setSiteDetails.
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
