/*
 * Lets the user key a personal identity number on an on-screen numpad and request a temporary
 * passcode. Numpad callbacks feed digits into the injected view model. While the view is started,
 * two collectors copy the view model's entered digits into the text field and its send-action
 * state into the send button. A successful response navigates to the code-sent screen with the
 * returned email, a failed one shows an alert chosen by its reason, and exceptions go to
 * presentException. The binding exists only between onCreateView and onDestroyView.
 */
package com.jalrinex.mcss2.ui.login.forgotcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentForgotPasscodeBinding
import com.jalrinex.mcss2.defaultAppBarConfig
import com.jalrinex.mcss2.model.account.TemporaryCodeResponse
import com.jalrinex.mcss2.ui.common.InjectableDialogFragment
import com.jalrinex.mcss2.utils.navigateSafe
import com.jalrinex.mcss2.utils.presentException
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * A [androidx.fragment.app.Fragment] that handles sending a temporary code when the user has
 * forgotten their active passcode.
 */
class ForgotPasscodeFragment : DaggerFragment() {

  @Inject
  lateinit var viewModel: ForgotCodeViewModel

  /**
   * Nullable so it can be cleared when the view is destroyed; every `!!` access below assumes the
   * view is still alive.
   */
  private var binding: FragmentForgotPasscodeBinding? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentForgotPasscodeBinding.inflate(inflater, container, false)
    return binding!!.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding!!.toolbar.setupWithNavController(findNavController(), defaultAppBarConfig)
    // Method references pass each numpad key press straight to the view model, which owns the
    // digit state.
    binding!!.numpad.onNumberAppend = viewModel::enterDigit
    binding!!.numpad.onBackspace = viewModel::removeLastDigit
    viewLifecycleOwner.lifecycleScope.launch {
      // Cancels both collectors when the view drops below STARTED and relaunches them on restart,
      // so the UI is not updated while stopped.
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Each collector needs its own child coroutine because collect suspends until cancelled,
        // so a second collect placed after it would never run.
        launch {
          viewModel.enteredDigits
              .collect {
                binding!!.personalIdentityNumber.setText(it)
              }
        }
        launch {
          viewModel.sendPasswordAction.state
              .collect { potential ->
                binding!!.sendNewCode.setState(
                    newState = potential,
                    onValue = { response ->
                      when (response) {
                        is TemporaryCodeResponse.Successful -> {
                          val directions = ForgotPasscodeFragmentDirections
                              .actionForgotCodeFragmentToCodeSentFragment(email = response.email)
                          findNavController().navigateSafe(
                              R.id.forgotCodeFragment,
                              directions
                          )
                        }
                        is TemporaryCodeResponse.Failed -> {
                          val dialogBuilder = MaterialAlertDialogBuilder(requireContext())
                          val alert = dialogBuilder
                              .setTitle(
                                  requireContext().getString(when (response.reason) {
                                    // Both `when` expressions cover every reason with no else
                                    // branch, so a new Reason value will not compile until the
                                    // title and message mappings are both added.
                                    TemporaryCodeResponse.Reason.PERSONAL_IDENTITY_NUMBER_NOT_FOUND -> R.string.passcode_forgot_errors_PINNotFound_title
                                    TemporaryCodeResponse.Reason.TOO_MANY_ATTEMPTS -> R.string.passcode_forgot_errors_tooManyAttempts_title
                                  })
                              )
                              .setMessage(
                                  when (response.reason) {
                                    TemporaryCodeResponse.Reason.PERSONAL_IDENTITY_NUMBER_NOT_FOUND -> R.string.passcode_forgot_errors_PINNotFound_message
                                    TemporaryCodeResponse.Reason.TOO_MANY_ATTEMPTS -> R.string.passcode_forgot_errors_tooManyAttempts_message
                                  }
                              )
                              .setPositiveButton(R.string.common_buttons_ok) { _, _ -> }
                              .create()
                          // Shown through the child fragment manager, so the dialog is tied to
                          // this fragment.
                          InjectableDialogFragment(alert)
                              .show(childFragmentManager, this@launch.javaClass.simpleName)
                        }
                      }
                    },
                    onException = { presentException(it) }
                )
              }
        }
      }
    }
    // The click only starts the request; its result comes back through the state collector above,
    // not as a return value.
    binding!!.sendNewCode.setOnClickListener { viewModel.sendPassword() }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }
}
