/*
 * Lets the user type a digit string on an on-screen numpad, shows it, and moves to the password
 * screen once the view model yields an account. Numpad callbacks feed LoginPersonNrViewModel. Four
 * view-model flows are collected while the view is at least STARTED and drive the UI: entered
 * digits, help URL, account and registration update. A Debouncer shows or hides the progress bar
 * from the account flow's pending state. The view model must be created in onCreate before
 * onViewCreated uses it, and the binding exists only between onCreateView and onDestroyView.
 */
package com.jalrinex.mcss2.ui.login.passcode

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentLoginPersonnrBinding
import com.jalrinex.mcss2.di.ViewModelFactory
import com.jalrinex.mcss2.model.FlavorConfig
import com.jalrinex.mcss2.model.account.Account
import com.jalrinex.mcss2.ui.common.Debouncer
import com.jalrinex.mcss2.utils.BrowserUtils
import com.jalrinex.mcss2.utils.Event
import com.jalrinex.mcss2.utils.Potential
import com.jalrinex.mcss2.utils.event
import com.jalrinex.mcss2.utils.navigateSafe
import com.jalrinex.mcss2.utils.presentException
import com.jalrinex.mcss2.utils.reportSilentError
import dagger.android.support.DaggerFragment
import java.util.UUID
import javax.inject.Inject
import kotlin.time.toDuration
import kotlinx.coroutines.launch
import org.matomo.sdk.Tracker
import kotlin.time.DurationUnit

class LoginPersonNrFragment : DaggerFragment() {

  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  @Inject
  lateinit var flavorConfig: FlavorConfig

  /**
   * Setter-injected and nullable, so event tracking is skipped through ?. when no tracker is
   * supplied.
   */
  @set:Inject
  var tracker: Tracker? = null

  lateinit var viewModel: LoginPersonNrViewModel

  private var binding: FragmentLoginPersonnrBinding? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Scoped to this fragment, so the view model and its entered digits survive configuration
    // changes.
    this.viewModel = ViewModelProvider(this, this.viewModelFactory)
      .get(LoginPersonNrViewModel::class.java)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    this.binding = FragmentLoginPersonnrBinding.inflate(inflater, container, false)

    return this.binding!!.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Back on this screen finishes the whole activity instead of popping the back stack, and the
    // callback is tied to this fragment's lifecycle.
    requireActivity().onBackPressedDispatcher.addCallback(this) {
      requireActivity().finish()
    }

    this.binding!!.numpad.onNumberAppend = viewModel::enterDigit
    this.binding!!.numpad.onBackspace = viewModel::removeLastDigit

    // Progress visibility goes through a 300 ms Debouncer on the main looper. The first lambda
    // shows the bar and the second hides it. Because they use binding?., the callbacks do nothing
    // if they run after onDestroyView has cleared the binding.
    val debouncer = Debouncer(
      Handler(Looper.getMainLooper()),
      300.toDuration(DurationUnit.MILLISECONDS),
      {
        binding?.progressBar?.visibility = View.VISIBLE
      },
      {
        binding?.progressBar?.visibility = View.INVISIBLE
      }
    )

    this.viewLifecycleOwner.lifecycleScope.launch {
      // Each collector below is cancelled when the view drops below STARTED and relaunched on its
      // return, so the flows are resubscribed every time the screen comes back.
      repeatOnLifecycle(Lifecycle.State.STARTED) {

        launch {
          viewModel.enteredDigits.collect {
            // The clear button is hidden for a blank string, for example "" right after
            // clearDigits.
            this@LoginPersonNrFragment.binding!!.clearPin.visibility =
              if (it.isBlank()) View.INVISIBLE else View.VISIBLE
            this@LoginPersonNrFragment.binding!!.pidNr.text = it
          }
        }

        launch {
          // The toolbar menu listener is installed only when a URL arrives successfully. Until
          // then, help and info taps have no handler set here.
          viewModel.helpUrl.collect { potential ->
            potential.fold(
              { exception ->
                this@LoginPersonNrFragment.presentException(exception)
              },
              { url ->
                this@LoginPersonNrFragment.binding!!.loginToolbar.setOnMenuItemClickListener { item ->
                  when (item.itemId) {
                    R.id.help -> {
                      BrowserUtils.launchCustomTabWithUrl(requireContext(), url)
                      tracker?.event(Event.SHOW_HELP)
                      true
                    }
                    R.id.info -> {
                      this@LoginPersonNrFragment.openAboutDialog()
                      true
                    }
                    else -> false
                  }
                }
              }
            )
          }
        }

        launch {
          viewModel.account.collect { potential ->

            debouncer.bounce(potential.pendingReason == Potential.PendingReason.IN_PROGRESS)

            potential.fold(
              { exception ->
                this@LoginPersonNrFragment.presentException(exception)
              },
              { account ->
                if (!potential.pending && account.value != null) {
                  findNavController().navigateSafe(
                    R.id.navigation_login_personnr,
                    LoginPersonNrFragmentDirections
                      .actionNavigationLoginPersonnrToLoginPasswordFragment(
                        account.value,
                        null,
                      )
                  )
                  // The digits are cleared after navigating, so returning here shows an empty
                  // field.
                  this@LoginPersonNrFragment.viewModel.clearDigits()
                }
              }
            )
          }
        }

        launch {
          viewModel.updateRegistration.collect {
            // Only failures are handled, and they are reported silently with the class name as tag
            // and no UI feedback.
            it.fold(
              { exception ->
                exception.reportSilentError(
                  this@LoginPersonNrFragment.javaClass.simpleName,
                  requireContext()
                )
              }
            )
          }
        }

      }
    }

    // The bypass button is shown only when the flavor config enables prefillUserLogin.
    this.binding!!.loginBypass.visibility =
      if (flavorConfig.prefillUserLogin) View.VISIBLE else View.INVISIBLE
    this.binding!!.clearPin.setOnClickListener { viewModel.clearDigits() }

    this.binding!!.loginBypass
      .setOnClickListener {
        // Skips the account lookup and goes straight to the password screen with a locally built
        // Account carrying a random UUID, plus a preset second argument.
        findNavController().navigateSafe(
          R.id.navigation_login_personnr,
          LoginPersonNrFragmentDirections
            .actionNavigationLoginPersonnrToLoginPasswordFragment(
              Account(
                UUID.randomUUID(),
                "Hulk",
                "Smash",
                "Hulk Smash",
                "19200202-0200",
                null
              ),
              "1234"
            )
        )
      }

    this.binding!!.forgotPasscode.setOnClickListener {
      findNavController().navigateSafe(
        R.id.navigation_login_personnr,
        LoginPersonNrFragmentDirections.actionNavigationLoginPersonnrToForgotCodeFragment()
      )
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Clearing the binding releases the view. The binding!! users above run only under the view
    // lifecycle scope or view listeners, so they are not reached after this.
    this.binding = null
  }

  /**
   * Uses navigateSafe with this destination's id, like the other navigations in this fragment.
   */
  private fun openAboutDialog() {
    findNavController().navigateSafe(
      R.id.navigation_login_personnr,
      LoginPersonNrFragmentDirections.actionNavigationLoginPersonnrToAboutFragment()
    )
  }
}
