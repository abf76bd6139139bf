/*
 * Builds the main API client with the app's interceptors and token authenticator against a local
 * stub server, signs in, then overwrites the stored tokens to test the refresh path. A counting
 * interceptor on the sign-in client shows how many token requests went out. One test expects a
 * single refresh followed by a retried call that succeeds. The other expects a refused refresh to
 * leave the 401 with the caller.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import androidx.test.core.app.ApplicationProvider;
import app.di.BooleanStateHolder;
import app.fetch.ServiceUnavailableInterceptor;
import app.repository.UserPermissionRepository;
import auth.AuthManagerImpl;
import auth.AuthService;
import auth.LoginResult;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import connectivity.ConnectivityState;
import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stubs.server.StubServer;

/** The main client as AppComponent builds it: an expired token is refreshed once on a 401. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class MainClientTokenRefreshTest {

    private StubServer server;
    /**
     * Counts every request on the sign-in client, whether sign-in or refresh, because each one
     * passes through its interceptor.
     */
    private final AtomicInteger tokenCalls = new AtomicInteger();
    private AuthManagerImpl auth;
    private MobileApiService dataApi;
    private SharedPreferences authPrefs;

    @Before
    public void setUp() {
        server = StubServer.start(0, 0);
        // Both the auth and API base URLs point at the port the stub server reports.
        String host = "http://127.0.0.1:" + server.httpPort() + "/";
        Context context = ApplicationProvider.getApplicationContext();
        // Connectivity reads this lateinit manager, so it must be set before any request runs.
        ConnectivityState.INSTANCE.connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        SharedPreferences appPrefs = context.getSharedPreferences(context.getPackageName() + ".PREFERENCES", 0);
        // commit writes synchronously, unlike apply, so the API base URL is in place before the
        // first call.
        appPrefs.edit().putString("key_api_url", host + "api/").commit();
        authPrefs = context.getSharedPreferences("auth_prefs", 0);

        OkHttpClient loginClient = new OkHttpClient.Builder()
                .addInterceptor(chain -> { tokenCalls.incrementAndGet(); return chain.proceed(chain.request()); })
                .build();
        AuthService authService = new Retrofit.Builder().baseUrl(host + "auth/").client(loginClient)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()))
                .build().create(AuthService.class);
        // A proxy that answers any permission method with Unit, so permission loading does nothing
        // here.
        UserPermissionRepository permissions = (UserPermissionRepository) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{UserPermissionRepository.class},
                (proxy, method, args) -> Unit.INSTANCE);
        // dataApi is passed as a lambda because it is assigned only further down, and the lambda
        // reads the field when it is called.
        auth = new AuthManagerImpl(authService, context, () -> dataApi, () -> permissions, "id", "secret");

        // Interceptors run in the order they are added. The authenticator is asked for new
        // credentials whenever a response comes back 401.
        OkHttpClient.Builder main = new OkHttpClient.Builder()
                .addInterceptor(new AuthorizationInterceptor(auth))
                .addInterceptor(new ApiBaseUrlInterceptor(appPrefs, context))
                .addInterceptor(new ErrorResponseInterceptor(context))
                .addInterceptor(new AppHeadersInterceptor(context))
                .addInterceptor(new ServiceUnavailableInterceptor(new BooleanStateHolder()))
                .addInterceptor(new NoCacheInterceptor())
                .authenticator(new TokenAuthenticator(auth))
                .protocols(java.util.List.of(Protocol.HTTP_1_1));
        dataApi = new Retrofit.Builder().baseUrl(host + "api/").client(main.build())
                .addConverterFactory(GsonConverterFactory.create()).build().create(MobileApiService.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * runBlocking runs the suspend function on this thread, and the lambda passes through the
     * continuation that Kotlin adds as the last argument.
     */
    private LoginResult login() throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> auth.login("parent@example.com", "parent123", cont));
    }

    private Response<?> userContext() throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> dataApi.getUserContext(cont));
    }

    @Test
    public void expiredTokenIsRefreshedOnceAndTheCallRetried() throws Exception {
        assertEquals(LoginResult.Success.instance, login());
        // Only the access token is replaced, so the refresh token from sign-in still works.
        authPrefs.edit().putString("auth_token", "expired").commit();

        // This call gets a 401, the authenticator refreshes, and OkHttp retries with the new
        // token.
        Response<?> response = userContext();

        assertEquals(200, response.code());
        assertEquals(2, tokenCalls.get()); // sign-in, then one refresh
        assertNotEquals("expired", auth.getUserId());
        assertEquals(200, userContext().code()); // the refreshed token is kept
        assertEquals(2, tokenCalls.get());
    }

    @Test
    public void aRefreshTheServerRefusesHandsThe401Back() throws Exception {
        login();
        // The refresh token is also replaced, so the refresh request itself fails.
        authPrefs.edit().putString("auth_token", "expired").putString("refresh_token", "unknown").commit();

        // After the failed refresh the authenticator gives up and the 401 reaches the caller. The
        // count of 2 is the sign-in plus the one refused refresh.
        assertEquals(401, userContext().code());
        assertEquals(2, tokenCalls.get());
    }
}
