/*
 * Dagger module supplying this flavor's fixed settings: resource and OAuth endpoints with client
 * credentials, OIDC redirect URIs and feature flags. The providers are unscoped, so Dagger builds
 * a fresh value for each injection.
 */
package com.jalrinex.mcss2.model

import dagger.Module
import dagger.Provides

/**
 * Including ResourceModelModule installs its bindings whenever this module is installed.
 */
@Module(includes = [ResourceModelModule::class])
class FlavorModelModule {

    @Provides
    fun provideResourceApiConfig(): ResourceApiConfig {
        return ResourceApiConfig(
            legacyDefaultBaseUrl = "https://files.example",
            defaultBaseUrl = "https://resource.example",
            defaultOauthBaseUrl = "https://auth.example",
            oauthClientId = "mEfsXi07yd9gITT8c-6HcQ2",
            oauthClientSecret = "7JHCSOQ6_7rbqd7Zqjpg4Q2"
        )
    }

    @Provides
    fun providesOidcConfig(): OidcConfig {
        return OidcConfig(
            redirectUri = "com.example.app.prod:/signin-oidc/example-ids",
            postLogoutRedirectUri = "com.example.app.prod:/signout-oidc/example-ids",
        )
    }

    @Provides
    fun provideFlavorConfig(): FlavorConfig {
        // Every feature flag is false in this flavor.
        return FlavorConfig(
            allowBugReporting = false,
            prefillUserLogin = false,
            prefillRegistrationLogin = false,
            allowCheckForUpdates = false,
            isNonActionCommentEnabled = false
        )
    }
}
