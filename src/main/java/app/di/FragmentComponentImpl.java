/*
 * Fills the fields of each fragment type from three scopes: the application component, an
 * activity-retained wrapper and the activity component. Each method is the injection entry for one
 * fragment type. Most methods set actionCentral from the retained wrapper's authServiceProvider
 * and maintenanceModeProvider from the application component. They then add an image loader or a
 * newly built adapter where the fragment needs one. Adapters are created on every call with the
 * current activity as context, so each injected fragment gets its own adapter instance.
 */
package app.di;

import android.app.Activity;
import com.fenrolin.mobile.client.chat.ixvalia.WriteIxvaLiaFragment;
import android.content.Context;

import coil.ImageLoader;
import kotlin.jvm.internal.Intrinsics;

import app.chat2.ChatMessageAdapter;
import app.chat2.RecipientAdapter;
import app.ixvalia.TeamSelectionAdapter;
import app.drawer.HelpFragment;
import app.drawer.MembersFragment;
import app.drawer.ProgramsFragment;
import app.drawer.TeamsFragment2;
import app.eventdetails.CheckInAdapter;
import com.fenrolin.mobile.client.eventdetails.CheckInFragment;
import app.eventdetails.EventFeedAdapter;
import app.eventdetails.RosterFragment;
import app.main.UserCheckStateHolder;
import app.teams.TeamsAdapter;
import app.view.RelativeTimeFormatter;
import com.fenrolin.mobile.client.chat.ChatDetailsFragment;
import com.fenrolin.mobile.client.chat.ChatMessagesFragment;
import com.fenrolin.mobile.client.chat.ChatRecipientAdapter;
import com.fenrolin.mobile.client.chat.CreateChatFragment;
import com.fenrolin.mobile.client.chat.CreateChatRecipientFragment;
import com.fenrolin.mobile.client.chat.CreateLocationFragment;
import com.fenrolin.mobile.client.chat.ixvalia.SendIxvaLiaToTeamFragment;
import com.fenrolin.mobile.client.chat.member.ChatMemberFragment;
import com.fenrolin.mobile.client.editevent.EditEventFragment;
import com.fenrolin.mobile.client.event.create.CreateEventFragment;
import com.fenrolin.mobile.client.event.option.EventOptionFragment;
import com.fenrolin.mobile.client.event.type.EventTypeFragment;
import com.fenrolin.mobile.client.eventdetails.AboutFragment;
import com.fenrolin.mobile.client.eventdetails.EventDetailsFragment;
import app.eventdetails.EventFeedFragment;
import com.fenrolin.mobile.client.eventdetails.EventLocationFragment;
import com.fenrolin.mobile.client.game.AddExternalTeamFragment;
import com.fenrolin.mobile.client.game.create.CreateGameFragment;
import com.fenrolin.mobile.client.game.option.GameOptionFragment;
import com.fenrolin.mobile.client.game.type.GameTypeFragment;
import com.fenrolin.mobile.client.home.HomeFragment;
import com.fenrolin.mobile.client.locationdetails.LocationDetailsFragment;
import com.fenrolin.mobile.client.login.LoginFragment;
import com.fenrolin.mobile.client.main.MaintenanceModeFragment;
import com.fenrolin.mobile.client.main.VersionCheckFragment;
import com.fenrolin.mobile.client.main.teamdetails.PlayerDetailFragment;
import com.fenrolin.mobile.client.main.teamdetails.TeamDetailFragment;
import com.fenrolin.mobile.client.main.teamdetails.TeamRosterFragment;
import com.fenrolin.mobile.client.main.teamdetails.TeamStaffFragment;
import com.fenrolin.mobile.client.main.teamdetails.standings.TeamStandingFragment;
import com.fenrolin.mobile.client.openregistration.ProgramRegistrationFragment;
import com.fenrolin.mobile.client.albetro.AlbeTroFragment;
import com.fenrolin.mobile.client.schedule.ScheduleFragment;
import com.fenrolin.mobile.client.score.EditScoreFragment;
import com.fenrolin.mobile.client.sitedetails.SiteDetailsFragment;
import com.fenrolin.mobile.client.standings.StandingsFragment;
import com.fenrolin.mobile.client.teams.TeamsFragment;
import com.fenrolin.mobile.client.tournaments.TournamentDetailsFragment;
import com.fenrolin.mobile.client.tournaments.about.TournamentAboutFragment;
import com.fenrolin.mobile.client.tournaments.brackets.TournamentBracketsFragment;
import com.fenrolin.mobile.client.tournaments.schedule.TournamentScheduleFragment;
import com.fenrolin.mobile.client.userdetails.UserDetailsFragment;
import schedule.EventsAdapter;

