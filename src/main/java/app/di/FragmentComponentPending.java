package app.di;

// Left out of the build (tools/left-out.txt): FragmentComponentImpl's members and FragmentInjectorBase's
// interfaces for screens that are not in the build yet, moved here verbatim from those files; they go
// back when those screens compile.
import com.fenrolin.mobile.client.chat.ChatFragment;
import com.fenrolin.mobile.client.chat.announcement.AnnouncementDetailsFragment;
import com.fenrolin.mobile.client.chat.ixvalia.ViewIxvaLiaFragment;
import com.fenrolin.mobile.client.editevent.EditEventFragment;
import com.fenrolin.mobile.client.userdetails.UserDetailsFragment;
import editevent.flow.EditEventFragmentInjector;
import app.chat2.ChatFragmentInjector;
import app.announcement.AnnouncementDetailsInjector;
import app.ixvalia.ViewIxvaLiaCallback;
import app.userdetails.FragmentInjector;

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

    @Override
    public void inject(EditEventFragment editEventFragment) {
        editEventFragment.actionCentral = activityRetainedComponent.authServiceProvider.get();
        editEventFragment.maintenanceModeProvider = singletonComponent.maintenanceModeProvider.get();
    }

    @Override
    public void injectFragment(UserDetailsFragment fragment) {
        fragment.actionCentral = activityRetainedComponent.authServiceProvider.get();
        fragment.maintenanceModeProvider = singletonComponent.maintenanceModeProvider.get();
        fragment.imageLoader = singletonComponent.imageLoader.get();
    }


    /* FragmentInjectorBase interfaces:
        ChatFragmentInjector,
        AnnouncementDetailsInjector,
        ViewIxvaLiaCallback,
        EditEventFragmentInjector,
        FragmentInjector,
    */
}
