package com.jalrinex.mcss2;

import com.jalrinex.mcss2.di.ViewModelFactory;
import com.jalrinex.mcss2.di.ViewModelFactory_Factory;
import com.jalrinex.mcss2.model.AppConfigRepository;
import com.jalrinex.mcss2.model.AuthRepository;
import com.jalrinex.mcss2.model.DeviceRegistrationRepository;
import com.jalrinex.mcss2.model.FlavorModelModule;
import com.jalrinex.mcss2.model.FlavorModelModule_ProvideFlavorConfigFactory;
import com.jalrinex.mcss2.model.HttpClientModule;
import com.jalrinex.mcss2.model.LocalSettingsModule;
import com.jalrinex.mcss2.model.LocationStateRepository;
import com.jalrinex.mcss2.model.MatomoConfigModule;
import com.jalrinex.mcss2.model.MatomoTrackerModule;
import com.jalrinex.mcss2.model.UpdateRepositoryImplementation;
import com.jalrinex.mcss2.model.account.ResourceAccountRepository;
import com.jalrinex.mcss2.model.delegation.ResourceDelegationRepository;
import com.jalrinex.mcss2.model.externalIdentifier.ResourceExternalIdentifierProviderRepository;
import com.jalrinex.mcss2.model.patient.ResourcePatientRepository;
import com.jalrinex.mcss2.ui.articlelist.ArticleListViewModel;
import com.jalrinex.mcss2.ui.articlelist.articledetail.ArticleDetailViewModel;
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
import com.jalrinex.mcss2.ui.inventory.InventoryDetailViewModel;
import com.jalrinex.mcss2.ui.inventory.InventoryListViewModel;
import com.jalrinex.mcss2.ui.inventory.add.AddInventoryViewModel;
import com.jalrinex.mcss2.ui.inventory.controlcount.ControlCountInventoryViewModel;
import com.jalrinex.mcss2.ui.inventory.withdraw.WithdrawInventoryViewModel;
import com.jalrinex.mcss2.ui.login.oauth.LoginOauthViewModel;
import com.jalrinex.mcss2.ui.login.oauth.LoginOauthViewModel_Factory;
import com.jalrinex.mcss2.ui.login.passcode.LoginPersonNrViewModel;
import com.jalrinex.mcss2.ui.login.passcode.LoginPersonNrViewModel_Factory;
import com.jalrinex.mcss2.ui.observation.ObservationsViewModel;
import com.jalrinex.mcss2.ui.observation.observationdetail.ObservationDetailViewModel;
import com.jalrinex.mcss2.ui.observation.observationitemlist.ObservationItemsViewModel;
import com.jalrinex.mcss2.ui.observation.observationregister.ObservationRegisterViewModel;
import com.jalrinex.mcss2.ui.patientlist.PatientListViewModel;
import com.jalrinex.mcss2.ui.patientprofile.PatientProfileViewModel;
import com.jalrinex.mcss2.ui.patientprofile.delayedtask.DelayedTasksViewModel;
import com.jalrinex.mcss2.ui.patientprofile.needbasedtask.NeedBasedTasksViewModel;
import com.jalrinex.mcss2.ui.patientprofile.settings.PatientProfileSettingsDialog;
import com.jalrinex.mcss2.ui.patientprofile.settings.PatientProfileSettingsDialog_MembersInjector;
import com.jalrinex.mcss2.ui.patientprofile.settings.PatientProfileSettingsViewModel;
import com.jalrinex.mcss2.ui.patientprofile.settings.PatientProfileSettingsViewModel_Factory;
import com.jalrinex.mcss2.ui.patientprofile.settings.PatientSettingsDialogModule_ContributedPatientSettingsDialogModule;
import com.jalrinex.mcss2.ui.patienttimeslot.PatientTimeslotViewModel;
import com.jalrinex.mcss2.ui.registration.ProfileSelectViewModel;
import com.jalrinex.mcss2.ui.registration.RegistrationEnrollViewModel;
import com.jalrinex.mcss2.ui.registration.RegistrationLoginViewModel;
import com.jalrinex.mcss2.ui.registration.WelcomeViewModel;
import com.jalrinex.mcss2.ui.riskassessment.RiskAssessmentViewModel;
import com.jalrinex.mcss2.ui.signingtask.SignTaskViewModel;
import com.jalrinex.mcss2.ui.taskdetail.TaskDetailViewModel;
import com.jalrinex.mcss2.ui.taskhistory.TaskHistoryDetailViewModel;
import com.jalrinex.mcss2.ui.taskhistory.TaskHistoryListViewModel;
import com.jalrinex.mcss2.ui.timeline.TimelineFilterViewModel;
import com.jalrinex.mcss2.ui.timeline.TimelineViewModel;
import com.jalrinex.mcss2.ui.userprofile.UserProfileViewModel;
import com.jalrinex.mcss2.ui.userprofile.changepassode.ChangePasscodeViewModel;
import com.jalrinex.mcss2.ui.userprofile.delegation.DelegationListViewModel;
import com.jalrinex.mcss2.ui.userprofile.delegation.delegationdetail.DelegationDetailViewModel;
import com.jalrinex.mcss2.ui.userprofile.delegation.signdelegation.SignDelegationViewModel;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Provider;

