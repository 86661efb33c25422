/*
 * Exposes FlavorModelModule's provideFlavorConfig method as a Dagger factory, calling it on the
 * stored module instance each time get() runs.
 */
package com.jalrinex.mcss2.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlavorModelModule_ProvideFlavorConfigFactory implements Factory<FlavorConfig> {
  private final FlavorModelModule module;

  public FlavorModelModule_ProvideFlavorConfigFactory(FlavorModelModule module) {
    this.module = module;
  }

  @Override
  public FlavorConfig get() {
    return provideFlavorConfig(module);
  }

  public static FlavorModelModule_ProvideFlavorConfigFactory create(FlavorModelModule module) {
    return new FlavorModelModule_ProvideFlavorConfigFactory(module);
  }

  public static FlavorConfig provideFlavorConfig(FlavorModelModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // since the binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideFlavorConfig());
  }
}
