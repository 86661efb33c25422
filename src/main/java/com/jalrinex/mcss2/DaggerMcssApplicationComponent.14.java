package com.jalrinex.mcss2;

import com.jalrinex.mcss2.di.ViewModelFactory;
import com.jalrinex.mcss2.model.AppConfigRepository;
import com.jalrinex.mcss2.model.AuthRepository;
import com.jalrinex.mcss2.model.DeviceRegistrationRepository;
import com.jalrinex.mcss2.model.FlavorModelModule_ProvideFlavorConfigFactory;
import com.jalrinex.mcss2.service.FirebaseNotificationService;
import com.jalrinex.mcss2.service.FirebaseNotificationServiceModule_ContributeNotificationService;
import com.jalrinex.mcss2.ui.externalIdentifier.ExternalIdentifierOnboardingDialog;
import com.jalrinex.mcss2.ui.externalIdentifier.ExternalIdentifierOnboardingModule_ContributedExternalIdentifierOnboardingModule;
import com.jalrinex.mcss2.ui.externalIdentifier.ExternalIdentifierPatientListDialog;
import com.jalrinex.mcss2.ui.externalIdentifier.ExternalIdentifierPatientListModule_ContributedExternalIdentifierPatientListModule;
import com.jalrinex.mcss2.ui.externalIdentifier.PatientFinderDialog;
import com.jalrinex.mcss2.ui.externalIdentifier.PatientFinderDialogModule_ContributedPatientFinderDialogModule;
import com.jalrinex.mcss2.ui.inventory.InventoryDetailFragment;
import com.jalrinex.mcss2.ui.inventory.InventoryDetailModule_ContributeTaskInventoryDetailFragment;
import com.jalrinex.mcss2.ui.inventory.InventoryListFragment;
import com.jalrinex.mcss2.ui.inventory.InventoryListModule_ContributeInventoryListFragment;
import com.jalrinex.mcss2.ui.inventory.add.AddInventoryFragment;
import com.jalrinex.mcss2.ui.inventory.add.AddInventoryModule_ContributedAddInventory;
import com.jalrinex.mcss2.ui.inventory.controlcount.ControlCountInventoryFragment;
import com.jalrinex.mcss2.ui.inventory.controlcount.ControlCountInventoryModule_ContributeControlCountInventoryFragment;
import com.jalrinex.mcss2.ui.inventory.withdraw.WithdrawInventoryFragment;
import com.jalrinex.mcss2.ui.inventory.withdraw.WithdrawInventoryModule_ContributeWithdrawInventoryFragment;
import com.jalrinex.mcss2.ui.login.LoginPickerFragment;
import com.jalrinex.mcss2.ui.login.LoginPickerFragment_MembersInjector;
import com.jalrinex.mcss2.ui.login.LoginPickerModule_ContributeLoginPickerFragment;
import com.jalrinex.mcss2.ui.login.LoginPickerViewModel;
import com.jalrinex.mcss2.ui.login.forgotcode.UpdateCodeInfoFragment;
import com.jalrinex.mcss2.ui.login.forgotcode.UpdateCodeInfoModule_ContributedUpdateCodeInfoFragment;
import com.jalrinex.mcss2.ui.login.passcode.LoginPasswordFragment;
import com.jalrinex.mcss2.ui.login.passcode.LoginPasswordFragment_MembersInjector;
import com.jalrinex.mcss2.ui.login.passcode.LoginPasswordModule_ContributeLoginPasswordFragment;
import com.jalrinex.mcss2.ui.login.passcode.LoginPasswordViewModel;
import com.jalrinex.mcss2.ui.login.passcode.LoginPersonNrFragment;
import com.jalrinex.mcss2.ui.login.passcode.LoginPersonNrFragment_MembersInjector;
import com.jalrinex.mcss2.ui.login.passcode.LoginPersonNrModule_ContributeLoginPersonNrFragment;
import com.jalrinex.mcss2.ui.nfc.NfcPatientListFragment;
import com.jalrinex.mcss2.ui.nfc.NfcPatientListModule_ContributeNfcTagNewPatientFragment;
import com.jalrinex.mcss2.ui.patientprofile.settings.PatientProfileSettingsDialog;
import com.jalrinex.mcss2.ui.patientprofile.settings.PatientSettingsDialogModule_ContributedPatientSettingsDialogModule;
import com.jalrinex.mcss2.ui.registration.ProfileSelectFragment;
import com.jalrinex.mcss2.ui.registration.ProfileSelectModule_ContributedProfileSelectFragment;
import com.jalrinex.mcss2.ui.registration.WelcomeFragment;
import com.jalrinex.mcss2.ui.registration.WelcomeModule_ContributedWelcomeFragment;
import com.jalrinex.mcss2.ui.timeline.TimelineFilterDialog;
import com.jalrinex.mcss2.ui.timeline.TimelineFilterModule_ContributedTimelineFilterDialog;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import org.matomo.sdk.Tracker;

