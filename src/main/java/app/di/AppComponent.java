/*
 * Wires the app's object graph. AppComponent holds one Provider field per binding, and each
 * provider is a SwitchingProvider with a numeric id; calling get on it runs the matching case,
 * which pulls its own dependencies from the component's other providers. Four OkHttp clients, each
 * with its own interceptor chain, back the auth, main, public and tournament Retrofit services.
 * The main service and the Room DAOs feed most repositories. The auth manager and the token
 * interceptor depend on each other, so the auth manager is reached through a DelegateFactory that
 * the constructor fills in, and the auth manager receives its own dependencies as Lazy. Bindings
 * wrapped in DoubleCheck are built once and shared, and inject(App) pulls a handful of them into
 * the application object.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import app.api.ApiBaseUrlInterceptor;
import app.api.ApiCallLogInterceptor;
import app.api.AppHeadersInterceptor;
import app.api.AuthorizationInterceptor;
import app.api.ChuckerInterceptor;
import app.api.ChuckerPreferences;
import app.api.ChuckerSettings;
import app.api.MobileApiService;
import app.api.ErrorResponseInterceptor;
import app.api.HttpCacheProvider;
import app.api.ImageLoaderProvider;
import app.api.MemberApiUrlInterceptor;
import app.api.NoCacheInterceptor;
import app.api.AppVersionApi;
import app.api.PublicApiUrlInterceptor;
import app.api.TimeoutConfigurer;
import app.api.TokenAuthenticator;
import app.api.TournamentGamesApi;
import app.chat2.ChatSocketManager;
import app.data.dao.ChatDao;
import app.data.dao.EventFeedDao;
import app.data.dao.ListWriter;
import app.data.dao.LocationDao;
import app.data.dao.ProgramDao;
import app.data.dao.SchedulePaginationDao;
import app.data.dao.SiteDao;
import app.data.dao.StandingsDao;
import app.data.dao.TeamDao;
import app.data.dao.TournamentDao;
import app.data.dao.UserDao;
import app.database.DatabaseModule;
import app.fetch.AppIdentity;
import app.fetch.ErrorPolicy;
import app.fetch.FirebaseTokenSource;
import app.fetch.ServiceUnavailableInterceptor;
import app.fetch.TokenSource;
import app.flags.FeatureFlagChecker;
import app.home.HomeFeedCardsUseCase;
import app.home.HomeFeedCardsUseCaseImpl;
import app.main.UserCheckStateHolder;
import app.modules.ApplicationModule;
import app.providers.ProviderFactory;
import app.repository.ChatRepository;
import app.repository.ChatRepositoryImpl;
import app.repository.EventRepository;
import app.repository.EventRepositoryImpl;
import app.repository.GameRepository;
import app.repository.GameRepositoryImpl;
import app.repository.LocationRepository;
import app.repository.LocationRepositoryImpl;
import app.repository.SiteRepository;
import app.repository.SiteRepositoryImpl;
import app.repository.TeamRepository;
import app.repository.TeamRepositoryImpl;
import app.repository.RalreRelRepository;
import app.repository.RalreRelRepositoryImpl;
import app.repository.RegistrationRepository;
import app.repository.TournamentRepository;
import app.repository.TournamentsRepositoryImpl;
import app.repository.UserDataRepositoryImpl;
import app.repository.UserPermissionRepository;
import app.tournament.schedule.ScheduleUiMapper;
import app.tournaments.brackets.NotificationStore;
import app.tournaments.ui.FeedbackStore;
import app.view.FeatureFlagProvider;
import auth.AuthManager;
import auth.AuthManagerImpl;
import auth.AuthService;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.launchdarkly.sdk.ContextKind;
import com.launchdarkly.sdk.LDContext;
import com.launchdarkly.sdk.LDValue;
import com.launchdarkly.sdk.android.LDClient;
import com.launchdarkly.sdk.android.LDConfig;
import com.fenrolin.mobile.client.App;
import com.fenrolin.mobile.client.chat.ChatItemMapper;
import com.fenrolin.mobile.client.chat.ChatItemUiMapper;
import com.fenrolin.mobile.data.R;
import com.fenrolin.mobile.data.api.dto.PatchOperationType;
import com.fenrolin.mobile.data.api.gson.EventStateAdapter;
import com.fenrolin.mobile.data.api.gson.PatchOperationTypeAdapter;
import com.fenrolin.mobile.data.api.gson.ProgramTypeAdapter;
import com.fenrolin.mobile.data.api.gson.RepeatingFrequencyAdapter;
import com.fenrolin.mobile.data.api.gson.RsvpResponseAdapter;
import com.fenrolin.mobile.data.api.gson.TimestampDateAdapter;
import com.fenrolin.mobile.data.api.gson.TimestampDateTimeAdapter;
import com.fenrolin.mobile.data.api.gson.ZoneIdAdapter;
import com.fenrolin.mobile.data.api.response.RsvpResponse;
import com.fenrolin.mobile.data.model.EventState;
import com.fenrolin.mobile.data.model.ProgramType;
import com.fenrolin.mobile.data.model.RepeatingFrequency;
import com.fenrolin.mobile.data.storage.MainDatabase;

import coil.ImageLoader;
import coil.ComponentRegistry;
import coil.decode.GifDecoder;
import coil.decode.ImageDecoderDecoder;
import coil.decode.SvgDecoder;
import coil.request.CachePolicy;

import dagger.Lazy;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import com.google.gson.GsonBuilder;

import java.net.URI;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import app.api.NoCacheInterceptorAlt;
import app.api.NoCacheInterceptorSecond;
import app.api.NoCacheInterceptorThird;

/**
 * Overrides inject, c, retainedComponentBuilder and serviceComponentBuilder from
 * ReceiverComponentBase. The constructor creates only providers and a delegate; no binding is
 * built until some provider's get is first called, so a null module or context fails at that call,
 * not at construction.
 */
public final class AppComponent extends ReceiverComponentBase {
    /**
     * Only null-checked with getClass() before each database and DAO case and in
     * getAppPreferences; the DAOs themselves come from MainDatabase.
     */
    public final DatabaseModule databaseModule;
    /**
     * Supplies the application Context and Application to every case; provideContext runs again on
     * each use, and each result is null-checked.
     */
    public final ApplicationContextModule contextModule;
    /**
     * Despite its name, this holds the TimeoutConfigurer passed as the constructor's third
     * argument, not the ApplicationModule; the network cases null-check it before building clients
     * and services.
     */
    public final TimeoutConfigurer appModule;
    /**
     * Always the same object as this; it is handed to the child holders created by
     * retainedComponentBuilder and serviceComponentBuilder.
     */
    public final AppComponent self;
    /**
     * Receives the constructor's first argument, which is named appModule there; the stores,
     * LaunchDarkly, mapper, chat socket and use-case cases null-check it before building.
     */
    public final ApplicationModule applicationModule;

    // Builds the binding that belongs to the given id; the ids match those used in the constructor.
    public static final class SwitchingProvider<T> implements Provider<T> {
        /**
         * Chooses the case in get; it is fixed at construction, so one SwitchingProvider always
         * builds the same binding.
         */
        public final int providerId;
        /**
         * Each case reads its dependencies through this component at get time rather than
         * capturing them here, so providers assigned later in the constructor are still reachable.
         */
        public final AppComponent owner;

