package com.jalrinex.mcss2;

import android.content.Context;
import android.content.SharedPreferences;
import com.jalrinex.mcss2.model.AppConfigRepository;
import com.jalrinex.mcss2.model.AuthRepository;
import com.jalrinex.mcss2.model.FlavorConfig;
import com.jalrinex.mcss2.model.FlavorModelModule;
import com.jalrinex.mcss2.model.HttpClientModule;
import com.jalrinex.mcss2.model.LocalSettingsModule;
import com.jalrinex.mcss2.model.LocationStateRepository;
import com.jalrinex.mcss2.model.MatomoConfigModule;
import com.jalrinex.mcss2.model.MatomoTrackerModule;
import com.jalrinex.mcss2.model.ResourceObservationRepository;
import com.jalrinex.mcss2.model.ResourceObservationRepository_Factory;
import com.jalrinex.mcss2.model.ResourceWithdrawalOptionsRepository;
import com.jalrinex.mcss2.model.ResourceWithdrawalOptionsRepository_Factory;
import com.jalrinex.mcss2.model.UpdateRepositoryImplementation;
import com.jalrinex.mcss2.model.UpdateRepositoryImplementation_Factory;
import com.jalrinex.mcss2.model.account.ResourceAccountRepository;
import com.jalrinex.mcss2.model.article.ResourceArticleRepository;
import com.jalrinex.mcss2.model.article.ResourceArticleRepository_Factory;
import com.jalrinex.mcss2.model.inventory.ResourceInventoryRepository;
import com.jalrinex.mcss2.model.patient.ResourcePatientRepository;
import com.jalrinex.mcss2.model.timelinetask.ResourceTaskRepository;
import com.jalrinex.mcss2.ui.articlelist.ArticleListViewModel;
import com.jalrinex.mcss2.ui.articlelist.ArticleListViewModel_Factory;
import com.jalrinex.mcss2.ui.articlelist.articledetail.ArticleDetailViewModel;
import com.jalrinex.mcss2.ui.articlelist.articledetail.ArticleDetailViewModel_Factory;
import com.jalrinex.mcss2.ui.inventory.InventoryDetailViewModel;
import com.jalrinex.mcss2.ui.inventory.InventoryDetailViewModel_Factory;
import com.jalrinex.mcss2.ui.inventory.InventoryListViewModel;
import com.jalrinex.mcss2.ui.inventory.InventoryListViewModel_Factory;
import com.jalrinex.mcss2.ui.inventory.add.AddInventoryViewModel;
import com.jalrinex.mcss2.ui.inventory.add.AddInventoryViewModel_Factory;
import com.jalrinex.mcss2.ui.inventory.controlcount.ControlCountInventoryViewModel;
import com.jalrinex.mcss2.ui.inventory.controlcount.ControlCountInventoryViewModel_Factory;
import com.jalrinex.mcss2.ui.inventory.withdraw.WithdrawInventoryViewModel;
import com.jalrinex.mcss2.ui.inventory.withdraw.WithdrawInventoryViewModel_Factory;
import com.jalrinex.mcss2.ui.observation.ObservationsViewModel;
import com.jalrinex.mcss2.ui.observation.ObservationsViewModel_Factory;
import com.jalrinex.mcss2.ui.observation.observationdetail.ObservationDetailViewModel;
import com.jalrinex.mcss2.ui.observation.observationdetail.ObservationDetailViewModel_Factory;
import com.jalrinex.mcss2.ui.observation.observationitemlist.ObservationItemsViewModel;
import com.jalrinex.mcss2.ui.observation.observationitemlist.ObservationItemsViewModel_Factory;
import com.jalrinex.mcss2.ui.observation.observationregister.ObservationRegisterViewModel;
import com.jalrinex.mcss2.ui.observation.observationregister.ObservationRegisterViewModel_Factory;
import com.jalrinex.mcss2.ui.registration.ProfileSelectViewModel;
import com.jalrinex.mcss2.ui.registration.ProfileSelectViewModel_Factory;
import com.jalrinex.mcss2.ui.registration.RegistrationEnrollViewModel;
import com.jalrinex.mcss2.ui.registration.RegistrationEnrollViewModel_Factory;
import com.jalrinex.mcss2.ui.registration.RegistrationLoginViewModel;
import com.jalrinex.mcss2.ui.registration.RegistrationLoginViewModel_Factory;
import com.jalrinex.mcss2.ui.registration.WelcomeViewModel;
import com.jalrinex.mcss2.ui.registration.WelcomeViewModel_Factory;
import com.jalrinex.mcss2.ui.signingtask.SignTaskViewModel;
import com.jalrinex.mcss2.ui.signingtask.SignTaskViewModel_Factory;
import com.jalrinex.mcss2.ui.timeline.TimelineFilterViewModel;
import com.jalrinex.mcss2.ui.timeline.TimelineFilterViewModel_Factory;
import com.jalrinex.mcss2.ui.userprofile.changepassode.ChangePasscodeViewModel;
import com.jalrinex.mcss2.ui.userprofile.changepassode.ChangePasscodeViewModel_Factory;
import com.jalrinex.mcss2.utils.RegistrationHelper;
import com.jalrinex.mcss2.utils.RegistrationHelper_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.ktor.client.HttpClient;

