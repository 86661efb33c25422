package com.jalrinex.mcss2;

import com.jalrinex.mcss2.model.FlavorModelModule;
import com.jalrinex.mcss2.model.HttpClientModule;
import com.jalrinex.mcss2.model.LocalSettingsModule;
import com.jalrinex.mcss2.model.MatomoConfigModule;
import com.jalrinex.mcss2.model.MatomoTrackerModule;
import com.jalrinex.mcss2.ui.articlelist.ArticleListModule_ContributedArticleListFragment;
import com.jalrinex.mcss2.ui.articlelist.ArticleListPageModule_ContributedArticleListPageFragment;
import com.jalrinex.mcss2.ui.articlelist.articledetail.ArticleDetailModule_ContributedArticleDetailFragment;
import com.jalrinex.mcss2.ui.inventory.InventoryDetailModule_ContributeTaskInventoryDetailFragment;
import com.jalrinex.mcss2.ui.inventory.InventoryListModule_ContributeInventoryListFragment;
import com.jalrinex.mcss2.ui.inventory.add.AddInventoryModule_ContributedAddInventory;
import com.jalrinex.mcss2.ui.inventory.controlcount.ControlCountInventoryModule_ContributeControlCountInventoryFragment;
import com.jalrinex.mcss2.ui.inventory.withdraw.WithdrawInventoryModule_ContributeWithdrawInventoryFragment;
import com.jalrinex.mcss2.ui.login.forgotcode.ForgotPasscodeModule_ContributeForgotPasscodeFragment;
import com.jalrinex.mcss2.ui.login.forgotcode.PasscodeSentModule_ContributePasscodeSentFragment;
import com.jalrinex.mcss2.ui.login.forgotcode.UpdateCodeInfoModule_ContributedUpdateCodeInfoFragment;
import com.jalrinex.mcss2.ui.nfc.NfcPatientListModule_ContributeNfcTagNewPatientFragment;
import com.jalrinex.mcss2.ui.observation.observationdetail.ObservationDetailModule_ContributedObservationDetailFragment;
import com.jalrinex.mcss2.ui.observation.observationitemlist.ObservationItemsModule_ContributedObservationItemsFragment;
import com.jalrinex.mcss2.ui.observation.observationregister.ObservationRegisterModule_ContributedObservationRegister;
import com.jalrinex.mcss2.ui.patientprofile.calendartask.CalendarTasksModule_ContributeCalendarTasksFragment;
import com.jalrinex.mcss2.ui.registration.RegistrationLocationModule_ContributeRegistrationLocationFragment;
import com.jalrinex.mcss2.ui.registration.RegistrationModule_ContributeRegistrationFragment;
import com.jalrinex.mcss2.ui.taskhistory.TaskHistoryDetailModule_ContributeTaskHistoryDetailFragment;
import com.jalrinex.mcss2.ui.userprofile.about.AboutModule_ContributedAboutFragment;
import com.jalrinex.mcss2.ui.userprofile.changepassode.ChangePasscodeModule_ContributedChangePasscodeFragment;
import com.jalrinex.mcss2.ui.userprofile.delegation.DelegationListModule_ContributedDelegationListFragment;
import com.jalrinex.mcss2.ui.userprofile.delegation.DelegationListPageModule_ContributedDelegationListPageFragment;
import com.jalrinex.mcss2.ui.userprofile.delegation.delegationdetail.DelegationDetailModule_ContributedDelegationDetailFragment;
import com.jalrinex.mcss2.ui.userprofile.delegation.signdelegation.SignDelegationModule_ContributedSignDelegationFragment;
import dagger.internal.Provider;

/**
 * Holder type for the component implementation; the nested implementation is private, so only code
 * inside this file can construct or reach it.
 */
public final class DaggerMcssApplicationComponent {

  /**
   * Holds one Provider field per fragment subcomponent factory, 25 in all. Each field is filled in
   * by initialize2, and until that call returns, reading any of them yields null.
   */
  private static final class McssApplicationComponentImpl implements McssApplicationComponent {
    /**
     * Alias of this, set by the field initializer before any constructor body or method runs. The
     * anonymous Provider classes below use it because inside them a bare this would be the
     * Provider, not the component.
     */
    private final McssApplicationComponentImpl mcssApplicationComponentImpl = this;

