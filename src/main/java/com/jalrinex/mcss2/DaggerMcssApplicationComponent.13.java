package com.jalrinex.mcss2;

import com.jalrinex.mcss2.di.ViewModelFactory;
import com.jalrinex.mcss2.model.AuthRepository;
import com.jalrinex.mcss2.model.DeviceApplicationPackageInfo;
import com.jalrinex.mcss2.model.FlavorModelModule_ProvidesOidcConfigFactory;
import com.jalrinex.mcss2.model.UpdateRepository;
import com.jalrinex.mcss2.ui.login.oauth.LoginOAuthModule_ContributeLoginOAuthFragment;
import com.jalrinex.mcss2.ui.login.oauth.LoginOauthFragment;
import com.jalrinex.mcss2.ui.login.oauth.LoginOauthFragment_MembersInjector;
import com.jalrinex.mcss2.ui.login.passcode.LoginPasswordFragment;
import com.jalrinex.mcss2.ui.login.passcode.LoginPasswordModule_ContributeLoginPasswordFragment;
import com.jalrinex.mcss2.ui.patientlist.PatientListFragment;
import com.jalrinex.mcss2.ui.patientlist.PatientListFragment_MembersInjector;
import com.jalrinex.mcss2.ui.patientlist.PatientListModule_ContributePatientListFragment;
import com.jalrinex.mcss2.ui.patientprofile.PatientProfileFragment;
import com.jalrinex.mcss2.ui.patientprofile.PatientProfileFragment_MembersInjector;
import com.jalrinex.mcss2.ui.patientprofile.PatientProfileModule_ContributePatientProfileFragment;
import com.jalrinex.mcss2.ui.patienttimeslot.PatientTimelineModule_ContributeTaskDetailFragment;
import com.jalrinex.mcss2.ui.patienttimeslot.PatientTimeslotFragment;
import com.jalrinex.mcss2.ui.patienttimeslot.PatientTimeslotFragment_MembersInjector;
import com.jalrinex.mcss2.ui.riskassessment.RiskAssessmentFragment;
import com.jalrinex.mcss2.ui.riskassessment.RiskAssessmentFragment_MembersInjector;
import com.jalrinex.mcss2.ui.riskassessment.RiskAssessmentModule_ContributeRiskAssessmentFragment;
import com.jalrinex.mcss2.ui.signingtask.SignTaskDialog;
import com.jalrinex.mcss2.ui.signingtask.SignTaskDialogModule_ContributeSignTaskDialog;
import com.jalrinex.mcss2.ui.signingtask.SignTaskDialog_MembersInjector;
import com.jalrinex.mcss2.ui.signingtask.contact.ContactListDialog;
import com.jalrinex.mcss2.ui.signingtask.contact.ContactListDialogModule_ContributeNewWithdrawalDialog;
import com.jalrinex.mcss2.ui.signingtask.performedAt.PerformedAtDialog;
import com.jalrinex.mcss2.ui.signingtask.performedAt.PerformedAtDialog_MembersInjector;
import com.jalrinex.mcss2.ui.signingtask.performedAt.PerformedAtModule_ContributePerformedAtDialog;
import com.jalrinex.mcss2.ui.signingtask.performedAt.PerformedAtViewModel;
import com.jalrinex.mcss2.ui.signingtask.reason.AddReasonDialog;
import com.jalrinex.mcss2.ui.signingtask.reason.AddReasonDialogModule_ContributeAddReasonDialog;
import com.jalrinex.mcss2.ui.signingtask.withdrawal.addwithdrawal.NewWithdrawalDialog;
import com.jalrinex.mcss2.ui.signingtask.withdrawal.addwithdrawal.NewWithdrawalModule_ContributeNewWithdrawalDialog;
import com.jalrinex.mcss2.ui.taskdetail.TaskDetailFragment;
import com.jalrinex.mcss2.ui.taskdetail.TaskDetailFragment_MembersInjector;
import com.jalrinex.mcss2.ui.taskdetail.TaskDetailModule_ContributeTaskDetailFragment;
import com.jalrinex.mcss2.ui.timeline.TimelineFragment;
import com.jalrinex.mcss2.ui.timeline.TimelineFragment_MembersInjector;
import com.jalrinex.mcss2.ui.timeline.TimelineModule_ContributeTimelineFragment;
import com.jalrinex.mcss2.ui.userprofile.UserProfileFragment;
import com.jalrinex.mcss2.ui.userprofile.UserProfileFragment_MembersInjector;
import com.jalrinex.mcss2.ui.userprofile.UserProfileModule_ContributeUserProfileFragment;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import org.matomo.sdk.Tracker;

