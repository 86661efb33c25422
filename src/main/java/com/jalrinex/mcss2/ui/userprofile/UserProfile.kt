/*
 * Holds a user's full name, initials and personal identity number as one value.
 */
package com.jalrinex.mcss2.ui.userprofile

data class UserProfile(
    val fullName: String,
    val initials: String,
    val personalIdentityNumber: String
)
