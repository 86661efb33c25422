/*
 * Holds the state of the admin sign-in step of device registration and starts registration with
 * the entered credentials. setAdminId and setAdminPw write into the accountId and accountPw flows,
 * whose blank checks gate enterAdminAccountAction. logIn then runs that action in viewModelScope,
 * passing the current credentials and configuration id to authRepository.
 */
package com.jalrinex.mcss2.ui.registration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalrinex.mcss2.model.AppConfig
import com.jalrinex.mcss2.model.AppConfigRepository
import com.jalrinex.mcss2.model.AuthRepository
import com.jalrinex.mcss2.ui.common.Action
import com.jalrinex.mcss2.ui.common.EventDrivenAction
import com.jalrinex.mcss2.utils.Potential
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class RegistrationLoginViewModel @Inject constructor(
    internal val authRepository: AuthRepository,
    private val appConfigRepository: AppConfigRepository
) : ViewModel() {

    /**
     * Informs if the app has fetched the resource and OAuth base URLs
     * that prepare the device for registration.
     */
    val loginPrepared: Flow<Potential<Unit, Exception>> = Potential.coroutineToFlow {
        // Both lookups run in order inside one block, so the second starts only after the first
        // returns.
        appConfigRepository.resourceBaseUrl()
        appConfigRepository.activeOauthBaseUrl()
    }

    /**
     * Stays null until set, and logIn then falls back to the root tenant configuration id.
     */
    val selectedConfigurationId = MutableStateFlow<String?>(null)

    internal val accountId = MutableStateFlow("")
    internal val accountPw = MutableStateFlow("")

    private val _enterAdminAccountAction = EventDrivenAction<Boolean>()
    /**
     * Each field adds one precondition, so an id or password that is empty or only spaces leaves
     * the action's conditions unmet.
     */
    val enterAdminAccountAction: Action<Boolean> =
        _enterAdminAccountAction
            .withPrecondition(accountId.map {
                it.isNotBlank()
            }).withPrecondition(accountPw.map {
                it.isNotBlank()
            })

    fun setAdminId(id: String) {
        accountId.value = id
    }

    fun setAdminPw(pw: String) {
        accountPw.value = pw
    }

    fun logIn() {
        viewModelScope.launch {
            _enterAdminAccountAction.start {
                val configId =
                    selectedConfigurationId.value ?: AppConfig.ROOT_TENANT_CONFIG_ID

                authRepository.startDeviceRegistration(
                    accountId.value,
                    accountPw.value,
                    configId
                )
            }
        }
    }
}
