/*
 * Lets the user choose a location and a device name, then register the device, reflecting
 * view-model state into the views. The location picker is opened from a button, and its result
 * comes back through this back-stack entry's saved state into the view model's selectedLocation.
 * Three coroutines run only while the view is STARTED: one from the location, location-flag and
 * name-flag flows, one from the name flag, and one from the registration state. Text edits and the
 * register button call back into the view model, and success navigates to the login picker.
 */
package com.jalrinex.mcss2.ui.registration

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentRegistrationLocationBinding
import com.jalrinex.mcss2.defaultAppBarConfig
import com.jalrinex.mcss2.model.Location
import com.jalrinex.mcss2.ui.location.BackStackLocationPickerFragment
import com.jalrinex.mcss2.utils.navigateSafe
import com.jalrinex.mcss2.utils.presentException
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * Fragment for picking the location and device name and registering the device.
 */
class RegistrationEnrollFragment : DaggerFragment() {

  /**
   * Injected by DaggerFragment, so it is available before any view callback below runs.
   */
  @Inject
  lateinit var viewModel: RegistrationEnrollViewModel

  /**
   * Set in onCreateView and cleared in onDestroyView, so every binding!! below assumes a live
   * view.
   */
  private var binding: FragmentRegistrationLocationBinding? = null

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    binding = FragmentRegistrationLocationBinding.inflate(inflater, container, false)
    return binding?.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding!!.toolbar.setupWithNavController(findNavController(), defaultAppBarConfig)
    binding!!.locationBtn.setOnClickListener { findNavController().navigateSafe(R.id.registrationLocationFragment, RegistrationEnrollFragmentDirections.actionRegistrationLocationFragmentToLocationPickerFragment()) }
    // A Location stored under RESULT_LOCATION in this entry's saved state is copied into
    // selectedLocation, and the initial value is null.
    findNavController().currentBackStackEntry?.savedStateHandle?.let {
      it.getLiveData<Location?>(BackStackLocationPickerFragment.RESULT_LOCATION, null).observe(viewLifecycleOwner) { location ->
        viewModel.selectedLocation.value = location
      }
    }
    viewLifecycleOwner.lifecycleScope.launch {
      // The collectors are cancelled when the view drops below STARTED and relaunched when it
      // returns, so views are never touched while stopped.
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch {
          // Each new shouldSetLocation or shouldSetDeviceName value restarts the inner collection,
          // so every emitted Triple carries the latest of all three values.
          viewModel.shouldSetLocation.transformLatest { shouldSetLocation ->
            emitAll(viewModel.shouldSetDeviceName.transformLatest { shouldSetDeviceName ->
              emitAll(viewModel.selectedLocation.map { location ->
                Triple(location, shouldSetLocation, shouldSetDeviceName)
              })
            })
          }.collect { (location, shouldSetLocation, shouldSetDeviceName) ->
            binding!!.let { binding ->
              binding.locationContainer.visibility = if (shouldSetLocation) View.VISIBLE else View.GONE
              binding.deviceNameContainer.visibility = if (shouldSetDeviceName) View.VISIBLE else View.GONE
              binding.locationBtn.run {
                isEnabled = shouldSetLocation
                text = if (shouldSetLocation) {
                  // A null location with the flag set shows the placeholder text, and a cleared
                  // flag shows the preconfigured text.
                  location?.name ?: requireContext().getString(R.string.registration_configuration_taxon_placeholder)
                } else {
                  requireContext().getString(R.string.registration_preconfigurated)
                }
                setTextColor(
                    ContextCompat.getColor(requireContext(), when {
                      // The order matters: a chosen location keeps high-emphasis text even when
                      // the button is disabled. Only a null location on a disabled button is
                      // greyed out.
                      location != null -> R.color.textHighEmphasis
                      !isEnabled -> R.color.textDisabled
                      else -> R.color.sectionTitleText
                    })
                )
              }
              binding.locationDescription.setText(
                  if (shouldSetLocation)
                    R.string.registration_configuration_taxon_footer
                  else
                    R.string.registration_configuration_taxon_alreadySet
              )
            }
          }
        }
        launch {
          viewModel.shouldSetDeviceName.collect { shouldSetDeviceName ->
            binding!!.nameInputLayout.isEnabled = shouldSetDeviceName
            // The TextWatcher below is attached before the view reaches STARTED. So this setText
            // also passes deviceNonce to setDeviceName.
            if (!shouldSetDeviceName) {
              binding!!.nameInput.setText(viewModel.deviceNonce)
            }
            binding!!.nameDescription.setText(requireContext().getString(
              if (shouldSetDeviceName)
                R.string.registration_configuration_deviceName_footer
              else
                R.string.registration_configuration_deviceName_alreadySet
            ))
          }
        }
        launch {
          // Each emitted state goes to the button. On a value it toasts and navigates to the login
          // picker, and on an exception it shows the error.
          viewModel.registrationAction.state.collect { potentialSuccess ->
            binding!!.registerButton.run {
              setState(
                  newState = potentialSuccess,
                  onValue = {
                    Toast.makeText(activity, R.string.registration_done, Toast.LENGTH_LONG).show()
                    findNavController().navigateSafe(R.id.registrationLocationFragment, RegistrationEnrollFragmentDirections.actionRegistrationLocationFragmentToLoginPickerFragment())
                  },
                  onException = { this@RegistrationEnrollFragment.presentException(it) }
              )
            }
          }
        }
      }
    }
    binding!!.nameInput.addTextChangedListener(object: TextWatcher {
      override fun afterTextChanged(s: Editable) {}
      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
      // Every edit sends the full current text, not just the change.
      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        viewModel.setDeviceName(s.toString())
      }
    })
    binding!!.registerButton.setOnClickListener { viewModel.registerDevice() }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the binding releases the destroyed view, and the viewLifecycleOwner-scoped
    // collectors and observers have already stopped by this point.
    binding = null
  }
}
