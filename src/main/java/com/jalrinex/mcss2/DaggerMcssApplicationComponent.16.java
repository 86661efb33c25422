package com.jalrinex.mcss2;

import com.jalrinex.mcss2.model.AuthIdleTimeoutBroadcastReceiver;
import com.jalrinex.mcss2.model.AuthModule_ContributeIdleTimeoutReceiver;
import com.jalrinex.mcss2.ui.location.BackStackLocationPickerFragment;
import com.jalrinex.mcss2.ui.location.BackStackLocationPickerModule_ContributeBackStackLocationPickerFragment;
import com.jalrinex.mcss2.ui.location.LocationPickerFragment;
import com.jalrinex.mcss2.ui.location.LocationPickerModule_ContributeLocationPickerFragment;
import com.jalrinex.mcss2.ui.login.LoginPickerFragment;
import com.jalrinex.mcss2.ui.login.LoginPickerModule_ContributeLoginPickerFragment;
import com.jalrinex.mcss2.ui.login.oauth.LoginOAuthModule_ContributeLoginOAuthFragment;
import com.jalrinex.mcss2.ui.login.oauth.LoginOauthFragment;
import com.jalrinex.mcss2.ui.login.passcode.LoginPasswordFragment;
import com.jalrinex.mcss2.ui.login.passcode.LoginPasswordModule_ContributeLoginPasswordFragment;
import com.jalrinex.mcss2.ui.login.passcode.LoginPersonNrFragment;
import com.jalrinex.mcss2.ui.login.passcode.LoginPersonNrModule_ContributeLoginPersonNrFragment;
import com.jalrinex.mcss2.ui.patientlist.PatientListFragment;
import com.jalrinex.mcss2.ui.patientlist.PatientListModule_ContributePatientListFragment;
import com.jalrinex.mcss2.ui.patientprofile.PatientProfileFragment;
import com.jalrinex.mcss2.ui.patientprofile.PatientProfileModule_ContributePatientProfileFragment;
import com.jalrinex.mcss2.ui.patientprofile.delayedtask.DelayedTaskModule_ContributeDelayedTasksFragment;
import com.jalrinex.mcss2.ui.patientprofile.delayedtask.DelayedTasksFragment;
import com.jalrinex.mcss2.ui.patientprofile.needbasedtask.NeedBasedTasksFragment;
import com.jalrinex.mcss2.ui.patientprofile.needbasedtask.NeedBasedTasksModule_ContributeNeedBasedTasksFragment;
import com.jalrinex.mcss2.ui.patienttimeslot.PatientTimelineModule_ContributeTaskDetailFragment;
import com.jalrinex.mcss2.ui.patienttimeslot.PatientTimeslotFragment;
import com.jalrinex.mcss2.ui.riskassessment.RiskAssessmentFragment;
import com.jalrinex.mcss2.ui.riskassessment.RiskAssessmentModule_ContributeRiskAssessmentFragment;
import com.jalrinex.mcss2.ui.signingtask.SignTaskDialog;
import com.jalrinex.mcss2.ui.signingtask.SignTaskDialogModule_ContributeSignTaskDialog;
import com.jalrinex.mcss2.ui.signingtask.contact.ContactListDialog;
import com.jalrinex.mcss2.ui.signingtask.contact.ContactListDialogModule_ContributeNewWithdrawalDialog;
import com.jalrinex.mcss2.ui.signingtask.performedAt.PerformedAtDialog;
import com.jalrinex.mcss2.ui.signingtask.performedAt.PerformedAtModule_ContributePerformedAtDialog;
import com.jalrinex.mcss2.ui.signingtask.reason.AddReasonDialog;
import com.jalrinex.mcss2.ui.signingtask.reason.AddReasonDialogModule_ContributeAddReasonDialog;
import com.jalrinex.mcss2.ui.signingtask.withdrawal.addwithdrawal.NewWithdrawalDialog;
import com.jalrinex.mcss2.ui.signingtask.withdrawal.addwithdrawal.NewWithdrawalModule_ContributeNewWithdrawalDialog;
import com.jalrinex.mcss2.ui.taskdetail.TaskDetailFragment;
import com.jalrinex.mcss2.ui.taskdetail.TaskDetailModule_ContributeTaskDetailFragment;
import com.jalrinex.mcss2.ui.timeline.TimelineFragment;
import com.jalrinex.mcss2.ui.timeline.TimelineModule_ContributeTimelineFragment;
import com.jalrinex.mcss2.ui.userprofile.UserProfileFragment;
import com.jalrinex.mcss2.ui.userprofile.UserProfileModule_ContributeUserProfileFragment;
import dagger.internal.Preconditions;

/**
 * Generated component. The factory classes below create the subcomponent implementations for
 * the screens, dialogs and receivers.
 */