        public SwitchingProvider(AppComponent component, int id) {
            this.owner = component;
            this.providerId = id;
        }

        /**
         * Dispatches on providerId and caches nothing itself; any reuse comes from the DoubleCheck
         * wrapper set in the constructor. Apart from ids 18 and 25, which return an existing
         * object, each case constructs something new. One get can recurse through several cases:
         * id 12 calls dataApi (7), which calls okHttpClient (8), which calls tokenInterceptor (9)
         * and so the auth manager delegate (4). The cast to T is unchecked and relies on each id
         * matching its field's type.
         */
        @Override
        public final T get() {
            AppComponent component = this.owner;
            int id = this.providerId;
            switch (id) {
                // Ids 0 to 2 differ only in the class they build; each gets the app preferences
                // and the context, so the three host interceptors read one preferences file.
                case 0: {
                    TimeoutConfigurer configurer = component.appModule;
                    SharedPreferences prefs = component.getAppPreferences();
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
                    Preconditions.checkNotNullFromProvides(context);
                    // getClass() serves only as a null check: a null module throws
                    // NullPointerException before the interceptor is built.
                    configurer.getClass();
                    return (T) new ApiBaseUrlInterceptor(prefs, context);
                }
                case 1: {
                    TimeoutConfigurer configurer = component.appModule;
                    SharedPreferences prefs = component.getAppPreferences();
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
                    Preconditions.checkNotNullFromProvides(context);
                    configurer.getClass();
                    return (T) new PublicApiUrlInterceptor(prefs, context);
                }
                case 2: {
                    TimeoutConfigurer configurer = component.appModule;
                    SharedPreferences prefs = component.getAppPreferences();
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
                    Preconditions.checkNotNullFromProvides(context);
                    configurer.getClass();
                    return (T) new MemberApiUrlInterceptor(prefs, context);
                }
                // Builds the ChatSocketManager behind chatDetailsPresenterProvider; it needs the
                // auth manager, so the delegate must already point at id 4, which the constructor
                // sets before returning.
                case 3: {
                    ApplicationModule module = component.applicationModule;
                    // The field is a raw DelegateFactory, so the cast is needed; get forwards to
                    // the id 4 provider set in the constructor.
                    AuthManager authManager = (AuthManager) component.authManagerDelegate.get();
                    ChatDao chatDao = component.chatDaoProvider.get();
                    UserDao userDao = component.userDaoProvider.get();
                    module.getClass();
                    // Kotlin's checkNotNullParameter throws if a dependency is null and names the
                    // parameter, so a broken binding fails here rather than inside
                    // ChatSocketManager.
                    Intrinsics.checkNotNullParameter(authManager, "authManager");
                    Intrinsics.checkNotNullParameter(chatDao, "chatDao");
                    Intrinsics.checkNotNullParameter(userDao, "userDao");
                    return (T) new ChatSocketManager(authManager, chatDao, userDao);
                }
                // Builds the auth manager with its own login client and Retrofit service. That
                // client has no token interceptor or authenticator, so building it never asks the
                // delegate for the auth manager that is still being created.
                case 4: {
                    TimeoutConfigurer configurer = component.appModule;
                    ApplicationContextModule ctxModule = component.contextModule;
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(ctxModule);
                    Preconditions.checkNotNullFromProvides(context);
                    AppHeadersInterceptor interceptor = component.newAppHeadersInterceptor();
                    ChuckerInterceptor chuckerInterceptor = component.chuckerInterceptor.get();
                    component.appModule.getClass();
                    Intrinsics.checkNotNullParameter(chuckerInterceptor, "chuckerInterceptor");
                    Retrofit.Builder retrofit = new Retrofit.Builder();
                    // Retrofit requires the AUTH_URL string to end in '/'; otherwise baseUrl
                    // throws IllegalArgumentException.
                    retrofit.baseUrl(context.getString(R.string.AUTH_URL));
                    OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
                    // Requests pass these interceptors in the order added: error response, app
                    // headers, the 'Login' call log, then Chucker. Responses return in reverse, so
                    // ErrorResponseInterceptor sees each response last.
                    httpClient.addInterceptor(new ErrorResponseInterceptor(context));
                    httpClient.addInterceptor(interceptor);
                    httpClient.addInterceptor(new ApiCallLogInterceptor("Login"));
                    httpClient.addInterceptor(chuckerInterceptor);
                    // Applies the timeouts shared by all four clients built in this class.
                    TimeoutConfigurer.configureTimeouts(httpClient);
                    retrofit.client(httpClient.build());
                    GsonBuilder gson = new GsonBuilder();
                    // Snake-case naming applies only to this auth service: a field accessToken is
                    // read and written as access_token. The main and tournament APIs use
                    // createConverterFactory instead.
                    gson.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
                    Gson gsonBuilt = gson.create();
                    GsonConverterFactory converterFactory = GsonConverterFactory.create(gsonBuilt);
                    retrofit.addConverterFactory(converterFactory);
                    Object service = retrofit.build().create(AuthService.class);
                    Intrinsics.checkNotNullExpressionValue(service, "Builder()\n        .baseU\u2026ate(LoginApi::class.java)");
                    AuthService loginApi = (AuthService) service;
                    // The context is fetched a second time; both calls return the application
                    // context from the same module.
                    Context ctx = ApplicationContextModule_ProvideContextFactory.provideContext(ctxModule);
                    Preconditions.checkNotNullFromProvides(ctx);
                    // dataApi reaches the auth manager through the main client's token
                    // interceptor, and id 12 calls the delegate directly. Handing both over as
                    // Lazy defers their creation until AuthManagerImpl first uses them, which
                    // breaks the construction cycle.
                    Provider dataApiProvider = component.dataApi;
                                        Lazy candidateDataApi;
                    // A provider that already implements Lazy is reused, so its cached instance is
                    // shared. Any other provider is wrapped in a new DoubleCheck.lazy, which
                    // caches its first result for this auth manager only.
                    if (dataApiProvider instanceof Lazy) {
                        candidateDataApi = (Lazy) dataApiProvider;
                    } else {
                        candidateDataApi = DoubleCheck.lazy(Objects.requireNonNull(dataApiProvider));
                    }
                    Provider dataRepoProvider = component.userDataRepositoryProvider;
                    Lazy candidateUserData;
                    // userDataRepositoryProvider is a DoubleCheck, so this branch reuses it and
                    // the auth manager sees the same repository as the rest of the app.
                    if (dataRepoProvider instanceof Lazy) {
                        candidateUserData = (Lazy) dataRepoProvider;
                    } else {
                        candidateUserData = DoubleCheck.lazy(Objects.requireNonNull(dataRepoProvider));
                    }
                    // getApiKey and getAppId are each called once here; AuthManagerImpl receives
                    // the returned strings, not the AppIdentity.
                    AppIdentity appId = component.apiKeyProvider.get();
                    configurer.getClass();
                    Intrinsics.checkNotNullParameter(candidateDataApi, "dataApi");
                    Intrinsics.checkNotNullParameter(candidateUserData, "userDataRepository");
                    Intrinsics.checkNotNullParameter(appId, "apiKeyProvider");
                    String key = appId.getApiKey();
                    String appIdStr = appId.getAppId();
                    return (T) new AuthManagerImpl(loginApi, ctx, candidateDataApi, candidateUserData, key, appIdStr);
                }
                // Takes the ChuckerSettings from id 6; clients 4, 8, 12 and 39 each fetch a
                // ChuckerInterceptor through chuckerInterceptor.
                case 5: {
                    TimeoutConfigurer configurer = component.appModule;
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
                    Preconditions.checkNotNullFromProvides(context);
                    ChuckerSettings settings = component.chuckerPrefs.get();
                    configurer.getClass();
                    Intrinsics.checkNotNullParameter(settings, "appChuckerPrefs");
                    return (T) new ChuckerInterceptor(context, settings);
                }
                // ChuckerPreferences, exposed through the ChuckerSettings provider; inject also
                // hands it to the App as hostConfig.
                case 6: {
                    TimeoutConfigurer configurer = component.appModule;
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
                    Preconditions.checkNotNullFromProvides(context);
                    configurer.getClass();
                    return (T) new ChuckerPreferences(context);
                }
                // Builds the main MobileApiService from the authenticated client of id 8 and the
                // converter that carries the custom type adapters.
                case 7: {
                    TimeoutConfigurer configurer = component.appModule;
                    OkHttpClient client = component.okHttpClient.get();
                    GsonConverterFactory converter = AppComponent.createConverterFactory(component);
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
                    Preconditions.checkNotNullFromProvides(context);
                    configurer.getClass();
                    Intrinsics.checkNotNullParameter(client, "okHttpClient");
                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                    // Same base URL resource as the tournament service in id 39, but that service
                    // runs over its own client.
                    retrofitBuilder.baseUrl(context.getString(R.string.API_BASE_URL_PROD));
                    retrofitBuilder.client(client);
                    retrofitBuilder.addConverterFactory(converter);
                    Object service = retrofitBuilder.build().create(MobileApiService.class);
                    Intrinsics.checkNotNullExpressionValue(service, "Builder()\n        .baseU\u2026eate(DataApi::class.java)");
                    return (T) service;
                }
                // The main authenticated client, used by dataApi.
                case 8: {
                    TimeoutConfigurer configurer = component.appModule;
                    AuthorizationInterceptor tokenInterceptor = component.tokenInterceptor.get();
                    TokenAuthenticator tokenAuthenticator = component.tokenAuthenticator.get();
                    ApiBaseUrlInterceptor apiBase = component.apiHostStore.get();
                    AppHeadersInterceptor headers = component.newAppHeadersInterceptor();
                    ChuckerInterceptor chucker = component.chuckerInterceptor.get();
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
                    Preconditions.checkNotNullFromProvides(context);
                    ErrorPolicy maintenance = component.maintenanceModeProvider.get();
                    configurer.getClass();
                    Intrinsics.checkNotNullParameter(tokenInterceptor, "tokenInterceptor");
                    Intrinsics.checkNotNullParameter(tokenAuthenticator, "tokenAuthenticator");
                    Intrinsics.checkNotNullParameter(apiBase, "apiHostInterceptor");
                    Intrinsics.checkNotNullParameter(chucker, "chuckerInterceptor");
                    Intrinsics.checkNotNullParameter(maintenance, "maintenanceModeProvider");
                    OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
                    // cache(null) leaves this client without an OkHttp response cache.
                    httpBuilder.cache(null);
                    // Limiting protocols to HTTP/1.1 prevents HTTP/2 negotiation. OkHttp requires
                    // the list to contain HTTP_1_1 unless it holds only H2_PRIOR_KNOWLEDGE, and a
                    // singleton HTTP_1_1 list meets that.
                    httpBuilder.protocols(Collections.singletonList(Protocol.HTTP_1_1));
                    // On a request, application interceptors run in this order: token, API base,
                    // error response, headers, Chucker, service unavailable, the 'Main' log, then
                    // no-cache. Each sees the request as changed by those before it, and responses
                    // travel back in reverse.
                    httpBuilder.addInterceptor(tokenInterceptor);
                    httpBuilder.addInterceptor(apiBase);
                    httpBuilder.addInterceptor(new ErrorResponseInterceptor(context));
                    httpBuilder.addInterceptor(headers);
                    // The authenticator is not an interceptor. OkHttp calls it when a response
                    // comes back 401 and sends any non-null request it returns as a retry, so its
                    // place among the addInterceptor calls does not matter.
                    httpBuilder.authenticator(tokenAuthenticator);
                    httpBuilder.addInterceptor(chucker);
                    httpBuilder.addInterceptor(new ServiceUnavailableInterceptor(maintenance));
                    httpBuilder.addInterceptor(new ApiCallLogInterceptor("Main"));
                    httpBuilder.addInterceptor(new NoCacheInterceptor());
                    // As a network interceptor, this second NoCacheInterceptor runs after a
                    // connection is chosen and sees each network request, including redirects,
                    // closer to the wire than the application one above.
                    httpBuilder.addNetworkInterceptor(new NoCacheInterceptor());
                    TimeoutConfigurer.configureTimeouts(httpBuilder);
                    return (T) httpBuilder.build();
                }
                // The token interceptor and the authenticator (id 10) both hold the auth manager
                // from the delegate; these are the edges that make the delegate necessary.
                case 9: {
                    TimeoutConfigurer configurer = component.appModule;
                    AuthManager authManager = (AuthManager) component.authManagerDelegate.get();
                    configurer.getClass();
                    Intrinsics.checkNotNullParameter(authManager, "authManager");
                    return (T) new AuthorizationInterceptor(authManager);
                }
                case 10: {
                    TimeoutConfigurer configurer = component.appModule;
                    AuthManager authManager = (AuthManager) component.authManagerDelegate.get();
                    configurer.getClass();
                    Intrinsics.checkNotNullParameter(authManager, "authManager");
                    return (T) new TokenAuthenticator(authManager);
                }
                // Backs maintenanceModeProvider, which is typed ErrorPolicy; clients 8, 12 and 39
                // each wrap the instance they receive in a ServiceUnavailableInterceptor.
                case 11: {
                    component.applicationModule.getClass();
                    return (T) new BooleanStateHolder();
                }
                // Builds the user data repository along with its own public client and
                // AppVersionApi service; the constructor wraps this id in DoubleCheck, so it runs
                // once per component.
                case 12: {
                    MobileApiService dataApi = component.dataApi.get();
                    PublicApiUrlInterceptor publicBase = component.publicHostStore.get();
                    AppHeadersInterceptor headers = component.newAppHeadersInterceptor();
                    ChuckerInterceptor chucker = component.chuckerInterceptor.get();
                    ErrorPolicy maintenance = component.maintenanceModeProvider.get();
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
                    Preconditions.checkNotNullFromProvides(context);
                    component.appModule.getClass();
                    Intrinsics.checkNotNullParameter(publicBase, "publicHostInterceptor");
                    Intrinsics.checkNotNullParameter(chucker, "chuckerInterceptor");
                    Intrinsics.checkNotNullParameter(maintenance, "maintenanceModeProvider");
                    Retrofit.Builder retroBuilder = new Retrofit.Builder();
                    retroBuilder.baseUrl(context.getString(R.string.API_PUBLIC_URL_PROD));
                    // Unlike the main client, this public client has no token interceptor,
                    // authenticator, cache setting or no-cache interceptors. Its order is public
                    // base, headers, service unavailable, Chucker, error response, then the
                    // 'Public' log.
                    OkHttpClient.Builder publicHttp = new OkHttpClient.Builder();
                    publicHttp.protocols(Collections.singletonList(Protocol.HTTP_1_1));
                    publicHttp.addInterceptor(publicBase);
                    publicHttp.addInterceptor(headers);
                    publicHttp.addInterceptor(new ServiceUnavailableInterceptor(maintenance));
                    publicHttp.addInterceptor(chucker);
                    publicHttp.addInterceptor(new ErrorResponseInterceptor(context));
                    publicHttp.addInterceptor(new ApiCallLogInterceptor("Public"));
                                        TimeoutConfigurer.configureTimeouts(publicHttp);
                    retroBuilder.client(publicHttp.build());
                    // A plain Gson with default field naming and no custom adapters, so JSON keys
                    // from this API must match the Java field names exactly.
                    Gson gsonAgain = new Gson();
                    GsonConverterFactory converterAgain = GsonConverterFactory.create(gsonAgain);
                    retroBuilder.addConverterFactory(converterAgain);
                    Object service = retroBuilder.build().create(AppVersionApi.class);
                    Intrinsics.checkNotNullExpressionValue(service, "Builder()\n        .baseU\u2026te(PublicApi::class.java)");
                    AppVersionApi publicApi = (AppVersionApi) service;
                    UserDao userDao = component.userDaoProvider.get();
                    SiteDao eventDao = component.eventDaoProvider.get();
                    ProgramDao programDao = component.leagueDaoProvider.get();
                    TeamDao sessionDao = component.sessionDaoProvider.get();
                    SharedPreferences prefs = component.getAppPreferences();
                    // This does not loop: case 4 only wraps userDataRepositoryProvider in a Lazy
                    // and never calls get on it while building.
                    AuthManager authManager = (AuthManager) component.authManagerDelegate.get();
                    TokenSource tokenSource = component.tokenStoreProvider.get();
                    // AppModule.provideDispatcher is called afresh in each repository case; which
                    // dispatcher it returns is decided there.
                    CoroutineDispatcher dispatcher = AppModule.provideDispatcher(component.applicationModule);
                    return (T) new UserDataRepositoryImpl(dataApi, publicApi, userDao, eventDao, programDao, sessionDao, prefs, authManager, tokenSource, dispatcher);
                }
                // The DAO cases (13, 15 to 17, 20, 27 to 30, 40 and 42) share one pattern: take
                // the database from id 14, null-check it, and return one of its DAO accessors,
                // throwing NullPointerException if that accessor returns null.
                case 13: {
                    DatabaseModule dbModule = component.databaseModule;
                    MainDatabase db = component.databaseProvider.get();
                    dbModule.getClass();
                    Intrinsics.checkNotNullParameter(db, "db");
                    UserDao userDao = db.userDao();
                    Preconditions.checkNotNullFromProvides(userDao);
                    return (T) userDao;
                }
                // Builds the Room database kept in the file main.db in the app's database
                // directory.
                case 14: {
                    DatabaseModule dbModule = component.databaseModule;
                    Application application = AppModule.provideApplication(component.contextModule);
                    dbModule.getClass();
                    RoomDatabase.Builder<MainDatabase> dbBuilder = Room.databaseBuilder(application, MainDatabase.class, "main.db");
                    // With destructive fallback, opening a database whose version has no migration
                    // path makes Room drop and recreate the tables, so local data is lost instead
                    // of the app throwing.
                    dbBuilder.fallbackToDestructiveMigration();
                    return (T) dbBuilder.build();
                }
                case 15: {
                    DatabaseModule dbModule = component.databaseModule;
                    MainDatabase db = component.databaseProvider.get();
                    dbModule.getClass();
                    Intrinsics.checkNotNullParameter(db, "db");
                    SiteDao siteDao = db.siteDao();
                    Preconditions.checkNotNullFromProvides(siteDao);
                    return (T) siteDao;
                }
                case 16: {
                    DatabaseModule dbModule = component.databaseModule;
                    MainDatabase db = component.databaseProvider.get();
                    dbModule.getClass();
                    Intrinsics.checkNotNullParameter(db, "db");
                    ProgramDao programDao = db.programDao();
                    Preconditions.checkNotNullFromProvides(programDao);
                    return (T) programDao;
                }
                case 17: {
                    DatabaseModule dbModule = component.databaseModule;
                    MainDatabase db = component.databaseProvider.get();
                    dbModule.getClass();
                    Intrinsics.checkNotNullParameter(db, "db");
                    TeamDao teamDao = db.teamDao();
                    Preconditions.checkNotNullFromProvides(teamDao);
                    return (T) teamDao;
                }
                // Returns the static FirebaseTokenSource.instance, so every TokenSource request
                // receives that same object.
                case 18: {
                    component.appModule.getClass();
                    return (T) FirebaseTokenSource.instance;
                }
                // AuthConfig built from the Application backs apiKeyProvider, which is typed
                // AppIdentity and read only by case 4.
                case 19: {
                    ApplicationModule appModule = component.applicationModule;
                    Application application = AppModule.provideApplication(component.contextModule);
                    appModule.getClass();
                    return (T) new AuthConfig(application);
                }
                case 20: {
                    DatabaseModule dbModule = component.databaseModule;
                    MainDatabase db = component.databaseProvider.get();
                    dbModule.getClass();
                    Intrinsics.checkNotNullParameter(db, "db");
                    ChatDao chatDao = db.chatDao();
                    Preconditions.checkNotNullFromProvides(chatDao);
                    return (T) chatDao;
                }
                // Coil image loader with memory and disk caches from the app's providers, both
                // cache policies enabled, and a 100 ms crossfade.
                case 21: {
                    TimeoutConfigurer configurer = component.appModule;
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
                    Preconditions.checkNotNullFromProvides(context);
                    configurer.getClass();
                    ImageLoader.Builder builder = new ImageLoader.Builder(context);
                    builder.crossfade(100);
                    builder.memoryCache(new ImageLoaderProvider(context));
                    builder.diskCache(new HttpCacheProvider(context));
                    CachePolicy cachePolicy = CachePolicy.ENABLED;
                    builder.diskCachePolicy(cachePolicy);
                    builder.memoryCachePolicy(cachePolicy);
                    ComponentRegistry.Builder registryBuilder = new ComponentRegistry.Builder();
                    // Animated images: on API 28 and above, ImageDecoderDecoder uses the platform
                    // ImageDecoder; older devices fall back to GifDecoder, which handles GIFs
                    // only.
                    registryBuilder.add((Build.VERSION.SDK_INT >= 28) ? new ImageDecoderDecoder.Factory() : new GifDecoder.Factory());
                    // SvgDecoder is added on every API level, so SVG images decode on all devices.
                    registryBuilder.add(new SvgDecoder.Factory());
                    builder.components(registryBuilder.build());
                    return (T) builder.build();
                }
                case 22: {
                    component.applicationModule.getClass();
                    return (T) new UserCheckStateHolder();
                }
                // Backs featureFlagCheckerProvider; the LaunchDarkly client comes from id 24.
                case 23: {
                    ApplicationModule module = component.applicationModule;
                    LDClient client = component.launchDarklyClientProvider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(client, "ldClient");
                    return (T) new FeatureFlagProvider(client);
                }
                case 24: {
                    ApplicationModule module = component.applicationModule;
                    Application application = AppModule.provideApplication(component.contextModule);
                    SharedPreferences prefs = component.getAppPreferences();
                    module.getClass();
                    // api_env picks the LaunchDarkly key. If nothing is stored, the default 2
                    // applies, and a stored 2 does the same: the release key and the 'release'
                    // tag. Any other value, for example 1, picks the debug key and the 'debug'
                    // tag. The value is read only when this case runs.
                    int envId = prefs.getInt("api_env", 2);
                    // Both nulls are overwritten by one of the branches below before use.
                    String mobileKey = null;
                    String hintStr = null;
                    if (envId == 2) {
                        hintStr = application.getString(com.fenrolin.mobile.client.R.string.LAUNCH_DARKLY_MOBILE_KEY_RELEASE);
                        String msg = "{\n" + "                    ap\u2026ELEASE)\n" + "                }";
                        Intrinsics.checkNotNullExpressionValue(hintStr, msg);
                    } else {
                        hintStr = application.getString(com.fenrolin.mobile.client.R.string.LAUNCH_DARKLY_MOBILE_KEY_DEBUG);
                        String msg2 = "{\n" + "                    ap\u2026_DEBUG)\n" + "                }";
                        Intrinsics.checkNotNullExpressionValue(hintStr, msg2);
                    }
                    mobileKey = hintStr;
                    String envTag = (envId == 2) ? "release" : "debug";
                    // The mobile key is the only key the config carries.
                    LDConfig ldConfig = new LDConfig.Builder(LDConfig.Builder.AutoEnvAttributes.Enabled)
                            .mobileKey(mobileKey)
                            .build();
                    // The context kind is DEFAULT and its key is a fixed package string, so every
                    // install shares one context key and only the environment attribute varies;
                    // AutoEnvAttributes.Enabled lets the SDK add its own environment attributes.
                    LDContext ldContext = LDContext.builder(ContextKind.DEFAULT, "com.fenrolin.mobile.client")
                            .set("environment", LDValue.of(envTag))
                            .build();
                    // The last argument is the number of seconds to wait for flags. With 0, init
                    // returns at once without blocking the caller, so flags may still hold their
                    // defaults right after startup.
                    LDClient client = LDClient.init(application, ldConfig, ldContext, 0);
                    String out = "init(application, ldConfig, context, 0)";
                    Intrinsics.checkNotNullExpressionValue(client, out);
                    return (T) client;
                }
                // Returns the Application from the context module itself rather than a new object.
                case 25: {
                    ApplicationModule module = component.applicationModule;
                    Application application = AppModule.provideApplication(component.contextModule);
                    module.getClass();
                    return (T) application;
                }
                // The event repository has the most dependencies of any binding: preferences, the
                // main API, seven DAOs, the database itself and a dispatcher. It is wrapped in
                // DoubleCheck.
                case 26: {
                    SharedPreferences prefs = component.getAppPreferences();
                    MobileApiService api = component.dataApi.get();
                    EventFeedDao eventDao = component.eventFeedDaoProvider.get();
                    TeamDao sessionDao = component.sessionDaoProvider.get();
                    ProgramDao programDao = component.leagueDaoProvider.get();
                    UserDao userDao = component.userDaoProvider.get();
                    // The local names do not match the types: userSessionDao holds a ListWriter,
                    // siteDao a LocationDao and notifDao a SchedulePaginationDao. Only the
                    // argument order below counts.
                    ListWriter userSessionDao = component.userSessionDaoProvider.get();
                    LocationDao siteDao = component.locationDaoProvider.get();
                    SchedulePaginationDao notifDao = component.schedulePaginationDaoProvider.get();
                    MainDatabase db = component.databaseProvider.get();
                    CoroutineDispatcher dispatcher = AppModule.provideDispatcher(component.applicationModule);
                    return (T) new EventRepositoryImpl(
                            prefs,
                            api,
                            eventDao,
                            sessionDao,
                            programDao,
                            userDao,
                            userSessionDao,
                            siteDao,
                            notifDao,
                            db,
                            dispatcher
                    );
                }
                case 27: {
                    DatabaseModule dbModule = component.databaseModule;
                    MainDatabase db = component.databaseProvider.get();
                    dbModule.getClass();
                    Intrinsics.checkNotNullParameter(db, "db");
                    EventFeedDao userRepoDao = db.eventFeedDao();
                    Preconditions.checkNotNullFromProvides(userRepoDao);
                    return (T) userRepoDao;
                }
                case 28: {
                    DatabaseModule dbModule = component.databaseModule;
                    MainDatabase db = component.databaseProvider.get();
                    dbModule.getClass();
                    Intrinsics.checkNotNullParameter(db, "db");
                    ListWriter userSessionDao = db.listWriterDao();
                    Preconditions.checkNotNullFromProvides(userSessionDao);
                    return (T) userSessionDao;
                }
                case 29: {
                    DatabaseModule dbModule = component.databaseModule;
                    MainDatabase db = component.databaseProvider.get();
                    dbModule.getClass();
                    Intrinsics.checkNotNullParameter(db, "db");
                    LocationDao siteDao = db.locationDao();
                    Preconditions.checkNotNullFromProvides(siteDao);
                    return (T) siteDao;
                }
                case 30: {
                    DatabaseModule dbModule = component.databaseModule;
                    MainDatabase db = component.databaseProvider.get();
                    dbModule.getClass();
                    Intrinsics.checkNotNullParameter(db, "db");
                    SchedulePaginationDao notifDao = db.schedulePaginationDao();
                    Preconditions.checkNotNullFromProvides(notifDao);
                    return (T) notifDao;
                }
                // Here eventDao holds the SiteDao from id 15, and programDao holds the ProgramDao
                // from id 16.
                case 31: {
                    MobileApiService dataApi = component.dataApi.get();
                    SiteDao eventDao = component.eventDaoProvider.get();
                    ProgramDao programDao = component.leagueDaoProvider.get();
                    UserDao userDao = component.userDaoProvider.get();
                    CoroutineDispatcher dispatcher = AppModule.provideDispatcher(component.applicationModule);
                    return (T) new SiteRepositoryImpl(dataApi, eventDao, programDao, userDao, dispatcher);
                }
                // The chat repository takes the team repository from id 33; both are
                // DoubleCheck-wrapped, so it shares the app-wide team repository.
                case 32: {
                    MobileApiService dataApi = component.dataApi.get();
                    UserDao userDao = component.userDaoProvider.get();
                    ChatDao chatDao = component.chatDaoProvider.get();
                    MainDatabase db = component.databaseProvider.get();
                    TeamRepository teamRepo = component.teamRepositoryProvider.get();
                    CoroutineDispatcher dispatcher = AppModule.provideDispatcher(component.applicationModule);
                    return (T) new ChatRepositoryImpl(
                            dataApi,
                            userDao,
                            chatDao,
                            db,
                            teamRepo,
                            dispatcher
                    );
                }
                case 33: {
                    MobileApiService dataApi = component.dataApi.get();
                    TeamDao sessionDao = component.sessionDaoProvider.get();
                    UserDao userDao = component.userDaoProvider.get();
                    CoroutineDispatcher dispatcher = AppModule.provideDispatcher(component.applicationModule);
                    return (T) new TeamRepositoryImpl(dataApi, sessionDao, userDao, dispatcher);
                }
                case 34: {
                    MobileApiService dataApi = component.dataApi.get();
                    LocationDao siteDao = component.locationDaoProvider.get();
                    return (T) new LocationRepositoryImpl(dataApi, siteDao);
                }
                // Backs chatItemMapperProvider, which is typed ChatItemMapper; the mapper receives
                // the Application's getApplicationContext, checked for null.
                case 35: {
                    ApplicationModule appModule = component.applicationModule;
                    Context context = AppModule.provideApplication(component.contextModule);
                    appModule.getClass();
                    Context ctx = context.getApplicationContext();
                    String msg = "application.applicationContext";
                    Intrinsics.checkNotNullExpressionValue(ctx, msg);
                    return (T) new ChatItemUiMapper(ctx);
                }
                case 36: {
                    MobileApiService dataApi = component.dataApi.get();
                    return (T) new GameRepositoryImpl(dataApi);
                }
                // Every repository this use case takes comes from a DoubleCheck provider, so all
                // use cases share those repositories; userDao comes from id 13.
                case 37: {
                    ApplicationModule appModule = component.applicationModule;
                    UserDao userDao = component.userDaoProvider.get();
                    UserPermissionRepository userRepo = component.userDataRepositoryProvider.get();
                    EventRepository eventRepo = component.eventRepositoryProvider.get();
                    TournamentRepository tournamentRepo = component.tournamentRepositoryProvider.get();
                    TeamRepository teamRepo = component.teamRepositoryProvider.get();
                    SiteRepository siteRepo = component.siteRepositoryProvider.get();
                    CoroutineDispatcher dispatcher = AppModule.provideDispatcher(component.applicationModule);
                    appModule.getClass();
                    Intrinsics.checkNotNullParameter(userDao, "userDao");
                    Intrinsics.checkNotNullParameter(userRepo, "userDataRepo");
                    Intrinsics.checkNotNullParameter(eventRepo, "eventRepo");
                    Intrinsics.checkNotNullParameter(tournamentRepo, "tournamentRepo");
                    Intrinsics.checkNotNullParameter(teamRepo, "teamRepo");
                    Intrinsics.checkNotNullParameter(siteRepo, "siteRepo");
                    return (T) new HomeFeedCardsUseCaseImpl(
                            userDao,
                            userRepo,
                            eventRepo,
                            tournamentRepo,
                            teamRepo,
                            siteRepo,
                            dispatcher
                    );
                }
                // Combines the main API with the separate tournament API of id 39 and the
                // tournament DAO of id 40.
                case 38: {
                    MobileApiService dataApi = component.dataApi.get();
                    TournamentGamesApi tournamentApi = component.tournamentDataApiProvider.get();
                    TournamentDao tournamentDao = component.tournamentDaoProvider.get();
                    return (T) new TournamentsRepositoryImpl(dataApi, tournamentApi, tournamentDao);
                }
                // The tournament service uses the same base URL resource and converter as the main
                // API in id 7, but has its own client. That client starts with the member API host
                // interceptor and has no headers interceptor or call log.
                case 39: {
                    TimeoutConfigurer configurer = component.appModule;
                    MemberApiUrlInterceptor memberApiBase = component.mainHostStore.get();
                    ChuckerInterceptor chucker = component.chuckerInterceptor.get();
                    GsonConverterFactory converter = AppComponent.createConverterFactory(component);
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
                    Preconditions.checkNotNullFromProvides(context);
                    AuthorizationInterceptor tokenInterceptor = component.tokenInterceptor.get();
                    TokenAuthenticator tokenAuthenticator = component.tokenAuthenticator.get();
                    ErrorPolicy maintenance = component.maintenanceModeProvider.get();
                    configurer.getClass();
                    Intrinsics.checkNotNullParameter(memberApiBase, "apiHostInterceptor");
                    Intrinsics.checkNotNullParameter(chucker, "chuckerInterceptor");
                    Intrinsics.checkNotNullParameter(tokenInterceptor, "tokenInterceptor");
                    Intrinsics.checkNotNullParameter(tokenAuthenticator, "tokenAuthenticator");
                    Intrinsics.checkNotNullParameter(maintenance, "maintenanceModeProvider");
                    Retrofit.Builder retrofitTournament = new Retrofit.Builder();
                    retrofitTournament.baseUrl(context.getString(R.string.API_BASE_URL_PROD));
                    OkHttpClient.Builder tournamentHttp = new OkHttpClient.Builder();
                    tournamentHttp.cache(null);
                    tournamentHttp.protocols(Collections.singletonList(Protocol.HTTP_1_1));
                    // On a request the order is member API base, error response, token, Chucker,
                    // service unavailable, then no-cache. Unlike the main client, the host
                    // interceptor runs before the token interceptor here.
                    tournamentHttp.addInterceptor(memberApiBase);
                    tournamentHttp.addInterceptor(new ErrorResponseInterceptor(context));
                    tournamentHttp.addInterceptor(tokenInterceptor);
                    tournamentHttp.authenticator(tokenAuthenticator);
                    tournamentHttp.addInterceptor(chucker);
                    tournamentHttp.addInterceptor(new ServiceUnavailableInterceptor(maintenance));
                    tournamentHttp.addInterceptor(new NoCacheInterceptor());
                    tournamentHttp.addNetworkInterceptor(new NoCacheInterceptor());
                    TimeoutConfigurer.configureTimeouts(tournamentHttp);
                    retrofitTournament.client(tournamentHttp.build());
                    retrofitTournament.addConverterFactory(converter);
                    Object apiService = retrofitTournament.build().create(TournamentGamesApi.class);
                    Intrinsics.checkNotNullExpressionValue(apiService, "Builder()\n        .baseU\u2026amentDataApi::class.java)");
                    return (T) apiService;
                }
                case 40: {
                    DatabaseModule dbModule = component.databaseModule;
                    MainDatabase db = component.databaseProvider.get();
                    dbModule.getClass();
                    Intrinsics.checkNotNullParameter(db, "db");
                    TournamentDao tournamentDao = db.tournamentDao();
                    Preconditions.checkNotNullFromProvides(tournamentDao);
                    return (T) tournamentDao;
                }
                // Takes the main API and the standings DAO from id 42.
                case 41: {
                    MobileApiService dataApi = component.dataApi.get();
                    StandingsDao standingsDao = component.standingsDaoProvider.get();
                    return (T) new RalreRelRepositoryImpl(dataApi, standingsDao);
                }
                case 42: {
                    DatabaseModule dbModule = component.databaseModule;
                    MainDatabase db = component.databaseProvider.get();
                    dbModule.getClass();
                    Intrinsics.checkNotNullParameter(db, "db");
                    StandingsDao standingsDao = db.standingsDao();
                    Preconditions.checkNotNullFromProvides(standingsDao);
                    return (T) standingsDao;
                }
                // Ids 43 to 45 take no dependencies; only the module null check runs before
                // construction.
                case 43: {
                    component.applicationModule.getClass();
                    return (T) new NotificationStore();
                }
                case 44: {
                    component.applicationModule.getClass();
                    return (T) new FeedbackStore();
                }
                case 45: {
                    component.applicationModule.getClass();
                    return (T) new ScheduleUiMapper();
                }
                // Needs only the main API; the constructor registers this id through
                // ProviderFactory, not DoubleCheck.
                case 46:
                    return (T) new RegistrationRepository(component.dataApi.get());
                // An id with no case, that is anything outside 0–46, throws. Adding a binding
                // needs both a new case here and a constructor line using the same id.
                default:
                    throw new AssertionError(id);
            }
        }
    }
    /**
     * The constructor fills in each provider field with one SwitchingProvider id and calls no get,
     * so the order of assignments there is free. apiHostStore is id 0, publicHostStore id 1 and
     * mainHostStore id 2.
     */
    public Provider<ApiBaseUrlInterceptor> apiHostStore;
    public Provider<PublicApiUrlInterceptor> publicHostStore;
    public Provider<MemberApiUrlInterceptor> mainHostStore;
    public Provider<ChuckerSettings> chuckerPrefs;
    public Provider<ChuckerInterceptor> chuckerInterceptor;
    /**
     * A raw DelegateFactory, so it can be created empty and pointed at id 4 later in the
     * constructor; in Dagger, get before setDelegate throws IllegalStateException.
     */
    public DelegateFactory authManagerDelegate;
    public Provider<AuthorizationInterceptor> tokenInterceptor;
    public Provider<TokenAuthenticator> tokenAuthenticator;
    /**
     * Id 11; the object it yields is a BooleanStateHolder.
     */
    public Provider<ErrorPolicy> maintenanceModeProvider;
    /**
     * Id 8, the main authenticated client used by dataApi (id 7).
     */
    public Provider<OkHttpClient> okHttpClient;
    public Provider<MobileApiService> dataApi;
    public Provider<MainDatabase> databaseProvider;
    public Provider<UserDao> userDaoProvider;
    public Provider<SiteDao> eventDaoProvider;
    public Provider<ProgramDao> leagueDaoProvider;
    public Provider<TeamDao> sessionDaoProvider;
    public Provider<TokenSource> tokenStoreProvider;
    /**
     * Id 12, cached by DoubleCheck; typed UserPermissionRepository, though case 12 builds a
     * UserDataRepositoryImpl.
     */
    public Provider<UserPermissionRepository> userDataRepositoryProvider;
    public Provider<AppIdentity> apiKeyProvider;
    public Provider<ChatDao> chatDaoProvider;
    /**
     * Id 3; it yields the ChatSocketManager that inject hands to App.
     */
    public Provider<ChatSocketManager> chatDetailsPresenterProvider;
    public Provider<ImageLoader> imageLoader;
    public Provider<UserCheckStateHolder> userCheckStateHolderProvider;
    public Provider<LDClient> launchDarklyClientProvider;
    /**
     * Id 23, the FeatureFlagProvider that wraps the LaunchDarkly client of id 24.
     */
    public Provider<FeatureFlagChecker> featureFlagCheckerProvider;
    public Provider<App> applicationProvider;
    public Provider<EventFeedDao> eventFeedDaoProvider;
    public Provider<ListWriter> userSessionDaoProvider;
    public Provider<LocationDao> locationDaoProvider;
    public Provider<SchedulePaginationDao> schedulePaginationDaoProvider;
    public Provider<EventRepository> eventRepositoryProvider;
    public Provider<SiteRepository> siteRepositoryProvider;
    public Provider<TeamRepository> teamRepositoryProvider;
    public Provider<ChatRepository> chatRepositoryProvider;
    public Provider<LocationRepository> locationRepositoryProvider;
    public Provider<ChatItemMapper> chatItemMapperProvider;
    public Provider<GameRepository> gameRepositoryProvider;
    public Provider<TournamentGamesApi> tournamentDataApiProvider;
    public Provider<TournamentDao> tournamentDaoProvider;
    public Provider<TournamentRepository> tournamentRepositoryProvider;
    public Provider<HomeFeedCardsUseCase> homeFeedCardsUseCaseProvider;
    public Provider<StandingsDao> standingsDaoProvider;
    public Provider<RalreRelRepository> ralreRelRepositoryProvider;
    public Provider<NotificationStore> notificationStoreProvider;
    public Provider<FeedbackStore> feedbackStoreProvider;
    public Provider<ScheduleUiMapper> scheduleUiMapperProvider;
    public Provider<RegistrationRepository> registrationRepositoryProvider;
    /**
     * The parameters are stored crosswise: appModule goes into applicationModule, and
     * timeoutConfigurer goes into the field named appModule. Each provider records only its id, so
     * nothing is built here; the first get on any provider triggers construction.
     */
    public AppComponent(ApplicationModule appModule, ApplicationContextModule contextModule, TimeoutConfigurer timeoutConfigurer, DatabaseModule databaseModule) {
        this.self = this;
        this.appModule = timeoutConfigurer;
        this.databaseModule = databaseModule;
        this.contextModule = contextModule;
        this.applicationModule = appModule;
        this.apiHostStore = ProviderFactory.create(this, 0);
        this.publicHostStore = ProviderFactory.create(this, 1);
        this.mainHostStore = ProviderFactory.create(this, 2);
        this.chuckerPrefs = ProviderFactory.create(this, 6);
        this.chuckerInterceptor = ProviderFactory.create(this, 5);
        this.authManagerDelegate = new DelegateFactory<>();
        this.tokenInterceptor = ProviderFactory.create(this, 9);
        this.tokenAuthenticator = ProviderFactory.create(this, 10);
        this.maintenanceModeProvider = ProviderFactory.create(this, 11);
        this.okHttpClient = ProviderFactory.create(this, 8);
        this.dataApi = ProviderFactory.create(this, 7);
        this.databaseProvider = ProviderFactory.create(this, 14);
        this.userDaoProvider = ProviderFactory.create(this, 13);
        this.eventDaoProvider = ProviderFactory.create(this, 15);
        this.leagueDaoProvider = ProviderFactory.create(this, 16);
        this.sessionDaoProvider = ProviderFactory.create(this, 17);
        this.tokenStoreProvider = ProviderFactory.create(this, 18);
        // DoubleCheck.provider caches the first instance with double-checked locking, so ids 12,
        // 26, 31 to 34, 36, 38 and 41 each yield one object per component.
        this.userDataRepositoryProvider = DoubleCheck.provider(
                new SwitchingProvider<>(this, 12)
        );
        this.apiKeyProvider = ProviderFactory.create(this, 19);
        // The auth manager is reached through a delegate because the providers it needs depend on it in turn;
        // the delegate may be set only once.
        DelegateFactory delegate = this.authManagerDelegate;
        // setDelegate must run exactly once and before any get on the delegate; case 4 is
        // reachable only through this delegate, so every request for the auth manager goes to id
        // 4.
        Provider authManagerFactory = ProviderFactory.create(this, 4);
        DelegateFactory.setDelegate(delegate, authManagerFactory);
        this.chatDaoProvider = ProviderFactory.create(this, 20);
        this.chatDetailsPresenterProvider = ProviderFactory.create(this, 3);
        this.imageLoader = ProviderFactory.create(this, 21);
        this.userCheckStateHolderProvider = ProviderFactory.create(this, 22);
        this.launchDarklyClientProvider = ProviderFactory.create(this, 24);
        this.featureFlagCheckerProvider = ProviderFactory.create(this, 23);
        this.applicationProvider = ProviderFactory.create(this, 25);
        this.eventFeedDaoProvider = ProviderFactory.create(this, 27);
        this.userSessionDaoProvider = ProviderFactory.create(this, 28);
        this.locationDaoProvider = ProviderFactory.create(this, 29);
        this.schedulePaginationDaoProvider = ProviderFactory.create(this, 30);
        this.eventRepositoryProvider = DoubleCheck.provider(
                new SwitchingProvider<>(this, 26)
        );
        this.siteRepositoryProvider = DoubleCheck.provider(
                new SwitchingProvider<>(this, 31)
        );
        this.teamRepositoryProvider = DoubleCheck.provider(
                new SwitchingProvider<>(this, 33)
        );
        this.chatRepositoryProvider = DoubleCheck.provider(
                new SwitchingProvider<>(this, 32)
        );
        this.locationRepositoryProvider = DoubleCheck.provider(
                new SwitchingProvider<>(this, 34)
        );
        this.chatItemMapperProvider = ProviderFactory.create(this, 35);
        this.gameRepositoryProvider = DoubleCheck.provider(
                new SwitchingProvider<>(this, 36)
        );
        this.tournamentDataApiProvider = ProviderFactory.create(this, 39);
        this.tournamentDaoProvider = ProviderFactory.create(this, 40);
        this.tournamentRepositoryProvider = DoubleCheck.provider(
                new SwitchingProvider<>(this, 38)
        );
        this.homeFeedCardsUseCaseProvider = ProviderFactory.create(this, 37);
        this.standingsDaoProvider = ProviderFactory.create(this, 42);
        this.ralreRelRepositoryProvider = DoubleCheck.provider(
                new SwitchingProvider<>(this, 41)
        );
        this.notificationStoreProvider = ProviderFactory.create(this, 43);
        this.feedbackStoreProvider = ProviderFactory.create(this, 44);
        this.scheduleUiMapperProvider = ProviderFactory.create(this, 45);
        this.registrationRepositoryProvider = ProviderFactory.create(this, 46);
    }

