/*
 * Builds and holds the app's object graph with Dagger and dagger.android. factory() returns a
 * factory whose create() builds one McssApplicationComponentImpl from fresh module instances and
 * the application. The constructor fills the provider fields in six initialize steps that must run
 * in order, because later providers are built from fields that earlier steps assign.
 * inject(McssApplication) gives the application a DispatchingAndroidInjector backed by a map from
 * Android class to subcomponent-factory provider. Each injected activity, fragment, dialog,
 * service or receiver gets its own small subcomponent, and that subcomponent reads every
 * dependency from the shared component. Memoized providers give one repository, client or tracker
 * per component, while view models come from the shared ViewModelFactory or are built per
 * injection.
 */
package com.jalrinex.mcss2;

import android.app.AlarmManager;
import android.content.Context;
import android.content.RestrictionsManager;
import android.content.SharedPreferences;
import com.jalrinex.mcss2.di.ViewModelFactory;
import com.jalrinex.mcss2.di.ViewModelFactory_Factory;
import com.jalrinex.mcss2.model.AppConfigRepository;
import com.jalrinex.mcss2.model.AppConfigRepository_Factory;
import com.jalrinex.mcss2.model.AuthIdleTimeoutBroadcastReceiver;
import com.jalrinex.mcss2.model.AuthIdleTimeoutBroadcastReceiver_MembersInjector;
import com.jalrinex.mcss2.model.AuthModule_ContributeIdleTimeoutReceiver;
import com.jalrinex.mcss2.model.AuthRepository;
import com.jalrinex.mcss2.model.AuthRepository_Factory;
import com.jalrinex.mcss2.model.ConnectivityRepository;
import com.jalrinex.mcss2.model.ConnectivityRepository_Factory;
import com.jalrinex.mcss2.model.CurrentLoginRepository;
import com.jalrinex.mcss2.model.CurrentLoginRepository_Factory;
import com.jalrinex.mcss2.model.DeviceApplicationPackageInfo;
import com.jalrinex.mcss2.model.DeviceRegistrationRepository;
import com.jalrinex.mcss2.model.DeviceRegistrationRepository_Factory;
import com.jalrinex.mcss2.model.FirebaseNotificationRepository;
import com.jalrinex.mcss2.model.FirebaseNotificationRepository_Factory;
import com.jalrinex.mcss2.model.FlavorConfig;
import com.jalrinex.mcss2.model.FlavorModelModule;
import com.jalrinex.mcss2.model.FlavorModelModule_ProvideFlavorConfigFactory;
import com.jalrinex.mcss2.model.FlavorModelModule_ProvideResourceApiConfigFactory;
import com.jalrinex.mcss2.model.FlavorModelModule_ProvidesOidcConfigFactory;
import com.jalrinex.mcss2.model.HttpClientModule;
import com.jalrinex.mcss2.model.HttpClientModule_ProvideHttpClientFactory;
import com.jalrinex.mcss2.model.HttpClientModule_ProvideHttpConnectionPoolFactory;
import com.jalrinex.mcss2.model.LocalSettingsDb;
import com.jalrinex.mcss2.model.LocalSettingsModule;
import com.jalrinex.mcss2.model.LocalSettingsModule_ProvideLocalSettingsDbFactory;
import com.jalrinex.mcss2.model.LocationRepository;
import com.jalrinex.mcss2.model.LocationStateRepository;
import com.jalrinex.mcss2.model.LocationStateRepository_Factory;
import com.jalrinex.mcss2.model.LogoutOnUnauthorizedInterceptor;
import com.jalrinex.mcss2.model.LogoutOnUnauthorizedInterceptor_Factory;
import com.jalrinex.mcss2.model.MatomoConfig;
import com.jalrinex.mcss2.model.MatomoConfigModule;
import com.jalrinex.mcss2.model.MatomoConfigModule_ProvideMatomoConfigFactory;
import com.jalrinex.mcss2.model.MatomoTrackerModule;
import com.jalrinex.mcss2.model.MatomoTrackerModule_ProvideMatomoTrackerFactory;
import com.jalrinex.mcss2.model.ResourceApiConfig;
import com.jalrinex.mcss2.model.ResourceAuthBackend;
import com.jalrinex.mcss2.model.ResourceAuthBackend_Factory;
import com.jalrinex.mcss2.model.ResourceLocationRepository;
import com.jalrinex.mcss2.model.ResourceLocationRepository_Factory;
import com.jalrinex.mcss2.model.ResourceObservationRepository;
import com.jalrinex.mcss2.model.ResourceObservationRepository_Factory;
import com.jalrinex.mcss2.model.ResourceWithdrawalOptionsRepository;
import com.jalrinex.mcss2.model.ResourceWithdrawalOptionsRepository_Factory;
import com.jalrinex.mcss2.model.UpdateRepository;
import com.jalrinex.mcss2.model.UpdateRepositoryImplementation;
import com.jalrinex.mcss2.model.UpdateRepositoryImplementation_Factory;
import com.jalrinex.mcss2.model.account.AccountRepository;
import com.jalrinex.mcss2.model.account.ResourceAccountRepository;
import com.jalrinex.mcss2.model.account.ResourceAccountRepository_Factory;
import com.jalrinex.mcss2.model.article.ResourceArticleRepository;
import com.jalrinex.mcss2.model.article.ResourceArticleRepository_Factory;
import com.jalrinex.mcss2.model.delegation.ResourceDelegationRepository;
import com.jalrinex.mcss2.model.delegation.ResourceDelegationRepository_Factory;
import com.jalrinex.mcss2.model.externalIdentifier.ResourceExternalIdentifierProviderRepository;
import com.jalrinex.mcss2.model.externalIdentifier.ResourceExternalIdentifierProviderRepository_Factory;
import com.jalrinex.mcss2.model.inventory.ResourceInventoryRepository;
import com.jalrinex.mcss2.model.inventory.ResourceInventoryRepository_Factory;
import com.jalrinex.mcss2.model.patient.PatientRepository;
import com.jalrinex.mcss2.model.patient.ResourcePatientRepository;
import com.jalrinex.mcss2.model.patient.ResourcePatientRepository_Factory;
import com.jalrinex.mcss2.model.settings.ResourceSettingRepository;
import com.jalrinex.mcss2.model.settings.ResourceSettingRepository_Factory;
import com.jalrinex.mcss2.model.timelinetask.ResourceTaskRepository;
import com.jalrinex.mcss2.model.timelinetask.ResourceTaskRepository_Factory;
import com.jalrinex.mcss2.service.FirebaseNotificationService;
import com.jalrinex.mcss2.service.FirebaseNotificationServiceModule_ContributeNotificationService;
import com.jalrinex.mcss2.service.FirebaseNotificationService_MembersInjector;
import com.jalrinex.mcss2.ui.articlelist.ArticleListFragment;
import com.jalrinex.mcss2.ui.articlelist.ArticleListFragment_MembersInjector;
import com.jalrinex.mcss2.ui.articlelist.ArticleListModule_ContributedArticleListFragment;
import com.jalrinex.mcss2.ui.articlelist.ArticleListPageFragment;
import com.jalrinex.mcss2.ui.articlelist.ArticleListPageFragment_MembersInjector;
import com.jalrinex.mcss2.ui.articlelist.ArticleListPageModule_ContributedArticleListPageFragment;
import com.jalrinex.mcss2.ui.articlelist.ArticleListViewModel;
import com.jalrinex.mcss2.ui.articlelist.ArticleListViewModel_Factory;
import com.jalrinex.mcss2.ui.articlelist.articledetail.ArticleDetailFragment;
import com.jalrinex.mcss2.ui.articlelist.articledetail.ArticleDetailFragment_MembersInjector;
import com.jalrinex.mcss2.ui.articlelist.articledetail.ArticleDetailModule_ContributedArticleDetailFragment;
import com.jalrinex.mcss2.ui.articlelist.articledetail.ArticleDetailViewModel;
import com.jalrinex.mcss2.ui.articlelist.articledetail.ArticleDetailViewModel_Factory;
import com.jalrinex.mcss2.ui.externalIdentifier.ExternalIdentifierOnboardingDialog;
import com.jalrinex.mcss2.ui.externalIdentifier.ExternalIdentifierOnboardingModule_ContributedExternalIdentifierOnboardingModule;
import com.jalrinex.mcss2.ui.externalIdentifier.ExternalIdentifierPatientListDialog;
import com.jalrinex.mcss2.ui.externalIdentifier.ExternalIdentifierPatientListDialog_MembersInjector;
import com.jalrinex.mcss2.ui.externalIdentifier.ExternalIdentifierPatientListModule_ContributedExternalIdentifierPatientListModule;
import com.jalrinex.mcss2.ui.externalIdentifier.ExternalIdentifierPatientListViewModel;
import com.jalrinex.mcss2.ui.externalIdentifier.ExternalIdentifierPatientListViewModel_Factory;
import com.jalrinex.mcss2.ui.externalIdentifier.PatientFinderDialog;
import com.jalrinex.mcss2.ui.externalIdentifier.PatientFinderDialogModule_ContributedPatientFinderDialogModule;
import com.jalrinex.mcss2.ui.externalIdentifier.PatientFinderDialog_MembersInjector;
import com.jalrinex.mcss2.ui.externalIdentifier.PatientFinderViewModel;
import com.jalrinex.mcss2.ui.externalIdentifier.PatientFinderViewModel_Factory;
import com.jalrinex.mcss2.ui.externalIdentifier.SharedExternalIdentifierProviderViewModel;
import com.jalrinex.mcss2.ui.externalIdentifier.SharedExternalIdentifierProviderViewModel_Factory;
import com.jalrinex.mcss2.ui.inventory.InventoryDetailFragment;
import com.jalrinex.mcss2.ui.inventory.InventoryDetailFragment_MembersInjector;
import com.jalrinex.mcss2.ui.inventory.InventoryDetailModule_ContributeTaskInventoryDetailFragment;
import com.jalrinex.mcss2.ui.inventory.InventoryDetailViewModel;
import com.jalrinex.mcss2.ui.inventory.InventoryDetailViewModel_Factory;
import com.jalrinex.mcss2.ui.inventory.InventoryListFragment;
import com.jalrinex.mcss2.ui.inventory.InventoryListFragment_MembersInjector;
import com.jalrinex.mcss2.ui.inventory.InventoryListModule_ContributeInventoryListFragment;
import com.jalrinex.mcss2.ui.inventory.InventoryListViewModel;
import com.jalrinex.mcss2.ui.inventory.InventoryListViewModel_Factory;
import com.jalrinex.mcss2.ui.inventory.add.AddInventoryFragment;
import com.jalrinex.mcss2.ui.inventory.add.AddInventoryFragment_MembersInjector;
import com.jalrinex.mcss2.ui.inventory.add.AddInventoryModule_ContributedAddInventory;
import com.jalrinex.mcss2.ui.inventory.add.AddInventoryViewModel;
import com.jalrinex.mcss2.ui.inventory.add.AddInventoryViewModel_Factory;
import com.jalrinex.mcss2.ui.inventory.controlcount.ControlCountInventoryFragment;
import com.jalrinex.mcss2.ui.inventory.controlcount.ControlCountInventoryFragment_MembersInjector;
import com.jalrinex.mcss2.ui.inventory.controlcount.ControlCountInventoryModule_ContributeControlCountInventoryFragment;
import com.jalrinex.mcss2.ui.inventory.controlcount.ControlCountInventoryViewModel;
import com.jalrinex.mcss2.ui.inventory.controlcount.ControlCountInventoryViewModel_Factory;
import com.jalrinex.mcss2.ui.inventory.withdraw.WithdrawInventoryFragment;
import com.jalrinex.mcss2.ui.inventory.withdraw.WithdrawInventoryFragment_MembersInjector;
import com.jalrinex.mcss2.ui.inventory.withdraw.WithdrawInventoryModule_ContributeWithdrawInventoryFragment;
import com.jalrinex.mcss2.ui.inventory.withdraw.WithdrawInventoryViewModel;
import com.jalrinex.mcss2.ui.inventory.withdraw.WithdrawInventoryViewModel_Factory;
import com.jalrinex.mcss2.ui.location.BackStackLocationPickerFragment;
import com.jalrinex.mcss2.ui.location.BackStackLocationPickerFragment_MembersInjector;
import com.jalrinex.mcss2.ui.location.BackStackLocationPickerModule_ContributeBackStackLocationPickerFragment;
import com.jalrinex.mcss2.ui.location.BackStackLocationPickerViewModel;
import com.jalrinex.mcss2.ui.location.LocationPickerFragment;
import com.jalrinex.mcss2.ui.location.LocationPickerFragment_MembersInjector;
import com.jalrinex.mcss2.ui.location.LocationPickerModule_ContributeLocationPickerFragment;
import com.jalrinex.mcss2.ui.location.LocationPickerViewModel;
import com.jalrinex.mcss2.ui.login.LoginPickerFragment;
import com.jalrinex.mcss2.ui.login.LoginPickerFragment_MembersInjector;
import com.jalrinex.mcss2.ui.login.LoginPickerModule_ContributeLoginPickerFragment;
import com.jalrinex.mcss2.ui.login.LoginPickerViewModel;
import com.jalrinex.mcss2.ui.login.forgotcode.ForgotCodeViewModel;
import com.jalrinex.mcss2.ui.login.forgotcode.ForgotPasscodeFragment;
import com.jalrinex.mcss2.ui.login.forgotcode.ForgotPasscodeFragment_MembersInjector;
import com.jalrinex.mcss2.ui.login.forgotcode.ForgotPasscodeModule_ContributeForgotPasscodeFragment;
import com.jalrinex.mcss2.ui.login.forgotcode.PasscodeSentFragment;
import com.jalrinex.mcss2.ui.login.forgotcode.PasscodeSentModule_ContributePasscodeSentFragment;
import com.jalrinex.mcss2.ui.login.forgotcode.UpdateCodeInfoFragment;
import com.jalrinex.mcss2.ui.login.forgotcode.UpdateCodeInfoModule_ContributedUpdateCodeInfoFragment;
import com.jalrinex.mcss2.ui.login.oauth.LoginOAuthModule_ContributeLoginOAuthFragment;
import com.jalrinex.mcss2.ui.login.oauth.LoginOauthFragment;
import com.jalrinex.mcss2.ui.login.oauth.LoginOauthFragment_MembersInjector;
import com.jalrinex.mcss2.ui.login.oauth.LoginOauthViewModel;
import com.jalrinex.mcss2.ui.login.oauth.LoginOauthViewModel_Factory;
import com.jalrinex.mcss2.ui.login.passcode.LoginPasswordFragment;
import com.jalrinex.mcss2.ui.login.passcode.LoginPasswordFragment_MembersInjector;
import com.jalrinex.mcss2.ui.login.passcode.LoginPasswordModule_ContributeLoginPasswordFragment;
import com.jalrinex.mcss2.ui.login.passcode.LoginPasswordViewModel;
import com.jalrinex.mcss2.ui.login.passcode.LoginPersonNrFragment;
import com.jalrinex.mcss2.ui.login.passcode.LoginPersonNrFragment_MembersInjector;
import com.jalrinex.mcss2.ui.login.passcode.LoginPersonNrModule_ContributeLoginPersonNrFragment;
import com.jalrinex.mcss2.ui.login.passcode.LoginPersonNrViewModel;
import com.jalrinex.mcss2.ui.login.passcode.LoginPersonNrViewModel_Factory;
import com.jalrinex.mcss2.ui.nfc.NfcPatientListFragment;
import com.jalrinex.mcss2.ui.nfc.NfcPatientListFragment_MembersInjector;
import com.jalrinex.mcss2.ui.nfc.NfcPatientListModule_ContributeNfcTagNewPatientFragment;
import com.jalrinex.mcss2.ui.nfc.NfcPatientListViewModel;
import com.jalrinex.mcss2.ui.observation.ObservationsFragment;
import com.jalrinex.mcss2.ui.observation.ObservationsFragment_MembersInjector;
import com.jalrinex.mcss2.ui.observation.ObservationsModule_ContributedObservationsFragment;
import com.jalrinex.mcss2.ui.observation.ObservationsViewModel;
import com.jalrinex.mcss2.ui.observation.ObservationsViewModel_Factory;
import com.jalrinex.mcss2.ui.observation.observationdetail.ObservationDetailFragment;
import com.jalrinex.mcss2.ui.observation.observationdetail.ObservationDetailFragment_MembersInjector;
import com.jalrinex.mcss2.ui.observation.observationdetail.ObservationDetailModule_ContributedObservationDetailFragment;
import com.jalrinex.mcss2.ui.observation.observationdetail.ObservationDetailViewModel;
import com.jalrinex.mcss2.ui.observation.observationdetail.ObservationDetailViewModel_Factory;
import com.jalrinex.mcss2.ui.observation.observationitemlist.ObservationItemsFragment;
import com.jalrinex.mcss2.ui.observation.observationitemlist.ObservationItemsFragment_MembersInjector;
import com.jalrinex.mcss2.ui.observation.observationitemlist.ObservationItemsModule_ContributedObservationItemsFragment;
import com.jalrinex.mcss2.ui.observation.observationitemlist.ObservationItemsViewModel;
import com.jalrinex.mcss2.ui.observation.observationitemlist.ObservationItemsViewModel_Factory;
import com.jalrinex.mcss2.ui.observation.observationregister.ObservationRegisterFragment;
import com.jalrinex.mcss2.ui.observation.observationregister.ObservationRegisterFragment_MembersInjector;
import com.jalrinex.mcss2.ui.observation.observationregister.ObservationRegisterModule_ContributedObservationRegister;
import com.jalrinex.mcss2.ui.observation.observationregister.ObservationRegisterViewModel;
import com.jalrinex.mcss2.ui.observation.observationregister.ObservationRegisterViewModel_Factory;
import com.jalrinex.mcss2.ui.patientlist.PatientListFragment;
import com.jalrinex.mcss2.ui.patientlist.PatientListFragment_MembersInjector;
import com.jalrinex.mcss2.ui.patientlist.PatientListModule_ContributePatientListFragment;
import com.jalrinex.mcss2.ui.patientlist.PatientListViewModel;
import com.jalrinex.mcss2.ui.patientlist.PatientListViewModel_Factory;
import com.jalrinex.mcss2.ui.patientprofile.PatientProfileFragment;
import com.jalrinex.mcss2.ui.patientprofile.PatientProfileFragment_MembersInjector;
import com.jalrinex.mcss2.ui.patientprofile.PatientProfileModule_ContributePatientProfileFragment;
import com.jalrinex.mcss2.ui.patientprofile.PatientProfileViewModel;
import com.jalrinex.mcss2.ui.patientprofile.PatientProfileViewModel_Factory;
import com.jalrinex.mcss2.ui.patientprofile.calendartask.CalendarTasksFragment;
import com.jalrinex.mcss2.ui.patientprofile.calendartask.CalendarTasksFragment_MembersInjector;
import com.jalrinex.mcss2.ui.patientprofile.calendartask.CalendarTasksModule_ContributeCalendarTasksFragment;
import com.jalrinex.mcss2.ui.patientprofile.delayedtask.DelayedTaskModule_ContributeDelayedTasksFragment;
import com.jalrinex.mcss2.ui.patientprofile.delayedtask.DelayedTasksFragment;
import com.jalrinex.mcss2.ui.patientprofile.delayedtask.DelayedTasksFragment_MembersInjector;
import com.jalrinex.mcss2.ui.patientprofile.delayedtask.DelayedTasksViewModel;
import com.jalrinex.mcss2.ui.patientprofile.delayedtask.DelayedTasksViewModel_Factory;
import com.jalrinex.mcss2.ui.patientprofile.needbasedtask.NeedBasedTasksFragment;
import com.jalrinex.mcss2.ui.patientprofile.needbasedtask.NeedBasedTasksFragment_MembersInjector;
import com.jalrinex.mcss2.ui.patientprofile.needbasedtask.NeedBasedTasksModule_ContributeNeedBasedTasksFragment;
import com.jalrinex.mcss2.ui.patientprofile.needbasedtask.NeedBasedTasksViewModel;
import com.jalrinex.mcss2.ui.patientprofile.needbasedtask.NeedBasedTasksViewModel_Factory;
import com.jalrinex.mcss2.ui.patientprofile.scheduledtask.ScheduledTasksFragment;
import com.jalrinex.mcss2.ui.patientprofile.scheduledtask.ScheduledTasksFragment_MembersInjector;
import com.jalrinex.mcss2.ui.patientprofile.scheduledtask.ScheduledTasksModule_ContributeScheduledTasksFragment;
import com.jalrinex.mcss2.ui.patientprofile.settings.PatientProfileSettingsDialog;
import com.jalrinex.mcss2.ui.patientprofile.settings.PatientProfileSettingsDialog_MembersInjector;
import com.jalrinex.mcss2.ui.patientprofile.settings.PatientProfileSettingsViewModel;
import com.jalrinex.mcss2.ui.patientprofile.settings.PatientProfileSettingsViewModel_Factory;
import com.jalrinex.mcss2.ui.patientprofile.settings.PatientSettingsDialogModule_ContributedPatientSettingsDialogModule;
import com.jalrinex.mcss2.ui.patienttimeslot.PatientTimelineModule_ContributeTaskDetailFragment;
import com.jalrinex.mcss2.ui.patienttimeslot.PatientTimeslotFragment;
import com.jalrinex.mcss2.ui.patienttimeslot.PatientTimeslotFragment_MembersInjector;
import com.jalrinex.mcss2.ui.patienttimeslot.PatientTimeslotViewModel;
import com.jalrinex.mcss2.ui.patienttimeslot.PatientTimeslotViewModel_Factory;
import com.jalrinex.mcss2.ui.registration.ProfileSelectFragment;
import com.jalrinex.mcss2.ui.registration.ProfileSelectFragment_MembersInjector;
import com.jalrinex.mcss2.ui.registration.ProfileSelectModule_ContributedProfileSelectFragment;
import com.jalrinex.mcss2.ui.registration.ProfileSelectViewModel;
import com.jalrinex.mcss2.ui.registration.ProfileSelectViewModel_Factory;
import com.jalrinex.mcss2.ui.registration.RegistrationEnrollFragment;
import com.jalrinex.mcss2.ui.registration.RegistrationEnrollFragment_MembersInjector;
import com.jalrinex.mcss2.ui.registration.RegistrationEnrollViewModel;
import com.jalrinex.mcss2.ui.registration.RegistrationEnrollViewModel_Factory;
import com.jalrinex.mcss2.ui.registration.RegistrationLocationModule_ContributeRegistrationLocationFragment;
import com.jalrinex.mcss2.ui.registration.RegistrationLoginFragment;
import com.jalrinex.mcss2.ui.registration.RegistrationLoginFragment_MembersInjector;
import com.jalrinex.mcss2.ui.registration.RegistrationLoginViewModel;
import com.jalrinex.mcss2.ui.registration.RegistrationLoginViewModel_Factory;
import com.jalrinex.mcss2.ui.registration.RegistrationModule_ContributeRegistrationFragment;
import com.jalrinex.mcss2.ui.registration.WelcomeFragment;
import com.jalrinex.mcss2.ui.registration.WelcomeFragment_MembersInjector;
import com.jalrinex.mcss2.ui.registration.WelcomeModule_ContributedWelcomeFragment;
import com.jalrinex.mcss2.ui.registration.WelcomeViewModel;
import com.jalrinex.mcss2.ui.registration.WelcomeViewModel_Factory;
import com.jalrinex.mcss2.ui.riskassessment.RiskAssessmentFragment;
import com.jalrinex.mcss2.ui.riskassessment.RiskAssessmentFragment_MembersInjector;
import com.jalrinex.mcss2.ui.riskassessment.RiskAssessmentModule_ContributeRiskAssessmentFragment;
import com.jalrinex.mcss2.ui.riskassessment.RiskAssessmentViewModel;
import com.jalrinex.mcss2.ui.riskassessment.RiskAssessmentViewModel_Factory;
import com.jalrinex.mcss2.ui.signingtask.SignTaskDialog;
import com.jalrinex.mcss2.ui.signingtask.SignTaskDialogModule_ContributeSignTaskDialog;
import com.jalrinex.mcss2.ui.signingtask.SignTaskDialog_MembersInjector;
import com.jalrinex.mcss2.ui.signingtask.SignTaskViewModel;
import com.jalrinex.mcss2.ui.signingtask.SignTaskViewModel_Factory;
import com.jalrinex.mcss2.ui.signingtask.contact.ContactListDialog;
import com.jalrinex.mcss2.ui.signingtask.contact.ContactListDialogModule_ContributeNewWithdrawalDialog;
import com.jalrinex.mcss2.ui.signingtask.performedAt.PerformedAtDialog;
import com.jalrinex.mcss2.ui.signingtask.performedAt.PerformedAtDialog_MembersInjector;
import com.jalrinex.mcss2.ui.signingtask.performedAt.PerformedAtModule_ContributePerformedAtDialog;
import com.jalrinex.mcss2.ui.signingtask.performedAt.PerformedAtViewModel;
import com.jalrinex.mcss2.ui.signingtask.reason.AddReasonDialog;
import com.jalrinex.mcss2.ui.signingtask.reason.AddReasonDialogModule_ContributeAddReasonDialog;
import com.jalrinex.mcss2.ui.signingtask.withdrawal.addwithdrawal.NewWithdrawalDialog;
import com.jalrinex.mcss2.ui.signingtask.withdrawal.addwithdrawal.NewWithdrawalModule_ContributeNewWithdrawalDialog;
import com.jalrinex.mcss2.ui.taskdetail.TaskDetailFragment;
import com.jalrinex.mcss2.ui.taskdetail.TaskDetailFragment_MembersInjector;
import com.jalrinex.mcss2.ui.taskdetail.TaskDetailModule_ContributeTaskDetailFragment;
import com.jalrinex.mcss2.ui.taskdetail.TaskDetailViewModel;
import com.jalrinex.mcss2.ui.taskdetail.TaskDetailViewModel_Factory;
import com.jalrinex.mcss2.ui.taskhistory.HistoryListModule_ContributeHistoryListFragment;
import com.jalrinex.mcss2.ui.taskhistory.TaskHistoryDetailFragment;
import com.jalrinex.mcss2.ui.taskhistory.TaskHistoryDetailFragment_MembersInjector;
import com.jalrinex.mcss2.ui.taskhistory.TaskHistoryDetailModule_ContributeTaskHistoryDetailFragment;
import com.jalrinex.mcss2.ui.taskhistory.TaskHistoryDetailViewModel;
import com.jalrinex.mcss2.ui.taskhistory.TaskHistoryDetailViewModel_Factory;
import com.jalrinex.mcss2.ui.taskhistory.TaskHistoryListFragment;
import com.jalrinex.mcss2.ui.taskhistory.TaskHistoryListFragment_MembersInjector;
import com.jalrinex.mcss2.ui.taskhistory.TaskHistoryListViewModel;
import com.jalrinex.mcss2.ui.taskhistory.TaskHistoryListViewModel_Factory;
import com.jalrinex.mcss2.ui.timeline.TimelineFilterDialog;
import com.jalrinex.mcss2.ui.timeline.TimelineFilterDialog_MembersInjector;
import com.jalrinex.mcss2.ui.timeline.TimelineFilterModule_ContributedTimelineFilterDialog;
import com.jalrinex.mcss2.ui.timeline.TimelineFilterViewModel;
import com.jalrinex.mcss2.ui.timeline.TimelineFilterViewModel_Factory;
import com.jalrinex.mcss2.ui.timeline.TimelineFragment;
import com.jalrinex.mcss2.ui.timeline.TimelineFragment_MembersInjector;
import com.jalrinex.mcss2.ui.timeline.TimelineModule_ContributeTimelineFragment;
import com.jalrinex.mcss2.ui.timeline.TimelineViewModel;
import com.jalrinex.mcss2.ui.timeline.TimelineViewModel_Factory;
import com.jalrinex.mcss2.ui.userprofile.UserProfileFragment;
import com.jalrinex.mcss2.ui.userprofile.UserProfileFragment_MembersInjector;
import com.jalrinex.mcss2.ui.userprofile.UserProfileModule_ContributeUserProfileFragment;
import com.jalrinex.mcss2.ui.userprofile.UserProfileViewModel;
import com.jalrinex.mcss2.ui.userprofile.UserProfileViewModel_Factory;
import com.jalrinex.mcss2.ui.userprofile.about.AboutFragment;
import com.jalrinex.mcss2.ui.userprofile.about.AboutFragment_MembersInjector;
import com.jalrinex.mcss2.ui.userprofile.about.AboutModule_ContributedAboutFragment;
import com.jalrinex.mcss2.ui.userprofile.about.AboutViewModel;
import com.jalrinex.mcss2.ui.userprofile.changepassode.ChangePasscodeDialogFragment;
import com.jalrinex.mcss2.ui.userprofile.changepassode.ChangePasscodeDialogFragment_MembersInjector;
import com.jalrinex.mcss2.ui.userprofile.changepassode.ChangePasscodeModule_ContributedChangePasscodeFragment;
import com.jalrinex.mcss2.ui.userprofile.changepassode.ChangePasscodeViewModel;
import com.jalrinex.mcss2.ui.userprofile.changepassode.ChangePasscodeViewModel_Factory;
import com.jalrinex.mcss2.ui.userprofile.delegation.DelegationListFragment;
import com.jalrinex.mcss2.ui.userprofile.delegation.DelegationListFragment_MembersInjector;
import com.jalrinex.mcss2.ui.userprofile.delegation.DelegationListModule_ContributedDelegationListFragment;
import com.jalrinex.mcss2.ui.userprofile.delegation.DelegationListPageFragment;
import com.jalrinex.mcss2.ui.userprofile.delegation.DelegationListPageFragment_MembersInjector;
import com.jalrinex.mcss2.ui.userprofile.delegation.DelegationListPageModule_ContributedDelegationListPageFragment;
import com.jalrinex.mcss2.ui.userprofile.delegation.DelegationListViewModel;
import com.jalrinex.mcss2.ui.userprofile.delegation.DelegationListViewModel_Factory;
import com.jalrinex.mcss2.ui.userprofile.delegation.delegationdetail.DelegationDetailFragment;
import com.jalrinex.mcss2.ui.userprofile.delegation.delegationdetail.DelegationDetailFragment_MembersInjector;
import com.jalrinex.mcss2.ui.userprofile.delegation.delegationdetail.DelegationDetailModule_ContributedDelegationDetailFragment;
import com.jalrinex.mcss2.ui.userprofile.delegation.delegationdetail.DelegationDetailViewModel;
import com.jalrinex.mcss2.ui.userprofile.delegation.delegationdetail.DelegationDetailViewModel_Factory;
import com.jalrinex.mcss2.ui.userprofile.delegation.signdelegation.SignDelegationDialogFragment;
import com.jalrinex.mcss2.ui.userprofile.delegation.signdelegation.SignDelegationDialogFragment_MembersInjector;
import com.jalrinex.mcss2.ui.userprofile.delegation.signdelegation.SignDelegationModule_ContributedSignDelegationFragment;
import com.jalrinex.mcss2.ui.userprofile.delegation.signdelegation.SignDelegationViewModel;
import com.jalrinex.mcss2.ui.userprofile.delegation.signdelegation.SignDelegationViewModel_Factory;
import com.jalrinex.mcss2.utils.RegistrationHelper;
import com.jalrinex.mcss2.utils.RegistrationHelper_Factory;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.ktor.client.HttpClient;

