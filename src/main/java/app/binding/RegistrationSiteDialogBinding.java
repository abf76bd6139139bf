/*
 * Declares the views of the registration site dialog: a submit button, a site list and a title.
 * inflate builds that layout through ViewDataBinding.inflateInternal. The class is abstract, so
 * inflate returns whichever concrete binding is created for registration_site_dialog, cast to this
 * type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolin.mobile.client.R;

public abstract class RegistrationSiteDialogBinding extends ViewDataBinding {

    public final Button submitButton;
    public final RecyclerView siteList;
    public final AppCompatTextView titleText;

    public RegistrationSiteDialogBinding(Object obj, View view, Button button, RecyclerView recyclerView, AppCompatTextView textView) {
        // 0 is the number of observable fields this binding watches.
        super(obj, view, 0);
        submitButton = button;
        siteList = recyclerView;
        titleText = textView;
    }

    public static RegistrationSiteDialogBinding inflate(LayoutInflater inflater) {
		// With no parent and attachToParent false, the caller must add the returned root itself;
		// the null component selects the default binding component.
		return (RegistrationSiteDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.registration_site_dialog, null, false, null);
    }
}
