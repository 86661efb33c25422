package com.jalrinex.mcss2.ui.registration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalrinex.mcss2.model.AppConfigRepository
import com.jalrinex.mcss2.model.AuthRepository
import com.jalrinex.mcss2.model.Location
import com.jalrinex.mcss2.ui.common.Action
import com.jalrinex.mcss2.ui.common.EventDrivenAction
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Registration needs a location, either configured or picked, plus a device name built from the
 * nonce.
 */
class RegistrationEnrollViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    appConfigRepository: AppConfigRepository,
) : ViewModel() {

    private val activeConfiguration = appConfigRepository.activeConfiguration

    private val _appConfigLocationId = activeConfiguration.map { it.locationId }

    /**
     * Whether or not to let the app pick a location or if it has been preselected
     * through configuration.
     */
    val shouldSetLocation: Flow<Boolean> = _appConfigLocationId.map { it == null }

    /**
     * The selected location.
     */
    val selectedLocation: MutableStateFlow<Location?> = MutableStateFlow(null)

    /**
     * Either the id of [selectedLocation] or [_appConfigLocationId] if it is set.
     */
    private val locationId = _appConfigLocationId.flatMapLatest {
        // A configured location always wins over the user's selection; flatMapLatest switches
        // sources whenever the configured id changes.
        if (it != null) MutableStateFlow(it) else selectedLocation.map { location -> location?.id }
    }

    /**
     * Whether or not to use the default device name as unique identifier
     * or if the user should be queried for a custom name.
     */
    val shouldSetDeviceName: Flow<Boolean> = appConfigRepository.activeConfiguration.map { !it.useDefaultDeviceName }

    /**
     * The custom device name, will be prepended to [deviceNonce] as unique identifier.
     */
    private val deviceName: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * Postfix to [deviceName] to make it unique.
     */
    val deviceNonce: String = authRepository.generateDeviceNameNonce()

    /**
     * Input for [deviceName].
     */
    fun setDeviceName(name: String) {
        deviceName.value = name
    }

    private val _registrationAction = EventDrivenAction<Boolean>()

    /**
     * An [Action] which binds to the UI to register this device when launched.
     */
    val registrationAction: Action<Boolean> = _registrationAction
        .withPrecondition(locationId.map { it != null })
        .withPrecondition(
            shouldSetDeviceName.flatMapLatest { shouldSet ->
                if (shouldSet) deviceName.map { it.isNotBlank() } else MutableStateFlow(true)
            }
        )

    /**
     * Tries to register this as a device.
     */
    fun registerDevice() {
        // Launched in viewModelScope, so registration is cancelled if this ViewModel is cleared.
        viewModelScope.launch {
            _registrationAction.start {
                // The non-null assertion relies on the first precondition of registrationAction,
                // which only enables the action once a location id is known.
                val id = locationId.first()!!
                val name = when {
                    // The custom name and nonce are joined by one space, e.g. "Ward 3" and nonce
                    // "x7" give "Ward 3 x7"; the second precondition keeps the name from being
                    // blank here.
                    shouldSetDeviceName.first() -> "${deviceName.value} $deviceNonce"
                    else -> deviceNonce
                }
                authRepository.registerDevice(id, name)
            }
        }
    }
}