import java.util.Collections;
import java.util.Map;

import okhttp3.ConnectionPool;

import org.matomo.sdk.Tracker;

/**
 * The private constructor below means this class is never instantiated; factory() is the only
 * entry point.
 *
 * Outer holder for the application component. It only nests the implementation, and the private
 * constructor of that implementation means only code inside this class can create one.
 *
 * Generated Dagger component for the application. Holds the subcomponent factory providers
 * for the Android injector map and the helpers that build registration and profile
 * selection objects.
 *
 * A generated backing implementation of
 * {@link McssApplicationComponent}.
 *
 * Holder type for the component implementation; the nested implementation is private, so only code
 * inside this file can construct or reach it.
 *
 * Outer holder for the component implementation and its nested subcomponent factories.
 *
 * Holds the application's dependency graph; everything is reached through the nested
 * implementation.
 *
 * Holds one subcomponent per screen or service. Each subcomponent keeps only a reference to the
 * application component and gets every dependency from it, so adding a binding there makes it
 * reachable from every screen below.
 *
 * Holds one subcomponent per injectable fragment. Each one keeps only a reference to the
 * application component and pulls every dependency from it at injection time, so the fragments
 * share whatever scoping that component applies.
 *
 * Each nested class serves one fragment, dialog or receiver type. It keeps a link to the
 * application component and, on inject, copies values from that component's providers into the
 * target's fields. A provider is read afresh on each injection, so whatever it hands out at that
 * moment is what the target receives.
 *
 * Generated component holding the subcomponent implementations that inject
 * fragments, dialogs and activities.
 *
 * Holds the per-screen subcomponents and their factories. Each one keeps a reference to the
 * application component and draws shared bindings from it, rather than owning copies.
 *
 * Holds one factory per fragment type. Each factory implements the Factory interface nested in
 * that fragment's module subcomponent, so the type `create` returns must stay the module's nested
 * subcomponent type or the override no longer matches the interface.
 *
 * Generated component. The factory classes below create the subcomponent implementations for
 * the screens, dialogs and receivers.
 */
public final class DaggerMcssApplicationComponent {
    private DaggerMcssApplicationComponent() {
    }

    /**
     * Returns a new Factory on each call. The factory holds no state, so calling create() on two
     * of them yields two independent graphs, each with its own memoized repositories, HTTP client
     * and tracker.
     */
    public static McssApplicationComponent.Factory factory() {
        return new Factory();
    }

    /**
     * Chooses the modules for the component. Every module is created here with its no-argument
     * constructor, so this path offers no way to supply a different module instance.
     */
    private static final class Factory extends McssApplicationComponent.Factory {
        @Override
        public McssApplicationComponent create(McssApplication application) {
            // Rejects a null application with a NullPointerException before any module is created.
            // The application later backs arg0Provider, and the context-based providers are
            // derived from it.
            Preconditions.checkNotNull(application);
            // The argument order must match the McssApplicationComponentImpl constructor: HTTP
            // client, flavor, Matomo config, Matomo tracker, local settings, context and
            // credentials modules, then the application.
            return new McssApplicationComponentImpl(new HttpClientModule(), new FlavorModelModule(), new MatomoConfigModule(), new MatomoTrackerModule(), new LocalSettingsModule(), new ContextModule(), new PlayThirdPartyCredentialsModule(), application);
        }
    }

    /**
     * Holds one Provider field per binding. The fields are private and this class is their only
     * reader.
     *
     * Implements McssApplicationComponent by holding one dagger Provider per binding it hands out.
     * The class is private, static and final, so it cannot be built, subclassed or reached from
     * outside the enclosing class.
     *
   * Backs McssApplicationComponent with one subcomponent factory provider per injectable Android
   * class, plus helpers that build registration and profile selection objects on demand.
     *
     * This class holds one lazily evaluated provider per contributed activity, fragment, dialog
     * and broadcast receiver. Each field's Provider type argument is the nested Factory type of
     * one contributing module. To add an entry, add both a field here and its assignment in
     * initialize, with matching types.
     *
   * Holds one Provider field per fragment subcomponent factory, 25 in all. Each field is filled in
   * by initialize2, and until that call returns, reading any of them yields null.
     *
   * Holds one provider per binding. Memoized ones yield a single instance for the lifetime of this
   * component, while the others build or look up a value on every get().
     *
     * Every binding is kept as a Provider field so a consumer receives the provider and can defer
     * creating the object until it calls get().
     *
   * Holds the application-wide graph. Dialog subcomponents reach back into it for the Android
   * injector and the shared ViewModelFactory.
     */
    private static final class McssApplicationComponentImpl implements McssApplicationComponent {
        /**
         * One subcomponent factory per injectable Android class: the fragments and dialogs, the
         * main activity, the notification service and the idle-timeout receiver. Adding a screen
         * that needs injection means adding a matching module and an entry here.
         *
     * These provider fields are not final. Each must be set before the injector map is built,
     * because the map copies whatever the field holds at that moment. A field still null then
     * leaves a null provider under its class key.
         *
         * All provider fields stay null until initialize assigns them. Asking for any factory
         * before initialize has run fails with a NullPointerException. The fields are not final
         * because they are assigned in initialize, not at declaration.
         *
         * Providers wrapped by DoubleCheck return one shared instance per component, created on
         * first get() and reused after. Bare factory providers build a new object on every get().
         */
        private Provider<LoginPickerModule_ContributeLoginPickerFragment.LoginPickerFragmentSubcomponent.Factory> loginPickerFragmentSubcomponentFactoryProvider;

        /**
         * Set in initialize. Its map key, MainActivity.class, is the only activity key in the
         * injector map, and the subcomponent it yields uses the AppCompatActivity members
         * injector.
         */
        private Provider<MainModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

        /**
         * Set in initialize2 and keyed under ChangePasscodeDialogFragment.class. That subcomponent
         * hands the fragment the shared ViewModelFactory, whose map holds ChangePasscodeViewModel.
         */
        private Provider<ChangePasscodeModule_ContributedChangePasscodeFragment.ChangePasscodeDialogFragmentSubcomponent.Factory> changePasscodeDialogFragmentSubcomponentFactoryProvider;

        /**
         * Set in initialize2. Its subcomponent builds a ForgotCodeViewModel straight from the
         * account repository. ForgotCodeViewModel has no entry in the view model map.
         */
        private Provider<ForgotPasscodeModule_ContributeForgotPasscodeFragment.ForgotPasscodeFragmentSubcomponent.Factory> forgotPasscodeFragmentSubcomponentFactoryProvider;

        /**
         * Set in initialize2. The PasscodeSentFragment subcomponent sets only the Android
         * injector, so this screen takes no other binding from the graph.
         */
        private Provider<PasscodeSentModule_ContributePasscodeSentFragment.PasscodeSentFragmentSubcomponent.Factory> passcodeSentFragmentSubcomponentFactoryProvider;

        /**
         * Set in initialize, while loginPersonNrViewModelProvider is assigned only in initialize6.
         * Neither is read until the constructor has returned.
         */
        private Provider<LoginPersonNrModule_ContributeLoginPersonNrFragment.LoginPersonNrFragmentSubcomponent.Factory> loginPersonNrFragmentSubcomponentFactoryProvider;

        private Provider<ArticleListModule_ContributedArticleListFragment.ArticleListFragmentSubcomponent.Factory> articleListFragmentSubcomponentFactoryProvider;

        private Provider<ArticleListPageModule_ContributedArticleListPageFragment.ArticleListPageFragmentSubcomponent.Factory> articleListPageFragmentSubcomponentFactoryProvider;

        private Provider<ArticleDetailModule_ContributedArticleDetailFragment.ArticleDetailFragmentSubcomponent.Factory> articleDetailFragmentSubcomponentFactoryProvider;

        private Provider<DelegationListModule_ContributedDelegationListFragment.DelegationListFragmentSubcomponent.Factory> delegationListFragmentSubcomponentFactoryProvider;

        private Provider<DelegationListPageModule_ContributedDelegationListPageFragment.DelegationListPageFragmentSubcomponent.Factory> delegationListPageFragmentSubcomponentFactoryProvider;

        private Provider<DelegationDetailModule_ContributedDelegationDetailFragment.DelegationDetailFragmentSubcomponent.Factory> delegationDetailFragmentSubcomponentFactoryProvider;

        private Provider<AboutModule_ContributedAboutFragment.AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;

        private Provider<LoginOAuthModule_ContributeLoginOAuthFragment.LoginOauthFragmentSubcomponent.Factory> loginOauthFragmentSubcomponentFactoryProvider;

        private Provider<LoginPasswordModule_ContributeLoginPasswordFragment.LoginPasswordFragmentSubcomponent.Factory> loginPasswordFragmentSubcomponentFactoryProvider;

        private Provider<ProfileSelectModule_ContributedProfileSelectFragment.ProfileSelectFragmentSubcomponent.Factory> profileSelectFragmentSubcomponentFactoryProvider;

        /**
         * Typed by RegistrationLocationModule's factory interface, but stored in the injector map
         * under RegistrationEnrollFragment.class. Its subcomponent injects that fragment.
         */
        private Provider<RegistrationLocationModule_ContributeRegistrationLocationFragment.RegistrationEnrollFragmentSubcomponent.Factory> registrationEnrollFragmentSubcomponentFactoryProvider;

        private Provider<ObservationsModule_ContributedObservationsFragment.ObservationsFragmentSubcomponent.Factory> observationsFragmentSubcomponentFactoryProvider;

        private Provider<ObservationDetailModule_ContributedObservationDetailFragment.ObservationDetailFragmentSubcomponent.Factory> observationDetailFragmentSubcomponentFactoryProvider;

        private Provider<ObservationRegisterModule_ContributedObservationRegister.ObservationRegisterFragmentSubcomponent.Factory> observationRegisterFragmentSubcomponentFactoryProvider;

        private Provider<ObservationItemsModule_ContributedObservationItemsFragment.ObservationItemsFragmentSubcomponent.Factory> observationItemsFragmentSubcomponentFactoryProvider;

        /**
         * Set in initialize3. The service's subcomponent writes only an AuthRepository into it and
         * sets no Android injector.
         */
        private Provider<FirebaseNotificationServiceModule_ContributeNotificationService.FirebaseNotificationServiceSubcomponent.Factory> firebaseNotificationServiceSubcomponentFactoryProvider;

        private Provider<ExternalIdentifierOnboardingModule_ContributedExternalIdentifierOnboardingModule.ExternalIdentifierOnboardingDialogSubcomponent.Factory> externalIdentifierOnboardingDialogSubcomponentFactoryProvider;

        private Provider<PatientFinderDialogModule_ContributedPatientFinderDialogModule.PatientFinderDialogSubcomponent.Factory> patientFinderDialogSubcomponentFactoryProvider;

        private Provider<ExternalIdentifierPatientListModule_ContributedExternalIdentifierPatientListModule.ExternalIdentifierPatientListDialogSubcomponent.Factory> externalIdentifierPatientListDialogSubcomponentFactoryProvider;

        private Provider<DelayedTaskModule_ContributeDelayedTasksFragment.DelayedTasksFragmentSubcomponent.Factory> delayedTasksFragmentSubcomponentFactoryProvider;

        private Provider<NeedBasedTasksModule_ContributeNeedBasedTasksFragment.NeedBasedTasksFragmentSubcomponent.Factory> needBasedTasksFragmentSubcomponentFactoryProvider;

        private Provider<PatientSettingsDialogModule_ContributedPatientSettingsDialogModule.PatientProfileSettingsDialogSubcomponent.Factory> patientProfileSettingsDialogSubcomponentFactoryProvider;

        private Provider<PatientProfileModule_ContributePatientProfileFragment.PatientProfileFragmentSubcomponent.Factory> patientProfileFragmentSubcomponentFactoryProvider;

        private Provider<PatientListModule_ContributePatientListFragment.PatientListFragmentSubcomponent.Factory> patientListFragmentSubcomponentFactoryProvider;

        /**
         * Set in initialize2. The NFC patient list subcomponent builds its view model directly
         * from the patient and location-state repositories rather than through the
         * ViewModelFactory.
         */
        private Provider<NfcPatientListModule_ContributeNfcTagNewPatientFragment.NfcPatientListFragmentSubcomponent.Factory> nfcPatientListFragmentSubcomponentFactoryProvider;

        private Provider<BackStackLocationPickerModule_ContributeBackStackLocationPickerFragment.BackStackLocationPickerFragmentSubcomponent.Factory> backStackLocationPickerFragmentSubcomponentFactoryProvider;

        private Provider<CalendarTasksModule_ContributeCalendarTasksFragment.CalendarTasksFragmentSubcomponent.Factory> calendarTasksFragmentSubcomponentFactoryProvider;

        private Provider<InventoryListModule_ContributeInventoryListFragment.InventoryListFragmentSubcomponent.Factory> inventoryListFragmentSubcomponentFactoryProvider;

        private Provider<InventoryDetailModule_ContributeTaskInventoryDetailFragment.InventoryDetailFragmentSubcomponent.Factory> inventoryDetailFragmentSubcomponentFactoryProvider;

        private Provider<LocationPickerModule_ContributeLocationPickerFragment.LocationPickerFragmentSubcomponent.Factory> locationPickerFragmentSubcomponentFactoryProvider;

        private Provider<AddInventoryModule_ContributedAddInventory.AddInventoryFragmentSubcomponent.Factory> addInventoryFragmentSubcomponentFactoryProvider;

        private Provider<ControlCountInventoryModule_ContributeControlCountInventoryFragment.ControlCountInventoryFragmentSubcomponent.Factory> controlCountInventoryFragmentSubcomponentFactoryProvider;

        /**
         * The factory type comes from PatientTimelineModule_ContributeTaskDetailFragment. The
         * value is keyed under PatientTimeslotFragment.class and builds a PatientTimeslotFragment
         * subcomponent.
         */
        private Provider<PatientTimelineModule_ContributeTaskDetailFragment.PatientTimeslotFragmentSubcomponent.Factory> patientTimeslotFragmentSubcomponentFactoryProvider;

        /**
         * Set in initialize. The receiver's subcomponent injects only the AuthRepository and sets
         * no Android injector.
         */
        private Provider<AuthModule_ContributeIdleTimeoutReceiver.AuthIdleTimeoutBroadcastReceiverSubcomponent.Factory> authIdleTimeoutBroadcastReceiverSubcomponentFactoryProvider;

        /**
         * The factory type comes from ContactListDialogModule_ContributeNewWithdrawalDialog, and
         * the map key is ContactListDialog.class. NewWithdrawalDialog has its own key, served by
         * newWithdrawalDialogSubcomponentFactoryProvider.
         */
        private Provider<ContactListDialogModule_ContributeNewWithdrawalDialog.ContactListDialogSubcomponent.Factory> contactListDialogSubcomponentFactoryProvider;

        private Provider<NewWithdrawalModule_ContributeNewWithdrawalDialog.NewWithdrawalDialogSubcomponent.Factory> newWithdrawalDialogSubcomponentFactoryProvider;

        private Provider<PerformedAtModule_ContributePerformedAtDialog.PerformedAtDialogSubcomponent.Factory> performedAtDialogSubcomponentFactoryProvider;

        private Provider<AddReasonDialogModule_ContributeAddReasonDialog.AddReasonDialogSubcomponent.Factory> addReasonDialogSubcomponentFactoryProvider;

        /**
         * Set in initialize5 from the inventory repository alone. It is not memoized, so every
         * get() returns a new InventoryListViewModel; the view model map stores this provider, not
         * an instance.
         */
        private Provider<InventoryListViewModel> inventoryListViewModelProvider;

        /**
         * Declared as a raw Provider, so the compiler does not check what get() returns. Whoever
         * reads it must cast the result to the map type the name describes, a map from class to
         * ViewModel provider, and a wrong cast only fails at run time.
         *
     * Declared without a type argument, so the raw casts used where it is read compile without
     * further checks.
         */
        private Provider mapOfClassOfAndProviderOfViewModelProvider;

        /**
         * Set in initialize5 and placed in the view model map. RegistrationEnrollFragment does not
         * read it: its subcomponent calls registrationEnrollViewModel(), which builds the view
         * model from the same two repositories.
         */
        private Provider<RegistrationEnrollViewModel> registrationEnrollViewModelProvider;

        /**
         * Set in initialize5 from the app config repository and registrationHelperProvider.
         * ProfileSelectFragment gets its view model from profileSelectViewModel() instead, so this
         * provider serves only lookups through the view model map.
         */
        private Provider<ProfileSelectViewModel> profileSelectViewModelProvider;

        private Provider<ExternalIdentifierPatientListViewModel> externalIdentifierPatientListViewModelProvider;

        private Provider<ArticleListViewModel> articleListViewModelProvider;

        private Provider<ArticleDetailViewModel> articleDetailViewModelProvider;

        private Provider<LoginPersonNrViewModel> loginPersonNrViewModelProvider;

        private Provider<DelegationListViewModel> delegationListViewModelProvider;

        private Provider<DelegationDetailViewModel> delegationDetailViewModelProvider;

        private Provider<LoginOauthViewModel> loginOauthViewModelProvider;

        private Provider<ObservationsViewModel> observationsViewModelProvider;

        private Provider<ObservationDetailViewModel> observationDetailViewModelProvider;

        private Provider<AddInventoryViewModel> addInventoryViewModelProvider;

        private Provider<ObservationRegisterViewModel> observationRegisterViewModelProvider;

        private Provider<ObservationItemsViewModel> observationItemsViewModelProvider;

        private Provider<ChangePasscodeViewModel> changePasscodeViewModelProvider;

        /**
         * Assigned in initialize6 because it needs updateRepositoryImplementationProvider, which
         * is set only at the end of initialize5.
         */
        private Provider<MainActivityViewModel> mainActivityViewModelProvider;

        private Provider<PatientListViewModel> patientListViewModelProvider;

        private Provider<InventoryDetailViewModel> inventoryDetailViewModelProvider;

        private Provider<DelayedTasksViewModel> delayedTasksViewModelProvider;

        private Provider<NeedBasedTasksViewModel> needBasedTasksViewModelProvider;

        private Provider<PatientProfileSettingsViewModel> patientProfileSettingsViewModelProvider;

        private Provider<PatientFinderViewModel> patientFinderViewModelProvider;

        private Provider<PatientTimeslotViewModel> patientTimeslotViewModelProvider;

        private Provider<ControlCountInventoryViewModel> controlCountInventoryViewModelProvider;

        private Provider<PatientProfileViewModel> patientProfileViewModelProvider;

        /**
         * Memoized. The first get() builds one AppConfigRepository from the restrictions manager,
         * flavor config, resource API config, device registration repository and context, and
         * later calls reuse it. Most repositories and the application itself read it.
         */
        private Provider<AppConfigRepository> appConfigRepositoryProvider;

        /**
         * Wraps the McssApplication passed to create(), and every get() returns that same object.
         * Of the providers here, only the context provider and the local settings database read it
         * directly.
         */
        private Provider<McssApplication> arg0Provider;

        /**
         * Not memoized, so each get() calls the flavor module again. The application,
         * AboutViewModel and several login fragments skip this field and call provideFlavorConfig
         * on flavorModelModule directly.
         */
        private Provider<FlavorConfig> provideFlavorConfigProvider;

        /**
         * Set in initialize4 without memoization. Its only reader here is the memoized tracker
         * provider.
         */
        private Provider<MatomoConfig> provideMatomoConfigProvider;

        /**
         * Memoized, so the application, MainActivity and every fragment that takes a tracker share
         * one Tracker per component.
         */
        private Provider<Tracker> provideMatomoTrackerProvider;

        /**
         * A memoized pool built from the context. The HTTP client provider is its only reader
         * here, so each component has one pool paired with one client.
         */
        private Provider<ConnectionPool> provideHttpConnectionPoolProvider;

        /**
         * Memoized. Every Resource repository, the auth backend and the update repository receive
         * this same HttpClient, built on first use from the connection pool and the logout
         * interceptor.
         */
        private Provider<HttpClient> provideHttpClientProvider;

        /**
         * Memoized and passed to both the logout interceptor and the AuthRepository factory, so
         * both are built with the same CurrentLoginRepository instance.
         */
        private Provider<CurrentLoginRepository> currentLoginRepositoryProvider;

        /**
         * Memoized and built from the context and the current-login repository. It is then passed
         * into the HttpClient provider, so the one client is built with this one interceptor.
         */
        private Provider<LogoutOnUnauthorizedInterceptor> logoutOnUnauthorizedInterceptorProvider;

        /**
         * Unscoped and set in initialize5, just before the update repository that reads it.
         */
        private Provider<SharedPreferences> provideSharedPrefsProvider;

        /**
         * Memoized. It is built from the location repository, AuthRepository and the settings
         * database, and read by the patient list, timeline, timeline filter and
         * external-identifier list view models and by the NFC and location picker view models.
         */
        private Provider<LocationStateRepository> locationStateRepositoryProvider;

