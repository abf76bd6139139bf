/*
 * Builds each screen's view model on demand and exposes them for Hilt's view model lookup as a map
 * from fully qualified class name to provider. The constructor makes one SwitchingProvider per
 * view model, each holding the application component, a Retained wrapper around the singleton
 * component, this factory and a fixed index from 0 to 45. getHiltViewModelMap files every provider
 * under its class name. A provider's get() switches on its index, pulls repositories and helpers
 * from the component providers at that moment and constructs a new view model. The factory's
 * SavedStateHandle is the one per-instance value the providers share, and index, field and map key
 * must stay in step for a key to yield the class it names.
 */
package app.di;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import auth.AuthManager;

import com.fenrolin.mobile.client.chat.ChatDetailsViewModel;
import com.fenrolin.mobile.client.chat.ChatLocationViewModel;
import com.fenrolin.mobile.client.chat.ChatMessagesViewModel;
import com.fenrolin.mobile.client.chat.ChatRepositoryImpl;
import com.fenrolin.mobile.client.chat.ChatViewModel;
import com.fenrolin.mobile.client.chat.CreateChatRecipientViewModel;
import com.fenrolin.mobile.client.chat.CreateChatViewModel;
import com.fenrolin.mobile.client.chat.announcement.AnnouncementDetailsViewModel;
import com.fenrolin.mobile.client.chat.ixvalia.SendIxvaLiaViewModel;
import com.fenrolin.mobile.client.chat.ixvalia.ViewIxvaLiaViewModel;
import com.fenrolin.mobile.client.chat.ixvalia.WriteIxvaLiaViewModel;
import com.fenrolin.mobile.client.chat.member.ChatMemberViewModel;
import com.fenrolin.mobile.client.editevent.EditEventViewModel;
import com.fenrolin.mobile.client.event.create.CreateEventViewModel;
import com.fenrolin.mobile.client.event.option.EventOptionViewModel;
import com.fenrolin.mobile.client.event.type.EventTypeViewModel;
import com.fenrolin.mobile.client.eventdetails.AboutViewModel;
import com.fenrolin.mobile.client.eventdetails.CheckInViewModel;
import com.fenrolin.mobile.client.eventdetails.EventDetailsViewModel;
import com.fenrolin.mobile.client.eventdetails.EventFeedViewModel;
import com.fenrolin.mobile.client.eventdetails.RosterViewModel;
import com.fenrolin.mobile.client.game.AddExternalTeamViewModel;
import com.fenrolin.mobile.client.game.create.CreateGameViewModel;
import com.fenrolin.mobile.client.game.option.GameOptionViewModel;
import com.fenrolin.mobile.client.game.type.GameTypeViewModel;
import com.fenrolin.mobile.client.home.HomeViewModel;
import com.fenrolin.mobile.client.locationdetails.LocationDetailsViewModel;
import com.fenrolin.mobile.client.login.LoginViewModel;
import com.fenrolin.mobile.client.main.MainViewModel;
import com.fenrolin.mobile.client.main.MaintenanceModeViewModel;
import com.fenrolin.mobile.client.main.VersionCheckViewModel;
import com.fenrolin.mobile.client.main.drawer.HelpViewModel;
import com.fenrolin.mobile.client.main.teamdetails.TeamDetailViewModel;
import com.fenrolin.mobile.client.main.teamdetails.standings.RalreRelViewModel;
import com.fenrolin.mobile.client.openregistration.ProgramRegistrationViewModel;
import com.fenrolin.mobile.client.albetro.AlbeTroViewModel;
import com.fenrolin.mobile.client.rsvpdialogs.RsvpNoteDialogViewModel;
import com.fenrolin.mobile.client.schedule.ScheduleViewModel;
import com.fenrolin.mobile.client.score.EditScoreViewModel;
import com.fenrolin.mobile.client.sitedetails.SiteDetailsViewModel;
import com.fenrolin.mobile.client.standings.StandingsViewModel;
import com.fenrolin.mobile.client.teams.TeamsViewModel;
import com.fenrolin.mobile.client.tournaments.TournamentDetailsViewModel;
import com.fenrolin.mobile.client.tournaments.about.TournamentAboutViewModel;
import com.fenrolin.mobile.client.tournaments.brackets.TournamentBracketsViewModel;
import com.fenrolin.mobile.client.tournaments.schedule.TournamentScheduleViewModel;
import com.fenrolin.mobile.client.userdetails.UserDetailsViewModel;

import app.main.VersionCheckUseCaseImpl;

import java.util.Collections;
import java.util.Date;
import java.util.Map;

import app.repository.EventRepository;
import app.repository.LocationRepository;
import app.repository.TeamRepository;
import app.repository.ChatRepository;
import app.repository.UserPermissionRepository;

import app.editevent.messages.UiActionChannel;

import app.view.RelativeTimeFormatter;

public final class ViewModelFactory extends BaseEventListener {

