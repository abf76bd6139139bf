package app.login;

import com.fenrolin.mobile.client.login.LoginFragment;

/**
 * Written from FragmentComponentImpl.injectFragment(LoginFragment): the injection entry point
 * HiltLoginFragment calls once per attach.
 */
public interface LoginFragmentInjector {
    void injectFragment(LoginFragment loginFragment);
}
