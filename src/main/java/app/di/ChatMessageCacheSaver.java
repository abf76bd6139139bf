/*
 * Holds the application component; the constructor also accepts retained and activity components
 * but stores neither.
 */
package app.di;

public final class ChatMessageCacheSaver {
    public final AppComponent singletonComponent;

    public ChatMessageCacheSaver(AppComponent appComponent, SingletonComponent activityRetainedComponent,
                                  ActivityComponent activityComponent) {
        this.singletonComponent = appComponent;
    }
}
