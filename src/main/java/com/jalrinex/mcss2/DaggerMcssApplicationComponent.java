package com.jalrinex.mcss2;

import android.app.AlarmManager;
import android.content.Context;
import android.content.RestrictionsManager;
import android.content.SharedPreferences;
import com.jalrinex.mcss2.model.AppConfigRepository;
import com.jalrinex.mcss2.model.AuthModule_ContributeIdleTimeoutReceiver;
import com.jalrinex.mcss2.model.AuthRepository;
import com.jalrinex.mcss2.model.ConnectivityRepository;
import com.jalrinex.mcss2.model.CurrentLoginRepository;
import com.jalrinex.mcss2.model.DeviceRegistrationRepository;
import com.jalrinex.mcss2.model.FirebaseNotificationRepository;
import com.jalrinex.mcss2.model.FlavorConfig;
import com.jalrinex.mcss2.model.FlavorModelModule;
import com.jalrinex.mcss2.model.HttpClientModule;
import com.jalrinex.mcss2.model.LocalSettingsDb;
import com.jalrinex.mcss2.model.LocalSettingsModule;
import com.jalrinex.mcss2.model.LocationStateRepository;
import com.jalrinex.mcss2.model.LogoutOnUnauthorizedInterceptor;
import com.jalrinex.mcss2.model.MatomoConfig;
import com.jalrinex.mcss2.model.MatomoConfigModule;
import com.jalrinex.mcss2.model.MatomoTrackerModule;
import com.jalrinex.mcss2.model.ResourceApiConfig;
import com.jalrinex.mcss2.service.FirebaseNotificationServiceModule_ContributeNotificationService;
import com.jalrinex.mcss2.ui.articlelist.ArticleListModule_ContributedArticleListFragment;
import com.jalrinex.mcss2.ui.articlelist.ArticleListPageModule_ContributedArticleListPageFragment;
import com.jalrinex.mcss2.ui.articlelist.ArticleListViewModel;
import com.jalrinex.mcss2.ui.articlelist.articledetail.ArticleDetailModule_ContributedArticleDetailFragment;
import com.jalrinex.mcss2.ui.articlelist.articledetail.ArticleDetailViewModel;
import com.jalrinex.mcss2.ui.externalIdentifier.ExternalIdentifierOnboardingModule_ContributedExternalIdentifierOnboardingModule;
import com.jalrinex.mcss2.ui.externalIdentifier.ExternalIdentifierPatientListModule_ContributedExternalIdentifierPatientListModule;
import com.jalrinex.mcss2.ui.externalIdentifier.ExternalIdentifierPatientListViewModel;
import com.jalrinex.mcss2.ui.externalIdentifier.PatientFinderDialogModule_ContributedPatientFinderDialogModule;
import com.jalrinex.mcss2.ui.externalIdentifier.PatientFinderViewModel;
import com.jalrinex.mcss2.ui.inventory.InventoryDetailModule_ContributeTaskInventoryDetailFragment;
import com.jalrinex.mcss2.ui.inventory.InventoryDetailViewModel;
import com.jalrinex.mcss2.ui.inventory.InventoryListModule_ContributeInventoryListFragment;
import com.jalrinex.mcss2.ui.inventory.InventoryListViewModel;
import com.jalrinex.mcss2.ui.inventory.add.AddInventoryModule_ContributedAddInventory;
import com.jalrinex.mcss2.ui.inventory.add.AddInventoryViewModel;
import com.jalrinex.mcss2.ui.inventory.controlcount.ControlCountInventoryModule_ContributeControlCountInventoryFragment;
import com.jalrinex.mcss2.ui.inventory.controlcount.ControlCountInventoryViewModel;
import com.jalrinex.mcss2.ui.location.BackStackLocationPickerModule_ContributeBackStackLocationPickerFragment;
import com.jalrinex.mcss2.ui.location.LocationPickerModule_ContributeLocationPickerFragment;
import com.jalrinex.mcss2.ui.login.LoginPickerModule_ContributeLoginPickerFragment;
import com.jalrinex.mcss2.ui.login.forgotcode.ForgotPasscodeModule_ContributeForgotPasscodeFragment;
import com.jalrinex.mcss2.ui.login.forgotcode.PasscodeSentModule_ContributePasscodeSentFragment;
import com.jalrinex.mcss2.ui.login.oauth.LoginOAuthModule_ContributeLoginOAuthFragment;
import com.jalrinex.mcss2.ui.login.oauth.LoginOauthViewModel;
import com.jalrinex.mcss2.ui.login.passcode.LoginPasswordModule_ContributeLoginPasswordFragment;
import com.jalrinex.mcss2.ui.login.passcode.LoginPersonNrModule_ContributeLoginPersonNrFragment;
import com.jalrinex.mcss2.ui.login.passcode.LoginPersonNrViewModel;
import com.jalrinex.mcss2.ui.nfc.NfcPatientListModule_ContributeNfcTagNewPatientFragment;
import com.jalrinex.mcss2.ui.observation.ObservationsModule_ContributedObservationsFragment;
import com.jalrinex.mcss2.ui.observation.ObservationsViewModel;
import com.jalrinex.mcss2.ui.observation.observationdetail.ObservationDetailModule_ContributedObservationDetailFragment;
import com.jalrinex.mcss2.ui.observation.observationdetail.ObservationDetailViewModel;
import com.jalrinex.mcss2.ui.observation.observationitemlist.ObservationItemsModule_ContributedObservationItemsFragment;
import com.jalrinex.mcss2.ui.observation.observationitemlist.ObservationItemsViewModel;
import com.jalrinex.mcss2.ui.observation.observationregister.ObservationRegisterModule_ContributedObservationRegister;
import com.jalrinex.mcss2.ui.observation.observationregister.ObservationRegisterViewModel;
import com.jalrinex.mcss2.ui.patientlist.PatientListModule_ContributePatientListFragment;
import com.jalrinex.mcss2.ui.patientlist.PatientListViewModel;
import com.jalrinex.mcss2.ui.patientprofile.PatientProfileModule_ContributePatientProfileFragment;
import com.jalrinex.mcss2.ui.patientprofile.PatientProfileViewModel;
import com.jalrinex.mcss2.ui.patientprofile.calendartask.CalendarTasksModule_ContributeCalendarTasksFragment;
import com.jalrinex.mcss2.ui.patientprofile.delayedtask.DelayedTaskModule_ContributeDelayedTasksFragment;
import com.jalrinex.mcss2.ui.patientprofile.delayedtask.DelayedTasksViewModel;
import com.jalrinex.mcss2.ui.patientprofile.needbasedtask.NeedBasedTasksModule_ContributeNeedBasedTasksFragment;
import com.jalrinex.mcss2.ui.patientprofile.needbasedtask.NeedBasedTasksViewModel;
import com.jalrinex.mcss2.ui.patientprofile.settings.PatientProfileSettingsViewModel;
import com.jalrinex.mcss2.ui.patientprofile.settings.PatientSettingsDialogModule_ContributedPatientSettingsDialogModule;
import com.jalrinex.mcss2.ui.patienttimeslot.PatientTimelineModule_ContributeTaskDetailFragment;
import com.jalrinex.mcss2.ui.patienttimeslot.PatientTimeslotViewModel;
import com.jalrinex.mcss2.ui.registration.ProfileSelectModule_ContributedProfileSelectFragment;
import com.jalrinex.mcss2.ui.registration.ProfileSelectViewModel;
import com.jalrinex.mcss2.ui.registration.RegistrationEnrollViewModel;
import com.jalrinex.mcss2.ui.registration.RegistrationLocationModule_ContributeRegistrationLocationFragment;
import com.jalrinex.mcss2.ui.signingtask.contact.ContactListDialogModule_ContributeNewWithdrawalDialog;
import com.jalrinex.mcss2.ui.signingtask.performedAt.PerformedAtModule_ContributePerformedAtDialog;
import com.jalrinex.mcss2.ui.signingtask.reason.AddReasonDialogModule_ContributeAddReasonDialog;
import com.jalrinex.mcss2.ui.signingtask.withdrawal.addwithdrawal.NewWithdrawalModule_ContributeNewWithdrawalDialog;
import com.jalrinex.mcss2.ui.userprofile.about.AboutModule_ContributedAboutFragment;
import com.jalrinex.mcss2.ui.userprofile.changepassode.ChangePasscodeModule_ContributedChangePasscodeFragment;
import com.jalrinex.mcss2.ui.userprofile.changepassode.ChangePasscodeViewModel;
import com.jalrinex.mcss2.ui.userprofile.delegation.DelegationListModule_ContributedDelegationListFragment;
import com.jalrinex.mcss2.ui.userprofile.delegation.DelegationListPageModule_ContributedDelegationListPageFragment;
import com.jalrinex.mcss2.ui.userprofile.delegation.DelegationListViewModel;
import com.jalrinex.mcss2.ui.userprofile.delegation.delegationdetail.DelegationDetailModule_ContributedDelegationDetailFragment;
import com.jalrinex.mcss2.ui.userprofile.delegation.delegationdetail.DelegationDetailViewModel;
import com.jalrinex.mcss2.utils.RegistrationHelper;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.ktor.client.HttpClient;

