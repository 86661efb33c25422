/*
 * Supplies ThirdPartyCredentials by delegating to
 * BetaThirdPartyCredentialsModule.provideThirdPartyCredentials. Callers either build an instance
 * with create and call get, or call the static provideThirdPartyCredentials directly with a
 * module; both paths go through the same null check.
 */
package com.jalrinex.mcss2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BetaThirdPartyCredentialsModule_ProvideThirdPartyCredentialsFactory implements Factory<ThirdPartyCredentials> {

    private final BetaThirdPartyCredentialsModule module;

    public BetaThirdPartyCredentialsModule_ProvideThirdPartyCredentialsFactory(BetaThirdPartyCredentialsModule betaThirdPartyCredentialsModule) {
        this.module = betaThirdPartyCredentialsModule;
    }

    /**
     * Nothing is cached here, so each call asks the module again.
     */
    public ThirdPartyCredentials get() {
        return provideThirdPartyCredentials(this.module);
    }

    public static BetaThirdPartyCredentialsModule_ProvideThirdPartyCredentialsFactory create(BetaThirdPartyCredentialsModule betaThirdPartyCredentialsModule) {
        return new BetaThirdPartyCredentialsModule_ProvideThirdPartyCredentialsFactory(betaThirdPartyCredentialsModule);
    }

    public static ThirdPartyCredentials provideThirdPartyCredentials(BetaThirdPartyCredentialsModule betaThirdPartyCredentialsModule) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // get never hands out null.
        return Preconditions.checkNotNullFromProvides(betaThirdPartyCredentialsModule.provideThirdPartyCredentials());
    }
}