/**
 * Concrete fragment-scope component: it must implement every injector method declared through
 * FragmentInjectorBase, so a fragment interface added there needs a matching method here.
 */
public final class FragmentComponentImpl extends FragmentInjectorBase {
    /**
     * Application-level source for maintenanceModeProvider, the imageLoader fields, preferences,
     * applicationProvider, chuckerPrefs and the user-check state provider.
     */
    public final AppComponent singletonComponent;
    /**
     * Built in the constructor from the retained component; only its authServiceProvider is read
     * here, and it feeds every actionCentral field.
     */
    public final ViewModelFactory.Retained activityRetainedComponent;
    /**
     * Supplies the host activity used as adapter context, its app component's image loader for
     * adapters, and the view-model factory factory.
     */
    public final ActivityComponent activityComponent;

    /**
     * The second argument is not stored directly but wrapped in a new ViewModelFactory.Retained,
     * so two FragmentComponentImpl objects built from the same retained component hold separate
     * wrappers.
     */
    public FragmentComponentImpl(AppComponent appComponent, SingletonComponent activityRetainedComponent,
                                  ActivityComponent activityComponent) {
        this.singletonComponent = appComponent;
        this.activityRetainedComponent = new ViewModelFactory.Retained(activityRetainedComponent);
        this.activityComponent = activityComponent;
    }

