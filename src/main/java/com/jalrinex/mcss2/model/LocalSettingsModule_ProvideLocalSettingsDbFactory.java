/*
 * Hands Dagger the LocalSettingsDb that LocalSettingsModule builds from the McssApplication. The
 * application instance comes from its provider on each get and is passed to the static
 * provideLocalSettingsDb. That method throws if the module returns null.
 */
package com.jalrinex.mcss2.model;

import com.jalrinex.mcss2.McssApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalSettingsModule_ProvideLocalSettingsDbFactory implements Factory<LocalSettingsDb> {
  private final LocalSettingsModule module;

  private final Provider<McssApplication> appProvider;

  public LocalSettingsModule_ProvideLocalSettingsDbFactory(LocalSettingsModule module,
      Provider<McssApplication> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public LocalSettingsDb get() {
    // Each call asks the module again, so reusing one database instance depends on the module or
    // on scoping around this factory.
    return provideLocalSettingsDb(module, appProvider.get());
  }

  public static LocalSettingsModule_ProvideLocalSettingsDbFactory create(LocalSettingsModule module,
      Provider<McssApplication> appProvider) {
    return new LocalSettingsModule_ProvideLocalSettingsDbFactory(module, appProvider);
  }

  public static LocalSettingsDb provideLocalSettingsDb(LocalSettingsModule instance,
      McssApplication app) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalSettingsDb(app));
  }
}