    /**
     * Declared first but assigned between the control count and withdraw providers in initialize2.
     * Field order and assignment order are independent, so reordering either one changes nothing.
     */
    private Provider<AddInventoryModule_ContributedAddInventory.AddInventoryFragmentSubcomponent.Factory> addInventoryFragmentSubcomponentFactoryProvider;

    private Provider<TaskHistoryDetailModule_ContributeTaskHistoryDetailFragment.TaskHistoryDetailFragmentSubcomponent.Factory> taskHistoryDetailFragmentSubcomponentFactoryProvider;

    private Provider<CalendarTasksModule_ContributeCalendarTasksFragment.CalendarTasksFragmentSubcomponent.Factory> calendarTasksFragmentSubcomponentFactoryProvider;

    private Provider<ObservationItemsModule_ContributedObservationItemsFragment.ObservationItemsFragmentSubcomponent.Factory> observationItemsFragmentSubcomponentFactoryProvider;

    private Provider<ObservationRegisterModule_ContributedObservationRegister.ObservationRegisterFragmentSubcomponent.Factory> observationRegisterFragmentSubcomponentFactoryProvider;

    private Provider<SignDelegationModule_ContributedSignDelegationFragment.SignDelegationDialogFragmentSubcomponent.Factory> signDelegationDialogFragmentSubcomponentFactoryProvider;

    private Provider<ObservationDetailModule_ContributedObservationDetailFragment.ObservationDetailFragmentSubcomponent.Factory> observationDetailFragmentSubcomponentFactoryProvider;

    private Provider<ArticleListModule_ContributedArticleListFragment.ArticleListFragmentSubcomponent.Factory> articleListFragmentSubcomponentFactoryProvider;

    private Provider<ArticleListPageModule_ContributedArticleListPageFragment.ArticleListPageFragmentSubcomponent.Factory> articleListPageFragmentSubcomponentFactoryProvider;

    private Provider<ArticleDetailModule_ContributedArticleDetailFragment.ArticleDetailFragmentSubcomponent.Factory> articleDetailFragmentSubcomponentFactoryProvider;

    private Provider<DelegationDetailModule_ContributedDelegationDetailFragment.DelegationDetailFragmentSubcomponent.Factory> delegationDetailFragmentSubcomponentFactoryProvider;

    private Provider<DelegationListPageModule_ContributedDelegationListPageFragment.DelegationListPageFragmentSubcomponent.Factory> delegationListPageFragmentSubcomponentFactoryProvider;

    private Provider<DelegationListModule_ContributedDelegationListFragment.DelegationListFragmentSubcomponent.Factory> delegationListFragmentSubcomponentFactoryProvider;

    private Provider<AboutModule_ContributedAboutFragment.AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;

    private Provider<ChangePasscodeModule_ContributedChangePasscodeFragment.ChangePasscodeDialogFragmentSubcomponent.Factory> changePasscodeDialogFragmentSubcomponentFactoryProvider;

    private Provider<RegistrationModule_ContributeRegistrationFragment.RegistrationLoginFragmentSubcomponent.Factory> registrationLoginFragmentSubcomponentFactoryProvider;

    private Provider<RegistrationLocationModule_ContributeRegistrationLocationFragment.RegistrationEnrollFragmentSubcomponent.Factory> registrationEnrollFragmentSubcomponentFactoryProvider;

    private Provider<ForgotPasscodeModule_ContributeForgotPasscodeFragment.ForgotPasscodeFragmentSubcomponent.Factory> forgotPasscodeFragmentSubcomponentFactoryProvider;

    private Provider<PasscodeSentModule_ContributePasscodeSentFragment.PasscodeSentFragmentSubcomponent.Factory> passcodeSentFragmentSubcomponentFactoryProvider;

    private Provider<UpdateCodeInfoModule_ContributedUpdateCodeInfoFragment.UpdateCodeInfoFragmentSubcomponent.Factory> updateCodeInfoFragmentSubcomponentFactoryProvider;

    private Provider<InventoryListModule_ContributeInventoryListFragment.InventoryListFragmentSubcomponent.Factory> inventoryListFragmentSubcomponentFactoryProvider;

    private Provider<InventoryDetailModule_ContributeTaskInventoryDetailFragment.InventoryDetailFragmentSubcomponent.Factory> inventoryDetailFragmentSubcomponentFactoryProvider;

