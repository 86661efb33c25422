package com.jalrinex.mcss2;

import com.jalrinex.mcss2.model.AuthIdleTimeoutBroadcastReceiver;
import com.jalrinex.mcss2.model.AuthModule_ContributeIdleTimeoutReceiver;
import com.jalrinex.mcss2.service.FirebaseNotificationService;
import com.jalrinex.mcss2.service.FirebaseNotificationServiceModule_ContributeNotificationService;
import com.jalrinex.mcss2.ui.articlelist.ArticleListFragment;
import com.jalrinex.mcss2.ui.articlelist.ArticleListModule_ContributedArticleListFragment;
import com.jalrinex.mcss2.ui.articlelist.ArticleListPageFragment;
import com.jalrinex.mcss2.ui.articlelist.ArticleListPageModule_ContributedArticleListPageFragment;
import com.jalrinex.mcss2.ui.articlelist.articledetail.ArticleDetailFragment;
import com.jalrinex.mcss2.ui.articlelist.articledetail.ArticleDetailModule_ContributedArticleDetailFragment;
import com.jalrinex.mcss2.ui.externalIdentifier.ExternalIdentifierOnboardingDialog;
import com.jalrinex.mcss2.ui.externalIdentifier.ExternalIdentifierOnboardingModule_ContributedExternalIdentifierOnboardingModule;
import com.jalrinex.mcss2.ui.externalIdentifier.ExternalIdentifierPatientListDialog;
import com.jalrinex.mcss2.ui.externalIdentifier.ExternalIdentifierPatientListModule_ContributedExternalIdentifierPatientListModule;
import com.jalrinex.mcss2.ui.externalIdentifier.PatientFinderDialog;
import com.jalrinex.mcss2.ui.inventory.InventoryDetailFragment;
import com.jalrinex.mcss2.ui.inventory.InventoryDetailModule_ContributeTaskInventoryDetailFragment;
import com.jalrinex.mcss2.ui.inventory.InventoryListFragment;
import com.jalrinex.mcss2.ui.inventory.InventoryListModule_ContributeInventoryListFragment;
import com.jalrinex.mcss2.ui.inventory.add.AddInventoryFragment;
import com.jalrinex.mcss2.ui.inventory.add.AddInventoryModule_ContributedAddInventory;
import com.jalrinex.mcss2.ui.inventory.controlcount.ControlCountInventoryFragment;
import com.jalrinex.mcss2.ui.inventory.controlcount.ControlCountInventoryModule_ContributeControlCountInventoryFragment;
import com.jalrinex.mcss2.ui.inventory.withdraw.WithdrawInventoryFragment;
import com.jalrinex.mcss2.ui.location.BackStackLocationPickerFragment;
import com.jalrinex.mcss2.ui.location.BackStackLocationPickerModule_ContributeBackStackLocationPickerFragment;
import com.jalrinex.mcss2.ui.location.LocationPickerFragment;
import com.jalrinex.mcss2.ui.location.LocationPickerModule_ContributeLocationPickerFragment;
import com.jalrinex.mcss2.ui.login.LoginPickerFragment;
import com.jalrinex.mcss2.ui.login.forgotcode.ForgotPasscodeFragment;
import com.jalrinex.mcss2.ui.login.forgotcode.ForgotPasscodeModule_ContributeForgotPasscodeFragment;
import com.jalrinex.mcss2.ui.login.forgotcode.PasscodeSentFragment;
import com.jalrinex.mcss2.ui.login.forgotcode.UpdateCodeInfoFragment;
import com.jalrinex.mcss2.ui.login.oauth.LoginOAuthModule_ContributeLoginOAuthFragment;
import com.jalrinex.mcss2.ui.login.oauth.LoginOauthFragment;
import com.jalrinex.mcss2.ui.login.passcode.LoginPasswordFragment;
import com.jalrinex.mcss2.ui.login.passcode.LoginPasswordModule_ContributeLoginPasswordFragment;
import com.jalrinex.mcss2.ui.login.passcode.LoginPersonNrFragment;
import com.jalrinex.mcss2.ui.nfc.NfcPatientListFragment;
import com.jalrinex.mcss2.ui.observation.ObservationsFragment;
import com.jalrinex.mcss2.ui.observation.observationdetail.ObservationDetailFragment;
import com.jalrinex.mcss2.ui.observation.observationitemlist.ObservationItemsFragment;
import com.jalrinex.mcss2.ui.observation.observationregister.ObservationRegisterFragment;
import com.jalrinex.mcss2.ui.patientlist.PatientListFragment;
import com.jalrinex.mcss2.ui.patientprofile.PatientProfileFragment;
import com.jalrinex.mcss2.ui.patientprofile.calendartask.CalendarTasksFragment;
import com.jalrinex.mcss2.ui.patientprofile.calendartask.CalendarTasksModule_ContributeCalendarTasksFragment;
import com.jalrinex.mcss2.ui.patientprofile.delayedtask.DelayedTaskModule_ContributeDelayedTasksFragment;
import com.jalrinex.mcss2.ui.patientprofile.delayedtask.DelayedTasksFragment;
import com.jalrinex.mcss2.ui.patientprofile.needbasedtask.NeedBasedTasksFragment;
import com.jalrinex.mcss2.ui.patientprofile.scheduledtask.ScheduledTasksFragment;
import com.jalrinex.mcss2.ui.patientprofile.settings.PatientProfileSettingsDialog;
import com.jalrinex.mcss2.ui.patienttimeslot.PatientTimeslotFragment;
import com.jalrinex.mcss2.ui.registration.ProfileSelectFragment;
import com.jalrinex.mcss2.ui.registration.ProfileSelectViewModel;
import com.jalrinex.mcss2.ui.registration.RegistrationEnrollFragment;
import com.jalrinex.mcss2.ui.registration.RegistrationEnrollViewModel;
import com.jalrinex.mcss2.ui.registration.RegistrationLoginFragment;
import com.jalrinex.mcss2.ui.registration.RegistrationLoginViewModel;
import com.jalrinex.mcss2.ui.registration.WelcomeFragment;
import com.jalrinex.mcss2.ui.riskassessment.RiskAssessmentFragment;
import com.jalrinex.mcss2.ui.signingtask.SignTaskDialog;
import com.jalrinex.mcss2.ui.signingtask.contact.ContactListDialog;
import com.jalrinex.mcss2.ui.signingtask.contact.ContactListDialogModule_ContributeNewWithdrawalDialog;
import com.jalrinex.mcss2.ui.signingtask.performedAt.PerformedAtDialog;
import com.jalrinex.mcss2.ui.signingtask.reason.AddReasonDialog;
import com.jalrinex.mcss2.ui.signingtask.reason.AddReasonDialogModule_ContributeAddReasonDialog;
import com.jalrinex.mcss2.ui.signingtask.withdrawal.addwithdrawal.NewWithdrawalDialog;
import com.jalrinex.mcss2.ui.taskdetail.TaskDetailFragment;
import com.jalrinex.mcss2.ui.taskhistory.TaskHistoryDetailFragment;
import com.jalrinex.mcss2.ui.taskhistory.TaskHistoryListFragment;
import com.jalrinex.mcss2.ui.timeline.TimelineFilterDialog;
import com.jalrinex.mcss2.ui.timeline.TimelineFragment;
import com.jalrinex.mcss2.ui.userprofile.UserProfileFragment;
import com.jalrinex.mcss2.ui.userprofile.about.AboutFragment;
import com.jalrinex.mcss2.ui.userprofile.about.AboutModule_ContributedAboutFragment;
import com.jalrinex.mcss2.ui.userprofile.changepassode.ChangePasscodeDialogFragment;
import com.jalrinex.mcss2.ui.userprofile.changepassode.ChangePasscodeModule_ContributedChangePasscodeFragment;
import com.jalrinex.mcss2.ui.userprofile.delegation.DelegationListFragment;
import com.jalrinex.mcss2.ui.userprofile.delegation.DelegationListModule_ContributedDelegationListFragment;
import com.jalrinex.mcss2.ui.userprofile.delegation.DelegationListPageFragment;
import com.jalrinex.mcss2.ui.userprofile.delegation.DelegationListPageModule_ContributedDelegationListPageFragment;
import com.jalrinex.mcss2.ui.userprofile.delegation.delegationdetail.DelegationDetailFragment;
import com.jalrinex.mcss2.ui.userprofile.delegation.delegationdetail.DelegationDetailModule_ContributedDelegationDetailFragment;
import com.jalrinex.mcss2.ui.userprofile.delegation.signdelegation.SignDelegationDialogFragment;
import com.jalrinex.mcss2.utils.RegistrationHelper;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;

