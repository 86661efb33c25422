/*
 * Supplies ThirdPartyCredentials from the held StagingThirdPartyCredentialsModule. Each get calls
 * the module's provide method anew, and this class keeps no result between calls.
 */
package com.jalrinex.mcss2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StagingThirdPartyCredentialsModule_ProvideThirdPartyCredentialsFactory implements Factory<ThirdPartyCredentials> {
  private final StagingThirdPartyCredentialsModule module;

  public StagingThirdPartyCredentialsModule_ProvideThirdPartyCredentialsFactory(
      StagingThirdPartyCredentialsModule module) {
    this.module = module;
  }

  @Override
  public ThirdPartyCredentials get() {
    return provideThirdPartyCredentials(module);
  }

  public static StagingThirdPartyCredentialsModule_ProvideThirdPartyCredentialsFactory create(
      StagingThirdPartyCredentialsModule module) {
    return new StagingThirdPartyCredentialsModule_ProvideThirdPartyCredentialsFactory(module);
  }

  public static ThirdPartyCredentials provideThirdPartyCredentials(
      StagingThirdPartyCredentialsModule instance) {
    // A null return from the module is turned into a NullPointerException here, so every value
    // that leaves this factory is non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideThirdPartyCredentials());
  }
}
