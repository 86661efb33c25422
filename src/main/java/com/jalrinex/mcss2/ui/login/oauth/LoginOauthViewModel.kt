/*
 * Exposes to the UI two values taken from the repository's device setting and the outcome of a
 * device-registration update, each wrapped in Potential with an Exception as its failure type.
 */
package com.jalrinex.mcss2.ui.login.oauth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalrinex.mcss2.model.AuthRepository
import com.jalrinex.mcss2.model.settings.OidcClientSetting
import com.jalrinex.mcss2.utils.Potential
import com.jalrinex.mcss2.utils.defaultStateIn
import com.jalrinex.mcss2.utils.mapDeferredLatest
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

class LoginOauthViewModel @Inject constructor(
  val authRepository: AuthRepository
) : ViewModel() {
  /**
   * This and helpUrl share the same deviceSetting source, each picking one field of it through
   * mapDeferredLatest.
   */
  val oidcClientSetting: Flow<Potential<OidcClientSetting, Exception>> =
    Potential.annotateAsyncFlow(
      authRepository
        .deviceSetting
        .mapDeferredLatest { it.oidcClientSetting }
    )

  val helpUrl: Flow<Potential<String, Exception>> =
    Potential.annotateAsyncFlow(
      authRepository
        .deviceSetting
        .mapDeferredLatest { it.helpSupportUrl }
    )

  /**
   * Unlike the two Flows above, this is a StateFlow built in viewModelScope.
   */
  val updateRegistration: StateFlow<Potential<Unit, Exception>> =
    Potential.coroutineToFlow { authRepository.updateDeviceRegistration() }
      .defaultStateIn(viewModelScope)
}
