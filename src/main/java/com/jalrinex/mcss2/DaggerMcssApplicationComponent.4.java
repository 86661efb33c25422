package com.jalrinex.mcss2;

import com.jalrinex.mcss2.model.AuthModule_ContributeIdleTimeoutReceiver;
import com.jalrinex.mcss2.model.FlavorModelModule;
import com.jalrinex.mcss2.model.HttpClientModule;
import com.jalrinex.mcss2.model.LocalSettingsModule;
import com.jalrinex.mcss2.model.MatomoConfigModule;
import com.jalrinex.mcss2.model.MatomoTrackerModule;
import com.jalrinex.mcss2.ui.location.BackStackLocationPickerModule_ContributeBackStackLocationPickerFragment;
import com.jalrinex.mcss2.ui.location.LocationPickerModule_ContributeLocationPickerFragment;
import com.jalrinex.mcss2.ui.login.LoginPickerModule_ContributeLoginPickerFragment;
import com.jalrinex.mcss2.ui.login.oauth.LoginOAuthModule_ContributeLoginOAuthFragment;
import com.jalrinex.mcss2.ui.login.passcode.LoginPasswordModule_ContributeLoginPasswordFragment;
import com.jalrinex.mcss2.ui.login.passcode.LoginPersonNrModule_ContributeLoginPersonNrFragment;
import com.jalrinex.mcss2.ui.observation.ObservationsModule_ContributedObservationsFragment;
import com.jalrinex.mcss2.ui.patientlist.PatientListModule_ContributePatientListFragment;
import com.jalrinex.mcss2.ui.patientprofile.PatientProfileModule_ContributePatientProfileFragment;
import com.jalrinex.mcss2.ui.patientprofile.delayedtask.DelayedTaskModule_ContributeDelayedTasksFragment;
import com.jalrinex.mcss2.ui.patientprofile.needbasedtask.NeedBasedTasksModule_ContributeNeedBasedTasksFragment;
import com.jalrinex.mcss2.ui.patientprofile.scheduledtask.ScheduledTasksModule_ContributeScheduledTasksFragment;
import com.jalrinex.mcss2.ui.patienttimeslot.PatientTimelineModule_ContributeTaskDetailFragment;
import com.jalrinex.mcss2.ui.riskassessment.RiskAssessmentModule_ContributeRiskAssessmentFragment;
import com.jalrinex.mcss2.ui.signingtask.SignTaskDialogModule_ContributeSignTaskDialog;
import com.jalrinex.mcss2.ui.signingtask.contact.ContactListDialogModule_ContributeNewWithdrawalDialog;
import com.jalrinex.mcss2.ui.signingtask.performedAt.PerformedAtModule_ContributePerformedAtDialog;
import com.jalrinex.mcss2.ui.signingtask.reason.AddReasonDialogModule_ContributeAddReasonDialog;
import com.jalrinex.mcss2.ui.signingtask.withdrawal.addwithdrawal.NewWithdrawalModule_ContributeNewWithdrawalDialog;
import com.jalrinex.mcss2.ui.taskdetail.TaskDetailModule_ContributeTaskDetailFragment;
import com.jalrinex.mcss2.ui.taskhistory.HistoryListModule_ContributeHistoryListFragment;
import com.jalrinex.mcss2.ui.timeline.TimelineModule_ContributeTimelineFragment;
import com.jalrinex.mcss2.ui.userprofile.UserProfileModule_ContributeUserProfileFragment;
import dagger.internal.Provider;

/**
 * A generated backing implementation of
 * {@link McssApplicationComponent}.
 */
public final class DaggerMcssApplicationComponent {

    /**
     * This class holds one lazily evaluated provider per contributed activity, fragment, dialog
     * and broadcast receiver. Each field's Provider type argument is the nested Factory type of
     * one contributing module. To add an entry, add both a field here and its assignment in
     * initialize, with matching types.
     */
    private static final class McssApplicationComponentImpl implements McssApplicationComponent {
        /**
         * All provider fields stay null until initialize assigns them. Asking for any factory
         * before initialize has run fails with a NullPointerException. The fields are not final
         * because they are assigned in initialize, not at declaration.
         */
        private Provider<AddReasonDialogModule_ContributeAddReasonDialog.AddReasonDialogSubcomponent.Factory> addReasonDialogSubcomponentFactoryProvider;

