/*
 * Shows the confirmation that a passcode was sent. It displays the email taken from the fragment
 * arguments and has a button that goes to the personal-number login flow. The binding exists only
 * between onCreateView and onDestroyView, and the non-null assertions in onViewCreated depend on
 * that order.
 */
package com.jalrinex.mcss2.ui.login.forgotcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentForgotPasscodeSentBinding
import com.jalrinex.mcss2.defaultAppBarConfig
import com.jalrinex.mcss2.utils.navigateSafe
import dagger.android.support.DaggerFragment

class PasscodeSentFragment : DaggerFragment() {

  private var binding: FragmentForgotPasscodeSentBinding? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    this.binding = FragmentForgotPasscodeSentBinding.inflate(inflater, container, false)
    return this.binding?.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding!!.toolbar.setupWithNavController(findNavController(), defaultAppBarConfig)

    // When the fragment has no arguments, the email text keeps the content it was inflated with.
    this.arguments?.let {
      val args = PasscodeSentFragmentArgs.fromBundle(it)
      this.binding!!.emailText.text = args.email
    }

    binding!!.loginButton.setOnClickListener {
      // This passes this screen's destination id to navigateSafe together with the action.
      findNavController().navigateSafe(
        R.id.codeSentFragment,
        PasscodeSentFragmentDirections.actionCodeSentFragmentToNavigationLoginPersonnr()
      )
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The view hierarchy is destroyed before the fragment, so clearing the binding lets the old
    // views be released.
    binding = null
  }
}
