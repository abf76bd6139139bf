/*
 * Declares four views of the user details layout for a data binding subclass, which implements
 * updateDataBindings. inflate gets the binding for R.layout.user_details from DataBindingUtil.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolin.mobile.client.ui.CircleAvatarView;

public abstract class UserDetailsBaseBinding extends ViewDataBinding {

    public final static int sDefaultFlag = 0;

    public final Button subscribeButton;

    public final CircleAvatarView userAvatar;

    public final TextView userName;

    public final RecyclerView userProgramsList;

    public UserDetailsBaseBinding(Object bindingComponent, View root, Button subscribeButton, CircleAvatarView userAvatar, TextView userName, RecyclerView userProgramsList) {
        // sDefaultFlag is 0, so no local fields are observed.
        super(bindingComponent, root, sDefaultFlag);
        this.subscribeButton = subscribeButton;
        this.userAvatar = userAvatar;
        this.userName = userName;
        this.userProgramsList = userProgramsList;
    }


    public abstract void updateDataBindings();

    public static UserDetailsBaseBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds getRoot itself. The
        // result is cast to this type.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.fenrolin.mobile.client.R.layout.user_details, null, false);
    }

}
