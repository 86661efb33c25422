package com.jalrinex.mcss2.ui.login.oauth

/**
 * Sealed class for the various kinds of OAuth failures.
 */
sealed class OauthException : Exception() {

    /**
     * Oauth token request failure.
     */
    data class TokenRequest(override val message: String) : OauthException()

    /**
     * Oauth configuration failure.
     */
    data class Configuration(override val message: String) : OauthException()

    /**
     * Missing `userId` failure.
     */
    data class MissingUserId(override val message: String) : OauthException()

    /**
     * Authorization failure, identified by its error code.
     */
    data class Authorization(val errorCode: Int) : OauthException()
}
