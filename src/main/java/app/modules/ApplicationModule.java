package app.modules;

/**
 * The app's Hilt module for its repositories and use cases. Its provider methods are inlined in
 * AppComponent (what Hilt's processor wrote), so the component only holds an instance of it.
 */
public final class ApplicationModule {
}