        private Provider<AuthModule_ContributeIdleTimeoutReceiver.AuthIdleTimeoutBroadcastReceiverSubcomponent.Factory> authIdleTimeoutBroadcastReceiverSubcomponentFactoryProvider;

        private Provider<BackStackLocationPickerModule_ContributeBackStackLocationPickerFragment.BackStackLocationPickerFragmentSubcomponent.Factory> backStackLocationPickerFragmentSubcomponentFactoryProvider;

        private Provider<ContactListDialogModule_ContributeNewWithdrawalDialog.ContactListDialogSubcomponent.Factory> contactListDialogSubcomponentFactoryProvider;

        private Provider<DelayedTaskModule_ContributeDelayedTasksFragment.DelayedTasksFragmentSubcomponent.Factory> delayedTasksFragmentSubcomponentFactoryProvider;

        private Provider<LocationPickerModule_ContributeLocationPickerFragment.LocationPickerFragmentSubcomponent.Factory> locationPickerFragmentSubcomponentFactoryProvider;

        private Provider<LoginOAuthModule_ContributeLoginOAuthFragment.LoginOauthFragmentSubcomponent.Factory> loginOauthFragmentSubcomponentFactoryProvider;

        private Provider<LoginPasswordModule_ContributeLoginPasswordFragment.LoginPasswordFragmentSubcomponent.Factory> loginPasswordFragmentSubcomponentFactoryProvider;

        private Provider<LoginPersonNrModule_ContributeLoginPersonNrFragment.LoginPersonNrFragmentSubcomponent.Factory> loginPersonNrFragmentSubcomponentFactoryProvider;

        private Provider<LoginPickerModule_ContributeLoginPickerFragment.LoginPickerFragmentSubcomponent.Factory> loginPickerFragmentSubcomponentFactoryProvider;

        private Provider<MainModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

        private Provider<NeedBasedTasksModule_ContributeNeedBasedTasksFragment.NeedBasedTasksFragmentSubcomponent.Factory> needBasedTasksFragmentSubcomponentFactoryProvider;

        private Provider<NewWithdrawalModule_ContributeNewWithdrawalDialog.NewWithdrawalDialogSubcomponent.Factory> newWithdrawalDialogSubcomponentFactoryProvider;

        private Provider<ObservationsModule_ContributedObservationsFragment.ObservationsFragmentSubcomponent.Factory> observationsFragmentSubcomponentFactoryProvider;

        private Provider<PatientListModule_ContributePatientListFragment.PatientListFragmentSubcomponent.Factory> patientListFragmentSubcomponentFactoryProvider;

        private Provider<PatientProfileModule_ContributePatientProfileFragment.PatientProfileFragmentSubcomponent.Factory> patientProfileFragmentSubcomponentFactoryProvider;

        private Provider<PatientTimelineModule_ContributeTaskDetailFragment.PatientTimeslotFragmentSubcomponent.Factory> patientTimeslotFragmentSubcomponentFactoryProvider;

        private Provider<PerformedAtModule_ContributePerformedAtDialog.PerformedAtDialogSubcomponent.Factory> performedAtDialogSubcomponentFactoryProvider;

        private Provider<RiskAssessmentModule_ContributeRiskAssessmentFragment.RiskAssessmentFragmentSubcomponent.Factory> riskAssessmentFragmentSubcomponentFactoryProvider;

        private Provider<ScheduledTasksModule_ContributeScheduledTasksFragment.ScheduledTasksFragmentSubcomponent.Factory> scheduledTasksFragmentSubcomponentFactoryProvider;

        private Provider<SignTaskDialogModule_ContributeSignTaskDialog.SignTaskDialogSubcomponent.Factory> signTaskDialogSubcomponentFactoryProvider;

        private Provider<TaskDetailModule_ContributeTaskDetailFragment.TaskDetailFragmentSubcomponent.Factory> taskDetailFragmentSubcomponentFactoryProvider;

