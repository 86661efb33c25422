package com.jalrinex.mcss2;

import com.jalrinex.mcss2.di.ViewModelFactory;
import com.jalrinex.mcss2.model.FlavorModelModule;
import com.jalrinex.mcss2.model.HttpClientModule;
import com.jalrinex.mcss2.model.LocalSettingsModule;
import com.jalrinex.mcss2.model.MatomoConfigModule;
import com.jalrinex.mcss2.model.MatomoTrackerModule;
import com.jalrinex.mcss2.model.ResourceAuthBackend;
import com.jalrinex.mcss2.model.ResourceLocationRepository;
import com.jalrinex.mcss2.model.ResourceObservationRepository;
import com.jalrinex.mcss2.model.ResourceWithdrawalOptionsRepository;
import com.jalrinex.mcss2.model.UpdateRepositoryImplementation;
import com.jalrinex.mcss2.model.account.ResourceAccountRepository;
import com.jalrinex.mcss2.model.article.ResourceArticleRepository;
import com.jalrinex.mcss2.model.delegation.ResourceDelegationRepository;
import com.jalrinex.mcss2.model.externalIdentifier.ResourceExternalIdentifierProviderRepository;
import com.jalrinex.mcss2.model.inventory.ResourceInventoryRepository;
import com.jalrinex.mcss2.model.patient.ResourcePatientRepository;
import com.jalrinex.mcss2.model.settings.ResourceSettingRepository;
import com.jalrinex.mcss2.model.timelinetask.ResourceTaskRepository;
import com.jalrinex.mcss2.ui.inventory.withdraw.WithdrawInventoryModule_ContributeWithdrawInventoryFragment;
import com.jalrinex.mcss2.ui.inventory.withdraw.WithdrawInventoryViewModel;
import com.jalrinex.mcss2.ui.login.forgotcode.UpdateCodeInfoModule_ContributedUpdateCodeInfoFragment;
import com.jalrinex.mcss2.ui.patientprofile.scheduledtask.ScheduledTasksModule_ContributeScheduledTasksFragment;
import com.jalrinex.mcss2.ui.registration.RegistrationLoginViewModel;
import com.jalrinex.mcss2.ui.registration.RegistrationModule_ContributeRegistrationFragment;
import com.jalrinex.mcss2.ui.registration.WelcomeModule_ContributedWelcomeFragment;
import com.jalrinex.mcss2.ui.registration.WelcomeViewModel;
import com.jalrinex.mcss2.ui.riskassessment.RiskAssessmentModule_ContributeRiskAssessmentFragment;
import com.jalrinex.mcss2.ui.riskassessment.RiskAssessmentViewModel;
import com.jalrinex.mcss2.ui.signingtask.SignTaskDialogModule_ContributeSignTaskDialog;
import com.jalrinex.mcss2.ui.signingtask.SignTaskViewModel;
import com.jalrinex.mcss2.ui.taskdetail.TaskDetailModule_ContributeTaskDetailFragment;
import com.jalrinex.mcss2.ui.taskdetail.TaskDetailViewModel;
import com.jalrinex.mcss2.ui.taskhistory.HistoryListModule_ContributeHistoryListFragment;
import com.jalrinex.mcss2.ui.taskhistory.TaskHistoryDetailModule_ContributeTaskHistoryDetailFragment;
import com.jalrinex.mcss2.ui.taskhistory.TaskHistoryDetailViewModel;
import com.jalrinex.mcss2.ui.taskhistory.TaskHistoryListViewModel;
import com.jalrinex.mcss2.ui.timeline.TimelineFilterModule_ContributedTimelineFilterDialog;
import com.jalrinex.mcss2.ui.timeline.TimelineFilterViewModel;
import com.jalrinex.mcss2.ui.timeline.TimelineModule_ContributeTimelineFragment;
import com.jalrinex.mcss2.ui.timeline.TimelineViewModel;
import com.jalrinex.mcss2.ui.userprofile.UserProfileModule_ContributeUserProfileFragment;
import com.jalrinex.mcss2.ui.userprofile.UserProfileViewModel;
import com.jalrinex.mcss2.ui.userprofile.delegation.signdelegation.SignDelegationModule_ContributedSignDelegationFragment;
import com.jalrinex.mcss2.ui.userprofile.delegation.signdelegation.SignDelegationViewModel;
import dagger.internal.Provider;

