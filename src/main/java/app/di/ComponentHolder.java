package app.di;

public final class ComponentHolder {

    /**
     * Despite its name, this field holds an AppComponent, not a SingletonComponent.
     */
    public final AppComponent singletonComponent;

    public ComponentHolder(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
