/*
 * Lists the steps of changing a passcode: verify, set, and confirm.
 */
package com.jalrinex.mcss2.ui.userprofile.changepassode

enum class ChangePasscodeState { VERIFY_OLD_PASSWORD, SET_NEW_PASSWORD, VERIFY_NEW_PASSWORD }
