package com.jalrinex.mcss2;

import com.jalrinex.mcss2.di.ViewModelFactory;
import com.jalrinex.mcss2.model.AuthIdleTimeoutBroadcastReceiver;
import com.jalrinex.mcss2.model.AuthIdleTimeoutBroadcastReceiver_MembersInjector;
import com.jalrinex.mcss2.model.AuthModule_ContributeIdleTimeoutReceiver;
import com.jalrinex.mcss2.model.AuthRepository;
import com.jalrinex.mcss2.model.LocationRepository;
import com.jalrinex.mcss2.model.LocationStateRepository;
import com.jalrinex.mcss2.ui.location.BackStackLocationPickerFragment;
import com.jalrinex.mcss2.ui.location.BackStackLocationPickerFragment_MembersInjector;
import com.jalrinex.mcss2.ui.location.BackStackLocationPickerModule_ContributeBackStackLocationPickerFragment;
import com.jalrinex.mcss2.ui.location.BackStackLocationPickerViewModel;
import com.jalrinex.mcss2.ui.location.LocationPickerFragment;
import com.jalrinex.mcss2.ui.location.LocationPickerFragment_MembersInjector;
import com.jalrinex.mcss2.ui.location.LocationPickerModule_ContributeLocationPickerFragment;
import com.jalrinex.mcss2.ui.location.LocationPickerViewModel;
import com.jalrinex.mcss2.ui.observation.ObservationsFragment;
import com.jalrinex.mcss2.ui.observation.ObservationsFragment_MembersInjector;
import com.jalrinex.mcss2.ui.observation.ObservationsModule_ContributedObservationsFragment;
import com.jalrinex.mcss2.ui.observation.observationitemlist.ObservationItemsFragment;
import com.jalrinex.mcss2.ui.observation.observationitemlist.ObservationItemsFragment_MembersInjector;
import com.jalrinex.mcss2.ui.observation.observationitemlist.ObservationItemsModule_ContributedObservationItemsFragment;
import com.jalrinex.mcss2.ui.observation.observationregister.ObservationRegisterFragment;
import com.jalrinex.mcss2.ui.observation.observationregister.ObservationRegisterFragment_MembersInjector;
import com.jalrinex.mcss2.ui.observation.observationregister.ObservationRegisterModule_ContributedObservationRegister;
import com.jalrinex.mcss2.ui.patientprofile.calendartask.CalendarTasksFragment;
import com.jalrinex.mcss2.ui.patientprofile.calendartask.CalendarTasksFragment_MembersInjector;
import com.jalrinex.mcss2.ui.patientprofile.calendartask.CalendarTasksModule_ContributeCalendarTasksFragment;
import com.jalrinex.mcss2.ui.patientprofile.delayedtask.DelayedTaskModule_ContributeDelayedTasksFragment;
import com.jalrinex.mcss2.ui.patientprofile.delayedtask.DelayedTasksFragment;
import com.jalrinex.mcss2.ui.patientprofile.delayedtask.DelayedTasksFragment_MembersInjector;
import com.jalrinex.mcss2.ui.patientprofile.needbasedtask.NeedBasedTasksFragment;
import com.jalrinex.mcss2.ui.patientprofile.needbasedtask.NeedBasedTasksFragment_MembersInjector;
import com.jalrinex.mcss2.ui.patientprofile.needbasedtask.NeedBasedTasksModule_ContributeNeedBasedTasksFragment;
import com.jalrinex.mcss2.ui.patientprofile.scheduledtask.ScheduledTasksFragment;
import com.jalrinex.mcss2.ui.patientprofile.scheduledtask.ScheduledTasksFragment_MembersInjector;
import com.jalrinex.mcss2.ui.patientprofile.scheduledtask.ScheduledTasksModule_ContributeScheduledTasksFragment;
import com.jalrinex.mcss2.ui.signingtask.performedAt.PerformedAtDialog;
import com.jalrinex.mcss2.ui.signingtask.performedAt.PerformedAtModule_ContributePerformedAtDialog;
import com.jalrinex.mcss2.ui.taskhistory.HistoryListModule_ContributeHistoryListFragment;
import com.jalrinex.mcss2.ui.taskhistory.TaskHistoryDetailFragment;
import com.jalrinex.mcss2.ui.taskhistory.TaskHistoryDetailFragment_MembersInjector;
import com.jalrinex.mcss2.ui.taskhistory.TaskHistoryDetailModule_ContributeTaskHistoryDetailFragment;
import com.jalrinex.mcss2.ui.taskhistory.TaskHistoryListFragment;
import com.jalrinex.mcss2.ui.taskhistory.TaskHistoryListFragment_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import org.matomo.sdk.Tracker;