    private Provider<ControlCountInventoryModule_ContributeControlCountInventoryFragment.ControlCountInventoryFragmentSubcomponent.Factory> controlCountInventoryFragmentSubcomponentFactoryProvider;

    private Provider<WithdrawInventoryModule_ContributeWithdrawInventoryFragment.WithdrawInventoryFragmentSubcomponent.Factory> withdrawInventoryFragmentSubcomponentFactoryProvider;

    private Provider<NfcPatientListModule_ContributeNfcTagNewPatientFragment.NfcPatientListFragmentSubcomponent.Factory> nfcPatientListFragmentSubcomponentFactoryProvider;

    /**
     * Assigns every one of the 25 provider fields declared above, each exactly once. It must run
     * before any of those fields is read. None of the assignments reads another provider field, so
     * their order inside this method can change freely. None of the parameters is read in this
     * body, so passing different module instances does not change what these providers return.
     */
    private void initialize2(final HttpClientModule httpClientModuleParam,
        final FlavorModelModule flavorModelModuleParam,
        final MatomoConfigModule matomoConfigModuleParam,
        final MatomoTrackerModule matomoTrackerModuleParam,
        final LocalSettingsModule localSettingsModuleParam, final ContextModule contextModuleParam,
        final PlayThirdPartyCredentialsModule playThirdPartyCredentialsModuleParam,
        final McssApplication application) {
      // Each Provider defers building its factory until get() is called, so running this method
      // creates 25 small Provider objects and no factories. get() has no caching: two calls return
      // two distinct factory instances, and callers must not rely on identity between them.
      this.taskHistoryDetailFragmentSubcomponentFactoryProvider = new Provider<TaskHistoryDetailModule_ContributeTaskHistoryDetailFragment.TaskHistoryDetailFragmentSubcomponent.Factory>() {
        @Override
        public TaskHistoryDetailModule_ContributeTaskHistoryDetailFragment.TaskHistoryDetailFragmentSubcomponent.Factory get() {
          // Passing mcssApplicationComponentImpl ties every factory to this component instance. A
          // factory obtained here belongs to this graph and not to any other component built
          // separately.
          return new TaskHistoryDetailFragmentSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      // Same shape as the provider above: the factory is built fresh on each get() and bound to
      // this component.
      this.calendarTasksFragmentSubcomponentFactoryProvider = new Provider<CalendarTasksModule_ContributeCalendarTasksFragment.CalendarTasksFragmentSubcomponent.Factory>() {
        @Override
        public CalendarTasksModule_ContributeCalendarTasksFragment.CalendarTasksFragmentSubcomponent.Factory get() {
          return new CalendarTasksFragmentSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      this.observationItemsFragmentSubcomponentFactoryProvider = new Provider<ObservationItemsModule_ContributedObservationItemsFragment.ObservationItemsFragmentSubcomponent.Factory>() {
        @Override
        public ObservationItemsModule_ContributedObservationItemsFragment.ObservationItemsFragmentSubcomponent.Factory get() {
          return new ObservationItemsFragmentSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      this.observationRegisterFragmentSubcomponentFactoryProvider = new Provider<ObservationRegisterModule_ContributedObservationRegister.ObservationRegisterFragmentSubcomponent.Factory>() {
        @Override
        public ObservationRegisterModule_ContributedObservationRegister.ObservationRegisterFragmentSubcomponent.Factory get() {
          return new ObservationRegisterFragmentSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      // The field and factory names say Dialog while the module method does not. The types in the
      // declaration and in get() must match exactly, or the assignment will not compile.
      this.signDelegationDialogFragmentSubcomponentFactoryProvider = new Provider<SignDelegationModule_ContributedSignDelegationFragment.SignDelegationDialogFragmentSubcomponent.Factory>() {
        @Override
        public SignDelegationModule_ContributedSignDelegationFragment.SignDelegationDialogFragmentSubcomponent.Factory get() {
          return new SignDelegationDialogFragmentSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      this.observationDetailFragmentSubcomponentFactoryProvider = new Provider<ObservationDetailModule_ContributedObservationDetailFragment.ObservationDetailFragmentSubcomponent.Factory>() {
        @Override
        public ObservationDetailModule_ContributedObservationDetailFragment.ObservationDetailFragmentSubcomponent.Factory get() {
          return new ObservationDetailFragmentSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      this.articleListFragmentSubcomponentFactoryProvider = new Provider<ArticleListModule_ContributedArticleListFragment.ArticleListFragmentSubcomponent.Factory>() {
        @Override
        public ArticleListModule_ContributedArticleListFragment.ArticleListFragmentSubcomponent.Factory get() {
          return new ArticleListFragmentSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      this.articleListPageFragmentSubcomponentFactoryProvider = new Provider<ArticleListPageModule_ContributedArticleListPageFragment.ArticleListPageFragmentSubcomponent.Factory>() {
        @Override
        public ArticleListPageModule_ContributedArticleListPageFragment.ArticleListPageFragmentSubcomponent.Factory get() {
          return new ArticleListPageFragmentSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      this.articleDetailFragmentSubcomponentFactoryProvider = new Provider<ArticleDetailModule_ContributedArticleDetailFragment.ArticleDetailFragmentSubcomponent.Factory>() {
        @Override
        public ArticleDetailModule_ContributedArticleDetailFragment.ArticleDetailFragmentSubcomponent.Factory get() {
          return new ArticleDetailFragmentSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      this.delegationDetailFragmentSubcomponentFactoryProvider = new Provider<DelegationDetailModule_ContributedDelegationDetailFragment.DelegationDetailFragmentSubcomponent.Factory>() {
        @Override
        public DelegationDetailModule_ContributedDelegationDetailFragment.DelegationDetailFragmentSubcomponent.Factory get() {
          return new DelegationDetailFragmentSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      this.delegationListPageFragmentSubcomponentFactoryProvider = new Provider<DelegationListPageModule_ContributedDelegationListPageFragment.DelegationListPageFragmentSubcomponent.Factory>() {
        @Override
        public DelegationListPageModule_ContributedDelegationListPageFragment.DelegationListPageFragmentSubcomponent.Factory get() {
          return new DelegationListPageFragmentSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      this.delegationListFragmentSubcomponentFactoryProvider = new Provider<DelegationListModule_ContributedDelegationListFragment.DelegationListFragmentSubcomponent.Factory>() {
        @Override
        public DelegationListModule_ContributedDelegationListFragment.DelegationListFragmentSubcomponent.Factory get() {
          return new DelegationListFragmentSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      this.aboutFragmentSubcomponentFactoryProvider = new Provider<AboutModule_ContributedAboutFragment.AboutFragmentSubcomponent.Factory>() {
        @Override
        public AboutModule_ContributedAboutFragment.AboutFragmentSubcomponent.Factory get() {
          return new AboutFragmentSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      // Another Dialog-named factory under a module whose method name omits Dialog. The same rule
      // holds: the generic type argument must be the module's nested Factory type.
      this.changePasscodeDialogFragmentSubcomponentFactoryProvider = new Provider<ChangePasscodeModule_ContributedChangePasscodeFragment.ChangePasscodeDialogFragmentSubcomponent.Factory>() {
        @Override
        public ChangePasscodeModule_ContributedChangePasscodeFragment.ChangePasscodeDialogFragmentSubcomponent.Factory get() {
          return new ChangePasscodeDialogFragmentSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      // Module and subcomponent names differ here (Registration versus RegistrationLogin). The
      // field and the factory class follow the subcomponent name, not the module name.
      this.registrationLoginFragmentSubcomponentFactoryProvider = new Provider<RegistrationModule_ContributeRegistrationFragment.RegistrationLoginFragmentSubcomponent.Factory>() {
        @Override
        public RegistrationModule_ContributeRegistrationFragment.RegistrationLoginFragmentSubcomponent.Factory get() {
          return new RegistrationLoginFragmentSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      // Module and subcomponent names differ here too (RegistrationLocation versus
      // RegistrationEnroll). Keep the field paired with
      // RegistrationEnrollFragmentSubcomponentFactory.
      this.registrationEnrollFragmentSubcomponentFactoryProvider = new Provider<RegistrationLocationModule_ContributeRegistrationLocationFragment.RegistrationEnrollFragmentSubcomponent.Factory>() {
        @Override
        public RegistrationLocationModule_ContributeRegistrationLocationFragment.RegistrationEnrollFragmentSubcomponent.Factory get() {
          return new RegistrationEnrollFragmentSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      this.forgotPasscodeFragmentSubcomponentFactoryProvider = new Provider<ForgotPasscodeModule_ContributeForgotPasscodeFragment.ForgotPasscodeFragmentSubcomponent.Factory>() {
        @Override
        public ForgotPasscodeModule_ContributeForgotPasscodeFragment.ForgotPasscodeFragmentSubcomponent.Factory get() {
          return new ForgotPasscodeFragmentSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      this.passcodeSentFragmentSubcomponentFactoryProvider = new Provider<PasscodeSentModule_ContributePasscodeSentFragment.PasscodeSentFragmentSubcomponent.Factory>() {
        @Override
        public PasscodeSentModule_ContributePasscodeSentFragment.PasscodeSentFragmentSubcomponent.Factory get() {
          return new PasscodeSentFragmentSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      this.updateCodeInfoFragmentSubcomponentFactoryProvider = new Provider<UpdateCodeInfoModule_ContributedUpdateCodeInfoFragment.UpdateCodeInfoFragmentSubcomponent.Factory>() {
        @Override
        public UpdateCodeInfoModule_ContributedUpdateCodeInfoFragment.UpdateCodeInfoFragmentSubcomponent.Factory get() {
          return new UpdateCodeInfoFragmentSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      this.inventoryListFragmentSubcomponentFactoryProvider = new Provider<InventoryListModule_ContributeInventoryListFragment.InventoryListFragmentSubcomponent.Factory>() {
        @Override
        public InventoryListModule_ContributeInventoryListFragment.InventoryListFragmentSubcomponent.Factory get() {
          return new InventoryListFragmentSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      // The module method is ContributeTaskInventoryDetailFragment while the subcomponent is
      // InventoryDetailFragmentSubcomponent. The field follows the subcomponent.
      this.inventoryDetailFragmentSubcomponentFactoryProvider = new Provider<InventoryDetailModule_ContributeTaskInventoryDetailFragment.InventoryDetailFragmentSubcomponent.Factory>() {
        @Override
        public InventoryDetailModule_ContributeTaskInventoryDetailFragment.InventoryDetailFragmentSubcomponent.Factory get() {
          return new InventoryDetailFragmentSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      this.controlCountInventoryFragmentSubcomponentFactoryProvider = new Provider<ControlCountInventoryModule_ContributeControlCountInventoryFragment.ControlCountInventoryFragmentSubcomponent.Factory>() {
        @Override
        public ControlCountInventoryModule_ContributeControlCountInventoryFragment.ControlCountInventoryFragmentSubcomponent.Factory get() {
          return new ControlCountInventoryFragmentSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      // Assigned here rather than at the top even though its field is declared first. Nothing
      // depends on that, since the get() below reads only mcssApplicationComponentImpl.
      this.addInventoryFragmentSubcomponentFactoryProvider = new Provider<AddInventoryModule_ContributedAddInventory.AddInventoryFragmentSubcomponent.Factory>() {
        @Override
        public AddInventoryModule_ContributedAddInventory.AddInventoryFragmentSubcomponent.Factory get() {
          return new AddInventoryFragmentSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      this.withdrawInventoryFragmentSubcomponentFactoryProvider = new Provider<WithdrawInventoryModule_ContributeWithdrawInventoryFragment.WithdrawInventoryFragmentSubcomponent.Factory>() {
        @Override
        public WithdrawInventoryModule_ContributeWithdrawInventoryFragment.WithdrawInventoryFragmentSubcomponent.Factory get() {
          return new WithdrawInventoryFragmentSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
      // Last assignment. Once it runs, all 25 provider fields are non-null for the life of this
      // component, because nothing shown reassigns them.
      this.nfcPatientListFragmentSubcomponentFactoryProvider = new Provider<NfcPatientListModule_ContributeNfcTagNewPatientFragment.NfcPatientListFragmentSubcomponent.Factory>() {
        @Override
        public NfcPatientListModule_ContributeNfcTagNewPatientFragment.NfcPatientListFragmentSubcomponent.Factory get() {
          // The module method names an NfcTagNewPatient fragment while the subcomponent is
          // NfcPatientListFragmentSubcomponent. The factory follows the subcomponent name.
          return new NfcPatientListFragmentSubcomponentFactory(mcssApplicationComponentImpl);
        }
      };
    }

  }
}
