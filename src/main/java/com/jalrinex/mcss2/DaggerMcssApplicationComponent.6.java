package com.jalrinex.mcss2;

import android.app.AlarmManager;
import android.content.Context;
import android.content.RestrictionsManager;
import com.jalrinex.mcss2.model.AppConfigRepository;
import com.jalrinex.mcss2.model.AppConfigRepository_Factory;
import com.jalrinex.mcss2.model.ConnectivityRepository;
import com.jalrinex.mcss2.model.ConnectivityRepository_Factory;
import com.jalrinex.mcss2.model.CurrentLoginRepository;
import com.jalrinex.mcss2.model.CurrentLoginRepository_Factory;
import com.jalrinex.mcss2.model.DeviceRegistrationRepository;
import com.jalrinex.mcss2.model.DeviceRegistrationRepository_Factory;
import com.jalrinex.mcss2.model.FirebaseNotificationRepository;
import com.jalrinex.mcss2.model.FirebaseNotificationRepository_Factory;
import com.jalrinex.mcss2.model.FlavorConfig;
import com.jalrinex.mcss2.model.FlavorModelModule;
import com.jalrinex.mcss2.model.FlavorModelModule_ProvideFlavorConfigFactory;
import com.jalrinex.mcss2.model.FlavorModelModule_ProvideResourceApiConfigFactory;
import com.jalrinex.mcss2.model.HttpClientModule;
import com.jalrinex.mcss2.model.HttpClientModule_ProvideHttpClientFactory;
import com.jalrinex.mcss2.model.HttpClientModule_ProvideHttpConnectionPoolFactory;
import com.jalrinex.mcss2.model.LocalSettingsDb;
import com.jalrinex.mcss2.model.LocalSettingsModule;
import com.jalrinex.mcss2.model.LocalSettingsModule_ProvideLocalSettingsDbFactory;
import com.jalrinex.mcss2.model.LogoutOnUnauthorizedInterceptor;
import com.jalrinex.mcss2.model.LogoutOnUnauthorizedInterceptor_Factory;
import com.jalrinex.mcss2.model.MatomoConfigModule;
import com.jalrinex.mcss2.model.MatomoTrackerModule;
import com.jalrinex.mcss2.model.ResourceApiConfig;
import com.jalrinex.mcss2.model.ResourceAuthBackend;
import com.jalrinex.mcss2.model.ResourceAuthBackend_Factory;
import com.jalrinex.mcss2.model.settings.ResourceSettingRepository;
import com.jalrinex.mcss2.model.settings.ResourceSettingRepository_Factory;
import com.jalrinex.mcss2.service.FirebaseNotificationServiceModule_ContributeNotificationService;
import com.jalrinex.mcss2.ui.externalIdentifier.ExternalIdentifierOnboardingModule_ContributedExternalIdentifierOnboardingModule;
import com.jalrinex.mcss2.ui.externalIdentifier.ExternalIdentifierPatientListModule_ContributedExternalIdentifierPatientListModule;
import com.jalrinex.mcss2.ui.externalIdentifier.PatientFinderDialogModule_ContributedPatientFinderDialogModule;
import com.jalrinex.mcss2.ui.patientprofile.settings.PatientSettingsDialogModule_ContributedPatientSettingsDialogModule;
import com.jalrinex.mcss2.ui.registration.ProfileSelectModule_ContributedProfileSelectFragment;
import com.jalrinex.mcss2.ui.registration.WelcomeModule_ContributedWelcomeFragment;
import com.jalrinex.mcss2.ui.timeline.TimelineFilterModule_ContributedTimelineFilterDialog;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import io.ktor.client.HttpClient;

import okhttp3.ConnectionPool;

/**
 * Outer holder for the component implementation and its nested subcomponent factories.
 */
public final class DaggerMcssApplicationComponent {