/**
 * Generated Dagger component for the application. Holds the subcomponent factory providers
 * for the Android injector map and the helpers that build registration and profile
 * selection objects.
 */
public final class DaggerMcssApplicationComponent {
  /**
   * Backs McssApplicationComponent with one subcomponent factory provider per injectable Android
   * class, plus helpers that build registration and profile selection objects on demand.
   */
  private static final class McssApplicationComponentImpl implements McssApplicationComponent {
    /**
     * These provider fields are not final. Each must be set before the injector map is built,
     * because the map copies whatever the field holds at that moment. A field still null then
     * leaves a null provider under its class key.
     */
    private Provider<AboutModule_ContributedAboutFragment.AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;

    private Provider<AddInventoryModule_ContributedAddInventory.AddInventoryFragmentSubcomponent.Factory> addInventoryFragmentSubcomponentFactoryProvider;

    private Provider<AddReasonDialogModule_ContributeAddReasonDialog.AddReasonDialogSubcomponent.Factory> addReasonDialogSubcomponentFactoryProvider;

    private Provider<ArticleDetailModule_ContributedArticleDetailFragment.ArticleDetailFragmentSubcomponent.Factory> articleDetailFragmentSubcomponentFactoryProvider;

    private Provider<ArticleListModule_ContributedArticleListFragment.ArticleListFragmentSubcomponent.Factory> articleListFragmentSubcomponentFactoryProvider;

