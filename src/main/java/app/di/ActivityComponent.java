/*
 * Wires one activity into the dependency graph. ComponentPair.build creates it from the app
 * component, the singleton component and the activity. It passes all three parents on to each
 * child builder it makes, with itself passed as self. getHiltInternalFactoryFactory gathers the
 * view model keys into a set and hands it, with the application and a new
 * ViewModelComponentBuilder, to Hilt's default view model factories. The two activity injection
 * methods copy ready objects into public fields: the action channel from the singleton component,
 * and for MainActivity also the image loader, preferences, user filter and feature flag checker
 * from the app component.
 */
package app.di;

import android.app.Activity;

import com.fenrolin.mobile.client.event.create.CreateEventViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenrolin.mobile.client.event.option.EventOptionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenrolin.mobile.client.event.type.EventTypeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenrolin.mobile.client.game.AddExternalTeamViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenrolin.mobile.client.game.create.CreateGameViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenrolin.mobile.client.game.option.GameOptionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenrolin.mobile.client.game.type.GameTypeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenrolin.mobile.client.main.MainActivity;
import com.fenrolin.mobile.client.tournaments.activity.TournamentDetailActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Activity-level component: lists the view model keys, injects activities
 * and creates the builders of its child components.
 */
public final class ActivityComponent extends ActivityComponentBase {

    /**
     * These parent components supply every object this component injects, and they are passed
     * unchanged to each child builder.
     */
    public final AppComponent appComponent;
    public final SingletonComponent singletonComponent;
    /**
     * self always refers to this instance; the builder methods pass it to child components as
     * their parent.
     */
    public final ActivityComponent self = this;
    public final Activity activity;

    public ActivityComponent(
            AppComponent appComponent,
            SingletonComponent singletonComponent,
            Activity activity) {
        super();
        this.appComponent = appComponent;
        this.singletonComponent = singletonComponent;
        this.activity = activity;
    }

    @Override
    public final ComponentHolder2 fragmentComponentBuilder() {
        // Each call returns a new builder, but every builder holds the same parent components, so
        // objects those parents hold are shared across them.
        return new ComponentHolder2(appComponent, singletonComponent, self);
    }

