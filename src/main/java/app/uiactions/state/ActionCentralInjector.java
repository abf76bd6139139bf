package app.uiactions.state;

import com.fenrolin.mobile.client.login.LoginFragment;

/**
 * Written from FragmentComponentImpl.injectFragment(LoginFragment): the injection entry point
 * HiltLoginFragment calls once per attach.
 */
public interface ActionCentralInjector {
    void injectFragment(LoginFragment loginFragment);
}