    private Provider<ArticleListPageModule_ContributedArticleListPageFragment.ArticleListPageFragmentSubcomponent.Factory> articleListPageFragmentSubcomponentFactoryProvider;

    private Provider<AuthModule_ContributeIdleTimeoutReceiver.AuthIdleTimeoutBroadcastReceiverSubcomponent.Factory> authIdleTimeoutBroadcastReceiverSubcomponentFactoryProvider;

    private Provider<BackStackLocationPickerModule_ContributeBackStackLocationPickerFragment.BackStackLocationPickerFragmentSubcomponent.Factory> backStackLocationPickerFragmentSubcomponentFactoryProvider;

    private Provider<CalendarTasksModule_ContributeCalendarTasksFragment.CalendarTasksFragmentSubcomponent.Factory> calendarTasksFragmentSubcomponentFactoryProvider;

    private Provider<ChangePasscodeModule_ContributedChangePasscodeFragment.ChangePasscodeDialogFragmentSubcomponent.Factory> changePasscodeDialogFragmentSubcomponentFactoryProvider;

    private Provider<ContactListDialogModule_ContributeNewWithdrawalDialog.ContactListDialogSubcomponent.Factory> contactListDialogSubcomponentFactoryProvider;

    private Provider<ControlCountInventoryModule_ContributeControlCountInventoryFragment.ControlCountInventoryFragmentSubcomponent.Factory> controlCountInventoryFragmentSubcomponentFactoryProvider;

    private Provider<DelayedTaskModule_ContributeDelayedTasksFragment.DelayedTasksFragmentSubcomponent.Factory> delayedTasksFragmentSubcomponentFactoryProvider;

    private Provider<DelegationDetailModule_ContributedDelegationDetailFragment.DelegationDetailFragmentSubcomponent.Factory> delegationDetailFragmentSubcomponentFactoryProvider;

    private Provider<DelegationListModule_ContributedDelegationListFragment.DelegationListFragmentSubcomponent.Factory> delegationListFragmentSubcomponentFactoryProvider;

    private Provider<DelegationListPageModule_ContributedDelegationListPageFragment.DelegationListPageFragmentSubcomponent.Factory> delegationListPageFragmentSubcomponentFactoryProvider;

    private Provider<ExternalIdentifierOnboardingModule_ContributedExternalIdentifierOnboardingModule.ExternalIdentifierOnboardingDialogSubcomponent.Factory> externalIdentifierOnboardingDialogSubcomponentFactoryProvider;

    private Provider<ExternalIdentifierPatientListModule_ContributedExternalIdentifierPatientListModule.ExternalIdentifierPatientListDialogSubcomponent.Factory> externalIdentifierPatientListDialogSubcomponentFactoryProvider;

    private Provider<FirebaseNotificationServiceModule_ContributeNotificationService.FirebaseNotificationServiceSubcomponent.Factory> firebaseNotificationServiceSubcomponentFactoryProvider;

    private Provider<ForgotPasscodeModule_ContributeForgotPasscodeFragment.ForgotPasscodeFragmentSubcomponent.Factory> forgotPasscodeFragmentSubcomponentFactoryProvider;

    private Provider<InventoryDetailModule_ContributeTaskInventoryDetailFragment.InventoryDetailFragmentSubcomponent.Factory> inventoryDetailFragmentSubcomponentFactoryProvider;

    private Provider<InventoryListModule_ContributeInventoryListFragment.InventoryListFragmentSubcomponent.Factory> inventoryListFragmentSubcomponentFactoryProvider;

    private Provider<LocationPickerModule_ContributeLocationPickerFragment.LocationPickerFragmentSubcomponent.Factory> locationPickerFragmentSubcomponentFactoryProvider;