        /**
         * Derived from arg0Provider through ContextModule and not memoized, so each get() asks the
         * module again. The restrictions manager, alarm manager, shared preferences, connection
         * pool, interceptor, tracker, connectivity, app config and auth providers all start from
         * it.
         */
        private Provider<Context> provideContextProvider;

        /**
         * Memoized and set at the start of initialize4 from ten providers, three of them cast to
         * raw Provider. Most repositories and many view models built after it depend on it, so it
         * comes first in that step.
         */
        private Provider<AuthRepository> authRepositoryProvider;

        /**
         * Memoized over the local settings database. It is read by the app config, auth and
         * account repositories, by LoginPickerViewModel and by the application's own injection.
         */
        private Provider<DeviceRegistrationRepository> deviceRegistrationRepositoryProvider;

        /**
         * Memoized with no dependencies of its own. The AuthRepository factory is its only reader
         * here.
         */
        private Provider<FirebaseNotificationRepository> firebaseNotificationRepositoryProvider;

        /**
         * Unscoped and set in initialize5 for the update repository. injectMcssApplication does
         * not use it and calls the credentials module directly.
         */
        private Provider<ThirdPartyCredentials> provideThirdPartyCredentialsProvider;

        /**
         * Memoized from the context. AuthRepository is its only reader in this class.
         */
        private Provider<ConnectivityRepository> connectivityRepositoryProvider;

        /**
         * Unscoped and taken from the flavor module. It feeds both the app config repository and
         * the auth backend.
         */
        private Provider<ResourceApiConfig> provideResourceApiConfigProvider;

        /**
         * A memoized database built from the application. It is read by the device registration
         * repository, AuthRepository, the location state repository and AboutViewModel.
         */
        private Provider<LocalSettingsDb> provideLocalSettingsDbProvider;

        /**
         * Unscoped and derived from the context. The AuthRepository factory is its only reader.
         */
        private Provider<AlarmManager> provideAlarmManagerProvider;

        /**
         * Unscoped and derived from the context. Only the app config repository reads it.
         */
        private Provider<RestrictionsManager> provideRestrictionsManagerProvider;

        /**
         * Not memoized, so each get() builds a new RegistrationHelper for the welcome and
         * profile-select view model providers. The component's registrationHelper() method builds
         * its own helper and never reads this field.
         */
        private Provider<RegistrationHelper> registrationHelperProvider;

        /**
         * Memoized and set last in initialize6. Every view model factory injected into an
         * activity, fragment or dialog is this one instance, wrapping the 39-entry map provider.
         */
        private Provider<ViewModelFactory> viewModelFactoryProvider;

        private Provider<ResourceAccountRepository> resourceAccountRepositoryProvider;

        private Provider<ResourceArticleRepository> resourceArticleRepositoryProvider;

        private Provider<ResourceDelegationRepository> resourceDelegationRepositoryProvider;

        private Provider<ResourceExternalIdentifierProviderRepository> resourceExternalIdentifierProviderRepositoryProvider;

        private Provider<ResourceInventoryRepository> resourceInventoryRepositoryProvider;

        private Provider<ResourcePatientRepository> resourcePatientRepositoryProvider;

        /**
         * Memoized. Besides the task view models, the article repository reads it, so
         * resourceArticleRepositoryProvider is set only in initialize5.
         */
        private Provider<ResourceTaskRepository> resourceTaskRepositoryProvider;

        /**
         * The only Resource repository provider here without DoubleCheck, so each get() builds a
         * new ResourceSettingRepository. The AuthRepository factory is its only reader in this
         * class.
         */
        private Provider<ResourceSettingRepository> resourceSettingRepositoryProvider;

        /**
         * Memoized. It feeds the location state repository and the two location picker view
         * models, which read it through a LocationRepository cast.
         */
        private Provider<ResourceLocationRepository> resourceLocationRepositoryProvider;

        private Provider<ScheduledTasksModule_ContributeScheduledTasksFragment.ScheduledTasksFragmentSubcomponent.Factory> scheduledTasksFragmentSubcomponentFactoryProvider;

        private Provider<TaskDetailModule_ContributeTaskDetailFragment.TaskDetailFragmentSubcomponent.Factory> taskDetailFragmentSubcomponentFactoryProvider;

        private Provider<TaskHistoryDetailModule_ContributeTaskHistoryDetailFragment.TaskHistoryDetailFragmentSubcomponent.Factory> taskHistoryDetailFragmentSubcomponentFactoryProvider;

        private Provider<HistoryListModule_ContributeHistoryListFragment.TaskHistoryListFragmentSubcomponent.Factory> taskHistoryListFragmentSubcomponentFactoryProvider;

        private Provider<SignTaskDialogModule_ContributeSignTaskDialog.SignTaskDialogSubcomponent.Factory> signTaskDialogSubcomponentFactoryProvider;

        /**
         * A memoized auth backend built from the HTTP client, app config and resource API config.
         * Only the AuthRepository provider reads it here.
         */
        private Provider<ResourceAuthBackend> resourceAuthBackendProvider;

        private Provider<RegistrationLoginViewModel> registrationLoginViewModelProvider;

        /**
         * Memoized. It is read only by the withdraw-inventory view model provider, where it is
         * passed with a raw Provider cast.
         */
        private Provider<ResourceWithdrawalOptionsRepository> resourceWithdrawalOptionsRepositoryProvider;

        private Provider<TaskDetailViewModel> taskDetailViewModelProvider;

        private Provider<UserProfileViewModel> userProfileViewModelProvider;

        private Provider<RegistrationModule_ContributeRegistrationFragment.RegistrationLoginFragmentSubcomponent.Factory> registrationLoginFragmentSubcomponentFactoryProvider;

        /**
         * Memoized. It is set at the top of initialize5 because the four observation view model
         * providers below it read it.
         */
        private Provider<ResourceObservationRepository> resourceObservationRepositoryProvider;

        private Provider<TaskHistoryDetailViewModel> taskHistoryDetailViewModelProvider;

        private Provider<TaskHistoryListViewModel> taskHistoryListViewModelProvider;

        private Provider<WelcomeViewModel> welcomeViewModelProvider;

        private Provider<WelcomeModule_ContributedWelcomeFragment.WelcomeFragmentSubcomponent.Factory> welcomeFragmentSubcomponentFactoryProvider;

        private Provider<TimelineViewModel> timelineViewModelProvider;

        private Provider<UpdateCodeInfoModule_ContributedUpdateCodeInfoFragment.UpdateCodeInfoFragmentSubcomponent.Factory> updateCodeInfoFragmentSubcomponentFactoryProvider;

        private Provider<TimelineFilterViewModel> timelineFilterViewModelProvider;

        private Provider<SignTaskViewModel> signTaskViewModelProvider;

        /**
         * Memoized. It is read by the MainActivity view model provider, by MainActivity injection
         * as an UpdateRepository and by AboutViewModel, so all three share one instance.
         */
        private Provider<UpdateRepositoryImplementation> updateRepositoryImplementationProvider;

        private Provider<UserProfileModule_ContributeUserProfileFragment.UserProfileFragmentSubcomponent.Factory> userProfileFragmentSubcomponentFactoryProvider;

        private Provider<TimelineModule_ContributeTimelineFragment.TimelineFragmentSubcomponent.Factory> timelineFragmentSubcomponentFactoryProvider;

        private Provider<TimelineFilterModule_ContributedTimelineFilterDialog.TimelineFilterDialogSubcomponent.Factory> timelineFilterDialogSubcomponentFactoryProvider;

        private Provider<RiskAssessmentModule_ContributeRiskAssessmentFragment.RiskAssessmentFragmentSubcomponent.Factory> riskAssessmentFragmentSubcomponentFactoryProvider;

        private Provider<WithdrawInventoryModule_ContributeWithdrawInventoryFragment.WithdrawInventoryFragmentSubcomponent.Factory> withdrawInventoryFragmentSubcomponentFactoryProvider;

        private Provider<RiskAssessmentViewModel> riskAssessmentViewModelProvider;

        private Provider<WithdrawInventoryViewModel> withdrawInventoryViewModelProvider;

        private Provider<SignDelegationViewModel> signDelegationViewModelProvider;

        /**
         * Set in initialize2. The sign-delegation dialog's subcomponent injects the shared
         * ViewModelFactory, which maps SignDelegationViewModel to signDelegationViewModelProvider.
         */
        private Provider<SignDelegationModule_ContributedSignDelegationFragment.SignDelegationDialogFragmentSubcomponent.Factory> signDelegationDialogFragmentSubcomponentFactoryProvider;

        /**
         * Field initializers run before the constructor body, so this self-reference is already
         * set when the initialize steps run. It always points at this same instance and never at
         * another component.
         *
         * Every subcomponent factory receives this self-reference, so each factory and each
         * subcomponent it builds resolves shared bindings from this one component. Java runs field
         * initializers before any constructor body, so the providers set up in initialize can
         * never read this field as null.
         *
     * Alias of this, set by the field initializer before any constructor body or method runs. The
     * anonymous Provider classes below use it because inside them a bare this would be the
     * Provider, not the component.
         *
     * This alias gives the anonymous provider classes below an explicit reference to this
     * component, which they hand to each subcomponent factory.
         */
        private final McssApplicationComponentImpl mcssApplicationComponentImpl = this;

        /**
         * Kept because injectMcssApplication calls the credentials module method directly instead
         * of using provideThirdPartyCredentialsProvider. The other modules are needed only while
         * the initialize steps run and are not stored.
         */
        private final PlayThirdPartyCredentialsModule playThirdPartyCredentialsModule;

        /**
         * Kept for direct module calls made after construction. These calls supply the flavor
         * config to the application, AboutViewModel, LoginPersonNrFragment and
         * LoginPickerFragment, and the OIDC config to UserProfileFragment and LoginOauthFragment.
         */
        private final FlavorModelModule flavorModelModule;

        /**
         * Stores the two modules needed after construction, then runs six initialize steps. All
         * eight arguments are passed to every step, even where a step uses few of them.
         */
        private McssApplicationComponentImpl(HttpClientModule httpClientModuleParam,
                FlavorModelModule flavorModelModuleParam, MatomoConfigModule matomoConfigModuleParam,
                MatomoTrackerModule matomoTrackerModuleParam,
                LocalSettingsModule localSettingsModuleParam, ContextModule contextModuleParam,
                PlayThirdPartyCredentialsModule playThirdPartyCredentialsModuleParam,
                McssApplication mcssApplicationParam) {
            this.playThirdPartyCredentialsModule = playThirdPartyCredentialsModuleParam;
            this.flavorModelModule = flavorModelModuleParam;
            // Assigns 25 subcomponent factory providers. Their get() methods read only the
            // component alias, so this step does not depend on the steps after it.
            initialize(httpClientModuleParam, flavorModelModuleParam, matomoConfigModuleParam, matomoTrackerModuleParam, localSettingsModuleParam, contextModuleParam, playThirdPartyCredentialsModuleParam, mcssApplicationParam);
            // Assigns the next 25 factory providers in the same pattern. Like the first batch,
            // these reference no binding provider yet.
            initialize2(httpClientModuleParam, flavorModelModuleParam, matomoConfigModuleParam, matomoTrackerModuleParam, localSettingsModuleParam, contextModuleParam, playThirdPartyCredentialsModuleParam, mcssApplicationParam);
            // Must run before initialize4. AuthRepository's factory there receives
            // resourceAuthBackendProvider, resourceSettingRepositoryProvider,
            // connectivityRepositoryProvider and others that are assigned here. In the other
            // order, those arguments would be null.
            initialize3(httpClientModuleParam, flavorModelModuleParam, matomoConfigModuleParam, matomoTrackerModuleParam, localSettingsModuleParam, contextModuleParam, playThirdPartyCredentialsModuleParam, mcssApplicationParam);
            // Builds AuthRepository, the tracker, most Resource repositories and the view models
            // that need only them. It must follow initialize3 and precede initialize5, which reads
            // resourceTaskRepositoryProvider and resourceAccountRepositoryProvider.
            initialize4(httpClientModuleParam, flavorModelModuleParam, matomoConfigModuleParam, matomoTrackerModuleParam, localSettingsModuleParam, contextModuleParam, playThirdPartyCredentialsModuleParam, mcssApplicationParam);
            // Adds the observation, article and withdrawal repositories, the remaining
            // registration view models and the update repository. initialize6 needs
            // updateRepositoryImplementationProvider from here.
            initialize5(httpClientModuleParam, flavorModelModuleParam, matomoConfigModuleParam, matomoTrackerModuleParam, localSettingsModuleParam, contextModuleParam, playThirdPartyCredentialsModuleParam, mcssApplicationParam);
            // Runs last. It builds the view model map from provider fields set in initialize4,
            // initialize5 and itself, then the ViewModelFactory over that map. Moving it earlier
            // would put null providers into the map.
            initialize6(httpClientModuleParam, flavorModelModuleParam, matomoConfigModuleParam, matomoTrackerModuleParam, localSettingsModuleParam, contextModuleParam, playThirdPartyCredentialsModuleParam, mcssApplicationParam);
        }

    /**
     * Builds a new 58-entry map on each call, reading the provider fields as they stand at that
     * moment. It is called only through dispatchingAndroidInjectorOfObject, after the constructor
     * has returned, so every field it reads is set.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The raw Provider casts let each provider of a module-specific Factory type go into a map
      // whose values are declared as providers of AndroidInjector.Factory<?>. The compiler cannot
      // check these, so a mismatch would show only at run time. The 58 passed to newMapBuilder
      // equals the number of put calls.
      return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(58).put(LoginPickerFragment.class, (Provider) loginPickerFragmentSubcomponentFactoryProvider).put(LoginPersonNrFragment.class, (Provider) loginPersonNrFragmentSubcomponentFactoryProvider).put(LoginPasswordFragment.class, (Provider) loginPasswordFragmentSubcomponentFactoryProvider).put(LoginOauthFragment.class, (Provider) loginOauthFragmentSubcomponentFactoryProvider).put(TimelineFragment.class, (Provider) timelineFragmentSubcomponentFactoryProvider).put(UserProfileFragment.class, (Provider) userProfileFragmentSubcomponentFactoryProvider).put(PatientListFragment.class, (Provider) patientListFragmentSubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(TaskDetailFragment.class, (Provider) taskDetailFragmentSubcomponentFactoryProvider).put(PatientTimeslotFragment.class, (Provider) patientTimeslotFragmentSubcomponentFactoryProvider).put(SignTaskDialog.class, (Provider) signTaskDialogSubcomponentFactoryProvider).put(ContactListDialog.class, (Provider) contactListDialogSubcomponentFactoryProvider).put(NewWithdrawalDialog.class, (Provider) newWithdrawalDialogSubcomponentFactoryProvider).put(AddReasonDialog.class, (Provider) addReasonDialogSubcomponentFactoryProvider).put(PatientProfileFragment.class, (Provider) patientProfileFragmentSubcomponentFactoryProvider).put(RiskAssessmentFragment.class, (Provider) riskAssessmentFragmentSubcomponentFactoryProvider).put(PerformedAtDialog.class, (Provider) performedAtDialogSubcomponentFactoryProvider).put(NeedBasedTasksFragment.class, (Provider) needBasedTasksFragmentSubcomponentFactoryProvider).put(DelayedTasksFragment.class, (Provider) delayedTasksFragmentSubcomponentFactoryProvider).put(AuthIdleTimeoutBroadcastReceiver.class, (Provider) authIdleTimeoutBroadcastReceiverSubcomponentFactoryProvider).put(LocationPickerFragment.class, (Provider) locationPickerFragmentSubcomponentFactoryProvider).put(BackStackLocationPickerFragment.class, (Provider) backStackLocationPickerFragmentSubcomponentFactoryProvider).put(ScheduledTasksFragment.class, (Provider) scheduledTasksFragmentSubcomponentFactoryProvider).put(ObservationsFragment.class, (Provider) observationsFragmentSubcomponentFactoryProvider).put(TaskHistoryListFragment.class, (Provider) taskHistoryListFragmentSubcomponentFactoryProvider).put(TaskHistoryDetailFragment.class, (Provider) taskHistoryDetailFragmentSubcomponentFactoryProvider).put(CalendarTasksFragment.class, (Provider) calendarTasksFragmentSubcomponentFactoryProvider).put(ObservationItemsFragment.class, (Provider) observationItemsFragmentSubcomponentFactoryProvider).put(ObservationRegisterFragment.class, (Provider) observationRegisterFragmentSubcomponentFactoryProvider).put(SignDelegationDialogFragment.class, (Provider) signDelegationDialogFragmentSubcomponentFactoryProvider).put(ObservationDetailFragment.class, (Provider) observationDetailFragmentSubcomponentFactoryProvider).put(ArticleListFragment.class, (Provider) articleListFragmentSubcomponentFactoryProvider).put(ArticleListPageFragment.class, (Provider) articleListPageFragmentSubcomponentFactoryProvider).put(ArticleDetailFragment.class, (Provider) articleDetailFragmentSubcomponentFactoryProvider).put(DelegationDetailFragment.class, (Provider) delegationDetailFragmentSubcomponentFactoryProvider).put(DelegationListPageFragment.class, (Provider) delegationListPageFragmentSubcomponentFactoryProvider).put(DelegationListFragment.class, (Provider) delegationListFragmentSubcomponentFactoryProvider).put(AboutFragment.class, (Provider) aboutFragmentSubcomponentFactoryProvider).put(ChangePasscodeDialogFragment.class, (Provider) changePasscodeDialogFragmentSubcomponentFactoryProvider).put(RegistrationLoginFragment.class, (Provider) registrationLoginFragmentSubcomponentFactoryProvider).put(RegistrationEnrollFragment.class, (Provider) registrationEnrollFragmentSubcomponentFactoryProvider).put(ForgotPasscodeFragment.class, (Provider) forgotPasscodeFragmentSubcomponentFactoryProvider).put(PasscodeSentFragment.class, (Provider) passcodeSentFragmentSubcomponentFactoryProvider).put(UpdateCodeInfoFragment.class, (Provider) updateCodeInfoFragmentSubcomponentFactoryProvider).put(InventoryListFragment.class, (Provider) inventoryListFragmentSubcomponentFactoryProvider).put(InventoryDetailFragment.class, (Provider) inventoryDetailFragmentSubcomponentFactoryProvider).put(ControlCountInventoryFragment.class, (Provider) controlCountInventoryFragmentSubcomponentFactoryProvider).put(AddInventoryFragment.class, (Provider) addInventoryFragmentSubcomponentFactoryProvider).put(WithdrawInventoryFragment.class, (Provider) withdrawInventoryFragmentSubcomponentFactoryProvider).put(NfcPatientListFragment.class, (Provider) nfcPatientListFragmentSubcomponentFactoryProvider).put(FirebaseNotificationService.class, (Provider) firebaseNotificationServiceSubcomponentFactoryProvider).put(TimelineFilterDialog.class, (Provider) timelineFilterDialogSubcomponentFactoryProvider).put(ProfileSelectFragment.class, (Provider) profileSelectFragmentSubcomponentFactoryProvider).put(WelcomeFragment.class, (Provider) welcomeFragmentSubcomponentFactoryProvider).put(ExternalIdentifierOnboardingDialog.class, (Provider) externalIdentifierOnboardingDialogSubcomponentFactoryProvider).put(ExternalIdentifierPatientListDialog.class, (Provider) externalIdentifierPatientListDialogSubcomponentFactoryProvider).put(PatientFinderDialog.class, (Provider) patientFinderDialogSubcomponentFactoryProvider).put(PatientProfileSettingsDialog.class, (Provider) patientProfileSettingsDialogSubcomponentFactoryProvider).build();
    }

    /**
     * Creates a new DispatchingAndroidInjector, and with it a new map, on every call. It runs once
     * for the application and once for each injection of an activity, fragment or dialog that sets
     * an Android injector.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second map is keyed by class name and is passed empty, so the class-keyed map above is
      // the only table the injector can search.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Builds a new RegistrationLoginViewModel on each call from the memoized AuthRepository and
     * AppConfigRepository. RegistrationLoginFragment gets its instance this way, separately from
     * the registrationLoginViewModelProvider entry in the view model map.
     */
    private RegistrationLoginViewModel registrationLoginViewModel() {
      return new RegistrationLoginViewModel(authRepositoryProvider.get(), appConfigRepositoryProvider.get());
    }

    /**
     * Builds a new RegistrationEnrollViewModel per call from the same two memoized repositories.
     * This is what RegistrationEnrollFragment receives.
     */
    private RegistrationEnrollViewModel registrationEnrollViewModel() {
      return new RegistrationEnrollViewModel(authRepositoryProvider.get(), appConfigRepositoryProvider.get());
    }

    /**
     * Builds a new RegistrationHelper around the shared AuthRepository. Only
     * profileSelectViewModel() below calls it; registrationHelperProvider is a separate path used
     * by the map's view model providers.
     */
    private RegistrationHelper registrationHelper() {
      return new RegistrationHelper(authRepositoryProvider.get());
    }

    /**
     * Each call yields a ProfileSelectViewModel with its own RegistrationHelper, and
     * ProfileSelectFragment receives this instance. The map entry for ProfileSelectViewModel goes
     * through profileSelectViewModelProvider and registrationHelperProvider instead.
     */
    private ProfileSelectViewModel profileSelectViewModel() {
      return new ProfileSelectViewModel(appConfigRepositoryProvider.get(), registrationHelper());
    }

