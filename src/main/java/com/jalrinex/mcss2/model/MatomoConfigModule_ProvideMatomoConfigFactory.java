/*
 * Exposes the MatomoConfig from MatomoConfigModule to Dagger. get forwards to the static
 * provideMatomoConfig, which calls the module each time and throws on a null config.
 */
package com.jalrinex.mcss2.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatomoConfigModule_ProvideMatomoConfigFactory implements Factory<MatomoConfig> {
  private final MatomoConfigModule module;

  public MatomoConfigModule_ProvideMatomoConfigFactory(MatomoConfigModule module) {
    this.module = module;
  }

  @Override
  public MatomoConfig get() {
    return provideMatomoConfig(module);
  }

  public static MatomoConfigModule_ProvideMatomoConfigFactory create(MatomoConfigModule module) {
    return new MatomoConfigModule_ProvideMatomoConfigFactory(module);
  }

  public static MatomoConfig provideMatomoConfig(MatomoConfigModule instance) {
    // Rejecting null here keeps a missing config from reaching anything injected with
    // MatomoConfig.
    return Preconditions.checkNotNullFromProvides(instance.provideMatomoConfig());
  }
}
