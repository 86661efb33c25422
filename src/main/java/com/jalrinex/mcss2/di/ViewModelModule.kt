/*
 * Registers the ViewModels listed here with Dagger so that one shared factory can build any of
 * them. Each abstract @Binds @IntoMap method adds one map entry. Its key is the @ViewModelKey
 * class, and its value is a Provider for the parameter type, widened to ViewModel. Dagger merges
 * all entries into the Map<Class<out ViewModel>, Provider<ViewModel>> that is injected into
 * ViewModelFactory. The final method exposes that factory as ViewModelProvider.Factory.
 */
package com.jalrinex.mcss2.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.jalrinex.mcss2.MainActivityViewModel
import com.jalrinex.mcss2.ui.articlelist.ArticleListViewModel
import com.jalrinex.mcss2.ui.articlelist.articledetail.ArticleDetailViewModel
import com.jalrinex.mcss2.ui.externalIdentifier.ExternalIdentifierPatientListViewModel
import com.jalrinex.mcss2.ui.externalIdentifier.PatientFinderViewModel
import com.jalrinex.mcss2.ui.externalIdentifier.SharedExternalIdentifierProviderViewModel
import com.jalrinex.mcss2.ui.inventory.InventoryDetailViewModel
import com.jalrinex.mcss2.ui.inventory.InventoryListViewModel
import com.jalrinex.mcss2.ui.inventory.add.AddInventoryViewModel
import com.jalrinex.mcss2.ui.inventory.controlcount.ControlCountInventoryViewModel
import com.jalrinex.mcss2.ui.inventory.withdraw.WithdrawInventoryViewModel
import com.jalrinex.mcss2.ui.login.oauth.LoginOauthViewModel
import com.jalrinex.mcss2.ui.login.passcode.LoginPersonNrViewModel
import com.jalrinex.mcss2.ui.observation.ObservationsViewModel
import com.jalrinex.mcss2.ui.observation.observationdetail.ObservationDetailViewModel
import com.jalrinex.mcss2.ui.observation.observationitemlist.ObservationItemsViewModel
import com.jalrinex.mcss2.ui.observation.observationregister.ObservationRegisterViewModel
import com.jalrinex.mcss2.ui.patientlist.PatientListViewModel
import com.jalrinex.mcss2.ui.patientprofile.PatientProfileViewModel
import com.jalrinex.mcss2.ui.patientprofile.delayedtask.DelayedTasksViewModel
import com.jalrinex.mcss2.ui.patientprofile.needbasedtask.NeedBasedTasksViewModel
import com.jalrinex.mcss2.ui.patientprofile.settings.PatientProfileSettingsViewModel
import com.jalrinex.mcss2.ui.patienttimeslot.PatientTimeslotViewModel
import com.jalrinex.mcss2.ui.registration.ProfileSelectViewModel
import com.jalrinex.mcss2.ui.registration.RegistrationEnrollViewModel
import com.jalrinex.mcss2.ui.registration.RegistrationLoginViewModel
import com.jalrinex.mcss2.ui.registration.WelcomeViewModel
import com.jalrinex.mcss2.ui.riskassessment.RiskAssessmentViewModel
import com.jalrinex.mcss2.ui.signingtask.SignTaskViewModel
import com.jalrinex.mcss2.ui.taskdetail.TaskDetailViewModel
import com.jalrinex.mcss2.ui.taskhistory.TaskHistoryDetailViewModel
import com.jalrinex.mcss2.ui.taskhistory.TaskHistoryListViewModel
import com.jalrinex.mcss2.ui.timeline.TimelineFilterViewModel
import com.jalrinex.mcss2.ui.timeline.TimelineViewModel
import com.jalrinex.mcss2.ui.userprofile.UserProfileViewModel
import com.jalrinex.mcss2.ui.userprofile.changepassode.ChangePasscodeViewModel
import com.jalrinex.mcss2.ui.userprofile.delegation.DelegationListViewModel
import com.jalrinex.mcss2.ui.userprofile.delegation.delegationdetail.DelegationDetailViewModel
import com.jalrinex.mcss2.ui.userprofile.delegation.signdelegation.SignDelegationViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {

    /**
     * The key and the parameter class are the same, so the factory's exact lookup for
     * MainActivityViewModel::class.java finds this entry and calls its Provider.get().
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainActivityViewModel::class)
    abstract fun provideMainActivityViewModel(mainActivityViewModel: MainActivityViewModel): ViewModel

    /**
     * Each key may appear only once; a second method keyed by TaskDetailViewModel would make
     * Dagger fail at compile time with a duplicate map key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TaskDetailViewModel::class)
    abstract fun provideTaskDetailViewModel(taskDetailViewModel: TaskDetailViewModel): ViewModel

    /**
     * The binding carries no scope, so each Provider.get() builds a new SignTaskViewModel unless
     * that class is scoped itself; ViewModelProvider keeps the built instance per ViewModelStore.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SignTaskViewModel::class)
    abstract fun provideSignTaskViewModel(signTaskViewModel: SignTaskViewModel): ViewModel

    /**
     * For a class with no key here, the factory takes the first key assignable to it, so asking
     * for ViewModel::class.java returns whichever entry the map iteration reaches first.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PatientListViewModel::class)
    abstract fun providePatientListViewModel(patientListViewModel: PatientListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NeedBasedTasksViewModel::class)
    abstract fun provideNeedBasedTasksViewModel(needBasedTasksViewModel: NeedBasedTasksViewModel): ViewModel

    /**
     * Dagger must be able to build DelayedTasksViewModel from its own bindings; otherwise the
     * component fails to compile rather than dropping this entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DelayedTasksViewModel::class)
    abstract fun provideDelayedTasksViewModel(delayedTasksViewModel: DelayedTasksViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ArticleListViewModel::class)
    abstract fun provideArticleListViewModel(articleListViewModel: ArticleListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ArticleDetailViewModel::class)
    abstract fun provideArticleDetailViewModel(articleDetailViewModel: ArticleDetailViewModel): ViewModel

    /**
     * Registration and login ViewModels follow, each needing its own entry because the factory
     * throws for a class with no matching key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RegistrationLoginViewModel::class)
    abstract fun provideRegistrationLoginViewModel(registrationLoginViewModel: RegistrationLoginViewModel): ViewModel

    /**
     * Keying by a superclass instead would make requests for LoginPersonNrViewModel throw, since
     * the fallback only matches keys that are subtypes of the requested class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LoginPersonNrViewModel::class)
    abstract fun provideLoginPersonNrViewModel(loginPersonNrViewModel: LoginPersonNrViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LoginOauthViewModel::class)
    abstract fun provideLoginOauthViewModel(loginOauthViewModel: LoginOauthViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileSelectViewModel::class)
    abstract fun provideProfileSelectViewModel(profileSelectViewModel: ProfileSelectViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WelcomeViewModel::class)
    abstract fun provideWelcomeViewModel(welcomeViewModel: WelcomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RegistrationEnrollViewModel::class)
    abstract fun provideRegistrationEnrollViewModel(registrationEnrollViewModel: RegistrationEnrollViewModel): ViewModel

    /**
     * Task history list and detail are separate keys, so each screen's request resolves to its own
     * provider.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TaskHistoryListViewModel::class)
    abstract fun provideTaskHistoryListViewModel(taskHistoryListViewModel: TaskHistoryListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TaskHistoryDetailViewModel::class)
    abstract fun provideTaskHistoryDetailViewModel(taskHistoryDetailViewModel: TaskHistoryDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PatientProfileViewModel::class)
    abstract fun providePatientProfileViewModel(patientProfileViewModel: PatientProfileViewModel): ViewModel

    /**
     * Exact hits always win over the fallback, so TimelineFilterViewModel below never resolves to
     * this entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TimelineViewModel::class)
    abstract fun provideTimelineViewModel(timelineViewModel: TimelineViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RiskAssessmentViewModel::class)
    abstract fun provideRiskAssessmentViewModel(riskAssessmentViewModel: RiskAssessmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PatientProfileSettingsViewModel::class)
    abstract fun providePatientSettingsViewModel(patientSettingsViewModel: PatientProfileSettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UserProfileViewModel::class)
    abstract fun provideUserProfileViewModel(userProfileViewModel: UserProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChangePasscodeViewModel::class)
    abstract fun provideChangePassCodeViewModel(changePasscodeViewModel: ChangePasscodeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TimelineFilterViewModel::class)
    abstract fun provideTimelineFilterViewModel(timelineFilterViewModel: TimelineFilterViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PatientTimeslotViewModel::class)
    abstract fun providePatientTimeSlotViewModel(patientTimeslotViewModel: PatientTimeslotViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DelegationListViewModel::class)
    abstract fun provideDelegationListViewModel(delegationListViewModel: DelegationListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DelegationDetailViewModel::class)
    abstract fun provideDelegationDetailViewModel(delegationDetailViewModel: DelegationDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SignDelegationViewModel::class)
    abstract fun provideSignDelegationViewModel(signDelegationViewModel: SignDelegationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ObservationsViewModel::class)
    abstract fun provideObservationsViewModel(observationsViewModel: ObservationsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ObservationRegisterViewModel::class)
    abstract fun provideObservationRegisterViewModel(observationRegisterViewModel: ObservationRegisterViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ObservationDetailViewModel::class)
    abstract fun provideObservationDetailViewModel(observationDetailViewModel: ObservationDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ObservationItemsViewModel::class)
    abstract fun provideObservationItemsViewModel(observationItemsViewModel: ObservationItemsViewModel): ViewModel

    /**
     * The method and parameter names differ from PatientFinderViewModel, which has no effect; the
     * key annotation is what the factory looks up.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PatientFinderViewModel::class)
    abstract fun providePatientFindViewModel(patientFinderViewModel: PatientFinderViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ExternalIdentifierPatientListViewModel::class)
    abstract fun provideIdentifierPatientListViewModel(identifierPatientListViewModel: ExternalIdentifierPatientListViewModel): ViewModel

    /**
     * Sharing this ViewModel between screens depends on the ViewModelStore the caller passes, not
     * on this binding, which yields a provider like every other entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SharedExternalIdentifierProviderViewModel::class)
    abstract fun provideSharedExternalIdentifierProviderViewModel(sharedViewModel: SharedExternalIdentifierProviderViewModel): ViewModel

    /**
     * The parameter name has no bearing on the binding; InventoryListViewModel as key and type is
     * what counts.
     */
    @Binds
    @IntoMap
    @ViewModelKey(InventoryListViewModel::class)
    abstract fun provideInventoryListViewModel(consumptionJournalsViewModel: InventoryListViewModel) : ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InventoryDetailViewModel::class)
    abstract fun provideInventoryDetailViewModel(inventoryDetailViewModel: InventoryDetailViewModel): ViewModel

    /**
     * The add, withdraw and control-count inventory ViewModels are distinct keys, so each screen
     * gets its own provider.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AddInventoryViewModel::class)
    abstract fun provideAddInventoryViewModel(addInventoryViewModel: AddInventoryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WithdrawInventoryViewModel::class)
    abstract fun provideWithdrawInventoryViewModel(withdrawInventoryViewModel: WithdrawInventoryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ControlCountInventoryViewModel::class)
    abstract fun provideControlCountInventoryViewModel(controlCountInventoryViewModel: ControlCountInventoryViewModel): ViewModel

    @Binds
    abstract fun provideViewModelFactory(viewModelFactory: ViewModelFactory): ViewModelProvider.Factory
}
