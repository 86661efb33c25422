/*
 * Maps each patient route string to an enum constant and back.
 */
package com.jalrinex.mcss2.model.externalIdentifier

/**
 * Enum that describes the Patient navigation paths
 */
enum class PatientNavigation(val path: String) {
    PROFILE(path = "/patient"),
    SETTINGS(path = "/patient/settings")
    ;
    companion object {
        /**
         * The match is exact and case-sensitive, so any other string, such as "/patient/", returns
         * null.
         */
        fun fromPath(path: String): PatientNavigation? {
            return entries.find { x -> x.path == path }
        }
    }
}
