/*
 * Supplies the ResourceApiConfig built by FlavorModelModule to Dagger. get forwards to the static
 * provideResourceApiConfig, which asks the module again on every call and rejects a null result.
 */
package com.jalrinex.mcss2.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlavorModelModule_ProvideResourceApiConfigFactory implements Factory<ResourceApiConfig> {
  private final FlavorModelModule module;

  public FlavorModelModule_ProvideResourceApiConfigFactory(FlavorModelModule module) {
    this.module = module;
  }

  @Override
  public ResourceApiConfig get() {
    return provideResourceApiConfig(module);
  }

  public static FlavorModelModule_ProvideResourceApiConfigFactory create(FlavorModelModule module) {
    return new FlavorModelModule_ProvideResourceApiConfigFactory(module);
  }

  public static ResourceApiConfig provideResourceApiConfig(FlavorModelModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so anything injected with
    // ResourceApiConfig never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideResourceApiConfig());
  }
}
