/*
 * Supplies an AlarmManager by passing a Context from the injected provider to
 * ContextModule.provideAlarmManager. The instance holds the module and the Context provider, and
 * get combines them. The static provideAlarmManager can be called with an explicit Context.
 */
package com.jalrinex.mcss2;

import android.app.AlarmManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextModule_ProvideAlarmManagerFactory implements Factory<AlarmManager> {

    private final ContextModule module;
    private final Provider<Context> contextProvider;

    public ContextModule_ProvideAlarmManagerFactory(ContextModule contextModule, Provider<Context> provider) {
        this.module = contextModule;
        this.contextProvider = provider;
    }

    public AlarmManager get() {
        // The Context provider is queried on every call, not once at construction.
        return provideAlarmManager(this.module, this.contextProvider.get());
    }

    public static ContextModule_ProvideAlarmManagerFactory create(ContextModule contextModule, Provider<Context> provider) {
        return new ContextModule_ProvideAlarmManagerFactory(contextModule, provider);
    }

    public static AlarmManager provideAlarmManager(ContextModule contextModule, Context context) {
        // A null return from the module raises a NullPointerException here instead of reaching the
        // caller.
        return Preconditions.checkNotNullFromProvides(contextModule.provideAlarmManager(context));
    }
}
