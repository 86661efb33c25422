/*
 * Contract for adding authentication to a Ktor request, tied to a DeviceRegistration.
 */
package com.jalrinex.mcss2.model

import io.ktor.client.request.HttpRequestBuilder

interface AuthMethod {
    fun authenticateRequest(req: HttpRequestBuilder)
    val registration: DeviceRegistration
}
