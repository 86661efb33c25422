/*
 * Defines the application-wide Dagger graph that McssApplication builds in applicationInjector
 * through DaggerMcssApplicationComponent.factory().create(this). The component pulls together
 * every listed module, covering networking, settings, analytics, notifications, credentials and
 * many screen modules, into one singleton-scoped graph. That graph then injects the application's
 * @Inject fields and setter. AndroidInjectionModule adds the dagger.android support that lets
 * activities, fragments and services request injection from this graph. The factory takes the
 * McssApplication instance, which also makes the application itself available as a binding.
 */
package com.jalrinex.mcss2

import com.jalrinex.mcss2.di.ViewModelModule
import com.jalrinex.mcss2.model.DeviceApplicationAboutModule
import com.jalrinex.mcss2.model.FirebaseNotificationModule
import com.jalrinex.mcss2.model.FlavorModelModule
import com.jalrinex.mcss2.model.HttpClientModule
import com.jalrinex.mcss2.model.LocalSettingsModule
import com.jalrinex.mcss2.model.MatomoConfigModule
import com.jalrinex.mcss2.model.MatomoTrackerModule
import com.jalrinex.mcss2.model.UpdateModule
import com.jalrinex.mcss2.model.externalIdentifier.ResourceExternalIdentifierModule
import com.jalrinex.mcss2.service.FirebaseNotificationServiceModule
import com.jalrinex.mcss2.ui.articlelist.ArticleListModule
import com.jalrinex.mcss2.ui.articlelist.ArticleListPageModule
import com.jalrinex.mcss2.ui.articlelist.articledetail.ArticleDetailModule
import com.jalrinex.mcss2.ui.externalIdentifier.ExternalIdentifierOnboardingModule
import com.jalrinex.mcss2.ui.externalIdentifier.ExternalIdentifierPatientListModule
import com.jalrinex.mcss2.ui.externalIdentifier.PatientFinderDialogModule
import com.jalrinex.mcss2.ui.inventory.InventoryDetailModule
import com.jalrinex.mcss2.ui.inventory.InventoryListModule
import com.jalrinex.mcss2.ui.inventory.add.AddInventoryModule
import com.jalrinex.mcss2.ui.inventory.controlcount.ControlCountInventoryModule
import com.jalrinex.mcss2.ui.inventory.withdraw.WithdrawInventoryModule
import com.jalrinex.mcss2.ui.location.BackStackLocationPickerModule
import com.jalrinex.mcss2.ui.location.LocationPickerModule
import com.jalrinex.mcss2.ui.login.LoginPickerModule
import com.jalrinex.mcss2.ui.login.forgotcode.ForgotPasscodeModule
import com.jalrinex.mcss2.ui.login.forgotcode.PasscodeSentModule
import com.jalrinex.mcss2.ui.login.forgotcode.UpdateCodeInfoModule
import com.jalrinex.mcss2.ui.login.oauth.LoginOAuthModule
import com.jalrinex.mcss2.ui.login.passcode.LoginPasswordModule
import com.jalrinex.mcss2.ui.login.passcode.LoginPersonNrModule
import com.jalrinex.mcss2.ui.nfc.NfcPatientListModule
import com.jalrinex.mcss2.ui.observation.ObservationsModule
import com.jalrinex.mcss2.ui.observation.observationdetail.ObservationDetailModule
import com.jalrinex.mcss2.ui.observation.observationitemlist.ObservationItemsModule
import com.jalrinex.mcss2.ui.observation.observationregister.ObservationRegisterModule
import com.jalrinex.mcss2.ui.patientlist.PatientListModule
import com.jalrinex.mcss2.ui.patientprofile.PatientProfileModule
import com.jalrinex.mcss2.ui.patientprofile.calendartask.CalendarTasksModule
import com.jalrinex.mcss2.ui.patientprofile.delayedtask.DelayedTaskModule
import com.jalrinex.mcss2.ui.patientprofile.needbasedtask.NeedBasedTasksModule
import com.jalrinex.mcss2.ui.patientprofile.scheduledtask.ScheduledTasksModule
import com.jalrinex.mcss2.ui.patientprofile.settings.PatientSettingsDialogModule
import com.jalrinex.mcss2.ui.patienttimeslot.PatientTimelineModule
import com.jalrinex.mcss2.ui.registration.ProfileSelectModule
import com.jalrinex.mcss2.ui.registration.RegistrationLocationModule
import com.jalrinex.mcss2.ui.registration.RegistrationModule
import com.jalrinex.mcss2.ui.registration.WelcomeModule
import com.jalrinex.mcss2.ui.riskassessment.RiskAssessmentModule
import com.jalrinex.mcss2.ui.signingtask.SignTaskDialogModule
import com.jalrinex.mcss2.ui.signingtask.contact.ContactListDialogModule
import com.jalrinex.mcss2.ui.signingtask.performedAt.PerformedAtModule
import com.jalrinex.mcss2.ui.signingtask.reason.AddReasonDialogModule
import com.jalrinex.mcss2.ui.signingtask.withdrawal.addwithdrawal.NewWithdrawalModule
import com.jalrinex.mcss2.ui.taskdetail.TaskDetailModule
import com.jalrinex.mcss2.ui.taskhistory.HistoryListModule
import com.jalrinex.mcss2.ui.taskhistory.TaskHistoryDetailModule
import com.jalrinex.mcss2.ui.timeline.TimelineFilterModule
import com.jalrinex.mcss2.ui.timeline.TimelineModule
import com.jalrinex.mcss2.ui.userprofile.UserProfileModule
import com.jalrinex.mcss2.ui.userprofile.about.AboutModule
import com.jalrinex.mcss2.ui.userprofile.changepassode.ChangePasscodeModule
import com.jalrinex.mcss2.ui.userprofile.delegation.DelegationListModule
import com.jalrinex.mcss2.ui.userprofile.delegation.DelegationListPageModule
import com.jalrinex.mcss2.ui.userprofile.delegation.delegationdetail.DelegationDetailModule
import com.jalrinex.mcss2.ui.userprofile.delegation.signdelegation.SignDelegationModule
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
      AndroidInjectionModule::class,
      HttpClientModule::class,
      LoginPickerModule::class,
      LoginPersonNrModule::class,
      LoginPasswordModule::class,
      LoginOAuthModule::class,
      TimelineModule::class,
      UserProfileModule::class,

      PatientListModule::class,

      MainModule::class,

      TaskDetailModule::class,
      PatientTimelineModule::class,
      SignTaskDialogModule::class,
      ContactListDialogModule::class,
      NewWithdrawalModule::class,
      AddReasonDialogModule::class,
      PatientProfileModule::class,
      RiskAssessmentModule::class,
      PerformedAtModule::class,
      NeedBasedTasksModule::class,
      DelayedTaskModule::class,

      FlavorModelModule::class,
      MatomoConfigModule::class,
      MatomoTrackerModule::class,
      LocalSettingsModule::class,
      LocationPickerModule::class,
      BackStackLocationPickerModule::class,

      ScheduledTasksModule::class,
      ObservationsModule::class,
      HistoryListModule::class,
      TaskHistoryDetailModule::class,
      CalendarTasksModule::class,
      ObservationItemsModule::class,
      ObservationRegisterModule::class,
      SignDelegationModule::class,
      ObservationDetailModule::class,

      ArticleListModule::class,
      ArticleListPageModule::class,
      ArticleDetailModule::class,

      DelegationDetailModule::class,
      DelegationListPageModule::class,
      DelegationListModule::class,
      AboutModule::class,

      ChangePasscodeModule::class,
      RegistrationModule::class,
      RegistrationLocationModule::class,
      ForgotPasscodeModule::class,
      PasscodeSentModule::class,
      UpdateCodeInfoModule::class,

      InventoryListModule::class,
      InventoryDetailModule::class,
      ControlCountInventoryModule::class,
      AddInventoryModule::class,
      WithdrawInventoryModule::class,
      NfcPatientListModule::class,

      ContextModule::class,
      FirebaseNotificationServiceModule::class,
      FirebaseNotificationModule::class,
      DeviceApplicationAboutModule::class,
      ThirdPartyCredentialsModule::class,
      UpdateModule::class,

      TimelineFilterModule::class,
      ProfileSelectModule::class,
      WelcomeModule::class,
      ViewModelModule::class,
      ExternalIdentifierOnboardingModule::class,
      ExternalIdentifierPatientListModule::class,
      ResourceExternalIdentifierModule::class,
      PatientFinderDialogModule::class,
      PatientSettingsDialogModule::class
    ]
)
/**
 * Extending AndroidInjector<McssApplication> gives the component an inject(McssApplication)
 * method. That method fills authRepository, appConfigRepository, flavorConfig,
 * deviceRegistrationRepository, thirdPartyCredentials and the tracker setter, and
 * DaggerApplication calls it from its onCreate.
 */
interface McssApplicationComponent : AndroidInjector<McssApplication> {
  // AndroidInjector.Factory's create(instance) binds the passed McssApplication into the graph as
  // an instance, so McssApplicationComponent needs no separate module to provide it.
  @Component.Factory
  abstract class Factory : AndroidInjector.Factory<McssApplication>
}
