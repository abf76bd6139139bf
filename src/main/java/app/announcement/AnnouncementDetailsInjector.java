/*
 * Declares the single method through which a generated component injects dependencies into an
 * AnnouncementDetailsFragment.
 */
package app.announcement;

import com.fenrolin.mobile.client.chat.announcement.AnnouncementDetailsFragment;

public interface AnnouncementDetailsInjector {
    void injectAnnouncementDetailsFragment(AnnouncementDetailsFragment fragment);
}
