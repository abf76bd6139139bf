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
import app.api.DataApi;
import app.api.ErrorResponseInterceptor;
import app.api.HttpCacheProvider;
import app.api.ImageLoaderProvider;
import app.api.MemberApiUrlInterceptor;
import app.api.NoCacheInterceptor;
import app.api.PublicApi;
import app.api.PublicApiUrlInterceptor;
import app.api.TimeoutConfigurer;
import app.api.TokenAuthenticator;
import app.api.TournamentDataApi;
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
import auth.LoginApi;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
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

import java.net.URI;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;
import java.util.Set;

/**
 * Holds every binding of the app graph. Each provider field is created from an id, and that id
 * picks the matching case in SwitchingProvider.get(). The cases read the component's fields only
 * when get() runs, not when the provider is created.
 */
public final class AppComponent extends ReceiverComponentBase {
    public final DatabaseModule databaseModule;
    public final rh.a_2 contextModule;
    public final TimeoutConfigurer appModule;
    /**
     * Always this; it is the value handed to both subcomponent holders.
     */
    public final AppComponent self;
    public final ApplicationModule applicationModule;

    // Builds the binding that belongs to the given id; the ids match those used in the constructor.
    public static final class SwitchingProvider<T> implements hi.a_2<T> {
        public final int providerId;
        public final AppComponent owner;

        public SwitchingProvider(AppComponent component, int id) {
            this.owner = component;
            this.providerId = id;
        }

