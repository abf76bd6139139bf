/*
 * Declares the site name TextView and the registration variable for bindings of an open
 * registration view. The constructor passes zero observed local fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenrolin.mobile.data.api.response.OpenRegistrationResponse;

public abstract class OpenRegistrationBaseBinding extends ViewDataBinding {

    public OpenRegistrationResponse registration;

    public final TextView siteNameView;

    public OpenRegistrationBaseBinding(Object bindingComponent, View root, TextView siteNameView) {
        super(bindingComponent, root, 0);
        this.siteNameView = siteNameView;
    }


}