import org.matomo.sdk.Tracker;

public final class DaggerMcssApplicationComponent {
  /**
   * Holds the application-wide graph. Dialog subcomponents reach back into it for the Android
   * injector and the shared ViewModelFactory.
   */
  private static final class McssApplicationComponentImpl implements McssApplicationComponent {
    private final FlavorModelModule flavorModelModule;

    private final PlayThirdPartyCredentialsModule playThirdPartyCredentialsModule;

    private Provider<AddInventoryViewModel> addInventoryViewModelProvider;

    private Provider<AppConfigRepository> appConfigRepositoryProvider;

    private Provider<ArticleDetailViewModel> articleDetailViewModelProvider;

    private Provider<ArticleListViewModel> articleListViewModelProvider;

    private Provider<AuthRepository> authRepositoryProvider;

    private Provider<ChangePasscodeViewModel> changePasscodeViewModelProvider;

    private Provider<ControlCountInventoryViewModel> controlCountInventoryViewModelProvider;

    private Provider<DelayedTasksViewModel> delayedTasksViewModelProvider;

    private Provider<DelegationDetailViewModel> delegationDetailViewModelProvider;

    private Provider<DelegationListViewModel> delegationListViewModelProvider;

    private Provider<DeviceRegistrationRepository> deviceRegistrationRepositoryProvider;

    private Provider<InventoryDetailViewModel> inventoryDetailViewModelProvider;

    private Provider<InventoryListViewModel> inventoryListViewModelProvider;

    private Provider<NeedBasedTasksViewModel> needBasedTasksViewModelProvider;

    private Provider<ObservationDetailViewModel> observationDetailViewModelProvider;

    private Provider<ObservationItemsViewModel> observationItemsViewModelProvider;

    private Provider<ObservationRegisterViewModel> observationRegisterViewModelProvider;

    private Provider<ObservationsViewModel> observationsViewModelProvider;

    private Provider<PatientListViewModel> patientListViewModelProvider;

    private Provider<PatientProfileViewModel> patientProfileViewModelProvider;

    private Provider<PatientTimeslotViewModel> patientTimeslotViewModelProvider;

    private Provider<ProfileSelectViewModel> profileSelectViewModelProvider;

    private Provider<Tracker> provideMatomoTrackerProvider;

    private Provider<RegistrationEnrollViewModel> registrationEnrollViewModelProvider;

    private Provider<RegistrationLoginViewModel> registrationLoginViewModelProvider;

    private Provider<ResourceAccountRepository> resourceAccountRepositoryProvider;

    private Provider<ResourceDelegationRepository> resourceDelegationRepositoryProvider;

    private Provider<ResourcePatientRepository> resourcePatientRepositoryProvider;

    private Provider<RiskAssessmentViewModel> riskAssessmentViewModelProvider;

    private Provider<SignDelegationViewModel> signDelegationViewModelProvider;

    private Provider<SignTaskViewModel> signTaskViewModelProvider;

    private Provider<TaskDetailViewModel> taskDetailViewModelProvider;

    private Provider<TaskHistoryDetailViewModel> taskHistoryDetailViewModelProvider;

    private Provider<TaskHistoryListViewModel> taskHistoryListViewModelProvider;

    private Provider<TimelineFilterViewModel> timelineFilterViewModelProvider;

    private Provider<TimelineViewModel> timelineViewModelProvider;

    private Provider<UpdateRepositoryImplementation> updateRepositoryImplementationProvider;

    private Provider<UserProfileViewModel> userProfileViewModelProvider;

    private Provider<WelcomeViewModel> welcomeViewModelProvider;

    private Provider<WithdrawInventoryViewModel> withdrawInventoryViewModelProvider;

    private Provider<ResourceExternalIdentifierProviderRepository>
        resourceExternalIdentifierProviderRepositoryProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<PatientFinderViewModel> patientFinderViewModelProvider;

    private Provider<LocationStateRepository> locationStateRepositoryProvider;

    private Provider<ExternalIdentifierPatientListViewModel>
        externalIdentifierPatientListViewModelProvider;

    private Provider<PatientProfileSettingsViewModel> patientProfileSettingsViewModelProvider;

    private Provider<LoginPersonNrViewModel> loginPersonNrViewModelProvider;

    private Provider<LoginOauthViewModel> loginOauthViewModelProvider;