import okhttp3.ConnectionPool;

import org.matomo.sdk.Tracker;

/**
 * The private constructor below means this class is never instantiated; factory() is the only
 * entry point.
 */
public final class DaggerMcssApplicationComponent {
    private DaggerMcssApplicationComponent() {
    }

    /**
     * Each call returns a new Factory, and each create() builds a separate graph with fresh module
     * instances. Two components made this way share none of the objects they hold.
     */
    public static McssApplicationComponent.Factory factory() {
        return new Factory();
    }

    /**
     * Private, so callers only see it through the McssApplicationComponent.Factory type.
     */
    private static final class Factory extends McssApplicationComponent.Factory {
        @Override
        public McssApplicationComponent create(McssApplication application) {
            // A null application fails here with a NullPointerException, before any module is
            // created.
            Preconditions.checkNotNull(application);
            // Every module is built with its no-argument constructor, so no module takes runtime
            // input; the application is the only value supplied from outside. The arguments are
            // positional, so their order must match the constructor they are passed to.
            return new McssApplicationComponentImpl(new HttpClientModule(), new FlavorModelModule(), new MatomoConfigModule(), new MatomoTrackerModule(), new LocalSettingsModule(), new ContextModule(), new PlayThirdPartyCredentialsModule(), application);
        }
    }

