/*
 * Hosts the navigation host and bottom navigation bar and wires them to MainActivityViewModel and
 * SharedExternalIdentifierProviderViewModel. onCreate builds the views and starts coroutines that
 * collect view-model flows: NFC lookup results, login state, the delegation count, the
 * organization name and update checks. It reacts to them by navigating, showing dialogs or setting
 * the badge. Intents from launch or onNewIntent are routed two ways: ACTION_VIEW goes to the
 * deep-link path that opens the patient finder, and anything else is checked for an NFC tag whose
 * id is handed to the view model. A destination listener hides the bar on fullscreen screens,
 * tracks screen views and records popToTarget in the shared view model, while touches, tab
 * selections and dialog touch results report user activity.
 */
package com.jalrinex.mcss2

import android.Manifest
import android.animation.ObjectAnimator
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.animation.doOnEnd
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.jalrinex.mcss2.databinding.ActivityMainBinding
import com.jalrinex.mcss2.di.ViewModelFactory
import com.jalrinex.mcss2.model.ApplicationPackageRepository
import com.jalrinex.mcss2.model.UpdateRepository
import com.jalrinex.mcss2.model.nfc.NfcStatusResponse
import com.jalrinex.mcss2.model.patient.PatientRef
import com.jalrinex.mcss2.ui.common.InjectableDialogFragment
import com.jalrinex.mcss2.ui.common.UpdateDialogFragment
import com.jalrinex.mcss2.ui.externalIdentifier.FinderRef
import com.jalrinex.mcss2.ui.externalIdentifier.SharedExternalIdentifierProviderViewModel
import com.jalrinex.mcss2.utils.CustomDimensionType
import com.jalrinex.mcss2.utils.NavigationModeUtils
import com.jalrinex.mcss2.utils.Screen
import com.jalrinex.mcss2.utils.theme
import com.jalrinex.mcss2.utils.presentException
import com.jalrinex.mcss2.utils.reportSilentError
import com.jalrinex.mcss2.utils.toHexString
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.support.DaggerAppCompatActivity
import io.sentry.Sentry
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.matomo.sdk.Tracker
import org.matomo.sdk.extra.DimensionQueue
import org.matomo.sdk.extra.TrackHelper

/**
 * Application entry point.
 */
class MainActivity : DaggerAppCompatActivity() {

  /** Our primary viewmodel. */
  lateinit var viewModel: MainActivityViewModel

  /** Factory for creating viewmodels. */
  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  /** Analytics tracker. */
  @set:Inject
  var tracker: Tracker? = null

  /** UI components. */
  private lateinit var binding: ActivityMainBinding

  /** Central navigation controller. */
  internal lateinit var navController: NavController

  /** Listens if the container changes. */
  private lateinit var containerOnLayoutChangeListener: View.OnLayoutChangeListener

  /** Shared view model for identifier provider flow */
  private lateinit var sharedViewModel: SharedExternalIdentifierProviderViewModel

  /** Inject update repo */
  @Inject
  lateinit var updateRepository: UpdateRepository

  /** Inject ApplicationPackageRepository */
  @Inject
  lateinit var applicationPackageRepository: ApplicationPackageRepository

