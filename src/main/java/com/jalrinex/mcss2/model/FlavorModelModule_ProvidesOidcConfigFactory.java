/*
 * Supplies the OidcConfig from FlavorModelModule to Dagger. Each get call asks the module afresh
 * through the static providesOidcConfig, which fails instead of handing out null.
 */
package com.jalrinex.mcss2.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlavorModelModule_ProvidesOidcConfigFactory implements Factory<OidcConfig> {
  private final FlavorModelModule module;

  public FlavorModelModule_ProvidesOidcConfigFactory(FlavorModelModule module) {
    this.module = module;
  }

  @Override
  public OidcConfig get() {
    return providesOidcConfig(module);
  }

  public static FlavorModelModule_ProvidesOidcConfigFactory create(FlavorModelModule module) {
    return new FlavorModelModule_ProvidesOidcConfigFactory(module);
  }

  public static OidcConfig providesOidcConfig(FlavorModelModule instance) {
    // A null from the module method raises an error here rather than reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesOidcConfig());
  }
}
