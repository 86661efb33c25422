package com.jalrinex.mcss2.model.timelinetask

import com.jalrinex.mcss2.model.FlavorConfig
import com.jalrinex.mcss2.model.Login

/**
 * The server services a build flavor can offer. Task reads need REST_TASK.
 */
enum class FlavorService {
    REST_TASK,
}

/**
 * Throws when this flavor does not offer the service for the login. Every flavor reads its tasks
 * from the resource server that each login authenticates against, so REST_TASK is always offered.
 */
@Suppress("UnusedReceiverParameter", "UNUSED_PARAMETER")
internal fun FlavorConfig.requireService(login: Login, service: FlavorService) {
    when (service) {
        FlavorService.REST_TASK -> Unit
    }
}
