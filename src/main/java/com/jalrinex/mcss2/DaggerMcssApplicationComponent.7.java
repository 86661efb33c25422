package com.jalrinex.mcss2;

import android.app.AlarmManager;
import android.content.Context;
import com.jalrinex.mcss2.model.AppConfigRepository;
import com.jalrinex.mcss2.model.AuthRepository;
import com.jalrinex.mcss2.model.AuthRepository_Factory;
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
import com.jalrinex.mcss2.model.LocationStateRepository_Factory;
import com.jalrinex.mcss2.model.MatomoConfig;
import com.jalrinex.mcss2.model.MatomoConfigModule;
import com.jalrinex.mcss2.model.MatomoConfigModule_ProvideMatomoConfigFactory;
import com.jalrinex.mcss2.model.MatomoTrackerModule;
import com.jalrinex.mcss2.model.MatomoTrackerModule_ProvideMatomoTrackerFactory;
import com.jalrinex.mcss2.model.ResourceAuthBackend;
import com.jalrinex.mcss2.model.ResourceLocationRepository;
import com.jalrinex.mcss2.model.ResourceLocationRepository_Factory;
import com.jalrinex.mcss2.model.account.ResourceAccountRepository;
import com.jalrinex.mcss2.model.account.ResourceAccountRepository_Factory;
import com.jalrinex.mcss2.model.delegation.ResourceDelegationRepository;
import com.jalrinex.mcss2.model.delegation.ResourceDelegationRepository_Factory;
import com.jalrinex.mcss2.model.externalIdentifier.ResourceExternalIdentifierProviderRepository;
import com.jalrinex.mcss2.model.externalIdentifier.ResourceExternalIdentifierProviderRepository_Factory;
import com.jalrinex.mcss2.model.inventory.ResourceInventoryRepository;
import com.jalrinex.mcss2.model.inventory.ResourceInventoryRepository_Factory;
import com.jalrinex.mcss2.model.patient.ResourcePatientRepository;
import com.jalrinex.mcss2.model.patient.ResourcePatientRepository_Factory;
import com.jalrinex.mcss2.model.settings.ResourceSettingRepository;
import com.jalrinex.mcss2.model.timelinetask.ResourceTaskRepository;
import com.jalrinex.mcss2.model.timelinetask.ResourceTaskRepository_Factory;
import com.jalrinex.mcss2.ui.patientlist.PatientListViewModel;
import com.jalrinex.mcss2.ui.patientlist.PatientListViewModel_Factory;
import com.jalrinex.mcss2.ui.patientprofile.PatientProfileViewModel;
import com.jalrinex.mcss2.ui.patientprofile.PatientProfileViewModel_Factory;
import com.jalrinex.mcss2.ui.patientprofile.delayedtask.DelayedTasksViewModel;
import com.jalrinex.mcss2.ui.patientprofile.delayedtask.DelayedTasksViewModel_Factory;
import com.jalrinex.mcss2.ui.patientprofile.needbasedtask.NeedBasedTasksViewModel;
import com.jalrinex.mcss2.ui.patientprofile.needbasedtask.NeedBasedTasksViewModel_Factory;
import com.jalrinex.mcss2.ui.patienttimeslot.PatientTimeslotViewModel;
import com.jalrinex.mcss2.ui.patienttimeslot.PatientTimeslotViewModel_Factory;
import com.jalrinex.mcss2.ui.riskassessment.RiskAssessmentViewModel;
import com.jalrinex.mcss2.ui.riskassessment.RiskAssessmentViewModel_Factory;
import com.jalrinex.mcss2.ui.taskdetail.TaskDetailViewModel;
import com.jalrinex.mcss2.ui.taskdetail.TaskDetailViewModel_Factory;
import com.jalrinex.mcss2.ui.taskhistory.TaskHistoryDetailViewModel;
import com.jalrinex.mcss2.ui.taskhistory.TaskHistoryDetailViewModel_Factory;
import com.jalrinex.mcss2.ui.taskhistory.TaskHistoryListViewModel;
import com.jalrinex.mcss2.ui.taskhistory.TaskHistoryListViewModel_Factory;
import com.jalrinex.mcss2.ui.timeline.TimelineViewModel;
import com.jalrinex.mcss2.ui.timeline.TimelineViewModel_Factory;
import com.jalrinex.mcss2.ui.userprofile.UserProfileViewModel;
import com.jalrinex.mcss2.ui.userprofile.UserProfileViewModel_Factory;
import com.jalrinex.mcss2.ui.userprofile.delegation.DelegationListViewModel;
import com.jalrinex.mcss2.ui.userprofile.delegation.DelegationListViewModel_Factory;
import com.jalrinex.mcss2.ui.userprofile.delegation.delegationdetail.DelegationDetailViewModel;
import com.jalrinex.mcss2.ui.userprofile.delegation.delegationdetail.DelegationDetailViewModel_Factory;
import com.jalrinex.mcss2.ui.userprofile.delegation.signdelegation.SignDelegationViewModel;
import com.jalrinex.mcss2.ui.userprofile.delegation.signdelegation.SignDelegationViewModel_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.ktor.client.HttpClient;

