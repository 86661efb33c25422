/*
 * Holds one-shot values shared between screens: each getter returns the stored value and then
 * resets it, so a second read sees 0 or false until it is set again.
 */
package com.jalrinex.mcss2.ui.externalIdentifier

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class SharedExternalIdentifierProviderViewModel
@Inject constructor() : ViewModel() {
    private var _popToTarget = 0
    var popToTarget: Int
        get() = _popToTarget.also { _popToTarget = 0 }
        set(value) { _popToTarget = value }


    private var _shouldTryFindPatientWhenLoggedIn = false
    // Reading consumes the flag, so only the first reader acts on it.
    var shouldTryFindPatientWhenLoggedIn: Boolean
        get() = _shouldTryFindPatientWhenLoggedIn.also { _shouldTryFindPatientWhenLoggedIn = false }
        set(value) { _shouldTryFindPatientWhenLoggedIn = value }
}