    /**
     * Holds one Provider field per binding. The fields are private and this class is their only
     * reader.
     */
    private static final class McssApplicationComponentImpl implements McssApplicationComponent {
        /**
         * One subcomponent factory per injectable Android class: the fragments and dialogs, the
         * main activity, the notification service and the idle-timeout receiver. Adding a screen
         * that needs injection means adding a matching module and an entry here.
         */
        private Provider<LoginPickerModule_ContributeLoginPickerFragment.LoginPickerFragmentSubcomponent.Factory> loginPickerFragmentSubcomponentFactoryProvider;

        private Provider<MainModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

        private Provider<ChangePasscodeModule_ContributedChangePasscodeFragment.ChangePasscodeDialogFragmentSubcomponent.Factory> changePasscodeDialogFragmentSubcomponentFactoryProvider;

        private Provider<ForgotPasscodeModule_ContributeForgotPasscodeFragment.ForgotPasscodeFragmentSubcomponent.Factory> forgotPasscodeFragmentSubcomponentFactoryProvider;

        private Provider<PasscodeSentModule_ContributePasscodeSentFragment.PasscodeSentFragmentSubcomponent.Factory> passcodeSentFragmentSubcomponentFactoryProvider;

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

        private Provider<RegistrationLocationModule_ContributeRegistrationLocationFragment.RegistrationEnrollFragmentSubcomponent.Factory> registrationEnrollFragmentSubcomponentFactoryProvider;

