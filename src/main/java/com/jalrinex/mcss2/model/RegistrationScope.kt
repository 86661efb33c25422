/*
 * Maps each registration step to a space-separated scope string, read through key.
 */
package com.jalrinex.mcss2.model

enum class RegistrationScope(val key: String) {
    CREATE_REGISTRETION("https://api.example/auth/resource.readonly https://api.example/auth/resource.adminonly"),
    FINISH_REGISTRATION("https://api.example/auth/resource")
}