    /**
     * Final and set once in the constructor. Providers read it through their factory reference
     * inside get(), so every view model built through this factory that takes a handle gets this
     * same one. Those are the index 6 (chat messages) and index 13 (edit event) cases.
     */
    public final SavedStateHandle savedStateHandle;
    /**
     * The provider fields use the raw SwitchingProvider type, so the diamond in the constructor
     * infers Object for T. The only typing on what get() returns is the Provider<ViewModel> slot
     * it lands in through the map and the caller's own cast.
     */
    public SwitchingProvider aboutViewModelProvider;

    public SwitchingProvider addExternalTeamViewModelProvider;

    public SwitchingProvider announcementDetailsViewModelProvider;

    public SwitchingProvider chatDetailsViewModelProvider;

    public SwitchingProvider chatLocationViewModelProvider;

    public SwitchingProvider chatMemberViewModelProvider;

    /**
     * Index 6: one of the two view models that receive savedStateHandle.
     */
    public SwitchingProvider chatMessagesViewModelProvider;

    public SwitchingProvider chatViewModelProvider;

    public SwitchingProvider checkInViewModelProvider;

    public SwitchingProvider createChatRecipientViewModelProvider;

    public SwitchingProvider createChatViewModelProvider;

    public SwitchingProvider createEventViewModelProvider;

    public SwitchingProvider createGameViewModelProvider;

    /**
     * Index 13: the other view model that receives savedStateHandle.
     */
    public SwitchingProvider editEventViewModelProvider;

    public SwitchingProvider editScoreViewModelProvider;

    public SwitchingProvider eventDetailsViewModelProvider;

    public SwitchingProvider eventFeedViewModelProvider;

    public SwitchingProvider eventOptionViewModelProvider;

    public SwitchingProvider eventTypeViewModelProvider;

    public SwitchingProvider gameOptionViewModelProvider;

    public SwitchingProvider gameTypeViewModelProvider;

    public SwitchingProvider helpViewModelProvider;

    public SwitchingProvider homeViewModelProvider;

    public SwitchingProvider locationDetailsViewModelProvider;

    public SwitchingProvider loginViewModelProvider;

    /**
     * Index 25: the case with the most constructor arguments, seventeen.
     */
    public SwitchingProvider mainViewModelProvider;

    public SwitchingProvider maintenanceModeViewModelProvider;

    public SwitchingProvider programRegistrationViewModelProvider;

    public SwitchingProvider albeTroViewModelProvider;

    public SwitchingProvider rosterViewModelProvider;

    public SwitchingProvider rsvpNoteDialogViewModelProvider;

    public SwitchingProvider scheduleViewModelProvider;

    public SwitchingProvider sendIxvaLiaViewModelProvider;

    public SwitchingProvider siteDetailsViewModelProvider;

    /**
     * Index 34: one of two cases that pass no UiActionChannel to their view model.
     */
    public SwitchingProvider standingsViewModelProvider;

    public SwitchingProvider teamDetailViewModelProvider;

    public SwitchingProvider ralreRelViewModelProvider;

    /**
     * Index 37: the other case without a UiActionChannel argument.
     */
    public SwitchingProvider teamsViewModelProvider;

    public SwitchingProvider tournamentAboutViewModelProvider;

    public SwitchingProvider tournamentBracketsViewModelProvider;

    public SwitchingProvider tournamentDetailsViewModelProvider;

    public SwitchingProvider tournamentScheduleViewModelProvider;

    public SwitchingProvider userDetailsViewModelProvider;

    public SwitchingProvider versionCheckViewModelProvider;

    public SwitchingProvider viewIxvaLiaViewModelProvider;

    public SwitchingProvider writeIxvaLiaViewModelProvider;