import org.matomo.sdk.Tracker;

/**
 * Holds the application's dependency graph; everything is reached through the nested
 * implementation.
 */
public final class DaggerMcssApplicationComponent {
    /**
     * Every binding is kept as a Provider field so a consumer receives the provider and can defer
     * creating the object until it calls get().
     */
    private static final class McssApplicationComponentImpl implements McssApplicationComponent {
        /**
         * Providers wrapped by DoubleCheck return one shared instance per component, created on
         * first get() and reused after. Bare factory providers build a new object on every get().
         */
        private Provider<HttpClient> provideHttpClientProvider;

        private Provider<FlavorConfig> provideFlavorConfigProvider;

        private Provider<MatomoConfig> provideMatomoConfigProvider;

        private Provider<Tracker> provideMatomoTrackerProvider;

        private Provider<ConnectivityRepository> connectivityRepositoryProvider;

        private Provider<Context> provideContextProvider;

        private Provider<AlarmManager> provideAlarmManagerProvider;

        private Provider<LocalSettingsDb> provideLocalSettingsDbProvider;

        private Provider<ResourceAuthBackend> resourceAuthBackendProvider;

        private Provider<ResourceSettingRepository> resourceSettingRepositoryProvider;

        private Provider<FirebaseNotificationRepository> firebaseNotificationRepositoryProvider;

        private Provider<CurrentLoginRepository> currentLoginRepositoryProvider;

        private Provider<DeviceRegistrationRepository> deviceRegistrationRepositoryProvider;

        private Provider<AppConfigRepository> appConfigRepositoryProvider;

        private Provider<AuthRepository> authRepositoryProvider;

        private Provider<ResourceTaskRepository> resourceTaskRepositoryProvider;

        private Provider<ResourceAccountRepository> resourceAccountRepositoryProvider;

        private Provider<ResourcePatientRepository> resourcePatientRepositoryProvider;

        private Provider<ResourceExternalIdentifierProviderRepository> resourceExternalIdentifierProviderRepositoryProvider;

        private Provider<PatientTimeslotViewModel> patientTimeslotViewModelProvider;

        private Provider<ResourceInventoryRepository> resourceInventoryRepositoryProvider;

        private Provider<TaskDetailViewModel> taskDetailViewModelProvider;

        private Provider<TaskHistoryListViewModel> taskHistoryListViewModelProvider;

        private Provider<TaskHistoryDetailViewModel> taskHistoryDetailViewModelProvider;

        private Provider<ResourceLocationRepository> resourceLocationRepositoryProvider;

        private Provider<LocationStateRepository> locationStateRepositoryProvider;

        private Provider<PatientListViewModel> patientListViewModelProvider;

        private Provider<RiskAssessmentViewModel> riskAssessmentViewModelProvider;

        private Provider<ResourceDelegationRepository> resourceDelegationRepositoryProvider;

        private Provider<DelegationListViewModel> delegationListViewModelProvider;

        private Provider<DelegationDetailViewModel> delegationDetailViewModelProvider;

        private Provider<SignDelegationViewModel> signDelegationViewModelProvider;

        private Provider<UserProfileViewModel> userProfileViewModelProvider;

        private Provider<TimelineViewModel> timelineViewModelProvider;

        private Provider<DelayedTasksViewModel> delayedTasksViewModelProvider;

