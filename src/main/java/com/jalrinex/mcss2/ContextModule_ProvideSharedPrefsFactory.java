/*
 * Supplies SharedPreferences through Dagger's Factory interface. get asks the context provider for
 * a Context and hands it, with the stored module, to the static provideSharedPrefs, which calls
 * the module and rejects a null result. create and the constructor only store the module and the
 * provider.
 */
package com.jalrinex.mcss2;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextModule_ProvideSharedPrefsFactory implements Factory<SharedPreferences> {

    private final ContextModule module;
    private final Provider<Context> contextProvider;

    public ContextModule_ProvideSharedPrefsFactory(ContextModule contextModule, Provider<Context> provider) {
        this.module = contextModule;
        this.contextProvider = provider;
    }

    public SharedPreferences get() {
        // Nothing is cached here, so each get fetches a Context again and calls the module again.
        return provideSharedPrefs(this.module, this.contextProvider.get());
    }

    public static ContextModule_ProvideSharedPrefsFactory create(ContextModule contextModule, Provider<Context> provider) {
        return new ContextModule_ProvideSharedPrefsFactory(contextModule, provider);
    }

    /**
     * Throws NullPointerException if the module returns null, so callers never receive a null
     * SharedPreferences.
     */
    public static SharedPreferences provideSharedPrefs(ContextModule contextModule, Context context) {
        return Preconditions.checkNotNullFromProvides(contextModule.provideSharedPrefs(context));
    }
}