        // Sets up the providers that hand out the subcomponent factories.
        private void initialize(final HttpClientModule httpClientModule,
                final FlavorModelModule flavorModelModule,
                final MatomoConfigModule matomoConfigModule,
                final MatomoTrackerModule matomoTrackerModule,
                final LocalSettingsModule localSettingsModule,
                final ContextModule contextModule,
                final PlayThirdPartyCredentialsModule playThirdPartyCredentialsModule,
                final McssApplication application) {
            // Each anonymous provider builds a new factory on every get() and caches nothing. The
            // LoginPicker subcomponent it leads to builds LoginPickerViewModel directly and reads
            // the flavor config from the module.
            this.loginPickerFragmentSubcomponentFactoryProvider =
                    new Provider<LoginPickerModule_ContributeLoginPickerFragment.LoginPickerFragmentSubcomponent.Factory>() {

                        @Override
                        public LoginPickerModule_ContributeLoginPickerFragment.LoginPickerFragmentSubcomponent.Factory get() {
                            return new LoginPickerFragmentSubcomponentFactory(
                                    McssApplicationComponentImpl.this.mcssApplicationComponentImpl);
                        }
                    };
            // The LoginPersonNr subcomponent injects the ViewModelFactory, the flavor config
            // straight from the module and the shared tracker.
            this.loginPersonNrFragmentSubcomponentFactoryProvider =
                    new Provider<LoginPersonNrModule_ContributeLoginPersonNrFragment.LoginPersonNrFragmentSubcomponent.Factory>() {

                        @Override
                        public LoginPersonNrModule_ContributeLoginPersonNrFragment.LoginPersonNrFragmentSubcomponent.Factory get() {
                            return new LoginPersonNrFragmentSubcomponentFactory(
                                    McssApplicationComponentImpl.this.mcssApplicationComponentImpl);
                        }
                    };
            // The LoginPassword subcomponent builds a LoginPasswordViewModel from the
            // AuthRepository. It does not use the ViewModelFactory.
            this.loginPasswordFragmentSubcomponentFactoryProvider =
                    new Provider<LoginPasswordModule_ContributeLoginPasswordFragment.LoginPasswordFragmentSubcomponent.Factory>() {

                        @Override
                        public LoginPasswordModule_ContributeLoginPasswordFragment.LoginPasswordFragmentSubcomponent.Factory get() {
                            return new LoginPasswordFragmentSubcomponentFactory(
                                    McssApplicationComponentImpl.this.mcssApplicationComponentImpl);
                        }
                    };
            // The LoginOauth subcomponent injects the AuthRepository, the OIDC config from the
            // flavor module, the ViewModelFactory and the tracker.
            this.loginOauthFragmentSubcomponentFactoryProvider =
                    new Provider<LoginOAuthModule_ContributeLoginOAuthFragment.LoginOauthFragmentSubcomponent.Factory>() {

                        @Override
                        public LoginOAuthModule_ContributeLoginOAuthFragment.LoginOauthFragmentSubcomponent.Factory get() {
                            return new LoginOauthFragmentSubcomponentFactory(
                                    McssApplicationComponentImpl.this.mcssApplicationComponentImpl);
                        }
                    };
            // The Timeline subcomponent injects the ViewModelFactory and the tracker.
            // TimelineViewModel's provider is set in initialize4.
            this.timelineFragmentSubcomponentFactoryProvider =
                    new Provider<TimelineModule_ContributeTimelineFragment.TimelineFragmentSubcomponent.Factory>() {

                        @Override
                        public TimelineModule_ContributeTimelineFragment.TimelineFragmentSubcomponent.Factory get() {
                            return new TimelineFragmentSubcomponentFactory(
                                    McssApplicationComponentImpl.this.mcssApplicationComponentImpl);
                        }
                    };
            // The UserProfile subcomponent injects the ViewModelFactory and an OIDC config
            // obtained by calling the flavor module directly.
            this.userProfileFragmentSubcomponentFactoryProvider =
                    new Provider<UserProfileModule_ContributeUserProfileFragment.UserProfileFragmentSubcomponent.Factory>() {

                        @Override
                        public UserProfileModule_ContributeUserProfileFragment.UserProfileFragmentSubcomponent.Factory get() {
                            return new UserProfileFragmentSubcomponentFactory(
                                    McssApplicationComponentImpl.this.mcssApplicationComponentImpl);
                        }
                    };
            // Apart from the Android injector, the PatientList subcomponent injects only the
            // ViewModelFactory.
            this.patientListFragmentSubcomponentFactoryProvider =
                    new Provider<PatientListModule_ContributePatientListFragment.PatientListFragmentSubcomponent.Factory>() {

                        @Override
                        public PatientListModule_ContributePatientListFragment.PatientListFragmentSubcomponent.Factory get() {
                            return new PatientListFragmentSubcomponentFactory(
                                    McssApplicationComponentImpl.this.mcssApplicationComponentImpl);
                        }
                    };
            // MainActivity's subcomponent is the only one built for an activity. It also creates a
            // new DeviceApplicationPackageInfo on each injection.
            this.mainActivitySubcomponentFactoryProvider =
                    new Provider<MainModule_ContributeMainActivity.MainActivitySubcomponent.Factory>() {

                        @Override
                        public MainModule_ContributeMainActivity.MainActivitySubcomponent.Factory get() {
                            return new MainActivitySubcomponentFactory(
                                    McssApplicationComponentImpl.this.mcssApplicationComponentImpl);
                        }
                    };
            // The TaskDetail subcomponent injects the ViewModelFactory, whose map resolves
            // TaskDetailViewModel from five repositories.
            this.taskDetailFragmentSubcomponentFactoryProvider =
                    new Provider<TaskDetailModule_ContributeTaskDetailFragment.TaskDetailFragmentSubcomponent.Factory>() {

                        @Override
                        public TaskDetailModule_ContributeTaskDetailFragment.TaskDetailFragmentSubcomponent.Factory get() {
                            return new TaskDetailFragmentSubcomponentFactory(
                                    McssApplicationComponentImpl.this.mcssApplicationComponentImpl);
                        }
                    };
            // The PatientTimeslot subcomponent injects the ViewModelFactory, whose map resolves
            // PatientTimeslotViewModel from three repositories.
            this.patientTimeslotFragmentSubcomponentFactoryProvider =
                    new Provider<PatientTimelineModule_ContributeTaskDetailFragment.PatientTimeslotFragmentSubcomponent.Factory>() {

                        @Override
                        public PatientTimelineModule_ContributeTaskDetailFragment.PatientTimeslotFragmentSubcomponent.Factory get() {
                            return new PatientTimeslotFragmentSubcomponentFactory(
                                    McssApplicationComponentImpl.this.mcssApplicationComponentImpl);
                        }
                    };
            // The SignTask dialog subcomponent uses the dialog-fragment injector and then sets the
            // ViewModelFactory.
            this.signTaskDialogSubcomponentFactoryProvider =
                    new Provider<SignTaskDialogModule_ContributeSignTaskDialog.SignTaskDialogSubcomponent.Factory>() {

                        @Override
                        public SignTaskDialogModule_ContributeSignTaskDialog.SignTaskDialogSubcomponent.Factory get() {
                            return new SignTaskDialogSubcomponentFactory(
                                    McssApplicationComponentImpl.this.mcssApplicationComponentImpl);
                        }
                    };
            // The ContactList dialog subcomponent sets only the Android injector.
            this.contactListDialogSubcomponentFactoryProvider =
                    new Provider<ContactListDialogModule_ContributeNewWithdrawalDialog.ContactListDialogSubcomponent.Factory>() {

                        @Override
                        public ContactListDialogModule_ContributeNewWithdrawalDialog.ContactListDialogSubcomponent.Factory get() {
                            return new ContactListDialogSubcomponentFactory(
                                    McssApplicationComponentImpl.this.mcssApplicationComponentImpl);
                        }
                    };
            // The NewWithdrawal dialog subcomponent sets only the Android injector.
            this.newWithdrawalDialogSubcomponentFactoryProvider =
                    new Provider<NewWithdrawalModule_ContributeNewWithdrawalDialog.NewWithdrawalDialogSubcomponent.Factory>() {

                        @Override
                        public NewWithdrawalModule_ContributeNewWithdrawalDialog.NewWithdrawalDialogSubcomponent.Factory get() {
                            return new NewWithdrawalDialogSubcomponentFactory(
                                    McssApplicationComponentImpl.this.mcssApplicationComponentImpl);
                        }
                    };
            // The AddReason dialog subcomponent sets only the Android injector.
            this.addReasonDialogSubcomponentFactoryProvider =
                    new Provider<AddReasonDialogModule_ContributeAddReasonDialog.AddReasonDialogSubcomponent.Factory>() {

                        @Override
                        public AddReasonDialogModule_ContributeAddReasonDialog.AddReasonDialogSubcomponent.Factory get() {
                            return new AddReasonDialogSubcomponentFactory(
                                    McssApplicationComponentImpl.this.mcssApplicationComponentImpl);
                        }
                    };
            // The PatientProfile subcomponent injects the ViewModelFactory, whose map holds
            // PatientProfileViewModel built from four providers.
            this.patientProfileFragmentSubcomponentFactoryProvider =
                    new Provider<PatientProfileModule_ContributePatientProfileFragment.PatientProfileFragmentSubcomponent.Factory>() {

                        @Override
                        public PatientProfileModule_ContributePatientProfileFragment.PatientProfileFragmentSubcomponent.Factory get() {
                            return new PatientProfileFragmentSubcomponentFactory(
                                    McssApplicationComponentImpl.this.mcssApplicationComponentImpl);
                        }
                    };
            // The RiskAssessment subcomponent injects the ViewModelFactory, and the view model
            // behind it needs only the patient repository.
            this.riskAssessmentFragmentSubcomponentFactoryProvider =
                    new Provider<RiskAssessmentModule_ContributeRiskAssessmentFragment.RiskAssessmentFragmentSubcomponent.Factory>() {

                        @Override
                        public RiskAssessmentModule_ContributeRiskAssessmentFragment.RiskAssessmentFragmentSubcomponent.Factory get() {
                            return new RiskAssessmentFragmentSubcomponentFactory(
                                    McssApplicationComponentImpl.this.mcssApplicationComponentImpl);
                        }
                    };
            // The PerformedAt subcomponent builds a PerformedAtViewModel with no arguments, so
            // this dialog reads nothing from the graph except the Android injector.
            this.performedAtDialogSubcomponentFactoryProvider =
                    new Provider<PerformedAtModule_ContributePerformedAtDialog.PerformedAtDialogSubcomponent.Factory>() {

                        @Override
                        public PerformedAtModule_ContributePerformedAtDialog.PerformedAtDialogSubcomponent.Factory get() {
                            return new PerformedAtDialogSubcomponentFactory(
                                    McssApplicationComponentImpl.this.mcssApplicationComponentImpl);
                        }
                    };
            // The NeedBasedTasks subcomponent injects the ViewModelFactory, and its view model
            // needs only the task repository.
            this.needBasedTasksFragmentSubcomponentFactoryProvider =
                    new Provider<NeedBasedTasksModule_ContributeNeedBasedTasksFragment.NeedBasedTasksFragmentSubcomponent.Factory>() {

                        @Override
                        public NeedBasedTasksModule_ContributeNeedBasedTasksFragment.NeedBasedTasksFragmentSubcomponent.Factory get() {
                            return new NeedBasedTasksFragmentSubcomponentFactory(
                                    McssApplicationComponentImpl.this.mcssApplicationComponentImpl);
                        }
                    };
            // The DelayedTasks subcomponent injects the ViewModelFactory, and its view model needs
            // only the task repository.
            this.delayedTasksFragmentSubcomponentFactoryProvider =
                    new Provider<DelayedTaskModule_ContributeDelayedTasksFragment.DelayedTasksFragmentSubcomponent.Factory>() {

                        @Override
                        public DelayedTaskModule_ContributeDelayedTasksFragment.DelayedTasksFragmentSubcomponent.Factory get() {
                            return new DelayedTasksFragmentSubcomponentFactory(
                                    McssApplicationComponentImpl.this.mcssApplicationComponentImpl);
                        }
                    };
            // The idle-timeout receiver's subcomponent writes only the AuthRepository into the
            // receiver.
            this.authIdleTimeoutBroadcastReceiverSubcomponentFactoryProvider =
                    new Provider<AuthModule_ContributeIdleTimeoutReceiver.AuthIdleTimeoutBroadcastReceiverSubcomponent.Factory>() {

                        @Override
                        public AuthModule_ContributeIdleTimeoutReceiver.AuthIdleTimeoutBroadcastReceiverSubcomponent.Factory get() {
                            return new AuthIdleTimeoutBroadcastReceiverSubcomponentFactory(
                                    McssApplicationComponentImpl.this.mcssApplicationComponentImpl);
                        }
                    };
            // The LocationPicker subcomponent builds its view model directly from the location and
            // location-state repositories.
            this.locationPickerFragmentSubcomponentFactoryProvider =
                    new Provider<LocationPickerModule_ContributeLocationPickerFragment.LocationPickerFragmentSubcomponent.Factory>() {

                        @Override
                        public LocationPickerModule_ContributeLocationPickerFragment.LocationPickerFragmentSubcomponent.Factory get() {
                            return new LocationPickerFragmentSubcomponentFactory(
                                    McssApplicationComponentImpl.this.mcssApplicationComponentImpl);
                        }
                    };
            // The BackStackLocationPicker subcomponent builds its view model directly from the
            // location repository alone.
            this.backStackLocationPickerFragmentSubcomponentFactoryProvider =
                    new Provider<BackStackLocationPickerModule_ContributeBackStackLocationPickerFragment.BackStackLocationPickerFragmentSubcomponent.Factory>() {

                        @Override
                        public BackStackLocationPickerModule_ContributeBackStackLocationPickerFragment.BackStackLocationPickerFragmentSubcomponent.Factory get() {
                            return new BackStackLocationPickerFragmentSubcomponentFactory(
                                    McssApplicationComponentImpl.this.mcssApplicationComponentImpl);
                        }
                    };
            // The ScheduledTasks subcomponent injects the ViewModelFactory and the tracker.
            this.scheduledTasksFragmentSubcomponentFactoryProvider =
                    new Provider<ScheduledTasksModule_ContributeScheduledTasksFragment.ScheduledTasksFragmentSubcomponent.Factory>() {

                        @Override
                        public ScheduledTasksModule_ContributeScheduledTasksFragment.ScheduledTasksFragmentSubcomponent.Factory get() {
                            return new ScheduledTasksFragmentSubcomponentFactory(
                                    McssApplicationComponentImpl.this.mcssApplicationComponentImpl);
                        }
                    };
            // The Observations subcomponent injects only the ViewModelFactory beside the Android
            // injector.
            this.observationsFragmentSubcomponentFactoryProvider =
                    new Provider<ObservationsModule_ContributedObservationsFragment.ObservationsFragmentSubcomponent.Factory>() {

                        @Override
                        public ObservationsModule_ContributedObservationsFragment.ObservationsFragmentSubcomponent.Factory get() {
                            return new ObservationsFragmentSubcomponentFactory(
                                    McssApplicationComponentImpl.this.mcssApplicationComponentImpl);
                        }
                    };
            // The last of this step's 25 providers. The TaskHistoryList subcomponent injects only
            // the ViewModelFactory.
            this.taskHistoryListFragmentSubcomponentFactoryProvider =
                    new Provider<HistoryListModule_ContributeHistoryListFragment.TaskHistoryListFragmentSubcomponent.Factory>() {

                        @Override
                        public HistoryListModule_ContributeHistoryListFragment.TaskHistoryListFragmentSubcomponent.Factory get() {
                            return new TaskHistoryListFragmentSubcomponentFactory(
                                    McssApplicationComponentImpl.this.mcssApplicationComponentImpl);
                        }
                    };
        }

