package app.database;

/**
 * The app's Hilt module for the Room database, its DAOs and the app preferences. Its provider
 * methods are inlined in AppComponent (what Hilt's processor wrote), so the component only holds an
 * instance of it.
 */
public final class DatabaseModule {
}
