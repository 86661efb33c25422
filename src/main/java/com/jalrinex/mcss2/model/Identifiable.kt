/*
 * Contract for types that expose both a string user id and a UUID.
 */
package com.jalrinex.mcss2.model

import java.util.UUID

interface Identifiable {
    val userId: String
    val userUUID: UUID
}