    /**
     * Each provider here names the alias field without qualification. It is the same reference as
     * the qualified form in initialize and resolves to this component.
     */
    private void initialize2(final HttpClientModule httpClientModuleParam,
        final FlavorModelModule flavorModelModuleParam,
        final MatomoConfigModule matomoConfigModuleParam,
        final MatomoTrackerModule matomoTrackerModuleParam,
        final LocalSettingsModule localSettingsModuleParam, final ContextModule contextModuleParam,
        final PlayThirdPartyCredentialsModule playThirdPartyCredentialsModuleParam,
        final McssApplication application) {
      // The TaskHistoryDetail subcomponent injects the ViewModelFactory and the tracker.
      this.taskHistoryDetailFragmentSubcomponentFactoryProvider = new Provider<TaskHistoryDetailModule_ContributeTaskHistoryDetailFragment.TaskHistoryDetailFragmentSubcomponent.Factory>() {
        @Override
        public TaskHistoryDetailModule_ContributeTaskHistoryDetailFragment.TaskHistoryDetailFragmentSubcomponent.Factory get() {
          return new TaskHistoryDetailFragmentSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      // The CalendarTasks subcomponent injects the ViewModelFactory and the tracker.
      this.calendarTasksFragmentSubcomponentFactoryProvider = new Provider<CalendarTasksModule_ContributeCalendarTasksFragment.CalendarTasksFragmentSubcomponent.Factory>() {
        @Override
        public CalendarTasksModule_ContributeCalendarTasksFragment.CalendarTasksFragmentSubcomponent.Factory get() {
          return new CalendarTasksFragmentSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      // The ObservationItems subcomponent injects the ViewModelFactory and the tracker.
      this.observationItemsFragmentSubcomponentFactoryProvider = new Provider<ObservationItemsModule_ContributedObservationItemsFragment.ObservationItemsFragmentSubcomponent.Factory>() {
        @Override
        public ObservationItemsModule_ContributedObservationItemsFragment.ObservationItemsFragmentSubcomponent.Factory get() {
          return new ObservationItemsFragmentSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      // The ObservationRegister subcomponent uses the dialog-fragment injector, then sets the
      // ViewModelFactory.
      this.observationRegisterFragmentSubcomponentFactoryProvider = new Provider<ObservationRegisterModule_ContributedObservationRegister.ObservationRegisterFragmentSubcomponent.Factory>() {
        @Override
        public ObservationRegisterModule_ContributedObservationRegister.ObservationRegisterFragmentSubcomponent.Factory get() {
          return new ObservationRegisterFragmentSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      // The SignDelegation dialog subcomponent uses the dialog-fragment injector and the
      // ViewModelFactory.
      this.signDelegationDialogFragmentSubcomponentFactoryProvider = new Provider<SignDelegationModule_ContributedSignDelegationFragment.SignDelegationDialogFragmentSubcomponent.Factory>() {
        @Override
        public SignDelegationModule_ContributedSignDelegationFragment.SignDelegationDialogFragmentSubcomponent.Factory get() {
          return new SignDelegationDialogFragmentSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      // The ObservationDetail subcomponent injects the ViewModelFactory and the tracker.
      this.observationDetailFragmentSubcomponentFactoryProvider = new Provider<ObservationDetailModule_ContributedObservationDetailFragment.ObservationDetailFragmentSubcomponent.Factory>() {
        @Override
        public ObservationDetailModule_ContributedObservationDetailFragment.ObservationDetailFragmentSubcomponent.Factory get() {
          return new ObservationDetailFragmentSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      // The ArticleList subcomponent injects the ViewModelFactory and the tracker.
      this.articleListFragmentSubcomponentFactoryProvider = new Provider<ArticleListModule_ContributedArticleListFragment.ArticleListFragmentSubcomponent.Factory>() {
        @Override
        public ArticleListModule_ContributedArticleListFragment.ArticleListFragmentSubcomponent.Factory get() {
          return new ArticleListFragmentSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      // The ArticleListPage subcomponent injects only the ViewModelFactory.
      this.articleListPageFragmentSubcomponentFactoryProvider = new Provider<ArticleListPageModule_ContributedArticleListPageFragment.ArticleListPageFragmentSubcomponent.Factory>() {
        @Override
        public ArticleListPageModule_ContributedArticleListPageFragment.ArticleListPageFragmentSubcomponent.Factory get() {
          return new ArticleListPageFragmentSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      // The ArticleDetail subcomponent injects only the ViewModelFactory. Its view model combines
      // the article, patient and account repositories.
      this.articleDetailFragmentSubcomponentFactoryProvider = new Provider<ArticleDetailModule_ContributedArticleDetailFragment.ArticleDetailFragmentSubcomponent.Factory>() {
        @Override
        public ArticleDetailModule_ContributedArticleDetailFragment.ArticleDetailFragmentSubcomponent.Factory get() {
          return new ArticleDetailFragmentSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      // The DelegationDetail subcomponent injects only the ViewModelFactory.
      this.delegationDetailFragmentSubcomponentFactoryProvider = new Provider<DelegationDetailModule_ContributedDelegationDetailFragment.DelegationDetailFragmentSubcomponent.Factory>() {
        @Override
        public DelegationDetailModule_ContributedDelegationDetailFragment.DelegationDetailFragmentSubcomponent.Factory get() {
          return new DelegationDetailFragmentSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      // The DelegationListPage subcomponent injects only the ViewModelFactory.
      this.delegationListPageFragmentSubcomponentFactoryProvider = new Provider<DelegationListPageModule_ContributedDelegationListPageFragment.DelegationListPageFragmentSubcomponent.Factory>() {
        @Override
        public DelegationListPageModule_ContributedDelegationListPageFragment.DelegationListPageFragmentSubcomponent.Factory get() {
          return new DelegationListPageFragmentSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      // The DelegationList subcomponent injects the ViewModelFactory and the tracker.
      this.delegationListFragmentSubcomponentFactoryProvider = new Provider<DelegationListModule_ContributedDelegationListFragment.DelegationListFragmentSubcomponent.Factory>() {
        @Override
        public DelegationListModule_ContributedDelegationListFragment.DelegationListFragmentSubcomponent.Factory get() {
          return new DelegationListFragmentSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      // The About subcomponent builds AboutViewModel directly from five values, one of them a new
      // DeviceApplicationPackageInfo.
      this.aboutFragmentSubcomponentFactoryProvider = new Provider<AboutModule_ContributedAboutFragment.AboutFragmentSubcomponent.Factory>() {
        @Override
        public AboutModule_ContributedAboutFragment.AboutFragmentSubcomponent.Factory get() {
          return new AboutFragmentSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      // The ChangePasscode subcomponent injects the ViewModelFactory.
      this.changePasscodeDialogFragmentSubcomponentFactoryProvider = new Provider<ChangePasscodeModule_ContributedChangePasscodeFragment.ChangePasscodeDialogFragmentSubcomponent.Factory>() {
        @Override
        public ChangePasscodeModule_ContributedChangePasscodeFragment.ChangePasscodeDialogFragmentSubcomponent.Factory get() {
          return new ChangePasscodeDialogFragmentSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      // The RegistrationLogin subcomponent calls the component's registrationLoginViewModel() for
      // a new view model per injection.
      this.registrationLoginFragmentSubcomponentFactoryProvider = new Provider<RegistrationModule_ContributeRegistrationFragment.RegistrationLoginFragmentSubcomponent.Factory>() {
        @Override
        public RegistrationModule_ContributeRegistrationFragment.RegistrationLoginFragmentSubcomponent.Factory get() {
          return new RegistrationLoginFragmentSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      // The RegistrationEnroll subcomponent calls the component's registrationEnrollViewModel()
      // for a new view model per injection.
      this.registrationEnrollFragmentSubcomponentFactoryProvider = new Provider<RegistrationLocationModule_ContributeRegistrationLocationFragment.RegistrationEnrollFragmentSubcomponent.Factory>() {
        @Override
        public RegistrationLocationModule_ContributeRegistrationLocationFragment.RegistrationEnrollFragmentSubcomponent.Factory get() {
          return new RegistrationEnrollFragmentSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      // The ForgotPasscode subcomponent builds ForgotCodeViewModel from the account repository.
      this.forgotPasscodeFragmentSubcomponentFactoryProvider = new Provider<ForgotPasscodeModule_ContributeForgotPasscodeFragment.ForgotPasscodeFragmentSubcomponent.Factory>() {
        @Override
        public ForgotPasscodeModule_ContributeForgotPasscodeFragment.ForgotPasscodeFragmentSubcomponent.Factory get() {
          return new ForgotPasscodeFragmentSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      // The PasscodeSent subcomponent sets only the Android injector.
      this.passcodeSentFragmentSubcomponentFactoryProvider = new Provider<PasscodeSentModule_ContributePasscodeSentFragment.PasscodeSentFragmentSubcomponent.Factory>() {
        @Override
        public PasscodeSentModule_ContributePasscodeSentFragment.PasscodeSentFragmentSubcomponent.Factory get() {
          return new PasscodeSentFragmentSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      // The UpdateCodeInfo subcomponent sets only the Android injector.
      this.updateCodeInfoFragmentSubcomponentFactoryProvider = new Provider<UpdateCodeInfoModule_ContributedUpdateCodeInfoFragment.UpdateCodeInfoFragmentSubcomponent.Factory>() {
        @Override
        public UpdateCodeInfoModule_ContributedUpdateCodeInfoFragment.UpdateCodeInfoFragmentSubcomponent.Factory get() {
          return new UpdateCodeInfoFragmentSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      // The InventoryList subcomponent injects only the ViewModelFactory.
      this.inventoryListFragmentSubcomponentFactoryProvider = new Provider<InventoryListModule_ContributeInventoryListFragment.InventoryListFragmentSubcomponent.Factory>() {
        @Override
        public InventoryListModule_ContributeInventoryListFragment.InventoryListFragmentSubcomponent.Factory get() {
          return new InventoryListFragmentSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      // The InventoryDetail subcomponent injects only the ViewModelFactory.
      this.inventoryDetailFragmentSubcomponentFactoryProvider = new Provider<InventoryDetailModule_ContributeTaskInventoryDetailFragment.InventoryDetailFragmentSubcomponent.Factory>() {
        @Override
        public InventoryDetailModule_ContributeTaskInventoryDetailFragment.InventoryDetailFragmentSubcomponent.Factory get() {
          return new InventoryDetailFragmentSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      // The ControlCountInventory subcomponent uses the dialog-fragment injector, the
      // ViewModelFactory and the tracker.
      this.controlCountInventoryFragmentSubcomponentFactoryProvider = new Provider<ControlCountInventoryModule_ContributeControlCountInventoryFragment.ControlCountInventoryFragmentSubcomponent.Factory>() {
        @Override
        public ControlCountInventoryModule_ContributeControlCountInventoryFragment.ControlCountInventoryFragmentSubcomponent.Factory get() {
          return new ControlCountInventoryFragmentSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      // The AddInventory subcomponent uses the dialog-fragment injector, the ViewModelFactory and
      // the tracker.
      this.addInventoryFragmentSubcomponentFactoryProvider = new Provider<AddInventoryModule_ContributedAddInventory.AddInventoryFragmentSubcomponent.Factory>() {
        @Override
        public AddInventoryModule_ContributedAddInventory.AddInventoryFragmentSubcomponent.Factory get() {
          return new AddInventoryFragmentSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      // The WithdrawInventory subcomponent uses the dialog-fragment injector, the ViewModelFactory
      // and the tracker.
      this.withdrawInventoryFragmentSubcomponentFactoryProvider = new Provider<WithdrawInventoryModule_ContributeWithdrawInventoryFragment.WithdrawInventoryFragmentSubcomponent.Factory>() {
        @Override
        public WithdrawInventoryModule_ContributeWithdrawInventoryFragment.WithdrawInventoryFragmentSubcomponent.Factory get() {
          return new WithdrawInventoryFragmentSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      // The NfcPatientList subcomponent builds NfcPatientListViewModel directly from the patient
      // and location-state repositories.
      this.nfcPatientListFragmentSubcomponentFactoryProvider = new Provider<NfcPatientListModule_ContributeNfcTagNewPatientFragment.NfcPatientListFragmentSubcomponent.Factory>() {
        @Override
        public NfcPatientListModule_ContributeNfcTagNewPatientFragment.NfcPatientListFragmentSubcomponent.Factory get() {
          return new NfcPatientListFragmentSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
    }

    /**
     * Finishes the factory providers, then lays the base of the binding graph in dependency order:
     * application, context, configs, local storage, the HTTP stack, the auth backend and a few
     * leaf repositories. Each line may pass only fields assigned above it, in this step or an
     * earlier one.
     */
    private void initialize3(final HttpClientModule httpClientModuleParam,
        final FlavorModelModule flavorModelModuleParam,
        final MatomoConfigModule matomoConfigModuleParam,
        final MatomoTrackerModule matomoTrackerModuleParam,
        final LocalSettingsModule localSettingsModuleParam,
        final ContextModule contextModuleParam,
        final PlayThirdPartyCredentialsModule playThirdPartyCredentialsModuleParam,
        final McssApplication mcssApplicationParam) {
      // The notification service's subcomponent injects only the AuthRepository, which is not
      // assigned until initialize4. That is harmless because this get() runs only after
      // construction.
      this.firebaseNotificationServiceSubcomponentFactoryProvider = new Provider<FirebaseNotificationServiceModule_ContributeNotificationService.FirebaseNotificationServiceSubcomponent.Factory>() {
        @Override
        public FirebaseNotificationServiceModule_ContributeNotificationService.FirebaseNotificationServiceSubcomponent.Factory get(
            ) {
          return new FirebaseNotificationServiceSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      // The TimelineFilter dialog subcomponent uses the dialog-fragment injector and the
      // ViewModelFactory.
      this.timelineFilterDialogSubcomponentFactoryProvider = new Provider<TimelineFilterModule_ContributedTimelineFilterDialog.TimelineFilterDialogSubcomponent.Factory>() {
        @Override
        public TimelineFilterModule_ContributedTimelineFilterDialog.TimelineFilterDialogSubcomponent.Factory get(
            ) {
          return new TimelineFilterDialogSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      // The ProfileSelect subcomponent gets its view model from the component's
      // profileSelectViewModel().
      this.profileSelectFragmentSubcomponentFactoryProvider = new Provider<ProfileSelectModule_ContributedProfileSelectFragment.ProfileSelectFragmentSubcomponent.Factory>() {
        @Override
        public ProfileSelectModule_ContributedProfileSelectFragment.ProfileSelectFragmentSubcomponent.Factory get(
            ) {
          return new ProfileSelectFragmentSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      // The Welcome subcomponent injects the ViewModelFactory and the tracker.
      this.welcomeFragmentSubcomponentFactoryProvider = new Provider<WelcomeModule_ContributedWelcomeFragment.WelcomeFragmentSubcomponent.Factory>() {
        @Override
        public WelcomeModule_ContributedWelcomeFragment.WelcomeFragmentSubcomponent.Factory get(
            ) {
          return new WelcomeFragmentSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      // The ExternalIdentifierOnboarding dialog subcomponent sets only the Android injector.
      this.externalIdentifierOnboardingDialogSubcomponentFactoryProvider = new Provider<ExternalIdentifierOnboardingModule_ContributedExternalIdentifierOnboardingModule.ExternalIdentifierOnboardingDialogSubcomponent.Factory>() {
        @Override
        public ExternalIdentifierOnboardingModule_ContributedExternalIdentifierOnboardingModule.ExternalIdentifierOnboardingDialogSubcomponent.Factory get(
            ) {
          return new ExternalIdentifierOnboardingDialogSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      // The ExternalIdentifierPatientList dialog subcomponent sets the dialog-fragment injector
      // and the ViewModelFactory.
      this.externalIdentifierPatientListDialogSubcomponentFactoryProvider = new Provider<ExternalIdentifierPatientListModule_ContributedExternalIdentifierPatientListModule.ExternalIdentifierPatientListDialogSubcomponent.Factory>() {
        @Override
        public ExternalIdentifierPatientListModule_ContributedExternalIdentifierPatientListModule.ExternalIdentifierPatientListDialogSubcomponent.Factory get(
            ) {
          return new ExternalIdentifierPatientListDialogSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      // The PatientFinder dialog subcomponent sets the dialog-fragment injector and the
      // ViewModelFactory.
      this.patientFinderDialogSubcomponentFactoryProvider = new Provider<PatientFinderDialogModule_ContributedPatientFinderDialogModule.PatientFinderDialogSubcomponent.Factory>() {
        @Override
        public PatientFinderDialogModule_ContributedPatientFinderDialogModule.PatientFinderDialogSubcomponent.Factory get(
            ) {
          return new PatientFinderDialogSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      // This is the 58th and last subcomponent factory provider. The injector map is built from
      // these 58 fields.
      this.patientProfileSettingsDialogSubcomponentFactoryProvider = new Provider<PatientSettingsDialogModule_ContributedPatientSettingsDialogModule.PatientProfileSettingsDialogSubcomponent.Factory>() {
        @Override
        public PatientSettingsDialogModule_ContributedPatientSettingsDialogModule.PatientProfileSettingsDialogSubcomponent.Factory get(
            ) {
          return new PatientProfileSettingsDialogSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      // Wraps the application so that factories expecting a provider can take it. InstanceFactory
      // returns the same object on every get().
      this.arg0Provider = InstanceFactory.create(mcssApplicationParam);
      // Must come right after arg0Provider, which it reads. Unscoped, so each get() calls the
      // context module again.
      this.provideContextProvider = ContextModule_ProvideContextFactory.create(contextModuleParam, arg0Provider);
      // Unscoped restrictions manager from the context. The app config repository is its only
      // reader.
      this.provideRestrictionsManagerProvider = ContextModule_ProvideRestrictionsManagerFactory.create(contextModuleParam, provideContextProvider);
      // The flavor and resource API configs are unscoped module calls with no inputs beyond the
      // flavor module, so they can be set this early.
      this.provideFlavorConfigProvider = FlavorModelModule_ProvideFlavorConfigFactory.create(flavorModelModuleParam);
      this.provideResourceApiConfigProvider = FlavorModelModule_ProvideResourceApiConfigFactory.create(flavorModelModuleParam);
      // Memoized, so all readers of this provider share one database object built from the
      // application.
      this.provideLocalSettingsDbProvider = DoubleCheck.provider(LocalSettingsModule_ProvideLocalSettingsDbFactory.create(localSettingsModuleParam, arg0Provider));
      this.deviceRegistrationRepositoryProvider = DoubleCheck.provider(DeviceRegistrationRepository_Factory.create(provideLocalSettingsDbProvider));
      // Needs five providers from the lines above. Moving it above 1259 would pass a null device
      // registration provider to the factory.
      this.appConfigRepositoryProvider = DoubleCheck.provider(AppConfigRepository_Factory.create(provideRestrictionsManagerProvider, provideFlavorConfigProvider, provideResourceApiConfigProvider, deviceRegistrationRepositoryProvider, provideContextProvider));
      this.provideHttpConnectionPoolProvider = DoubleCheck.provider(HttpClientModule_ProvideHttpConnectionPoolFactory.create(httpClientModuleParam, provideContextProvider));
      // The current-login repository takes no inputs. It is memoized so the interceptor and
      // AuthRepository share it.
      this.currentLoginRepositoryProvider = DoubleCheck.provider(CurrentLoginRepository_Factory.create());
      // Reads currentLoginRepositoryProvider from the line above, so their order is fixed.
      this.logoutOnUnauthorizedInterceptorProvider = DoubleCheck.provider(LogoutOnUnauthorizedInterceptor_Factory.create(provideContextProvider, currentLoginRepositoryProvider));
      // Combines the pool and the interceptor. Being memoized, this yields one client per
      // component for every repository built later.
      this.provideHttpClientProvider = DoubleCheck.provider(HttpClientModule_ProvideHttpClientFactory.create(httpClientModuleParam, provideHttpConnectionPoolProvider, logoutOnUnauthorizedInterceptorProvider));
      // Needs the client, the app config and the API config, all assigned above.
      this.resourceAuthBackendProvider = DoubleCheck.provider(ResourceAuthBackend_Factory.create(provideHttpClientProvider, appConfigRepositoryProvider, provideResourceApiConfigProvider));
      // Left unscoped, unlike the other Resource repositories, so each get() builds a new one.
      this.resourceSettingRepositoryProvider = ResourceSettingRepository_Factory.create(provideHttpClientProvider, appConfigRepositoryProvider);
      // A memoized notification repository with no dependencies. AuthRepository reads it through a
      // raw cast.
      this.firebaseNotificationRepositoryProvider = DoubleCheck.provider(FirebaseNotificationRepository_Factory.create());
      // Unscoped alarm manager from the context. Only AuthRepository reads it.
      this.provideAlarmManagerProvider = ContextModule_ProvideAlarmManagerFactory.create(contextModuleParam, provideContextProvider);
      // The last input AuthRepository needs. Once this line runs, every provider that initialize4
      // passes to AuthRepository_Factory is set.
      this.connectivityRepositoryProvider = DoubleCheck.provider(ConnectivityRepository_Factory.create(provideContextProvider));
    }

        /**
         * Builds AuthRepository first, then the tracker, the memoized Resource repositories and
         * the view model providers that need only those. The raw javax.inject.Provider casts pass
         * providers typed to concrete repository classes to factories, and the compiler does not
         * check them.
         */
        private void initialize4(final HttpClientModule httpClientModuleParam, final FlavorModelModule flavorModelModuleParam, final MatomoConfigModule matomoConfigModuleParam, final MatomoTrackerModule matomoTrackerModuleParam, final LocalSettingsModule localSettingsModuleParam, final ContextModule contextModuleParam, final PlayThirdPartyCredentialsModule playThirdPartyCredentialsModuleParam, final McssApplication applicationParam) {
            // The ten arguments must follow AuthRepository_Factory.create's parameter order. Three
            // are raw casts, so swapping two of them would still compile and fail only at run
            // time.
            this.authRepositoryProvider = DoubleCheck.provider(AuthRepository_Factory.create((javax.inject.Provider) resourceAuthBackendProvider, provideLocalSettingsDbProvider, (javax.inject.Provider) resourceSettingRepositoryProvider, (javax.inject.Provider) firebaseNotificationRepositoryProvider, provideContextProvider, provideAlarmManagerProvider, connectivityRepositoryProvider, deviceRegistrationRepositoryProvider, appConfigRepositoryProvider, currentLoginRepositoryProvider));
            // An unscoped Matomo config from its module. The memoized tracker on the next line is
            // its only reader.
            this.provideMatomoConfigProvider = MatomoConfigModule_ProvideMatomoConfigFactory.create(matomoConfigModuleParam);
            // The tracker is memoized and built from the context and the Matomo config, so the
            // application and every screen share one instance.
            this.provideMatomoTrackerProvider = DoubleCheck.provider(MatomoTrackerModule_ProvideMatomoTrackerFactory.create(matomoTrackerModuleParam, provideContextProvider, provideMatomoConfigProvider));
            // The task repository reads the client, app config, AuthRepository and flavor config.
            // It precedes every task-related view model and the article repository in initialize5.
            this.resourceTaskRepositoryProvider = DoubleCheck.provider(ResourceTaskRepository_Factory.create(provideHttpClientProvider, appConfigRepositoryProvider, authRepositoryProvider, provideFlavorConfigProvider));
            this.resourceAccountRepositoryProvider = DoubleCheck.provider(ResourceAccountRepository_Factory.create(provideHttpClientProvider, authRepositoryProvider, deviceRegistrationRepositoryProvider, appConfigRepositoryProvider));
            // The patient repository depends on the account repository, passed through a raw cast.
            this.resourcePatientRepositoryProvider = DoubleCheck.provider(ResourcePatientRepository_Factory.create(provideHttpClientProvider, appConfigRepositoryProvider, authRepositoryProvider, (javax.inject.Provider) resourceAccountRepositoryProvider));
            // The external identifier repository. Four view model providers here and in
            // initialize6 read it.
            this.resourceExternalIdentifierProviderRepositoryProvider = DoubleCheck.provider(ResourceExternalIdentifierProviderRepository_Factory.create(authRepositoryProvider, provideHttpClientProvider, appConfigRepositoryProvider));
            // The first view model provider. It is unscoped, so each get() creates a new
            // PatientTimeslotViewModel from the task, patient and external identifier
            // repositories.
            this.patientTimeslotViewModelProvider = PatientTimeslotViewModel_Factory.create((javax.inject.Provider) resourceTaskRepositoryProvider, (javax.inject.Provider) resourcePatientRepositoryProvider, (javax.inject.Provider) resourceExternalIdentifierProviderRepositoryProvider);
            // The inventory repository, needed by the task detail view model on the next line and
            // by the inventory view models in initialize5.
            this.resourceInventoryRepositoryProvider = DoubleCheck.provider(ResourceInventoryRepository_Factory.create(provideHttpClientProvider, appConfigRepositoryProvider, authRepositoryProvider));
            // The task detail view model reads five repositories. All of them are assigned above
            // this line.
            this.taskDetailViewModelProvider = TaskDetailViewModel_Factory.create((javax.inject.Provider) resourcePatientRepositoryProvider, (javax.inject.Provider) resourceTaskRepositoryProvider, (javax.inject.Provider) resourceInventoryRepositoryProvider, (javax.inject.Provider) resourceAccountRepositoryProvider, (javax.inject.Provider) resourceExternalIdentifierProviderRepositoryProvider);
            // The task history list view model needs only the task repository.
            this.taskHistoryListViewModelProvider = TaskHistoryListViewModel_Factory.create((javax.inject.Provider) resourceTaskRepositoryProvider);
            // The task history detail view model reads the task, patient and inventory
            // repositories.
            this.taskHistoryDetailViewModelProvider = TaskHistoryDetailViewModel_Factory.create((javax.inject.Provider) resourceTaskRepositoryProvider, (javax.inject.Provider) resourcePatientRepositoryProvider, (javax.inject.Provider) resourceInventoryRepositoryProvider);
            // The location repository must precede the location state repository on the next line.
            this.resourceLocationRepositoryProvider = DoubleCheck.provider(ResourceLocationRepository_Factory.create(provideHttpClientProvider, authRepositoryProvider, appConfigRepositoryProvider));
            // The location state repository combines the location repository, AuthRepository and
            // the settings database. It is memoized, so every view model reading it shares one
            // instance.
            this.locationStateRepositoryProvider = DoubleCheck.provider(LocationStateRepository_Factory.create((javax.inject.Provider) resourceLocationRepositoryProvider, authRepositoryProvider, provideLocalSettingsDbProvider));
            // The patient list view model reads the patient repository and the shared location
            // state.
            this.patientListViewModelProvider = PatientListViewModel_Factory.create((javax.inject.Provider) resourcePatientRepositoryProvider, locationStateRepositoryProvider);
            // The risk assessment view model needs only the patient repository.
            this.riskAssessmentViewModelProvider = RiskAssessmentViewModel_Factory.create((javax.inject.Provider) resourcePatientRepositoryProvider);
            // The delegation repository must precede the four delegation and profile view models
            // below.
            this.resourceDelegationRepositoryProvider = DoubleCheck.provider(ResourceDelegationRepository_Factory.create(provideHttpClientProvider, appConfigRepositoryProvider, authRepositoryProvider));
            // The delegation list view model reads AuthRepository and the delegation repository.
            this.delegationListViewModelProvider = DelegationListViewModel_Factory.create(authRepositoryProvider, (javax.inject.Provider) resourceDelegationRepositoryProvider);
            // The delegation detail view model reads the delegation and account repositories and
            // AuthRepository.
            this.delegationDetailViewModelProvider = DelegationDetailViewModel_Factory.create((javax.inject.Provider) resourceDelegationRepositoryProvider, (javax.inject.Provider) resourceAccountRepositoryProvider, authRepositoryProvider);
            // The sign-delegation view model reads the delegation and account repositories.
            this.signDelegationViewModelProvider = SignDelegationViewModel_Factory.create((javax.inject.Provider) resourceDelegationRepositoryProvider, (javax.inject.Provider) resourceAccountRepositoryProvider);
            // The user profile view model reads the account, auth, delegation and app config
            // providers.
            this.userProfileViewModelProvider = UserProfileViewModel_Factory.create((javax.inject.Provider) resourceAccountRepositoryProvider, authRepositoryProvider, (javax.inject.Provider) resourceDelegationRepositoryProvider, appConfigRepositoryProvider);
            // The timeline view model reads the task, location state, auth and external identifier
            // providers.
            this.timelineViewModelProvider = TimelineViewModel_Factory.create((javax.inject.Provider) resourceTaskRepositoryProvider, locationStateRepositoryProvider, authRepositoryProvider, (javax.inject.Provider) resourceExternalIdentifierProviderRepositoryProvider);
            // The delayed and need-based task view models each take only the task repository.
            this.delayedTasksViewModelProvider = DelayedTasksViewModel_Factory.create((javax.inject.Provider) resourceTaskRepositoryProvider);
            this.needBasedTasksViewModelProvider = NeedBasedTasksViewModel_Factory.create((javax.inject.Provider) resourceTaskRepositoryProvider);
            // The patient profile view model reads AuthRepository and the patient, account and
            // external identifier repositories.
            this.patientProfileViewModelProvider = PatientProfileViewModel_Factory.create(authRepositoryProvider, (javax.inject.Provider) resourcePatientRepositoryProvider, (javax.inject.Provider) resourceAccountRepositoryProvider, (javax.inject.Provider) resourceExternalIdentifierProviderRepositoryProvider);
        }

    /**
     * Runs after initialize4, whose task, patient, account, inventory and location providers it
     * reads throughout.
     */
    private void initialize5(final HttpClientModule httpClientModuleParam,
        final FlavorModelModule flavorModelModuleParam,
        final MatomoConfigModule matomoConfigModuleParam,
        final MatomoTrackerModule matomoTrackerModuleParam,
        final LocalSettingsModule localSettingsModuleParam,
        final ContextModule contextModuleParam,
        final PlayThirdPartyCredentialsModule playThirdPartyCredentialsModuleParam,
        final McssApplication mcssApplicationParam) {
      // The observation repository is assigned first because the next four lines read it.
      this.resourceObservationRepositoryProvider = DoubleCheck.provider(ResourceObservationRepository_Factory.create(provideHttpClientProvider, appConfigRepositoryProvider, authRepositoryProvider, (javax.inject.Provider) resourceAccountRepositoryProvider));
      // The observations view model needs only the observation repository.
      this.observationsViewModelProvider = ObservationsViewModel_Factory.create((javax.inject.Provider) resourceObservationRepositoryProvider);
      // The observation items and detail view models take the same three repositories.
      this.observationItemsViewModelProvider = ObservationItemsViewModel_Factory.create((javax.inject.Provider) resourcePatientRepositoryProvider, (javax.inject.Provider) resourceObservationRepositoryProvider, (javax.inject.Provider) resourceAccountRepositoryProvider);
      this.observationDetailViewModelProvider = ObservationDetailViewModel_Factory.create((javax.inject.Provider) resourcePatientRepositoryProvider, (javax.inject.Provider) resourceObservationRepositoryProvider, (javax.inject.Provider) resourceAccountRepositoryProvider);
      // The observation register view model adds AuthRepository to the observation, patient and
      // account repositories.
      this.observationRegisterViewModelProvider = ObservationRegisterViewModel_Factory.create((javax.inject.Provider) resourceObservationRepositoryProvider, (javax.inject.Provider) resourcePatientRepositoryProvider, (javax.inject.Provider) resourceAccountRepositoryProvider, authRepositoryProvider);
      // The article repository reads resourceTaskRepositoryProvider without a cast, so that field
      // must already be set by initialize4.
      this.resourceArticleRepositoryProvider = DoubleCheck.provider(ResourceArticleRepository_Factory.create(provideHttpClientProvider, appConfigRepositoryProvider, authRepositoryProvider, resourceTaskRepositoryProvider));
      // The article list view model needs only the article repository.
      this.articleListViewModelProvider = ArticleListViewModel_Factory.create((javax.inject.Provider) resourceArticleRepositoryProvider);
      // The article detail view model reads the article, patient and account repositories.
      this.articleDetailViewModelProvider = ArticleDetailViewModel_Factory.create((javax.inject.Provider) resourceArticleRepositoryProvider, (javax.inject.Provider) resourcePatientRepositoryProvider, (javax.inject.Provider) resourceAccountRepositoryProvider);
      // The inventory detail view model reads the inventory, patient and account repositories and
      // AuthRepository.
      this.inventoryDetailViewModelProvider = InventoryDetailViewModel_Factory.create((javax.inject.Provider) resourceInventoryRepositoryProvider, (javax.inject.Provider) resourcePatientRepositoryProvider, (javax.inject.Provider) resourceAccountRepositoryProvider, authRepositoryProvider);
      // The inventory list view model, stored in the field declared at the top of the provider
      // list.
      this.inventoryListViewModelProvider = InventoryListViewModel_Factory.create((javax.inject.Provider) resourceInventoryRepositoryProvider);
      // The add-inventory and control-count view models take the same four providers in the same
      // order.
      this.addInventoryViewModelProvider = AddInventoryViewModel_Factory.create((javax.inject.Provider) resourceInventoryRepositoryProvider, (javax.inject.Provider) resourcePatientRepositoryProvider, authRepositoryProvider, (javax.inject.Provider) resourceAccountRepositoryProvider);
      this.controlCountInventoryViewModelProvider = ControlCountInventoryViewModel_Factory.create((javax.inject.Provider) resourceInventoryRepositoryProvider, (javax.inject.Provider) resourcePatientRepositoryProvider, authRepositoryProvider, (javax.inject.Provider) resourceAccountRepositoryProvider);
      // The withdrawal options repository must precede the withdraw view model on the next line.
      this.resourceWithdrawalOptionsRepositoryProvider = DoubleCheck.provider(ResourceWithdrawalOptionsRepository_Factory.create(provideHttpClientProvider, appConfigRepositoryProvider, authRepositoryProvider));
      // The withdrawal options provider is cast to dagger's Provider rather than
      // javax.inject.Provider. Both casts drop the type argument so the factory call compiles.
      this.withdrawInventoryViewModelProvider = WithdrawInventoryViewModel_Factory.create((javax.inject.Provider) resourceInventoryRepositoryProvider, (javax.inject.Provider) resourcePatientRepositoryProvider, (Provider) resourceWithdrawalOptionsRepositoryProvider, authRepositoryProvider, (javax.inject.Provider) resourceAccountRepositoryProvider);
      // The change-passcode view model needs only the account repository.
      this.changePasscodeViewModelProvider = ChangePasscodeViewModel_Factory.create((javax.inject.Provider) resourceAccountRepositoryProvider);
      // The sign-task view model takes four repositories and the flavor config.
      this.signTaskViewModelProvider = SignTaskViewModel_Factory.create((javax.inject.Provider) resourceTaskRepositoryProvider, (javax.inject.Provider) resourcePatientRepositoryProvider, (javax.inject.Provider) resourceAccountRepositoryProvider, authRepositoryProvider, provideFlavorConfigProvider);
      // An unscoped helper, so the welcome and profile-select view models each get a new
      // RegistrationHelper when they are built.
      this.registrationHelperProvider = RegistrationHelper_Factory.create(authRepositoryProvider);
      // The welcome view model reads the app config repository and the helper provider from the
      // line above.
      this.welcomeViewModelProvider = WelcomeViewModel_Factory.create(appConfigRepositoryProvider, registrationHelperProvider);
      // The map's source for ProfileSelectViewModel. The fragment itself is injected through
      // profileSelectViewModel() instead.
      this.profileSelectViewModelProvider = ProfileSelectViewModel_Factory.create(appConfigRepositoryProvider, registrationHelperProvider);
      // The timeline filter view model reads AuthRepository, the location state and the task
      // repository.
      this.timelineFilterViewModelProvider = TimelineFilterViewModel_Factory.create(authRepositoryProvider, locationStateRepositoryProvider, (javax.inject.Provider) resourceTaskRepositoryProvider);
      // The map's sources for the registration view models. The fragments get theirs from the
      // component's direct builder methods.
      this.registrationLoginViewModelProvider = RegistrationLoginViewModel_Factory.create(authRepositoryProvider, appConfigRepositoryProvider);
      this.registrationEnrollViewModelProvider = RegistrationEnrollViewModel_Factory.create(authRepositoryProvider, appConfigRepositoryProvider);
      // An unscoped credentials provider built from the credentials module. Only the update
      // repository reads it.
      this.provideThirdPartyCredentialsProvider = PlayThirdPartyCredentialsModule_ProvideThirdPartyCredentialsFactory.create(playThirdPartyCredentialsModuleParam);
      // Unscoped shared preferences from the context, placed just before the update repository
      // that needs them.
      this.provideSharedPrefsProvider = ContextModule_ProvideSharedPrefsFactory.create(contextModuleParam, provideContextProvider);
      // A memoized update repository from the client, flavor config, credentials and shared
      // preferences. initialize6 reads it for the MainActivity view model.
      this.updateRepositoryImplementationProvider = DoubleCheck.provider(UpdateRepositoryImplementation_Factory.create(provideHttpClientProvider, provideFlavorConfigProvider, provideThirdPartyCredentialsProvider, provideSharedPrefsProvider));
    }

    /**
     * The final step: the remaining view model providers, then the 39-entry view model map and the
     * memoized ViewModelFactory over it. It must run last, because the map captures each provider
     * field's value when it is built.
     */
    @SuppressWarnings("unchecked")
    private void initialize6(
        final HttpClientModule httpClientModuleParam,
        final FlavorModelModule flavorModelModuleParam,
        final MatomoConfigModule matomoConfigModuleParam,
        final MatomoTrackerModule matomoTrackerModuleParam,
        final LocalSettingsModule localSettingsModuleParam,
        final ContextModule contextModuleParam,
        final PlayThirdPartyCredentialsModule playThirdPartyCredentialsModuleParam,
        final McssApplication mcssApplicationParam) {
      // The MainActivity view model reads six providers, including the update repository assigned
      // at the end of initialize5.
      this.mainActivityViewModelProvider =
          MainActivityViewModel_Factory.create(
              authRepositoryProvider,
              (javax.inject.Provider) resourceDelegationRepositoryProvider,
              (javax.inject.Provider) resourcePatientRepositoryProvider,
              (javax.inject.Provider) resourceAccountRepositoryProvider,
              (javax.inject.Provider) updateRepositoryImplementationProvider,
              (javax.inject.Provider) resourceExternalIdentifierProviderRepositoryProvider);
      // The patient finder view model reads the external identifier and patient repositories.
      this.patientFinderViewModelProvider =
          PatientFinderViewModel_Factory.create(
              (javax.inject.Provider) resourceExternalIdentifierProviderRepositoryProvider,
              (javax.inject.Provider) resourcePatientRepositoryProvider);
      // The external identifier patient list view model reads the patient repository, the location
      // state and the external identifier repository.
      this.externalIdentifierPatientListViewModelProvider =
          ExternalIdentifierPatientListViewModel_Factory.create(
              (javax.inject.Provider) resourcePatientRepositoryProvider,
              locationStateRepositoryProvider,
              (javax.inject.Provider) resourceExternalIdentifierProviderRepositoryProvider);
      // The patient profile settings view model reads the external identifier, patient and account
      // repositories.
      this.patientProfileSettingsViewModelProvider =
          PatientProfileSettingsViewModel_Factory.create(
              (javax.inject.Provider) resourceExternalIdentifierProviderRepositoryProvider,
              (javax.inject.Provider) resourcePatientRepositoryProvider,
              (javax.inject.Provider) resourceAccountRepositoryProvider);
      // The person-number login view model reads AuthRepository and the account repository.
      this.loginPersonNrViewModelProvider =
          LoginPersonNrViewModel_Factory.create(
              authRepositoryProvider,
              (javax.inject.Provider) resourceAccountRepositoryProvider);
      // The OAuth login view model needs only AuthRepository.
      this.loginOauthViewModelProvider =
          LoginOauthViewModel_Factory.create(authRepositoryProvider);
      // Has 39 put calls, matching the size hint. Each entry captures the provider reference now,
      // so a field still null at this point would stay null in the map. The
      // SharedExternalIdentifierProviderViewModel entry uses a factory created inline with no
      // dependencies and no field.
      this.mapOfClassOfAndProviderOfViewModelProvider =
          MapProviderFactory.builder(39)
              .put(PatientTimeslotViewModel.class, patientTimeslotViewModelProvider)
              .put(TaskDetailViewModel.class, taskDetailViewModelProvider)
              .put(TaskHistoryListViewModel.class, taskHistoryListViewModelProvider)
              .put(TaskHistoryDetailViewModel.class, taskHistoryDetailViewModelProvider)
              .put(PatientListViewModel.class, patientListViewModelProvider)
              .put(RiskAssessmentViewModel.class, riskAssessmentViewModelProvider)
              .put(DelegationListViewModel.class, delegationListViewModelProvider)
              .put(DelegationDetailViewModel.class, delegationDetailViewModelProvider)
              .put(SignDelegationViewModel.class, signDelegationViewModelProvider)
              .put(UserProfileViewModel.class, userProfileViewModelProvider)
              .put(TimelineViewModel.class, timelineViewModelProvider)
              .put(DelayedTasksViewModel.class, delayedTasksViewModelProvider)
              .put(NeedBasedTasksViewModel.class, needBasedTasksViewModelProvider)
              .put(PatientProfileViewModel.class, patientProfileViewModelProvider)
              .put(ObservationsViewModel.class, observationsViewModelProvider)
              .put(ObservationItemsViewModel.class, observationItemsViewModelProvider)
              .put(ObservationDetailViewModel.class, observationDetailViewModelProvider)
              .put(ObservationRegisterViewModel.class, observationRegisterViewModelProvider)
              .put(ArticleListViewModel.class, articleListViewModelProvider)
              .put(ArticleDetailViewModel.class, articleDetailViewModelProvider)
              .put(InventoryDetailViewModel.class, inventoryDetailViewModelProvider)
              .put(InventoryListViewModel.class, inventoryListViewModelProvider)
              .put(AddInventoryViewModel.class, addInventoryViewModelProvider)
              .put(ControlCountInventoryViewModel.class, controlCountInventoryViewModelProvider)
              .put(WithdrawInventoryViewModel.class, withdrawInventoryViewModelProvider)
              .put(ChangePasscodeViewModel.class, changePasscodeViewModelProvider)
              .put(SignTaskViewModel.class, signTaskViewModelProvider)
              .put(WelcomeViewModel.class, welcomeViewModelProvider)
              .put(ProfileSelectViewModel.class, profileSelectViewModelProvider)
              .put(TimelineFilterViewModel.class, timelineFilterViewModelProvider)
              .put(RegistrationLoginViewModel.class, registrationLoginViewModelProvider)
              .put(RegistrationEnrollViewModel.class, registrationEnrollViewModelProvider)
              .put(MainActivityViewModel.class, mainActivityViewModelProvider)
              .put(PatientFinderViewModel.class, patientFinderViewModelProvider)
              .put(
                  ExternalIdentifierPatientListViewModel.class,
                  externalIdentifierPatientListViewModelProvider)
              .put(PatientProfileSettingsViewModel.class, patientProfileSettingsViewModelProvider)
              .put(
                  SharedExternalIdentifierProviderViewModel.class,
                  SharedExternalIdentifierProviderViewModel_Factory.create())
              .put(LoginPersonNrViewModel.class, loginPersonNrViewModelProvider)
              .put(LoginOauthViewModel.class, loginOauthViewModelProvider)
              .build();
      // Memoized, so the first get() builds one ViewModelFactory around the map provider and every
      // later injection receives that same factory.
      this.viewModelFactoryProvider =
          DoubleCheck.provider(
              ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

    /**
     * The application's entry point into the graph. Every provider was assigned in the
     * constructor, so all of them can be read here.
     */
    @Override
    public void inject(McssApplication application) {
      injectMcssApplication(application);
    }

    /**
     * Writes seven dependencies into the application and returns the same instance it was given.
     */
    private McssApplication injectMcssApplication(McssApplication instance) {
      // Builds a new dispatching injector with the 58-entry class map and sets it on the
      // DaggerApplication base.
      DaggerApplication_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      // The first get() here builds the AppConfigRepository. Later readers receive this same
      // instance.
      McssApplication_MembersInjector.injectAppConfigRepository(
          instance, appConfigRepositoryProvider.get());
      // The same memoized AuthRepository that the notification service, the idle-timeout receiver
      // and the login screens receive.
      McssApplication_MembersInjector.injectAuthRepository(
          instance, authRepositoryProvider.get());
      // Calls the credentials module directly instead of going through
      // provideThirdPartyCredentialsProvider. This is why the constructor keeps the module in a
      // field.
      McssApplication_MembersInjector.injectThirdPartyCredentials(
          instance,
          PlayThirdPartyCredentialsModule_ProvideThirdPartyCredentialsFactory.provideThirdPartyCredentials(
              playThirdPartyCredentialsModule));
      // Calls the flavor module directly, bypassing provideFlavorConfigProvider.
      McssApplication_MembersInjector.injectFlavorConfig(
          instance, FlavorModelModule_ProvideFlavorConfigFactory.provideFlavorConfig(flavorModelModule));
      // The same memoized instance that the component hands to AuthRepository, the account
      // repository and LoginPickerViewModel.
      McssApplication_MembersInjector.injectDeviceRegistrationRepository(
          instance, deviceRegistrationRepositoryProvider.get());
      // The shared Tracker, the same instance later injected into MainActivity and the tracked
      // fragments.
      McssApplication_MembersInjector.injectSetTracker(
          instance, provideMatomoTrackerProvider.get());
      return instance;
    }

    }

  /**
   * Serves PatientProfileSettingsDialog. On inject it sets the dialog-fragment Android injector
   * and the shared ViewModelFactory, using only the component reference it holds.
   */
  private static final class PatientProfileSettingsDialogSubcomponentImpl
      implements PatientSettingsDialogModule_ContributedPatientSettingsDialogModule
          .PatientProfileSettingsDialogSubcomponent {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private final PatientProfileSettingsDialogSubcomponentImpl
        patientProfileSettingsDialogSubcomponentImpl = this;

    private PatientProfileSettingsDialogSubcomponentImpl(
        McssApplicationComponentImpl mcssApplicationComponentImplParam,
        PatientProfileSettingsDialog patientProfileSettingsDialogParam) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImplParam;
    }

    @Override
    public void inject(PatientProfileSettingsDialog arg0) {
      injectPatientProfileSettingsDialog(arg0);
    }

    private PatientProfileSettingsDialog injectPatientProfileSettingsDialog(
        PatientProfileSettingsDialog instance) {
      // A new dispatching injector per call. The dialog's own child injections therefore look up a
      // map read from the component's fields at this moment.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(
          instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // viewModelFactoryProvider is memoized, so this is the same factory every screen gets. In
      // its map, PatientProfileSettingsViewModel has a provider that builds a new view model per
      // get().
      PatientProfileSettingsDialog_MembersInjector.injectViewModelFactory(
          instance, mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Serves PatientFinderDialog. It sets the dialog-fragment injector and the shared
   * ViewModelFactory.
   */
  private static final class PatientFinderDialogSubcomponentImpl
      implements PatientFinderDialogModule_ContributedPatientFinderDialogModule
          .PatientFinderDialogSubcomponent {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private final PatientFinderDialogSubcomponentImpl patientFinderDialogSubcomponentImpl = this;

    private PatientFinderDialogSubcomponentImpl(
        McssApplicationComponentImpl mcssApplicationComponentImplParam,
        PatientFinderDialog patientFinderDialogParam) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImplParam;
    }

    @Override
    public void inject(PatientFinderDialog arg0) {
      injectPatientFinderDialog(arg0);
    }

    private PatientFinderDialog injectPatientFinderDialog(PatientFinderDialog instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(
          instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // The ViewModelFactory's map resolves PatientFinderViewModel from the external identifier
      // and patient repositories.
      PatientFinderDialog_MembersInjector.injectViewModelFactory(
          instance, mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Serves ExternalIdentifierPatientListDialog with the dialog-fragment injector and the shared
   * ViewModelFactory.
   */
  private static final class ExternalIdentifierPatientListDialogSubcomponentImpl
      implements ExternalIdentifierPatientListModule_ContributedExternalIdentifierPatientListModule
          .ExternalIdentifierPatientListDialogSubcomponent {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private final ExternalIdentifierPatientListDialogSubcomponentImpl
        externalIdentifierPatientListDialogSubcomponentImpl = this;

    private ExternalIdentifierPatientListDialogSubcomponentImpl(
        McssApplicationComponentImpl mcssApplicationComponentImplParam,
        ExternalIdentifierPatientListDialog externalIdentifierPatientListDialogParam) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImplParam;
    }

    @Override
    public void inject(ExternalIdentifierPatientListDialog arg0) {
      injectExternalIdentifierPatientListDialog(arg0);
    }

    private ExternalIdentifierPatientListDialog injectExternalIdentifierPatientListDialog(
        ExternalIdentifierPatientListDialog instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(
          instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // The map resolves ExternalIdentifierPatientListViewModel from the patient repository, the
      // location state and the external identifier repository.
      ExternalIdentifierPatientListDialog_MembersInjector.injectViewModelFactory(
          instance, mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Serves ExternalIdentifierOnboardingDialog. Injection sets only the dialog-fragment Android
   * injector.
   */
  private static final class ExternalIdentifierOnboardingDialogSubcomponentImpl implements ExternalIdentifierOnboardingModule_ContributedExternalIdentifierOnboardingModule.ExternalIdentifierOnboardingDialogSubcomponent {
    private final ExternalIdentifierOnboardingDialogSubcomponentImpl externalIdentifierOnboardingDialogSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private ExternalIdentifierOnboardingDialogSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl, ExternalIdentifierOnboardingDialog arg0Param) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public void inject(ExternalIdentifierOnboardingDialog arg0) {
      injectExternalIdentifierOnboardingDialog(arg0);
    }

    private ExternalIdentifierOnboardingDialog injectExternalIdentifierOnboardingDialog(ExternalIdentifierOnboardingDialog instance) {
      // The only binding this dialog receives, so it needs no view model or repository from the
      // graph.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Serves WelcomeFragment with the fragment injector, the shared ViewModelFactory and the shared
   * tracker.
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
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // In the map, WelcomeViewModel is built from the app config repository and a new
      // RegistrationHelper per view model.
      WelcomeFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      // The memoized tracker, shared with the application and the other tracked screens.
      WelcomeFragment_MembersInjector.injectSetTracker(instance, (Tracker) mcssApplicationComponentImpl.provideMatomoTrackerProvider.get());
      return instance;
    }
  }

  /**
   * Serves ProfileSelectFragment, passing a concrete view model rather than the factory.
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
      // profileSelectViewModel() builds a new view model and RegistrationHelper on every
      // injection, so a re-injected fragment gets a new one.
      ProfileSelectFragment_MembersInjector.injectViewModel(instance, mcssApplicationComponentImpl.profileSelectViewModel());
      return instance;
    }
  }

  /**
   * Serves TimelineFilterDialog with the dialog-fragment injector and the shared ViewModelFactory.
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
      // TimelineFilterViewModel in the map reads AuthRepository, the location state and the task
      // repository.
      TimelineFilterDialog_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Serves FirebaseNotificationService. Unlike the fragment subcomponents, it sets no Android
   * injector.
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
      // The service's only injected binding, the same memoized AuthRepository the application
      // holds.
      FirebaseNotificationService_MembersInjector.injectAuthRepository(instance, (AuthRepository) mcssApplicationComponentImpl.authRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Serves NfcPatientListFragment. It uses the dialog-fragment injector and builds its view model
   * itself.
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
      // A new NfcPatientListViewModel per injection, because the method below constructs it on
      // each call.
      NfcPatientListFragment_MembersInjector.injectViewModel(instance, nfcPatientListViewModel());
      return instance;
    }

    /**
     * Built here rather than through the view model map, which has no NfcPatientListViewModel
     * entry.
     */
    private NfcPatientListViewModel nfcPatientListViewModel() {
      // The patient repository is passed as a PatientRepository. The location state is the
      // memoized instance other screens share.
      return new NfcPatientListViewModel((PatientRepository) mcssApplicationComponentImpl.resourcePatientRepositoryProvider.get(), (LocationStateRepository) mcssApplicationComponentImpl.locationStateRepositoryProvider.get());
    }
  }

  /**
   * Serves WithdrawInventoryFragment with the dialog-fragment injector, the ViewModelFactory and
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
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // The map resolves WithdrawInventoryViewModel from five providers, among them the withdrawal
      // options repository.
      WithdrawInventoryFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      WithdrawInventoryFragment_MembersInjector.injectSetTracker(instance, (Tracker) mcssApplicationComponentImpl.provideMatomoTrackerProvider.get());
      return instance;
    }
  }

  /**
   * Serves AddInventoryFragment with the dialog-fragment injector, the ViewModelFactory and the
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
      // In the map, AddInventoryViewModel reads the inventory, patient, auth and account
      // providers.
      AddInventoryFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      AddInventoryFragment_MembersInjector.injectSetTracker(instance, (Tracker) mcssApplicationComponentImpl.provideMatomoTrackerProvider.get());
      return instance;
    }
  }

  /**
   * Serves ControlCountInventoryFragment with the dialog-fragment injector, the ViewModelFactory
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
      // The map's ControlCountInventoryViewModel takes the same four providers as
      // AddInventoryViewModel.
      ControlCountInventoryFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      ControlCountInventoryFragment_MembersInjector.injectSetTracker(instance, (Tracker) mcssApplicationComponentImpl.provideMatomoTrackerProvider.get());
      return instance;
    }
  }

  /**
   * Serves InventoryDetailFragment with the fragment injector and the ViewModelFactory.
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
      // The map's InventoryDetailViewModel reads the inventory, patient and account repositories
      // and AuthRepository.
      InventoryDetailFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Serves InventoryListFragment with the fragment injector and the ViewModelFactory.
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
      // The map's InventoryListViewModel needs only the inventory repository.
      InventoryListFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Serves UpdateCodeInfoFragment. Injection sets only the fragment Android injector.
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
   * Serves PasscodeSentFragment. Injection sets only the fragment Android injector.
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
   *
   * Serves ForgotPasscodeFragment. The view model is handed over as an instance rather than
   * through the shared factory.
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
     * Builds a new ForgotCodeViewModel on each call from the memoized account repository, passed
     * as an AccountRepository.
     */
    private ForgotCodeViewModel forgotCodeViewModel() {
      return new ForgotCodeViewModel((AccountRepository) mcssApplicationComponentImpl.resourceAccountRepositoryProvider.get());
    }

    /**
     * Sets the Android injector first, then the view model built by forgotCodeViewModel().
     */
    private ForgotPasscodeFragment injectForgotPasscodeFragment(
        ForgotPasscodeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      ForgotPasscodeFragment_MembersInjector.injectViewModel(instance, forgotCodeViewModel());
      return instance;
    }
  }

  /**
   * Serves DelegationDetailFragment with the fragment injector and the ViewModelFactory.
   */
  private static final class DelegationDetailFragmentSubcomponentImpl implements DelegationDetailModule_ContributedDelegationDetailFragment.DelegationDetailFragmentSubcomponent {
    private final DelegationDetailFragmentSubcomponentImpl delegationDetailFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private DelegationDetailFragmentSubcomponentImpl(
        McssApplicationComponentImpl mcssApplicationComponentImpl,
        DelegationDetailFragment arg0) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;

    }

    @Override
    public void inject(DelegationDetailFragment arg0) {
      injectDelegationDetailFragment(arg0);
    }

    private DelegationDetailFragment injectDelegationDetailFragment(
        DelegationDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // The map resolves DelegationDetailViewModel from the delegation and account repositories
      // and AuthRepository.
      DelegationDetailFragment_MembersInjector.injectViewModelFactory(instance, mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Serves DelegationListFragment with the fragment injector, the ViewModelFactory and the
   * tracker.
   */
  private static final class DelegationListFragmentSubcomponentImpl implements DelegationListModule_ContributedDelegationListFragment.DelegationListFragmentSubcomponent {
    private final DelegationListFragmentSubcomponentImpl delegationListFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private DelegationListFragmentSubcomponentImpl(
        McssApplicationComponentImpl mcssApplicationComponentImpl,
        DelegationListFragment arg0) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;

    }

    @Override
    public void inject(DelegationListFragment arg0) {
      injectDelegationListFragment(arg0);
    }

    private DelegationListFragment injectDelegationListFragment(
        DelegationListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      DelegationListFragment_MembersInjector.injectViewModelFactory(instance, mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      // The shared memoized tracker. This is the one delegation screen that receives it.
      DelegationListFragment_MembersInjector.injectSetTracker(instance, mcssApplicationComponentImpl.provideMatomoTrackerProvider.get());
      return instance;
    }
  }

  /**
   * Serves DelegationListPageFragment with the fragment injector and the ViewModelFactory.
   */
  private static final class DelegationListPageFragmentSubcomponentImpl implements DelegationListPageModule_ContributedDelegationListPageFragment.DelegationListPageFragmentSubcomponent {
    private final DelegationListPageFragmentSubcomponentImpl delegationListPageFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private DelegationListPageFragmentSubcomponentImpl(
        McssApplicationComponentImpl mcssApplicationComponentImpl,
        DelegationListPageFragment arg0) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;

    }

    @Override
    public void inject(DelegationListPageFragment arg0) {
      injectDelegationListPageFragment(arg0);
    }

    private DelegationListPageFragment injectDelegationListPageFragment(
        DelegationListPageFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      DelegationListPageFragment_MembersInjector.injectViewModelFactory(instance, mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Serves ObservationDetailFragment with the fragment injector, the ViewModelFactory and the
   * tracker.
   */
  private static final class ObservationDetailFragmentSubcomponentImpl implements ObservationDetailModule_ContributedObservationDetailFragment.ObservationDetailFragmentSubcomponent {
    private final ObservationDetailFragmentSubcomponentImpl observationDetailFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private ObservationDetailFragmentSubcomponentImpl(
        McssApplicationComponentImpl mcssApplicationComponentImpl,
        ObservationDetailFragment arg0) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;

    }

    @Override
    public void inject(ObservationDetailFragment arg0) {
      injectObservationDetailFragment(arg0);
    }

    private ObservationDetailFragment injectObservationDetailFragment(
        ObservationDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      ObservationDetailFragment_MembersInjector.injectViewModelFactory(instance, mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      ObservationDetailFragment_MembersInjector.injectSetTracker(instance, mcssApplicationComponentImpl.provideMatomoTrackerProvider.get());
      return instance;
    }
  }

  /**
   * Serves ObservationRegisterFragment through the dialog-fragment injector, then sets the
   * ViewModelFactory.
   */
  private static final class ObservationRegisterFragmentSubcomponentImpl
      implements ObservationRegisterModule_ContributedObservationRegister.ObservationRegisterFragmentSubcomponent {
    private final ObservationRegisterFragmentSubcomponentImpl observationRegisterFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private ObservationRegisterFragmentSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl,
        ObservationRegisterFragment arg0Param) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public void inject(ObservationRegisterFragment arg0) {
      injectObservationRegisterFragment(arg0);
    }

    private ObservationRegisterFragment injectObservationRegisterFragment(ObservationRegisterFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance,
          mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // The map's ObservationRegisterViewModel reads the observation, patient, account and auth
      // providers.
      ObservationRegisterFragment_MembersInjector.injectViewModelFactory(instance,
          (ViewModelFactory) mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Serves RegistrationEnrollFragment with a concrete view model from the component.
   */
  private static final class RegistrationEnrollFragmentSubcomponentImpl implements RegistrationLocationModule_ContributeRegistrationLocationFragment.RegistrationEnrollFragmentSubcomponent {
    private final RegistrationEnrollFragmentSubcomponentImpl registrationEnrollFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private RegistrationEnrollFragmentSubcomponentImpl(
        McssApplicationComponentImpl mcssApplicationComponentImpl,
        RegistrationEnrollFragment arg0) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;

    }

    @Override
    public void inject(RegistrationEnrollFragment arg0) {
      injectRegistrationEnrollFragment(arg0);
    }

    private RegistrationEnrollFragment injectRegistrationEnrollFragment(
        RegistrationEnrollFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // Calls registrationEnrollViewModel(), so each injection builds a new view model from the
      // shared AuthRepository and AppConfigRepository.
      RegistrationEnrollFragment_MembersInjector.injectViewModel(instance, mcssApplicationComponentImpl.registrationEnrollViewModel());
      return instance;
    }
  }

  /**
   * Serves RegistrationLoginFragment with a concrete view model from the component.
   */
  private static final class RegistrationLoginFragmentSubcomponentImpl implements RegistrationModule_ContributeRegistrationFragment.RegistrationLoginFragmentSubcomponent {
    private final RegistrationLoginFragmentSubcomponentImpl registrationLoginFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private RegistrationLoginFragmentSubcomponentImpl(
        McssApplicationComponentImpl mcssApplicationComponentImpl,
        RegistrationLoginFragment arg0) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;

    }

    @Override
    public void inject(RegistrationLoginFragment arg0) {
      injectRegistrationLoginFragment(arg0);
    }

    private RegistrationLoginFragment injectRegistrationLoginFragment(
        RegistrationLoginFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // registrationLoginViewModel() builds a new view model per call. The map entry for the same
      // class is not used on this path.
      RegistrationLoginFragment_MembersInjector.injectViewModel(instance, mcssApplicationComponentImpl.registrationLoginViewModel());
      return instance;
    }
  }

  /**
   * Serves ChangePasscodeDialogFragment through the plain fragment injector, then sets the
   * ViewModelFactory.
   */
  private static final class ChangePasscodeDialogFragmentSubcomponentImpl implements ChangePasscodeModule_ContributedChangePasscodeFragment.ChangePasscodeDialogFragmentSubcomponent {
    private final ChangePasscodeDialogFragmentSubcomponentImpl changePasscodeDialogFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private ChangePasscodeDialogFragmentSubcomponentImpl(
        McssApplicationComponentImpl mcssApplicationComponentImpl,
        ChangePasscodeDialogFragment arg0) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;

    }

    @Override
    public void inject(ChangePasscodeDialogFragment arg0) {
      injectChangePasscodeDialogFragment(arg0);
    }

    private ChangePasscodeDialogFragment injectChangePasscodeDialogFragment(
        ChangePasscodeDialogFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // The map's ChangePasscodeViewModel needs only the account repository.
      ChangePasscodeDialogFragment_MembersInjector.injectViewModelFactory(instance, mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Serves ArticleListPageFragment with the fragment injector and the ViewModelFactory.
   */
  private static final class ArticleListPageFragmentSubcomponentImpl implements ArticleListPageModule_ContributedArticleListPageFragment.ArticleListPageFragmentSubcomponent {
    private final ArticleListPageFragmentSubcomponentImpl articleListPageFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private ArticleListPageFragmentSubcomponentImpl(
        McssApplicationComponentImpl mcssApplicationComponentImpl,
        ArticleListPageFragment arg0) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;

    }

    @Override
    public void inject(ArticleListPageFragment arg0) {
      injectArticleListPageFragment(arg0);
    }

    private ArticleListPageFragment injectArticleListPageFragment(
        ArticleListPageFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      ArticleListPageFragment_MembersInjector.injectViewModelFactory(instance, mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Serves SignDelegationDialogFragment with the dialog-fragment injector and the
   * ViewModelFactory.
   */
  private static final class SignDelegationDialogFragmentSubcomponentImpl implements SignDelegationModule_ContributedSignDelegationFragment.SignDelegationDialogFragmentSubcomponent {
    private final SignDelegationDialogFragmentSubcomponentImpl signDelegationDialogFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private SignDelegationDialogFragmentSubcomponentImpl(
        McssApplicationComponentImpl mcssApplicationComponentImpl,
        SignDelegationDialogFragment arg0) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;

    }

    @Override
    public void inject(SignDelegationDialogFragment arg0) {
      injectSignDelegationDialogFragment(arg0);
    }

    private SignDelegationDialogFragment injectSignDelegationDialogFragment(
        SignDelegationDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // The map's SignDelegationViewModel reads the delegation and account repositories.
      SignDelegationDialogFragment_MembersInjector.injectViewModelFactory(instance, mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Serves ArticleDetailFragment with the fragment injector and the ViewModelFactory.
   */
  private static final class ArticleDetailFragmentSubcomponentImpl implements ArticleDetailModule_ContributedArticleDetailFragment.ArticleDetailFragmentSubcomponent {
    private final ArticleDetailFragmentSubcomponentImpl articleDetailFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private ArticleDetailFragmentSubcomponentImpl(
        McssApplicationComponentImpl mcssApplicationComponentImpl,
        ArticleDetailFragment arg0) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;

    }

    @Override
    public void inject(ArticleDetailFragment arg0) {
      injectArticleDetailFragment(arg0);
    }

    private ArticleDetailFragment injectArticleDetailFragment(ArticleDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      ArticleDetailFragment_MembersInjector.injectViewModelFactory(instance, mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Serves AboutFragment through the dialog-fragment injector with a view model built locally.
   */
  private static final class AboutFragmentSubcomponentImpl implements AboutModule_ContributedAboutFragment.AboutFragmentSubcomponent {
    private final AboutFragmentSubcomponentImpl aboutFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private AboutFragmentSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl,
        AboutFragment arg0) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;

    }

    @Override
    public void inject(AboutFragment arg0) {
      injectAboutFragment(arg0);
    }

    /**
     * AboutViewModel has no map entry, so it is assembled here on each injection.
     */
    private AboutViewModel aboutViewModel() {
      // Mixes a new DeviceApplicationPackageInfo, a direct flavor module call and three memoized
      // providers. Only the package info and flavor config are fresh per call.
      return new AboutViewModel(new DeviceApplicationPackageInfo(), mcssApplicationComponentImpl.provideLocalSettingsDbProvider.get(), FlavorModelModule_ProvideFlavorConfigFactory.provideFlavorConfig(mcssApplicationComponentImpl.flavorModelModule), mcssApplicationComponentImpl.updateRepositoryImplementationProvider.get(), mcssApplicationComponentImpl.appConfigRepositoryProvider.get());
    }

    private AboutFragment injectAboutFragment(AboutFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      AboutFragment_MembersInjector.injectViewModel(instance, aboutViewModel());
      return instance;
    }
  }

  /**
   * Serves ArticleListFragment with the fragment injector, the ViewModelFactory and the tracker.
   */
  private static final class ArticleListFragmentSubcomponentImpl implements ArticleListModule_ContributedArticleListFragment.ArticleListFragmentSubcomponent {
    private final ArticleListFragmentSubcomponentImpl articleListFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private ArticleListFragmentSubcomponentImpl(
        McssApplicationComponentImpl mcssApplicationComponentImpl,
        ArticleListFragment arg0) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;

    }

    @Override
    public void inject(ArticleListFragment arg0) {
      injectArticleListFragment(arg0);
    }

    private ArticleListFragment injectArticleListFragment(ArticleListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // The map's ArticleListViewModel needs only the article repository.
      ArticleListFragment_MembersInjector.injectViewModelFactory(instance, mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      ArticleListFragment_MembersInjector.injectSetTracker(instance, mcssApplicationComponentImpl.provideMatomoTrackerProvider.get());
      return instance;
    }
  }

  /**
   * Serves ObservationItemsFragment with the fragment injector, the ViewModelFactory and the
   * tracker.
   */
  private static final class ObservationItemsFragmentSubcomponentImpl
      implements ObservationItemsModule_ContributedObservationItemsFragment.ObservationItemsFragmentSubcomponent {
    private final ObservationItemsFragmentSubcomponentImpl observationItemsFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private ObservationItemsFragmentSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl,
        ObservationItemsFragment arg0Param) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public void inject(ObservationItemsFragment arg0) {
      injectObservationItemsFragment(arg0);
    }

    private ObservationItemsFragment injectObservationItemsFragment(ObservationItemsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance,
          mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // The map's ObservationItemsViewModel reads the patient, observation and account
      // repositories.
      ObservationItemsFragment_MembersInjector.injectViewModelFactory(instance,
          (ViewModelFactory) mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      ObservationItemsFragment_MembersInjector.injectSetTracker(instance,
          (Tracker) mcssApplicationComponentImpl.provideMatomoTrackerProvider.get());
      return instance;
    }
  }

  /**
   * Serves CalendarTasksFragment with the fragment injector, the ViewModelFactory and the tracker.
   */
  private static final class CalendarTasksFragmentSubcomponentImpl
      implements CalendarTasksModule_ContributeCalendarTasksFragment.CalendarTasksFragmentSubcomponent {
    private final CalendarTasksFragmentSubcomponentImpl calendarTasksFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private CalendarTasksFragmentSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl,
        CalendarTasksFragment arg0Param) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public void inject(CalendarTasksFragment arg0) {
      injectCalendarTasksFragment(arg0);
    }

    private CalendarTasksFragment injectCalendarTasksFragment(CalendarTasksFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance,
          mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      CalendarTasksFragment_MembersInjector.injectViewModelFactory(instance,
          (ViewModelFactory) mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      CalendarTasksFragment_MembersInjector.injectSetTracker(instance,
          (Tracker) mcssApplicationComponentImpl.provideMatomoTrackerProvider.get());
      return instance;
    }
  }

  /**
   * Serves TaskHistoryDetailFragment with the fragment injector, the ViewModelFactory and the
   * tracker.
   */
  private static final class TaskHistoryDetailFragmentSubcomponentImpl
      implements TaskHistoryDetailModule_ContributeTaskHistoryDetailFragment.TaskHistoryDetailFragmentSubcomponent {
    private final TaskHistoryDetailFragmentSubcomponentImpl taskHistoryDetailFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private TaskHistoryDetailFragmentSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl,
        TaskHistoryDetailFragment arg0Param) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public void inject(TaskHistoryDetailFragment arg0) {
      injectTaskHistoryDetailFragment(arg0);
    }

    private TaskHistoryDetailFragment injectTaskHistoryDetailFragment(TaskHistoryDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance,
          mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // The map's TaskHistoryDetailViewModel reads the task, patient and inventory repositories.
      TaskHistoryDetailFragment_MembersInjector.injectViewModelFactory(instance,
          (ViewModelFactory) mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      TaskHistoryDetailFragment_MembersInjector.injectSetTracker(instance,
          (Tracker) mcssApplicationComponentImpl.provideMatomoTrackerProvider.get());
      return instance;
    }
  }

  /**
   * Serves TaskHistoryListFragment with the fragment injector and the ViewModelFactory.
   */
  private static final class TaskHistoryListFragmentSubcomponentImpl
      implements HistoryListModule_ContributeHistoryListFragment.TaskHistoryListFragmentSubcomponent {
    private final TaskHistoryListFragmentSubcomponentImpl taskHistoryListFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private TaskHistoryListFragmentSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl,
        TaskHistoryListFragment arg0Param) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public void inject(TaskHistoryListFragment arg0) {
      injectTaskHistoryListFragment(arg0);
    }

    private TaskHistoryListFragment injectTaskHistoryListFragment(TaskHistoryListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance,
          mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      TaskHistoryListFragment_MembersInjector.injectViewModelFactory(instance,
          (ViewModelFactory) mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Serves ObservationsFragment with the fragment injector and the ViewModelFactory.
   */
  private static final class ObservationsFragmentSubcomponentImpl
      implements ObservationsModule_ContributedObservationsFragment.ObservationsFragmentSubcomponent {
    private final ObservationsFragmentSubcomponentImpl observationsFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private ObservationsFragmentSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl,
        ObservationsFragment arg0Param) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public void inject(ObservationsFragment arg0) {
      injectObservationsFragment(arg0);
    }

    private ObservationsFragment injectObservationsFragment(ObservationsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance,
          mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      ObservationsFragment_MembersInjector.injectViewModelFactory(instance,
          (ViewModelFactory) mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Serves ScheduledTasksFragment with the fragment injector, the ViewModelFactory and the
   * tracker.
   */
  private static final class ScheduledTasksFragmentSubcomponentImpl
      implements ScheduledTasksModule_ContributeScheduledTasksFragment.ScheduledTasksFragmentSubcomponent {
    private final ScheduledTasksFragmentSubcomponentImpl scheduledTasksFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private ScheduledTasksFragmentSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl,
        ScheduledTasksFragment arg0Param) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public void inject(ScheduledTasksFragment arg0) {
      injectScheduledTasksFragment(arg0);
    }

    private ScheduledTasksFragment injectScheduledTasksFragment(ScheduledTasksFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance,
          mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      ScheduledTasksFragment_MembersInjector.injectViewModelFactory(instance,
          (ViewModelFactory) mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      ScheduledTasksFragment_MembersInjector.injectSetTracker(instance,
          (Tracker) mcssApplicationComponentImpl.provideMatomoTrackerProvider.get());
      return instance;
    }
  }

  /**
   * Serves BackStackLocationPickerFragment through the dialog-fragment injector with a locally
   * built view model.
   */
  private static final class BackStackLocationPickerFragmentSubcomponentImpl
      implements BackStackLocationPickerModule_ContributeBackStackLocationPickerFragment.BackStackLocationPickerFragmentSubcomponent {
    private final BackStackLocationPickerFragmentSubcomponentImpl backStackLocationPickerFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private BackStackLocationPickerFragmentSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl,
        BackStackLocationPickerFragment arg0Param) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    /**
     * A new view model per call from the memoized location repository, passed as a
     * LocationRepository. There is no map entry for this class.
     */
    private BackStackLocationPickerViewModel backStackLocationPickerViewModel() {
      return new BackStackLocationPickerViewModel((LocationRepository) mcssApplicationComponentImpl.resourceLocationRepositoryProvider.get());
    }

    @Override
    public void inject(BackStackLocationPickerFragment arg0) {
      injectBackStackLocationPickerFragment(arg0);
    }

    /**
     * Sets the Android injector, then the view model from backStackLocationPickerViewModel().
     */
    private BackStackLocationPickerFragment injectBackStackLocationPickerFragment(BackStackLocationPickerFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance,
          mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      BackStackLocationPickerFragment_MembersInjector.injectViewModel(instance,
          backStackLocationPickerViewModel());
      return instance;
    }
  }

  /**
   * Serves LocationPickerFragment through the dialog-fragment injector with a locally built view
   * model.
   */
  private static final class LocationPickerFragmentSubcomponentImpl
      implements LocationPickerModule_ContributeLocationPickerFragment.LocationPickerFragmentSubcomponent {
    private final LocationPickerFragmentSubcomponentImpl locationPickerFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private LocationPickerFragmentSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl,
        LocationPickerFragment arg0Param) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    /**
     * Unlike the back-stack picker, this view model also takes the memoized location state
     * repository.
     */
    private LocationPickerViewModel locationPickerViewModel() {
      return new LocationPickerViewModel((LocationRepository) mcssApplicationComponentImpl.resourceLocationRepositoryProvider.get(),
          (LocationStateRepository) mcssApplicationComponentImpl.locationStateRepositoryProvider.get());
    }

    @Override
    public void inject(LocationPickerFragment arg0) {
      injectLocationPickerFragment(arg0);
    }

    private LocationPickerFragment injectLocationPickerFragment(LocationPickerFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance,
          mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      LocationPickerFragment_MembersInjector.injectViewModel(instance, locationPickerViewModel());
      return instance;
    }
  }

  /**
   * Serves AuthIdleTimeoutBroadcastReceiver. It sets no Android injector and injects only the
   * AuthRepository.
   */
  private static final class AuthIdleTimeoutBroadcastReceiverSubcomponentImpl
      implements AuthModule_ContributeIdleTimeoutReceiver.AuthIdleTimeoutBroadcastReceiverSubcomponent {
    private final AuthIdleTimeoutBroadcastReceiverSubcomponentImpl authIdleTimeoutBroadcastReceiverSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private AuthIdleTimeoutBroadcastReceiverSubcomponentImpl(
        McssApplicationComponentImpl mcssApplicationComponentImpl,
        AuthIdleTimeoutBroadcastReceiver authIdleTimeoutBroadcastReceiverParam) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public void inject(AuthIdleTimeoutBroadcastReceiver authIdleTimeoutBroadcastReceiver) {
      injectAuthIdleTimeoutBroadcastReceiver(authIdleTimeoutBroadcastReceiver);
    }

    private AuthIdleTimeoutBroadcastReceiver injectAuthIdleTimeoutBroadcastReceiver(
        AuthIdleTimeoutBroadcastReceiver instance) {
      // The memoized AuthRepository, the same instance the login screens and the application hold.
      AuthIdleTimeoutBroadcastReceiver_MembersInjector.injectAuthRepository(instance,
          (AuthRepository) mcssApplicationComponentImpl.authRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Serves DelayedTasksFragment with the fragment injector and the ViewModelFactory.
   */
  private static final class DelayedTasksFragmentSubcomponentImpl
      implements DelayedTaskModule_ContributeDelayedTasksFragment.DelayedTasksFragmentSubcomponent {
    private final DelayedTasksFragmentSubcomponentImpl delayedTasksFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private DelayedTasksFragmentSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl,
        DelayedTasksFragment arg0Param) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public void inject(DelayedTasksFragment arg0) {
      injectDelayedTasksFragment(arg0);
    }

    private DelayedTasksFragment injectDelayedTasksFragment(DelayedTasksFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance,
          mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      DelayedTasksFragment_MembersInjector.injectViewModelFactory(instance,
          (ViewModelFactory) mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Serves NeedBasedTasksFragment with the fragment injector and the ViewModelFactory.
   */
  private static final class NeedBasedTasksFragmentSubcomponentImpl
      implements NeedBasedTasksModule_ContributeNeedBasedTasksFragment.NeedBasedTasksFragmentSubcomponent {
    private final NeedBasedTasksFragmentSubcomponentImpl needBasedTasksFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private NeedBasedTasksFragmentSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl,
        NeedBasedTasksFragment arg0Param) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public void inject(NeedBasedTasksFragment arg0) {
      injectNeedBasedTasksFragment(arg0);
    }

    private NeedBasedTasksFragment injectNeedBasedTasksFragment(NeedBasedTasksFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance,
          mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      NeedBasedTasksFragment_MembersInjector.injectViewModelFactory(instance,
          (ViewModelFactory) mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects PerformedAtDialog. It holds only the parent component, and every binding except the
   * view model is looked up through that parent when injection runs.
   *
   * Subcomponent for PerformedAtDialog, tied to the same application component as the others.
   */
  private static final class PerformedAtDialogSubcomponentImpl implements PerformedAtModule_ContributePerformedAtDialog.PerformedAtDialogSubcomponent {
    private final PerformedAtDialogSubcomponentImpl performedAtDialogSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private PerformedAtDialogSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl, PerformedAtDialog arg0Param) {

      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;


    }

    @Override
    public void inject(PerformedAtDialog arg0) {
      injectPerformedAtDialog(arg0);
    }

    /**
     * Sets the dialog-fragment Android injector, then a view model that is not drawn from the
     * graph.
     */
    private PerformedAtDialog injectPerformedAtDialog(PerformedAtDialog instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // PerformedAtViewModel is constructed with no arguments, so each injection gets a new one
      // with no repository behind it.
      PerformedAtDialog_MembersInjector.injectViewModel(instance, new PerformedAtViewModel());
      return instance;
    }
  }

  /**
   * Serves RiskAssessmentFragment with the fragment injector and the ViewModelFactory.
   */
  private static final class RiskAssessmentFragmentSubcomponentImpl implements RiskAssessmentModule_ContributeRiskAssessmentFragment.RiskAssessmentFragmentSubcomponent {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private final RiskAssessmentFragmentSubcomponentImpl riskAssessmentFragmentSubcomponentImpl = this;

    private RiskAssessmentFragmentSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl, RiskAssessmentFragment arg0Param) {

      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;


    }

    @Override
    public void inject(RiskAssessmentFragment arg0) {
      injectRiskAssessmentFragment(arg0);
    }

    private RiskAssessmentFragment injectRiskAssessmentFragment(RiskAssessmentFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      RiskAssessmentFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Serves PatientProfileFragment with the fragment injector and the ViewModelFactory.
   */
  private static final class PatientProfileFragmentSubcomponentImpl implements PatientProfileModule_ContributePatientProfileFragment.PatientProfileFragmentSubcomponent {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private final PatientProfileFragmentSubcomponentImpl patientProfileFragmentSubcomponentImpl = this;

    private PatientProfileFragmentSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl, PatientProfileFragment arg0Param) {

      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;


    }

    @Override
    public void inject(PatientProfileFragment arg0) {
      injectPatientProfileFragment(arg0);
    }

    private PatientProfileFragment injectPatientProfileFragment(PatientProfileFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      PatientProfileFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Serves AddReasonDialog. Injection sets only the dialog-fragment Android injector.
   */
  private static final class AddReasonDialogSubcomponentImpl implements AddReasonDialogModule_ContributeAddReasonDialog.AddReasonDialogSubcomponent {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private final AddReasonDialogSubcomponentImpl addReasonDialogSubcomponentImpl = this;

    private AddReasonDialogSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl, AddReasonDialog arg0Param) {

      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;


    }

    @Override
    public void inject(AddReasonDialog arg0) {
      injectAddReasonDialog(arg0);
    }

    private AddReasonDialog injectAddReasonDialog(AddReasonDialog instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Serves NewWithdrawalDialog. Injection sets only the dialog-fragment Android injector.
   */
  private static final class NewWithdrawalDialogSubcomponentImpl implements NewWithdrawalModule_ContributeNewWithdrawalDialog.NewWithdrawalDialogSubcomponent {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private final NewWithdrawalDialogSubcomponentImpl newWithdrawalDialogSubcomponentImpl = this;

    private NewWithdrawalDialogSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl, NewWithdrawalDialog arg0Param) {

      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;


    }

    @Override
    public void inject(NewWithdrawalDialog arg0) {
      injectNewWithdrawalDialog(arg0);
    }

    private NewWithdrawalDialog injectNewWithdrawalDialog(NewWithdrawalDialog instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Serves ContactListDialog. Injection sets only the dialog-fragment Android injector.
   */
  private static final class ContactListDialogSubcomponentImpl implements ContactListDialogModule_ContributeNewWithdrawalDialog.ContactListDialogSubcomponent {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private final ContactListDialogSubcomponentImpl contactListDialogSubcomponentImpl = this;

    private ContactListDialogSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl, ContactListDialog arg0Param) {

      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;


    }

    @Override
    public void inject(ContactListDialog arg0) {
      injectContactListDialog(arg0);
    }

    private ContactListDialog injectContactListDialog(ContactListDialog instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Serves SignTaskDialog with the dialog-fragment injector and the ViewModelFactory.
   */
  private static final class SignTaskDialogSubcomponentImpl implements SignTaskDialogModule_ContributeSignTaskDialog.SignTaskDialogSubcomponent {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private final SignTaskDialogSubcomponentImpl signTaskDialogSubcomponentImpl = this;

    private SignTaskDialogSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl, SignTaskDialog arg0Param) {

      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;


    }

    @Override
    public void inject(SignTaskDialog arg0) {
      injectSignTaskDialog(arg0);
    }

    private SignTaskDialog injectSignTaskDialog(SignTaskDialog instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // The map's SignTaskViewModel reads four repositories and the flavor config provider.
      SignTaskDialog_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Serves PatientTimeslotFragment with the fragment injector and the ViewModelFactory.
   */
  private static final class PatientTimeslotFragmentSubcomponentImpl implements PatientTimelineModule_ContributeTaskDetailFragment.PatientTimeslotFragmentSubcomponent {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private final PatientTimeslotFragmentSubcomponentImpl patientTimeslotFragmentSubcomponentImpl = this;

    private PatientTimeslotFragmentSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl, PatientTimeslotFragment arg0Param) {

      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;


    }

    @Override
    public void inject(PatientTimeslotFragment arg0) {
      injectPatientTimeslotFragment(arg0);
    }

    private PatientTimeslotFragment injectPatientTimeslotFragment(PatientTimeslotFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      PatientTimeslotFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Serves TaskDetailFragment with the fragment injector and the ViewModelFactory.
   */
  private static final class TaskDetailFragmentSubcomponentImpl implements TaskDetailModule_ContributeTaskDetailFragment.TaskDetailFragmentSubcomponent {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private final TaskDetailFragmentSubcomponentImpl taskDetailFragmentSubcomponentImpl = this;

    private TaskDetailFragmentSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl, TaskDetailFragment arg0Param) {

      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;


    }

    @Override
    public void inject(TaskDetailFragment arg0) {
      injectTaskDetailFragment(arg0);
    }

    private TaskDetailFragment injectTaskDetailFragment(TaskDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      TaskDetailFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Serves MainActivity, the one activity in the injector map. It writes five values.
   */
  private static final class MainActivitySubcomponentImpl implements MainModule_ContributeMainActivity.MainActivitySubcomponent {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    private MainActivitySubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl, MainActivity arg0Param) {

      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;


    }

    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // Uses the AppCompatActivity injector, so the activity can dispatch injection to its
      // fragments through the 58-entry map.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // The same ViewModelFactory the fragments get. MainActivityViewModel is among its 39
      // entries.
      MainActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      // The memoized UpdateRepositoryImplementation, passed as an UpdateRepository. AboutViewModel
      // receives the same instance.
      MainActivity_MembersInjector.injectUpdateRepository(instance, (UpdateRepository) mcssApplicationComponentImpl.updateRepositoryImplementationProvider.get());
      // A new DeviceApplicationPackageInfo per injection, not shared with the one AboutViewModel
      // creates.
      MainActivity_MembersInjector.injectApplicationPackageRepository(instance, new DeviceApplicationPackageInfo());
      MainActivity_MembersInjector.injectSetTracker(instance, (Tracker) mcssApplicationComponentImpl.provideMatomoTrackerProvider.get());
      return instance;
    }
  }

  /**
   * Serves PatientListFragment with the fragment injector and the ViewModelFactory.
   */
  private static final class PatientListFragmentSubcomponentImpl implements PatientListModule_ContributePatientListFragment.PatientListFragmentSubcomponent {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private final PatientListFragmentSubcomponentImpl patientListFragmentSubcomponentImpl = this;

    private PatientListFragmentSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl, PatientListFragment arg0Param) {

      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;


    }

    @Override
    public void inject(PatientListFragment arg0) {
      injectPatientListFragment(arg0);
    }

    private PatientListFragment injectPatientListFragment(PatientListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      PatientListFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Serves UserProfileFragment with the fragment injector, the ViewModelFactory and the OIDC
   * config.
   */
  private static final class UserProfileFragmentSubcomponentImpl implements UserProfileModule_ContributeUserProfileFragment.UserProfileFragmentSubcomponent {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private final UserProfileFragmentSubcomponentImpl userProfileFragmentSubcomponentImpl = this;

    private UserProfileFragmentSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl, UserProfileFragment arg0Param) {

      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;


    }

    @Override
    public void inject(UserProfileFragment arg0) {
      injectUserProfileFragment(arg0);
    }

    private UserProfileFragment injectUserProfileFragment(UserProfileFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      UserProfileFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      // Calls the flavor module directly for the OIDC config. The component has no provider field
      // for it.
      UserProfileFragment_MembersInjector.injectOidcConfig(instance, FlavorModelModule_ProvidesOidcConfigFactory.providesOidcConfig(mcssApplicationComponentImpl.flavorModelModule));
      return instance;
    }
  }

  /**
   * Serves TimelineFragment with the fragment injector, the ViewModelFactory and the tracker.
   */
  private static final class TimelineFragmentSubcomponentImpl implements TimelineModule_ContributeTimelineFragment.TimelineFragmentSubcomponent {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private final TimelineFragmentSubcomponentImpl timelineFragmentSubcomponentImpl = this;

    private TimelineFragmentSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl, TimelineFragment arg0Param) {

      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;


    }

    @Override
    public void inject(TimelineFragment arg0) {
      injectTimelineFragment(arg0);
    }

    private TimelineFragment injectTimelineFragment(TimelineFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      TimelineFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      TimelineFragment_MembersInjector.injectSetTracker(instance, (Tracker) mcssApplicationComponentImpl.provideMatomoTrackerProvider.get());
      return instance;
    }
  }

  /**
   * Serves LoginOauthFragment, which takes AuthRepository directly as well as through the view
   * models.
   */
  private static final class LoginOauthFragmentSubcomponentImpl implements LoginOAuthModule_ContributeLoginOAuthFragment.LoginOauthFragmentSubcomponent {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private final LoginOauthFragmentSubcomponentImpl loginOauthFragmentSubcomponentImpl = this;

    private LoginOauthFragmentSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl, LoginOauthFragment arg0Param) {

      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;


    }

    @Override
    public void inject(LoginOauthFragment arg0) {
      injectLoginOauthFragment(arg0);
    }

    private LoginOauthFragment injectLoginOauthFragment(LoginOauthFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // The memoized AuthRepository, injected as a field beside the ViewModelFactory.
      LoginOauthFragment_MembersInjector.injectAuthRepository(instance, (AuthRepository) mcssApplicationComponentImpl.authRepositoryProvider.get());
      // The OIDC config, read from the flavor module on each injection as in UserProfileFragment.
      LoginOauthFragment_MembersInjector.injectOidcConfig(instance, FlavorModelModule_ProvidesOidcConfigFactory.providesOidcConfig(mcssApplicationComponentImpl.flavorModelModule));
      LoginOauthFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      LoginOauthFragment_MembersInjector.injectSetTracker(instance, (Tracker) mcssApplicationComponentImpl.provideMatomoTrackerProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for one LoginPasswordFragment. It keeps only the application component; the
   * fragment passed to the constructor is not stored.
   *
   * Injects LoginPasswordFragment and holds only the parent component.
   */
  private static final class LoginPasswordFragmentSubcomponentImpl implements LoginPasswordModule_ContributeLoginPasswordFragment.LoginPasswordFragmentSubcomponent {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private final LoginPasswordFragmentSubcomponentImpl loginPasswordFragmentSubcomponentImpl = this;

    private LoginPasswordFragmentSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl,
        LoginPasswordFragment fragment) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    /**
     * Builds a new LoginPasswordViewModel per injection from the memoized AuthRepository. There is
     * no map entry for this class.
     */
    private LoginPasswordViewModel loginPasswordViewModel() {
      return new LoginPasswordViewModel((AuthRepository) mcssApplicationComponentImpl.authRepositoryProvider.get());
    }

    @Override
    public void inject(LoginPasswordFragment fragment) {
      injectLoginPasswordFragment(fragment);
    }

    private LoginPasswordFragment injectLoginPasswordFragment(LoginPasswordFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      LoginPasswordFragment_MembersInjector.injectViewModel(instance, loginPasswordViewModel());
      return instance;
    }
  }

  /**
   * Serves LoginPersonNrFragment with the fragment injector, the ViewModelFactory, the flavor
   * config and the tracker.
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
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      LoginPersonNrFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      // The flavor config is taken from the module directly, not from provideFlavorConfigProvider.
      LoginPersonNrFragment_MembersInjector.injectFlavorConfig(instance, FlavorModelModule_ProvideFlavorConfigFactory.provideFlavorConfig(mcssApplicationComponentImpl.flavorModelModule));
      LoginPersonNrFragment_MembersInjector.injectSetTracker(instance, (Tracker) mcssApplicationComponentImpl.provideMatomoTrackerProvider.get());
      return instance;
    }
  }

  /**
   * Serves LoginPickerFragment with a locally built view model and the flavor config.
   */
  private static final class LoginPickerFragmentSubcomponentImpl implements LoginPickerModule_ContributeLoginPickerFragment.LoginPickerFragmentSubcomponent {
    private final LoginPickerFragmentSubcomponentImpl loginPickerFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private LoginPickerFragmentSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl,
        LoginPickerFragment fragment) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;

    }

    private LoginPickerViewModel loginPickerViewModel() {
      // The three memoized repositories are cast to the types the view model's constructor takes.
      // Each injection still gets a new LoginPickerViewModel.
      return new LoginPickerViewModel((AppConfigRepository) mcssApplicationComponentImpl.appConfigRepositoryProvider.get(), (DeviceRegistrationRepository) mcssApplicationComponentImpl.deviceRegistrationRepositoryProvider.get(), (AuthRepository) mcssApplicationComponentImpl.authRepositoryProvider.get());
    }

    @Override
    public void inject(LoginPickerFragment fragment) {
      injectLoginPickerFragment(fragment);
    }

    private LoginPickerFragment injectLoginPickerFragment(LoginPickerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      LoginPickerFragment_MembersInjector.injectViewModel(instance, loginPickerViewModel());
      // Like the view model, the flavor config is obtained anew on each injection by calling the
      // module.
      LoginPickerFragment_MembersInjector.injectFlavorConfig(instance, FlavorModelModule_ProvideFlavorConfigFactory.provideFlavorConfig(mcssApplicationComponentImpl.flavorModelModule));
      return instance;
    }
  }

  /**
   * Returned by patientProfileSettingsDialogSubcomponentFactoryProvider. It holds only the
   * component and builds one subcomponent per create() call.
   */
  private static final class PatientProfileSettingsDialogSubcomponentFactory implements PatientSettingsDialogModule_ContributedPatientSettingsDialogModule.PatientProfileSettingsDialogSubcomponent.Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private PatientProfileSettingsDialogSubcomponentFactory(McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public PatientSettingsDialogModule_ContributedPatientSettingsDialogModule.PatientProfileSettingsDialogSubcomponent create(
        PatientProfileSettingsDialog arg0) {
      // A null dialog is rejected with a NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(arg0);
      return new PatientProfileSettingsDialogSubcomponentImpl(mcssApplicationComponentImpl, arg0);
    }
  }

  /**
   * The factory for PatientFinderDialog subcomponents. It keeps only the component reference.
   */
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

  /**
   * The factory for ExternalIdentifierPatientListDialog subcomponents, bound to the component
   * passed in.
   */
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

  /**
   * The factory for ExternalIdentifierOnboardingDialog subcomponents, which set only the Android
   * injector.
   */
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

  /**
   * The factory for WelcomeFragment subcomponents. Each create() returns a new subcomponent.
   */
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

  /**
   * The factory for ProfileSelectFragment subcomponents.
   */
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

  /**
   * The factory for TimelineFilterDialog subcomponents.
   */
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
   * The factory for FirebaseNotificationService subcomponents, which inject only AuthRepository.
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
   * The factory for NfcPatientListFragment subcomponents.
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
   * The factory for WithdrawInventoryFragment subcomponents.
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

  /**
   * The factory for AddInventoryFragment subcomponents.
   */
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

  /**
   * The factory for ControlCountInventoryFragment subcomponents.
   */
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

  /**
   * The factory for InventoryDetailFragment subcomponents.
   */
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

  /**
   * The factory for InventoryListFragment subcomponents.
   */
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
   * The factory for UpdateCodeInfoFragment subcomponents, which set only the Android injector.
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

  /**
   * The factory for PasscodeSentFragment subcomponents.
   */
  private static final class PasscodeSentFragmentSubcomponentFactory
          implements PasscodeSentModule_ContributePasscodeSentFragment.PasscodeSentFragmentSubcomponent.Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private PasscodeSentFragmentSubcomponentFactory(McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public PasscodeSentModule_ContributePasscodeSentFragment.PasscodeSentFragmentSubcomponent create(PasscodeSentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PasscodeSentFragmentSubcomponentImpl(mcssApplicationComponentImpl, fragment);
    }
  }

  /**
   * The factory for ForgotPasscodeFragment subcomponents, which build ForgotCodeViewModel
   * themselves.
   */
  private static final class ForgotPasscodeFragmentSubcomponentFactory
          implements ForgotPasscodeModule_ContributeForgotPasscodeFragment.ForgotPasscodeFragmentSubcomponent
                  .Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private ForgotPasscodeFragmentSubcomponentFactory(McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public ForgotPasscodeModule_ContributeForgotPasscodeFragment.ForgotPasscodeFragmentSubcomponent create(ForgotPasscodeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ForgotPasscodeFragmentSubcomponentImpl(mcssApplicationComponentImpl, fragment);
    }
  }

  /**
   * The factory for RegistrationEnrollFragment subcomponents, typed by
   * RegistrationLocationModule's factory interface.
   */
  private static final class RegistrationEnrollFragmentSubcomponentFactory
          implements RegistrationLocationModule_ContributeRegistrationLocationFragment.RegistrationEnrollFragmentSubcomponent.Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private RegistrationEnrollFragmentSubcomponentFactory(McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public RegistrationLocationModule_ContributeRegistrationLocationFragment.RegistrationEnrollFragmentSubcomponent create(RegistrationEnrollFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RegistrationEnrollFragmentSubcomponentImpl(mcssApplicationComponentImpl, fragment);
    }
  }

  /**
   * The factory for RegistrationLoginFragment subcomponents, typed by RegistrationModule's factory
   * interface.
   */
  private static final class RegistrationLoginFragmentSubcomponentFactory
          implements RegistrationModule_ContributeRegistrationFragment.RegistrationLoginFragmentSubcomponent.Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private RegistrationLoginFragmentSubcomponentFactory(McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public RegistrationModule_ContributeRegistrationFragment.RegistrationLoginFragmentSubcomponent create(RegistrationLoginFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RegistrationLoginFragmentSubcomponentImpl(mcssApplicationComponentImpl, fragment);
    }
  }

  /**
   * The factory for ChangePasscodeDialogFragment subcomponents.
   */
  private static final class ChangePasscodeDialogFragmentSubcomponentFactory
          implements ChangePasscodeModule_ContributedChangePasscodeFragment.ChangePasscodeDialogFragmentSubcomponent.Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private ChangePasscodeDialogFragmentSubcomponentFactory(McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public ChangePasscodeModule_ContributedChangePasscodeFragment.ChangePasscodeDialogFragmentSubcomponent create(ChangePasscodeDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChangePasscodeDialogFragmentSubcomponentImpl(mcssApplicationComponentImpl, fragment);
    }
  }

  /**
   * The factory for AboutFragment subcomponents.
   */
  private static final class AboutFragmentSubcomponentFactory implements AboutModule_ContributedAboutFragment.AboutFragmentSubcomponent.Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private AboutFragmentSubcomponentFactory(McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public AboutModule_ContributedAboutFragment.AboutFragmentSubcomponent create(AboutFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AboutFragmentSubcomponentImpl(mcssApplicationComponentImpl, fragment);
    }
  }

  /**
   * The factory for DelegationListFragment subcomponents.
   */
  private static final class DelegationListFragmentSubcomponentFactory
          implements DelegationListModule_ContributedDelegationListFragment.DelegationListFragmentSubcomponent.Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private DelegationListFragmentSubcomponentFactory(McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public DelegationListModule_ContributedDelegationListFragment.DelegationListFragmentSubcomponent create(DelegationListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DelegationListFragmentSubcomponentImpl(mcssApplicationComponentImpl, fragment);
    }
  }

  /**
   * The factory for DelegationListPageFragment subcomponents.
   */
  private static final class DelegationListPageFragmentSubcomponentFactory
          implements DelegationListPageModule_ContributedDelegationListPageFragment.
                  DelegationListPageFragmentSubcomponent.Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private DelegationListPageFragmentSubcomponentFactory(McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public DelegationListPageModule_ContributedDelegationListPageFragment.DelegationListPageFragmentSubcomponent create(DelegationListPageFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DelegationListPageFragmentSubcomponentImpl(mcssApplicationComponentImpl, fragment);
    }
  }

  /**
   * The factory for DelegationDetailFragment subcomponents.
   */
  private static final class DelegationDetailFragmentSubcomponentFactory
          implements DelegationDetailModule_ContributedDelegationDetailFragment.
                  DelegationDetailFragmentSubcomponent.Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private DelegationDetailFragmentSubcomponentFactory(McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public DelegationDetailModule_ContributedDelegationDetailFragment.DelegationDetailFragmentSubcomponent create(DelegationDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DelegationDetailFragmentSubcomponentImpl(mcssApplicationComponentImpl, fragment);
    }
  }

  /**
   * The factory for ArticleDetailFragment subcomponents.
   */
  private static final class ArticleDetailFragmentSubcomponentFactory
          implements ArticleDetailModule_ContributedArticleDetailFragment.
                  ArticleDetailFragmentSubcomponent.Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private ArticleDetailFragmentSubcomponentFactory(McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public ArticleDetailModule_ContributedArticleDetailFragment.ArticleDetailFragmentSubcomponent
      create(ArticleDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ArticleDetailFragmentSubcomponentImpl(mcssApplicationComponentImpl, fragment);
    }
  }

  /**
   * The factory for ArticleListPageFragment subcomponents.
   */
  private static final class ArticleListPageFragmentSubcomponentFactory
          implements ArticleListPageModule_ContributedArticleListPageFragment.
                  ArticleListPageFragmentSubcomponent.Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private ArticleListPageFragmentSubcomponentFactory(McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public ArticleListPageModule_ContributedArticleListPageFragment.ArticleListPageFragmentSubcomponent create(ArticleListPageFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ArticleListPageFragmentSubcomponentImpl(mcssApplicationComponentImpl, fragment);
    }
  }

  /**
   * The factory for ArticleListFragment subcomponents.
   */
  private static final class ArticleListFragmentSubcomponentFactory
          implements ArticleListModule_ContributedArticleListFragment.
                  ArticleListFragmentSubcomponent.Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private ArticleListFragmentSubcomponentFactory(McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public ArticleListModule_ContributedArticleListFragment.ArticleListFragmentSubcomponent create(ArticleListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ArticleListFragmentSubcomponentImpl(mcssApplicationComponentImpl, fragment);
    }
  }

  /**
   * The factory for ObservationDetailFragment subcomponents.
   */
  private static final class ObservationDetailFragmentSubcomponentFactory
          implements ObservationDetailModule_ContributedObservationDetailFragment.ObservationDetailFragmentSubcomponent.Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private ObservationDetailFragmentSubcomponentFactory(McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public ObservationDetailModule_ContributedObservationDetailFragment.ObservationDetailFragmentSubcomponent create(ObservationDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ObservationDetailFragmentSubcomponentImpl(mcssApplicationComponentImpl, fragment);
    }
  }

  /**
   * The factory for SignDelegationDialogFragment subcomponents.
   */
  private static final class SignDelegationDialogFragmentSubcomponentFactory
          implements SignDelegationModule_ContributedSignDelegationFragment.SignDelegationDialogFragmentSubcomponent.Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private SignDelegationDialogFragmentSubcomponentFactory(McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public SignDelegationModule_ContributedSignDelegationFragment.SignDelegationDialogFragmentSubcomponent create(SignDelegationDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SignDelegationDialogFragmentSubcomponentImpl(mcssApplicationComponentImpl, fragment);
    }
  }

  /**
   * The factory for ObservationRegisterFragment subcomponents.
   */
  private static final class ObservationRegisterFragmentSubcomponentFactory
          implements ObservationRegisterModule_ContributedObservationRegister.ObservationRegisterFragmentSubcomponent.Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private ObservationRegisterFragmentSubcomponentFactory(McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public ObservationRegisterModule_ContributedObservationRegister.ObservationRegisterFragmentSubcomponent create(ObservationRegisterFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ObservationRegisterFragmentSubcomponentImpl(mcssApplicationComponentImpl, fragment);
    }
  }

  /**
   * The factory for ObservationItemsFragment subcomponents.
   */
  private static final class ObservationItemsFragmentSubcomponentFactory
          implements ObservationItemsModule_ContributedObservationItemsFragment.ObservationItemsFragmentSubcomponent.Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private ObservationItemsFragmentSubcomponentFactory(McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public ObservationItemsModule_ContributedObservationItemsFragment.ObservationItemsFragmentSubcomponent create(ObservationItemsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ObservationItemsFragmentSubcomponentImpl(mcssApplicationComponentImpl, fragment);
    }
  }

  /**
   * The factory for CalendarTasksFragment subcomponents.
   */
  private static final class CalendarTasksFragmentSubcomponentFactory
          implements CalendarTasksModule_ContributeCalendarTasksFragment.CalendarTasksFragmentSubcomponent.Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private CalendarTasksFragmentSubcomponentFactory(McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public CalendarTasksModule_ContributeCalendarTasksFragment.CalendarTasksFragmentSubcomponent create(CalendarTasksFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CalendarTasksFragmentSubcomponentImpl(mcssApplicationComponentImpl, fragment);
    }
  }

  /**
   * The factory for TaskHistoryDetailFragment subcomponents.
   */
  private static final class TaskHistoryDetailFragmentSubcomponentFactory
          implements TaskHistoryDetailModule_ContributeTaskHistoryDetailFragment.
                  TaskHistoryDetailFragmentSubcomponent.Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private TaskHistoryDetailFragmentSubcomponentFactory(McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public TaskHistoryDetailModule_ContributeTaskHistoryDetailFragment.TaskHistoryDetailFragmentSubcomponent create(TaskHistoryDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TaskHistoryDetailFragmentSubcomponentImpl(mcssApplicationComponentImpl, fragment);
    }
  }

  /**
   * The factory for TaskHistoryListFragment subcomponents, typed by HistoryListModule's factory
   * interface.
   */
  private static final class TaskHistoryListFragmentSubcomponentFactory
          implements HistoryListModule_ContributeHistoryListFragment.TaskHistoryListFragmentSubcomponent.Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private TaskHistoryListFragmentSubcomponentFactory(McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public HistoryListModule_ContributeHistoryListFragment.TaskHistoryListFragmentSubcomponent create(TaskHistoryListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TaskHistoryListFragmentSubcomponentImpl(mcssApplicationComponentImpl, fragment);
    }
  }

  /**
   * The factory for ObservationsFragment subcomponents.
   */
  private static final class ObservationsFragmentSubcomponentFactory
          implements ObservationsModule_ContributedObservationsFragment.ObservationsFragmentSubcomponent.Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private ObservationsFragmentSubcomponentFactory(McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public ObservationsModule_ContributedObservationsFragment.ObservationsFragmentSubcomponent create(ObservationsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ObservationsFragmentSubcomponentImpl(mcssApplicationComponentImpl, fragment);
    }
  }

  /**
   * The factory for ScheduledTasksFragment subcomponents.
   */
  private static final class ScheduledTasksFragmentSubcomponentFactory
          implements ScheduledTasksModule_ContributeScheduledTasksFragment.ScheduledTasksFragmentSubcomponent.Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private ScheduledTasksFragmentSubcomponentFactory(McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public ScheduledTasksModule_ContributeScheduledTasksFragment.ScheduledTasksFragmentSubcomponent create(ScheduledTasksFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ScheduledTasksFragmentSubcomponentImpl(mcssApplicationComponentImpl, fragment);
    }
  }

  /**
   * The factory for BackStackLocationPickerFragment subcomponents.
   */
  private static final class BackStackLocationPickerFragmentSubcomponentFactory
      implements BackStackLocationPickerModule_ContributeBackStackLocationPickerFragment
              .BackStackLocationPickerFragmentSubcomponent
              .Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private BackStackLocationPickerFragmentSubcomponentFactory(
        McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public BackStackLocationPickerModule_ContributeBackStackLocationPickerFragment
            .BackStackLocationPickerFragmentSubcomponent
        create(BackStackLocationPickerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BackStackLocationPickerFragmentSubcomponentImpl(
          mcssApplicationComponentImpl, fragment);
    }
  }

  /**
   * The factory for LocationPickerFragment subcomponents.
   */
  private static final class LocationPickerFragmentSubcomponentFactory
      implements LocationPickerModule_ContributeLocationPickerFragment
              .LocationPickerFragmentSubcomponent
              .Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private LocationPickerFragmentSubcomponentFactory(
        McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public LocationPickerModule_ContributeLocationPickerFragment.LocationPickerFragmentSubcomponent
        create(LocationPickerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LocationPickerFragmentSubcomponentImpl(
          mcssApplicationComponentImpl, fragment);
    }
  }

  /**
   * The factory for AuthIdleTimeoutBroadcastReceiver subcomponents. create() takes the receiver
   * rather than a fragment.
   */
  private static final class AuthIdleTimeoutBroadcastReceiverSubcomponentFactory
      implements AuthModule_ContributeIdleTimeoutReceiver
              .AuthIdleTimeoutBroadcastReceiverSubcomponent
              .Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private AuthIdleTimeoutBroadcastReceiverSubcomponentFactory(
        McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public AuthModule_ContributeIdleTimeoutReceiver.AuthIdleTimeoutBroadcastReceiverSubcomponent
        create(AuthIdleTimeoutBroadcastReceiver receiver) {
      // A null receiver fails here with a NullPointerException, the same check every factory
      // applies to its target.
      Preconditions.checkNotNull(receiver);
      return new AuthIdleTimeoutBroadcastReceiverSubcomponentImpl(
          mcssApplicationComponentImpl, receiver);
    }
  }

  /**
   * The factory for DelayedTasksFragment subcomponents, typed by DelayedTaskModule's factory
   * interface.
   */
  private static final class DelayedTasksFragmentSubcomponentFactory
      implements DelayedTaskModule_ContributeDelayedTasksFragment
              .DelayedTasksFragmentSubcomponent
              .Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private DelayedTasksFragmentSubcomponentFactory(
        McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public DelayedTaskModule_ContributeDelayedTasksFragment.DelayedTasksFragmentSubcomponent create(
        DelayedTasksFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DelayedTasksFragmentSubcomponentImpl(mcssApplicationComponentImpl, fragment);
    }
  }

  /**
   * The factory for NeedBasedTasksFragment subcomponents.
   */
  private static final class NeedBasedTasksFragmentSubcomponentFactory
      implements NeedBasedTasksModule_ContributeNeedBasedTasksFragment
              .NeedBasedTasksFragmentSubcomponent
              .Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private NeedBasedTasksFragmentSubcomponentFactory(
        McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public NeedBasedTasksModule_ContributeNeedBasedTasksFragment
            .NeedBasedTasksFragmentSubcomponent
        create(NeedBasedTasksFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NeedBasedTasksFragmentSubcomponentImpl(mcssApplicationComponentImpl, fragment);
    }
  }

  /**
   * The factory for PerformedAtDialog subcomponents.
   */
  private static final class PerformedAtDialogSubcomponentFactory
      implements PerformedAtModule_ContributePerformedAtDialog.PerformedAtDialogSubcomponent
              .Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private PerformedAtDialogSubcomponentFactory(
        McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public PerformedAtModule_ContributePerformedAtDialog.PerformedAtDialogSubcomponent create(
        PerformedAtDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new PerformedAtDialogSubcomponentImpl(mcssApplicationComponentImpl, dialog);
    }
  }

  /**
   * The factory for RiskAssessmentFragment subcomponents.
   */
  private static final class RiskAssessmentFragmentSubcomponentFactory
      implements RiskAssessmentModule_ContributeRiskAssessmentFragment
              .RiskAssessmentFragmentSubcomponent
              .Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private RiskAssessmentFragmentSubcomponentFactory(
        McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public RiskAssessmentModule_ContributeRiskAssessmentFragment.RiskAssessmentFragmentSubcomponent
        create(RiskAssessmentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RiskAssessmentFragmentSubcomponentImpl(mcssApplicationComponentImpl, fragment);
    }
  }

  /**
   * The factory for PatientProfileFragment subcomponents.
   */
  private static final class PatientProfileFragmentSubcomponentFactory
      implements PatientProfileModule_ContributePatientProfileFragment
              .PatientProfileFragmentSubcomponent
              .Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private PatientProfileFragmentSubcomponentFactory(
        McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public PatientProfileModule_ContributePatientProfileFragment.PatientProfileFragmentSubcomponent
        create(PatientProfileFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PatientProfileFragmentSubcomponentImpl(mcssApplicationComponentImpl, fragment);
    }
  }

  /**
   * The factory for AddReasonDialog subcomponents.
   */
  private static final class AddReasonDialogSubcomponentFactory
      implements AddReasonDialogModule_ContributeAddReasonDialog.AddReasonDialogSubcomponent
              .Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private AddReasonDialogSubcomponentFactory(
        McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public AddReasonDialogModule_ContributeAddReasonDialog.AddReasonDialogSubcomponent create(
        AddReasonDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new AddReasonDialogSubcomponentImpl(mcssApplicationComponentImpl, dialog);
    }
  }

  /**
   * The factory for NewWithdrawalDialog subcomponents.
   */
  private static final class NewWithdrawalDialogSubcomponentFactory
      implements NewWithdrawalModule_ContributeNewWithdrawalDialog.NewWithdrawalDialogSubcomponent
              .Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private NewWithdrawalDialogSubcomponentFactory(
        McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public NewWithdrawalModule_ContributeNewWithdrawalDialog.NewWithdrawalDialogSubcomponent create(
        NewWithdrawalDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new NewWithdrawalDialogSubcomponentImpl(mcssApplicationComponentImpl, dialog);
    }
  }

  /**
   * The factory for ContactListDialog subcomponents, typed by
   * ContactListDialogModule_ContributeNewWithdrawalDialog.
   */
  private static final class ContactListDialogSubcomponentFactory
      implements ContactListDialogModule_ContributeNewWithdrawalDialog
              .ContactListDialogSubcomponent
              .Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private ContactListDialogSubcomponentFactory(
        McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public ContactListDialogModule_ContributeNewWithdrawalDialog.ContactListDialogSubcomponent
        create(ContactListDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new ContactListDialogSubcomponentImpl(mcssApplicationComponentImpl, dialog);
    }
  }

  /**
   * The factory for SignTaskDialog subcomponents.
   */
  private static final class SignTaskDialogSubcomponentFactory
      implements SignTaskDialogModule_ContributeSignTaskDialog.SignTaskDialogSubcomponent.Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private SignTaskDialogSubcomponentFactory(
        McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public SignTaskDialogModule_ContributeSignTaskDialog.SignTaskDialogSubcomponent create(
        SignTaskDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new SignTaskDialogSubcomponentImpl(mcssApplicationComponentImpl, dialog);
    }
  }

  /**
   * The factory for PatientTimeslotFragment subcomponents, typed by PatientTimelineModule's
   * factory interface.
   */
  private static final class PatientTimeslotFragmentSubcomponentFactory
      implements PatientTimelineModule_ContributeTaskDetailFragment
              .PatientTimeslotFragmentSubcomponent
              .Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private PatientTimeslotFragmentSubcomponentFactory(
        McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public PatientTimelineModule_ContributeTaskDetailFragment.PatientTimeslotFragmentSubcomponent
        create(PatientTimeslotFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PatientTimeslotFragmentSubcomponentImpl(mcssApplicationComponentImpl, fragment);
    }
  }

  /**
   * The factory for TaskDetailFragment subcomponents.
   */
  private static final class TaskDetailFragmentSubcomponentFactory
      implements TaskDetailModule_ContributeTaskDetailFragment.TaskDetailFragmentSubcomponent
              .Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private TaskDetailFragmentSubcomponentFactory(
        McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public TaskDetailModule_ContributeTaskDetailFragment.TaskDetailFragmentSubcomponent create(
        TaskDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TaskDetailFragmentSubcomponentImpl(mcssApplicationComponentImpl, fragment);
    }
  }

  /**
   * The factory for MainActivity subcomponents, the only factory whose create() takes an activity.
   */
  private static final class MainActivitySubcomponentFactory
      implements MainModule_ContributeMainActivity.MainActivitySubcomponent.Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private MainActivitySubcomponentFactory(
        McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public MainModule_ContributeMainActivity.MainActivitySubcomponent create(MainActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(mcssApplicationComponentImpl, activity);
    }
  }

  /**
   * The factory for PatientListFragment subcomponents.
   */
  private static final class PatientListFragmentSubcomponentFactory
      implements PatientListModule_ContributePatientListFragment.PatientListFragmentSubcomponent
              .Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private PatientListFragmentSubcomponentFactory(
        McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public PatientListModule_ContributePatientListFragment.PatientListFragmentSubcomponent create(
        PatientListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PatientListFragmentSubcomponentImpl(mcssApplicationComponentImpl, fragment);
    }
  }

  /**
   * The factory for UserProfileFragment subcomponents.
   */
  private static final class UserProfileFragmentSubcomponentFactory
      implements UserProfileModule_ContributeUserProfileFragment.UserProfileFragmentSubcomponent
              .Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private UserProfileFragmentSubcomponentFactory(
        McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public UserProfileModule_ContributeUserProfileFragment.UserProfileFragmentSubcomponent create(
        UserProfileFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new UserProfileFragmentSubcomponentImpl(mcssApplicationComponentImpl, fragment);
    }
  }

  /**
   * The factory for TimelineFragment subcomponents.
   */
  private static final class TimelineFragmentSubcomponentFactory
      implements TimelineModule_ContributeTimelineFragment.TimelineFragmentSubcomponent.Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private TimelineFragmentSubcomponentFactory(
        McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public TimelineModule_ContributeTimelineFragment.TimelineFragmentSubcomponent create(
        TimelineFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TimelineFragmentSubcomponentImpl(mcssApplicationComponentImpl, fragment);
    }
  }

  /**
   * The factory for LoginOauthFragment subcomponents.
   */
  private static final class LoginOauthFragmentSubcomponentFactory
      implements LoginOAuthModule_ContributeLoginOAuthFragment.LoginOauthFragmentSubcomponent
              .Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private LoginOauthFragmentSubcomponentFactory(
        McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public LoginOAuthModule_ContributeLoginOAuthFragment.LoginOauthFragmentSubcomponent create(
        LoginOauthFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LoginOauthFragmentSubcomponentImpl(mcssApplicationComponentImpl, fragment);
    }
  }

  /**
   * The factory for LoginPasswordFragment subcomponents.
   */
  private static final class LoginPasswordFragmentSubcomponentFactory
      implements LoginPasswordModule_ContributeLoginPasswordFragment
              .LoginPasswordFragmentSubcomponent
              .Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private LoginPasswordFragmentSubcomponentFactory(
        McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public LoginPasswordModule_ContributeLoginPasswordFragment
            .LoginPasswordFragmentSubcomponent
        create(LoginPasswordFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LoginPasswordFragmentSubcomponentImpl(mcssApplicationComponentImpl, fragment);
    }
  }

  /**
   * The factory for LoginPersonNrFragment subcomponents.
   */
  private static final class LoginPersonNrFragmentSubcomponentFactory
      implements LoginPersonNrModule_ContributeLoginPersonNrFragment
              .LoginPersonNrFragmentSubcomponent
              .Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private LoginPersonNrFragmentSubcomponentFactory(
        McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public LoginPersonNrModule_ContributeLoginPersonNrFragment.LoginPersonNrFragmentSubcomponent
        create(LoginPersonNrFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LoginPersonNrFragmentSubcomponentImpl(mcssApplicationComponentImpl, fragment);
    }
  }

  /**
   * The factory for LoginPickerFragment subcomponents.
   * loginPickerFragmentSubcomponentFactoryProvider creates a new one on each get().
   */
  private static final class LoginPickerFragmentSubcomponentFactory
      implements LoginPickerModule_ContributeLoginPickerFragment.LoginPickerFragmentSubcomponent
              .Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private LoginPickerFragmentSubcomponentFactory(
        McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public LoginPickerModule_ContributeLoginPickerFragment.LoginPickerFragmentSubcomponent create(
        LoginPickerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LoginPickerFragmentSubcomponentImpl(mcssApplicationComponentImpl, fragment);
    }
  }
}
