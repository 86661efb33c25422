/*
 * Models the two grant kinds, each exposing its type string; Password also carries a username and
 * password.
 */
package com.jalrinex.mcss2.model

sealed class RegistrationGrant {
    object ClientCredentials: RegistrationGrant() {
        override val type: String = "client_credentials"
    }

    data class Password(val username: String, val password: String): RegistrationGrant() {
        override val type: String = "password"
    }
    abstract val type: String
}
