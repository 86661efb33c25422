/*
 * Shows app, device, user and configuration details in a dialog, and lets the user check for
 * updates or open the open-source licences screen. The view binding is created in onCreateView and
 * used by click listeners and by four coroutines that collect view-model flows while the view
 * lifecycle is at least STARTED. It is cleared in onDestroyView. The update check's state drives
 * the check button, and a dialog appears only when no update is available.
 */
package com.jalrinex.mcss2.ui.userprofile.about

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentAboutBinding
import com.jalrinex.mcss2.ui.common.BaseDaggerDialogFragment
import com.jalrinex.mcss2.ui.common.InjectableDialogFragment
import com.jalrinex.mcss2.utils.presentException
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Presents information about the app, device and active configuration.
 *
 * @property binding The [FragmentAboutBinding].
 */
class AboutFragment : BaseDaggerDialogFragment() {

  /**
   * Non-null only between onCreateView and onDestroyView; every binding!! access relies on running
   * inside that window, which is why collection is tied to the view lifecycle rather than the
   * fragment's.
   */
  private var binding: FragmentAboutBinding? = null

  @Inject
  lateinit var viewModel: AboutViewModel

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentAboutBinding.inflate(inflater, container, false)
    return binding!!.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding!!.toolbar.setNavigationOnClickListener { dismiss() }

    // Only starts the check; its progress and result come back through the checkUpdateAction state
    // collector below.
    binding!!.checkButton.setOnClickListener { viewModel.checkUpdate() }

    binding!!.licencesButton.setOnClickListener {
      startActivity(
        Intent(requireContext(), OssLicensesMenuActivity::class.java),
      )
    }

    viewLifecycleOwner.lifecycleScope.launch {
      // Cancels all four collectors when the view drops below STARTED and relaunches them on
      // restart, so nothing writes to a stopped view.
      repeatOnLifecycle(Lifecycle.State.STARTED) {

        launch {
          // Each emission destructures into app info, device and a nullable user; a null user
          // leaves the name text empty.
          viewModel.deviceInfo(requireContext())
            .collect { (appInfo, device, user) ->
              binding!!.apply {
                name.text = user?.description
                version.text = appInfo.version
                packageName.text = appInfo.name
                buildNumber.text = appInfo.buildNr
                unitName.text = "${device.brand} ${device.device}"
                modelName.text = device.model
                androidOs.text = device.osVersion
              }
            }
        }

        launch {
          viewModel.activeConfiguration.collect { config ->
            binding!!.tenant.text = config.title
          }
        }

        launch {
          viewModel.config.collect { config ->
            binding!!.config.text = config
          }
        }

        launch {
          viewModel.checkUpdateAction.state.collect { state ->
            val button = binding!!.checkButton
            // Each emitted state goes to the button together with callbacks for a result value and
            // for an exception, which is passed to presentException.
            button.setState(
              newState = state,
              onValue = { checkResult ->
                if (checkResult == AboutViewModel.AvailableUpdate.NoUpdateAvailable) {
                  MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.about_updateApp_noUpdate)
                    .setMessage(R.string.about_updateApp_usingLatest)
                    .setPositiveButton(R.string.common_buttons_ok) { _, _ -> }
                    .create()
                    .run {
                      // The dialog is wrapped in a fragment on childFragmentManager, tagged with
                      // the simple class name of the enclosing coroutine scope.
                      InjectableDialogFragment(this)
                        .show(childFragmentManager, this@launch::class.java.simpleName)
                    }
                }
              },
              onException = this@AboutFragment::presentException,
            )
          }
        }
      }
    }

    // Hide the check for update button if not allowed.
    binding!!.checkButton.isVisible = viewModel.allowCheckForUpdates
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override val confirmDismissal: Boolean = false
  /**
   * Gives the dialog window DialogTheme.
   */
  override fun getTheme() = R.style.DialogTheme
}
