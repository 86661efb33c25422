/*
 * Turns the McssApplication into a Context through ContextModule.provideContext. The application
 * comes from the injected provider on each get. The static provideContext does the same step, with
 * the same null check, for callers that already hold the application.
 */
package com.jalrinex.mcss2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextModule_ProvideContextFactory implements Factory<Context> {

    private final ContextModule module;
    private final Provider<McssApplication> appProvider;

    public ContextModule_ProvideContextFactory(ContextModule contextModule, Provider<McssApplication> provider) {
        this.module = contextModule;
        this.appProvider = provider;
    }

    public Context get() {
        return provideContext(this.module, this.appProvider.get());
    }

    public static ContextModule_ProvideContextFactory create(ContextModule contextModule, Provider<McssApplication> provider) {
        return new ContextModule_ProvideContextFactory(contextModule, provider);
    }

    public static Context provideContext(ContextModule contextModule, McssApplication mcssApplication) {
        // checkNotNullFromProvides throws a NullPointerException if provideContext yields null, so
        // this path never returns a null Context.
        return Preconditions.checkNotNullFromProvides(contextModule.provideContext(mcssApplication));
    }
}