  /**
   * Holds one provider per binding. Memoized ones yield a single instance for the lifetime of this
   * component, while the others build or look up a value on every get().
   */
  private static final class McssApplicationComponentImpl implements McssApplicationComponent {
    /**
     * This alias gives the anonymous provider classes below an explicit reference to this
     * component, which they hand to each subcomponent factory.
     */
    private final McssApplicationComponentImpl mcssApplicationComponentImpl = this;

    private Provider<McssApplication> arg0Provider;

    private Provider<Context> provideContextProvider;

    private Provider<FirebaseNotificationServiceModule_ContributeNotificationService.FirebaseNotificationServiceSubcomponent.Factory> firebaseNotificationServiceSubcomponentFactoryProvider;

    private Provider<TimelineFilterModule_ContributedTimelineFilterDialog.TimelineFilterDialogSubcomponent.Factory> timelineFilterDialogSubcomponentFactoryProvider;

    private Provider<ProfileSelectModule_ContributedProfileSelectFragment.ProfileSelectFragmentSubcomponent.Factory> profileSelectFragmentSubcomponentFactoryProvider;

    private Provider<WelcomeModule_ContributedWelcomeFragment.WelcomeFragmentSubcomponent.Factory> welcomeFragmentSubcomponentFactoryProvider;

    private Provider<ExternalIdentifierOnboardingModule_ContributedExternalIdentifierOnboardingModule.ExternalIdentifierOnboardingDialogSubcomponent.Factory> externalIdentifierOnboardingDialogSubcomponentFactoryProvider;

    private Provider<ExternalIdentifierPatientListModule_ContributedExternalIdentifierPatientListModule.ExternalIdentifierPatientListDialogSubcomponent.Factory> externalIdentifierPatientListDialogSubcomponentFactoryProvider;

    private Provider<PatientFinderDialogModule_ContributedPatientFinderDialogModule.PatientFinderDialogSubcomponent.Factory> patientFinderDialogSubcomponentFactoryProvider;

    private Provider<PatientSettingsDialogModule_ContributedPatientSettingsDialogModule.PatientProfileSettingsDialogSubcomponent.Factory> patientProfileSettingsDialogSubcomponentFactoryProvider;

    private Provider<RestrictionsManager> provideRestrictionsManagerProvider;

    private Provider<FlavorConfig> provideFlavorConfigProvider;

    private Provider<ResourceApiConfig> provideResourceApiConfigProvider;

    private Provider<DeviceRegistrationRepository> deviceRegistrationRepositoryProvider;

    private Provider<AppConfigRepository> appConfigRepositoryProvider;

    private Provider<ConnectionPool> provideHttpConnectionPoolProvider;

    private Provider<CurrentLoginRepository> currentLoginRepositoryProvider;

    private Provider<LogoutOnUnauthorizedInterceptor> logoutOnUnauthorizedInterceptorProvider;

    private Provider<HttpClient> provideHttpClientProvider;

    private Provider<ResourceAuthBackend> resourceAuthBackendProvider;

    private Provider<ResourceSettingRepository> resourceSettingRepositoryProvider;

    private Provider<FirebaseNotificationRepository> firebaseNotificationRepositoryProvider;

    private Provider<AlarmManager> provideAlarmManagerProvider;

    private Provider<ConnectivityRepository> connectivityRepositoryProvider;

    private Provider<LocalSettingsDb> provideLocalSettingsDbProvider;

