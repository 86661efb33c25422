/*
 * Shows the signed-in user's profile, a notification badge, delegation access and a help link, and
 * runs logout. While the view is STARTED, two collectors run: one merges five view-model flows
 * into the content view, and the other drives the logout button from logoutState. A logout click
 * swaps in a new producer flow. For non-OIDC sessions it yields PerformAppLogout. Otherwise it
 * fetches the provider's discovery document and yields an end-session browser intent, which
 * resultLauncher starts, and the activity result then calls viewModel.logout(). binding is
 * non-null only between onCreateView and onDestroyView.
 */
package com.jalrinex.mcss2.ui.userprofile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.net.Uri

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController

import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentProfileBinding
import com.jalrinex.mcss2.di.ViewModelFactory
import com.jalrinex.mcss2.model.Login
import com.jalrinex.mcss2.model.OidcConfig
import com.jalrinex.mcss2.model.patient.PermissionType
import com.jalrinex.mcss2.ui.common.SilentException
import com.jalrinex.mcss2.ui.login.oauth.OauthException
import com.jalrinex.mcss2.utils.BrowserUtils
import com.jalrinex.mcss2.utils.Potential
import com.jalrinex.mcss2.utils.combinePot5
import com.jalrinex.mcss2.utils.navigateSafe
import com.jalrinex.mcss2.utils.presentException

import dagger.android.support.DaggerFragment

import javax.inject.Inject

import kotlin.coroutines.resume

import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest

import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.EndSessionRequest

/**
 * A profile screen.
 */
class UserProfileFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var oidcConfig: OidcConfig

    private var binding: FragmentProfileBinding? = null
    lateinit var viewModel: UserProfileViewModel

    /**
     * Holds a flow of flows so each click can install a fresh producer. It starts with a flow
     * holding an empty Potential.
     */
    private val _logoutState: MutableStateFlow<Flow<Potential<LogoutState, Exception>>> =
        MutableStateFlow((MutableStateFlow(Potential.empty())))
    /**
     * flatMapLatest follows only the newest inner flow. Assigning a new one to _logoutState stops
     * collection of the previous one.
     */
    private val logoutState: Flow<Potential<LogoutState, Exception>> = _logoutState.flatMapLatest { it }

    /**
     * Registered as a field initializer, because registerForActivityResult must be called before
     * the fragment reaches CREATED. On a non-OK result the error is published, but
     * viewModel.logout() still runs in both cases.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != Activity.RESULT_OK) {
            // Wrapping the error in its own flow routes it through the logout button's
            // onException, which presents it.
            _logoutState.value = MutableStateFlow(Potential.empty<LogoutState, Exception>().toError(OauthUnexpectedLogoutActivityResultCode(expected = Activity.RESULT_OK, actual = result.resultCode)))
        }
        viewModel.logout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate so it exists before onViewCreated and before any launcher callback
        // uses it.
        viewModel = ViewModelProvider(this, viewModelFactory).get(UserProfileViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // repeatOnLifecycle cancels both collectors on STOP and restarts them on START, so the
        // binding!! calls inside only run while the view exists.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // onValue sets emptyPending before acting. If this collector restarts after a
                    // stop, it sees the pending state instead of relaunching the intent or
                    // repeating logout.
                    logoutState.collect { potential ->
                        binding!!.logoutButton.setState(
                            newState = potential,
                            onValue = { state ->
                                // Reset since it should only perform action once.
                                _logoutState.value = MutableStateFlow(Potential.emptyPending())
                                when (state) {
                                    is FetchedBrowserIntent -> resultLauncher.launch(state.intent)
                                    is PerformAppLogout -> viewModel.logout()
                                }
                            },
                            onException = { exception ->
                                presentException(exception)
                            }
                        )
                    }
                }
                launch {
                    // A single Potential covers all five sources, so the content view shows one
                    // loading or error state for them together. Each update also publishes the
                    // notification count as the "notificationsRequest" fragment result on the
                    // activity's fragment manager.
                    combinePot5(
                            viewModel.profile,
                            viewModel.delegationNotifications,
                            viewModel.userPermissions,
                            viewModel.useOidcAuthentication,
                            viewModel.supportUrl
                    ).collect { potential ->
                        binding!!.potentialView.setState(
                            newState = potential,
                            updateContent = { (profile, notifications, permissions, useOidcAuth, supportUrl) ->
                                binding!!.initials.text = profile.value?.initials
                                binding!!.name.text = profile.value?.fullName
                                binding!!.personalIdentityNumber.text = profile.value?.personalIdentityNumber
                                binding!!.changeCode.visibility = if (useOidcAuth) GONE else VISIBLE
                                binding!!.badgeFrame.visibility = when {
                                    // The badge appears only for a positive count. For example, 0
                                    // hides the frame, while 3 shows it with the text "3".
                                    notifications > 0 -> VISIBLE
                                    else -> GONE
                                }
                                binding!!.badgeCount.text = notifications.toString()
                                binding!!.delegationContainer.visibility = when {
                                    // Delegations are reachable only when the permission set
                                    // includes READ_DELEGATION.
                                    permissions.contains(PermissionType.READ_DELEGATION) -> VISIBLE
                                    else -> GONE
                                }

                                binding!!.helpBtn.setOnClickListener {
                                    // Each content update replaces this listener, so it opens the
                                    // supportUrl from the latest emission.
                                    BrowserUtils.launchCustomTabWithUrl(requireContext(), supportUrl)
                                }
                                requireActivity().supportFragmentManager.setFragmentResult("notificationsRequest", bundleOf(
                                    "notifications" to notifications
                                ))
                            }
                        )
                    }
                }
            }
        }

        // Retrying from the error view asks the view model's reloadTrigger to reload.
        binding!!.potentialView.retryCallback = viewModel.reloadTrigger::reload
        setButtonClickListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy. Any binding!! access after this point throws until
        // onCreateView runs again.
        binding = null
    }

    /**
     * Setup click listeners for view components.
     */
    private fun setButtonClickListeners() {
        binding!!.logoutButton.setOnClickListener {
            // The new flow replaces the current one in _logoutState, so the button shows this
            // attempt's progress and result.
            _logoutState.value = Potential.coroutineToFlow {
                // Without OIDC no browser round trip is needed, and the app logs out locally.
                if (!Potential.awaitFlowReady(viewModel.useOidcAuthentication)) {
                    return@coroutineToFlow PerformAppLogout()
                }

                // A missing discoveryUrl throws OauthException.Configuration and ends the attempt
                // before any network call.
                val discoveryUrl = Potential.awaitFlowReady(viewModel.oidcClientSetting).discoveryUrl
                        ?: throw OauthException.Configuration("`discoveryUrl` property missing from device settings")
                // Bridges AppAuth's callback into the coroutine. A fetch error cancels the
                // coroutine with that error, and a callback with neither a configuration nor an
                // error cancels it with no cause.
                val authConfiguration = suspendCancellableCoroutine<AuthorizationServiceConfiguration> { continuation ->
                    AuthorizationServiceConfiguration.fetchFromUrl(discoveryUrl, { configuration, ex ->
                        when {
                            ex != null -> continuation.cancel(ex)
                            configuration != null -> continuation.resume(configuration)
                            else -> continuation.cancel(null)
                        }
                    })
                }

                // Requires the current login to be Login.Oidc; any other type makes the cast
                // throw.
                val idToken = (viewModel.currentLogin() as Login.Oidc).idToken
                val request = EndSessionRequest.Builder(authConfiguration)
                        .setPostLogoutRedirectUri(Uri.parse(oidcConfig.postLogoutRedirectUri))
                        .setIdTokenHint(idToken.toString())
                        .build()
                // The finally block disposes the service whether or not the intent is built.
                val service = AuthorizationService(requireContext())
                try {
                    FetchedBrowserIntent(service.getEndSessionRequestIntent(request)!!)
                } finally {
                    service.dispose()
                }
            }
        }

        binding!!.delegationsButton.setOnClickListener {
            // navigateSafe is given the source destination id navigation_userprofile.
            findNavController().navigateSafe(R.id.navigation_userprofile,
                UserProfileFragmentDirections.actionNavigationUserprofileToDelegationListFragment())
        }
        binding!!.aboutBtn.setOnClickListener {
            findNavController().navigateSafe(R.id.navigation_userprofile,
                UserProfileFragmentDirections.actionNavigationUserprofileToAboutFragment())
        }
        binding!!.changeCode.setOnClickListener {
            // The dialog action is built with a null argument.
            val action = UserProfileFragmentDirections.actionNavigationUserprofileToChangePinDialogFragment(null)
            findNavController().navigateSafe(R.id.navigation_userprofile, action)
        }
    }

    override fun onDestroy() {
        // Unregisters the launcher before the superclass teardown, so no further result is
        // delivered to this fragment.
        resultLauncher.unregister()
        super.onDestroy()
    }

    /**
     * Has two outcomes of a logout attempt: log out locally now, or first open the provider's
     * end-session page.
     */
    sealed interface LogoutState

    class PerformAppLogout : LogoutState
    class FetchedBrowserIntent(val intent: Intent) : LogoutState

    /**
     * With RESULT_OK (-1) expected and RESULT_CANCELED (0) received, the message reads "Expected
     * result code `-1` but received `0`."
     */
    class OauthUnexpectedLogoutActivityResultCode(expected: Int, actual: Int) : Exception("Expected result code `$expected` but received `$actual`."), SilentException
}
