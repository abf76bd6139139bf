/*
 * Injection entry point; HiltFragmentBase casts its component to it on first attach.
 */
package sitedetails;

import com.fenrolin.mobile.client.sitedetails.SiteDetailsFragment;

public interface SiteDetailsInjector {
    void inject(SiteDetailsFragment paramSiteDetailsFragment);
}