    private Provider<LoginOAuthModule_ContributeLoginOAuthFragment.LoginOauthFragmentSubcomponent.Factory> loginOauthFragmentSubcomponentFactoryProvider;

    private Provider<LoginPasswordModule_ContributeLoginPasswordFragment.LoginPasswordFragmentSubcomponent.Factory> loginPasswordFragmentSubcomponentFactoryProvider;

    /**
     * Builds the class-keyed map that dispatching injection uses to find each class's subcomponent
     * factory. Every injectable fragment, dialog, activity, receiver and service must have exactly
     * one entry here. Without an entry, injecting an instance of that class fails at runtime
     * instead of at build time.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The size hint of 58 matches the 58 put calls below. Adding or removing an entry without
      // updating it only changes the initial capacity, not correctness. The raw Provider casts are
      // needed because each field holds a provider of one concrete Factory type. That type is not
      // assignable to a provider of AndroidInjector.Factory<?> under Java generics. Keys are
      // matched against the exact runtime class, so a subclass of a listed fragment is not covered
      // by its parent's entry. Each class must appear once; a second put with the same key would
      // replace the first provider.
      return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(58).put(LoginPickerFragment.class, (Provider) loginPickerFragmentSubcomponentFactoryProvider).put(LoginPersonNrFragment.class, (Provider) loginPersonNrFragmentSubcomponentFactoryProvider).put(LoginPasswordFragment.class, (Provider) loginPasswordFragmentSubcomponentFactoryProvider).put(LoginOauthFragment.class, (Provider) loginOauthFragmentSubcomponentFactoryProvider).put(TimelineFragment.class, (Provider) timelineFragmentSubcomponentFactoryProvider).put(UserProfileFragment.class, (Provider) userProfileFragmentSubcomponentFactoryProvider).put(PatientListFragment.class, (Provider) patientListFragmentSubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(TaskDetailFragment.class, (Provider) taskDetailFragmentSubcomponentFactoryProvider).put(PatientTimeslotFragment.class, (Provider) patientTimeslotFragmentSubcomponentFactoryProvider).put(SignTaskDialog.class, (Provider) signTaskDialogSubcomponentFactoryProvider).put(ContactListDialog.class, (Provider) contactListDialogSubcomponentFactoryProvider).put(NewWithdrawalDialog.class, (Provider) newWithdrawalDialogSubcomponentFactoryProvider).put(AddReasonDialog.class, (Provider) addReasonDialogSubcomponentFactoryProvider).put(PatientProfileFragment.class, (Provider) patientProfileFragmentSubcomponentFactoryProvider).put(RiskAssessmentFragment.class, (Provider) riskAssessmentFragmentSubcomponentFactoryProvider).put(PerformedAtDialog.class, (Provider) performedAtDialogSubcomponentFactoryProvider).put(NeedBasedTasksFragment.class, (Provider) needBasedTasksFragmentSubcomponentFactoryProvider).put(DelayedTasksFragment.class, (Provider) delayedTasksFragmentSubcomponentFactoryProvider).put(AuthIdleTimeoutBroadcastReceiver.class, (Provider) authIdleTimeoutBroadcastReceiverSubcomponentFactoryProvider).put(LocationPickerFragment.class, (Provider) locationPickerFragmentSubcomponentFactoryProvider).put(BackStackLocationPickerFragment.class, (Provider) backStackLocationPickerFragmentSubcomponentFactoryProvider).put(ScheduledTasksFragment.class, (Provider) scheduledTasksFragmentSubcomponentFactoryProvider).put(ObservationsFragment.class, (Provider) observationsFragmentSubcomponentFactoryProvider).put(TaskHistoryListFragment.class, (Provider) taskHistoryListFragmentSubcomponentFactoryProvider).put(TaskHistoryDetailFragment.class, (Provider) taskHistoryDetailFragmentSubcomponentFactoryProvider).put(CalendarTasksFragment.class, (Provider) calendarTasksFragmentSubcomponentFactoryProvider).put(ObservationItemsFragment.class, (Provider) observationItemsFragmentSubcomponentFactoryProvider).put(ObservationRegisterFragment.class, (Provider) observationRegisterFragmentSubcomponentFactoryProvider).put(SignDelegationDialogFragment.class, (Provider) signDelegationDialogFragmentSubcomponentFactoryProvider).put(ObservationDetailFragment.class, (Provider) observationDetailFragmentSubcomponentFactoryProvider).put(ArticleListFragment.class, (Provider) articleListFragmentSubcomponentFactoryProvider).put(ArticleListPageFragment.class, (Provider) articleListPageFragmentSubcomponentFactoryProvider).put(ArticleDetailFragment.class, (Provider) articleDetailFragmentSubcomponentFactoryProvider).put(DelegationDetailFragment.class, (Provider) delegationDetailFragmentSubcomponentFactoryProvider).put(DelegationListPageFragment.class, (Provider) delegationListPageFragmentSubcomponentFactoryProvider).put(DelegationListFragment.class, (Provider) delegationListFragmentSubcomponentFactoryProvider).put(AboutFragment.class, (Provider) aboutFragmentSubcomponentFactoryProvider).put(ChangePasscodeDialogFragment.class, (Provider) changePasscodeDialogFragmentSubcomponentFactoryProvider).put(RegistrationLoginFragment.class, (Provider) registrationLoginFragmentSubcomponentFactoryProvider).put(RegistrationEnrollFragment.class, (Provider) registrationEnrollFragmentSubcomponentFactoryProvider).put(ForgotPasscodeFragment.class, (Provider) forgotPasscodeFragmentSubcomponentFactoryProvider).put(PasscodeSentFragment.class, (Provider) passcodeSentFragmentSubcomponentFactoryProvider).put(UpdateCodeInfoFragment.class, (Provider) updateCodeInfoFragmentSubcomponentFactoryProvider).put(InventoryListFragment.class, (Provider) inventoryListFragmentSubcomponentFactoryProvider).put(InventoryDetailFragment.class, (Provider) inventoryDetailFragmentSubcomponentFactoryProvider).put(ControlCountInventoryFragment.class, (Provider) controlCountInventoryFragmentSubcomponentFactoryProvider).put(AddInventoryFragment.class, (Provider) addInventoryFragmentSubcomponentFactoryProvider).put(WithdrawInventoryFragment.class, (Provider) withdrawInventoryFragmentSubcomponentFactoryProvider).put(NfcPatientListFragment.class, (Provider) nfcPatientListFragmentSubcomponentFactoryProvider).put(FirebaseNotificationService.class, (Provider) firebaseNotificationServiceSubcomponentFactoryProvider).put(TimelineFilterDialog.class, (Provider) timelineFilterDialogSubcomponentFactoryProvider).put(ProfileSelectFragment.class, (Provider) profileSelectFragmentSubcomponentFactoryProvider).put(WelcomeFragment.class, (Provider) welcomeFragmentSubcomponentFactoryProvider).put(ExternalIdentifierOnboardingDialog.class, (Provider) externalIdentifierOnboardingDialogSubcomponentFactoryProvider).put(ExternalIdentifierPatientListDialog.class, (Provider) externalIdentifierPatientListDialogSubcomponentFactoryProvider).put(PatientFinderDialog.class, (Provider) patientFinderDialogSubcomponentFactoryProvider).put(PatientProfileSettingsDialog.class, (Provider) patientProfileSettingsDialogSubcomponentFactoryProvider).build();
    }

    /**
     * Returns a new dispatching injector on every call, built from a freshly assembled map.
     * Callers that keep a reference see a fixed snapshot of the providers as they were at that
     * moment.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The empty second map means no lookups by class-name string. Every binding must come from
      // the class-keyed map above, or injection for that class will find nothing.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Builds a new view model on each call; nothing here caches the instance. Whether the two
     * repositories are shared across calls depends on how their providers are scoped, not on this
     * method.
     */
    private RegistrationLoginViewModel registrationLoginViewModel() {
      // Argument order is auth repository first, then app config repository. It must match the
      // constructor, since swapping two differently typed arguments would not compile, but
      // reordering the constructor would.
      return new RegistrationLoginViewModel(authRepositoryProvider.get(), appConfigRepositoryProvider.get());
    }

    /**
     * Same wiring as the login view model: a new instance per call, taking the auth repository and
     * then the app config repository.
     */
    private RegistrationEnrollViewModel registrationEnrollViewModel() {
      return new RegistrationEnrollViewModel(authRepositoryProvider.get(), appConfigRepositoryProvider.get());
    }

    /**
     * Creates a fresh helper on each call, so each profile selection view model gets its own
     * helper rather than a shared one.
     */
    private RegistrationHelper registrationHelper() {
      // The helper depends only on the auth repository. Any state it keeps lives for as long as
      // the view model that owns it.
      return new RegistrationHelper(authRepositoryProvider.get());
    }

    /**
     * Builds the profile selection view model with the app config repository and a newly created
     * registration helper. Two view models built by separate calls never share a helper instance.
     */
    private ProfileSelectViewModel profileSelectViewModel() {
      return new ProfileSelectViewModel(appConfigRepositoryProvider.get(), registrationHelper());
    }
  }
}