/**
 * Outer holder for the application component. It only nests the implementation, and the private
 * constructor of that implementation means only code inside this class can create one.
 */
public final class DaggerMcssApplicationComponent {

    /**
     * Implements McssApplicationComponent by holding one dagger Provider per binding it hands out.
     * The class is private, static and final, so it cannot be built, subclassed or reached from
     * outside the enclosing class.
     */
    private static final class McssApplicationComponentImpl implements McssApplicationComponent {
        /**
         * The provider fields are neither final nor given a starting value, so each one is null
         * until something assigns it. Anything that reads one of them before the constructor has
         * finished may get null instead of a provider.
         */
        private Provider<ViewModelFactory> viewModelFactoryProvider;
        private Provider<ResourceAccountRepository> resourceAccountRepositoryProvider;
        private Provider<ResourceArticleRepository> resourceArticleRepositoryProvider;
        private Provider<ResourceDelegationRepository> resourceDelegationRepositoryProvider;
        private Provider<ResourceExternalIdentifierProviderRepository> resourceExternalIdentifierProviderRepositoryProvider;
        private Provider<ResourceInventoryRepository> resourceInventoryRepositoryProvider;
        private Provider<ResourcePatientRepository> resourcePatientRepositoryProvider;
        private Provider<ResourceTaskRepository> resourceTaskRepositoryProvider;
        private Provider<ResourceSettingRepository> resourceSettingRepositoryProvider;
        private Provider<ResourceLocationRepository> resourceLocationRepositoryProvider;
        private Provider<ScheduledTasksModule_ContributeScheduledTasksFragment.ScheduledTasksFragmentSubcomponent.Factory> scheduledTasksFragmentSubcomponentFactoryProvider;
        private Provider<TaskDetailModule_ContributeTaskDetailFragment.TaskDetailFragmentSubcomponent.Factory> taskDetailFragmentSubcomponentFactoryProvider;
        private Provider<TaskHistoryDetailModule_ContributeTaskHistoryDetailFragment.TaskHistoryDetailFragmentSubcomponent.Factory> taskHistoryDetailFragmentSubcomponentFactoryProvider;
        private Provider<HistoryListModule_ContributeHistoryListFragment.TaskHistoryListFragmentSubcomponent.Factory> taskHistoryListFragmentSubcomponentFactoryProvider;
        private Provider<SignTaskDialogModule_ContributeSignTaskDialog.SignTaskDialogSubcomponent.Factory> signTaskDialogSubcomponentFactoryProvider;
        private Provider<ResourceAuthBackend> resourceAuthBackendProvider;
        private Provider<RegistrationLoginViewModel> registrationLoginViewModelProvider;
        private Provider<ResourceWithdrawalOptionsRepository> resourceWithdrawalOptionsRepositoryProvider;
        private Provider<TaskDetailViewModel> taskDetailViewModelProvider;
        private Provider<UserProfileViewModel> userProfileViewModelProvider;
        private Provider<RegistrationModule_ContributeRegistrationFragment.RegistrationLoginFragmentSubcomponent.Factory> registrationLoginFragmentSubcomponentFactoryProvider;
        private Provider<ResourceObservationRepository> resourceObservationRepositoryProvider;
        private Provider<TaskHistoryDetailViewModel> taskHistoryDetailViewModelProvider;
        private Provider<TaskHistoryListViewModel> taskHistoryListViewModelProvider;
        private Provider<WelcomeViewModel> welcomeViewModelProvider;
        private Provider<WelcomeModule_ContributedWelcomeFragment.WelcomeFragmentSubcomponent.Factory> welcomeFragmentSubcomponentFactoryProvider;
        private Provider<TimelineViewModel> timelineViewModelProvider;
        private Provider<UpdateCodeInfoModule_ContributedUpdateCodeInfoFragment.UpdateCodeInfoFragmentSubcomponent.Factory> updateCodeInfoFragmentSubcomponentFactoryProvider;
        private Provider<TimelineFilterViewModel> timelineFilterViewModelProvider;
        private Provider<SignTaskViewModel> signTaskViewModelProvider;
        private Provider<UpdateRepositoryImplementation> updateRepositoryImplementationProvider;
        private Provider<UserProfileModule_ContributeUserProfileFragment.UserProfileFragmentSubcomponent.Factory> userProfileFragmentSubcomponentFactoryProvider;
        private Provider<TimelineModule_ContributeTimelineFragment.TimelineFragmentSubcomponent.Factory> timelineFragmentSubcomponentFactoryProvider;
        private Provider<TimelineFilterModule_ContributedTimelineFilterDialog.TimelineFilterDialogSubcomponent.Factory> timelineFilterDialogSubcomponentFactoryProvider;
        private Provider<RiskAssessmentModule_ContributeRiskAssessmentFragment.RiskAssessmentFragmentSubcomponent.Factory> riskAssessmentFragmentSubcomponentFactoryProvider;
        private Provider<WithdrawInventoryModule_ContributeWithdrawInventoryFragment.WithdrawInventoryFragmentSubcomponent.Factory> withdrawInventoryFragmentSubcomponentFactoryProvider;
        private Provider<RiskAssessmentViewModel> riskAssessmentViewModelProvider;
        private Provider<WithdrawInventoryViewModel> withdrawInventoryViewModelProvider;
        private Provider<SignDelegationViewModel> signDelegationViewModelProvider;
        private Provider<SignDelegationModule_ContributedSignDelegationFragment.SignDelegationDialogFragmentSubcomponent.Factory> signDelegationDialogFragmentSubcomponentFactoryProvider;
        /**
         * Field initializers run before the constructor body, so this self-reference is already
         * set when the initialize steps run. It always points at this same instance and never at
         * another component.
         */
        private final McssApplicationComponentImpl mcssApplicationComponentImpl = this;
        /**
         * Only these two modules outlive construction. The HTTP, Matomo, local-settings and
         * context modules and the application are only passed to the initialize steps, and no
         * field keeps them.
         */
        private final PlayThirdPartyCredentialsModule playThirdPartyCredentialsModule;
        private final FlavorModelModule flavorModelModule;