public final class DaggerMcssApplicationComponent {
  private static final class McssApplicationComponentImpl implements McssApplicationComponent {
    private Provider<HttpClient> provideHttpClientProvider;

    private Provider<Context> provideContextProvider;

    private Provider<FlavorConfig> provideFlavorConfigProvider;

    private Provider<AuthRepository> authRepositoryProvider;

    private Provider<AppConfigRepository> appConfigRepositoryProvider;

    private Provider<ResourceAccountRepository> resourceAccountRepositoryProvider;

    private Provider<ResourceTaskRepository> resourceTaskRepositoryProvider;

    private Provider<ResourceObservationRepository> resourceObservationRepositoryProvider;

    private Provider<ResourcePatientRepository> resourcePatientRepositoryProvider;

    private Provider<ObservationsViewModel> observationsViewModelProvider;

    private Provider<ObservationItemsViewModel> observationItemsViewModelProvider;

    private Provider<ObservationDetailViewModel> observationDetailViewModelProvider;

    private Provider<ObservationRegisterViewModel> observationRegisterViewModelProvider;

    private Provider<ResourceArticleRepository> resourceArticleRepositoryProvider;

    private Provider<ArticleListViewModel> articleListViewModelProvider;

    private Provider<ArticleDetailViewModel> articleDetailViewModelProvider;

    private Provider<ResourceInventoryRepository> resourceInventoryRepositoryProvider;

    private Provider<InventoryDetailViewModel> inventoryDetailViewModelProvider;

    private Provider<InventoryListViewModel> inventoryListViewModelProvider;

    private Provider<AddInventoryViewModel> addInventoryViewModelProvider;

    private Provider<ControlCountInventoryViewModel> controlCountInventoryViewModelProvider;

    private Provider<ResourceWithdrawalOptionsRepository> resourceWithdrawalOptionsRepositoryProvider;

    private Provider<WithdrawInventoryViewModel> withdrawInventoryViewModelProvider;

    private Provider<ChangePasscodeViewModel> changePasscodeViewModelProvider;

    private Provider<SignTaskViewModel> signTaskViewModelProvider;

    private Provider<RegistrationHelper> registrationHelperProvider;

    private Provider<WelcomeViewModel> welcomeViewModelProvider;

    private Provider<ProfileSelectViewModel> profileSelectViewModelProvider;

    private Provider<LocationStateRepository> locationStateRepositoryProvider;

    private Provider<TimelineFilterViewModel> timelineFilterViewModelProvider;

    private Provider<RegistrationLoginViewModel> registrationLoginViewModelProvider;

    private Provider<RegistrationEnrollViewModel> registrationEnrollViewModelProvider;

    private Provider<ThirdPartyCredentials> provideThirdPartyCredentialsProvider;

    private Provider<SharedPreferences> provideSharedPrefsProvider;

    private Provider<UpdateRepositoryImplementation> updateRepositoryImplementationProvider;