    /**
     * Not a provider: each call returns a new AppHeadersInterceptor, so clients 4, 8 and 12 each
     * hold their own instance. It null-checks the TimeoutConfigurer field first.
     */
    public final AppHeadersInterceptor newAppHeadersInterceptor() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.contextModule);
        Preconditions.checkNotNullFromProvides(context);
        this.appModule.getClass();
        return new AppHeadersInterceptor(context);
    }
    /**
     * Opens the preferences file named after the package: a package com.example.app gives
     * com.example.app.PREFERENCES, and mode 0 is Context.MODE_PRIVATE. The host interceptors, the
     * LaunchDarkly case, ids 12 and 26, and inject all read this file. The null check is on the
     * database module, not the TimeoutConfigurer.
     */
    public final SharedPreferences getAppPreferences() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.contextModule);
        Preconditions.checkNotNullFromProvides(context);
        this.databaseModule.getClass();
        String prefsKey = context.getPackageName() + ".PREFERENCES";
        int mode = 0;
        SharedPreferences preferences = context.getSharedPreferences(prefsKey, mode);
        Intrinsics.checkNotNullExpressionValue(
                preferences,
                "context.getSharedPrefere\u2026ontext.MODE_PRIVATE\n    )"
        );
        return preferences;
    }

    /**
     * Fills the App's fields from six bindings, and every get runs now. Fetching the chat socket
     * manager therefore also builds the auth manager with its login client, and the Room database
     * through the DAOs.
     */
    @Override
    public final void inject(App app) {
        app.apiHostInterceptor = this.apiHostStore.get();
        app.publicHostInterceptor = this.publicHostStore.get();
        app.tournamentApiHostInterceptor = this.mainHostStore.get();
        app.sharedPrefs = getAppPreferences();
        app.chatSocketManager = this.chatDetailsPresenterProvider.get();
        app.hostConfig = this.chuckerPrefs.get();
    }
    /**
     * Returns an empty, immutable set on every call.
     */
    @Override
    public final Set<Boolean> c() {
        return Collections.emptySet();
    }

    /**
     * Each call creates a new SingletonHolder2 bound to this component.
     */
    @Override
    public final SingletonHolder2 retainedComponentBuilder() {
        return new SingletonHolder2(this.self);
    }

    /**
     * Each call creates a new ComponentHolder bound to this component.
     */
    @Override
    public final ComponentHolder serviceComponentBuilder() {
        return new ComponentHolder(this.self);
    }

    /**
     * Builds a new Gson and converter on every call; ids 7 and 39 use it. nullSafe wraps an
     * adapter so that a JSON null reads as null and a null field writes as null, without the
     * adapter being called. RepeatingFrequencyAdapter is registered without that wrapper, so it
     * receives nulls itself.
     */
    public static GsonConverterFactory createConverterFactory(AppComponent am) {
        am.appModule.getClass();
        GsonBuilder builder = new GsonBuilder();
        // registerTypeAdapter matches the declared field type exactly, so LocalDateTime and
        // LocalDate need separate adapters, and a field declared as ZoneId uses ZoneIdAdapter.
        builder.registerTypeAdapter(LocalDateTime.class, new TimestampDateTimeAdapter().nullSafe());
        builder.registerTypeAdapter(LocalDate.class, new TimestampDateAdapter().nullSafe());
        builder.registerTypeAdapter(ZoneId.class, new ZoneIdAdapter().nullSafe());
        builder.registerTypeAdapter(RsvpResponse.class, new RsvpResponseAdapter().nullSafe());
        builder.registerTypeAdapter(EventState.class, new EventStateAdapter().nullSafe());
        builder.registerTypeAdapter(ProgramType.class, new ProgramTypeAdapter().nullSafe());
        builder.registerTypeAdapter(RepeatingFrequency.class, new RepeatingFrequencyAdapter());
        builder.registerTypeAdapter(PatchOperationType.class, new PatchOperationTypeAdapter().nullSafe());
        Gson gson = builder.create();
        return GsonConverterFactory.create(gson);
    }
}
