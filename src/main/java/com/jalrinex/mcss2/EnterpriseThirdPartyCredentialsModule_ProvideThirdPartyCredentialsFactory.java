/*
 * Supplies ThirdPartyCredentials backed by EnterpriseThirdPartyCredentialsModule. The factory
 * holds only the module, and get forwards to the static provideThirdPartyCredentials. That method
 * invokes the module's provider method and passes the result through Dagger's null check, so a
 * caller that has no factory object can call it directly.
 */
package com.jalrinex.mcss2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnterpriseThirdPartyCredentialsModule_ProvideThirdPartyCredentialsFactory implements Factory<ThirdPartyCredentials> {

    private final EnterpriseThirdPartyCredentialsModule module;

    public EnterpriseThirdPartyCredentialsModule_ProvideThirdPartyCredentialsFactory(EnterpriseThirdPartyCredentialsModule enterpriseThirdPartyCredentialsModule) {
        this.module = enterpriseThirdPartyCredentialsModule;
    }

    public ThirdPartyCredentials get() {
        return provideThirdPartyCredentials(this.module);
    }

    public static EnterpriseThirdPartyCredentialsModule_ProvideThirdPartyCredentialsFactory create(EnterpriseThirdPartyCredentialsModule enterpriseThirdPartyCredentialsModule) {
        return new EnterpriseThirdPartyCredentialsModule_ProvideThirdPartyCredentialsFactory(enterpriseThirdPartyCredentialsModule);
    }

    public static ThirdPartyCredentials provideThirdPartyCredentials(EnterpriseThirdPartyCredentialsModule enterpriseThirdPartyCredentialsModule) {
        // If the module returns null, checkNotNullFromProvides throws a NullPointerException
        // rather than returning it.
        return Preconditions.checkNotNullFromProvides(enterpriseThirdPartyCredentialsModule.provideThirdPartyCredentials());
    }
}
