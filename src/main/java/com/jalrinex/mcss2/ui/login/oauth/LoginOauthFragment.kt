/*
 * Runs an OpenID Connect login screen in two stages driven by one state holder. Tapping the login
 * button fetches the discovery document, builds an authorization request and yields a browser
 * intent. The collector launches that intent through the activity-result launcher, whose callback
 * exchanges the returned code for tokens and logs in through the repository. The final login
 * response then decides the navigation target. Every stage writes a new inner flow into
 * _loginState, and the flattened flow is collected only while the view is STARTED. authzService is
 * created in onViewCreated and disposed in onDestroyView, so both the click handler and the result
 * callback depend on that order.
 */
package com.jalrinex.mcss2.ui.login.oauth

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController

import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentLoginOauthBinding
import com.jalrinex.mcss2.di.ViewModelFactory
import com.jalrinex.mcss2.model.AuthRepository
import com.jalrinex.mcss2.model.OidcConfig
import com.jalrinex.mcss2.model.account.LoginResponse
import com.jalrinex.mcss2.model.account.LoginTarget
import com.jalrinex.mcss2.ui.common.SilentException
import com.jalrinex.mcss2.utils.BrowserUtils
import com.jalrinex.mcss2.utils.Event
import com.jalrinex.mcss2.utils.Potential
import com.jalrinex.mcss2.utils.event
import com.jalrinex.mcss2.utils.navigateSafe
import com.jalrinex.mcss2.utils.presentException
import com.jalrinex.mcss2.utils.reportSilentError
import com.auth0.android.jwt.JWT

import dagger.android.support.DaggerFragment

import javax.inject.Inject

import kotlin.coroutines.resume

import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest

import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ClientSecretBasic
import net.openid.appauth.TokenResponse

import org.matomo.sdk.Tracker

