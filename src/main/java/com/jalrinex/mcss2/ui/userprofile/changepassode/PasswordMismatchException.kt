/*
 * Signals that a new passcode and its confirmation differ; marked as a SilentException.
 */
package com.jalrinex.mcss2.ui.userprofile.changepassode

import com.jalrinex.mcss2.ui.common.SilentException

class PasswordMismatchException : Exception(), SilentException