        /**
         * Every module argument is passed on unchanged to all six initialize steps. An argument
         * added here has to be threaded through each of those calls, or a step will not be able to
         * see it.
         */
        private McssApplicationComponentImpl(HttpClientModule httpClientModuleParam,
                FlavorModelModule flavorModelModuleParam, MatomoConfigModule matomoConfigModuleParam,
                MatomoTrackerModule matomoTrackerModuleParam,
                LocalSettingsModule localSettingsModuleParam, ContextModule contextModuleParam,
                PlayThirdPartyCredentialsModule playThirdPartyCredentialsModuleParam,
                McssApplication mcssApplicationParam) {
            // These final fields are assigned before any initialize step runs. A step that reads
            // playThirdPartyCredentialsModule or flavorModelModule through the field therefore
            // sees the value passed in, not null. Moving these two lines below the initialize
            // calls would break that.
            this.playThirdPartyCredentialsModule = playThirdPartyCredentialsModuleParam;
            this.flavorModelModule = flavorModelModuleParam;
            // The six steps run one after another in a fixed order, each on the same constructor
            // arguments. If a later step reads a provider field that an earlier step assigns,
            // changing the order would make it read null. New steps should go after the ones whose
            // fields they depend on.
            initialize(httpClientModuleParam, flavorModelModuleParam, matomoConfigModuleParam, matomoTrackerModuleParam, localSettingsModuleParam, contextModuleParam, playThirdPartyCredentialsModuleParam, mcssApplicationParam);
            initialize2(httpClientModuleParam, flavorModelModuleParam, matomoConfigModuleParam, matomoTrackerModuleParam, localSettingsModuleParam, contextModuleParam, playThirdPartyCredentialsModuleParam, mcssApplicationParam);
            initialize3(httpClientModuleParam, flavorModelModuleParam, matomoConfigModuleParam, matomoTrackerModuleParam, localSettingsModuleParam, contextModuleParam, playThirdPartyCredentialsModuleParam, mcssApplicationParam);
            initialize4(httpClientModuleParam, flavorModelModuleParam, matomoConfigModuleParam, matomoTrackerModuleParam, localSettingsModuleParam, contextModuleParam, playThirdPartyCredentialsModuleParam, mcssApplicationParam);
            initialize5(httpClientModuleParam, flavorModelModuleParam, matomoConfigModuleParam, matomoTrackerModuleParam, localSettingsModuleParam, contextModuleParam, playThirdPartyCredentialsModuleParam, mcssApplicationParam);
            initialize6(httpClientModuleParam, flavorModelModuleParam, matomoConfigModuleParam, matomoTrackerModuleParam, localSettingsModuleParam, contextModuleParam, playThirdPartyCredentialsModuleParam, mcssApplicationParam);
        }
    }
}
