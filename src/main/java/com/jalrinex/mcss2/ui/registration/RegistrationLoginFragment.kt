/*
 * Runs the registration login screen. It copies the configuration id from the fragment arguments
 * into the view model, forwards every edit of the username and password fields to the view model,
 * and starts the login when the admin button is tapped. While the view is at least STARTED, it
 * collects two view model flows: one whose failures are shown to the user, and the admin-account
 * action state, which drives the admin button. The binding exists only between onCreateView and
 * onDestroyView, so each binding!! call assumes the view is alive.
 */
package com.jalrinex.mcss2.ui.registration

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.defaultAppBarConfig
import com.jalrinex.mcss2.databinding.FragmentRegistrationBinding
import com.jalrinex.mcss2.utils.navigateSafe
import com.jalrinex.mcss2.utils.presentException
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

class RegistrationLoginFragment : DaggerFragment() {

  /**
   * Nullable so onDestroyView can drop it; any binding!! after that throws.
   */
  var binding: FragmentRegistrationBinding? = null
  @Inject lateinit var viewModel: RegistrationLoginViewModel

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentRegistrationBinding.inflate(inflater, container, false)
    return binding!!.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding!!.toolbarReg.setupWithNavController(findNavController(), defaultAppBarConfig)

    // fromBundle throws IllegalArgumentException when the configurationId key is absent, but a
    // null value under that key is accepted and stored.
    arguments?.let {
      val args = RegistrationLoginFragmentArgs.fromBundle(it)
      viewModel.selectedConfigurationId.value = args.configurationId
    }

    // Setup admin account input fields
    binding!!.usernameInput.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable) { }
      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }
      // Sends the whole current text on each change, so the view model always holds the full field
      // value rather than the edit.
      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        viewModel.setAdminId(s.toString())
      }
    })
    binding!!.passwordInput.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable) { }
      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }
      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        viewModel.setAdminPw(s.toString())
      }
    })

    viewLifecycleOwner.lifecycleScope.launch {
      // Cancels both collectors when the view falls below STARTED and restarts them on return, so
      // no UI update runs while stopped.
      repeatOnLifecycle(Lifecycle.State.STARTED) {

        launch {
          viewModel.loginPrepared.collect { result ->
            result.fold({
              this@RegistrationLoginFragment.presentException(it)
            })
          }
        }

        launch {
          // A true value navigates to the location step and hides the login description; a false
          // value keeps the description visible, and errors go to presentException.
          viewModel.enterAdminAccountAction.state.collect { action ->
            binding!!.adminButton.setState(action, onValue = { success ->
              if (success) {
                findNavController().navigateSafe(R.id.registrationLoginFragment,
                  RegistrationLoginFragmentDirections.actionRegistrationFragmentToRegistrationLocationFragment())
              }
              binding!!.loginDescription.isVisible = !success
            }, onException = { throwable ->
              this@RegistrationLoginFragment.presentException(throwable)
            })
          }
        }
      }
    }

    binding!!.adminButton.setOnClickListener {
      viewModel.logIn()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the reference so the destroyed view hierarchy is not kept alive by the fragment.
    binding = null
  }
}