/**
 * Each nested class serves one fragment, dialog or receiver type. It keeps a link to the
 * application component and, on inject, copies values from that component's providers into the
 * target's fields. A provider is read afresh on each injection, so whatever it hands out at that
 * moment is what the target receives.
 */
public final class DaggerMcssApplicationComponent {

  /**
   * Injection for ObservationRegisterFragment: it sets the Android injector and a
   * ViewModelFactory, and no Tracker.
   */
  private static final class ObservationRegisterFragmentSubcomponentImpl
      implements ObservationRegisterModule_ContributedObservationRegister.ObservationRegisterFragmentSubcomponent {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private ObservationRegisterFragmentSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl,
        ObservationRegisterFragment arg0Param) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public void inject(ObservationRegisterFragment arg0) {
      injectObservationRegisterFragment(arg0);
    }

    /**
     * Returns the same instance it was given, with its fields set. inject ignores the returned
     * value.
     */
    private ObservationRegisterFragment injectObservationRegisterFragment(ObservationRegisterFragment instance) {
      // The dialog-fragment injector is used here, so ObservationRegisterFragment must stay a
      // DaggerDialogFragment subclass for this line to compile.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance,
          mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      ObservationRegisterFragment_MembersInjector.injectViewModelFactory(instance,
          (ViewModelFactory) mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injection for ObservationItemsFragment: it sets the Android injector, a ViewModelFactory and a
   * Tracker.
   */
  private static final class ObservationItemsFragmentSubcomponentImpl
      implements ObservationItemsModule_ContributedObservationItemsFragment.ObservationItemsFragmentSubcomponent {
    private final ObservationItemsFragmentSubcomponentImpl observationItemsFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private ObservationItemsFragmentSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl,
        ObservationItemsFragment arg0Param) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public void inject(ObservationItemsFragment arg0) {
      injectObservationItemsFragment(arg0);
    }

    private ObservationItemsFragment injectObservationItemsFragment(ObservationItemsFragment instance) {
      // The base class's Android injector is set first, then the fragment's own fields. Every
      // field is in place before inject returns, so the fragment can use them only after injection
      // has run.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance,
          mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      ObservationItemsFragment_MembersInjector.injectViewModelFactory(instance,
          (ViewModelFactory) mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      // Only ObservationItems, CalendarTasks, TaskHistoryDetail and ScheduledTasks fragments get a
      // Tracker set here. A fragment that gains a tracker field needs a matching injectSetTracker
      // call in its own subcomponent, or the field is never filled.
      ObservationItemsFragment_MembersInjector.injectSetTracker(instance,
          (Tracker) mcssApplicationComponentImpl.provideMatomoTrackerProvider.get());
      return instance;
    }
  }

  /**
   * Injection for CalendarTasksFragment: it sets the Android injector, a ViewModelFactory and a
   * Tracker.
   */
  private static final class CalendarTasksFragmentSubcomponentImpl
      implements CalendarTasksModule_ContributeCalendarTasksFragment.CalendarTasksFragmentSubcomponent {
    private final CalendarTasksFragmentSubcomponentImpl calendarTasksFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private CalendarTasksFragmentSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl,
        CalendarTasksFragment arg0Param) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public void inject(CalendarTasksFragment arg0) {
      injectCalendarTasksFragment(arg0);
    }

    private CalendarTasksFragment injectCalendarTasksFragment(CalendarTasksFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance,
          mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      CalendarTasksFragment_MembersInjector.injectViewModelFactory(instance,
          (ViewModelFactory) mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      CalendarTasksFragment_MembersInjector.injectSetTracker(instance,
          (Tracker) mcssApplicationComponentImpl.provideMatomoTrackerProvider.get());
      return instance;
    }
  }

  /**
   * Injection for TaskHistoryDetailFragment: it sets the Android injector, a ViewModelFactory and
   * a Tracker.
   */
  private static final class TaskHistoryDetailFragmentSubcomponentImpl
      implements TaskHistoryDetailModule_ContributeTaskHistoryDetailFragment.TaskHistoryDetailFragmentSubcomponent {
    private final TaskHistoryDetailFragmentSubcomponentImpl taskHistoryDetailFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private TaskHistoryDetailFragmentSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl,
        TaskHistoryDetailFragment arg0Param) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public void inject(TaskHistoryDetailFragment arg0) {
      injectTaskHistoryDetailFragment(arg0);
    }

    private TaskHistoryDetailFragment injectTaskHistoryDetailFragment(TaskHistoryDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance,
          mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      TaskHistoryDetailFragment_MembersInjector.injectViewModelFactory(instance,
          (ViewModelFactory) mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      TaskHistoryDetailFragment_MembersInjector.injectSetTracker(instance,
          (Tracker) mcssApplicationComponentImpl.provideMatomoTrackerProvider.get());
      return instance;
    }
  }

  /**
   * Injection for TaskHistoryListFragment: it sets the Android injector and a ViewModelFactory
   * only. Unlike the detail screen, it gets no Tracker.
   */
  private static final class TaskHistoryListFragmentSubcomponentImpl
      implements HistoryListModule_ContributeHistoryListFragment.TaskHistoryListFragmentSubcomponent {
    private final TaskHistoryListFragmentSubcomponentImpl taskHistoryListFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private TaskHistoryListFragmentSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl,
        TaskHistoryListFragment arg0Param) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public void inject(TaskHistoryListFragment arg0) {
      injectTaskHistoryListFragment(arg0);
    }

    private TaskHistoryListFragment injectTaskHistoryListFragment(TaskHistoryListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance,
          mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      TaskHistoryListFragment_MembersInjector.injectViewModelFactory(instance,
          (ViewModelFactory) mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injection for ObservationsFragment: it sets the Android injector and a ViewModelFactory only,
   * with no Tracker.
   */
  private static final class ObservationsFragmentSubcomponentImpl
      implements ObservationsModule_ContributedObservationsFragment.ObservationsFragmentSubcomponent {
    private final ObservationsFragmentSubcomponentImpl observationsFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private ObservationsFragmentSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl,
        ObservationsFragment arg0Param) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public void inject(ObservationsFragment arg0) {
      injectObservationsFragment(arg0);
    }

    private ObservationsFragment injectObservationsFragment(ObservationsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance,
          mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      ObservationsFragment_MembersInjector.injectViewModelFactory(instance,
          (ViewModelFactory) mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injection for ScheduledTasksFragment: it sets the Android injector, a ViewModelFactory and a
   * Tracker.
   */
  private static final class ScheduledTasksFragmentSubcomponentImpl
      implements ScheduledTasksModule_ContributeScheduledTasksFragment.ScheduledTasksFragmentSubcomponent {
    private final ScheduledTasksFragmentSubcomponentImpl scheduledTasksFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private ScheduledTasksFragmentSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl,
        ScheduledTasksFragment arg0Param) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public void inject(ScheduledTasksFragment arg0) {
      injectScheduledTasksFragment(arg0);
    }

    private ScheduledTasksFragment injectScheduledTasksFragment(ScheduledTasksFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance,
          mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      ScheduledTasksFragment_MembersInjector.injectViewModelFactory(instance,
          (ViewModelFactory) mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      ScheduledTasksFragment_MembersInjector.injectSetTracker(instance,
          (Tracker) mcssApplicationComponentImpl.provideMatomoTrackerProvider.get());
      return instance;
    }
  }

  /**
   * Injection for BackStackLocationPickerFragment: it sets the Android injector and a directly
   * built view model.
   */
  private static final class BackStackLocationPickerFragmentSubcomponentImpl
      implements BackStackLocationPickerModule_ContributeBackStackLocationPickerFragment.BackStackLocationPickerFragmentSubcomponent {
    private final BackStackLocationPickerFragmentSubcomponentImpl backStackLocationPickerFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private BackStackLocationPickerFragmentSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl,
        BackStackLocationPickerFragment arg0Param) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    private BackStackLocationPickerViewModel backStackLocationPickerViewModel() {
      // A new view model is built on every call instead of coming from viewModelFactoryProvider,
      // so each injected picker holds its own instance. Only the repository it wraps comes from
      // the application component.
      return new BackStackLocationPickerViewModel((LocationRepository) mcssApplicationComponentImpl.resourceLocationRepositoryProvider.get());
    }

    @Override
    public void inject(BackStackLocationPickerFragment arg0) {
      injectBackStackLocationPickerFragment(arg0);
    }

    private BackStackLocationPickerFragment injectBackStackLocationPickerFragment(BackStackLocationPickerFragment instance) {
      // This goes through the dialog-fragment members injector, not the fragment one, so the
      // target must extend DaggerDialogFragment. If the picker's base class changes, this call
      // must change with it.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance,
          mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // This fragment receives a ready view model rather than a ViewModelFactory. Changing it to
      // use the factory means changing both this call and the view model method above.
      BackStackLocationPickerFragment_MembersInjector.injectViewModel(instance,
          backStackLocationPickerViewModel());
      return instance;
    }
  }

  /**
   * Injection for LocationPickerFragment: it sets the Android injector and a directly built view
   * model backed by two repositories.
   */
  private static final class LocationPickerFragmentSubcomponentImpl
      implements LocationPickerModule_ContributeLocationPickerFragment.LocationPickerFragmentSubcomponent {
    private final LocationPickerFragmentSubcomponentImpl locationPickerFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private LocationPickerFragmentSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl,
        LocationPickerFragment arg0Param) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    private LocationPickerViewModel locationPickerViewModel() {
      // Like the back-stack picker, every call builds a fresh LocationPickerViewModel. Both
      // repositories it needs are taken from the application component's providers at the time of
      // injection.
      return new LocationPickerViewModel((LocationRepository) mcssApplicationComponentImpl.resourceLocationRepositoryProvider.get(),
          (LocationStateRepository) mcssApplicationComponentImpl.locationStateRepositoryProvider.get());
    }

    @Override
    public void inject(LocationPickerFragment arg0) {
      injectLocationPickerFragment(arg0);
    }

    private LocationPickerFragment injectLocationPickerFragment(LocationPickerFragment instance) {
      // The dialog-fragment injector again. The location picker must keep DaggerDialogFragment as
      // its base class while this call is here.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance,
          mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      LocationPickerFragment_MembersInjector.injectViewModel(instance, locationPickerViewModel());
      return instance;
    }
  }

  /**
   * Injection for AuthIdleTimeoutBroadcastReceiver. A receiver has no fragment base class, so only
   * its own repository field is set.
   */
  private static final class AuthIdleTimeoutBroadcastReceiverSubcomponentImpl
      implements AuthModule_ContributeIdleTimeoutReceiver.AuthIdleTimeoutBroadcastReceiverSubcomponent {
    private final AuthIdleTimeoutBroadcastReceiverSubcomponentImpl authIdleTimeoutBroadcastReceiverSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private AuthIdleTimeoutBroadcastReceiverSubcomponentImpl(
        McssApplicationComponentImpl mcssApplicationComponentImpl,
        AuthIdleTimeoutBroadcastReceiver authIdleTimeoutBroadcastReceiverParam) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public void inject(AuthIdleTimeoutBroadcastReceiver authIdleTimeoutBroadcastReceiver) {
      injectAuthIdleTimeoutBroadcastReceiver(authIdleTimeoutBroadcastReceiver);
    }

    private AuthIdleTimeoutBroadcastReceiver injectAuthIdleTimeoutBroadcastReceiver(
        AuthIdleTimeoutBroadcastReceiver instance) {
      // The receiver is given only an AuthRepository. Unlike the fragments, it gets no Android
      // injector and no view model factory.
      AuthIdleTimeoutBroadcastReceiver_MembersInjector.injectAuthRepository(instance,
          (AuthRepository) mcssApplicationComponentImpl.authRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Injection for DelayedTasksFragment: it sets the Android injector and a ViewModelFactory only,
   * with no Tracker.
   */
  private static final class DelayedTasksFragmentSubcomponentImpl
      implements DelayedTaskModule_ContributeDelayedTasksFragment.DelayedTasksFragmentSubcomponent {
    private final DelayedTasksFragmentSubcomponentImpl delayedTasksFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private DelayedTasksFragmentSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl,
        DelayedTasksFragment arg0Param) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public void inject(DelayedTasksFragment arg0) {
      injectDelayedTasksFragment(arg0);
    }

    private DelayedTasksFragment injectDelayedTasksFragment(DelayedTasksFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance,
          mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      DelayedTasksFragment_MembersInjector.injectViewModelFactory(instance,
          (ViewModelFactory) mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injection for NeedBasedTasksFragment: it sets the Android injector and a ViewModelFactory
   * only, with no Tracker.
   */
  private static final class NeedBasedTasksFragmentSubcomponentImpl
      implements NeedBasedTasksModule_ContributeNeedBasedTasksFragment.NeedBasedTasksFragmentSubcomponent {
    private final NeedBasedTasksFragmentSubcomponentImpl needBasedTasksFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private NeedBasedTasksFragmentSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl,
        NeedBasedTasksFragment arg0Param) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public void inject(NeedBasedTasksFragment arg0) {
      injectNeedBasedTasksFragment(arg0);
    }

    private NeedBasedTasksFragment injectNeedBasedTasksFragment(NeedBasedTasksFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance,
          mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      NeedBasedTasksFragment_MembersInjector.injectViewModelFactory(instance,
          (ViewModelFactory) mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for PerformedAtDialog, tied to the same application component as the others.
   */
  private static final class PerformedAtDialogSubcomponentImpl
      implements PerformedAtModule_ContributePerformedAtDialog.PerformedAtDialogSubcomponent {
    private final PerformedAtDialogSubcomponentImpl performedAtDialogSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private PerformedAtDialogSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl,
        PerformedAtDialog arg0Param) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;
    }

    @Override
    public void inject(PerformedAtDialog arg0) {
      injectPerformedAtDialog(arg0);
    }
  }
}
