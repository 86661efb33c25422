/*
 * Supplies a RestrictionsManager from ContextModule.provideRestrictionsManager, feeding it a
 * Context taken from the injected Provider. get fetches that Context anew on each call and then
 * delegates to the static provideRestrictionsManager, which can also be called directly when a
 * Context is already at hand.
 */
package com.jalrinex.mcss2;

import android.content.Context;
import android.content.RestrictionsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextModule_ProvideRestrictionsManagerFactory implements Factory<RestrictionsManager> {

    private final ContextModule module;
    private final Provider<Context> contextProvider;

    public ContextModule_ProvideRestrictionsManagerFactory(ContextModule contextModule, Provider<Context> provider) {
        this.module = contextModule;
        // Both references are only stored; no provider is resolved during construction.
        this.contextProvider = provider;
    }

    public RestrictionsManager get() {
        return provideRestrictionsManager(this.module, this.contextProvider.get());
    }

    public static ContextModule_ProvideRestrictionsManagerFactory create(ContextModule contextModule, Provider<Context> provider) {
        return new ContextModule_ProvideRestrictionsManagerFactory(contextModule, provider);
    }

    public static RestrictionsManager provideRestrictionsManager(ContextModule contextModule, Context context) {
        // A null from the module is turned into a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(contextModule.provideRestrictionsManager(context));
    }
}
