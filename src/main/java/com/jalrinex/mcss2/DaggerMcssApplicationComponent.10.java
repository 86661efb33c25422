package com.jalrinex.mcss2;

import com.jalrinex.mcss2.di.ViewModelFactory;
import com.jalrinex.mcss2.model.AuthRepository;
import com.jalrinex.mcss2.model.LocationStateRepository;
import com.jalrinex.mcss2.model.account.AccountRepository;
import com.jalrinex.mcss2.model.patient.PatientRepository;
import com.jalrinex.mcss2.service.FirebaseNotificationService;
import com.jalrinex.mcss2.service.FirebaseNotificationServiceModule_ContributeNotificationService;
import com.jalrinex.mcss2.service.FirebaseNotificationService_MembersInjector;
import com.jalrinex.mcss2.ui.externalIdentifier.ExternalIdentifierOnboardingDialog;
import com.jalrinex.mcss2.ui.externalIdentifier.ExternalIdentifierOnboardingModule_ContributedExternalIdentifierOnboardingModule;
import com.jalrinex.mcss2.ui.inventory.InventoryDetailFragment;
import com.jalrinex.mcss2.ui.inventory.InventoryDetailFragment_MembersInjector;
import com.jalrinex.mcss2.ui.inventory.InventoryDetailModule_ContributeTaskInventoryDetailFragment;
import com.jalrinex.mcss2.ui.inventory.InventoryListFragment;
import com.jalrinex.mcss2.ui.inventory.InventoryListFragment_MembersInjector;
import com.jalrinex.mcss2.ui.inventory.InventoryListModule_ContributeInventoryListFragment;
import com.jalrinex.mcss2.ui.inventory.add.AddInventoryFragment;
import com.jalrinex.mcss2.ui.inventory.add.AddInventoryFragment_MembersInjector;
import com.jalrinex.mcss2.ui.inventory.add.AddInventoryModule_ContributedAddInventory;
import com.jalrinex.mcss2.ui.inventory.controlcount.ControlCountInventoryFragment;
import com.jalrinex.mcss2.ui.inventory.controlcount.ControlCountInventoryFragment_MembersInjector;
import com.jalrinex.mcss2.ui.inventory.controlcount.ControlCountInventoryModule_ContributeControlCountInventoryFragment;
import com.jalrinex.mcss2.ui.inventory.withdraw.WithdrawInventoryFragment;
import com.jalrinex.mcss2.ui.inventory.withdraw.WithdrawInventoryFragment_MembersInjector;
import com.jalrinex.mcss2.ui.inventory.withdraw.WithdrawInventoryModule_ContributeWithdrawInventoryFragment;
import com.jalrinex.mcss2.ui.login.forgotcode.ForgotCodeViewModel;
import com.jalrinex.mcss2.ui.login.forgotcode.ForgotPasscodeFragment;
import com.jalrinex.mcss2.ui.login.forgotcode.ForgotPasscodeModule_ContributeForgotPasscodeFragment;
import com.jalrinex.mcss2.ui.login.forgotcode.PasscodeSentFragment;
import com.jalrinex.mcss2.ui.login.forgotcode.PasscodeSentModule_ContributePasscodeSentFragment;
import com.jalrinex.mcss2.ui.login.forgotcode.UpdateCodeInfoFragment;
import com.jalrinex.mcss2.ui.login.forgotcode.UpdateCodeInfoModule_ContributedUpdateCodeInfoFragment;
import com.jalrinex.mcss2.ui.nfc.NfcPatientListFragment;
import com.jalrinex.mcss2.ui.nfc.NfcPatientListFragment_MembersInjector;
import com.jalrinex.mcss2.ui.nfc.NfcPatientListModule_ContributeNfcTagNewPatientFragment;
import com.jalrinex.mcss2.ui.nfc.NfcPatientListViewModel;
import com.jalrinex.mcss2.ui.registration.ProfileSelectFragment;
import com.jalrinex.mcss2.ui.registration.ProfileSelectFragment_MembersInjector;
import com.jalrinex.mcss2.ui.registration.ProfileSelectModule_ContributedProfileSelectFragment;
import com.jalrinex.mcss2.ui.registration.WelcomeFragment;
import com.jalrinex.mcss2.ui.registration.WelcomeFragment_MembersInjector;
import com.jalrinex.mcss2.ui.registration.WelcomeModule_ContributedWelcomeFragment;
import com.jalrinex.mcss2.ui.timeline.TimelineFilterDialog;
import com.jalrinex.mcss2.ui.timeline.TimelineFilterDialog_MembersInjector;
import com.jalrinex.mcss2.ui.timeline.TimelineFilterModule_ContributedTimelineFilterDialog;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import org.matomo.sdk.Tracker;

