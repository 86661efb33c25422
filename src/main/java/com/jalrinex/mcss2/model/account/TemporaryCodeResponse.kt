/*
 * Result of a temporary-code request: success carries an email, while failure carries one of two
 * enum reasons.
 */
package com.jalrinex.mcss2.model.account

import kotlinx.serialization.Serializable

/**
 * Because the class is sealed, JSON decoding chooses the subclass from a class discriminator
 * field.
 */
@Serializable
sealed class TemporaryCodeResponse {

    @Serializable
    data class Successful(
        val email: String
    ) : TemporaryCodeResponse()

    @Serializable
    data class Failed(
        val reason: Reason
    ) : TemporaryCodeResponse()

    @Serializable
    enum class Reason {
        PERSONAL_IDENTITY_NUMBER_NOT_FOUND, TOO_MANY_ATTEMPTS
    }

}