    /**
     * Both components are handed unchanged to every provider, and nothing is fetched from them
     * here. All repository lookups wait until some provider's get() runs, so building the factory
     * stays cheap even though it prepares 46 providers.
     */
    public ViewModelFactory(
            AppComponent applicationComponenet,
            SingletonComponent components, SavedStateHandle savedStateHandle) {

        // Stored before any provider is built. Providers keep a reference to this factory, not a
        // copy of the handle, so they see whatever this field holds when get() runs.
        this.savedStateHandle = savedStateHandle;
        // The last argument is the index that get() switches on. It must equal the case that
        // builds the view model this field is named for: here 0, and case 0 returns an
        // AboutViewModel. A mismatch would hand out a different class under this field's map key,
        // and the unchecked (T) cast would not stop it.
        aboutViewModelProvider = new SwitchingProvider<>(applicationComponenet,components,this, 0);
        addExternalTeamViewModelProvider = new SwitchingProvider<>(applicationComponenet,components,this, 1);
        announcementDetailsViewModelProvider = new SwitchingProvider<>(applicationComponenet,components,this, 2);
        chatDetailsViewModelProvider = new SwitchingProvider<>(applicationComponenet,components,this, 3);
        chatLocationViewModelProvider = new SwitchingProvider<>(applicationComponenet,components,this, 4);
        chatMemberViewModelProvider = new SwitchingProvider<>(applicationComponenet,components,this, 5);
        chatMessagesViewModelProvider = new SwitchingProvider<>(applicationComponenet,components,this, 6);
        chatViewModelProvider = new SwitchingProvider<>(applicationComponenet,components,this, 7);
        checkInViewModelProvider = new SwitchingProvider<>(applicationComponenet,components,this, 8);
        createChatRecipientViewModelProvider = new SwitchingProvider<>(applicationComponenet,components,this, 9);
        createChatViewModelProvider = new SwitchingProvider<>(applicationComponenet,components,this, 10);
        createEventViewModelProvider = new SwitchingProvider<>(applicationComponenet,components,this, 11);
        createGameViewModelProvider = new SwitchingProvider<>(applicationComponenet,components,this, 12);
        editEventViewModelProvider = new SwitchingProvider<>(applicationComponenet,components,this, 13);
        editScoreViewModelProvider = new SwitchingProvider<>(applicationComponenet,components,this, 14);
        eventDetailsViewModelProvider = new SwitchingProvider<>(applicationComponenet,components,this, 15);
        eventFeedViewModelProvider = new SwitchingProvider<>(applicationComponenet,components,this, 16);
        eventOptionViewModelProvider = new SwitchingProvider<>(applicationComponenet,components,this, 17);
        eventTypeViewModelProvider = new SwitchingProvider<>(applicationComponenet,components,this, 18);
        gameOptionViewModelProvider = new SwitchingProvider<>(applicationComponenet,components,this, 19);
        gameTypeViewModelProvider = new SwitchingProvider<>(applicationComponenet,components,this, 20);
        helpViewModelProvider = new SwitchingProvider<>(applicationComponenet,components,this, 21);
        homeViewModelProvider = new SwitchingProvider<>(applicationComponenet,components,this, 22);
        locationDetailsViewModelProvider = new SwitchingProvider<>(applicationComponenet,components,this, 23);
        loginViewModelProvider = new SwitchingProvider<>(applicationComponenet,components,this, 24);
        mainViewModelProvider = new SwitchingProvider<>(applicationComponenet,components,this, 25);
        maintenanceModeViewModelProvider = new SwitchingProvider<>(applicationComponenet,components,this, 26);
        programRegistrationViewModelProvider = new SwitchingProvider<>(applicationComponenet,components,this, 27);
        albeTroViewModelProvider = new SwitchingProvider<>(applicationComponenet,components,this, 28);
        rosterViewModelProvider = new SwitchingProvider<>(applicationComponenet,components,this, 29);
        rsvpNoteDialogViewModelProvider = new SwitchingProvider<>(applicationComponenet,components,this, 30);
        scheduleViewModelProvider = new SwitchingProvider<>(applicationComponenet,components,this, 31);
        sendIxvaLiaViewModelProvider = new SwitchingProvider<>(applicationComponenet,components,this, 32);
        siteDetailsViewModelProvider = new SwitchingProvider<>(applicationComponenet,components,this, 33);
        standingsViewModelProvider = new SwitchingProvider<>(applicationComponenet,components,this, 34);
        teamDetailViewModelProvider = new SwitchingProvider<>(applicationComponenet,components,this, 35);
        ralreRelViewModelProvider = new SwitchingProvider<>(applicationComponenet,components,this, 36);
        teamsViewModelProvider = new SwitchingProvider<>(applicationComponenet,components,this, 37);
        tournamentAboutViewModelProvider = new SwitchingProvider<>(applicationComponenet,components,this, 38);
        tournamentBracketsViewModelProvider = new SwitchingProvider<>(applicationComponenet,components,this, 39);
        tournamentDetailsViewModelProvider = new SwitchingProvider<>(applicationComponenet,components,this, 40);
        tournamentScheduleViewModelProvider = new SwitchingProvider<>(applicationComponenet,components,this, 41);
        userDetailsViewModelProvider = new SwitchingProvider<>(applicationComponenet,components,this, 42);
        versionCheckViewModelProvider = new SwitchingProvider<>(applicationComponenet,components,this, 43);
        viewIxvaLiaViewModelProvider = new SwitchingProvider<>(applicationComponenet,components,this, 44);
        // 45 is the highest index assigned. Any index outside 0 to 45 reaches the default branch
        // of get() and throws AssertionError on the first call, not here.
        writeIxvaLiaViewModelProvider = new SwitchingProvider<>(applicationComponenet,components,this, 45);
    }