    /**
     * Declared without a type argument, so the raw casts used where it is read compile without
     * further checks.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Builds the remaining view model providers, then the class-keyed map and the factory, in that
     * order. Each step reads fields set by the step before it or by earlier initialization, so
     * moving the map or factory above the providers would capture null references.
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
      // The repository providers passed here must already be assigned, since the factory keeps
      // these references rather than looking them up when a view model is requested.
      this.mainActivityViewModelProvider =
          MainActivityViewModel_Factory.create(
              authRepositoryProvider,
              (javax.inject.Provider) resourceDelegationRepositoryProvider,
              (javax.inject.Provider) resourcePatientRepositoryProvider,
              (javax.inject.Provider) resourceAccountRepositoryProvider,
              (javax.inject.Provider) updateRepositoryImplementationProvider,
              (javax.inject.Provider) resourceExternalIdentifierProviderRepositoryProvider);
      this.patientFinderViewModelProvider =
          PatientFinderViewModel_Factory.create(
              (javax.inject.Provider) resourceExternalIdentifierProviderRepositoryProvider,
              (javax.inject.Provider) resourcePatientRepositoryProvider);
      // Combines patient and external-identifier repositories with location state.
      // locationStateRepositoryProvider is passed without a cast, unlike its neighbours.
      this.externalIdentifierPatientListViewModelProvider =
          ExternalIdentifierPatientListViewModel_Factory.create(
              (javax.inject.Provider) resourcePatientRepositoryProvider,
              locationStateRepositoryProvider,
              (javax.inject.Provider) resourceExternalIdentifierProviderRepositoryProvider);
      this.patientProfileSettingsViewModelProvider =
          PatientProfileSettingsViewModel_Factory.create(
              (javax.inject.Provider) resourceExternalIdentifierProviderRepositoryProvider,
              (javax.inject.Provider) resourcePatientRepositoryProvider,
              (javax.inject.Provider) resourceAccountRepositoryProvider);
      // Depends on authentication and account repositories only.
      this.loginPersonNrViewModelProvider =
          LoginPersonNrViewModel_Factory.create(
              authRepositoryProvider,
              (javax.inject.Provider) resourceAccountRepositoryProvider);
      // Depends only on the authentication repository.
      this.loginOauthViewModelProvider =
          LoginOauthViewModel_Factory.create(authRepositoryProvider);
      // Every provider field read here must already be assigned, because the map keeps the
      // reference it is given now and never sees a later reassignment. The size 39 equals the
      // number of put calls below, so adding or removing a view model means changing it too.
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
      // DoubleCheck makes every get() return the same ViewModelFactory. All three dialog
      // subcomponents therefore share one factory built over one key map.
      this.viewModelFactoryProvider =
          DoubleCheck.provider(
              ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

    /**
     * Entry point for the application instance. It delegates so the injection order lives in one
     * place.
     */
    @Override
    public void inject(McssApplication application) {
      injectMcssApplication(application);
    }

    /**
     * The base-class injector is set first, then the application's own members. Repository and
     * tracker values come from their providers at this moment. Credentials and flavor config are
     * produced straight from the modules held by this component, on every call.
     */
    private McssApplication injectMcssApplication(McssApplication instance) {
      DaggerApplication_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      McssApplication_MembersInjector.injectAppConfigRepository(
          instance, appConfigRepositoryProvider.get());
      McssApplication_MembersInjector.injectAuthRepository(
          instance, authRepositoryProvider.get());
      // The module is kept as a field so it can be used here at injection time, not only while the
      // providers are being set up.
      McssApplication_MembersInjector.injectThirdPartyCredentials(
          instance,
          PlayThirdPartyCredentialsModule_ProvideThirdPartyCredentialsFactory.provideThirdPartyCredentials(
              playThirdPartyCredentialsModule));
      McssApplication_MembersInjector.injectFlavorConfig(
          instance, FlavorModelModule_ProvideFlavorConfigFactory.provideFlavorConfig(flavorModelModule));
      McssApplication_MembersInjector.injectDeviceRegistrationRepository(
          instance, deviceRegistrationRepositoryProvider.get());
      McssApplication_MembersInjector.injectSetTracker(
          instance, provideMatomoTrackerProvider.get());
      return instance;
    }
  }

  /**
   * Injects one PatientProfileSettingsDialog from the application graph. Everything it supplies
   * comes from the parent component.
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

    /**
     * The DaggerDialogFragment injector is filled before the dialog's own view model factory. Both
     * come from the parent component, so the dialog shares its graph.
     */
    private PatientProfileSettingsDialog injectPatientProfileSettingsDialog(
        PatientProfileSettingsDialog instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(
          instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      PatientProfileSettingsDialog_MembersInjector.injectViewModelFactory(
          instance, mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects one PatientFinderDialog. All of its dependencies come from the parent component.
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

    /**
     * The base-class injector goes in first, then the shared ViewModelFactory.
     * PatientFinderViewModel is resolved through that factory's map.
     */
    private PatientFinderDialog injectPatientFinderDialog(PatientFinderDialog instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(
          instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      PatientFinderDialog_MembersInjector.injectViewModelFactory(
          instance, mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects one ExternalIdentifierPatientListDialog. All of its dependencies come from the parent
   * component.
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

    /**
     * The base-class injector goes in first, then the shared ViewModelFactory.
     * ExternalIdentifierPatientListViewModel is resolved through that factory's map.
     */
    private ExternalIdentifierPatientListDialog injectExternalIdentifierPatientListDialog(
        ExternalIdentifierPatientListDialog instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(
          instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      ExternalIdentifierPatientListDialog_MembersInjector.injectViewModelFactory(
          instance, mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }
}
