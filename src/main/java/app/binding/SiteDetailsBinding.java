/*
 * Base binding for a layout of contact text views, a logo, a section list and four link buttons,
 * plus the SiteDetailsViewModel variable. Subclasses implement setSiteDetails, while
 * getSiteDetails only returns the stored field. inflate builds the layout with no parent and no
 * binding component and casts the result, so the caller must attach the returned root view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.sitedetails.SiteDetailsViewModel;

public abstract class SiteDetailsBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public final TextView addressView;

  public final TextView emailView;

  public final ImageView logoView;

  public final TextView nameView;

  public final TextView phoneView;

  public final RecyclerView sectionList;

  public final TextView websiteView;

  // The social link buttons SiteDetailsFragment hides when a link is missing.
  public final View buttonTwitter, buttonFacebook, buttonYoutube, buttonInstagram;

  public SiteDetailsViewModel mSiteDetails;

  public SiteDetailsBinding(Object _bindingComponent, View _root,
      TextView addressView, TextView emailView, TextView nameView, TextView phoneView,
      TextView websiteView, ImageView logoView, RecyclerView sectionList,
      View buttonTwitter, View buttonFacebook, View buttonYoutube, View buttonInstagram) {
    // The 0 means the base tracks no observable fields for this layout, so changes inside the view
    // model are not watched by this binding.
    super(_bindingComponent, _root, 0);
    this.addressView = addressView;
    this.emailView = emailView;
    this.nameView = nameView;
    this.phoneView = phoneView;
    this.websiteView = websiteView;
    this.logoView = logoView;
    this.sectionList = sectionList;
    // The four link buttons are typed as plain View, so only generic View properties such as
    // visibility can be changed through these fields.
    this.buttonTwitter = buttonTwitter;
    this.buttonFacebook = buttonFacebook;
    this.buttonYoutube = buttonYoutube;
    this.buttonInstagram = buttonInstagram;
  }

  public abstract void setSiteDetails(SiteDetailsViewModel siteDetails);

  public SiteDetailsViewModel getSiteDetails() {
    return mSiteDetails;
  }

  public static SiteDetailsBinding inflate(LayoutInflater inflater) {
    return (SiteDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.site_details, null, false, null);
  }
}