  /** Handling of splash screen */
  override fun onCreate(savedInstanceState: Bundle?) {
    // The splash screen has to be installed before super.onCreate; its exit animation is
    // configured further down once the views exist.
    val splashScreen = installSplashScreen()

    // Display edge-to-edge if user has set navigation mode to gesture based navigation
    if (NavigationModeUtils.isGestureNavigationMode(contentResolver)) {
      // Edge-to-edge is enabled only in gesture navigation mode, matching configureSystemBars,
      // which pads the top inset under the same condition.
      enableEdgeToEdge()
    }

    super.onCreate(savedInstanceState)
    
    // viewModelFactory is filled in by Dagger during super.onCreate, so both view models must be
    // obtained after that call and not before.
    viewModel = ViewModelProvider(this, viewModelFactory).get(MainActivityViewModel::class.java)
    sharedViewModel = ViewModelProvider(this, viewModelFactory).get(SharedExternalIdentifierProviderViewModel::class.java)
    // The theme is set before inflation so that the inflated layout resolves its attributes
    // against AppTheme.
    setTheme(R.style.AppTheme)

    binding = ActivityMainBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // The launcher must be registered during onCreate, before the activity is started; the result
    // is ignored, so a denial changes nothing here.
    val notificationPermissionRequest =
      registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    // A container whose bottom edge moves up is treated as the keyboard opening, and this only
    // applies on the patient list. Example: oldBottom 2000 and bottom 1200 give diff 800, so the
    // bar is hidden; a later diff of -800 shows it again. The listener reads navController, so it
    // is only added after navController is assigned.
    containerOnLayoutChangeListener =
      View.OnLayoutChangeListener containerOnLayoutChangeListener@{ _, _, _, _, bottom, _, _, _, oldBottom ->
        val cd = navController.currentDestination
        if (cd?.id != R.id.navigation_patientlist) {
          return@containerOnLayoutChangeListener
        }
        val diff = oldBottom - bottom
        val keyboardVisibilityChanged = diff != 0
        if (keyboardVisibilityChanged) {
          val keyboardDisplayed = diff > 0
          if (keyboardDisplayed) {
            binding.rootNavView.visibility = View.GONE
            // The nav host is asked to lay out again so it can take the space freed by the hidden
            // bar.
            binding.container.findViewById<View>(R.id.nav_host_fragment)?.requestLayout()
          } else {
            binding.rootNavView.visibility = View.VISIBLE
          }
        }
      }

    // The splash icon fades out over 300 ms, and the splash view is removed only when the fade
    // ends, so the fade stays visible.
    splashScreen.setOnExitAnimationListener { splashScreenView ->
      val icon = splashScreenView.iconView
      val fadeOut = ObjectAnimator.ofFloat(icon, View.ALPHA, 1f, 0f).apply {
        interpolator = DecelerateInterpolator()
        duration = 300L
      }
      fadeOut.start()
      fadeOut.doOnEnd { splashScreenView.remove() }
    }

    navController = findNavController(R.id.nav_host_fragment)
    binding.rootNavView.apply {
      setupWithNavController(navController)
      // This replaces the selection listener installed by setupWithNavController, so it performs
      // the navigation itself. It returns true even if navigation fails, which keeps the tapped
      // item shown as selected.
      setOnItemSelectedListener { item ->
        NavigationUI.onNavDestinationSelected(item, navController)
        userIsActive()
        true
      }
      // Reselecting the current tab pops back to that tab's start destination without removing the
      // destination itself.
      setOnItemReselectedListener { item ->
        navController.popBackStack(item.itemId, inclusive = false)
      }
    }
    binding.container.addOnLayoutChangeListener(containerOnLayoutChangeListener)

    // The NFC collector sits outside repeatOnLifecycle, so it keeps running while the activity is
    // stopped and ends only with lifecycleScope.
    lifecycleScope.launch {
        launch {
            viewModel.checkNfcAction.state.collect {
                // Failures go to presentException; successful responses are handled by their
                // subtype.
                it.fold(
                    { throwable ->
                        this@MainActivity.presentException(throwable)
                    },
                    { nfcStatusResponse ->
                        when (nfcStatusResponse) {
                            is NfcStatusResponse.Successful -> {
                                // A tag linked to a patient opens that patient's profile.
                                val direction = MobileNavigationDirections.actionGlobalNavigationPatientProfile(
                                    PatientRef.Patient(nfcStatusResponse.patient),
                                )
                                navController.navigate(direction)
                            }

                            is NfcStatusResponse.CanLink -> {
                                // For a tag that can be linked, the user is offered a dialog to
                                // choose a patient for it.
                                registerNfcPatientAlert(nfcStatusResponse.tagId)
                            }

                            is NfcStatusResponse.NotFound -> {
                                Toast.makeText(
                                    this@MainActivity, R.string.patient_list_nfc_tagNotConnected_noPatientFound, Toast.LENGTH_LONG
                                ).show()
                            }

                            else -> {
                                // Any other response type is only logged and causes no UI change.
                                Log.e(this@MainActivity::class.java.simpleName, "Unexpected value for nfcStatusResponse: ${nfcStatusResponse::class.java.simpleName}")
                            }
                        }

                    }
                )
            }
        }

      // Every child below starts each time the activity reaches STARTED and is cancelled when it
      // stops, so checkForUpdates runs again on every start.
      repeatOnLifecycle(Lifecycle.State.STARTED) {
          launch {
              viewModel.loggedIn
                  .collect {
                      isLoggedIn ->
                      if (!isLoggedIn) {
                          // A logged-out state navigates to login only when the user is not
                          // already inside the login graph, so repeated false emissions do not
                          // stack login screens. The saved tab back stacks are cleared first.
                          if (!inNavigationLoginTree(navController.currentDestination)) {
                              clearBackStack()
                              this@MainActivity.navController.navigate(R.id.action_global_navigation_login)
                          }
                      }
                  }
          }
          launch {
              viewModel.delegationNotifications
                  .collect {
                      // A null count becomes 0, which hides the badge.
                      setBadge(it.value ?: 0)
                  }
          }
          launch {
              viewModel.organizationName
                  .collect {
                      // Without an organization name, Sentry events are tagged "N/A".
                      val taxon = it.value?.value ?: "N/A"
                      Sentry.setTag("android.taxon.name", taxon)
                  }
          }
          launch {
              viewModel.currentUpdate
                  .collect {
                      it?.let {
                          // A new update dialog is shown for each non-null update emission.
                          UpdateDialogFragment.get(updateRepository, it, this@MainActivity).show(
                              supportFragmentManager,
                              this@MainActivity.javaClass.simpleName
                          )
                      }
                  }
          }
          launch {
              viewModel.checkUpdateAction.state
                  .collect {
                      // Only the failure branch is handled; update-check errors are reported
                      // silently instead of being shown to the user.
                      it.fold(
                          { throwable ->
                              throwable.reportSilentError(
                                  tag = this@launch.javaClass.simpleName,
                                  context = baseContext
                              )
                          }
                      )
                  }
          }
          launch {
              viewModel.checkForUpdates()
          }
      }
    }

    // This runs on every navigation and controls three things: bar visibility, analytics and the
    // shared popToTarget value.
    navController.addOnDestinationChangedListener { _, destination, _ ->
      binding.rootNavView.visibility =
        when (isFullscreenDestination(destination)) {
          true -> View.GONE
          false -> View.VISIBLE
        }
      // Tracking happens only when a tracker was injected. Destinations without a class name, such
      // as activity destinations with no component, are skipped.
      tracker?.let { t ->
        val className: String? = when (destination) {
          is FragmentNavigator.Destination -> destination.className
          is DialogFragmentNavigator.Destination -> destination.className
          is ActivityNavigator.Destination -> destination.component?.className
          else -> null
        }
        if (className == null) {
          return@let
        }

        // The class name is mapped to a Screen, whose path and title are sent as the screen view.
        val screen = Screen.fromClassName(className)
        TrackHelper.track()
          .screen(screen.path)
          .title(screen.title)
          .with(t)
      }

      // Dialogs listed in ignoreDialogTargets keep the previous popToTarget, other dialogs store
      // their own id, and every non-dialog destination resets it to 0.
      val popToTarget = when (destination) {
        is DialogFragmentNavigator.Destination -> {
          if (ExternalIdentifierNavigationHelper.ignoreDialogTargets.contains(destination.className)) {
            sharedViewModel.popToTarget
          } else {
            destination.id
          }
        }

        else -> 0
      }

      sharedViewModel.popToTarget = popToTarget
    }

    // The theme and font scale are queued as custom analytics dimensions. The font scale is the
    // system setting as text, for example "1.15", or "unknown" if the setting is absent.
    tracker?.let {
      DimensionQueue(it).add(CustomDimensionType.THEME.value, resources.configuration.theme)
      var fontScale = "unknown"
      try {
        fontScale = Settings.System.getFloat(contentResolver, "font_scale").toString()
      } catch (e: Settings.SettingNotFoundException) {
        // If the setting is not set we just send unknown
      }
      DimensionQueue(it).add(CustomDimensionType.FONT_SCALE.value, fontScale)
    }

    // The launch intent is routed the same way as onNewIntent: deep links first, otherwise a
    // possible NFC tag.
    if (intent.action == Intent.ACTION_VIEW) {
        handleDeeplinkIntent(intent)
    } else {
        checkForNfcTag(intent)
    }

    // Returning false leaves the touch unconsumed, so views beneath still receive it while
    // activity is recorded.
    binding.globalTouchTarget.setOnTouchListener { _, _ ->
      userIsActive()
      false // Event is not consumed.
    }

    // Fragments can push a notification count for the badge, or report dialog touches that count
    // as user activity.
    supportFragmentManager.setFragmentResultListener(
        "notificationsRequest",
        this,
        { _, bundle -> setBadge(bundle.getInt("notifications")) }
    )

    supportFragmentManager.setFragmentResultListener(
        "dialogTouchEvent",
        this,
        { _, _ -> userIsActive() }
    )

    // POST_NOTIFICATIONS exists as a runtime permission only from API 33, so older devices and
    // already-granted cases skip the request.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
        ContextCompat.checkSelfPermission(this,
            Manifest.permission.POST_NOTIFICATIONS
        ) != PackageManager.PERMISSION_GRANTED
    ) {
      notificationPermissionRequest.launch(Manifest.permission.POST_NOTIFICATIONS)
    }
    configureSystemBars()
  }

  /**
   * This clears the saved back stack of each top-level destination in defaultAppBarConfig, so
   * switching tabs later does not restore earlier state.
   */
  internal fun clearBackStack() {
    defaultAppBarConfig.topLevelDestinations.forEach {
      navController.clearBackStack(it.toInt())
    }
  }

  /** Handles returning to the previous level. */
  override fun onSupportNavigateUp(): Boolean =
    findNavController(R.id.nav_host_fragment).navigateUp()

  /** Set the amount of pending delegations notifications. */
  internal fun setBadge(notifications: Int) {
    // getOrCreateBadge guarantees a badge exists before setBadgeColor looks it up. With
    // maxCharacterCount 3, counts above 99 show as "99+", and a count of 0 hides the badge.
    binding.rootNavView.getOrCreateBadge(R.id.navigation_userprofile).apply {
      setBadgeColor()
      maxCharacterCount = 3
      number = notifications
      isVisible = notifications > 0
    }
  }

  /** Sets the BagdeTextColor to 'contentBackgroundSecondary' and BackgroundColor to 'error' */
  private fun setBadgeColor() {
    // getBadge returns null until setBadge has created the badge, so calls before then, such as in
    // onResume, change nothing.
    binding.rootNavView.getBadge(R.id.navigation_userprofile)?.apply {
      backgroundColor = ContextCompat.getColor(this@MainActivity, R.color.error)
      badgeTextColor = ContextCompat.getColor(this@MainActivity, R.color.contentBackgroundSecondary)
    }
  }

  /** Dialog to handle NFC tag */
  internal fun registerNfcPatientAlert(
    tagId: String,
  ) {
    // Cancel only closes the dialog, while the positive button opens the NFC patient list carrying
    // tagId. The dialog is shown through InjectableDialogFragment on the support fragment manager.
    MaterialAlertDialogBuilder(this).apply {
      setTitle(R.string.patient_list_nfc_tagNotConnected_title_android)
      setMessage(R.string.patient_list_nfc_tagNotConnected_message_android)
      setNegativeButton(R.string.common_buttons_cancel) { _, _ -> }
      setPositiveButton(R.string.patient_list_nfc_tagNotConnected_addPatient_android) { _, _ ->
        val direction = MobileNavigationDirections.actionGlobalNavigationNfcPatientList(tagId = tagId)
        navController.navigate(direction)
      }
    }.create().also { alertDialog ->
      InjectableDialogFragment(alertDialog).show(supportFragmentManager, MainActivity::class.java.simpleName)
    }
  }

  /**
   * While resumed, NFC tags discovered in the foreground are delivered to this activity through a
   * SINGLE_TOP pending intent, which arrives in onNewIntent. On devices without NFC the adapter is
   * null and this is skipped.
   */
  override fun onResume() {
      super.onResume()
      val nfcAdapter = NfcAdapter.getDefaultAdapter(this)
      // FLAG_MUTABLE is needed on API 31 and above because the system adds the tag extras to this
      // intent. FLAG_CANCEL_CURRENT replaces the pending intent created on the previous resume.
      nfcAdapter?.let { adapter ->
          val intent = PendingIntent.getActivity(
              this,
              0,
              Intent(this, javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_CANCEL_CURRENT else PendingIntent.FLAG_CANCEL_CURRENT
          )
          val filters = arrayOf(IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED))
          adapter.enableForegroundDispatch(this, intent, filters, null)
      }

      // The badge colors are reapplied on every resume, but only if a badge already exists.
      setBadgeColor()
  }

  /**
   * setIntent makes the activity's intent property return this newest intent rather than the
   * launch intent.
   */
  override fun onNewIntent(intent: Intent) {
      super.onNewIntent(intent)

      // onNewIntent is only called when fragment/activity is brought to foreground, so it can get both deeplink or NFC intent
      setIntent(intent)
      if (intent.action == Intent.ACTION_VIEW) {
          handleDeeplinkIntent(intent)
      } else {
        checkForNfcTag(intent)
      }
  }

  override fun onDestroy() {
    super.onDestroy()
    // The layout listener added in onCreate is detached here.
    binding.container.removeOnLayoutChangeListener(containerOnLayoutChangeListener)
  }

  /**
   * On API 33 and above the typed getParcelableExtra is used, and the untyped overload below it
   * otherwise. Intents without a tag do nothing; the tag's id bytes are converted with toHexString
   * before the lookup.
   */
  private fun checkForNfcTag(intent: Intent) {
    val tag: Tag? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        intent.getParcelableExtra(NfcAdapter.EXTRA_TAG, Tag::class.java)
    } else {
        intent.getParcelableExtra(NfcAdapter.EXTRA_TAG)
    }
    tag?.let {
        val nfcUid = tag.getId()
        viewModel.findPatientByNfc(nfcUid.toHexString)
    }
  }

  /**
   * The first emitted login state is awaited before deciding anything. The method returns early
   * when the intent has no provider data or the user is already inside the external identifier
   * graph.
   */
  private fun handleDeeplinkIntent(intent: Intent) {
      lifecycleScope.launch {
          val isLoggedIn = viewModel.loggedIn.first()
          val data = ExternalIdentifierNavigationHelper.getIdentifierProviderIntentData(intent) ?: return@launch // If data is null then just return
          if (inExternalIdentifierNavigationTree(navController.currentDestination)) {
              return@launch // We already handle an identifierProviderIntent
          }

          // We set data to use it later, in case where user isn't logged in
          viewModel.setProviderData(data)

          // If not logged in, we want to wait till user is logged in.
          // Otherwise, we want to continue showing patientFinder.
          if (!isLoggedIn) {
              // The provider data is stored and this flag is set so the finder can be opened after
              // login instead of now.
              sharedViewModel.shouldTryFindPatientWhenLoggedIn = true
          } else {
              // The finder receives the currently shown patient's id and whether the open confirm
              // dialog needs its dismissal confirmed.
              with(ExternalIdentifierNavigationHelper) {
                  // The finder receives the currently shown patient and whether the open confirm
                  // dialog requires its dismissal to be confirmed.
                  val currentId = this@MainActivity.supportFragmentManager.currentTargetPatientId()
                  val useConfirmDialog: Boolean = this@MainActivity.supportFragmentManager
                      .findConfirmDialogFragment().confirmDismissal()
                  val direction = MobileNavigationDirections.actionGlobalNavigationExternalIdentifierFindPatient(
                      providerData = data,
                      finderRef = FinderRef(currentTargetPatientId = currentId, useConfirmDialog = useConfirmDialog)
                  )
                  navController.navigate(direction)
              }
          }
      }
  }

  /**
   * In gesture mode only, status bar icons are switched to their light variant, meaning
   * isAppearanceLightStatusBars is false. The root also gets top padding equal to the system bar
   * inset, with its other padding kept.
   */
  private fun configureSystemBars() {
    // Only adjust the system bars if user has set navigation mode to gesture based navigation
    if (NavigationModeUtils.isGestureNavigationMode(contentResolver)) {
      // Set status bar icons to light
      val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
      windowInsetsController.isAppearanceLightStatusBars = false

      // Apply top inset to the root container
      ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
        val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val topPadding = systemBarsInsets.top
        view.setPadding(view.paddingLeft, topPadding, view.paddingRight, view.paddingBottom)
        // The insets are returned unconsumed so child views can still apply them.
        insets // Return the original insets so other views can still consume them if needed
      }
    }
  }

  /**
   * Checks if [destination] is part of the the navigation_login navigation graph or the destination is @id/aboutFragment.
   */
    private fun isFullscreenDestination(destination: NavDestination?) =
        destination?.parent?.id == R.id.navigation_login || destination?.id == R.id.aboutFragment

    /**
     * Only the immediate parent graph is checked, so destinations in a graph nested inside
     * navigation_login do not count.
     */
    internal fun inNavigationLoginTree(current: NavDestination?): Boolean {
        return current?.parent?.id == R.id.navigation_login
    }

    /** checks if [current] is part of the the navigation_external_identifier navigation graph */
    private fun inExternalIdentifierNavigationTree(current: NavDestination?): Boolean =
        current?.parent?.id == R.id.navigation_external_identifier

    /**
     * Activity from touches, tab selections and dialog touches is forwarded to the view model in
     * lifecycleScope, so pending reports are cancelled when the activity is destroyed.
     */
    private fun userIsActive() {
        lifecycleScope.launch { viewModel.userIsActive() }
    }
}