/**
 * Holds the per-screen subcomponents and their factories. Each one keeps a reference to the
 * application component and draws shared bindings from it, rather than owning copies.
 */
public final class DaggerMcssApplicationComponent {

  /**
   * Subcomponent for one LoginPasswordFragment. It keeps only the application component; the
   * fragment passed to the constructor is not stored.
   */
  private static final class LoginPasswordFragmentSubcomponentImpl implements LoginPasswordModule_ContributeLoginPasswordFragment.LoginPasswordFragmentSubcomponent {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private LoginPasswordFragmentSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl,
        LoginPasswordFragment fragment) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    private LoginPasswordViewModel loginPasswordViewModel() {
      // Every call builds a new LoginPasswordViewModel, so each injection gets its own instance.
      // Only the AuthRepository comes through the application component's provider, so whether it
      // is shared is decided there, not here.
      return new LoginPasswordViewModel((AuthRepository) mcssApplicationComponentImpl.authRepositoryProvider.get());
    }

    @Override
    public void inject(LoginPasswordFragment fragment) {
      // The instance returned by the helper is dropped, because injection mutates the given
      // fragment in place.
      injectLoginPasswordFragment(fragment);
    }

    private LoginPasswordFragment injectLoginPasswordFragment(LoginPasswordFragment instance) {
      // The base class's AndroidInjector is set before the fragment's own fields. Supertype
      // members go in ahead of subtype members, so any fields added to LoginPasswordFragment
      // should be injected after this line.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      LoginPasswordFragment_MembersInjector.injectViewModel(instance, loginPasswordViewModel());
      return instance;
    }
  }

  /**
   * Subcomponent for LoginPersonNrFragment. Of all the login screens shown, it needs the most
   * bindings: injector, view model factory, flavor config and tracker.
   */
  private static final class LoginPersonNrFragmentSubcomponentImpl implements LoginPersonNrModule_ContributeLoginPersonNrFragment.LoginPersonNrFragmentSubcomponent {
    private final LoginPersonNrFragmentSubcomponentImpl loginPersonNrFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private LoginPersonNrFragmentSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl,
        LoginPersonNrFragment fragment) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;

    }

    @Override
    public void inject(LoginPersonNrFragment fragment) {
      injectLoginPersonNrFragment(fragment);
    }

    private LoginPersonNrFragment injectLoginPersonNrFragment(LoginPersonNrFragment instance) {
      // As on the other login screens, the base-class injector goes in first so the fragment can
      // inject its own children.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // This screen receives a ViewModelFactory instead of a ready-made view model, so the
      // fragment decides when, and whether, to create one.
      LoginPersonNrFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      // FlavorConfig is not cached here. The module's provide method runs again on every
      // injection, so whatever it returns is fetched each time a fragment is injected.
      LoginPersonNrFragment_MembersInjector.injectFlavorConfig(instance, FlavorModelModule_ProvideFlavorConfigFactory.provideFlavorConfig(mcssApplicationComponentImpl.flavorModelModule));
      // The Matomo Tracker comes from the application component's provider, so every fragment
      // injected here uses the tracker that provider hands out.
      LoginPersonNrFragment_MembersInjector.injectSetTracker(instance, (Tracker) mcssApplicationComponentImpl.provideMatomoTrackerProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for LoginPickerFragment. It gets a concrete view model plus the flavor config,
   * but no tracker.
   */
  private static final class LoginPickerFragmentSubcomponentImpl implements LoginPickerModule_ContributeLoginPickerFragment.LoginPickerFragmentSubcomponent {
    private final LoginPickerFragmentSubcomponentImpl loginPickerFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private LoginPickerFragmentSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl,
        LoginPickerFragment fragment) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;

    }

    private LoginPickerViewModel loginPickerViewModel() {
      // The arguments must stay in the order of LoginPickerViewModel's constructor: app config,
      // then device registration, then auth. Like the password screen, a fresh view model is built
      // per injection, while the repositories come from the parent's providers.
      return new LoginPickerViewModel((AppConfigRepository) mcssApplicationComponentImpl.appConfigRepositoryProvider.get(), (DeviceRegistrationRepository) mcssApplicationComponentImpl.deviceRegistrationRepositoryProvider.get(), (AuthRepository) mcssApplicationComponentImpl.authRepositoryProvider.get());
    }

    @Override
    public void inject(LoginPickerFragment fragment) {
      injectLoginPickerFragment(fragment);
    }

    private LoginPickerFragment injectLoginPickerFragment(LoginPickerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // Set after the view model, following the order of the fragment's own fields. Neither value
      // depends on the other.
      LoginPickerFragment_MembersInjector.injectViewModel(instance, loginPickerViewModel());
      LoginPickerFragment_MembersInjector.injectFlavorConfig(instance, FlavorModelModule_ProvideFlavorConfigFactory.provideFlavorConfig(mcssApplicationComponentImpl.flavorModelModule));
      return instance;
    }
  }

  /**
   * The factories below all follow the same rule. They reject a null target, then build a
   * subcomponent that shares the application component.
   */
  private static final class PatientProfileSettingsDialogSubcomponentFactory implements PatientSettingsDialogModule_ContributedPatientSettingsDialogModule.PatientProfileSettingsDialogSubcomponent.Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private PatientProfileSettingsDialogSubcomponentFactory(McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public PatientSettingsDialogModule_ContributedPatientSettingsDialogModule.PatientProfileSettingsDialogSubcomponent create(
        PatientProfileSettingsDialog arg0) {
      // A null dialog fails here with a NullPointerException, before any subcomponent is built. A
      // subcomponent therefore never exists without a target instance.
      Preconditions.checkNotNull(arg0);
      // Every call returns a new subcomponent tied to the same application component. The factory
      // holds no other state, so one factory can serve any number of dialogs.
      return new PatientProfileSettingsDialogSubcomponentImpl(mcssApplicationComponentImpl, arg0);
    }
  }

  private static final class PatientFinderDialogSubcomponentFactory implements PatientFinderDialogModule_ContributedPatientFinderDialogModule.PatientFinderDialogSubcomponent.Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private PatientFinderDialogSubcomponentFactory(McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public PatientFinderDialogModule_ContributedPatientFinderDialogModule.PatientFinderDialogSubcomponent create(
        PatientFinderDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new PatientFinderDialogSubcomponentImpl(mcssApplicationComponentImpl, arg0);
    }
  }

  private static final class ExternalIdentifierPatientListDialogSubcomponentFactory implements ExternalIdentifierPatientListModule_ContributedExternalIdentifierPatientListModule.ExternalIdentifierPatientListDialogSubcomponent.Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private ExternalIdentifierPatientListDialogSubcomponentFactory(McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public ExternalIdentifierPatientListModule_ContributedExternalIdentifierPatientListModule.ExternalIdentifierPatientListDialogSubcomponent create(
        ExternalIdentifierPatientListDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new ExternalIdentifierPatientListDialogSubcomponentImpl(mcssApplicationComponentImpl, arg0);
    }
  }

  private static final class ExternalIdentifierOnboardingDialogSubcomponentFactory implements ExternalIdentifierOnboardingModule_ContributedExternalIdentifierOnboardingModule.ExternalIdentifierOnboardingDialogSubcomponent.Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private ExternalIdentifierOnboardingDialogSubcomponentFactory(McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public ExternalIdentifierOnboardingModule_ContributedExternalIdentifierOnboardingModule.ExternalIdentifierOnboardingDialogSubcomponent create(
        ExternalIdentifierOnboardingDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new ExternalIdentifierOnboardingDialogSubcomponentImpl(mcssApplicationComponentImpl, arg0);
    }
  }

  private static final class WelcomeFragmentSubcomponentFactory implements WelcomeModule_ContributedWelcomeFragment.WelcomeFragmentSubcomponent.Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private WelcomeFragmentSubcomponentFactory(McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public WelcomeModule_ContributedWelcomeFragment.WelcomeFragmentSubcomponent create(
        WelcomeFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new WelcomeFragmentSubcomponentImpl(mcssApplicationComponentImpl, arg0);
    }
  }

  private static final class ProfileSelectFragmentSubcomponentFactory implements ProfileSelectModule_ContributedProfileSelectFragment.ProfileSelectFragmentSubcomponent.Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private ProfileSelectFragmentSubcomponentFactory(McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public ProfileSelectModule_ContributedProfileSelectFragment.ProfileSelectFragmentSubcomponent create(
        ProfileSelectFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ProfileSelectFragmentSubcomponentImpl(mcssApplicationComponentImpl, arg0);
    }
  }

  private static final class TimelineFilterDialogSubcomponentFactory implements TimelineFilterModule_ContributedTimelineFilterDialog.TimelineFilterDialogSubcomponent.Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private TimelineFilterDialogSubcomponentFactory(McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public TimelineFilterModule_ContributedTimelineFilterDialog.TimelineFilterDialogSubcomponent create(
        TimelineFilterDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new TimelineFilterDialogSubcomponentImpl(mcssApplicationComponentImpl, arg0);
    }
  }

  /**
   * The same pattern applied to a service rather than a screen. A null service is rejected just as
   * a null fragment is.
   */
  private static final class FirebaseNotificationServiceSubcomponentFactory implements FirebaseNotificationServiceModule_ContributeNotificationService.FirebaseNotificationServiceSubcomponent.Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private FirebaseNotificationServiceSubcomponentFactory(McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public FirebaseNotificationServiceModule_ContributeNotificationService.FirebaseNotificationServiceSubcomponent create(
        FirebaseNotificationService arg0) {
      Preconditions.checkNotNull(arg0);
      return new FirebaseNotificationServiceSubcomponentImpl(mcssApplicationComponentImpl, arg0);
    }
  }

  /**
   * Creates the subcomponent for the NFC patient list, with the same null check and the same
   * shared parent.
   */
  private static final class NfcPatientListFragmentSubcomponentFactory implements NfcPatientListModule_ContributeNfcTagNewPatientFragment.NfcPatientListFragmentSubcomponent.Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private NfcPatientListFragmentSubcomponentFactory(McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public NfcPatientListModule_ContributeNfcTagNewPatientFragment.NfcPatientListFragmentSubcomponent create(
        NfcPatientListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new NfcPatientListFragmentSubcomponentImpl(mcssApplicationComponentImpl, arg0);
    }
  }

  /**
   * Inventory screens (withdraw, add, control count, detail, list) each get their own factory.
   * That gives every screen its own subcomponent and keeps bindings from leaking between them.
   */
  private static final class WithdrawInventoryFragmentSubcomponentFactory implements WithdrawInventoryModule_ContributeWithdrawInventoryFragment.WithdrawInventoryFragmentSubcomponent.Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private WithdrawInventoryFragmentSubcomponentFactory(McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public WithdrawInventoryModule_ContributeWithdrawInventoryFragment.WithdrawInventoryFragmentSubcomponent create(
        WithdrawInventoryFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new WithdrawInventoryFragmentSubcomponentImpl(mcssApplicationComponentImpl, arg0);
    }
  }

  private static final class AddInventoryFragmentSubcomponentFactory implements AddInventoryModule_ContributedAddInventory.AddInventoryFragmentSubcomponent.Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private AddInventoryFragmentSubcomponentFactory(McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public AddInventoryModule_ContributedAddInventory.AddInventoryFragmentSubcomponent create(
        AddInventoryFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AddInventoryFragmentSubcomponentImpl(mcssApplicationComponentImpl, arg0);
    }
  }

  private static final class ControlCountInventoryFragmentSubcomponentFactory implements ControlCountInventoryModule_ContributeControlCountInventoryFragment.ControlCountInventoryFragmentSubcomponent.Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private ControlCountInventoryFragmentSubcomponentFactory(McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public ControlCountInventoryModule_ContributeControlCountInventoryFragment.ControlCountInventoryFragmentSubcomponent create(
        ControlCountInventoryFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ControlCountInventoryFragmentSubcomponentImpl(mcssApplicationComponentImpl, arg0);
    }
  }

  private static final class InventoryDetailFragmentSubcomponentFactory implements InventoryDetailModule_ContributeTaskInventoryDetailFragment.InventoryDetailFragmentSubcomponent.Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private InventoryDetailFragmentSubcomponentFactory(McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public InventoryDetailModule_ContributeTaskInventoryDetailFragment.InventoryDetailFragmentSubcomponent create(
        InventoryDetailFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new InventoryDetailFragmentSubcomponentImpl(mcssApplicationComponentImpl, arg0);
    }
  }

  private static final class InventoryListFragmentSubcomponentFactory implements InventoryListModule_ContributeInventoryListFragment.InventoryListFragmentSubcomponent.Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private InventoryListFragmentSubcomponentFactory(McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public InventoryListModule_ContributeInventoryListFragment.InventoryListFragmentSubcomponent create(
        InventoryListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new InventoryListFragmentSubcomponentImpl(mcssApplicationComponentImpl, arg0);
    }
  }

  /**
   * Factory for the screen reached from the forgot-code flow. It behaves like the others: the
   * target must be non-null, and each call builds a new subcomponent.
   */
  private static final class UpdateCodeInfoFragmentSubcomponentFactory implements UpdateCodeInfoModule_ContributedUpdateCodeInfoFragment.UpdateCodeInfoFragmentSubcomponent.Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private UpdateCodeInfoFragmentSubcomponentFactory(McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public UpdateCodeInfoModule_ContributedUpdateCodeInfoFragment.UpdateCodeInfoFragmentSubcomponent create(
        UpdateCodeInfoFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new UpdateCodeInfoFragmentSubcomponentImpl(mcssApplicationComponentImpl, arg0);
    }
  }
}
