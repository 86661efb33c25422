/*
 * Supplies ThirdPartyCredentials from DevThirdPartyCredentialsModule with the same shape as the
 * Beta and Enterprise credential factories. create wraps a module, and get delegates to the static
 * provideThirdPartyCredentials. That static method calls the module and rejects a null result.
 */
package com.jalrinex.mcss2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DevThirdPartyCredentialsModule_ProvideThirdPartyCredentialsFactory implements Factory<ThirdPartyCredentials> {

    private final DevThirdPartyCredentialsModule module;

    public DevThirdPartyCredentialsModule_ProvideThirdPartyCredentialsFactory(DevThirdPartyCredentialsModule devThirdPartyCredentialsModule) {
        this.module = devThirdPartyCredentialsModule;
    }

    public ThirdPartyCredentials get() {
        // No result is kept, so each get invokes the module's method again.
        return provideThirdPartyCredentials(this.module);
    }

    public static DevThirdPartyCredentialsModule_ProvideThirdPartyCredentialsFactory create(DevThirdPartyCredentialsModule devThirdPartyCredentialsModule) {
        return new DevThirdPartyCredentialsModule_ProvideThirdPartyCredentialsFactory(devThirdPartyCredentialsModule);
    }

    public static ThirdPartyCredentials provideThirdPartyCredentials(DevThirdPartyCredentialsModule devThirdPartyCredentialsModule) {
        return Preconditions.checkNotNullFromProvides(devThirdPartyCredentialsModule.provideThirdPartyCredentials());
    }
}