        @Override
        public final T get() {
            AppComponent component = this.owner;
            int id = this.providerId;
            switch (id) {
                case 0: {
                    TimeoutConfigurer configurer = component.appModule;
                    SharedPreferences prefs = component.getAppPreferences();
                    Context context = component.contextModule.a;
                    m9.a_2.x(context);
                    // getClass() only serves to throw NullPointerException when the module field
                    // is null; its result is discarded. The same applies in every case that calls
                    // it on a module.
                    configurer.getClass();
                    return (T) new ApiBaseUrlInterceptor(prefs, context);
                }
                case 1: {
                    TimeoutConfigurer configurer = component.appModule;
                    SharedPreferences prefs = component.getAppPreferences();
                    Context context = component.contextModule.a;
                    m9.a_2.x(context);
                    configurer.getClass();
                    return (T) new PublicApiUrlInterceptor(prefs, context);
                }
                case 2: {
                    TimeoutConfigurer configurer = component.appModule;
                    SharedPreferences prefs = component.getAppPreferences();
                    Context context = component.contextModule.a;
                    m9.a_2.x(context);
                    configurer.getClass();
                    return (T) new MemberApiUrlInterceptor(prefs, context);
                }
                case 3: {
                    ApplicationModule module = component.applicationModule;
                    AuthManager authManager = (AuthManager) component.authManagerDelegate.get();
                    ChatDao chatDao = component.chatDaoProvider.get();
                    UserDao userDao = component.userDaoProvider.get();
                    module.getClass();
                    vi.i_2.f(authManager, "authManager");
                    vi.i_2.f(chatDao, "chatDao");
                    vi.i_2.f(userDao, "userDao");
                    return (T) new ChatSocketManager(authManager, chatDao, userDao);
                }
                // Builds the auth manager together with its own login client. This client has no
                // AuthorizationInterceptor and no TokenAuthenticator, because both are built from
                // authManagerDelegate (cases 9 and 10), which resolves to this very case.
                case 4: {
                    TimeoutConfigurer configurer = component.appModule;
                    rh.a_2 ctxModule = component.contextModule;
                    Context context = ctxModule.a;
                    m9.a_2.x(context);
                    AppHeadersInterceptor interceptor = component.newAppHeadersInterceptor();
                    ChuckerInterceptor chuckerInterceptor = component.chuckerInterceptor.get();
                    component.appModule.getClass();
                    vi.i_2.f(chuckerInterceptor, "chuckerInterceptor");
                    om.b0_2.b_2 retrofit = new om.b0_2.b_2();
                    retrofit.a(context.getString(R.string.AUTH_URL));
                    xl.x_2.a_2 httpClient = new xl.x_2.a_2();
                    httpClient.a(new ErrorResponseInterceptor(context));
                    httpClient.a(interceptor);
                    httpClient.a(new ApiCallLogInterceptor("Login"));
                    httpClient.a(chuckerInterceptor);
                    // Must run after all additions and before new xl.x_2(...), because the client
                    // is created from the builder as it stands at that call. The same order holds
                    // in cases 8, 12 and 39.
                    TimeoutConfigurer.configureTimeouts(httpClient);
                    retrofit.b = new xl.x_2(httpClient);
                    // Only the login client uses underscore field naming, so a field such as
                    // apiKey maps to api_key. DataApi and TournamentDataApi use
                    // createConverterFactory, and PublicApi uses a default Gson.
                    com.google.gson.d_2 gson = new com.google.gson.d_2();
                    gson.c = FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES;
                    Gson gsonBuilt = gson.a();
                    pm.a_2 converterFactory = new pm.a_2(gsonBuilt);
                    retrofit.d.add(converterFactory);
                    Object service = retrofit.c().b(LoginApi.class);
                    vi.i_2.e(service, "Builder()\n        .baseU\u2026ate(LoginApi::class.java)");
                    LoginApi loginApi = (LoginApi) service;
                    Context ctx = ctxModule.a;
                    m9.a_2.x(ctx);
                    // dataApi and the user data repository are handed over as wrappers, and
                    // neither provider's get() is called here. Both depend on the auth manager in
                    // turn: case 7 needs okHttpClient, whose case 8 needs tokenInterceptor, and
                    // case 12 reads authManagerDelegate directly. Resolving them here would
                    // re-enter this case.
                    hi.a_2 dataApiProvider = component.dataApi;
                    Object uninitialized = uh.b_2.c;
                    lh.a_2 candidateDataApi;
                    if (dataApiProvider instanceof lh.a_2) {
                        candidateDataApi = (lh.a_2) dataApiProvider;
                    } else {
                        candidateDataApi = new uh.b_2<>(Objects.requireNonNull(dataApiProvider));
                    }
                    hi.a_2 dataRepoProvider = component.userDataRepositoryProvider;
                    lh.a_2 candidateUserData;
                    if (dataRepoProvider instanceof lh.a_2) {
                        candidateUserData = (lh.a_2) dataRepoProvider;
                    } else {
                        candidateUserData = new uh.b_2<>(Objects.requireNonNull(dataRepoProvider));
                    }
                    AppIdentity appId = component.apiKeyProvider.get();
                    configurer.getClass();
                    vi.i_2.f(candidateDataApi, "dataApi");
                    vi.i_2.f(candidateUserData, "userDataRepository");
                    vi.i_2.f(appId, "apiKeyProvider");
                    String key = appId.getApiKey();
                    String appIdStr = appId.getAppId();
                    return (T) new AuthManagerImpl(loginApi, ctx, candidateDataApi, candidateUserData, key, appIdStr);
                }
                case 5: {
                    TimeoutConfigurer configurer = component.appModule;
                    Context context = component.contextModule.a;
                    m9.a_2.x(context);
                    ChuckerSettings settings = component.chuckerPrefs.get();
                    configurer.getClass();
                    vi.i_2.f(settings, "appChuckerPrefs");
                    return (T) new ChuckerInterceptor(context, settings);
                }
                case 6: {
                    TimeoutConfigurer configurer = component.appModule;
                    Context context = component.contextModule.a;
                    m9.a_2.x(context);
                    configurer.getClass();
                    return (T) new ChuckerPreferences(context);
                }
                // The base URL is always the PROD string resource. Any change of host is left to
                // the interceptors in the client from case 8.
                case 7: {
                    TimeoutConfigurer configurer = component.appModule;
                    xl.x_2 client = component.okHttpClient.get();
                    pm.a_2 converter = AppComponent.createConverterFactory(component);
                    Context context = component.contextModule.a;
                    m9.a_2.x(context);
                    configurer.getClass();
                    vi.i_2.f(client, "okHttpClient");
                    om.b0_2.b_2 retrofitBuilder = new om.b0_2.b_2();
                    retrofitBuilder.a(context.getString(R.string.API_BASE_URL_PROD));
                    retrofitBuilder.b = client;
                    retrofitBuilder.d.add(converter);
                    Object service = retrofitBuilder.c().b(DataApi.class);
                    vi.i_2.e(service, "Builder()\n        .baseU\u2026eate(DataApi::class.java)");
                    return (T) service;
                }
                case 8: {
                    TimeoutConfigurer configurer = component.appModule;
                    AuthorizationInterceptor tokenInterceptor = component.tokenInterceptor.get();
                    TokenAuthenticator tokenAuthenticator = component.tokenAuthenticator.get();
                    ApiBaseUrlInterceptor apiBase = component.apiHostStore.get();
                    AppHeadersInterceptor headers = component.newAppHeadersInterceptor();
                    ChuckerInterceptor chucker = component.chuckerInterceptor.get();
                    Context context = component.contextModule.a;
                    m9.a_2.x(context);
                    ErrorPolicy maintenance = component.maintenanceModeProvider.get();
                    configurer.getClass();
                    vi.i_2.f(tokenInterceptor, "tokenInterceptor");
                    vi.i_2.f(tokenAuthenticator, "tokenAuthenticator");
                    vi.i_2.f(apiBase, "apiHostInterceptor");
                    vi.i_2.f(chucker, "chuckerInterceptor");
                    vi.i_2.f(maintenance, "maintenanceModeProvider");
                    // Main client behind DataApi. Interceptors are added in this order: token,
                    // base URL, error response, app headers, Chucker, service unavailable, log
                    // "Main", no-cache. The tournament client in case 39 adds overlapping kinds in
                    // a different order, so the two chains are not interchangeable.
                    xl.x_2.a_2 httpBuilder = new xl.x_2.a_2();
                    httpBuilder.k = null;
                    // Every client that sets a protocol list passes only HTTP_1_1. The login
                    // client in case 4 sets none.
                    httpBuilder.b(bl.h1_2.J(xl.y_2.HTTP_1_1));
                    httpBuilder.a(tokenInterceptor);
                    httpBuilder.a(apiBase);
                    httpBuilder.a(new ErrorResponseInterceptor(context));
                    httpBuilder.a(headers);
                    // The authenticator is assigned to field g rather than added through a(), so
                    // it is not part of the interceptor sequence.
                    httpBuilder.g = tokenAuthenticator;
                    httpBuilder.a(chucker);
                    httpBuilder.a(new ServiceUnavailableInterceptor(maintenance));
                    httpBuilder.a(new ApiCallLogInterceptor("Main"));
                    httpBuilder.a(new NoCacheInterceptor());
                    // The second NoCacheInterceptor goes straight into list d instead of through a(), so
                    // it ends up in a different list from the interceptors above. Moving it to a()
                    // changes which list holds it.
                    httpBuilder.d.add(new NoCacheInterceptor());
                    TimeoutConfigurer.configureTimeouts(httpBuilder);
                    return (T) new xl.x_2(httpBuilder);
                }
                case 9: {
                    TimeoutConfigurer configurer = component.appModule;
                    AuthManager authManager = (AuthManager) component.authManagerDelegate.get();
                    configurer.getClass();
                    vi.i_2.f(authManager, "authManager");
                    return (T) new AuthorizationInterceptor(authManager);
                }
                case 10: {
                    TimeoutConfigurer configurer = component.appModule;
                    AuthManager authManager = (AuthManager) component.authManagerDelegate.get();
                    configurer.getClass();
                    vi.i_2.f(authManager, "authManager");
                    return (T) new TokenAuthenticator(authManager);
                }
                case 11: {
                    component.applicationModule.getClass();
                    return (T) new BooleanStateHolder();
                }
                case 12: {
                    // The public client has no token interceptor and no authenticator. Its chain
                    // is: public base URL, headers, service unavailable, Chucker, error response,
                    // log "Public".
                    DataApi dataApi = component.dataApi.get();
                    PublicApiUrlInterceptor publicBase = component.publicHostStore.get();
                    AppHeadersInterceptor headers = component.newAppHeadersInterceptor();
                    ChuckerInterceptor chucker = component.chuckerInterceptor.get();
                    ErrorPolicy maintenance = component.maintenanceModeProvider.get();
                    Context context = component.contextModule.a;
                    m9.a_2.x(context);
                    component.appModule.getClass();
                    vi.i_2.f(publicBase, "publicHostInterceptor");
                    vi.i_2.f(chucker, "chuckerInterceptor");
                    vi.i_2.f(maintenance, "maintenanceModeProvider");
                    om.b0_2.b_2 retroBuilder = new om.b0_2.b_2();
                    retroBuilder.a(context.getString(R.string.API_PUBLIC_URL_PROD));
                    xl.x_2.a_2 publicHttp = new xl.x_2.a_2();
                    publicHttp.b(bl.h1_2.J(xl.y_2.HTTP_1_1));
                    publicHttp.a(publicBase);
                    publicHttp.a(headers);
                    publicHttp.a(new ServiceUnavailableInterceptor(maintenance));
                    publicHttp.a(chucker);
                    publicHttp.a(new ErrorResponseInterceptor(context));
                    publicHttp.a(new ApiCallLogInterceptor("Public"));
                    ii.s_2 unit0 = ii.s_2.a;
                    TimeoutConfigurer.configureTimeouts(publicHttp);
                    retroBuilder.b = new xl.x_2(publicHttp);
                    // PublicApi is parsed with a default Gson. None of the adapters from
                    // createConverterFactory apply, and neither does the underscore naming from
                    // the login client.
                    Gson gsonAgain = new Gson();
                    pm.a_2 converterAgain = new pm.a_2(gsonAgain);
                    retroBuilder.d.add(converterAgain);
                    Object service = retroBuilder.c().b(PublicApi.class);
                    vi.i_2.e(service, "Builder()\n        .baseU\u2026te(PublicApi::class.java)");
                    PublicApi publicApi = (PublicApi) service;
                    UserDao userDao = component.userDaoProvider.get();
                    SiteDao eventDao = component.eventDaoProvider.get();
                    ProgramDao programDao = component.leagueDaoProvider.get();
                    TeamDao sessionDao = component.sessionDaoProvider.get();
                    SharedPreferences prefs = component.getAppPreferences();
                    AuthManager authManager = (AuthManager) component.authManagerDelegate.get();
                    TokenSource tokenSource = component.tokenStoreProvider.get();
                    // Reads authManagerDelegate directly. Case 4 therefore receives this
                    // repository only as a wrapper and never resolves it while the auth manager is
                    // being built.
                    ul.b_2 dispatcher = AppModule.provideDispatcher(component.applicationModule);
                    return (T) new UserDataRepositoryImpl(dataApi, publicApi, userDao, eventDao, programDao, sessionDao, prefs, authManager, tokenSource, dispatcher);
                }
                case 13: {
                    DatabaseModule dbModule = component.databaseModule;
                    MainDatabase db = component.databaseProvider.get();
                    dbModule.getClass();
                    vi.i_2.f(db, "db");
                    UserDao userDao = db.userDao();
                    m9.a_2.x(userDao);
                    return (T) userDao;
                }
                // Every DAO case (13, 15–17, 20, 27–30, 40, 42) takes its DAO from
                // databaseProvider. That means they all come from the one MainDatabase built here
                // under the name "main.db".
                case 14: {
                    DatabaseModule dbModule = component.databaseModule;
                    Application application = AppModule.provideApplication(component.contextModule);
                    dbModule.getClass();
                    j4.t_2.a_2 dbBuilder = b1.d_2.l(application, MainDatabase.class, "main.db");
                    dbBuilder.l = false;
                    dbBuilder.m_3 = true;
                    return (T) dbBuilder.b();
                }
                case 15: {
                    DatabaseModule dbModule = component.databaseModule;
                    MainDatabase db = component.databaseProvider.get();
                    dbModule.getClass();
                    vi.i_2.f(db, "db");
                    SiteDao siteDao = db.siteDao();
                    m9.a_2.x(siteDao);
                    return (T) siteDao;
                }
                case 16: {
                    DatabaseModule dbModule = component.databaseModule;
                    MainDatabase db = component.databaseProvider.get();
                    dbModule.getClass();
                    vi.i_2.f(db, "db");
                    ProgramDao programDao = db.programDao();
                    m9.a_2.x(programDao);
                    return (T) programDao;
                }
                case 17: {
                    DatabaseModule dbModule = component.databaseModule;
                    MainDatabase db = component.databaseProvider.get();
                    dbModule.getClass();
                    vi.i_2.f(db, "db");
                    TeamDao teamDao = db.teamDao();
                    m9.a_2.x(teamDao);
                    return (T) teamDao;
                }
                // Returns the static FirebaseTokenSource.instance rather than creating an object,
                // so each get() gives the instance held in that field.
                case 18: {
                    component.appModule.getClass();
                    return (T) FirebaseTokenSource.instance;
                }
                case 19: {
                    ApplicationModule appModule = component.applicationModule;
                    Application application = AppModule.provideApplication(component.contextModule);
                    appModule.getClass();
                    return (T) new ChatOptionsAdapter(application);
                }
                case 20: {
                    DatabaseModule dbModule = component.databaseModule;
                    MainDatabase db = component.databaseProvider.get();
                    dbModule.getClass();
                    vi.i_2.f(db, "db");
                    ChatDao chatDao = db.chatDao();
                    m9.a_2.x(chatDao);
                    return (T) chatDao;
                }
                case 21: {
                    TimeoutConfigurer configurer = component.appModule;
                    Context context = component.contextModule.a;
                    m9.a_2.x(context);
                    configurer.getClass();
                    o5.g_2.a_2 builder = new o5.g_2.a_2(context);
                    d6.a_2.a_3 limits = new d6.a_2.a_3(100, 2);
                    // Each of the three z5.b_2.a calls takes the current builder.b and replaces
                    // it. Every call must pass builder.b rather than a fresh value, or the earlier
                    // changes are lost.
                    builder.b = z5.b_2.a(builder.b, limits, null, null, 32751);
                    builder.d = ii.f_2.b(new ImageLoaderProvider(context));
                    builder.c = ii.f_2.b(new HttpCacheProvider(context));
                    z5.a_2 cachePolicy = z5.a_2.ENABLED;
                    // The same cachePolicy value is passed in a different argument position in
                    // this call and the next one.
                    builder.b = z5.b_2.a(builder.b, null, null, cachePolicy, 24575);
                    builder.b = z5.b_2.a(builder.b, null, cachePolicy, null, 28671);
                    o5.a_2.a_3 registryBuilder = new o5.a_2.a_3();
                    // Devices on API level 28 or newer get the first decoder factory, older
                    // devices the second. Either one is added before q5.b0_2.a_2, so it comes
                    // first in the list.
                    Object decoderFactory = (Build.VERSION.SDK_INT >= 28) ? new q5.s_2.a_2() : new q5.p_2.a_2();
                    ArrayList factories = registryBuilder.e;
                    factories.add(decoderFactory);
                    factories.add(new q5.b0_2.a_2(0));
                    builder.e = registryBuilder.c();
                    return (T) builder.a();
                }
                case 22: {
                    component.applicationModule.getClass();
                    return (T) new UserCheckStateHolder();
                }
                case 23: {
                    ApplicationModule module = component.applicationModule;
                    LDClient client = component.launchDarklyClientProvider.get();
                    module.getClass();
                    vi.i_2.f(client, "ldClient");
                    return (T) new FeatureFlagProvider(client);
                }
                case 24: {
                    ApplicationModule module = component.applicationModule;
                    Application application = AppModule.provideApplication(component.contextModule);
                    SharedPreferences prefs = component.getAppPreferences();
                    module.getClass();
                    // A missing api_env entry reads as 2, which selects the release key and the
                    // "release" tag. Any other value, for example 0 or 1, selects the debug key
                    // and "debug". The key and the tag come from the same envId, so they always
                    // agree.
                    int envId = prefs.getInt("api_env", 2);
                    String mobileKey = null;
                    String hintStr = null;
                    if (envId == 2) {
                        hintStr = application.getString(com.fenrolin.mobile.client.R.string.LAUNCH_DARKLY_MOBILE_KEY_RELEASE);
                        String msg = "{\n" + "                    ap\u2026ELEASE)\n" + "                }";
                        vi.i_2.e(hintStr, msg);
                    } else {
                        hintStr = application.getString(com.fenrolin.mobile.client.R.string.LAUNCH_DARKLY_MOBILE_KEY_DEBUG);
                        String msg2 = "{\n" + "                    ap\u2026_DEBUG)\n" + "                }";
                        vi.i_2.e(hintStr, msg2);
                    }
                    mobileKey = hintStr;
                    String envTag = (envId == 2) ? "release" : "debug";
                    com.launchdarkly.sdk.android.o0_2 configDefaults = new com.launchdarkly.sdk.android.o0_2();
                    xl.v_2 headers = LDConfig.h;
                    HashMap keysMap = new HashMap<>();
                    // The mobile key is the only entry in the map, stored under the name
                    // "default".
                    keysMap.put("default", mobileKey);
                    URI pollingUri = com.launchdarkly.sdk.android.x0_2.a;
                    URI backendUri = com.launchdarkly.sdk.android.x0_2.b;
                    URI eventsUri = com.launchdarkly.sdk.android.x0_2.c;
                    g2.l_2 endpointUris = new g2.l_2(pollingUri, backendUri, eventsUri);
                    com.launchdarkly.sdk.android.p_2 pollingSettings = new com.launchdarkly.sdk.android.p_2();
                    com.launchdarkly.sdk.android.n_2 eventSettings = new com.launchdarkly.sdk.android.n_2();
                    com.launchdarkly.sdk.android.o_2 streamSettings = new com.launchdarkly.sdk.android.o_2();
                    LDConfig ldConfig = new LDConfig(
                            keysMap,
                            endpointUris,
                            pollingSettings,
                            eventSettings,
                            streamSettings,
                            true,
                            configDefaults
                    );
                    com.launchdarkly.sdk.c_2 contextKind = com.launchdarkly.sdk.c_2.d;
                    // The context key is a fixed string, so every install presents the same key.
                    // Only the "environment" attribute set below tells release from debug.
                    com.launchdarkly.sdk.b_2 ctxBuilder = new com.launchdarkly.sdk.b_2(contextKind, "com.fenrolin.mobile.client");
                    ctxBuilder.c("environment", LDValue.j(envTag));
                    LDClient client = LDClient.e(application, ldConfig, ctxBuilder.a());
                    String out = "init(application, ldConfig, context, 0)";
                    vi.i_2.e(client, out);
                    return (T) client;
                }
                // applicationProvider is typed to App. The Application from contextModule must
                // therefore be an App, or the caller's use of the result throws
                // ClassCastException.
                case 25: {
                    ApplicationModule module = component.applicationModule;
                    Application application = AppModule.provideApplication(component.contextModule);
                    module.getClass();
                    return (T) application;
                }
                case 26: {
                    SharedPreferences prefs = component.getAppPreferences();
                    DataApi api = component.dataApi.get();
                    EventFeedDao eventDao = component.eventFeedDaoProvider.get();
                    TeamDao sessionDao = component.sessionDaoProvider.get();
                    ProgramDao programDao = component.leagueDaoProvider.get();
                    UserDao userDao = component.userDaoProvider.get();
                    ListWriter userSessionDao = component.userSessionDaoProvider.get();
                    LocationDao siteDao = component.locationDaoProvider.get();
                    SchedulePaginationDao notifDao = component.schedulePaginationDaoProvider.get();
                    MainDatabase db = component.databaseProvider.get();
                    ul.b_2 dispatcher = AppModule.provideDispatcher(component.applicationModule);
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
                    vi.i_2.f(db, "db");
                    EventFeedDao userRepoDao = db.eventFeedDao();
                    m9.a_2.x(userRepoDao);
                    return (T) userRepoDao;
                }
                case 28: {
                    DatabaseModule dbModule = component.databaseModule;
                    MainDatabase db = component.databaseProvider.get();
                    dbModule.getClass();
                    vi.i_2.f(db, "db");
                    ListWriter userSessionDao = db.listWriterDao();
                    m9.a_2.x(userSessionDao);
                    return (T) userSessionDao;
                }
                case 29: {
                    DatabaseModule dbModule = component.databaseModule;
                    MainDatabase db = component.databaseProvider.get();
                    dbModule.getClass();
                    vi.i_2.f(db, "db");
                    LocationDao siteDao = db.locationDao();
                    m9.a_2.x(siteDao);
                    return (T) siteDao;
                }
                case 30: {
                    DatabaseModule dbModule = component.databaseModule;
                    MainDatabase db = component.databaseProvider.get();
                    dbModule.getClass();
                    vi.i_2.f(db, "db");
                    SchedulePaginationDao notifDao = db.schedulePaginationDao();
                    m9.a_2.x(notifDao);
                    return (T) notifDao;
                }
                case 31: {
                    DataApi dataApi = component.dataApi.get();
                    SiteDao eventDao = component.eventDaoProvider.get();
                    ProgramDao programDao = component.leagueDaoProvider.get();
                    UserDao userDao = component.userDaoProvider.get();
                    ul.b_2 dispatcher = AppModule.provideDispatcher(component.applicationModule);
                    return (T) new SiteRepositoryImpl(dataApi, eventDao, programDao, userDao, dispatcher);
                }
                case 32: {
                    DataApi dataApi = component.dataApi.get();
                    UserDao userDao = component.userDaoProvider.get();
                    ChatDao chatDao = component.chatDaoProvider.get();
                    MainDatabase db = component.databaseProvider.get();
                    TeamRepository teamRepo = component.teamRepositoryProvider.get();
                    ul.b_2 dispatcher = AppModule.provideDispatcher(component.applicationModule);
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
                    DataApi dataApi = component.dataApi.get();
                    TeamDao sessionDao = component.sessionDaoProvider.get();
                    UserDao userDao = component.userDaoProvider.get();
                    ul.b_2 dispatcher = AppModule.provideDispatcher(component.applicationModule);
                    return (T) new TeamRepositoryImpl(dataApi, sessionDao, userDao, dispatcher);
                }
                case 34: {
                    DataApi dataApi = component.dataApi.get();
                    LocationDao siteDao = component.locationDaoProvider.get();
                    return (T) new LocationRepositoryImpl(dataApi, siteDao);
                }
                // The mapper receives getApplicationContext() of the Application, not the
                // Application object itself.
                case 35: {
                    ApplicationModule appModule = component.applicationModule;
                    Context context = AppModule.provideApplication(component.contextModule);
                    appModule.getClass();
                    Context ctx = context.getApplicationContext();
                    String msg = "application.applicationContext";
                    vi.i_2.e(ctx, msg);
                    return (T) new ChatItemUiMapper(ctx);
                }
                case 36: {
                    DataApi dataApi = component.dataApi.get();
                    return (T) new GameRepositoryImpl(dataApi);
                }
                case 37: {
                    ApplicationModule appModule = component.applicationModule;
                    UserDao userDao = component.userDaoProvider.get();
                    UserPermissionRepository userRepo = component.userDataRepositoryProvider.get();
                    EventRepository eventRepo = component.eventRepositoryProvider.get();
                    TournamentRepository tournamentRepo = component.tournamentRepositoryProvider.get();
                    TeamRepository teamRepo = component.teamRepositoryProvider.get();
                    SiteRepository siteRepo = component.siteRepositoryProvider.get();
                    ul.b_2 dispatcher = AppModule.provideDispatcher(component.applicationModule);
                    appModule.getClass();
                    vi.i_2.f(userDao, "userDao");
                    vi.i_2.f(userRepo, "userDataRepo");
                    vi.i_2.f(eventRepo, "eventRepo");
                    vi.i_2.f(tournamentRepo, "tournamentRepo");
                    vi.i_2.f(teamRepo, "teamRepo");
                    vi.i_2.f(siteRepo, "siteRepo");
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
                case 38: {
                    DataApi dataApi = component.dataApi.get();
                    TournamentDataApi tournamentApi = component.tournamentDataApiProvider.get();
                    TournamentDao tournamentDao = component.tournamentDaoProvider.get();
                    return (T) new TournamentsRepositoryImpl(dataApi, tournamentApi, tournamentDao);
                }
                case 39: {
                    TimeoutConfigurer configurer = component.appModule;
                    MemberApiUrlInterceptor memberApiBase = component.mainHostStore.get();
                    ChuckerInterceptor chucker = component.chuckerInterceptor.get();
                    pm.a_2 converter = AppComponent.createConverterFactory(component);
                    Context context = component.contextModule.a;
                    m9.a_2.x(context);
                    AuthorizationInterceptor tokenInterceptor = component.tokenInterceptor.get();
                    TokenAuthenticator tokenAuthenticator = component.tokenAuthenticator.get();
                    ErrorPolicy maintenance = component.maintenanceModeProvider.get();
                    configurer.getClass();
                    vi.i_2.f(memberApiBase, "apiHostInterceptor");
                    vi.i_2.f(chucker, "chuckerInterceptor");
                    vi.i_2.f(tokenInterceptor, "tokenInterceptor");
                    vi.i_2.f(tokenAuthenticator, "tokenAuthenticator");
                    vi.i_2.f(maintenance, "maintenanceModeProvider");
                    // Builds a separate client for TournamentDataApi instead of reusing
                    // okHttpClient. It uses the same PROD base-URL resource as DataApi but carries
                    // MemberApiUrlInterceptor, not ApiBaseUrlInterceptor. It also has no
                    // AppHeadersInterceptor and no ApiCallLogInterceptor.
                    om.b0_2.b_2 retrofitTournament = new om.b0_2.b_2();
                    retrofitTournament.a(context.getString(R.string.API_BASE_URL_PROD));
                    xl.x_2.a_2 tournamentHttp = new xl.x_2.a_2();
                    tournamentHttp.k = null;
                    tournamentHttp.b(bl.h1_2.J(xl.y_2.HTTP_1_1));
                    tournamentHttp.a(memberApiBase);
                    tournamentHttp.a(new ErrorResponseInterceptor(context));
                    tournamentHttp.a(tokenInterceptor);
                    tournamentHttp.g = tokenAuthenticator;
                    tournamentHttp.a(chucker);
                    tournamentHttp.a(new ServiceUnavailableInterceptor(maintenance));
                    tournamentHttp.a(new NoCacheInterceptor());
                    // Added to list d directly, unlike the NoCacheInterceptor above, which goes
                    // through a().
                    tournamentHttp.d.add(new NoCacheInterceptor());
                    TimeoutConfigurer.configureTimeouts(tournamentHttp);
                    retrofitTournament.b = new xl.x_2(tournamentHttp);
                    retrofitTournament.d.add(converter);
                    Object apiService = retrofitTournament.c().b(TournamentDataApi.class);
                    vi.i_2.e(apiService, "Builder()\n        .baseU\u2026amentDataApi::class.java)");
                    return (T) apiService;
                }
                case 40: {
                    DatabaseModule dbModule = component.databaseModule;
                    MainDatabase db = component.databaseProvider.get();
                    dbModule.getClass();
                    vi.i_2.f(db, "db");
                    TournamentDao tournamentDao = db.tournamentDao();
                    m9.a_2.x(tournamentDao);
                    return (T) tournamentDao;
                }
                case 41: {
                    DataApi dataApi = component.dataApi.get();
                    StandingsDao standingsDao = component.standingsDaoProvider.get();
                    return (T) new RalreRelRepositoryImpl(dataApi, standingsDao);
                }
                case 42: {
                    DatabaseModule dbModule = component.databaseModule;
                    MainDatabase db = component.databaseProvider.get();
                    dbModule.getClass();
                    vi.i_2.f(db, "db");
                    StandingsDao standingsDao = db.standingsDao();
                    m9.a_2.x(standingsDao);
                    return (T) standingsDao;
                }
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
                // An id with no case, that is anything outside 0–45, throws. Adding a binding
                // needs both a new case here and a constructor line using the same id.
                default:
                    throw new AssertionError(id);
            }
        }
    }
    public hi.a_2<ApiBaseUrlInterceptor> apiHostStore;
    public hi.a_2<PublicApiUrlInterceptor> publicHostStore;
    public hi.a_2<MemberApiUrlInterceptor> mainHostStore;
    public hi.a_2<ChuckerSettings> chuckerPrefs;
    public hi.a_2<ChuckerInterceptor> chuckerInterceptor;
    public uh.a_2 authManagerDelegate;
    public hi.a_2<AuthorizationInterceptor> tokenInterceptor;
    public hi.a_2<TokenAuthenticator> tokenAuthenticator;
    public hi.a_2<ErrorPolicy> maintenanceModeProvider;
    public hi.a_2<xl.x_2> okHttpClient;
    public hi.a_2<DataApi> dataApi;
    public hi.a_2<MainDatabase> databaseProvider;
    public hi.a_2<UserDao> userDaoProvider;
    public hi.a_2<SiteDao> eventDaoProvider;
    public hi.a_2<ProgramDao> leagueDaoProvider;
    public hi.a_2<TeamDao> sessionDaoProvider;
    public hi.a_2<TokenSource> tokenStoreProvider;
    public hi.a_2<UserPermissionRepository> userDataRepositoryProvider;
    public hi.a_2<AppIdentity> apiKeyProvider;
    public hi.a_2<ChatDao> chatDaoProvider;
    public hi.a_2<ChatSocketManager> chatDetailsPresenterProvider;
    public hi.a_2<o5.g_2> imageLoader;
    public hi.a_2<UserCheckStateHolder> userCheckStateHolderProvider;
    public hi.a_2<LDClient> launchDarklyClientProvider;
    public hi.a_2<FeatureFlagChecker> featureFlagCheckerProvider;
    public hi.a_2<App> applicationProvider;
    public hi.a_2<EventFeedDao> eventFeedDaoProvider;
    public hi.a_2<ListWriter> userSessionDaoProvider;
    public hi.a_2<LocationDao> locationDaoProvider;
    public hi.a_2<SchedulePaginationDao> schedulePaginationDaoProvider;
    public hi.a_2<EventRepository> eventRepositoryProvider;
    public hi.a_2<SiteRepository> siteRepositoryProvider;
    public hi.a_2<TeamRepository> teamRepositoryProvider;
    public hi.a_2<ChatRepository> chatRepositoryProvider;
    public hi.a_2<LocationRepository> locationRepositoryProvider;
    public hi.a_2<ChatItemMapper> chatItemMapperProvider;
    public hi.a_2<GameRepository> gameRepositoryProvider;
    public hi.a_2<TournamentDataApi> tournamentDataApiProvider;
    public hi.a_2<TournamentDao> tournamentDaoProvider;
    public hi.a_2<TournamentRepository> tournamentRepositoryProvider;
    public hi.a_2<HomeFeedCardsUseCase> homeFeedCardsUseCaseProvider;
    public hi.a_2<StandingsDao> standingsDaoProvider;
    public hi.a_2<RalreRelRepository> ralreRelRepositoryProvider;
    public hi.a_2<NotificationStore> notificationStoreProvider;
    public hi.a_2<FeedbackStore> feedbackStoreProvider;
    public hi.a_2<ScheduleUiMapper> scheduleUiMapperProvider;
    /**
     * Field order here does not follow the case ids; chuckerPrefs (6) is assigned before
     * chuckerInterceptor (5), for example. The rule that matters is that every field a case reads
     * must be assigned before the first get() on any provider, and this constructor calls no get()
     * itself.
     */
    public AppComponent(ApplicationModule appModule, rh.a_2 contextModule, TimeoutConfigurer timeoutConfigurer, DatabaseModule databaseModule) {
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
        // Created empty before tokenInterceptor and tokenAuthenticator are made, because cases 9
        // and 10 read authManagerDelegate. The factory for case 4 is only attached further down.
        this.authManagerDelegate = new uh.a_2<>();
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
        // This binding and the repository bindings go through uh.b_2.a. Most other bindings go
        // through ProviderFactory.create. Case 4 checks for an lh.a_2 instance on this field and
        // wraps it only when the check fails.
        this.userDataRepositoryProvider = uh.b_2.a(
                new SwitchingProvider<>(this, 12)
        );
        this.apiKeyProvider = ProviderFactory.create(this, 19);
        // The auth manager is reached through a delegate because the providers it needs depend on it in turn;
        // the delegate may be set only once.
        uh.a_2 delegate = this.authManagerDelegate;
        hi.a_2 authManagerFactory = ProviderFactory.create(this, 4);
        if (delegate.a != null) {
            throw new IllegalStateException();
        }
        delegate.a = authManagerFactory;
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
        this.eventRepositoryProvider = uh.b_2.a(
                new SwitchingProvider<>(this, 26)
        );
        this.siteRepositoryProvider = uh.b_2.a(
                new SwitchingProvider<>(this, 31)
        );
        this.teamRepositoryProvider = uh.b_2.a(
                new SwitchingProvider<>(this, 33)
        );
        this.chatRepositoryProvider = uh.b_2.a(
                new SwitchingProvider<>(this, 32)
        );
        this.locationRepositoryProvider = uh.b_2.a(
                new SwitchingProvider<>(this, 34)
        );
        this.chatItemMapperProvider = ProviderFactory.create(this, 35);
        this.gameRepositoryProvider = uh.b_2.a(
                new SwitchingProvider<>(this, 36)
        );
        this.tournamentDataApiProvider = ProviderFactory.create(this, 39);
        this.tournamentDaoProvider = ProviderFactory.create(this, 40);
        this.tournamentRepositoryProvider = uh.b_2.a(
                new SwitchingProvider<>(this, 38)
        );
        this.homeFeedCardsUseCaseProvider = ProviderFactory.create(this, 37);
        this.standingsDaoProvider = ProviderFactory.create(this, 42);
        this.ralreRelRepositoryProvider = uh.b_2.a(
                new SwitchingProvider<>(this, 41)
        );
        this.notificationStoreProvider = ProviderFactory.create(this, 43);
        this.feedbackStoreProvider = ProviderFactory.create(this, 44);
        this.scheduleUiMapperProvider = ProviderFactory.create(this, 45);
    }

