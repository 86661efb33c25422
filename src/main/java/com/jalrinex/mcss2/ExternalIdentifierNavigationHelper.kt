package com.jalrinex.mcss2

import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierIntentData
import com.jalrinex.mcss2.model.externalIdentifier.PatientNavigation
import com.jalrinex.mcss2.ui.common.DismissConfirmable
import com.jalrinex.mcss2.ui.externalIdentifier.ExternalIdentifierOnboardingDialog
import com.jalrinex.mcss2.ui.externalIdentifier.ExternalIdentifierPatientListDialog
import com.jalrinex.mcss2.ui.externalIdentifier.PatientFinderDialog
import com.jalrinex.mcss2.ui.externalIdentifier.PatientProfileNavigationTarget
import java.util.UUID

/**
 * Reads external-identifier deep links (`mcss://{providerType}{path}?patientId={id}`, path one of
 * [PatientNavigation]) and finds what the patient finder needs from the screens currently shown.
 */
object ExternalIdentifierNavigationHelper {

  /** The dialogs of the identifier flow itself: they never become the pop target. */
  val ignoreDialogTargets: Set<String> = setOf(
      PatientFinderDialog::class.java.name,
      ExternalIdentifierOnboardingDialog::class.java.name,
      ExternalIdentifierPatientListDialog::class.java.name
  )

  /** Null unless the intent's data names a provider, a patient id and a known path. */
  fun getIdentifierProviderIntentData(intent: Intent): ExternalIdentifierIntentData? {
    val uri = intent.data ?: return null
    val providerType = uri.host?.takeIf { it.isNotBlank() } ?: return null
    val patientId = uri.getQueryParameter("patientId")?.takeIf { it.isNotBlank() } ?: return null
    val path = uri.path ?: return null
    PatientNavigation.fromPath(path) ?: return null
    return ExternalIdentifierIntentData(patientId = patientId, providerType = providerType, path = path)
  }

  /** The destinations shown in the nav host, the top-most last. */
  private fun FragmentManager.shownFragments(): List<Fragment> =
      findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.fragments.orEmpty()

  /** The patient of the top-most shown screen that targets one, if any. */
  fun FragmentManager.currentTargetPatientId(): UUID? =
      shownFragments().lastOrNull { it is PatientProfileNavigationTarget }
          ?.let { (it as PatientProfileNavigationTarget).currentTargetPatientId }

  /** The top-most shown dialog that states whether its dismissal must be confirmed. */
  fun FragmentManager.findConfirmDialogFragment(): DismissConfirmable? =
      shownFragments().lastOrNull { it is DialogFragment && it is DismissConfirmable } as DismissConfirmable?

  /** False when there is no such dialog. */
  fun DismissConfirmable?.confirmDismissal(): Boolean = this?.confirmDismissal ?: false
}
