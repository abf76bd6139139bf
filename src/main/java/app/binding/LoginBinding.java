/*
 * Abstract base for the login screen. It holds the sign-in, register and forgot-password buttons,
 * the form and button layouts, the username and password inputs, the progress container and the
 * logo, plus a view model field. It passes 1 as the local field count, reserving one observable
 * slot for a subclass to watch.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.login.LoginViewModel;

public abstract class LoginBinding extends ViewDataBinding {
  public static final int NONE;

  /**
   * Public and not final; because setViewModel is abstract, how this field gets filled depends on
   * the subclass.
   */
  public LoginViewModel viewModel;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final Button forgotPasswordButton;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final TextInputEditText inputUsername;

  @NonNull
  public final TextInputEditText inputPassword;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayout buttonLayout;

  static {
    NONE = 0;
  }

  public abstract void setViewModel(@Nullable final LoginViewModel viewModel);

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil.inflate picks the binding class from the layout id. The null parent and
    // false attach leave the root detached. The return type is inferred as LoginBinding, so a
    // layout that maps to another binding fails with ClassCastException here.
    return DataBindingUtil.inflate(inflater, R.layout.login_2, null, false);
  }

  public LoginBinding(final Object _bindingComponent, final View _root,
      final Button signInButton, final Button registerButton,
      final Button forgotPasswordButton, final ConstraintLayout formLayout,
      final TextInputEditText inputUsername, final TextInputEditText inputPassword,
      final FrameLayout progressContainer, final ImageView logoImage,
      final LinearLayout buttonLayout) {
    // One local field slot, index 0, in which a subclass can register an observable whose changes
    // reach onFieldChange.
    super(_bindingComponent, _root, 1);
    this.signInButton = signInButton;
    this.registerButton = registerButton;
    this.forgotPasswordButton = forgotPasswordButton;
    this.formLayout = formLayout;
    this.inputUsername = inputUsername;
    this.inputPassword = inputPassword;
    this.progressContainer = progressContainer;
    this.logoImage = logoImage;
    this.buttonLayout = buttonLayout;
  }
}
