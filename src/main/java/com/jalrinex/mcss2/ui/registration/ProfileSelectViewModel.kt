/*
 * Turns the repository's app configurations into selectable profile cells and, on request,
 * registers the device with the chosen profile, producing the next registration step.
 * Configurations are held in a state flow and combined with selectedProfileId to mark the selected
 * cell. register() needs a profile picked first, since registerDevice only allows it while the id
 * is not blank.
 */
package com.jalrinex.mcss2.ui.registration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalrinex.mcss2.model.AppConfig
import com.jalrinex.mcss2.model.AppConfigRepository
import com.jalrinex.mcss2.ui.common.Action
import com.jalrinex.mcss2.ui.common.EventDrivenAction
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.utils.RegistrationHelper
import com.jalrinex.mcss2.utils.RegistrationStep
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class ProfileSelectViewModel @Inject constructor(
  appConfigRepository: AppConfigRepository,
  private val registrationHelper: RegistrationHelper
) : ViewModel() {

  /**
   * Collection starts with the first subscriber and lasts as long as viewModelScope; until the
   * repository emits, value reads return an empty list.
   */
  private val availableAppConfigurations: StateFlow<List<AppConfig>> = appConfigRepository.appConfigurations.stateIn(
    scope = viewModelScope,
    started = SharingStarted.Lazily,
    initialValue = listOf()
  )

  /**
   * An empty string means no profile is chosen, which keeps registerDevice blocked.
   */
  val selectedProfileId = MutableStateFlow("")

  // Rebuilds the cell list whenever the configurations or the selected profile change
  val cellModels: Flow<List<SimpleListBaseItem>> = availableAppConfigurations.transformLatest { appConfigurations ->
    emitAll(selectedProfileId.map { appId ->
      appConfigurations.map {
        // Only the configuration whose id equals the current selection is marked; with selection
        // "b", only the id "b" cell gets selected = true.
        ProfileListCell(
          name = it.title,
          configId = it.id,
          selected = it.id == appId
        )
      }
    })
  }

  private val _registerDevice = EventDrivenAction<RegistrationStep>()
  /**
   * The precondition flow emits true only once a non-blank profile id is selected.
   */
  val registerDevice: Action<RegistrationStep> = _registerDevice.withPrecondition(selectedProfileId.map { it.isNotBlank() })

  fun selectProfile(profileId: String) {
    selectedProfileId.value = profileId
  }

  fun register() {
    viewModelScope.launch {
      _registerDevice.start {
        // first throws if no loaded configuration has the selected id, for example before the
        // configurations arrive.
        val selectedProfile = availableAppConfigurations.value.first { it.id == selectedProfileId.value }
        // Failed admin validation routes to manual registration without attempting device
        // registration.
        if (!registrationHelper.tryValidateAdminCredentials(selectedProfile)) {
          return@start RegistrationStep.MANUAL_REGISTRATION
        }

        // Success leads to the login picker; failure asks for organisation id and device name
        // instead.
        val registered = registrationHelper.tryRegisterDevice(selectedProfile)
        if (registered) {
          return@start RegistrationStep.LOGIN_PICKER
        } else {
          return@start RegistrationStep.ORG_ID_DEVICE_NAME
        }
      }
    }
  }

}
