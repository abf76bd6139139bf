/*
 * Carries the app and singleton components and takes one view model's SavedStateHandle through
 * savedStateHandle(). build() then hands all three to a new ViewModelFactory, so the handle must
 * be set first.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

/**
 * Builds the view model component (ViewModelFactory) for one SavedStateHandle; written from its
 * caller, ActivityComponent.getHiltInternalFactoryFactory, as Hilt's ViewModelComponentBuilder.
 */
public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final AppComponent appComponent;
    public final SingletonComponent singletonComponent;
    /**
     * Stays null until savedStateHandle() runs.
     */
    public SavedStateHandle savedStateHandle;

    public ViewModelComponentBuilder(AppComponent appComponent, SingletonComponent singletonComponent) {
        this.appComponent = appComponent;
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelFactory build() {
        // Throws IllegalStateException when no handle was set, so ViewModelFactory never receives
        // a null handle.
        dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        return new ViewModelFactory(appComponent, singletonComponent, savedStateHandle);
    }
}