    /**
     * Delegates to the activity component, so fragments use the same internal view-model factory
     * setup as their host activity.
     */
    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }

    /**
     * Builds a RecipientAdapter from the activity and the image loader; the null checks run before
     * construction, so a missing activity or loader fails during injection rather than later
     * inside the adapter.
     */
    @Override
    public void onChatDetailsReady(ChatDetailsFragment fragment) {
        fragment.actionCentral = activityRetainedComponent.authServiceProvider.get();
        fragment.maintenanceModeProvider = singletonComponent.maintenanceModeProvider.get();
        // Adapters read the loader through activityComponent.appComponent, while direct
        // imageLoader fields elsewhere in this class come straight from singletonComponent.
        ImageLoader imageLoader = activityComponent.appComponent.imageLoader.get();
        Activity activity = activityComponent.activity;
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        fragment.chatDetailsFamilyAdapter = new RecipientAdapter(activity, imageLoader);
    }

    /**
     * ChatRecipientAdapter takes only the image loader, so this method reads no activity.
     */
    @Override
    public void injectRecipientFragment(CreateChatRecipientFragment createChatRecipientFragment) {
        createChatRecipientFragment.actionCentral = activityRetainedComponent.authServiceProvider.get();
        createChatRecipientFragment.maintenanceModeProvider = singletonComponent.maintenanceModeProvider.get();
        ImageLoader imageLoader = activityComponent.appComponent.imageLoader.get();
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        createChatRecipientFragment.chatRecipientAdapter = new ChatRecipientAdapter(imageLoader);
    }

    /**
     * Sets just the two fields common to most methods here: actionCentral from the retained
     * wrapper and maintenanceModeProvider from the application component.
     */
    @Override
    public void onLocationSelected(CreateLocationFragment createLocationFragment) {
        createLocationFragment.actionCentral = activityRetainedComponent.authServiceProvider.get();
        createLocationFragment.maintenanceModeProvider = singletonComponent.maintenanceModeProvider.get();
    }

    /**
     * Builds a TeamsAdapter for createChatFragment.teamsAdapter from the activity and image
     * loader, checking both for null first.
     */
    @Override
    public void injectFragment(CreateChatFragment createChatFragment) {
        createChatFragment.actionCentral = activityRetainedComponent.authServiceProvider.get();
        createChatFragment.maintenanceModeProvider = singletonComponent.maintenanceModeProvider.get();
        ImageLoader imageLoader = activityComponent.appComponent.imageLoader.get();
        Activity activity = activityComponent.activity;
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        createChatFragment.teamsAdapter = new TeamsAdapter(activity, imageLoader);
    }

    /**
     * Sets the common fields plus sharedPrefs, then builds a ChatMessageAdapter whose second
     * argument is a RelativeTimeFormatter built on the application context.
     */
    @Override
    public void onChatMessagesReady(ChatMessagesFragment chatMessagesFragment) {
        chatMessagesFragment.actionCentral = activityRetainedComponent.authServiceProvider.get();
        chatMessagesFragment.maintenanceModeProvider = singletonComponent.maintenanceModeProvider.get();
        // Preferences come from the getAppPreferences() method on the application component, not
        // from a provider field.
        chatMessagesFragment.sharedPrefs = singletonComponent.getAppPreferences();
        AppComponent appComponent = activityComponent.appComponent;
        ImageLoader imageLoader = appComponent.imageLoader.get();
        // The application is resolved through AppModule from the app component's contextModule
        // instead of from the activity.
        Context application = AppModule.provideApplication(appComponent.contextModule);
        // The result of getClass() is discarded; the call only makes a null applicationModule
        // throw a NullPointerException at this point.
        appComponent.applicationModule.getClass();
        // The formatter receives the application context, not the activity; the next check throws
        // if getApplicationContext() returns null.
        Context applicationContext = application.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "application.applicationContext");
        RelativeTimeFormatter relativeTimeFormatter = new RelativeTimeFormatter(applicationContext);
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        chatMessagesFragment.chatMessagesAdapter = new ChatMessageAdapter(imageLoader, relativeTimeFormatter);
    }

    /**
     * inject is overloaded across many fragment types; Java picks the overload from the argument's
     * static type, so callers must pass the concrete fragment class.
     */
    @Override
    public void inject(ChatMemberFragment chatMemberFragment) {
        chatMemberFragment.actionCentral = activityRetainedComponent.authServiceProvider.get();
        chatMemberFragment.maintenanceModeProvider = singletonComponent.maintenanceModeProvider.get();
    }

    @Override
    public void onNoteSaved(WriteIxvaLiaFragment fragment) {
        fragment.actionCentral = activityRetainedComponent.authServiceProvider.get();
        fragment.maintenanceModeProvider = singletonComponent.maintenanceModeProvider.get();
    }

    /**
     * Builds TeamSelectionAdapter from the image loader alone; the activity is checked for null
     * first but not passed to the adapter.
     */
    @Override
    public void onNoteSent(SendIxvaLiaToTeamFragment sendIxvaLiaToTeamFragment) {
        sendIxvaLiaToTeamFragment.actionCentral = activityRetainedComponent.authServiceProvider.get();
        sendIxvaLiaToTeamFragment.maintenanceModeProvider = singletonComponent.maintenanceModeProvider.get();
        ImageLoader imageLoader = activityComponent.appComponent.imageLoader.get();
        Intrinsics.checkNotNullParameter(activityComponent.activity, "context");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        sendIxvaLiaToTeamFragment.teamAdapter = new TeamSelectionAdapter(imageLoader);
    }

    /**
     * Every event and game fragment from here through AddExternalTeamFragment receives only the
     * two common fields.
     */
    @Override
    public void injectEventOptionFragment(EventOptionFragment eventOptionFragment) {
        eventOptionFragment.actionCentral = activityRetainedComponent.authServiceProvider.get();
        eventOptionFragment.maintenanceModeProvider = singletonComponent.maintenanceModeProvider.get();
    }

    @Override
    public void injectEventTypeFragment(EventTypeFragment eventTypeFragment) {
        eventTypeFragment.actionCentral = activityRetainedComponent.authServiceProvider.get();
        eventTypeFragment.maintenanceModeProvider = singletonComponent.maintenanceModeProvider.get();
    }

    @Override
    public void injectCreateEventFragment(CreateEventFragment createEventFragment) {
        createEventFragment.actionCentral = activityRetainedComponent.authServiceProvider.get();
        createEventFragment.maintenanceModeProvider = singletonComponent.maintenanceModeProvider.get();
    }

    @Override
    public void inject(EditEventFragment editEventFragment) {
        editEventFragment.actionCentral = activityRetainedComponent.authServiceProvider.get();
        editEventFragment.maintenanceModeProvider = singletonComponent.maintenanceModeProvider.get();
    }

    @Override
    public void injectGameTypeFragment(GameTypeFragment gameTypeFragment) {
        gameTypeFragment.actionCentral = activityRetainedComponent.authServiceProvider.get();
        gameTypeFragment.maintenanceModeProvider = singletonComponent.maintenanceModeProvider.get();
    }

    @Override
    public void injectCreateGameFragment(CreateGameFragment createGameFragment) {
        createGameFragment.actionCentral = activityRetainedComponent.authServiceProvider.get();
        createGameFragment.maintenanceModeProvider = singletonComponent.maintenanceModeProvider.get();
    }

    @Override
    public void injectGameOptionFragment(GameOptionFragment gameOptionFragment) {
        gameOptionFragment.actionCentral = activityRetainedComponent.authServiceProvider.get();
        gameOptionFragment.maintenanceModeProvider = singletonComponent.maintenanceModeProvider.get();
    }

    @Override
    public void injectAddExternalTeamFragment(AddExternalTeamFragment addExternalTeamFragment) {
        addExternalTeamFragment.actionCentral = activityRetainedComponent.authServiceProvider.get();
        addExternalTeamFragment.maintenanceModeProvider = singletonComponent.maintenanceModeProvider.get();
    }

    @Override
    public void inject(LocationDetailsFragment locationDetailsFragment) {
        locationDetailsFragment.actionCentral = activityRetainedComponent.authServiceProvider.get();
        locationDetailsFragment.maintenanceModeProvider = singletonComponent.maintenanceModeProvider.get();
    }

    /**
     * Besides the two common fields, this fragment takes one more value from
     * singletonComponent.imageLoader.
     */
    @Override
    public void inject(EventDetailsFragment eventDetailsFragment) {
        eventDetailsFragment.actionCentral = activityRetainedComponent.authServiceProvider.get();
        eventDetailsFragment.maintenanceModeProvider = singletonComponent.maintenanceModeProvider.get();
        eventDetailsFragment.imageLoader = singletonComponent.imageLoader.get();
    }

    @Override
    public void inject(AboutFragment aboutFragment) {
        aboutFragment.actionCentral = activityRetainedComponent.authServiceProvider.get();
        aboutFragment.maintenanceModeProvider = singletonComponent.maintenanceModeProvider.get();
        aboutFragment.eventTracker = singletonComponent.imageLoader.get();
    }

    @Override
    public void inject(EventLocationFragment eventLocationFragment) {
        eventLocationFragment.actionCentral = activityRetainedComponent.authServiceProvider.get();
        eventLocationFragment.maintenanceModeProvider = singletonComponent.maintenanceModeProvider.get();
    }

    /**
     * Builds a new EventFeedAdapter from the activity and image loader after both pass the null
     * checks, and stores it in fragment.adapter.
     */
    @Override
    public void inject(EventFeedFragment fragment) {
        fragment.actionCentral = activityRetainedComponent.authServiceProvider.get();
        fragment.maintenanceModeProvider = singletonComponent.maintenanceModeProvider.get();
        ImageLoader imageLoader = activityComponent.appComponent.imageLoader.get();
        Activity activity = activityComponent.activity;
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        fragment.adapter = new EventFeedAdapter(activity, imageLoader);
    }

    /**
     * Named like a selection callback, but it injects RosterFragment: the two common fields plus
     * imageLoader from the application component.
     */
    @Override
    public void onItemSelected(RosterFragment fragment) {
        fragment.actionCentral = activityRetainedComponent.authServiceProvider.get();
        fragment.maintenanceModeProvider = singletonComponent.maintenanceModeProvider.get();
        fragment.imageLoader = singletonComponent.imageLoader.get();
    }

    /**
     * Same pattern as the event feed: a new CheckInAdapter from the null-checked activity and
     * image loader goes into fragment.adapter.
     */
    @Override
    public void inject(CheckInFragment fragment) {
        fragment.actionCentral = activityRetainedComponent.authServiceProvider.get();
        fragment.maintenanceModeProvider = singletonComponent.maintenanceModeProvider.get();
        ImageLoader imageLoader = activityComponent.appComponent.imageLoader.get();
        Activity activity = activityComponent.activity;
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        fragment.adapter = new CheckInAdapter(activity, imageLoader);
    }

    /**
     * HomeFragment receives only the two common fields.
     */
    @Override
    public void onFragmentReady(HomeFragment fragment) {
        fragment.actionCentral = activityRetainedComponent.authServiceProvider.get();
        fragment.maintenanceModeProvider = singletonComponent.maintenanceModeProvider.get();
    }

    @Override
    public void inject(TeamsFragment fragment) {
        fragment.actionCentral = activityRetainedComponent.authServiceProvider.get();
        fragment.maintenanceModeProvider = singletonComponent.maintenanceModeProvider.get();
    }

    @Override
    public void inject(SiteDetailsFragment siteDetailsFragment) {
        siteDetailsFragment.actionCentral = activityRetainedComponent.authServiceProvider.get();
        siteDetailsFragment.maintenanceModeProvider = singletonComponent.maintenanceModeProvider.get();
        siteDetailsFragment.imageLoader = singletonComponent.imageLoader.get();
    }

    /**
     * EventsAdapter takes only the activity, so no image loader is fetched for this fragment.
     */
    @Override
    public void inject(ScheduleFragment schedule) {
        schedule.actionCentral = activityRetainedComponent.authServiceProvider.get();
        schedule.maintenanceModeProvider = singletonComponent.maintenanceModeProvider.get();
        Activity activity = activityComponent.activity;
        Intrinsics.checkNotNullParameter(activity, "context");
        schedule.eventScheduleAdapter = new EventsAdapter(activity);
        // fetched but not assigned
        UserCheckStateHolder userCheckStateHolder = singletonComponent.userCheckStateHolderProvider.get();
    }

    /**
     * UserDetailsFragment gets the common fields plus imageLoader from singletonComponent.
     */
    @Override
    public void injectFragment(UserDetailsFragment fragment) {
        fragment.actionCentral = activityRetainedComponent.authServiceProvider.get();
        fragment.maintenanceModeProvider = singletonComponent.maintenanceModeProvider.get();
        fragment.imageLoader = singletonComponent.imageLoader.get();
    }

    /**
     * All four tournament fragments below receive only the two common fields.
     */
    @Override
    public void inject(TournamentDetailsFragment fragment) {
        fragment.actionCentral = activityRetainedComponent.authServiceProvider.get();
        fragment.maintenanceModeProvider = singletonComponent.maintenanceModeProvider.get();
    }

    @Override
    public void inject(TournamentScheduleFragment fragment) {
        fragment.actionCentral = activityRetainedComponent.authServiceProvider.get();
        fragment.maintenanceModeProvider = singletonComponent.maintenanceModeProvider.get();
    }

    @Override
    public void injectTournamentBracketsFragment(TournamentBracketsFragment fragment) {
        fragment.actionCentral = activityRetainedComponent.authServiceProvider.get();
        fragment.maintenanceModeProvider = singletonComponent.maintenanceModeProvider.get();
    }

    @Override
    public void injectTournamentAboutFragment(TournamentAboutFragment fragment) {
        fragment.actionCentral = activityRetainedComponent.authServiceProvider.get();
        fragment.maintenanceModeProvider = singletonComponent.maintenanceModeProvider.get();
    }

    /**
     * Here the image loader goes into a field named loader rather than imageLoader.
     */
    @Override
    public void inject(TeamDetailFragment teamDetailFragment) {
        teamDetailFragment.actionCentral = activityRetainedComponent.authServiceProvider.get();
        teamDetailFragment.maintenanceModeProvider = singletonComponent.maintenanceModeProvider.get();
        teamDetailFragment.loader = singletonComponent.imageLoader.get();
    }

    /**
     * Sets only imageLoader, with no actionCentral or maintenanceModeProvider assignment; the same
     * holds for TeamRosterFragment, PlayerDetailFragment, MembersFragment, ProgramsFragment and
     * TeamsFragment2.
     */
    @Override
    public void inject(TeamStaffFragment teamStaffFragment) {
        teamStaffFragment.imageLoader = singletonComponent.imageLoader.get();
    }

    @Override
    public void inject(TeamRosterFragment teamRosterFragment) {
        teamRosterFragment.imageLoader = singletonComponent.imageLoader.get();
    }

    @Override
    public void inject(PlayerDetailFragment playerDetailFragment) {
        playerDetailFragment.imageLoader = singletonComponent.imageLoader.get();
    }

    /**
     * TeamStandingFragment gets the common fields plus imageLoader.
     */
    @Override
    public void inject(TeamStandingFragment fragment) {
        fragment.actionCentral = activityRetainedComponent.authServiceProvider.get();
        fragment.maintenanceModeProvider = singletonComponent.maintenanceModeProvider.get();
        fragment.imageLoader = singletonComponent.imageLoader.get();
    }

    /**
     * LoginFragment and VersionCheckFragment get the same four fields: the common two, app from
     * applicationProvider, and chuckerPrefs.
     */
    @Override
    public void injectFragment(LoginFragment loginFragment) {
        loginFragment.actionCentral = activityRetainedComponent.authServiceProvider.get();
        loginFragment.maintenanceModeProvider = singletonComponent.maintenanceModeProvider.get();
        loginFragment.app = singletonComponent.applicationProvider.get();
        loginFragment.chuckerPrefs = singletonComponent.chuckerPrefs.get();
    }

    @Override
    public void inject(VersionCheckFragment fragment) {
        fragment.actionCentral = activityRetainedComponent.authServiceProvider.get();
        fragment.maintenanceModeProvider = singletonComponent.maintenanceModeProvider.get();
        fragment.app = singletonComponent.applicationProvider.get();
        fragment.chuckerPrefs = singletonComponent.chuckerPrefs.get();
    }

    /**
     * The maintenance-mode fragment receives the same maintenanceModeProvider as every other
     * fragment.
     */
    @Override
    public void inject(MaintenanceModeFragment maintenanceModeFragment) {
        maintenanceModeFragment.actionCentral = activityRetainedComponent.authServiceProvider.get();
        maintenanceModeFragment.maintenanceModeProvider = singletonComponent.maintenanceModeProvider.get();
    }

    @Override
    public void inject(HelpFragment fragment) {
        fragment.actionCentral = activityRetainedComponent.authServiceProvider.get();
        fragment.maintenanceModeProvider = singletonComponent.maintenanceModeProvider.get();
    }

    @Override
    public void inject(MembersFragment fragment) {
        fragment.imageLoader = singletonComponent.imageLoader.get();
    }

    /**
     * StandingsFragment, EditScoreFragment and ProgramRegistrationFragment below each receive only
     * the two common fields.
     */
    @Override
    public void injectStandingsFragment(StandingsFragment fragment) {
        fragment.actionCentral = activityRetainedComponent.authServiceProvider.get();
        fragment.maintenanceModeProvider = singletonComponent.maintenanceModeProvider.get();
    }

    @Override
    public void inject(EditScoreFragment editScoreFragment) {
        editScoreFragment.actionCentral = activityRetainedComponent.authServiceProvider.get();
        editScoreFragment.maintenanceModeProvider = singletonComponent.maintenanceModeProvider.get();
    }

    @Override
    public void injectProgramRegistrationFragment(ProgramRegistrationFragment fragment) {
        fragment.actionCentral = activityRetainedComponent.authServiceProvider.get();
        fragment.maintenanceModeProvider = singletonComponent.maintenanceModeProvider.get();
    }

    /**
     * AlbeTroFragment gets the common fields plus imageLoader from singletonComponent.
     */
    @Override
    public void inject(AlbeTroFragment albeTroFragment) {
        albeTroFragment.actionCentral = activityRetainedComponent.authServiceProvider.get();
        albeTroFragment.maintenanceModeProvider = singletonComponent.maintenanceModeProvider.get();
        albeTroFragment.imageLoader = singletonComponent.imageLoader.get();
    }

    @Override
    public void inject(ProgramsFragment fragment) {
        fragment.imageLoader = singletonComponent.imageLoader.get();
    }

    /**
     * TeamsFragment2 is a different type from the TeamsFragment injected earlier: that one gets
     * the two common fields, this one only imageLoader.
     */
    @Override
    public void inject(TeamsFragment2 fragment) {
        fragment.imageLoader = singletonComponent.imageLoader.get();
    }
}