        private Provider<ObservationsModule_ContributedObservationsFragment.ObservationsFragmentSubcomponent.Factory> observationsFragmentSubcomponentFactoryProvider;

        private Provider<ObservationDetailModule_ContributedObservationDetailFragment.ObservationDetailFragmentSubcomponent.Factory> observationDetailFragmentSubcomponentFactoryProvider;

        private Provider<ObservationRegisterModule_ContributedObservationRegister.ObservationRegisterFragmentSubcomponent.Factory> observationRegisterFragmentSubcomponentFactoryProvider;

        private Provider<ObservationItemsModule_ContributedObservationItemsFragment.ObservationItemsFragmentSubcomponent.Factory> observationItemsFragmentSubcomponentFactoryProvider;

        private Provider<FirebaseNotificationServiceModule_ContributeNotificationService.FirebaseNotificationServiceSubcomponent.Factory> firebaseNotificationServiceSubcomponentFactoryProvider;

        private Provider<ExternalIdentifierOnboardingModule_ContributedExternalIdentifierOnboardingModule.ExternalIdentifierOnboardingDialogSubcomponent.Factory> externalIdentifierOnboardingDialogSubcomponentFactoryProvider;

        private Provider<PatientFinderDialogModule_ContributedPatientFinderDialogModule.PatientFinderDialogSubcomponent.Factory> patientFinderDialogSubcomponentFactoryProvider;

        private Provider<ExternalIdentifierPatientListModule_ContributedExternalIdentifierPatientListModule.ExternalIdentifierPatientListDialogSubcomponent.Factory> externalIdentifierPatientListDialogSubcomponentFactoryProvider;

        private Provider<DelayedTaskModule_ContributeDelayedTasksFragment.DelayedTasksFragmentSubcomponent.Factory> delayedTasksFragmentSubcomponentFactoryProvider;

        private Provider<NeedBasedTasksModule_ContributeNeedBasedTasksFragment.NeedBasedTasksFragmentSubcomponent.Factory> needBasedTasksFragmentSubcomponentFactoryProvider;

        private Provider<PatientSettingsDialogModule_ContributedPatientSettingsDialogModule.PatientProfileSettingsDialogSubcomponent.Factory> patientProfileSettingsDialogSubcomponentFactoryProvider;

        private Provider<PatientProfileModule_ContributePatientProfileFragment.PatientProfileFragmentSubcomponent.Factory> patientProfileFragmentSubcomponentFactoryProvider;

        private Provider<PatientListModule_ContributePatientListFragment.PatientListFragmentSubcomponent.Factory> patientListFragmentSubcomponentFactoryProvider;

        private Provider<NfcPatientListModule_ContributeNfcTagNewPatientFragment.NfcPatientListFragmentSubcomponent.Factory> nfcPatientListFragmentSubcomponentFactoryProvider;

        private Provider<BackStackLocationPickerModule_ContributeBackStackLocationPickerFragment.BackStackLocationPickerFragmentSubcomponent.Factory> backStackLocationPickerFragmentSubcomponentFactoryProvider;

        private Provider<CalendarTasksModule_ContributeCalendarTasksFragment.CalendarTasksFragmentSubcomponent.Factory> calendarTasksFragmentSubcomponentFactoryProvider;

        private Provider<InventoryListModule_ContributeInventoryListFragment.InventoryListFragmentSubcomponent.Factory> inventoryListFragmentSubcomponentFactoryProvider;

        private Provider<InventoryDetailModule_ContributeTaskInventoryDetailFragment.InventoryDetailFragmentSubcomponent.Factory> inventoryDetailFragmentSubcomponentFactoryProvider;

        private Provider<LocationPickerModule_ContributeLocationPickerFragment.LocationPickerFragmentSubcomponent.Factory> locationPickerFragmentSubcomponentFactoryProvider;

        private Provider<AddInventoryModule_ContributedAddInventory.AddInventoryFragmentSubcomponent.Factory> addInventoryFragmentSubcomponentFactoryProvider;

        private Provider<ControlCountInventoryModule_ContributeControlCountInventoryFragment.ControlCountInventoryFragmentSubcomponent.Factory> controlCountInventoryFragmentSubcomponentFactoryProvider;

