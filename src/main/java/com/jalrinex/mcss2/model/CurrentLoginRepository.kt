/*
 * Holds the current login as a StateFlow that starts at null; sendLogin replaces it, logout clears
 * it, and collectors see only the latest value.
 */
package com.jalrinex.mcss2.model

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class CurrentLoginRepository @Inject constructor() {
    private val _currentLogin = MutableStateFlow<Login?>(value = null)
    val currentLoginFlow: StateFlow<Login?> = _currentLogin.asStateFlow()

    fun sendLogin(login: Login) {
        _currentLogin.value = login
    }

    fun logout() {
        _currentLogin.value = null
    }
}
