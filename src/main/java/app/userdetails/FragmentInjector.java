package app.userdetails;

import com.fenrolin.mobile.client.userdetails.UserDetailsFragment;

/**
 * Fragment 注入器接口。
 */
public interface FragmentInjector {
    /**
     * 注入 Fragment。
     *
     * @param fragment 要注入的 UserDetailsFragment 实例。
     */
    void injectFragment(UserDetailsFragment fragment);
}
