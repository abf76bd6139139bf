/*
 * Builds view components. view() records the view, and build first requires that a view was set,
 * then returns a HomeEventViewInjector made from the app component only. The singleton and
 * activity components are kept as fields but are not passed to the injector.
 */
package app.di;

public final class ViewModelComponentHolder implements dagger.hilt.android.internal.builders.ViewComponentBuilder {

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

    public android.view.View view;

    @Override
    public ViewModelComponentHolder view(android.view.View view) {
        this.view = view;
        return this;
    }

    /** The view component: it injects the Hilt views (HomeEventView). */
    @Override
    public HomeEventViewInjector build() {
        // Throws IllegalStateException if view() was never called or was called with null, so the
        // view must be set before build.
        dagger.internal.Preconditions.checkBuilderRequirement(view, android.view.View.class);
        return new HomeEventViewInjector(appComponent);
    }
}