    /**
     * Builds the providers for the observation, article, inventory, passcode, signing,
     * registration, timeline-filter and update graphs. Each create call receives the current value
     * of the fields passed to it. Because of that, the HTTP client, context, flavor config, auth,
     * app config, account, task, patient, inventory and location-state provider fields must
     * already be assigned before this method runs. A field still null here stays null inside the
     * factory, even if it is assigned later.
     */
    private void initialize5(final HttpClientModule httpClientModuleParam,
        final FlavorModelModule flavorModelModuleParam,
        final MatomoConfigModule matomoConfigModuleParam,
        final MatomoTrackerModule matomoTrackerModuleParam,
        final LocalSettingsModule localSettingsModuleParam,
        final ContextModule contextModuleParam,
        final PlayThirdPartyCredentialsModule playThirdPartyCredentialsModuleParam,
        final McssApplication mcssApplicationParam) {
      // DoubleCheck turns the factory into a lazy per-component instance: the first get() builds
      // the repository, and every later get() returns that same object. The four observation
      // ViewModels below therefore share one repository and any state it holds. This line must
      // stay above them, or they would capture a null provider.
      this.resourceObservationRepositoryProvider = DoubleCheck.provider(ResourceObservationRepository_Factory.create(provideHttpClientProvider, appConfigRepositoryProvider, authRepositoryProvider, (javax.inject.Provider) resourceAccountRepositoryProvider));
      // ViewModel providers are not wrapped in DoubleCheck, so every get() builds a new ViewModel.
      // Only the repositories they receive are shared.
      this.observationsViewModelProvider = ObservationsViewModel_Factory.create(resourceObservationRepositoryProvider);
      // The raw javax.inject.Provider casts skip generic checking. The element type each factory
      // gets is not checked here, so an argument swapped between same-shaped positions would still
      // compile.
      this.observationItemsViewModelProvider = ObservationItemsViewModel_Factory.create((javax.inject.Provider) resourcePatientRepositoryProvider, (javax.inject.Provider) resourceObservationRepositoryProvider, (javax.inject.Provider) resourceAccountRepositoryProvider);
      this.observationDetailViewModelProvider = ObservationDetailViewModel_Factory.create((javax.inject.Provider) resourcePatientRepositoryProvider, (javax.inject.Provider) resourceObservationRepositoryProvider, (javax.inject.Provider) resourceAccountRepositoryProvider);
      this.observationRegisterViewModelProvider = ObservationRegisterViewModel_Factory.create((javax.inject.Provider) resourceObservationRepositoryProvider, (javax.inject.Provider) resourcePatientRepositoryProvider, (javax.inject.Provider) resourceAccountRepositoryProvider, authRepositoryProvider);
      // Depends on resourceTaskRepositoryProvider, so the task provider must be assigned before
      // this method as well, not just the HTTP, config and auth providers.
      this.resourceArticleRepositoryProvider = DoubleCheck.provider(ResourceArticleRepository_Factory.create(provideHttpClientProvider, appConfigRepositoryProvider, authRepositoryProvider, resourceTaskRepositoryProvider));
      this.articleListViewModelProvider = ArticleListViewModel_Factory.create(resourceArticleRepositoryProvider);
      this.articleDetailViewModelProvider = ArticleDetailViewModel_Factory.create((javax.inject.Provider) resourceArticleRepositoryProvider, (javax.inject.Provider) resourcePatientRepositoryProvider, (javax.inject.Provider) resourceAccountRepositoryProvider);
      this.inventoryDetailViewModelProvider = InventoryDetailViewModel_Factory.create((javax.inject.Provider) resourceInventoryRepositoryProvider, (javax.inject.Provider) resourcePatientRepositoryProvider, (javax.inject.Provider) resourceAccountRepositoryProvider, authRepositoryProvider);
      // Takes only the inventory repository. The detail, add, control-count and withdraw
      // ViewModels also take the patient and account repositories, and some take auth.
      this.inventoryListViewModelProvider = InventoryListViewModel_Factory.create((javax.inject.Provider) resourceInventoryRepositoryProvider);
      this.addInventoryViewModelProvider = AddInventoryViewModel_Factory.create((javax.inject.Provider) resourceInventoryRepositoryProvider, (javax.inject.Provider) resourcePatientRepositoryProvider, authRepositoryProvider, (javax.inject.Provider) resourceAccountRepositoryProvider);
      this.controlCountInventoryViewModelProvider = ControlCountInventoryViewModel_Factory.create((javax.inject.Provider) resourceInventoryRepositoryProvider, (javax.inject.Provider) resourcePatientRepositoryProvider, authRepositoryProvider, (javax.inject.Provider) resourceAccountRepositoryProvider);
      // Scoped like the other repositories, and it must be assigned before the withdraw ViewModel
      // below captures it.
      this.resourceWithdrawalOptionsRepositoryProvider = DoubleCheck.provider(ResourceWithdrawalOptionsRepository_Factory.create(provideHttpClientProvider, appConfigRepositoryProvider, authRepositoryProvider));
      // This is the only argument cast to the raw dagger.internal.Provider instead of
      // javax.inject.Provider.
      this.withdrawInventoryViewModelProvider = WithdrawInventoryViewModel_Factory.create((javax.inject.Provider) resourceInventoryRepositoryProvider, (javax.inject.Provider) resourcePatientRepositoryProvider, (Provider) resourceWithdrawalOptionsRepositoryProvider, authRepositoryProvider, (javax.inject.Provider) resourceAccountRepositoryProvider);
      this.changePasscodeViewModelProvider = ChangePasscodeViewModel_Factory.create((javax.inject.Provider) resourceAccountRepositoryProvider);
      this.signTaskViewModelProvider = SignTaskViewModel_Factory.create((javax.inject.Provider) resourceTaskRepositoryProvider, (javax.inject.Provider) resourcePatientRepositoryProvider, (javax.inject.Provider) resourceAccountRepositoryProvider, authRepositoryProvider, provideFlavorConfigProvider);
      // Unscoped, so each welcome or profile-select ViewModel gets its own RegistrationHelper over
      // the shared auth repository. It must be assigned before the two lines that capture it.
      this.registrationHelperProvider = RegistrationHelper_Factory.create(authRepositoryProvider);
      this.welcomeViewModelProvider = WelcomeViewModel_Factory.create(appConfigRepositoryProvider, registrationHelperProvider);
      this.profileSelectViewModelProvider = ProfileSelectViewModel_Factory.create(appConfigRepositoryProvider, registrationHelperProvider);
      // locationStateRepositoryProvider is not assigned in this method, so it has to be set
      // beforehand.
      this.timelineFilterViewModelProvider = TimelineFilterViewModel_Factory.create(authRepositoryProvider, locationStateRepositoryProvider, (javax.inject.Provider) resourceTaskRepositoryProvider);
      this.registrationLoginViewModelProvider = RegistrationLoginViewModel_Factory.create(authRepositoryProvider, appConfigRepositoryProvider);
      this.registrationEnrollViewModelProvider = RegistrationEnrollViewModel_Factory.create(authRepositoryProvider, appConfigRepositoryProvider);
      // Unscoped: each get() asks the module again. The same holds for the shared-prefs provider
      // on the next line.
      this.provideThirdPartyCredentialsProvider = PlayThirdPartyCredentialsModule_ProvideThirdPartyCredentialsFactory.create(playThirdPartyCredentialsModuleParam);
      // Reads the context through provideContextProvider, so that field must be assigned before
      // this call.
      this.provideSharedPrefsProvider = ContextModule_ProvideSharedPrefsFactory.create(contextModuleParam, provideContextProvider);
      // Both inputs come from the two lines above and must stay ahead of this one. Because the
      // repository is scoped, the credentials and SharedPreferences are resolved only once, when
      // the first update repository is built. Later changes behind those providers do not reach
      // the existing instance.
      this.updateRepositoryImplementationProvider = DoubleCheck.provider(UpdateRepositoryImplementation_Factory.create(provideHttpClientProvider, provideFlavorConfigProvider, provideThirdPartyCredentialsProvider, provideSharedPrefsProvider));
    }

  }
}
