/*
 * Shows a numeric passcode screen for one account. Numpad presses go into the injected view model,
 * and its flows are mirrored back into the views. The navigation arguments supply the account and
 * may carry a passcode that is submitted automatically once. While the view is at least STARTED,
 * four collectors track the entered digits, the greeting, the login progress and the help link. A
 * successful login replaces the navigation graph with the target screen, and digits are cleared on
 * pause and after a failed login.
 */
package com.jalrinex.mcss2.ui.login.passcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentLoginPasscodeBinding
import com.jalrinex.mcss2.defaultAppBarConfig
import com.jalrinex.mcss2.model.account.LoginResponse
import com.jalrinex.mcss2.model.account.LoginTarget
import com.jalrinex.mcss2.utils.BrowserUtils
import com.jalrinex.mcss2.utils.navigateSafe
import com.jalrinex.mcss2.utils.presentException
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

class LoginPasswordFragment : DaggerFragment() {

  @Inject
  lateinit var viewModel: LoginPasswordViewModel

  /**
   * Set in onCreateView and nulled in onDestroyView; every `!!` below assumes the view currently
   * exists.
   */
  private var binding: FragmentLoginPasscodeBinding? = null

  /**
   * Lives on the fragment instance rather than the view, so it survives the view being recreated
   * when the fragment returns from the back stack.
   */
  private var argumentPasscodeSubmitted = false

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return FragmentLoginPasscodeBinding.inflate(inflater, container, false)
      .also { binding = it }
      .root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding!!.loginToolbar.setupWithNavController(findNavController(), defaultAppBarConfig)

    LoginPasswordFragmentArgs.fromBundle(requireArguments()).let {
      viewModel.account.value = it.account

      // Submits automatically only on first creation: a non-null savedInstanceState rules out
      // restored instances, and the flag rules out a second view on the same instance.
      if(it.passcode != null && savedInstanceState == null && !argumentPasscodeSubmitted){
        argumentPasscodeSubmitted = true
        viewModel.enteredDigits.value = it.passcode ?: ""
        viewModel.logIn()
      }
    }

    binding!!.numpad.onNumberAppend = viewModel::enterDigit
    binding!!.numpad.onBackspace = viewModel::removeLastDigit

    viewLifecycleOwner.lifecycleScope.launch {
      // Collectors are cancelled when the view drops below STARTED and relaunched on return, so
      // each one collects its flow again from the start.
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch {
          viewModel.enteredDigits.collect { digits ->
            binding!!.clearPin.visibility = if (digits.isNotEmpty()) View.VISIBLE else View.GONE
            binding!!.pwNr.text = digits
          }
        }

        launch {
          viewModel.account.collect { account ->
            binding!!.loginTitle.text = requireContext().getString(R.string.common_greet, account?.firstName)
          }
        }

        launch {
          viewModel.loginAction.state.collect {
            // The login button's state follows the action's state; onValue handles a finished
            // response, and onException shows any error.
            binding!!.loginLogin.setState(
              newState = it,
              onValue = { loginResponse ->
                when (loginResponse) {
                  is LoginResponse.Successful -> {
                    // The `when` must cover every LoginTarget value, so adding a target forces a
                    // new destination here.
                    val destination = when (loginResponse.target) {
                      LoginTarget.Timeline -> R.id.navigation_timeline
                      LoginTarget.PatientList -> R.id.navigation_patientlist
                    }
                    /*
                    * The fragment `navigation_login_password` is
                    * removed from the stack.
                    * */
                    findNavController().popBackStack(
                      destinationId = R.id.mobile_navigation,
                      inclusive = true
                    )
                    // Navigating only after the inclusive pop means that pressing back from the
                    // target does not return to the login screens.
                    findNavController().navigate(destination)
                  }
                  is LoginResponse.MustChangeCode -> {
                    // Relies on the account from the arguments being non-null, because `!!` throws
                    // otherwise.
                    findNavController().navigateSafe(R.id.navigation_login_password, LoginPasswordFragmentDirections
                      .actionNavigationLoginPasswordToNeedUpdateCodeFragment(loginResponse.token, viewModel.account.value!!.firstName))
                  }
                  is LoginResponse.Failed -> {
                    // Clearing the digits lets the user start the passcode again after a rejected
                    // attempt.
                    viewModel.clearDigits()
                    Toast.makeText(activity, R.string.login_errors_loginFailed_title, Toast.LENGTH_LONG).show()
                  }
                }
              },
              onException = {
                this@LoginPasswordFragment.presentException(it)
              }
            )
          }
        }

        launch {
          viewModel.helpUrl.collect { potential ->
            potential.fold(
              onError = { this@LoginPasswordFragment.presentException(it) },
              onValue = { url ->
                binding!!.loginToolbar.setOnMenuItemClickListener { item ->
                  when (item.itemId) {
                    R.id.help -> {
                      BrowserUtils.launchCustomTabWithUrl(requireContext(), url)
                      true
                    }
                    R.id.info -> {
                      openAboutDialog()
                      true
                    }
                    else -> false
                  }
                }
              }
            )
          }
        }
      }
    }

    binding!!.loginLogin.setOnClickListener { viewModel.logIn() }
    binding!!.clearPin.setOnClickListener { viewModel.clearDigits() }
    binding!!.forgotPasscode.setOnClickListener {
      findNavController().navigateSafe(R.id.navigation_login_password, LoginPasswordFragmentDirections.actionNavigationLoginPasswordToForgotCodeFragment())
    }
  }

  private fun openAboutDialog() {
    findNavController().navigateSafe(
      R.id.navigation_login_password,
      LoginPasswordFragmentDirections
        .actionNavigationLoginPasswordToAboutFragment()
    )
  }

  override fun onPause() {
    super.onPause()
    // Clears the digits whenever the screen leaves the foreground, so a partial passcode is not
    // kept on return.
    viewModel.clearDigits()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the binding so the fragment holds no views after they are destroyed; a new binding is
    // inflated if the view is created again.
    binding = null
  }
}