public final class DaggerMcssApplicationComponent {
  /**
   * Factory for the back-stack location picker. Like every factory below, it keeps no state
   * besides the parent component, so one factory can serve any number of create calls, and each
   * call is independent of earlier ones.
   */
  private static final class BackStackLocationPickerFragmentSubcomponentFactory
      implements BackStackLocationPickerModule_ContributeBackStackLocationPickerFragment
              .BackStackLocationPickerFragmentSubcomponent
              .Factory {
    /**
     * This is the only field. It is handed on unchanged to each subcomponent built here, so every
     * subcomponent from this factory points at the same parent instance.
     */
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    /**
     * The constructor is private, so only the enclosing component class can create this factory.
     * The class is static, so it holds no hidden reference to an outer instance, only the
     * component passed in.
     */
    private BackStackLocationPickerFragmentSubcomponentFactory(
        McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    /**
     * Binds the given fragment into a fresh subcomponent. Callers own the fragment; the
     * subcomponent only keeps the reference it is given.
     */
    @Override
    public BackStackLocationPickerModule_ContributeBackStackLocationPickerFragment
            .BackStackLocationPickerFragmentSubcomponent
        create(BackStackLocationPickerFragment fragment) {
      // Dagger's checkNotNull throws NullPointerException on null. Failing here stops a null
      // fragment before any subcomponent is built, so no half-made object is returned.
      Preconditions.checkNotNull(fragment);
      // A new subcomponent is built on every call and nothing is cached. A fragment that is
      // re-created, or two pickers on screen at once, each get their own instance.
      return new BackStackLocationPickerFragmentSubcomponentImpl(
          mcssApplicationComponentImpl, fragment);
    }
  }

  /**
   * Same shape as the back-stack picker factory, but bound to the plain location picker. The two
   * factories share no state.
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
      // A null fragment ends here with NullPointerException, the same as in every other factory in
      // this class.
      Preconditions.checkNotNull(fragment);
      return new LocationPickerFragmentSubcomponentImpl(
          mcssApplicationComponentImpl, fragment);
    }
  }

  /**
   * Unlike the factories around it, this one binds a broadcast receiver, not a fragment or dialog.
   * The null check and the one-new-instance-per-call rule still hold.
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
      // The receiver itself must be non-null. A receiver created again later gets a new
      // subcomponent from the next call.
      Preconditions.checkNotNull(receiver);
      return new AuthIdleTimeoutBroadcastReceiverSubcomponentImpl(
          mcssApplicationComponentImpl, receiver);
    }
  }

  /**
   * Factory for the delayed-tasks screen under the patient profile. Each create call yields a
   * separate subcomponent.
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
   * Factory for the need-based-tasks screen. It follows the same null check and
   * one-new-instance-per-call rule as the delayed-tasks factory.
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
   * First of the dialog factories. The bound object is a dialog, and the null check and fresh
   * instance per call work as they do for fragments.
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
   * Factory for the risk assessment screen. No state is carried from one create call to the next.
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
   * Factory for the patient profile screen. The delayed-task and need-based-task screens have
   * their own separate factories above, not this one.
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
   * Dialog factory for adding a reason. A null dialog is rejected before construction.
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
   * Dialog factory for a new withdrawal. Its subcomponent type is separate from the contact list
   * dialog's, even though the two module names are alike.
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
   * Whatever the enclosing module's name says, create here accepts only a ContactListDialog and
   * returns the contact list subcomponent.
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
   * Dialog factory for signing a task. Each shown dialog gets its own new subcomponent.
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
   * The module name mentions task detail and timeline, but this factory binds
   * PatientTimeslotFragment, as the create parameter shows. Task detail has its own factory below.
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
   * Factory for the task detail fragment. It is separate from the patient timeslot factory above,
   * and the two share nothing but the parent component.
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
   * The only activity factory here. MainActivity and MainModule_ContributeMainActivity come from
   * this class's own package, which is why neither is imported.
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
      // A null activity throws NullPointerException before a subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(mcssApplicationComponentImpl, activity);
    }
  }

  /**
   * Factory for the patient list fragment. It returns a new subcomponent on every call.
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
   * Factory for the user profile fragment. It follows the same null check and construction steps
   * as the other fragment factories.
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
   * Factory for the timeline fragment. It is separate from the patient timeslot factory, which
   * uses a different module.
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
   * First of the login factories. The module spells OAuth with a capital A and the fragment spells
   * it Oauth; both names are used here exactly as written.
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
   * Factory for the password login fragment. A null fragment is rejected before construction.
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
   * Factory for the personnummer login fragment. It shares no state with the password login
   * factory.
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
   * Factory for the login picker fragment. Like every factory in this class, it throws on a null
   * argument and returns a new subcomponent on every call.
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