        private Provider<NeedBasedTasksViewModel> needBasedTasksViewModelProvider;

        private Provider<PatientProfileViewModel> patientProfileViewModelProvider;

        /**
         * Wires auth, analytics, the resource repositories and the view models. Several fields
         * read here, such as resourceAuthBackendProvider, appConfigRepositoryProvider and
         * provideHttpClientProvider, are not assigned in this method. They must already hold
         * providers before it runs, because each factory stores the Provider reference it is given
         * at create time. A field that is still null would be stored as null and only fail when
         * that dependency is requested.
         */
        private void initialize4(final HttpClientModule httpClientModuleParam, final FlavorModelModule flavorModelModuleParam, final MatomoConfigModule matomoConfigModuleParam, final MatomoTrackerModule matomoTrackerModuleParam, final LocalSettingsModule localSettingsModuleParam, final ContextModule contextModuleParam, final PlayThirdPartyCredentialsModule playThirdPartyCredentialsModuleParam, final McssApplication applicationParam) {
            // Must be assigned first, since nearly every later repository and several view models
            // take authRepositoryProvider. Wrapping it in DoubleCheck means all of them share one
            // AuthRepository and so one login state.
            this.authRepositoryProvider = DoubleCheck.provider(AuthRepository_Factory.create((javax.inject.Provider) resourceAuthBackendProvider, provideLocalSettingsDbProvider, (javax.inject.Provider) resourceSettingRepositoryProvider, (javax.inject.Provider) firebaseNotificationRepositoryProvider, provideContextProvider, provideAlarmManagerProvider, connectivityRepositoryProvider, deviceRegistrationRepositoryProvider, appConfigRepositoryProvider, currentLoginRepositoryProvider));
            // Not wrapped, so each get() asks the module again. The tracker below is memoized,
            // however, so it reads this config only once.
            this.provideMatomoConfigProvider = MatomoConfigModule_ProvideMatomoConfigFactory.create(matomoConfigModuleParam);
            // One Tracker per component; building a second would give a second tracker over the
            // same context and config.
            this.provideMatomoTrackerProvider = DoubleCheck.provider(MatomoTrackerModule_ProvideMatomoTrackerFactory.create(matomoTrackerModuleParam, provideContextProvider, provideMatomoConfigProvider));
            this.resourceTaskRepositoryProvider = DoubleCheck.provider(ResourceTaskRepository_Factory.create(provideHttpClientProvider, appConfigRepositoryProvider, authRepositoryProvider, provideFlavorConfigProvider));
            // Assigned before the patient repository because that factory takes
            // resourceAccountRepositoryProvider.
            this.resourceAccountRepositoryProvider = DoubleCheck.provider(ResourceAccountRepository_Factory.create(provideHttpClientProvider, authRepositoryProvider, deviceRegistrationRepositoryProvider, appConfigRepositoryProvider));
            // Depends on the account repository field set just above. Swapping these two lines
            // would hand this factory a null provider.
            this.resourcePatientRepositoryProvider = DoubleCheck.provider(ResourcePatientRepository_Factory.create(provideHttpClientProvider, appConfigRepositoryProvider, authRepositoryProvider, resourceAccountRepositoryProvider));
            this.resourceExternalIdentifierProviderRepositoryProvider = DoubleCheck.provider(ResourceExternalIdentifierProviderRepository_Factory.create(authRepositoryProvider, provideHttpClientProvider, appConfigRepositoryProvider));
            // View model providers are not wrapped, so every request yields a fresh view model.
            // The repositories inside it stay the shared singletons. The raw javax.inject.Provider
            // casts switch off generic checking, so passing the wrong field here would only show
            // up at runtime.
            this.patientTimeslotViewModelProvider = PatientTimeslotViewModel_Factory.create((javax.inject.Provider) resourceTaskRepositoryProvider, (javax.inject.Provider) resourcePatientRepositoryProvider, resourceExternalIdentifierProviderRepositoryProvider);
            this.resourceInventoryRepositoryProvider = DoubleCheck.provider(ResourceInventoryRepository_Factory.create(provideHttpClientProvider, appConfigRepositoryProvider, authRepositoryProvider));
            // Five dependencies, so the patient, task, inventory, account and external identifier
            // repositories must all be assigned above this line. The inventory repository is set
            // on the line just before.
            this.taskDetailViewModelProvider = TaskDetailViewModel_Factory.create((javax.inject.Provider) resourcePatientRepositoryProvider, (javax.inject.Provider) resourceTaskRepositoryProvider, resourceInventoryRepositoryProvider, (javax.inject.Provider) resourceAccountRepositoryProvider, (javax.inject.Provider) resourceExternalIdentifierProviderRepositoryProvider);
            this.taskHistoryListViewModelProvider = TaskHistoryListViewModel_Factory.create((javax.inject.Provider) resourceTaskRepositoryProvider);
            this.taskHistoryDetailViewModelProvider = TaskHistoryDetailViewModel_Factory.create((javax.inject.Provider) resourceTaskRepositoryProvider, (javax.inject.Provider) resourcePatientRepositoryProvider, (javax.inject.Provider) resourceInventoryRepositoryProvider);
            // Must precede the location state repository, which takes this provider.
            this.resourceLocationRepositoryProvider = DoubleCheck.provider(ResourceLocationRepository_Factory.create(provideHttpClientProvider, authRepositoryProvider, appConfigRepositoryProvider));
            // Shares the same LocalSettingsDb provider that AuthRepository received, so both read
            // and write one settings store.
            this.locationStateRepositoryProvider = DoubleCheck.provider(LocationStateRepository_Factory.create(resourceLocationRepositoryProvider, authRepositoryProvider, provideLocalSettingsDbProvider));
            // Needs locationStateRepositoryProvider from the previous line. The list view model
            // and the timeline below see the same location state instance.
            this.patientListViewModelProvider = PatientListViewModel_Factory.create((javax.inject.Provider) resourcePatientRepositoryProvider, locationStateRepositoryProvider);
            this.riskAssessmentViewModelProvider = RiskAssessmentViewModel_Factory.create((javax.inject.Provider) resourcePatientRepositoryProvider);
            // Must be set before the four delegation and profile view models that follow, all of
            // which read this field.
            this.resourceDelegationRepositoryProvider = DoubleCheck.provider(ResourceDelegationRepository_Factory.create(provideHttpClientProvider, appConfigRepositoryProvider, authRepositoryProvider));
            this.delegationListViewModelProvider = DelegationListViewModel_Factory.create(authRepositoryProvider, resourceDelegationRepositoryProvider);
            this.delegationDetailViewModelProvider = DelegationDetailViewModel_Factory.create((javax.inject.Provider) resourceDelegationRepositoryProvider, (javax.inject.Provider) resourceAccountRepositoryProvider, authRepositoryProvider);
            this.signDelegationViewModelProvider = SignDelegationViewModel_Factory.create((javax.inject.Provider) resourceDelegationRepositoryProvider, (javax.inject.Provider) resourceAccountRepositoryProvider);
            this.userProfileViewModelProvider = UserProfileViewModel_Factory.create((javax.inject.Provider) resourceAccountRepositoryProvider, authRepositoryProvider, (javax.inject.Provider) resourceDelegationRepositoryProvider, appConfigRepositoryProvider);
            // Uses the same task repository and location state as the patient list. A location
            // change made through one is therefore visible to the other.
            this.timelineViewModelProvider = TimelineViewModel_Factory.create((javax.inject.Provider) resourceTaskRepositoryProvider, locationStateRepositoryProvider, authRepositoryProvider, (javax.inject.Provider) resourceExternalIdentifierProviderRepositoryProvider);
            this.delayedTasksViewModelProvider = DelayedTasksViewModel_Factory.create((javax.inject.Provider) resourceTaskRepositoryProvider);
            this.needBasedTasksViewModelProvider = NeedBasedTasksViewModel_Factory.create((javax.inject.Provider) resourceTaskRepositoryProvider);
            // Last in the method; every provider it takes is assigned earlier in this method.
            this.patientProfileViewModelProvider = PatientProfileViewModel_Factory.create(authRepositoryProvider, (javax.inject.Provider) resourcePatientRepositoryProvider, (javax.inject.Provider) resourceAccountRepositoryProvider, (javax.inject.Provider) resourceExternalIdentifierProviderRepositoryProvider);
        }
    }
}