    @Override
    public final ViewModelComponentHolder viewComponentBuilder() {
        // As with fragmentComponentBuilder, each call makes a new holder that keeps references to
        // the same three components.
        return new ViewModelComponentHolder(appComponent, singletonComponent, self);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // 46 equals the number of b calls below, from the AboutViewModel key through the
        // WriteIxvaLiaViewModel key.
        KeyList builder = new KeyList();

        builder.b("com.fenrolin.mobile.client.eventdetails.AboutViewModel");
        builder.b(AddExternalTeamViewModel_HiltModules_KeyModule_ProvideFactory.provide());
        builder.b("com.fenrolin.mobile.client.chat.announcement.AnnouncementDetailsViewModel");
        builder.b("com.fenrolin.mobile.client.chat.ChatDetailsViewModel");
        builder.b("com.fenrolin.mobile.client.chat.ChatLocationViewModel");
        builder.b("com.fenrolin.mobile.client.chat.member.ChatMemberViewModel");
        builder.b("com.fenrolin.mobile.client.chat.ChatMessagesViewModel");
        builder.b("com.fenrolin.mobile.client.chat.ChatViewModel");
        builder.b("com.fenrolin.mobile.client.eventdetails.CheckInViewModel");
        builder.b("com.fenrolin.mobile.client.chat.CreateChatRecipientViewModel");
        builder.b("com.fenrolin.mobile.client.chat.CreateChatViewModel");
        builder.b(CreateEventViewModel_HiltModules_KeyModule_ProvideFactory.provide());
        builder.b(CreateGameViewModel_HiltModules_KeyModule_ProvideFactory.provide());
        builder.b("com.fenrolin.mobile.client.editevent.EditEventViewModel");
        builder.b("com.fenrolin.mobile.client.score.EditScoreViewModel");
        builder.b("com.fenrolin.mobile.client.eventdetails.EventDetailsViewModel");
        builder.b("com.fenrolin.mobile.client.eventdetails.EventFeedViewModel");
        builder.b(EventOptionViewModel_HiltModules_KeyModule_ProvideFactory.provide());
        builder.b(EventTypeViewModel_HiltModules_KeyModule_ProvideFactory.provide());
        builder.b(GameOptionViewModel_HiltModules_KeyModule_ProvideFactory.provide());
        builder.b(GameTypeViewModel_HiltModules_KeyModule_ProvideFactory.provide());
        builder.b("com.fenrolin.mobile.client.main.drawer.HelpViewModel");
        builder.b("com.fenrolin.mobile.client.home.HomeViewModel");
        builder.b("com.fenrolin.mobile.client.locationdetails.LocationDetailsViewModel");
        builder.b("com.fenrolin.mobile.client.login.LoginViewModel");
        builder.b("com.fenrolin.mobile.client.main.MainViewModel");
        builder.b("com.fenrolin.mobile.client.main.MaintenanceModeViewModel");
        builder.b("com.fenrolin.mobile.client.openregistration.ProgramRegistrationViewModel");
        builder.b("com.fenrolin.mobile.client.albetro.AlbeTroViewModel");
        builder.b("com.fenrolin.mobile.client.eventdetails.RosterViewModel");
        builder.b("com.fenrolin.mobile.client.rsvpdialogs.RsvpNoteDialogViewModel");
        builder.b("com.fenrolin.mobile.client.schedule.ScheduleViewModel");
        builder.b("com.fenrolin.mobile.client.chat.ixvalia.SendIxvaLiaViewModel");
        builder.b("com.fenrolin.mobile.client.sitedetails.SiteDetailsViewModel");
        builder.b("com.fenrolin.mobile.client.standings.StandingsViewModel");
        builder.b("com.fenrolin.mobile.client.main.teamdetails.TeamDetailViewModel");
        builder.b("com.fenrolin.mobile.client.main.teamdetails.standings.RalreRelViewModel");
        builder.b("com.fenrolin.mobile.client.teams.TeamsViewModel");
        builder.b("com.fenrolin.mobile.client.tournaments.about.TournamentAboutViewModel");
        builder.b("com.fenrolin.mobile.client.tournaments.brackets.TournamentBracketsViewModel");
        builder.b("com.fenrolin.mobile.client.tournaments.TournamentDetailsViewModel");
        builder.b("com.fenrolin.mobile.client.tournaments.schedule.TournamentScheduleViewModel");
        builder.b("com.fenrolin.mobile.client.userdetails.UserDetailsViewModel");
        builder.b("com.fenrolin.mobile.client.main.VersionCheckViewModel");
        builder.b("com.fenrolin.mobile.client.chat.ixvalia.ViewIxvaLiaViewModel");
        builder.b("com.fenrolin.mobile.client.chat.ixvalia.WriteIxvaLiaViewModel");

        // Turn the collected keys into an unmodifiable set.
        List keys = builder;
        // An empty list gives the shared empty set and one key gives a singleton set. Two or more
        // keys are copied into a HashSet, which drops repeated names, and then wrapped read-only.
        // With the 46 keys added above, the last branch runs, and the set has at most 46 entries,
        // fewer if a provided key repeats a name.
        Set set = keys.isEmpty() ? Collections.emptySet()
                : keys.size() == 1 ? Collections.singleton(keys.get(0)) : Collections.unmodifiableSet(new HashSet<>(keys));
        SingletonComponent retained = this.singletonComponent;
        AppComponent app = this.appComponent;
        // A new view model component builder is made on every call, from the app and singleton
        // components only; this activity component is not passed to it.
        ViewModelComponentBuilder viewModelComponentBuilder = new ViewModelComponentBuilder(app, retained);
        // Hilt's factory takes three arguments in this order: the application from the app
        // component's context module, the key set, and the builder.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(app.contextModule), set, viewModelComponentBuilder);
    }

    @Override
    public final void injectTournamentDetailActivity(TournamentDetailActivity detailActivity) {
        // The private helper returns the activity for chaining; the result is dropped here because
        // the caller already holds the activity.
        injectTournamentDetailActivity2(detailActivity);
    }

    private TournamentDetailActivity injectTournamentDetailActivity2(TournamentDetailActivity detailActivity) {
        // authRepositoryProvider is a DoubleCheck provider, so every activity injected through the
        // same singleton component receives the same UiActionChannel.
        detailActivity.actionCentral = singletonComponent.authRepositoryProvider.get();
        return detailActivity;
    }

    @Override
    public final void handle(MainActivity mainActivity) {
        handle2(mainActivity);
    }

    private MainActivity handle2(MainActivity mainActivity) {
        // MainActivity receives that same shared channel; the remaining fields are read from the
        // app component.
        mainActivity.actionCentral = singletonComponent.authRepositoryProvider.get();
        AppComponent app = this.appComponent;
        mainActivity.imageLoader = app.imageLoader.get();
        mainActivity.sharedPrefs = app.getAppPreferences();
        mainActivity.userFilter = app.userCheckStateHolderProvider.get();
        mainActivity.featureFlagManager = app.featureFlagCheckerProvider.get();
        return mainActivity;
    }

    /** The view model keys in the order they are added (b adds one). */
    private static final class KeyList extends java.util.ArrayList<String> {
        /**
         * Keys are appended in call order and repeats are kept; only the later conversion to a set
         * removes them.
         */
        void b(String key) {
            add(key);
        }
    }
}