/**
 * Generated component holding the subcomponent implementations that inject
 * fragments, dialogs and activities.
 */
public final class DaggerMcssApplicationComponent {
  /**
   * Injects PerformedAtDialog. It holds only the parent component, and every binding except the
   * view model is looked up through that parent when injection runs.
   */
  private static final class PerformedAtDialogSubcomponentImpl implements PerformedAtModule_ContributePerformedAtDialog.PerformedAtDialogSubcomponent {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private PerformedAtDialogSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl, PerformedAtDialog arg0Param) {

      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;


    }

    @Override
    public void inject(PerformedAtDialog arg0) {
      injectPerformedAtDialog(arg0);
    }

    private PerformedAtDialog injectPerformedAtDialog(PerformedAtDialog instance) {
      // The dispatching injector is set first, through the dialog-fragment base class's injector,
      // and fields declared on PerformedAtDialog follow. The base class uses this injector to
      // inject child fragments it hosts.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // PerformedAtViewModel is built with a plain constructor here instead of coming from the
      // shared ViewModelFactory. Every injection therefore hands the dialog a new instance that
      // nothing else in the component holds.
      PerformedAtDialog_MembersInjector.injectViewModel(instance, new PerformedAtViewModel());
      return instance;
    }
  }

  /**
   * Injects RiskAssessmentFragment with the dispatching injector and the view model factory.
   */
  private static final class RiskAssessmentFragmentSubcomponentImpl implements RiskAssessmentModule_ContributeRiskAssessmentFragment.RiskAssessmentFragmentSubcomponent {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private final RiskAssessmentFragmentSubcomponentImpl riskAssessmentFragmentSubcomponentImpl = this;

    private RiskAssessmentFragmentSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl, RiskAssessmentFragment arg0Param) {

      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;


    }

    @Override
    public void inject(RiskAssessmentFragment arg0) {
      injectRiskAssessmentFragment(arg0);
    }

    private RiskAssessmentFragment injectRiskAssessmentFragment(RiskAssessmentFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // The factory is read from the parent's provider on each injection and cast to
      // ViewModelFactory, the type the fragment field takes.
      RiskAssessmentFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects PatientProfileFragment with the dispatching injector and the view model factory.
   */
  private static final class PatientProfileFragmentSubcomponentImpl implements PatientProfileModule_ContributePatientProfileFragment.PatientProfileFragmentSubcomponent {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private final PatientProfileFragmentSubcomponentImpl patientProfileFragmentSubcomponentImpl = this;

    private PatientProfileFragmentSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl, PatientProfileFragment arg0Param) {

      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;


    }

    @Override
    public void inject(PatientProfileFragment arg0) {
      injectPatientProfileFragment(arg0);
    }

    private PatientProfileFragment injectPatientProfileFragment(PatientProfileFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      PatientProfileFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects AddReasonDialog. Only the base-class injector field is set, so this dialog receives no
   * view model factory from here.
   */
  private static final class AddReasonDialogSubcomponentImpl implements AddReasonDialogModule_ContributeAddReasonDialog.AddReasonDialogSubcomponent {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private final AddReasonDialogSubcomponentImpl addReasonDialogSubcomponentImpl = this;

    private AddReasonDialogSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl, AddReasonDialog arg0Param) {

      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;


    }

    @Override
    public void inject(AddReasonDialog arg0) {
      injectAddReasonDialog(arg0);
    }

    private AddReasonDialog injectAddReasonDialog(AddReasonDialog instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Injects NewWithdrawalDialog. As with AddReasonDialog, only the base-class injector field is
   * set.
   */
  private static final class NewWithdrawalDialogSubcomponentImpl implements NewWithdrawalModule_ContributeNewWithdrawalDialog.NewWithdrawalDialogSubcomponent {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private final NewWithdrawalDialogSubcomponentImpl newWithdrawalDialogSubcomponentImpl = this;

    private NewWithdrawalDialogSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl, NewWithdrawalDialog arg0Param) {

      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;


    }

    @Override
    public void inject(NewWithdrawalDialog arg0) {
      injectNewWithdrawalDialog(arg0);
    }

    private NewWithdrawalDialog injectNewWithdrawalDialog(NewWithdrawalDialog instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Injects ContactListDialog. Only the base-class injector field is set, so any other state the
   * dialog needs must reach it another way.
   */
  private static final class ContactListDialogSubcomponentImpl implements ContactListDialogModule_ContributeNewWithdrawalDialog.ContactListDialogSubcomponent {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private final ContactListDialogSubcomponentImpl contactListDialogSubcomponentImpl = this;

    private ContactListDialogSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl, ContactListDialog arg0Param) {

      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;


    }

    @Override
    public void inject(ContactListDialog arg0) {
      injectContactListDialog(arg0);
    }

    private ContactListDialog injectContactListDialog(ContactListDialog instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Injects SignTaskDialog. Unlike the other signing dialogs except PerformedAtDialog, it also
   * receives the view model factory.
   */
  private static final class SignTaskDialogSubcomponentImpl implements SignTaskDialogModule_ContributeSignTaskDialog.SignTaskDialogSubcomponent {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private final SignTaskDialogSubcomponentImpl signTaskDialogSubcomponentImpl = this;

    private SignTaskDialogSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl, SignTaskDialog arg0Param) {

      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;


    }

    @Override
    public void inject(SignTaskDialog arg0) {
      injectSignTaskDialog(arg0);
    }

    /**
     * The dialog base injector runs before the SignTaskDialog field so that inherited members are
     * filled first.
     */
    private SignTaskDialog injectSignTaskDialog(SignTaskDialog instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      SignTaskDialog_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects PatientTimeslotFragment with the dispatching injector and the view model factory.
   */
  private static final class PatientTimeslotFragmentSubcomponentImpl implements PatientTimelineModule_ContributeTaskDetailFragment.PatientTimeslotFragmentSubcomponent {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private final PatientTimeslotFragmentSubcomponentImpl patientTimeslotFragmentSubcomponentImpl = this;

    private PatientTimeslotFragmentSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl, PatientTimeslotFragment arg0Param) {

      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;


    }

    @Override
    public void inject(PatientTimeslotFragment arg0) {
      injectPatientTimeslotFragment(arg0);
    }

    private PatientTimeslotFragment injectPatientTimeslotFragment(PatientTimeslotFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      PatientTimeslotFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects TaskDetailFragment with the dispatching injector and the view model factory.
   */
  private static final class TaskDetailFragmentSubcomponentImpl implements TaskDetailModule_ContributeTaskDetailFragment.TaskDetailFragmentSubcomponent {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private final TaskDetailFragmentSubcomponentImpl taskDetailFragmentSubcomponentImpl = this;

    private TaskDetailFragmentSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl, TaskDetailFragment arg0Param) {

      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;


    }

    @Override
    public void inject(TaskDetailFragment arg0) {
      injectTaskDetailFragment(arg0);
    }

    private TaskDetailFragment injectTaskDetailFragment(TaskDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      TaskDetailFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects MainActivity. Unlike the fragments, it also receives the update repository, the
   * package info and the Matomo tracker.
   */
  private static final class MainActivitySubcomponentImpl implements MainModule_ContributeMainActivity.MainActivitySubcomponent {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    private MainActivitySubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl, MainActivity arg0Param) {

      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;


    }

    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // Activities take the dispatching injector through the app-compat activity injector, not the
      // fragment one, because the field belongs to MainActivity's activity base class.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      MainActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      // The repository and tracker come from the parent's providers, so their lifetime is whatever
      // those providers give. This method keeps no copy of either.
      MainActivity_MembersInjector.injectUpdateRepository(instance, (UpdateRepository) mcssApplicationComponentImpl.updateRepositoryImplementationProvider.get());
      // A new DeviceApplicationPackageInfo is made on each injection rather than taken from a
      // provider, so no instance is shared between activities.
      MainActivity_MembersInjector.injectApplicationPackageRepository(instance, new DeviceApplicationPackageInfo());
      MainActivity_MembersInjector.injectSetTracker(instance, (Tracker) mcssApplicationComponentImpl.provideMatomoTrackerProvider.get());
      return instance;
    }
  }

  /**
   * Injects PatientListFragment with the dispatching injector and the view model factory.
   */
  private static final class PatientListFragmentSubcomponentImpl implements PatientListModule_ContributePatientListFragment.PatientListFragmentSubcomponent {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private final PatientListFragmentSubcomponentImpl patientListFragmentSubcomponentImpl = this;

    private PatientListFragmentSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl, PatientListFragment arg0Param) {

      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;


    }

    @Override
    public void inject(PatientListFragment arg0) {
      injectPatientListFragment(arg0);
    }

    private PatientListFragment injectPatientListFragment(PatientListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      PatientListFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects UserProfileFragment. Besides the view model factory, it receives the OIDC config from
   * the flavor module.
   */
  private static final class UserProfileFragmentSubcomponentImpl implements UserProfileModule_ContributeUserProfileFragment.UserProfileFragmentSubcomponent {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private final UserProfileFragmentSubcomponentImpl userProfileFragmentSubcomponentImpl = this;

    private UserProfileFragmentSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl, UserProfileFragment arg0Param) {

      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;


    }

    @Override
    public void inject(UserProfileFragment arg0) {
      injectUserProfileFragment(arg0);
    }

    private UserProfileFragment injectUserProfileFragment(UserProfileFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      UserProfileFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      // The OIDC config comes from calling the flavor module's method directly on every injection,
      // not from a provider field, so it is fetched anew each time.
      UserProfileFragment_MembersInjector.injectOidcConfig(instance, FlavorModelModule_ProvidesOidcConfigFactory.providesOidcConfig(mcssApplicationComponentImpl.flavorModelModule));
      return instance;
    }
  }

  /**
   * Injects TimelineFragment. It is the only fragment outside login that also receives the Matomo
   * tracker.
   */
  private static final class TimelineFragmentSubcomponentImpl implements TimelineModule_ContributeTimelineFragment.TimelineFragmentSubcomponent {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private final TimelineFragmentSubcomponentImpl timelineFragmentSubcomponentImpl = this;

    private TimelineFragmentSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl, TimelineFragment arg0Param) {

      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;


    }

    @Override
    public void inject(TimelineFragment arg0) {
      injectTimelineFragment(arg0);
    }

    private TimelineFragment injectTimelineFragment(TimelineFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      TimelineFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      // The tracker is taken from the same parent provider that MainActivity and the login
      // fragment use.
      TimelineFragment_MembersInjector.injectSetTracker(instance, (Tracker) mcssApplicationComponentImpl.provideMatomoTrackerProvider.get());
      return instance;
    }
  }

  /**
   * Injects LoginOauthFragment. It takes the most bindings of any fragment here: the auth
   * repository, the OIDC config, the view model factory and the tracker.
   */
  private static final class LoginOauthFragmentSubcomponentImpl implements LoginOAuthModule_ContributeLoginOAuthFragment.LoginOauthFragmentSubcomponent {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private final LoginOauthFragmentSubcomponentImpl loginOauthFragmentSubcomponentImpl = this;

    private LoginOauthFragmentSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl, LoginOauthFragment arg0Param) {

      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;


    }

    @Override
    public void inject(LoginOauthFragment arg0) {
      injectLoginOauthFragment(arg0);
    }

    private LoginOauthFragment injectLoginOauthFragment(LoginOauthFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // The auth repository is read from the parent's provider, so whether it is shared with other
      // callers depends on that provider, not on this method.
      LoginOauthFragment_MembersInjector.injectAuthRepository(instance, (AuthRepository) mcssApplicationComponentImpl.authRepositoryProvider.get());
      // This is the same direct module call as in the user profile injection. Both fragments read
      // the config from the one flavorModelModule held by the parent component.
      LoginOauthFragment_MembersInjector.injectOidcConfig(instance, FlavorModelModule_ProvidesOidcConfigFactory.providesOidcConfig(mcssApplicationComponentImpl.flavorModelModule));
      LoginOauthFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      LoginOauthFragment_MembersInjector.injectSetTracker(instance, (Tracker) mcssApplicationComponentImpl.provideMatomoTrackerProvider.get());
      return instance;
    }
  }

  /**
   * Injects LoginPasswordFragment and holds only the parent component.
   */
  private static final class LoginPasswordFragmentSubcomponentImpl implements LoginPasswordModule_ContributeLoginPasswordFragment.LoginPasswordFragmentSubcomponent {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private final LoginPasswordFragmentSubcomponentImpl loginPasswordFragmentSubcomponentImpl = this;

    private LoginPasswordFragmentSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl, LoginPasswordFragment arg0Param) {

      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;


    }
  }
}
