/*
 * Shows an onboarding dialog for an external identifier provider. onCreate reads three navigation
 * arguments into fields, and onViewCreated puts the provider display name into the body text. The
 * select button then opens the patient list with the provider id and identifier value, and removes
 * this dialog from the back stack.
 */
package com.jalrinex.mcss2.ui.externalIdentifier

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentConnectCaretakerDialogBinding
import com.jalrinex.mcss2.ui.common.BaseDaggerDialogFragment
import com.jalrinex.mcss2.utils.navigateSafe

class ExternalIdentifierOnboardingDialog : BaseDaggerDialogFragment() {

  /**
   * Set in onCreateView and read with !! in onViewCreated, so the listener and text setup must run
   * after inflation.
   */
  private var binding: FragmentConnectCaretakerDialogBinding? = null

  private var providerId: String? = null
  private var identifierValue: String? = null
  private var providerDisplayName: String? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // If no arguments bundle exists, all three fields stay null. fromBundle throws
    // IllegalArgumentException when any key is absent or holds null.
    arguments?.let { args ->
      ExternalIdentifierOnboardingDialogArgs.fromBundle(args).also {
        providerId = it.providerId
        identifierValue = it.identifierValue
        providerDisplayName = it.providerDisplayName
      }
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentConnectCaretakerDialogBinding.inflate(inflater, container, false)
    return binding!!.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding!!.toolbar.setNavigationOnClickListener { dismiss() }
    // The display name fills the format argument of the body string resource.
    binding!!.infoText.text = requireContext().getString(R.string.patient_addExternalIdentifier_onboarding_body, providerDisplayName)

    binding!!.selectButton.setOnClickListener {
      // The click relies on onCreate having set both providerId and identifierValue. Popping up to
      // this dialog's own destination, inclusive, keeps Back on the patient list from reopening
      // the dialog.
      findNavController().navigateSafe(
              R.id.external_provider_onboarding,
              ExternalIdentifierOnboardingDialogDirections.actionNavigationExternalIdentifierOnboardingToPatientList(providerId!!, identifierValue!!),
              NavOptions.Builder().setPopUpTo(R.id.external_provider_onboarding, true).build()
      )
    }
  }

  override val confirmDismissal: Boolean = false
  override fun getTheme(): Int = R.style.DialogTheme
  override val isEdgeToEdgeEnabled: Boolean = false
}
