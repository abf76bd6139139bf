package app.di;

public final class ComponentPair {

    /**
     * Go by the types. singletonComponent holds the AppComponent, and providerComponent holds the
     * SingletonComponent.
     */
    public final AppComponent singletonComponent;
    public final SingletonComponent providerComponent;

    public ComponentPair(AppComponent singletonComponent, SingletonComponent providerComponent) {
        this.singletonComponent = singletonComponent;
        this.providerComponent = providerComponent;
    }

}
