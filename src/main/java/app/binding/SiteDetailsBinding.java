package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolin.mobile.client.sitedetails.SiteDetailsViewModel;

/**
 * The constructor order (address, email, name, phone, website, logo, list) differs from the
 * declaration order; pass views in the constructor order.
 */
public abstract class SiteDetailsBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public final TextView addressView;

  public final TextView emailView;

  public final ImageView logoView;

  public final TextView nameView;

  public final TextView phoneView;

  public final RecyclerView sectionList;

  public final TextView websiteView;

  /**
   * The only variable. A plain assignment does not go through setSiteDetails.
   */
  public SiteDetailsViewModel mSiteDetails;

  public SiteDetailsBinding(Object _bindingComponent, View _root,
      TextView addressView, TextView emailView, TextView nameView, TextView phoneView,
      TextView websiteView, ImageView logoView, RecyclerView sectionList) {
    // 0 declares no observed fields for this layout.
    super(_bindingComponent, _root, 0);
    this.addressView = addressView;
    this.emailView = emailView;
    this.nameView = nameView;
    this.phoneView = phoneView;
    this.websiteView = websiteView;
    this.logoView = logoView;
    this.sectionList = sectionList;
  }

  public abstract void setSiteDetails(SiteDetailsViewModel siteDetails);
}