/**
 * Holds one subcomponent per screen or service. Each subcomponent keeps only a reference to the
 * application component and gets every dependency from it, so adding a binding there makes it
 * reachable from every screen below.
 */
public final class DaggerMcssApplicationComponent {

  /**
   * Performs member injection for ExternalIdentifierOnboardingDialog. Only the AndroidInjector is
   * set.
   */
  private static final class ExternalIdentifierOnboardingDialogSubcomponentImpl implements ExternalIdentifierOnboardingModule_ContributedExternalIdentifierOnboardingModule.ExternalIdentifierOnboardingDialogSubcomponent {
    private final ExternalIdentifierOnboardingDialogSubcomponentImpl externalIdentifierOnboardingDialogSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    /**
     * Only the application component is kept. The dialog is handed in again through inject().
     */
    private ExternalIdentifierOnboardingDialogSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl, ExternalIdentifierOnboardingDialog arg0Param) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public void inject(ExternalIdentifierOnboardingDialog arg0) {
      injectExternalIdentifierOnboardingDialog(arg0);
    }

    private ExternalIdentifierOnboardingDialog injectExternalIdentifierOnboardingDialog(ExternalIdentifierOnboardingDialog instance) {
      // Sets the dispatching injector first, so the dialog can inject whatever it hosts. A new
      // dispatcher is requested from the application component on each call.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // The instance is returned so the call can be chained, but inject() ignores the result.
      return instance;
    }
  }

  /**
   * Performs member injection for WelcomeFragment: the AndroidInjector, the view model factory and
   * the tracker.
   */
  private static final class WelcomeFragmentSubcomponentImpl implements WelcomeModule_ContributedWelcomeFragment.WelcomeFragmentSubcomponent {
    private final WelcomeFragmentSubcomponentImpl welcomeFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private WelcomeFragmentSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl, WelcomeFragment arg0Param) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public void inject(WelcomeFragment arg0) {
      injectWelcomeFragment(arg0);
    }

    private WelcomeFragment injectWelcomeFragment(WelcomeFragment instance) {
      // The AndroidInjector is set before the screen's own members, in the same order used by
      // every fragment below.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // The cast is needed because the provider's get() is typed more loosely than
      // ViewModelFactory. A binding of the wrong type fails at runtime with ClassCastException,
      // not at compile time.
      WelcomeFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      // The Matomo tracker also comes from the application component's provider, so every screen
      // that takes it reads from the same binding.
      WelcomeFragment_MembersInjector.injectSetTracker(instance, (Tracker) mcssApplicationComponentImpl.provideMatomoTrackerProvider.get());
      return instance;
    }
  }

  /**
   * Performs member injection for ProfileSelectFragment. It takes a finished view model instead of
   * a factory.
   */
  private static final class ProfileSelectFragmentSubcomponentImpl implements ProfileSelectModule_ContributedProfileSelectFragment.ProfileSelectFragmentSubcomponent {
    private final ProfileSelectFragmentSubcomponentImpl profileSelectFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private ProfileSelectFragmentSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl, ProfileSelectFragment arg0Param) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public void inject(ProfileSelectFragment arg0) {
      injectProfileSelectFragment(arg0);
    }

    private ProfileSelectFragment injectProfileSelectFragment(ProfileSelectFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // Unlike most screens here, the profile view model comes ready-made from the application
      // component instead of through ViewModelFactory. Changing its constructor means changing
      // profileSelectViewModel() there.
      ProfileSelectFragment_MembersInjector.injectViewModel(instance, mcssApplicationComponentImpl.profileSelectViewModel());
      return instance;
    }
  }

  /**
   * Performs member injection for TimelineFilterDialog. It gets the view model factory but no
   * tracker.
   */
  private static final class TimelineFilterDialogSubcomponentImpl implements TimelineFilterModule_ContributedTimelineFilterDialog.TimelineFilterDialogSubcomponent {
    private final TimelineFilterDialogSubcomponentImpl timelineFilterDialogSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private TimelineFilterDialogSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl, TimelineFilterDialog arg0Param) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public void inject(TimelineFilterDialog arg0) {
      injectTimelineFilterDialog(arg0);
    }

    private TimelineFilterDialog injectTimelineFilterDialog(TimelineFilterDialog instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      TimelineFilterDialog_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Performs member injection for FirebaseNotificationService.
   */
  private static final class FirebaseNotificationServiceSubcomponentImpl implements FirebaseNotificationServiceModule_ContributeNotificationService.FirebaseNotificationServiceSubcomponent {
    private final FirebaseNotificationServiceSubcomponentImpl firebaseNotificationServiceSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private FirebaseNotificationServiceSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl, FirebaseNotificationService arg0Param) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public void inject(FirebaseNotificationService arg0) {
      injectFirebaseNotificationService(arg0);
    }

    private FirebaseNotificationService injectFirebaseNotificationService(FirebaseNotificationService instance) {
      // A service hosts no fragments, so no AndroidInjector is set. AuthRepository is its only
      // injected member.
      FirebaseNotificationService_MembersInjector.injectAuthRepository(instance, (AuthRepository) mcssApplicationComponentImpl.authRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Performs member injection for NfcPatientListFragment. The view model is built locally from two
   * repositories.
   */
  private static final class NfcPatientListFragmentSubcomponentImpl implements NfcPatientListModule_ContributeNfcTagNewPatientFragment.NfcPatientListFragmentSubcomponent {
    private final NfcPatientListFragmentSubcomponentImpl nfcPatientListFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private NfcPatientListFragmentSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl, NfcPatientListFragment arg0Param) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public void inject(NfcPatientListFragment arg0) {
      injectNfcPatientListFragment(arg0);
    }

    private NfcPatientListFragment injectNfcPatientListFragment(NfcPatientListFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // The view model is passed in directly rather than through ViewModelFactory. Its lifetime is
      // set by this subcomponent's method, not by a factory.
      NfcPatientListFragment_MembersInjector.injectViewModel(instance, nfcPatientListViewModel());
      return instance;
    }

    /**
     * Builds a new NfcPatientListViewModel on every call. Each inject() therefore hands the
     * fragment a fresh instance backed by the shared patient and location-state repositories, and
     * nothing here keeps the old one.
     */
    private NfcPatientListViewModel nfcPatientListViewModel() {
      return new NfcPatientListViewModel((PatientRepository) mcssApplicationComponentImpl.resourcePatientRepositoryProvider.get(), (LocationStateRepository) mcssApplicationComponentImpl.locationStateRepositoryProvider.get());
    }
  }

  /**
   * Performs member injection for WithdrawInventoryFragment: the AndroidInjector, the factory and
   * the tracker.
   */
  private static final class WithdrawInventoryFragmentSubcomponentImpl implements WithdrawInventoryModule_ContributeWithdrawInventoryFragment.WithdrawInventoryFragmentSubcomponent {
    private final WithdrawInventoryFragmentSubcomponentImpl withdrawInventoryFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private WithdrawInventoryFragmentSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl, WithdrawInventoryFragment arg0Param) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public void inject(WithdrawInventoryFragment arg0) {
      injectWithdrawInventoryFragment(arg0);
    }

    private WithdrawInventoryFragment injectWithdrawInventoryFragment(WithdrawInventoryFragment instance) {
      // Uses the dialog-fragment injector, as the add and control-count screens do, while the
      // detail and list screens use the plain fragment injector.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      WithdrawInventoryFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      WithdrawInventoryFragment_MembersInjector.injectSetTracker(instance, (Tracker) mcssApplicationComponentImpl.provideMatomoTrackerProvider.get());
      return instance;
    }
  }

  /**
   * Performs member injection for AddInventoryFragment: the AndroidInjector, the factory and the
   * tracker.
   */
  private static final class AddInventoryFragmentSubcomponentImpl implements AddInventoryModule_ContributedAddInventory.AddInventoryFragmentSubcomponent {
    private final AddInventoryFragmentSubcomponentImpl addInventoryFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private AddInventoryFragmentSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl, AddInventoryFragment arg0Param) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public void inject(AddInventoryFragment arg0) {
      injectAddInventoryFragment(arg0);
    }

    private AddInventoryFragment injectAddInventoryFragment(AddInventoryFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      AddInventoryFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      AddInventoryFragment_MembersInjector.injectSetTracker(instance, (Tracker) mcssApplicationComponentImpl.provideMatomoTrackerProvider.get());
      return instance;
    }
  }

  /**
   * Performs member injection for ControlCountInventoryFragment: the AndroidInjector, the factory
   * and the tracker.
   */
  private static final class ControlCountInventoryFragmentSubcomponentImpl implements ControlCountInventoryModule_ContributeControlCountInventoryFragment.ControlCountInventoryFragmentSubcomponent {
    private final ControlCountInventoryFragmentSubcomponentImpl controlCountInventoryFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private ControlCountInventoryFragmentSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl, ControlCountInventoryFragment arg0Param) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public void inject(ControlCountInventoryFragment arg0) {
      injectControlCountInventoryFragment(arg0);
    }

    private ControlCountInventoryFragment injectControlCountInventoryFragment(ControlCountInventoryFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      ControlCountInventoryFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      ControlCountInventoryFragment_MembersInjector.injectSetTracker(instance, (Tracker) mcssApplicationComponentImpl.provideMatomoTrackerProvider.get());
      return instance;
    }
  }

  /**
   * Performs member injection for InventoryDetailFragment. It gets the factory but no tracker.
   */
  private static final class InventoryDetailFragmentSubcomponentImpl implements InventoryDetailModule_ContributeTaskInventoryDetailFragment.InventoryDetailFragmentSubcomponent {
    private final InventoryDetailFragmentSubcomponentImpl inventoryDetailFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private InventoryDetailFragmentSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl, InventoryDetailFragment arg0Param) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public void inject(InventoryDetailFragment arg0) {
      injectInventoryDetailFragment(arg0);
    }

    private InventoryDetailFragment injectInventoryDetailFragment(InventoryDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      InventoryDetailFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Performs member injection for InventoryListFragment. It gets the factory but no tracker.
   */
  private static final class InventoryListFragmentSubcomponentImpl implements InventoryListModule_ContributeInventoryListFragment.InventoryListFragmentSubcomponent {
    private final InventoryListFragmentSubcomponentImpl inventoryListFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private InventoryListFragmentSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl, InventoryListFragment arg0Param) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public void inject(InventoryListFragment arg0) {
      injectInventoryListFragment(arg0);
    }

    private InventoryListFragment injectInventoryListFragment(InventoryListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      InventoryListFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Performs member injection for UpdateCodeInfoFragment. Only the AndroidInjector is set, so this
   * screen has no injected view model.
   */
  private static final class UpdateCodeInfoFragmentSubcomponentImpl implements UpdateCodeInfoModule_ContributedUpdateCodeInfoFragment.UpdateCodeInfoFragmentSubcomponent {
    private final UpdateCodeInfoFragmentSubcomponentImpl updateCodeInfoFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private UpdateCodeInfoFragmentSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl, UpdateCodeInfoFragment arg0Param) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public void inject(UpdateCodeInfoFragment arg0) {
      injectUpdateCodeInfoFragment(arg0);
    }

    private UpdateCodeInfoFragment injectUpdateCodeInfoFragment(UpdateCodeInfoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Performs member injection for PasscodeSentFragment. Only the AndroidInjector is set.
   */
  private static final class PasscodeSentFragmentSubcomponentImpl implements PasscodeSentModule_ContributePasscodeSentFragment.PasscodeSentFragmentSubcomponent {
    private final PasscodeSentFragmentSubcomponentImpl passcodeSentFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private PasscodeSentFragmentSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl, PasscodeSentFragment arg0Param) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public void inject(PasscodeSentFragment arg0) {
      injectPasscodeSentFragment(arg0);
    }

    private PasscodeSentFragment injectPasscodeSentFragment(PasscodeSentFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Performs member injection for ForgotPasscodeFragment. Its view model is built from the account
   * repository.
   */
  private static final class ForgotPasscodeFragmentSubcomponentImpl implements ForgotPasscodeModule_ContributeForgotPasscodeFragment.ForgotPasscodeFragmentSubcomponent {
    private final ForgotPasscodeFragmentSubcomponentImpl forgotPasscodeFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private ForgotPasscodeFragmentSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl, ForgotPasscodeFragment arg0Param) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public void inject(ForgotPasscodeFragment arg0) {
      injectForgotPasscodeFragment(arg0);
    }

    /**
     * Like the NFC list, this creates a new ForgotCodeViewModel per call, with the account
     * repository as its only dependency.
     */
    private ForgotCodeViewModel forgotCodeViewModel() {
      return new ForgotCodeViewModel((AccountRepository) mcssApplicationComponentImpl.resourceAccountRepositoryProvider.get());
    }
  }
}
