/*
 * Creates the Matomo SDK Tracker through MatomoTrackerModule from a Context and a MatomoConfig.
 * get resolves the Context first, then the config, and passes both to the static
 * provideMatomoTracker.
 */
package com.jalrinex.mcss2.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matomo.sdk.Tracker;

public final class MatomoTrackerModule_ProvideMatomoTrackerFactory implements Factory<Tracker> {
  private final MatomoTrackerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<MatomoConfig> matomoConfigProvider;

  public MatomoTrackerModule_ProvideMatomoTrackerFactory(MatomoTrackerModule module,
      Provider<Context> contextProvider, Provider<MatomoConfig> matomoConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.matomoConfigProvider = matomoConfigProvider;
  }

  @Override
  public Tracker get() {
    return provideMatomoTracker(module, contextProvider.get(), matomoConfigProvider.get());
  }

  public static MatomoTrackerModule_ProvideMatomoTrackerFactory create(
      MatomoTrackerModule module, Provider<Context> contextProvider,
      Provider<MatomoConfig> matomoConfigProvider) {
    return new MatomoTrackerModule_ProvideMatomoTrackerFactory(module, contextProvider, matomoConfigProvider);
  }

  public static Tracker provideMatomoTracker(MatomoTrackerModule instance, Context context,
      MatomoConfig matomoConfig) {
    // Unlike the other provide methods in this package, the result is returned without a null
    // check. A null Tracker from the module therefore passes straight to whoever injects it.
    return instance.provideMatomoTracker(context, matomoConfig);
  }
}
