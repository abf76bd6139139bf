package app.di;

// Left out of the build (tools/left-out.txt): FragmentComponentImpl's members and FragmentInjectorBase's
// interfaces for screens that are not in the build yet, moved here verbatim from those files; they go
// back when those screens compile.
import com.fenrolin.mobile.client.chat.ChatFragment;
import com.fenrolin.mobile.client.chat.announcement.AnnouncementDetailsFragment;
import com.fenrolin.mobile.client.chat.ixvalia.ViewIxvaLiaFragment;
import app.chat2.ChatFragmentInjector;
import app.announcement.AnnouncementDetailsInjector;
import app.ixvalia.ViewIxvaLiaCallback;

final class FragmentComponentPending {
    /**
     * Only sharedPrefs comes from getAppPreferences(); the other two fields use the same providers
     * as every other fragment here.
     */
    @Override
    public void inject(ChatFragment chatFragment) {
        chatFragment.actionCentral = activityRetainedComponent.authServiceProvider.get();
        chatFragment.maintenanceModeProvider = singletonComponent.maintenanceModeProvider.get();
        chatFragment.sharedPrefs = singletonComponent.getAppPreferences();
        // result is not used
        singletonComponent.getAppPreferences();
    }

    @Override
    public void injectAnnouncementDetailsFragment(AnnouncementDetailsFragment announcementDetailsFragment) {
        announcementDetailsFragment.actionCentral = activityRetainedComponent.authServiceProvider.get();
        announcementDetailsFragment.maintenanceModeProvider = singletonComponent.maintenanceModeProvider.get();
    }

    @Override
    public void onNoteViewed(ViewIxvaLiaFragment viewIxvaLiaFragment) {
        viewIxvaLiaFragment.actionCentral = activityRetainedComponent.authServiceProvider.get();
        viewIxvaLiaFragment.maintenanceModeProvider = singletonComponent.maintenanceModeProvider.get();
    }


    /* FragmentInjectorBase interfaces:
        ChatFragmentInjector,
        AnnouncementDetailsInjector,
        ViewIxvaLiaCallback,
    */
}
