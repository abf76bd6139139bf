package app.di;

/**
 * A new holder is made on each ActivityComponent.viewComponentBuilder call; it shares all three
 * enclosing components.
 */
public final class ViewModelComponentHolder {

    public final AppComponent appComponent;
    public final SingletonComponent singletonComponent;
    public final ActivityComponent activityComponent;

    public ViewModelComponentHolder(
        AppComponent appComponent,
        SingletonComponent singletonComponent,
        ActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }
}