    /**
     * Wires the component's providers. Each factory's create call captures the provider fields it
     * is given at that moment, so a field must be assigned before any later line passes it on.
     * Moving a line above its dependencies would hand a null provider to that factory, and the
     * failure would only surface when the dependent object is first requested.
     */
    private void initialize3(final HttpClientModule httpClientModuleParam,
        final FlavorModelModule flavorModelModuleParam,
        final MatomoConfigModule matomoConfigModuleParam,
        final MatomoTrackerModule matomoTrackerModuleParam,
        final LocalSettingsModule localSettingsModuleParam,
        final ContextModule contextModuleParam,
        final PlayThirdPartyCredentialsModule playThirdPartyCredentialsModuleParam,
        final McssApplication mcssApplicationParam) {
      // Each get() returns a new factory bound to this component, so subcomponents created from it
      // resolve their shared dependencies from the same memoized providers. Nothing is built until
      // get() is called.
      this.firebaseNotificationServiceSubcomponentFactoryProvider = new Provider<FirebaseNotificationServiceModule_ContributeNotificationService.FirebaseNotificationServiceSubcomponent.Factory>() {
        @Override
        public FirebaseNotificationServiceModule_ContributeNotificationService.FirebaseNotificationServiceSubcomponent.Factory get(
            ) {
          return new FirebaseNotificationServiceSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      this.timelineFilterDialogSubcomponentFactoryProvider = new Provider<TimelineFilterModule_ContributedTimelineFilterDialog.TimelineFilterDialogSubcomponent.Factory>() {
        @Override
        public TimelineFilterModule_ContributedTimelineFilterDialog.TimelineFilterDialogSubcomponent.Factory get(
            ) {
          return new TimelineFilterDialogSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      this.profileSelectFragmentSubcomponentFactoryProvider = new Provider<ProfileSelectModule_ContributedProfileSelectFragment.ProfileSelectFragmentSubcomponent.Factory>() {
        @Override
        public ProfileSelectModule_ContributedProfileSelectFragment.ProfileSelectFragmentSubcomponent.Factory get(
            ) {
          return new ProfileSelectFragmentSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      this.welcomeFragmentSubcomponentFactoryProvider = new Provider<WelcomeModule_ContributedWelcomeFragment.WelcomeFragmentSubcomponent.Factory>() {
        @Override
        public WelcomeModule_ContributedWelcomeFragment.WelcomeFragmentSubcomponent.Factory get(
            ) {
          return new WelcomeFragmentSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      this.externalIdentifierOnboardingDialogSubcomponentFactoryProvider = new Provider<ExternalIdentifierOnboardingModule_ContributedExternalIdentifierOnboardingModule.ExternalIdentifierOnboardingDialogSubcomponent.Factory>() {
        @Override
        public ExternalIdentifierOnboardingModule_ContributedExternalIdentifierOnboardingModule.ExternalIdentifierOnboardingDialogSubcomponent.Factory get(
            ) {
          return new ExternalIdentifierOnboardingDialogSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      this.externalIdentifierPatientListDialogSubcomponentFactoryProvider = new Provider<ExternalIdentifierPatientListModule_ContributedExternalIdentifierPatientListModule.ExternalIdentifierPatientListDialogSubcomponent.Factory>() {
        @Override
        public ExternalIdentifierPatientListModule_ContributedExternalIdentifierPatientListModule.ExternalIdentifierPatientListDialogSubcomponent.Factory get(
            ) {
          return new ExternalIdentifierPatientListDialogSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      this.patientFinderDialogSubcomponentFactoryProvider = new Provider<PatientFinderDialogModule_ContributedPatientFinderDialogModule.PatientFinderDialogSubcomponent.Factory>() {
        @Override
        public PatientFinderDialogModule_ContributedPatientFinderDialogModule.PatientFinderDialogSubcomponent.Factory get(
            ) {
          return new PatientFinderDialogSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      this.patientProfileSettingsDialogSubcomponentFactoryProvider = new Provider<PatientSettingsDialogModule_ContributedPatientSettingsDialogModule.PatientProfileSettingsDialogSubcomponent.Factory>() {
        @Override
        public PatientSettingsDialogModule_ContributedPatientSettingsDialogModule.PatientProfileSettingsDialogSubcomponent.Factory get(
            ) {
          return new PatientProfileSettingsDialogSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      // Wraps the application instance passed in, so every consumer of arg0Provider gets that same
      // object. InstanceFactory.create rejects a null instance.
      this.arg0Provider = InstanceFactory.create(mcssApplicationParam);
      // The Context and the LocalSettingsDb are both derived from the same application instance
      // held by arg0Provider.
      this.provideContextProvider = ContextModule_ProvideContextFactory.create(contextModuleParam, arg0Provider);
      this.provideRestrictionsManagerProvider = ContextModule_ProvideRestrictionsManagerFactory.create(contextModuleParam, provideContextProvider);
      this.provideFlavorConfigProvider = FlavorModelModule_ProvideFlavorConfigFactory.create(flavorModelModuleParam);
      this.provideResourceApiConfigProvider = FlavorModelModule_ProvideResourceApiConfigFactory.create(flavorModelModuleParam);
      // DoubleCheck memoizes the result, so the whole component shares one LocalSettingsDb, built
      // on first request under a lock. DeviceRegistrationRepository and, through it,
      // AppConfigRepository all read the same instance.
      this.provideLocalSettingsDbProvider = DoubleCheck.provider(LocalSettingsModule_ProvideLocalSettingsDbFactory.create(localSettingsModuleParam, arg0Provider));
      this.deviceRegistrationRepositoryProvider = DoubleCheck.provider(DeviceRegistrationRepository_Factory.create(provideLocalSettingsDbProvider));
      // AppConfigRepository pulls RestrictionsManager, FlavorConfig and ResourceApiConfig through
      // unscoped providers. Each of those calls its module method again on every request, while
      // the repository itself is built once.
      this.appConfigRepositoryProvider = DoubleCheck.provider(AppConfigRepository_Factory.create(provideRestrictionsManagerProvider, provideFlavorConfigProvider, provideResourceApiConfigProvider, deviceRegistrationRepositoryProvider, provideContextProvider));
      this.provideHttpConnectionPoolProvider = DoubleCheck.provider(HttpClientModule_ProvideHttpConnectionPoolFactory.create(httpClientModuleParam, provideContextProvider));
      this.currentLoginRepositoryProvider = DoubleCheck.provider(CurrentLoginRepository_Factory.create());
      // The interceptor and every other consumer of currentLoginRepositoryProvider receive the
      // same CurrentLoginRepository, because that provider is memoized on the line above.
      this.logoutOnUnauthorizedInterceptorProvider = DoubleCheck.provider(LogoutOnUnauthorizedInterceptor_Factory.create(provideContextProvider, currentLoginRepositoryProvider));
      // The client depends on the pool and the interceptor, so both must already be assigned here.
      // Being memoized, one HttpClient and one ConnectionPool serve every backend and repository
      // in this component.
      this.provideHttpClientProvider = DoubleCheck.provider(HttpClientModule_ProvideHttpClientFactory.create(httpClientModuleParam, provideHttpConnectionPoolProvider, logoutOnUnauthorizedInterceptorProvider));
      this.resourceAuthBackendProvider = DoubleCheck.provider(ResourceAuthBackend_Factory.create(provideHttpClientProvider, appConfigRepositoryProvider, provideResourceApiConfigProvider));
      // This provider is not wrapped in DoubleCheck, so every request builds a new
      // ResourceSettingRepository. The instances still share the one HttpClient and
      // AppConfigRepository, because those providers are memoized.
      this.resourceSettingRepositoryProvider = ResourceSettingRepository_Factory.create(provideHttpClientProvider, appConfigRepositoryProvider);
      this.firebaseNotificationRepositoryProvider = DoubleCheck.provider(FirebaseNotificationRepository_Factory.create());
      // This provider is unscoped, like the RestrictionsManager one, so each request asks the
      // module again for the AlarmManager.
      this.provideAlarmManagerProvider = ContextModule_ProvideAlarmManagerFactory.create(contextModuleParam, provideContextProvider);
      this.connectivityRepositoryProvider = DoubleCheck.provider(ConnectivityRepository_Factory.create(provideContextProvider));
    }
  }
}