class LoginOauthFragment : DaggerFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the `!!` reads below are only valid
     * while a view exists.
     */
    private var binding: FragmentLoginOauthBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var oidcConfig: OidcConfig

    /**
     * Injected through its setter and nullable, so each tracking call uses `?.` and is skipped
     * when no tracker is provided.
     */
    @set:Inject
    var tracker: Tracker? = null

    @Inject
    lateinit var authRepository: AuthRepository

    lateinit var viewModel: LoginOauthViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, which comes before any view callback that reads viewModel.
        viewModel = ViewModelProvider(this, viewModelFactory).get(LoginOauthViewModel::class.java)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? =
            FragmentLoginOauthBinding.inflate(inflater, container, false)
                    .also { binding = it }
                    .root

    /**
     * Marker for the values a login attempt can produce: a browser intent to launch, or a finished
     * login.
     */
    interface LoginState

    class FetchedBrowserIntent(
            val intent: Intent
    ): LoginState

    class FinishedLogIn(
            val value: LoginResponse
    ): LoginState

    /**
     * The message reads, for example, "Expected result code `-1` but received `0`." when the
     * browser flow is cancelled.
     */
    class OauthUnexpectedActivityResultCode(expected: Int, actual: Int) :
            Exception("Expected result code `$expected` but received `$actual`."), SilentException

    /**
     * The outer flow holds the current attempt's inner flow. Assigning a new inner flow replaces
     * the attempt that was running before.
     */
    private val _loginState: MutableStateFlow<Flow<Potential<LoginState, Exception>>>
            = MutableStateFlow(MutableStateFlow(Potential.empty()))
    /**
     * flatMapLatest switches to the newest inner flow and drops collection of the previous one, so
     * a stale attempt can no longer update the button.
     */
    private val loginState
            = _loginState.flatMapLatest { it }

    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the fragment is created, as the activity-result API requires.
     */
    private val resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Wraps the whole token exchange as a flow, which becomes the current login state.
            _loginState.value = Potential.coroutineToFlow {
                // An error carried in the result intent is turned into an authorization error
                // before any attempt to read a successful response.
                result.data
                        ?.let { data -> AuthorizationException.fromIntent(data)?.let { throw OauthException.Authorization(it.code) } }
                val authResponse = result.data?.let { AuthorizationResponse.fromIntent(it) }
                // Stays null when the result has no data or holds no authorization response, and
                // both cases end in the token-request error.
                val tokenRequest = authResponse?.createTokenExchangeRequest()
                        ?: throw OauthException.TokenRequest("Unable to create a token request from the resulting intent")
                // Suspends until the view model's OIDC client setting is ready.
                val setting = Potential.awaitFlowReady(viewModel.oidcClientSetting)
                // HTTP Basic client authentication is used only when the setting has a client
                // secret. Otherwise the request is sent without client credentials.
                val clientAuth = setting.clientSecret?.let { ClientSecretBasic(it) }
                // Turns AppAuth's callback into a suspend call, so the flow resumes with the token
                // response or ends through cancellation.
                val tokenResponse = suspendCancellableCoroutine<TokenResponse> { cont ->
                    val callback = AuthorizationService.TokenResponseCallback { tokenResponse, ex ->
                        if (ex != null) {
                            // A token-endpoint error cancels the coroutine and passes on only the
                            // AppAuth error code.
                            cont.cancel(OauthException.Authorization(ex.code))
                        } else if (tokenResponse != null) {
                            cont.resume(tokenResponse)
                        } else {
                            // Neither a response nor an error arrived, so the coroutine is
                            // cancelled without a cause.
                            cont.cancel()
                        }
                    }
                    if (clientAuth != null) {
                        authzService.performTokenRequest(tokenRequest, clientAuth, callback)
                    } else {
                        authzService.performTokenRequest(tokenRequest, callback)
                    }
                }
                // The ID token's `sub` claim is used as the username for the repository login.
                val idToken = JWT(tokenResponse.idToken
                        ?: throw OauthException.MissingUserId("Can't find `id_token` in /token response"))
                val username = idToken.subject
                        ?: throw OauthException.MissingUserId("Can't find `sub` in `id_token` from /token response")
                // The access token is also parsed as a JWT, so it has to come back in JWT form.
                val accessToken = JWT(tokenResponse.accessToken
                        ?: throw OauthException.MissingUserId("Can't find `access_token` in /token response"))
                FinishedLogIn(authRepository.logInOidc(idToken, accessToken, username))
            }
        } else {
            // Any code other than RESULT_OK ends the attempt in an error state, for example
            // RESULT_CANCELED (0) when the user closes the browser.
            _loginState.value = MutableStateFlow(Potential.empty<LoginState, Exception>().toError(OauthUnexpectedActivityResultCode(Activity.RESULT_OK, result.resultCode)))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back closes the whole activity instead of popping to an earlier destination.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            requireActivity().finish()
        }
        // repeatOnLifecycle restarts all three collectors each time the view reaches STARTED and
        // cancels them when it drops below STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // The toolbar menu listener is installed only after the help URL arrives, so
                    // neither the help item nor the info item responds before then.
                    viewModel.helpUrl.collect {
                        it.fold(
                                { ex -> this@LoginOauthFragment.presentException(ex) },
                                { url ->
                                    binding!!.loginToolbar.setOnMenuItemClickListener {
                                        when {
                                            it.itemId == R.id.help -> {
                                                BrowserUtils.launchCustomTabWithUrl(requireContext(), url)
                                                tracker?.event(Event.SHOW_HELP)
                                                true
                                            }
                                            it.itemId == R.id.info -> {
                                                openAboutDialog()
                                                true
                                            }
                                            else -> false
                                        }
                                    }
                                })
                    }
                }
                launch {
                    loginState.collect {
                        // setState shows the pending, value or error state on the button and
                        // routes values and exceptions to the callbacks below.
                        binding!!.loginButton.setState(
                                newState = it,
                                onValue = { state ->
                                    when (state) {
                                        is FetchedBrowserIntent -> {
                                            // Pending will be dropped when the resultLauncher
                                            // returns a result
                                            resultLauncher.launch(state.intent)
                                            // The launched intent is replaced at once. Otherwise a
                                            // StateFlow would replay it to the collector on the
                                            // next restart and open the browser a second time.
                                            _loginState.value = MutableStateFlow(Potential.emptyPending())
                                        }
                                        is FinishedLogIn -> {
                                            // The state is reset first, so a collector restart
                                            // cannot navigate again or show the toast a second
                                            // time.
                                            _loginState.value = MutableStateFlow(Potential.empty())
                                            when (val v = state.value) {
                                                is LoginResponse.Successful -> {
                                                    // Pops the whole navigation graph inclusive, so Back
                                                    // cannot return to the login screen after a
                                                    // successful login.
                                                    findNavController().popBackStack(R.id.mobile_navigation, true)
                                                    val destination = when (v.target) {
                                                        LoginTarget.Timeline -> R.id.navigation_timeline
                                                        LoginTarget.PatientList -> R.id.navigation_patientlist
                                                    }
                                                    findNavController().navigate(destination)
                                                }
                                                else -> {
                                                    // Any login response other than Successful is
                                                    // reported with a generic OIDC error toast.
                                                    Toast.makeText(
                                                            activity,
                                                            R.string.modernAuth_errors_oidcError_title,
                                                            Toast.LENGTH_LONG).show()
                                                }
                                            }
                                        }
                                    }
                                },
                                onException = { ex -> this@LoginOauthFragment.presentException(ex) }
                        )
                    }
                }
                launch {
                    // Only the error branch is handled here, and errors are reported silently,
                    // tagged with this fragment's class name.
                    viewModel.updateRegistration.collect {
                        it.fold(
                                { ex -> ex.reportSilentError(this@LoginOauthFragment.javaClass.simpleName, requireContext()) })
                    }
                }
            }
        }
        // A new service is created for each view and disposed in onDestroyView. It has to exist
        // before the button is clicked or an activity result is handled.
        authzService = AuthorizationService(requireContext())
        binding!!.loginButton.setOnClickListener {
            // Each click starts a new attempt, and flatMapLatest stops following any earlier one.
            _loginState.value = Potential.coroutineToFlow {
                val setting = Potential.awaitFlowReady(viewModel.oidcClientSetting)
                val discoveryUrl = setting.discoveryUrl
                        ?: throw OauthException.Configuration("`discoveryUrl` property missing from device settings")
                // Fetches the provider's discovery document from discoveryUrl and suspends until
                // its callback runs. An AppAuth error cancels the coroutine with that exception.
                val authServiceConfig = suspendCancellableCoroutine<AuthorizationServiceConfiguration> { cont ->
                    AuthorizationServiceConfiguration.fetchFromUrl(
                            discoveryUrl,
                            object : AuthorizationServiceConfiguration.RetrieveConfigurationCallback {
                                override fun onFetchConfigurationCompleted(
                                        serviceConfiguration: AuthorizationServiceConfiguration?,
                                        ex: AuthorizationException?) {
                                    if (ex != null) {
                                        cont.cancel(ex)
                                    } else if (serviceConfiguration != null) {
                                        cont.resume(serviceConfiguration)
                                    } else {
                                        cont.cancel()
                                    }
                                }
                            }
                    )
                }
                val clientId = setting.clientId
                        ?: throw OauthException.Configuration("Can't find client id in client setting")
                val redirectUri = Uri.parse(oidcConfig.redirectUri)
                        ?: throw OauthException.Configuration("Can't find oidc redirect uri for this flavor")
                // Uses the authorization-code response type and prompt=login. The configured
                // scopes are joined with spaces, and the setting's acr is sent as acr_values.
                val authReq = AuthorizationRequest.Builder(
                        authServiceConfig,
                        clientId,
                        "code",
                        redirectUri)
                        .setPrompt("login")
                        .setScope(oidcConfig.scopes.joinToString(" "))
                        .setAdditionalParameters(mutableMapOf("acr_values" to setting.acr))
                        .build()
                // The intent opens the authorization page. It is not launched here, because the
                // loginState collector launches it when this value arrives.
                val authIntent = authzService.getAuthorizationRequestIntent(authReq)
                FetchedBrowserIntent(authIntent)
            }
        }
    }

    /**
     * Accessing this before onViewCreated assigns it throws.
     */
    private lateinit var authzService: AuthorizationService

    private fun openAboutDialog() {
        // Passes this destination's id together with the generated action to the about screen.
        findNavController().navigateSafe(
                R.id.navigation_login_oauth,
                LoginOauthFragmentDirections.actionNavigationLoginOauthToAboutFragment())
    }

    override fun onDestroyView() {
        // Disposed before the view is torn down, so a service from an old view is never reused by
        // the next one.
        authzService.dispose()
        super.onDestroyView()
        binding = null
    }
}