    public final AppHeadersInterceptor newAppHeadersInterceptor() {
        Context context = this.contextModule.a;
        m9.a_2.x(context);
        this.appModule.getClass();
        return new AppHeadersInterceptor(context);
    }
    /**
     * Returns the same preferences file on every call. A package named p.q gives the file
     * p.q.PREFERENCES, opened in mode 0, which is Context.MODE_PRIVATE. The three URL
     * interceptors, the user data repository, the event repository and the api_env lookup in case
     * 24 all read this one file.
     */
    public final SharedPreferences getAppPreferences() {
        Context context = this.contextModule.a;
        m9.a_2.x(context);
        this.databaseModule.getClass();
        String prefsKey = context.getPackageName() + ".PREFERENCES";
        int mode = 0;
        SharedPreferences preferences = context.getSharedPreferences(prefsKey, mode);
        vi.i_2.e(
                preferences,
                "context.getSharedPrefere\u2026ontext.MODE_PRIVATE\n    )"
        );
        return preferences;
    }

    /**
     * Resolves each binding at injection time. chatDetailsPresenterProvider.get() runs case 3,
     * which reaches the auth manager through authManagerDelegate. So injecting App also builds the
     * login client from case 4.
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
     * Always returns the shared immutable empty set; callers cannot add to it.
     */
    @Override
    public final Set<Boolean> getDisabledFlags() {
        return Collections.emptySet();
    }

