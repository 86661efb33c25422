package com.jalrinex.mcss2;

import com.jalrinex.mcss2.ui.articlelist.ArticleListFragment;
import com.jalrinex.mcss2.ui.articlelist.ArticleListModule_ContributedArticleListFragment;
import com.jalrinex.mcss2.ui.articlelist.ArticleListPageFragment;
import com.jalrinex.mcss2.ui.articlelist.ArticleListPageModule_ContributedArticleListPageFragment;
import com.jalrinex.mcss2.ui.articlelist.articledetail.ArticleDetailFragment;
import com.jalrinex.mcss2.ui.articlelist.articledetail.ArticleDetailModule_ContributedArticleDetailFragment;
import com.jalrinex.mcss2.ui.login.forgotcode.ForgotPasscodeFragment;
import com.jalrinex.mcss2.ui.login.forgotcode.ForgotPasscodeModule_ContributeForgotPasscodeFragment;
import com.jalrinex.mcss2.ui.login.forgotcode.PasscodeSentFragment;
import com.jalrinex.mcss2.ui.login.forgotcode.PasscodeSentModule_ContributePasscodeSentFragment;
import com.jalrinex.mcss2.ui.observation.ObservationsFragment;
import com.jalrinex.mcss2.ui.observation.ObservationsModule_ContributedObservationsFragment;
import com.jalrinex.mcss2.ui.observation.observationdetail.ObservationDetailFragment;
import com.jalrinex.mcss2.ui.observation.observationdetail.ObservationDetailModule_ContributedObservationDetailFragment;
import com.jalrinex.mcss2.ui.observation.observationitemlist.ObservationItemsFragment;
import com.jalrinex.mcss2.ui.observation.observationitemlist.ObservationItemsModule_ContributedObservationItemsFragment;
import com.jalrinex.mcss2.ui.observation.observationregister.ObservationRegisterFragment;
import com.jalrinex.mcss2.ui.observation.observationregister.ObservationRegisterModule_ContributedObservationRegister;
import com.jalrinex.mcss2.ui.patientprofile.calendartask.CalendarTasksFragment;
import com.jalrinex.mcss2.ui.patientprofile.calendartask.CalendarTasksModule_ContributeCalendarTasksFragment;
import com.jalrinex.mcss2.ui.patientprofile.scheduledtask.ScheduledTasksFragment;
import com.jalrinex.mcss2.ui.patientprofile.scheduledtask.ScheduledTasksModule_ContributeScheduledTasksFragment;
import com.jalrinex.mcss2.ui.registration.RegistrationEnrollFragment;
import com.jalrinex.mcss2.ui.registration.RegistrationLocationModule_ContributeRegistrationLocationFragment;
import com.jalrinex.mcss2.ui.registration.RegistrationLoginFragment;
import com.jalrinex.mcss2.ui.registration.RegistrationModule_ContributeRegistrationFragment;
import com.jalrinex.mcss2.ui.taskhistory.HistoryListModule_ContributeHistoryListFragment;
import com.jalrinex.mcss2.ui.taskhistory.TaskHistoryDetailFragment;
import com.jalrinex.mcss2.ui.taskhistory.TaskHistoryDetailModule_ContributeTaskHistoryDetailFragment;
import com.jalrinex.mcss2.ui.taskhistory.TaskHistoryListFragment;
import com.jalrinex.mcss2.ui.userprofile.about.AboutFragment;
import com.jalrinex.mcss2.ui.userprofile.about.AboutModule_ContributedAboutFragment;
import com.jalrinex.mcss2.ui.userprofile.changepassode.ChangePasscodeDialogFragment;
import com.jalrinex.mcss2.ui.userprofile.changepassode.ChangePasscodeModule_ContributedChangePasscodeFragment;
import com.jalrinex.mcss2.ui.userprofile.delegation.DelegationListFragment;
import com.jalrinex.mcss2.ui.userprofile.delegation.DelegationListModule_ContributedDelegationListFragment;
import com.jalrinex.mcss2.ui.userprofile.delegation.DelegationListPageFragment;
import com.jalrinex.mcss2.ui.userprofile.delegation.DelegationListPageModule_ContributedDelegationListPageFragment;
import com.jalrinex.mcss2.ui.userprofile.delegation.delegationdetail.DelegationDetailFragment;
import com.jalrinex.mcss2.ui.userprofile.delegation.delegationdetail.DelegationDetailModule_ContributedDelegationDetailFragment;
import com.jalrinex.mcss2.ui.userprofile.delegation.signdelegation.SignDelegationDialogFragment;
import com.jalrinex.mcss2.ui.userprofile.delegation.signdelegation.SignDelegationModule_ContributedSignDelegationFragment;
import dagger.internal.Preconditions;

