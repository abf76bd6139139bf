/*
 * Holds the three parent components and takes one Fragment through fragment(). build() then
 * creates the fragment component from those parents, so fragment() must be called before build().
 */
package app.di;

import androidx.fragment.app.Fragment;

/**
 * Builds the fragment component (FragmentComponentImpl) of one fragment; written from its caller,
 * ActivityComponent.fragmentComponentBuilder, as Hilt's FragmentComponentBuilder.
 */
public final class ComponentHolder2 implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    public final AppComponent appComponent;
    public final SingletonComponent singletonComponent;
    public final ActivityComponent activityComponent;
    /**
     * Null until fragment() runs; build() refuses to go on while it is still null.
     */
    public Fragment fragment;

    public ComponentHolder2(AppComponent appComponent, SingletonComponent singletonComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public ComponentHolder2 fragment(Fragment fragment) {
        this.fragment = fragment;
        // Returning this lets the caller chain build() straight after.
        return this;
    }

    @Override
    public FragmentComponentImpl build() {
        // Throws IllegalStateException if fragment() was never called or was given null.
        dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new FragmentComponentImpl(appComponent, singletonComponent, activityComponent);
    }
}