    /**
     * Both holders receive this same component, so they share every binding held here.
     */
    @Override
    public final SingletonHolder2 subcomponentBuilder() {
        return new SingletonHolder2(this.self);
    }

    @Override
    public final ComponentHolder subcomponentFactory() {
        return new ComponentHolder(this.self);
    }

    /**
     * Builds a new Gson and converter on each call, so DataApi (case 7) and TournamentDataApi
     * (case 39) get equal adapter sets but separate instances. No naming policy is set, so JSON
     * field names must match the Java field names.
     */
    public static pm.a_2 createConverterFactory(AppComponent am) {
        am.appModule.getClass();
        com.google.gson.d_2 builder = new com.google.gson.d_2();
        builder.b(new TimestampDateTimeAdapter().nullSafe(), LocalDateTime.class);
        builder.b(new TimestampDateAdapter().nullSafe(), LocalDate.class);
        builder.b(new ZoneIdAdapter().nullSafe(), ZoneId.class);
        builder.b(new RsvpResponseAdapter().nullSafe(), RsvpResponse.class);
        builder.b(new EventStateAdapter().nullSafe(), EventState.class);
        builder.b(new ProgramTypeAdapter().nullSafe(), ProgramType.class);
        // This is the only adapter registered without nullSafe(). A JSON null for
        // RepeatingFrequency is passed to the adapter itself, while the other seven types map null
        // to null before their adapter runs.
        builder.b(new RepeatingFrequencyAdapter(), RepeatingFrequency.class);
        builder.b(new PatchOperationTypeAdapter().nullSafe(), PatchOperationType.class);
        Gson gson = builder.a();
        return new pm.a_2(gson);
    }
}