    // Maps each view model's fully qualified class name to its provider.
    @Override
    public final Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        // A fresh KeyMap on every call, so each call returns a new map built from the provider
        // fields' current values. Because the fields are public and not final, reassigning one
        // after construction changes what later calls return.
        KeyMap builder = new KeyMap();
        // Keys are class names typed out as strings, not read from Class.getName(). Renaming or
        // moving a view model class therefore needs its key changed here too, or the key no longer
        // matches the class's name.
        builder.f("com.fenrolin.mobile.client.eventdetails.AboutViewModel", aboutViewModelProvider);
        builder.f("com.fenrolin.mobile.client.game.AddExternalTeamViewModel", addExternalTeamViewModelProvider);
        builder.f("com.fenrolin.mobile.client.chat.announcement.AnnouncementDetailsViewModel", announcementDetailsViewModelProvider);
        builder.f("com.fenrolin.mobile.client.chat.ChatDetailsViewModel", chatDetailsViewModelProvider);
        builder.f("com.fenrolin.mobile.client.chat.ChatLocationViewModel", chatLocationViewModelProvider);
        builder.f("com.fenrolin.mobile.client.chat.member.ChatMemberViewModel", chatMemberViewModelProvider);
        builder.f("com.fenrolin.mobile.client.chat.ChatMessagesViewModel", chatMessagesViewModelProvider);
        builder.f("com.fenrolin.mobile.client.chat.ChatViewModel", chatViewModelProvider);
        builder.f("com.fenrolin.mobile.client.eventdetails.CheckInViewModel", checkInViewModelProvider);
        builder.f("com.fenrolin.mobile.client.chat.CreateChatRecipientViewModel", createChatRecipientViewModelProvider);
        builder.f("com.fenrolin.mobile.client.chat.CreateChatViewModel", createChatViewModelProvider);
        builder.f("com.fenrolin.mobile.client.event.create.CreateEventViewModel", createEventViewModelProvider);
        builder.f("com.fenrolin.mobile.client.game.create.CreateGameViewModel", createGameViewModelProvider);
        builder.f("com.fenrolin.mobile.client.editevent.EditEventViewModel", editEventViewModelProvider);
        builder.f("com.fenrolin.mobile.client.score.EditScoreViewModel", editScoreViewModelProvider);
        builder.f("com.fenrolin.mobile.client.eventdetails.EventDetailsViewModel", eventDetailsViewModelProvider);
        builder.f("com.fenrolin.mobile.client.eventdetails.EventFeedViewModel", eventFeedViewModelProvider);
        builder.f("com.fenrolin.mobile.client.event.option.EventOptionViewModel", eventOptionViewModelProvider);
        builder.f("com.fenrolin.mobile.client.event.type.EventTypeViewModel", eventTypeViewModelProvider);
        builder.f("com.fenrolin.mobile.client.game.option.GameOptionViewModel", gameOptionViewModelProvider);
        builder.f("com.fenrolin.mobile.client.game.type.GameTypeViewModel", gameTypeViewModelProvider);
        builder.f("com.fenrolin.mobile.client.main.drawer.HelpViewModel", helpViewModelProvider);
        builder.f("com.fenrolin.mobile.client.home.HomeViewModel", homeViewModelProvider);
        builder.f("com.fenrolin.mobile.client.locationdetails.LocationDetailsViewModel", locationDetailsViewModelProvider);
        builder.f("com.fenrolin.mobile.client.login.LoginViewModel", loginViewModelProvider);
        builder.f("com.fenrolin.mobile.client.main.MainViewModel", mainViewModelProvider);
        builder.f("com.fenrolin.mobile.client.main.MaintenanceModeViewModel", maintenanceModeViewModelProvider);
        builder.f("com.fenrolin.mobile.client.openregistration.ProgramRegistrationViewModel", programRegistrationViewModelProvider);
        builder.f("com.fenrolin.mobile.client.albetro.AlbeTroViewModel", albeTroViewModelProvider);
        builder.f("com.fenrolin.mobile.client.eventdetails.RosterViewModel", rosterViewModelProvider);
        builder.f("com.fenrolin.mobile.client.rsvpdialogs.RsvpNoteDialogViewModel", rsvpNoteDialogViewModelProvider);
        builder.f("com.fenrolin.mobile.client.schedule.ScheduleViewModel", scheduleViewModelProvider);
        builder.f("com.fenrolin.mobile.client.chat.ixvalia.SendIxvaLiaViewModel", sendIxvaLiaViewModelProvider);
        builder.f("com.fenrolin.mobile.client.sitedetails.SiteDetailsViewModel", siteDetailsViewModelProvider);
        builder.f("com.fenrolin.mobile.client.standings.StandingsViewModel", standingsViewModelProvider);
        builder.f("com.fenrolin.mobile.client.main.teamdetails.TeamDetailViewModel", teamDetailViewModelProvider);
        builder.f("com.fenrolin.mobile.client.main.teamdetails.standings.RalreRelViewModel", ralreRelViewModelProvider);
        builder.f("com.fenrolin.mobile.client.teams.TeamsViewModel", teamsViewModelProvider);
        builder.f("com.fenrolin.mobile.client.tournaments.about.TournamentAboutViewModel", tournamentAboutViewModelProvider);
        builder.f("com.fenrolin.mobile.client.tournaments.brackets.TournamentBracketsViewModel", tournamentBracketsViewModelProvider);
        builder.f("com.fenrolin.mobile.client.tournaments.TournamentDetailsViewModel", tournamentDetailsViewModelProvider);
        builder.f("com.fenrolin.mobile.client.tournaments.schedule.TournamentScheduleViewModel", tournamentScheduleViewModelProvider);
        builder.f("com.fenrolin.mobile.client.userdetails.UserDetailsViewModel", userDetailsViewModelProvider);
        builder.f("com.fenrolin.mobile.client.main.VersionCheckViewModel", versionCheckViewModelProvider);
        builder.f("com.fenrolin.mobile.client.chat.ixvalia.ViewIxvaLiaViewModel", viewIxvaLiaViewModelProvider);
        // Puts follow the fields' declaration order, and LinkedHashMap keeps it, so iterating the
        // returned map visits AboutViewModel first and WriteIxvaLiaViewModel last.
        builder.f("com.fenrolin.mobile.client.chat.ixvalia.WriteIxvaLiaViewModel", writeIxvaLiaViewModelProvider);
        // After the 46 puts the result is an unmodifiable view wrapping builder.d; an empty
        // builder would give Collections.emptyMap() instead. The view wraps without copying, but
        // builder is local and dropped on return. Callers that try put, remove or clear get
        // UnsupportedOperationException. The raw Map casts let the LinkedHashMap pass as the
        // declared return type.
        return ((Map) builder.d).isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap((Map) builder.d);
    }

    // Creates the view model registered under its index.
    public static final class SwitchingProvider<T> implements javax.inject.Provider<T> {

        /**
         * The application component. Almost every repository provider, the AuthManager delegate
         * and the application context come from here.
         */
        public final AppComponent singletonComponent;
        /**
         * Wraps the singleton component. Only its UiActionChannel provider is used, passed to
         * every case except 34 and 37.
         */
        public final Retained activityRetainedComponent;
        /**
         * Back reference to the owning factory, read only for savedStateHandle in cases 6 and 13.
         */
        public final ViewModelFactory viewModelComponent;
        /**
         * Fixed for the provider's life and chosen by the factory constructor. It alone selects
         * which branch of get() runs.
         */
        public final int providerIndex;

        public SwitchingProvider(AppComponent singletonComponent, SingletonComponent activityRetainedComponent, ViewModelFactory viewModelComponent, int providerIndex) {
            this.singletonComponent = singletonComponent;
            // Each provider builds its own Retained from the same component, so the factory
            // creates 46 Retained objects that all point at one UiActionChannel provider.
            this.activityRetainedComponent = new Retained(activityRetainedComponent);
            this.viewModelComponent = viewModelComponent;
            this.providerIndex = providerIndex;
        }

        /**
         * Builds a new view model on each call by switching on providerIndex; no instance is
         * cached here, so two calls return two objects. The (T) cast is unchecked and cannot fail
         * at this point because T is erased. Java evaluates arguments left to right, so provider
         * get() calls follow argument order, except where a case first fetches into locals. That
         * order matters only if some provider has side effects.
         */
        @Override
        public final T get() {
            switch (providerIndex) {
                // The event repository is fetched before the UiActionChannel, though the
                // constructor takes the channel first.
                case 0: {
                    EventRepository eventRepository = singletonComponent.eventRepositoryProvider.get();
                    return (T) new AboutViewModel(activityRetainedComponent.authServiceProvider.get(), eventRepository);
                }
                case 1:
                    return (T) new AddExternalTeamViewModel(activityRetainedComponent.authServiceProvider.get());
                case 2:
                    // Four arguments in constructor order: channel, then the site, chat and user
                    // data repositories, each fetched inline.
                    return (T) new AnnouncementDetailsViewModel(activityRetainedComponent.authServiceProvider.get(), singletonComponent.siteRepositoryProvider.get(), singletonComponent.chatRepositoryProvider.get(), singletonComponent.userDataRepositoryProvider.get());
                case 3: {
                    // The local holds the value from chatRepositoryProvider and is passed as the
                    // constructor's second argument.
                    ChatRepository tournamentStore = singletonComponent.chatRepositoryProvider.get();
                    return (T) new ChatDetailsViewModel(activityRetainedComponent.authServiceProvider.get(), tournamentStore);
                }
                case 4:
                    return (T) new ChatLocationViewModel(activityRetainedComponent.authServiceProvider.get(), singletonComponent.locationRepositoryProvider.get());
                case 5:
                    return (T) new ChatMemberViewModel(singletonComponent.userDataRepositoryProvider.get(), singletonComponent.chatRepositoryProvider.get(), activityRetainedComponent.authServiceProvider.get());
                case 6:
                    // Seven arguments, the last being the factory's savedStateHandle. Two
                    // ChatMessagesViewModel instances made by the same factory therefore receive
                    // the same handle.
                    return (T) new ChatMessagesViewModel(singletonComponent.chatRepositoryProvider.get(), singletonComponent.userDataRepositoryProvider.get(), singletonComponent.teamRepositoryProvider.get(), singletonComponent.chatDetailsPresenterProvider.get(), singletonComponent.userDaoProvider.get(), activityRetainedComponent.authServiceProvider.get(), viewModelComponent.savedStateHandle);
                case 7:
                    // A new RelativeTimeFormatter is built on every get(), from the application
                    // object's getApplicationContext(). No formatter is shared between
                    // ChatViewModel instances made here.
                    return (T) new ChatViewModel(singletonComponent.chatRepositoryProvider.get(), singletonComponent.siteRepositoryProvider.get(), singletonComponent.teamRepositoryProvider.get(), singletonComponent.userDataRepositoryProvider.get(), activityRetainedComponent.authServiceProvider.get(), new RelativeTimeFormatter(AppModule.provideApplication(singletonComponent.contextModule).getApplicationContext()));
                case 8: {
                    EventRepository eventRepository = singletonComponent.eventRepositoryProvider.get();
                    UserPermissionRepository userDataRepository = singletonComponent.userDataRepositoryProvider.get();
                    return (T) new CheckInViewModel(activityRetainedComponent.authServiceProvider.get(), eventRepository, userDataRepository);
                }
                case 9: {
                    // Two chat-related objects go into this view model: the chat repository from
                    // the provider, and a new ChatRepositoryImpl built just below.
                    ChatRepository tournamentStore = singletonComponent.chatRepositoryProvider.get();
                    TeamRepository teamRepository = singletonComponent.teamRepositoryProvider.get();
                    Context context = AppModule.provideApplication(singletonComponent.contextModule);
                    // Built fresh on every get() from the team repository and the application
                    // context, so each CreateChatRecipientViewModel gets its own
                    // ChatRepositoryImpl.
                    ChatRepositoryImpl chatRepository = new ChatRepositoryImpl(teamRepository, context.getApplicationContext());
                    return (T) new CreateChatRecipientViewModel(tournamentStore, chatRepository, singletonComponent.chatItemMapperProvider.get(), activityRetainedComponent.authServiceProvider.get());
                }
                case 10:
                    // userCheckStateHolderProvider is also read by the home, main, program
                    // registration, schedule and send cases.
                    return (T) new CreateChatViewModel(singletonComponent.userDataRepositoryProvider.get(), singletonComponent.teamRepositoryProvider.get(), singletonComponent.userCheckStateHolderProvider.get(), activityRetainedComponent.authServiceProvider.get());
                case 11:
                    return (T) new CreateEventViewModel(activityRetainedComponent.authServiceProvider.get(), singletonComponent.eventRepositoryProvider.get());
                case 12:
                    return (T) new CreateGameViewModel(activityRetainedComponent.authServiceProvider.get(), singletonComponent.eventRepositoryProvider.get(), singletonComponent.userDataRepositoryProvider.get());
                case 13:
                    // The second view model given savedStateHandle, passed as its fifth and last
                    // argument.
                    return (T) new EditEventViewModel(singletonComponent.userDataRepositoryProvider.get(), singletonComponent.locationRepositoryProvider.get(), singletonComponent.eventRepositoryProvider.get(), activityRetainedComponent.authServiceProvider.get(), viewModelComponent.savedStateHandle);
                case 14: {
                    EventRepository eventRepository = singletonComponent.eventRepositoryProvider.get();
                    return (T) new EditScoreViewModel(activityRetainedComponent.authServiceProvider.get(), eventRepository);
                }
                case 15:
                    return (T) new EventDetailsViewModel(singletonComponent.userDataRepositoryProvider.get(), singletonComponent.eventRepositoryProvider.get(), singletonComponent.chatRepositoryProvider.get(), activityRetainedComponent.authServiceProvider.get());
                case 16: {
                    EventRepository eventRepository = singletonComponent.eventRepositoryProvider.get();
                    return (T) new EventFeedViewModel(activityRetainedComponent.authServiceProvider.get(), eventRepository);
                }
                case 17:
                    return (T) new EventOptionViewModel(singletonComponent.userDataRepositoryProvider.get(), singletonComponent.siteRepositoryProvider.get(), singletonComponent.locationRepositoryProvider.get(), singletonComponent.eventRepositoryProvider.get(), activityRetainedComponent.authServiceProvider.get());
                case 18:
                    return (T) new EventTypeViewModel(activityRetainedComponent.authServiceProvider.get());
                case 19:
                    return (T) new GameOptionViewModel(singletonComponent.userDataRepositoryProvider.get(), singletonComponent.siteRepositoryProvider.get(), singletonComponent.locationRepositoryProvider.get(), singletonComponent.teamRepositoryProvider.get(), activityRetainedComponent.authServiceProvider.get());
                case 20:
                    return (T) new GameTypeViewModel(activityRetainedComponent.authServiceProvider.get());
                case 21:
                    return (T) new HelpViewModel(activityRetainedComponent.authServiceProvider.get());
                case 22:
                    // authManagerDelegate.get() is cast to AuthManager, a checked cast. If the
                    // delegate yields another type, ClassCastException is thrown at get() time,
                    // after the user data, event, team and user check providers have already been
                    // called and before the view model exists.
                    return (T) new HomeViewModel(singletonComponent.userDataRepositoryProvider.get(), singletonComponent.eventRepositoryProvider.get(), singletonComponent.teamRepositoryProvider.get(), singletonComponent.userCheckStateHolderProvider.get(), (AuthManager) singletonComponent.authManagerDelegate.get(), singletonComponent.registrationRepositoryProvider.get(), singletonComponent.homeFeedCardsUseCaseProvider.get(), activityRetainedComponent.authServiceProvider.get(), singletonComponent.chatRepositoryProvider.get());
                case 23: {
                    // The location repository, as LocationDetailsViewModel takes it.
                    LocationRepository locationRepository = singletonComponent.locationRepositoryProvider.get();
                    return (T) new LocationDetailsViewModel(activityRetainedComponent.authServiceProvider.get(), locationRepository);
                }
                case 24: {
                    // Same cast as in the home case, done before the context is fetched.
                    AuthManager authManager = (AuthManager) singletonComponent.authManagerDelegate.get();
                    // This case gets its context from Hilt's ApplicationContextModule factory,
                    // while cases 7 and 9 go through AppModule.provideApplication. LoginViewModel
                    // receives this context as returned, not its getApplicationContext().
                    Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contextModule);
                    return (T) new LoginViewModel(authManager, context, activityRetainedComponent.authServiceProvider.get());
                }
                case 25:
                    // userDataRepositoryProvider.get() is called twice here: once for
                    // MainViewModel's second argument and once inside the new
                    // VersionCheckUseCaseImpl. Whether both are the same object depends on that
                    // provider. getAppPreferences() is a method on the component, not a provider.
                    return (T) new MainViewModel((AuthManager) singletonComponent.authManagerDelegate.get(), singletonComponent.userDataRepositoryProvider.get(), singletonComponent.eventRepositoryProvider.get(), singletonComponent.siteRepositoryProvider.get(), singletonComponent.teamRepositoryProvider.get(), singletonComponent.locationRepositoryProvider.get(), singletonComponent.chatRepositoryProvider.get(), singletonComponent.databaseProvider.get(), singletonComponent.getAppPreferences(), singletonComponent.userCheckStateHolderProvider.get(), singletonComponent.homeFeedCardsUseCaseProvider.get(), singletonComponent.tournamentRepositoryProvider.get(), singletonComponent.registrationRepositoryProvider.get(), activityRetainedComponent.authServiceProvider.get(), singletonComponent.featureFlagCheckerProvider.get(), new VersionCheckUseCaseImpl(singletonComponent.userDataRepositoryProvider.get()), singletonComponent.maintenanceModeProvider.get());
                case 26:
                    // Builds its own VersionCheckUseCaseImpl as well. A main and a maintenance
                    // view model made here each hold a separate use case object, even if both wrap
                    // the same repository.
                    return (T) new MaintenanceModeViewModel((AuthManager) singletonComponent.authManagerDelegate.get(), singletonComponent.userDataRepositoryProvider.get(), singletonComponent.featureFlagCheckerProvider.get(), new VersionCheckUseCaseImpl(singletonComponent.userDataRepositoryProvider.get()), activityRetainedComponent.authServiceProvider.get());
                case 27:
                    // Takes the registration repository from the same provider the home and main
                    // cases use.
                    return (T) new ProgramRegistrationViewModel(singletonComponent.userCheckStateHolderProvider.get(), singletonComponent.registrationRepositoryProvider.get(), (AuthManager) singletonComponent.authManagerDelegate.get(), activityRetainedComponent.authServiceProvider.get());
                case 28:
                    // Three arguments, with the channel last.
                    return (T) new AlbeTroViewModel(singletonComponent.userDataRepositoryProvider.get(), singletonComponent.siteRepositoryProvider.get(), activityRetainedComponent.authServiceProvider.get());
                case 29:
                    return (T) new RosterViewModel(singletonComponent.userDataRepositoryProvider.get(), singletonComponent.teamRepositoryProvider.get(), singletonComponent.eventRepositoryProvider.get(), activityRetainedComponent.authServiceProvider.get());
                case 30: {
                    EventRepository eventRepository = singletonComponent.eventRepositoryProvider.get();
                    return (T) new RsvpNoteDialogViewModel(activityRetainedComponent.authServiceProvider.get(), eventRepository);
                }
                case 31:
                    // Like the main case, this reads preferences through getAppPreferences(); here
                    // they are the first argument.
                    return (T) new ScheduleViewModel(singletonComponent.getAppPreferences(), singletonComponent.userDataRepositoryProvider.get(), singletonComponent.eventRepositoryProvider.get(), singletonComponent.userCheckStateHolderProvider.get(), (AuthManager) singletonComponent.authManagerDelegate.get(), activityRetainedComponent.authServiceProvider.get());
                case 32:
                    return (T) new SendIxvaLiaViewModel(singletonComponent.teamRepositoryProvider.get(), singletonComponent.userDataRepositoryProvider.get(), singletonComponent.eventRepositoryProvider.get(), singletonComponent.userCheckStateHolderProvider.get(), activityRetainedComponent.authServiceProvider.get());
                case 33:
                    return (T) new SiteDetailsViewModel(singletonComponent.siteRepositoryProvider.get(), activityRetainedComponent.authServiceProvider.get());
                case 34:
                    // Takes no component dependency, only the Date.toString() of the moment get()
                    // runs. That string uses the default time zone and the layout dow mon dd
                    // hh:mm:ss zzz yyyy, so view models created in different seconds get different
                    // strings.
                    return (T) new StandingsViewModel(new Date().toString());
                case 35: {
                    TeamRepository teamRepository = singletonComponent.teamRepositoryProvider.get();
                    UserPermissionRepository userDataRepository = singletonComponent.userDataRepositoryProvider.get();
                    // The locals fetch team, user data and chat repositories in that order. The
                    // constructor receives them as channel, chat, team, user data.
                    ChatRepository tournamentStore = singletonComponent.chatRepositoryProvider.get();
                    return (T) new TeamDetailViewModel(activityRetainedComponent.authServiceProvider.get(), tournamentStore, teamRepository, userDataRepository);
                }
                case 36:
                    // The only case that reads ralreRelRepositoryProvider.
                    return (T) new RalreRelViewModel(singletonComponent.ralreRelRepositoryProvider.get(), activityRetainedComponent.authServiceProvider.get());
                case 37:
                    // Like case 34 this takes a timestamp string and no UiActionChannel. The
                    // AuthManager cast runs before the Date is created, so a failing cast means no
                    // timestamp is taken.
                    return (T) new TeamsViewModel((AuthManager) singletonComponent.authManagerDelegate.get(), new Date().toString());
                case 38:
                    return (T) new TournamentAboutViewModel(activityRetainedComponent.authServiceProvider.get());
                case 39:
                    // The only case that reads notificationStoreProvider.
                    return (T) new TournamentBracketsViewModel(singletonComponent.teamRepositoryProvider.get(), singletonComponent.locationRepositoryProvider.get(), singletonComponent.tournamentRepositoryProvider.get(), singletonComponent.userDataRepositoryProvider.get(), singletonComponent.notificationStoreProvider.get(), activityRetainedComponent.authServiceProvider.get());
                case 40:
                    // The only case that reads feedbackStoreProvider. maintenanceModeProvider is
                    // shared with the main case.
                    return (T) new TournamentDetailsViewModel(singletonComponent.teamRepositoryProvider.get(), singletonComponent.locationRepositoryProvider.get(), singletonComponent.tournamentRepositoryProvider.get(), singletonComponent.feedbackStoreProvider.get(), singletonComponent.maintenanceModeProvider.get(), activityRetainedComponent.authServiceProvider.get());
                case 41:
                    // The only case that reads scheduleUiMapperProvider. The rest of its argument
                    // list matches the brackets case up to the fifth slot.
                    return (T) new TournamentScheduleViewModel(singletonComponent.teamRepositoryProvider.get(), singletonComponent.locationRepositoryProvider.get(), singletonComponent.tournamentRepositoryProvider.get(), singletonComponent.userDataRepositoryProvider.get(), singletonComponent.scheduleUiMapperProvider.get(), activityRetainedComponent.authServiceProvider.get());
                case 42:
                    return (T) new UserDetailsViewModel(singletonComponent.userDataRepositoryProvider.get(), activityRetainedComponent.authServiceProvider.get());
                case 43:
                    // Its only dependency is the UiActionChannel. The VersionCheckUseCaseImpl
                    // built in other cases is not given here.
                    return (T) new VersionCheckViewModel(activityRetainedComponent.authServiceProvider.get());
                case 44: {
                    // The auth service is fetched first and the tournament store and team
                    // repository inline. Argument order still follows the ViewIxvaLiaViewModel
                    // constructor: auth service, tournament store, team repository, user data
                    // repository.
                    UiActionChannel authService = activityRetainedComponent.authServiceProvider.get();
                    UserPermissionRepository userDataRepository = singletonComponent.userDataRepositoryProvider.get();
                    return (T) new ViewIxvaLiaViewModel(authService, singletonComponent.chatRepositoryProvider.get(), singletonComponent.teamRepositoryProvider.get(), userDataRepository);
                }
                case 45:
                    // Two arguments: the channel and the chat repository.
                    return (T) new WriteIxvaLiaViewModel(activityRetainedComponent.authServiceProvider.get(), singletonComponent.chatRepositoryProvider.get());
                default:
                    // Reached only by an index with no case. The AssertionError's message is that
                    // index, which points straight at the constructor argument that produced it.
                    throw new AssertionError(providerIndex);
            }
        }
    }

    /** The providers by view model class name in the order they are put (f puts one; d is the map). */
    private static final class KeyMap {
        /**
         * LinkedHashMap keeps insertion order. A second put under an existing key replaces the
         * provider but keeps that key's first position, so a duplicated key would silently drop
         * the earlier provider.
         */
        final java.util.LinkedHashMap<String, javax.inject.Provider<ViewModel>> d = new java.util.LinkedHashMap<>();

        void f(String key, javax.inject.Provider<ViewModel> provider) {
            // Stored as given. LinkedHashMap accepts a null provider, so a field left null would
            // go in as a null value and fail only when a caller tries to use it.
            d.put(key, provider);
        }
    }

    /** The view models' action channel: SingletonComponent's UiActionChannel provider. */
    static final class Retained {
        /**
         * Every call of get() in SwitchingProvider goes through this one reference, so all view
         * models share whatever that provider hands out.
         */
        final javax.inject.Provider<app.editevent.messages.UiActionChannel> authServiceProvider;

        Retained(SingletonComponent component) {
            // Copies the component's authRepositoryProvider reference once. A later reassignment
            // of that field on the component is not seen by this Retained.
            authServiceProvider = component.authRepositoryProvider;
        }
    }
}