        private Provider<PatientTimelineModule_ContributeTaskDetailFragment.PatientTimeslotFragmentSubcomponent.Factory> patientTimeslotFragmentSubcomponentFactoryProvider;

        private Provider<AuthModule_ContributeIdleTimeoutReceiver.AuthIdleTimeoutBroadcastReceiverSubcomponent.Factory> authIdleTimeoutBroadcastReceiverSubcomponentFactoryProvider;

        private Provider<ContactListDialogModule_ContributeNewWithdrawalDialog.ContactListDialogSubcomponent.Factory> contactListDialogSubcomponentFactoryProvider;

        private Provider<NewWithdrawalModule_ContributeNewWithdrawalDialog.NewWithdrawalDialogSubcomponent.Factory> newWithdrawalDialogSubcomponentFactoryProvider;

        private Provider<PerformedAtModule_ContributePerformedAtDialog.PerformedAtDialogSubcomponent.Factory> performedAtDialogSubcomponentFactoryProvider;

        private Provider<AddReasonDialogModule_ContributeAddReasonDialog.AddReasonDialogSubcomponent.Factory> addReasonDialogSubcomponentFactoryProvider;

        /**
         * ViewModel providers, one per screen. The class-keyed map declared next is the shared
         * lookup over providers of this kind.
         */
        private Provider<InventoryListViewModel> inventoryListViewModelProvider;

        /**
         * Declared as a raw Provider, so the compiler does not check what get() returns. Whoever
         * reads it must cast the result to the map type the name describes, a map from class to
         * ViewModel provider, and a wrong cast only fails at run time.
         */
        private Provider mapOfClassOfAndProviderOfViewModelProvider;

        private Provider<RegistrationEnrollViewModel> registrationEnrollViewModelProvider;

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

        private Provider<AppConfigRepository> appConfigRepositoryProvider;

        /**
         * Wraps the McssApplication passed to create(), so the application instance itself can be
         * injected.
         */
        private Provider<McssApplication> arg0Provider;

        private Provider<FlavorConfig> provideFlavorConfigProvider;

        private Provider<MatomoConfig> provideMatomoConfigProvider;

        private Provider<Tracker> provideMatomoTrackerProvider;

        /**
         * The connection pool is its own binding, separate from the HttpClient below, so it can be
         * injected on its own.
         */
        private Provider<ConnectionPool> provideHttpConnectionPoolProvider;

        private Provider<HttpClient> provideHttpClientProvider;

        private Provider<CurrentLoginRepository> currentLoginRepositoryProvider;

        private Provider<LogoutOnUnauthorizedInterceptor> logoutOnUnauthorizedInterceptorProvider;

        private Provider<SharedPreferences> provideSharedPrefsProvider;

        private Provider<LocationStateRepository> locationStateRepositoryProvider;

        /**
         * A separate Context binding from ContextModule, distinct from the McssApplication binding
         * above. Code that asks for Context gets this one.
         */
        private Provider<Context> provideContextProvider;

        private Provider<AuthRepository> authRepositoryProvider;

        private Provider<DeviceRegistrationRepository> deviceRegistrationRepositoryProvider;

        private Provider<FirebaseNotificationRepository> firebaseNotificationRepositoryProvider;

        /**
         * Supplied through the PlayThirdPartyCredentialsModule instance passed in create(), so
         * swapping that module changes what every consumer of ThirdPartyCredentials receives.
         */
        private Provider<ThirdPartyCredentials> provideThirdPartyCredentialsProvider;

        private Provider<ConnectivityRepository> connectivityRepositoryProvider;

        private Provider<ResourceApiConfig> provideResourceApiConfigProvider;

        private Provider<LocalSettingsDb> provideLocalSettingsDbProvider;

        private Provider<AlarmManager> provideAlarmManagerProvider;

        private Provider<RestrictionsManager> provideRestrictionsManagerProvider;

        private Provider<RegistrationHelper> registrationHelperProvider;

    }
}
