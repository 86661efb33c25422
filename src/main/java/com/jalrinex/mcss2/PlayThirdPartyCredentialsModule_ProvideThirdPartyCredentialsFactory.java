/*
 * Supplies ThirdPartyCredentials by asking the held PlayThirdPartyCredentialsModule on every get.
 * Nothing is cached here, so each call runs the module's provide method again.
 */
package com.jalrinex.mcss2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayThirdPartyCredentialsModule_ProvideThirdPartyCredentialsFactory implements Factory<ThirdPartyCredentials> {
  private final PlayThirdPartyCredentialsModule module;

  public PlayThirdPartyCredentialsModule_ProvideThirdPartyCredentialsFactory(
      PlayThirdPartyCredentialsModule module) {
    this.module = module;
  }

  @Override
  public ThirdPartyCredentials get() {
    return provideThirdPartyCredentials(module);
  }

  public static PlayThirdPartyCredentialsModule_ProvideThirdPartyCredentialsFactory create(
      PlayThirdPartyCredentialsModule module) {
    return new PlayThirdPartyCredentialsModule_ProvideThirdPartyCredentialsFactory(module);
  }

  public static ThirdPartyCredentials provideThirdPartyCredentials(
      PlayThirdPartyCredentialsModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so null
    // credentials never reach a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideThirdPartyCredentials());
  }
}
