/*
 * Builds clients that tests use against a StubServer. signedInApi makes an auth client, then the
 * main API client with an AuthorizationInterceptor, and logs in before returning. The two depend
 * on each other: AuthManagerImpl reads the API through a lambda that is only valid once `api` is
 * assigned. recordingDao makes an interface proxy that records insert calls in a shared map and
 * answers reads with empty values. eventRepository builds EventRepositoryImpl from one database's
 * own DAOs.
 */
package app.repository

import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import app.api.AuthorizationInterceptor
import app.api.MobileApiService
import auth.AuthManagerImpl
import auth.AuthService
import com.fenrolin.mobile.data.api.gson.EventStateAdapter
import com.fenrolin.mobile.data.api.gson.RsvpResponseAdapter
import com.fenrolin.mobile.data.api.gson.TimestampDateAdapter
import com.fenrolin.mobile.data.api.gson.TimestampDateTimeAdapter
import com.fenrolin.mobile.data.api.gson.ZoneIdAdapter
import com.fenrolin.mobile.data.api.response.RsvpResponse
import com.fenrolin.mobile.data.model.EventState
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import connectivity.ConnectivityState
import java.lang.reflect.Proxy
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.StubServer

/** The main API client of the server stand-in, signed in through AuthManagerImpl. */
fun signedInApi(server: StubServer, username: String, password: String): MobileApiService {
    // Uses the port the server reports, so a server on any port works.
    val host = "http://127.0.0.1:${server.httpPort()}/"
    val context = ApplicationProvider.getApplicationContext<Context>()
    // Sets a static field, so every later user of ConnectivityState in the process sees this
    // manager.
    ConnectivityState.connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // The auth client uses snake_case field names and its own Gson, separate from the main
    // client's converter.
    val authService = Retrofit.Builder().baseUrl(host + "auth/")
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()))
        .build().create(AuthService::class.java)
    // lateinit because AuthManagerImpl needs `{ api }` before the client exists; calling that
    // lambda before `api` is assigned throws UninitializedPropertyAccessException.
    lateinit var api: MobileApiService
    // The permission repository is a recording proxy whose writes go to a map nobody reads.
    val auth = AuthManagerImpl(authService, context, { api }, { recordingDao<UserPermissionRepository>(mutableMapOf()) }, "id", "secret")
    // The main client's converter, as AppComponent.createConverterFactory registers it.
    val gson = GsonBuilder()
        .registerTypeAdapter(LocalDateTime::class.java, TimestampDateTimeAdapter().nullSafe())
        .registerTypeAdapter(LocalDate::class.java, TimestampDateAdapter().nullSafe())
        .registerTypeAdapter(ZoneId::class.java, ZoneIdAdapter().nullSafe())
        .registerTypeAdapter(RsvpResponse::class.java, RsvpResponseAdapter().nullSafe())
        .registerTypeAdapter(EventState::class.java, EventStateAdapter().nullSafe())
        .create()
    // Every request passes through AuthorizationInterceptor, so it uses whatever credentials
    // `auth` holds at that moment.
    api = Retrofit.Builder().baseUrl(host + "api/")
        .client(OkHttpClient.Builder().addInterceptor(AuthorizationInterceptor(auth)).build())
        .addConverterFactory(GsonConverterFactory.create(gson)).build().create(MobileApiService::class.java)
    // Logs in before returning, so the first call on the returned client is already signed in.
    runBlocking { auth.login(username, password) }
    return api
}

/** A DAO that keeps what is inserted (by method name) and reads back empty lists. */
inline fun <reified T> recordingDao(written: MutableMap<String, MutableList<Any?>>): T = Proxy.newProxyInstance(
    T::class.java.classLoader, arrayOf(T::class.java)
) { _, method, args ->
    val a = args ?: emptyArray()
    // Only insert methods and updateTeams are recorded; each needs at least one argument, since
    // a[0] is read.
    if (method.name.startsWith("insert") || method.name == "updateTeams")
        // A list argument is added item by item, and any other argument as one item, so the rows
        // of several calls end up in one list.
        written.getOrPut(method.name) { mutableListOf() }.addAll(a[0] as? List<*> ?: listOf(a[0]))
    when {
        // Checked before the suspend case, so family id lookups answer 2 even when they suspend.
        method.name.startsWith("getFamilyIdFor") || method.name.startsWith("getOrCreateFamilyId") -> 2
        // A suspend call returns Unit at once, without suspending.
        a.lastOrNull() is Continuation<*> -> Unit
        // Flow reads emit one empty list.
        Flow::class.java.isAssignableFrom(method.returnType) -> flowOf(emptyList<Any>())
        // List reads answer an empty list; any other return type gets null.
        List::class.java.isAssignableFrom(method.returnType) -> emptyList<Any>()
        else -> null
    }
} as T

/** The event repository over one database's DAOs, as AppComponent builds it. */
fun eventRepository(prefs: android.content.SharedPreferences, api: MobileApiService, db: com.fenrolin.mobile.data.storage.MainDatabase) =
    EventRepositoryImpl(prefs, api, db.eventFeedDao(), db.teamDao(), db.programDao(), db.userDao(), db.listWriterDao(),
        db.locationDao(), db.schedulePaginationDao(), db, kotlinx.coroutines.Dispatchers.IO)
