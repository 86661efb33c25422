/*
 * Exposes a user-profile screen's state as flows of Potential values built from the account,
 * delegation, app-configuration and auth repositories. Each emission of reloadTrigger restarts the
 * profile, delegation-count and permission loads, and flatMapLatest drops any load still running
 * from the previous trigger. The support URL and OIDC client setting follow authRepository's
 * device setting, while the OIDC flag follows the active app configuration. logout and
 * currentLogin pass straight through to authRepository.
 */
package com.jalrinex.mcss2.ui.userprofile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalrinex.mcss2.model.AppConfigRepository
import com.jalrinex.mcss2.model.AuthRepository
import com.jalrinex.mcss2.model.Login
import com.jalrinex.mcss2.model.account.AccountRepository
import com.jalrinex.mcss2.model.delegation.DelegationRepository
import com.jalrinex.mcss2.model.patient.PermissionType
import com.jalrinex.mcss2.model.settings.OidcClientSetting
import com.jalrinex.mcss2.utils.Box
import com.jalrinex.mcss2.utils.Potential
import com.jalrinex.mcss2.utils.ReloadTrigger
import com.jalrinex.mcss2.utils.boxDeferred
import com.jalrinex.mcss2.utils.defaultStateIn
import com.jalrinex.mcss2.utils.mapPot

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transformLatest

class UserProfileViewModel @Inject constructor(
  accountRepository: AccountRepository,
  private val authRepository: AuthRepository,
  delegationRepository: DelegationRepository,
  appConfigRepository: AppConfigRepository,
) : ViewModel() {

  /**
   * Shared by profile, delegationNotifications and userPermissions, so one emission starts a fresh
   * load in all three.
   */
  val reloadTrigger = ReloadTrigger()

  val profile: Flow<Potential<Box<UserProfile?>, Exception>> = Potential.annotateAsyncFlow(
    reloadTrigger.asFlow
      .flatMapLatest {
        accountRepository.getAccount().boxDeferred()
      },
  )
    .defaultStateIn(viewModelScope)
    .mapPot { boxedAccount ->
      val account = boxedAccount.value
      // A missing account becomes Box(null), a normal value rather than an error. Initials take
      // the first letter of each name, so names starting with A and B give "AB", and first()
      // throws if either name is empty.
      Box(
        account?.let {
          UserProfile(
            fullName = "${account.firstName} ${account.lastName}",
            initials = "${account.firstName.first()}${account.lastName.first()}",
            personalIdentityNumber = account.personalIdentityNumber,
          )
        },
      )
    }

  val useOidcAuthentication: Flow<Potential<Boolean, Exception>> = Potential
    .annotateFlow(appConfigRepository.activeConfiguration)
    .mapPot { appConfig ->
      appConfig.useOidcAuthentication
    }

  val delegationNotifications: StateFlow<Potential<Int, Exception>> = Potential.annotateAsyncFlow(
    reloadTrigger.asFlow
      .flatMapLatest {
        delegationRepository.getDelegationNotificationCount()
      },
  ).defaultStateIn(viewModelScope)

  // Each pending device setting is mapped to a pending value without awaiting it here.
  val supportUrl: Flow<Potential<String, Exception>> = Potential.annotateAsyncFlow(
    authRepository
      .deviceSetting.transformLatest { deferredSetting ->
        supervisorScope {
          // supervisorScope keeps a failed await inside the emitted Deferred instead of failing
          // the flow. The scope stays open until that Deferred completes, so a newer device
          // setting cancels it through transformLatest.
          emit(async { deferredSetting.await().helpSupportUrl })
        }
      },
  )

  val userPermissions: StateFlow<Potential<List<PermissionType>, Exception>> = Potential.annotateAsyncFlow(
    reloadTrigger
      .asFlow
      .flatMapLatest { accountRepository.getPermissions() },
  ).defaultStateIn(viewModelScope)

  val oidcClientSetting: Flow<Potential<OidcClientSetting, Exception>> = Potential.annotateAsyncFlow(
    authRepository
      .deviceSetting.transformLatest { deferredSetting ->
        supervisorScope {
          emit(async { deferredSetting.await().oidcClientSetting })
        }
      },
  )

  fun logout() {
    // Blocks the calling thread until logOut returns.
    runBlocking {
      authRepository.logOut()
    }
  }

  suspend fun currentLogin(): Login {
    return authRepository.requireCurrentLogin()
  }
}