/**
 * Holds one factory per fragment type. Each factory implements the Factory interface nested in
 * that fragment's module subcomponent, so the type `create` returns must stay the module's nested
 * subcomponent type or the override no longer matches the interface.
 */
public final class DaggerMcssApplicationComponent {

  /**
   * Factory for PasscodeSentFragment subcomponents. Its only state is the application component
   * reference, so one instance can serve any number of `create` calls.
   */
  private static final class PasscodeSentFragmentSubcomponentFactory
          implements PasscodeSentModule_ContributePasscodeSentFragment.PasscodeSentFragmentSubcomponent.Factory {
    /**
     * Final and set once in the constructor. Every subcomponent this factory makes receives this
     * same reference, so they all share the application component's bindings.
     */
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    /**
     * Private, so only code nested in DaggerMcssApplicationComponent can make this factory. The
     * reference passed in is stored as is, with no null check here.
     */
    private PasscodeSentFragmentSubcomponentFactory(McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public PasscodeSentModule_ContributePasscodeSentFragment.PasscodeSentFragmentSubcomponent create(PasscodeSentFragment fragment) {
      // Preconditions.checkNotNull throws NullPointerException when fragment is null. A missing
      // fragment therefore fails here, before any subcomponent is built, rather than later while
      // its members are being filled in.
      Preconditions.checkNotNull(fragment);
      // Every call builds a new subcomponent bound to exactly this fragment, and nothing is
      // cached. Two calls with the same fragment give two distinct subcomponents, so callers that
      // need one per fragment instance must keep the result themselves.
      return new PasscodeSentFragmentSubcomponentImpl(mcssApplicationComponentImpl, fragment);
    }
  }

  /**
   * Same pattern as the PasscodeSent factory: the stored reference plus a null-checked fragment go
   * into a new ForgotPasscodeFragmentSubcomponentImpl on each call.
   */
  private static final class ForgotPasscodeFragmentSubcomponentFactory
          implements ForgotPasscodeModule_ContributeForgotPasscodeFragment.ForgotPasscodeFragmentSubcomponent
                  .Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private ForgotPasscodeFragmentSubcomponentFactory(McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public ForgotPasscodeModule_ContributeForgotPasscodeFragment.ForgotPasscodeFragmentSubcomponent create(ForgotPasscodeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ForgotPasscodeFragmentSubcomponentImpl(mcssApplicationComponentImpl, fragment);
    }
  }

  /**
   * RegistrationEnrollFragment is paired with the subcomponent nested in
   * RegistrationLocationModule_ContributeRegistrationLocationFragment. The module name does not
   * match the fragment name, so anything looking up this fragment's module must use that location
   * module.
   */
  private static final class RegistrationEnrollFragmentSubcomponentFactory
          implements RegistrationLocationModule_ContributeRegistrationLocationFragment.RegistrationEnrollFragmentSubcomponent.Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private RegistrationEnrollFragmentSubcomponentFactory(McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public RegistrationLocationModule_ContributeRegistrationLocationFragment.RegistrationEnrollFragmentSubcomponent create(RegistrationEnrollFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RegistrationEnrollFragmentSubcomponentImpl(mcssApplicationComponentImpl, fragment);
    }
  }

  /**
   * RegistrationLoginFragment is paired with RegistrationModule_ContributeRegistrationFragment,
   * whose name has no "Login" in it. Renaming either side means updating this implements clause
   * together with the return type of `create`.
   */
  private static final class RegistrationLoginFragmentSubcomponentFactory
          implements RegistrationModule_ContributeRegistrationFragment.RegistrationLoginFragmentSubcomponent.Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private RegistrationLoginFragmentSubcomponentFactory(McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public RegistrationModule_ContributeRegistrationFragment.RegistrationLoginFragmentSubcomponent create(RegistrationLoginFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RegistrationLoginFragmentSubcomponentImpl(mcssApplicationComponentImpl, fragment);
    }
  }

  /**
   * ChangePasscodeDialogFragment uses the subcomponent from
   * ChangePasscodeModule_ContributedChangePasscodeFragment. The module's name ends in "Fragment"
   * while the class here is a dialog fragment; the pairing rests on the types alone.
   */
  private static final class ChangePasscodeDialogFragmentSubcomponentFactory
          implements ChangePasscodeModule_ContributedChangePasscodeFragment.ChangePasscodeDialogFragmentSubcomponent.Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private ChangePasscodeDialogFragmentSubcomponentFactory(McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public ChangePasscodeModule_ContributedChangePasscodeFragment.ChangePasscodeDialogFragmentSubcomponent create(ChangePasscodeDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChangePasscodeDialogFragmentSubcomponentImpl(mcssApplicationComponentImpl, fragment);
    }
  }

  /**
   * Factory for AboutFragment subcomponents. A null fragment is rejected before construction, the
   * same as in the other factories.
   */
  private static final class AboutFragmentSubcomponentFactory implements AboutModule_ContributedAboutFragment.AboutFragmentSubcomponent.Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private AboutFragmentSubcomponentFactory(McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public AboutModule_ContributedAboutFragment.AboutFragmentSubcomponent create(AboutFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AboutFragmentSubcomponentImpl(mcssApplicationComponentImpl, fragment);
    }
  }

  /**
   * DelegationListFragment and DelegationListPageFragment have separate factories and separate
   * subcomponent types. A page fragment never goes through the list factory, and the list fragment
   * never goes through the page factory.
   */
  private static final class DelegationListFragmentSubcomponentFactory
          implements DelegationListModule_ContributedDelegationListFragment.DelegationListFragmentSubcomponent.Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private DelegationListFragmentSubcomponentFactory(McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public DelegationListModule_ContributedDelegationListFragment.DelegationListFragmentSubcomponent create(DelegationListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DelegationListFragmentSubcomponentImpl(mcssApplicationComponentImpl, fragment);
    }
  }

  private static final class DelegationListPageFragmentSubcomponentFactory
          implements DelegationListPageModule_ContributedDelegationListPageFragment.
                  DelegationListPageFragmentSubcomponent.Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private DelegationListPageFragmentSubcomponentFactory(McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public DelegationListPageModule_ContributedDelegationListPageFragment.DelegationListPageFragmentSubcomponent create(DelegationListPageFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DelegationListPageFragmentSubcomponentImpl(mcssApplicationComponentImpl, fragment);
    }
  }

  /**
   * Builds one DelegationDetailFragmentSubcomponentImpl per call, each bound to the detail
   * fragment passed in.
   */
  private static final class DelegationDetailFragmentSubcomponentFactory
          implements DelegationDetailModule_ContributedDelegationDetailFragment.
                  DelegationDetailFragmentSubcomponent.Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private DelegationDetailFragmentSubcomponentFactory(McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public DelegationDetailModule_ContributedDelegationDetailFragment.DelegationDetailFragmentSubcomponent create(DelegationDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DelegationDetailFragmentSubcomponentImpl(mcssApplicationComponentImpl, fragment);
    }
  }

  /**
   * Article screens follow the same split as delegation: list, page and detail each have their own
   * factory, so each fragment type gets its own subcomponent.
   */
  private static final class ArticleDetailFragmentSubcomponentFactory
          implements ArticleDetailModule_ContributedArticleDetailFragment.
                  ArticleDetailFragmentSubcomponent.Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private ArticleDetailFragmentSubcomponentFactory(McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public ArticleDetailModule_ContributedArticleDetailFragment.ArticleDetailFragmentSubcomponent
      create(ArticleDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ArticleDetailFragmentSubcomponentImpl(mcssApplicationComponentImpl, fragment);
    }
  }

  private static final class ArticleListPageFragmentSubcomponentFactory
          implements ArticleListPageModule_ContributedArticleListPageFragment.
                  ArticleListPageFragmentSubcomponent.Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private ArticleListPageFragmentSubcomponentFactory(McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public ArticleListPageModule_ContributedArticleListPageFragment.ArticleListPageFragmentSubcomponent create(ArticleListPageFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ArticleListPageFragmentSubcomponentImpl(mcssApplicationComponentImpl, fragment);
    }
  }

  private static final class ArticleListFragmentSubcomponentFactory
          implements ArticleListModule_ContributedArticleListFragment.
                  ArticleListFragmentSubcomponent.Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private ArticleListFragmentSubcomponentFactory(McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public ArticleListModule_ContributedArticleListFragment.ArticleListFragmentSubcomponent create(ArticleListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ArticleListFragmentSubcomponentImpl(mcssApplicationComponentImpl, fragment);
    }
  }

  /**
   * ObservationDetailFragment has its own factory; it does not share one with ObservationsFragment
   * or ObservationItemsFragment.
   */
  private static final class ObservationDetailFragmentSubcomponentFactory
          implements ObservationDetailModule_ContributedObservationDetailFragment.ObservationDetailFragmentSubcomponent.Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private ObservationDetailFragmentSubcomponentFactory(McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public ObservationDetailModule_ContributedObservationDetailFragment.ObservationDetailFragmentSubcomponent create(ObservationDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ObservationDetailFragmentSubcomponentImpl(mcssApplicationComponentImpl, fragment);
    }
  }

  /**
   * SignDelegationDialogFragment pairs with
   * SignDelegationModule_ContributedSignDelegationFragment, the same naming pattern as the
   * change-passcode dialog.
   */
  private static final class SignDelegationDialogFragmentSubcomponentFactory
          implements SignDelegationModule_ContributedSignDelegationFragment.SignDelegationDialogFragmentSubcomponent.Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private SignDelegationDialogFragmentSubcomponentFactory(McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public SignDelegationModule_ContributedSignDelegationFragment.SignDelegationDialogFragmentSubcomponent create(SignDelegationDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SignDelegationDialogFragmentSubcomponentImpl(mcssApplicationComponentImpl, fragment);
    }
  }

  /**
   * The module ObservationRegisterModule_ContributedObservationRegister has no "Fragment" suffix,
   * unlike its neighbours. The subcomponent type it declares is still
   * ObservationRegisterFragmentSubcomponent.
   */
  private static final class ObservationRegisterFragmentSubcomponentFactory
          implements ObservationRegisterModule_ContributedObservationRegister.ObservationRegisterFragmentSubcomponent.Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private ObservationRegisterFragmentSubcomponentFactory(McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public ObservationRegisterModule_ContributedObservationRegister.ObservationRegisterFragmentSubcomponent create(ObservationRegisterFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ObservationRegisterFragmentSubcomponentImpl(mcssApplicationComponentImpl, fragment);
    }
  }

  private static final class ObservationItemsFragmentSubcomponentFactory
          implements ObservationItemsModule_ContributedObservationItemsFragment.ObservationItemsFragmentSubcomponent.Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private ObservationItemsFragmentSubcomponentFactory(McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public ObservationItemsModule_ContributedObservationItemsFragment.ObservationItemsFragmentSubcomponent create(ObservationItemsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ObservationItemsFragmentSubcomponentImpl(mcssApplicationComponentImpl, fragment);
    }
  }

  /**
   * CalendarTasksFragment and ScheduledTasksFragment come from the patient profile package but
   * each has its own factory and subcomponent.
   */
  private static final class CalendarTasksFragmentSubcomponentFactory
          implements CalendarTasksModule_ContributeCalendarTasksFragment.CalendarTasksFragmentSubcomponent.Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private CalendarTasksFragmentSubcomponentFactory(McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public CalendarTasksModule_ContributeCalendarTasksFragment.CalendarTasksFragmentSubcomponent create(CalendarTasksFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CalendarTasksFragmentSubcomponentImpl(mcssApplicationComponentImpl, fragment);
    }
  }

  /**
   * TaskHistoryDetailFragment pairs with
   * TaskHistoryDetailModule_ContributeTaskHistoryDetailFragment, whose name matches the fragment.
   */
  private static final class TaskHistoryDetailFragmentSubcomponentFactory
          implements TaskHistoryDetailModule_ContributeTaskHistoryDetailFragment.
                  TaskHistoryDetailFragmentSubcomponent.Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private TaskHistoryDetailFragmentSubcomponentFactory(McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public TaskHistoryDetailModule_ContributeTaskHistoryDetailFragment.TaskHistoryDetailFragmentSubcomponent create(TaskHistoryDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TaskHistoryDetailFragmentSubcomponentImpl(mcssApplicationComponentImpl, fragment);
    }
  }

  /**
   * TaskHistoryListFragment pairs with HistoryListModule_ContributeHistoryListFragment, whose name
   * drops the "Task" prefix. Searches for this fragment's module by its own name will not find it.
   */
  private static final class TaskHistoryListFragmentSubcomponentFactory
          implements HistoryListModule_ContributeHistoryListFragment.TaskHistoryListFragmentSubcomponent.Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private TaskHistoryListFragmentSubcomponentFactory(McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public HistoryListModule_ContributeHistoryListFragment.TaskHistoryListFragmentSubcomponent create(TaskHistoryListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TaskHistoryListFragmentSubcomponentImpl(mcssApplicationComponentImpl, fragment);
    }
  }

  /**
   * Factory for the top-level ObservationsFragment. Like every factory here, it returns a fresh
   * subcomponent per call and throws on a null fragment.
   */
  private static final class ObservationsFragmentSubcomponentFactory
          implements ObservationsModule_ContributedObservationsFragment.ObservationsFragmentSubcomponent.Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private ObservationsFragmentSubcomponentFactory(McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public ObservationsModule_ContributedObservationsFragment.ObservationsFragmentSubcomponent create(ObservationsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ObservationsFragmentSubcomponentImpl(mcssApplicationComponentImpl, fragment);
    }
  }

  /**
   * Last factory in the set. Adding a fragment type means adding a matching factory here with the
   * same null check and per-call construction.
   */
  private static final class ScheduledTasksFragmentSubcomponentFactory
          implements ScheduledTasksModule_ContributeScheduledTasksFragment.ScheduledTasksFragmentSubcomponent.Factory {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private ScheduledTasksFragmentSubcomponentFactory(McssApplicationComponentImpl mcssApplicationComponentImpl) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public ScheduledTasksModule_ContributeScheduledTasksFragment.ScheduledTasksFragmentSubcomponent create(ScheduledTasksFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ScheduledTasksFragmentSubcomponentImpl(mcssApplicationComponentImpl, fragment);
    }
  }
}
