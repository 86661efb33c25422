package com.jalrinex.mcss2.ui.registration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalrinex.mcss2.model.AppConfig
import com.jalrinex.mcss2.model.AppConfigRepository
import com.jalrinex.mcss2.model.InvalidKeyValueInAppConfigException
import com.jalrinex.mcss2.model.TenantConfigKey
import com.jalrinex.mcss2.ui.common.Action
import com.jalrinex.mcss2.ui.common.EventDrivenAction
import com.jalrinex.mcss2.utils.Potential
import com.jalrinex.mcss2.utils.RegistrationHelper
import com.jalrinex.mcss2.utils.RegistrationStep
import com.jalrinex.mcss2.utils.RegistrationStep.LOGIN_PICKER
import com.jalrinex.mcss2.utils.RegistrationStep.MANUAL_REGISTRATION
import com.jalrinex.mcss2.utils.RegistrationStep.MULTI_PROFILE_SELECT
import com.jalrinex.mcss2.utils.RegistrationStep.ORG_ID_DEVICE_NAME
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class WelcomeViewModel @Inject constructor(
  appConfigRepository: AppConfigRepository,
  private val registrationHelper: RegistrationHelper,
) : ViewModel() {

  /**
   * A [Flow] of [Potential]s holding the available configurations, or the [Exception] that
   * prevented their retrieval.
   */
  private val availableAppConfigurations: Flow<Potential<List<AppConfig>, Exception>> =
    Potential.annotateFlow(appConfigRepository.appConfigurations)

  private val _startRegistrationAction = EventDrivenAction<RegistrationStep>()

  /**
   * A preconditional [Action] that allows the user to start the registration flow. The precondition
   * is met once [availableAppConfigurations] has emitted.
   */
  val startRegistrationAction: Action<RegistrationStep> = _startRegistrationAction.withPrecondition(
    availableAppConfigurations.map { true })

  /**
   * Start the registration process of the Welcome screen, using the emitted result of
   * [availableAppConfigurations] to determine the next step.
   */
  fun startRegistration() {
    viewModelScope.launch {
      _startRegistrationAction.start {
        val appConfigurations: List<AppConfig> = Potential.awaitFlowReady(availableAppConfigurations)

        when {
          // No configurations means nothing to preselect, so registration is manual.
          appConfigurations.isEmpty() -> MANUAL_REGISTRATION
          // Duplicate ids are rejected before the size check, so a repeated configuration raises
          // an error instead of reaching the multi-profile picker, e.g. two entries sharing one
          // id.
          appConfigurations.distinctBy { it.id }.size != appConfigurations.size ->
            throw InvalidKeyValueInAppConfigException(TenantConfigKey.BUNDLE_ID.key)
          appConfigurations.size != 1 -> MULTI_PROFILE_SELECT
          // Only reached with exactly one configuration; if its admin credentials do not validate,
          // the user falls back to manual registration.
          registrationHelper.tryValidateAdminCredentials(appConfigurations.first()).not() ->
            MANUAL_REGISTRATION
          // Device registration is attempted only after the credentials validate; success leads to
          // the login picker, otherwise the org ID and device name step.
          registrationHelper.tryRegisterDevice(appConfigurations.first())
            -> LOGIN_PICKER
          else -> ORG_ID_DEVICE_NAME
        }
      }
    }
  }
}
