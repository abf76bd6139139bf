package app.providers;

import app.di.AppComponent;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Written from AppComponent's constructor, which makes most of its bindings here: each one is a
 * SwitchingProvider for the given id, created once on first get() (DoubleCheck).
 */
public final class ProviderFactory {
    private ProviderFactory() {
    }

    public static <T> Provider<T> create(AppComponent component, int id) {
        return DoubleCheck.provider(new AppComponent.SwitchingProvider<T>(component, id));
    }
}