        private Provider<HistoryListModule_ContributeHistoryListFragment.TaskHistoryListFragmentSubcomponent.Factory> taskHistoryListFragmentSubcomponentFactoryProvider;

        private Provider<TimelineModule_ContributeTimelineFragment.TimelineFragmentSubcomponent.Factory> timelineFragmentSubcomponentFactoryProvider;

        private Provider<UserProfileModule_ContributeUserProfileFragment.UserProfileFragmentSubcomponent.Factory> userProfileFragmentSubcomponentFactoryProvider;

        /**
         * Every subcomponent factory receives this self-reference, so each factory and each
         * subcomponent it builds resolves shared bindings from this one component. Java runs field
         * initializers before any constructor body, so the providers set up in initialize can
         * never read this field as null.
         */
        private final McssApplicationComponentImpl mcssApplicationComponentImpl = this;

        // Sets up the providers that hand out the subcomponent factories.
        private void initialize(final HttpClientModule httpClientModule,
                final FlavorModelModule flavorModelModule,
                final MatomoConfigModule matomoConfigModule,
                final MatomoTrackerModule matomoTrackerModule,
                final LocalSettingsModule localSettingsModule,
                final ContextModule contextModule,
                final PlayThirdPartyCredentialsModule playThirdPartyCredentialsModule,
                final McssApplication application) {
            // Assigning a provider builds no factory. The anonymous class only captures the
            // enclosing instance, and no assignment reads another provider. The order of these
            // assignments therefore has no effect, and a new entry can go anywhere in this method.
            this.loginPickerFragmentSubcomponentFactoryProvider =
                    new Provider<LoginPickerModule_ContributeLoginPickerFragment.LoginPickerFragmentSubcomponent.Factory>() {

                        @Override
                        public LoginPickerModule_ContributeLoginPickerFragment.LoginPickerFragmentSubcomponent.Factory get() {
                            // Each get() builds a new factory and caches nothing. Two calls return
                            // distinct factory objects that share the same component. A caller
                            // that needs one stable factory must keep the first result itself.
                            return new LoginPickerFragmentSubcomponentFactory(
                                    McssApplicationComponentImpl.this.mcssApplicationComponentImpl);
                        }
                    };
            this.loginPersonNrFragmentSubcomponentFactoryProvider =
                    new Provider<LoginPersonNrModule_ContributeLoginPersonNrFragment.LoginPersonNrFragmentSubcomponent.Factory>() {

                        @Override
                        public LoginPersonNrModule_ContributeLoginPersonNrFragment.LoginPersonNrFragmentSubcomponent.Factory get() {
                            // Like every other factory here, this one is constructed with only the
                            // component. No per-call state is passed, so a factory can be created
                            // again at any time without losing information.
                            return new LoginPersonNrFragmentSubcomponentFactory(
                                    McssApplicationComponentImpl.this.mcssApplicationComponentImpl);
                        }
                    };
            this.loginPasswordFragmentSubcomponentFactoryProvider =
                    new Provider<LoginPasswordModule_ContributeLoginPasswordFragment.LoginPasswordFragmentSubcomponent.Factory>() {

                        @Override
                        public LoginPasswordModule_ContributeLoginPasswordFragment.LoginPasswordFragmentSubcomponent.Factory get() {
                            return new LoginPasswordFragmentSubcomponentFactory(
                                    McssApplicationComponentImpl.this.mcssApplicationComponentImpl);
                        }
                    };
            this.loginOauthFragmentSubcomponentFactoryProvider =
                    new Provider<LoginOAuthModule_ContributeLoginOAuthFragment.LoginOauthFragmentSubcomponent.Factory>() {

                        @Override
                        public LoginOAuthModule_ContributeLoginOAuthFragment.LoginOauthFragmentSubcomponent.Factory get() {
                            return new LoginOauthFragmentSubcomponentFactory(
                                    McssApplicationComponentImpl.this.mcssApplicationComponentImpl);
                        }
                    };
            this.timelineFragmentSubcomponentFactoryProvider =
                    new Provider<TimelineModule_ContributeTimelineFragment.TimelineFragmentSubcomponent.Factory>() {

                        @Override
                        public TimelineModule_ContributeTimelineFragment.TimelineFragmentSubcomponent.Factory get() {
                            return new TimelineFragmentSubcomponentFactory(
                                    McssApplicationComponentImpl.this.mcssApplicationComponentImpl);
                        }
                    };
            this.userProfileFragmentSubcomponentFactoryProvider =
                    new Provider<UserProfileModule_ContributeUserProfileFragment.UserProfileFragmentSubcomponent.Factory>() {

                        @Override
                        public UserProfileModule_ContributeUserProfileFragment.UserProfileFragmentSubcomponent.Factory get() {
                            return new UserProfileFragmentSubcomponentFactory(
                                    McssApplicationComponentImpl.this.mcssApplicationComponentImpl);
                        }
                    };
            this.patientListFragmentSubcomponentFactoryProvider =
                    new Provider<PatientListModule_ContributePatientListFragment.PatientListFragmentSubcomponent.Factory>() {

                        @Override
                        public PatientListModule_ContributePatientListFragment.PatientListFragmentSubcomponent.Factory get() {
                            return new PatientListFragmentSubcomponentFactory(
                                    McssApplicationComponentImpl.this.mcssApplicationComponentImpl);
                        }
                    };
            // This is the only activity entry. Its factory is built the same way as the fragment
            // and dialog ones and takes nothing but the component.
            this.mainActivitySubcomponentFactoryProvider =
                    new Provider<MainModule_ContributeMainActivity.MainActivitySubcomponent.Factory>() {

                        @Override
                        public MainModule_ContributeMainActivity.MainActivitySubcomponent.Factory get() {
                            return new MainActivitySubcomponentFactory(
                                    McssApplicationComponentImpl.this.mcssApplicationComponentImpl);
                        }
                    };
            // This shares the ContributeTaskDetailFragment method name with the PatientTimeline
            // entry. The enclosing modules differ, so the two Factory types are distinct and each
            // gets its own provider and factory class.
            this.taskDetailFragmentSubcomponentFactoryProvider =
                    new Provider<TaskDetailModule_ContributeTaskDetailFragment.TaskDetailFragmentSubcomponent.Factory>() {

                        @Override
                        public TaskDetailModule_ContributeTaskDetailFragment.TaskDetailFragmentSubcomponent.Factory get() {
                            return new TaskDetailFragmentSubcomponentFactory(
                                    McssApplicationComponentImpl.this.mcssApplicationComponentImpl);
                        }
                    };
            // The field and factory are named PatientTimeslot, while the key type sits under
            // PatientTimelineModule_ContributeTaskDetailFragment. When renaming either side, keep
            // the Provider type argument, the get() return type and the factory class in step. The
            // compiler rejects a factory that does not implement the declared Factory type.
            this.patientTimeslotFragmentSubcomponentFactoryProvider =
                    new Provider<PatientTimelineModule_ContributeTaskDetailFragment.PatientTimeslotFragmentSubcomponent.Factory>() {

                        @Override
                        public PatientTimelineModule_ContributeTaskDetailFragment.PatientTimeslotFragmentSubcomponent.Factory get() {
                            return new PatientTimeslotFragmentSubcomponentFactory(
                                    McssApplicationComponentImpl.this.mcssApplicationComponentImpl);
                        }
                    };
            // The sign-task dialog and the contact-list, new-withdrawal, add-reason and
            // performed-at dialogs each get their own provider. No factory is shared between two
            // dialog types.
            this.signTaskDialogSubcomponentFactoryProvider =
                    new Provider<SignTaskDialogModule_ContributeSignTaskDialog.SignTaskDialogSubcomponent.Factory>() {

                        @Override
                        public SignTaskDialogModule_ContributeSignTaskDialog.SignTaskDialogSubcomponent.Factory get() {
                            return new SignTaskDialogSubcomponentFactory(
                                    McssApplicationComponentImpl.this.mcssApplicationComponentImpl);
                        }
                    };
            // The key type is nested under a method named ContributeNewWithdrawalDialog, but it
            // belongs to ContactListDialogModule. It is a different type from the NewWithdrawal
            // entry, so each dialog has its own provider and factory.
            this.contactListDialogSubcomponentFactoryProvider =
                    new Provider<ContactListDialogModule_ContributeNewWithdrawalDialog.ContactListDialogSubcomponent.Factory>() {

                        @Override
                        public ContactListDialogModule_ContributeNewWithdrawalDialog.ContactListDialogSubcomponent.Factory get() {
                            return new ContactListDialogSubcomponentFactory(
                                    McssApplicationComponentImpl.this.mcssApplicationComponentImpl);
                        }
                    };
            // This is the NewWithdrawalModule Factory. It is separate from the contact-list one,
            // which is nested under a method of the same name.
            this.newWithdrawalDialogSubcomponentFactoryProvider =
                    new Provider<NewWithdrawalModule_ContributeNewWithdrawalDialog.NewWithdrawalDialogSubcomponent.Factory>() {

                        @Override
                        public NewWithdrawalModule_ContributeNewWithdrawalDialog.NewWithdrawalDialogSubcomponent.Factory get() {
                            return new NewWithdrawalDialogSubcomponentFactory(
                                    McssApplicationComponentImpl.this.mcssApplicationComponentImpl);
                        }
                    };
            this.addReasonDialogSubcomponentFactoryProvider =
                    new Provider<AddReasonDialogModule_ContributeAddReasonDialog.AddReasonDialogSubcomponent.Factory>() {

                        @Override
                        public AddReasonDialogModule_ContributeAddReasonDialog.AddReasonDialogSubcomponent.Factory get() {
                            return new AddReasonDialogSubcomponentFactory(
                                    McssApplicationComponentImpl.this.mcssApplicationComponentImpl);
                        }
                    };
            // The patient profile fragment and the need-based, delayed and scheduled task
            // fragments are keyed by separate modules. Each resolves to its own factory class.
            this.patientProfileFragmentSubcomponentFactoryProvider =
                    new Provider<PatientProfileModule_ContributePatientProfileFragment.PatientProfileFragmentSubcomponent.Factory>() {

                        @Override
                        public PatientProfileModule_ContributePatientProfileFragment.PatientProfileFragmentSubcomponent.Factory get() {
                            return new PatientProfileFragmentSubcomponentFactory(
                                    McssApplicationComponentImpl.this.mcssApplicationComponentImpl);
                        }
                    };
            this.riskAssessmentFragmentSubcomponentFactoryProvider =
                    new Provider<RiskAssessmentModule_ContributeRiskAssessmentFragment.RiskAssessmentFragmentSubcomponent.Factory>() {

                        @Override
                        public RiskAssessmentModule_ContributeRiskAssessmentFragment.RiskAssessmentFragmentSubcomponent.Factory get() {
                            return new RiskAssessmentFragmentSubcomponentFactory(
                                    McssApplicationComponentImpl.this.mcssApplicationComponentImpl);
                        }
                    };
            this.performedAtDialogSubcomponentFactoryProvider =
                    new Provider<PerformedAtModule_ContributePerformedAtDialog.PerformedAtDialogSubcomponent.Factory>() {

                        @Override
                        public PerformedAtModule_ContributePerformedAtDialog.PerformedAtDialogSubcomponent.Factory get() {
                            return new PerformedAtDialogSubcomponentFactory(
                                    McssApplicationComponentImpl.this.mcssApplicationComponentImpl);
                        }
                    };
            this.needBasedTasksFragmentSubcomponentFactoryProvider =
                    new Provider<NeedBasedTasksModule_ContributeNeedBasedTasksFragment.NeedBasedTasksFragmentSubcomponent.Factory>() {

                        @Override
                        public NeedBasedTasksModule_ContributeNeedBasedTasksFragment.NeedBasedTasksFragmentSubcomponent.Factory get() {
                            return new NeedBasedTasksFragmentSubcomponentFactory(
                                    McssApplicationComponentImpl.this.mcssApplicationComponentImpl);
                        }
                    };
            this.delayedTasksFragmentSubcomponentFactoryProvider =
                    new Provider<DelayedTaskModule_ContributeDelayedTasksFragment.DelayedTasksFragmentSubcomponent.Factory>() {

                        @Override
                        public DelayedTaskModule_ContributeDelayedTasksFragment.DelayedTasksFragmentSubcomponent.Factory get() {
                            return new DelayedTasksFragmentSubcomponentFactory(
                                    McssApplicationComponentImpl.this.mcssApplicationComponentImpl);
                        }
                    };
            // This is the only broadcast receiver entry. Like the screen entries, it yields a
            // factory bound to this component, so the receiver draws from the same bindings as the
            // fragments and dialogs.
            this.authIdleTimeoutBroadcastReceiverSubcomponentFactoryProvider =
                    new Provider<AuthModule_ContributeIdleTimeoutReceiver.AuthIdleTimeoutBroadcastReceiverSubcomponent.Factory>() {

                        @Override
                        public AuthModule_ContributeIdleTimeoutReceiver.AuthIdleTimeoutBroadcastReceiverSubcomponent.Factory get() {
                            return new AuthIdleTimeoutBroadcastReceiverSubcomponentFactory(
                                    McssApplicationComponentImpl.this.mcssApplicationComponentImpl);
                        }
                    };
            // The plain location picker has its own provider, separate from the back-stack
            // variant. The two Factory types come from different modules and are not
            // interchangeable.
            this.locationPickerFragmentSubcomponentFactoryProvider =
                    new Provider<LocationPickerModule_ContributeLocationPickerFragment.LocationPickerFragmentSubcomponent.Factory>() {

                        @Override
                        public LocationPickerModule_ContributeLocationPickerFragment.LocationPickerFragmentSubcomponent.Factory get() {
                            return new LocationPickerFragmentSubcomponentFactory(
                                    McssApplicationComponentImpl.this.mcssApplicationComponentImpl);
                        }
                    };
            // The back-stack location picker Factory is keyed under its own module. Returning the
            // plain location picker factory here would not compile, because the declared type
            // differs.
            this.backStackLocationPickerFragmentSubcomponentFactoryProvider =
                    new Provider<BackStackLocationPickerModule_ContributeBackStackLocationPickerFragment.BackStackLocationPickerFragmentSubcomponent.Factory>() {

                        @Override
                        public BackStackLocationPickerModule_ContributeBackStackLocationPickerFragment.BackStackLocationPickerFragmentSubcomponent.Factory get() {
                            return new BackStackLocationPickerFragmentSubcomponentFactory(
                                    McssApplicationComponentImpl.this.mcssApplicationComponentImpl);
                        }
                    };
            this.scheduledTasksFragmentSubcomponentFactoryProvider =
                    new Provider<ScheduledTasksModule_ContributeScheduledTasksFragment.ScheduledTasksFragmentSubcomponent.Factory>() {

                        @Override
                        public ScheduledTasksModule_ContributeScheduledTasksFragment.ScheduledTasksFragmentSubcomponent.Factory get() {
                            return new ScheduledTasksFragmentSubcomponentFactory(
                                    McssApplicationComponentImpl.this.mcssApplicationComponentImpl);
                        }
                    };
            // The module's method is named ContributedObservationsFragment, with a "d". Any
            // reference to this key type has to use that spelling, not the Contribute form used by
            // the other entries.
            this.observationsFragmentSubcomponentFactoryProvider =
                    new Provider<ObservationsModule_ContributedObservationsFragment.ObservationsFragmentSubcomponent.Factory>() {

                        @Override
                        public ObservationsModule_ContributedObservationsFragment.ObservationsFragmentSubcomponent.Factory get() {
                            return new ObservationsFragmentSubcomponentFactory(
                                    McssApplicationComponentImpl.this.mcssApplicationComponentImpl);
                        }
                    };
            // The field is named taskHistoryList, while the module is HistoryListModule. The field
            // name does not follow the module name, so search by the Factory type when tracing
            // this entry.
            this.taskHistoryListFragmentSubcomponentFactoryProvider =
                    new Provider<HistoryListModule_ContributeHistoryListFragment.TaskHistoryListFragmentSubcomponent.Factory>() {

                        @Override
                        public HistoryListModule_ContributeHistoryListFragment.TaskHistoryListFragmentSubcomponent.Factory get() {
                            return new TaskHistoryListFragmentSubcomponentFactory(
                                    McssApplicationComponentImpl.this.mcssApplicationComponentImpl);
                        }
                    };
        }
    }
}
