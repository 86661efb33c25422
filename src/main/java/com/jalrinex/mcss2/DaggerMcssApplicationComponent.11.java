package com.jalrinex.mcss2;

import com.jalrinex.mcss2.model.DeviceApplicationPackageInfo;
import com.jalrinex.mcss2.model.FlavorModelModule_ProvideFlavorConfigFactory;
import com.jalrinex.mcss2.ui.articlelist.ArticleListFragment;
import com.jalrinex.mcss2.ui.articlelist.ArticleListFragment_MembersInjector;
import com.jalrinex.mcss2.ui.articlelist.ArticleListModule_ContributedArticleListFragment;
import com.jalrinex.mcss2.ui.articlelist.ArticleListPageFragment;
import com.jalrinex.mcss2.ui.articlelist.ArticleListPageFragment_MembersInjector;
import com.jalrinex.mcss2.ui.articlelist.ArticleListPageModule_ContributedArticleListPageFragment;
import com.jalrinex.mcss2.ui.articlelist.articledetail.ArticleDetailFragment;
import com.jalrinex.mcss2.ui.articlelist.articledetail.ArticleDetailFragment_MembersInjector;
import com.jalrinex.mcss2.ui.articlelist.articledetail.ArticleDetailModule_ContributedArticleDetailFragment;
import com.jalrinex.mcss2.ui.login.forgotcode.ForgotPasscodeFragment;
import com.jalrinex.mcss2.ui.login.forgotcode.ForgotPasscodeFragment_MembersInjector;
import com.jalrinex.mcss2.ui.login.forgotcode.ForgotPasscodeModule_ContributeForgotPasscodeFragment;
import com.jalrinex.mcss2.ui.observation.observationdetail.ObservationDetailFragment;
import com.jalrinex.mcss2.ui.observation.observationdetail.ObservationDetailFragment_MembersInjector;
import com.jalrinex.mcss2.ui.observation.observationdetail.ObservationDetailModule_ContributedObservationDetailFragment;
import com.jalrinex.mcss2.ui.observation.observationregister.ObservationRegisterModule_ContributedObservationRegister;
import com.jalrinex.mcss2.ui.registration.RegistrationEnrollFragment;
import com.jalrinex.mcss2.ui.registration.RegistrationEnrollFragment_MembersInjector;
import com.jalrinex.mcss2.ui.registration.RegistrationLocationModule_ContributeRegistrationLocationFragment;
import com.jalrinex.mcss2.ui.registration.RegistrationLoginFragment;
import com.jalrinex.mcss2.ui.registration.RegistrationLoginFragment_MembersInjector;
import com.jalrinex.mcss2.ui.registration.RegistrationModule_ContributeRegistrationFragment;
import com.jalrinex.mcss2.ui.userprofile.about.AboutFragment;
import com.jalrinex.mcss2.ui.userprofile.about.AboutFragment_MembersInjector;
import com.jalrinex.mcss2.ui.userprofile.about.AboutModule_ContributedAboutFragment;
import com.jalrinex.mcss2.ui.userprofile.about.AboutViewModel;
import com.jalrinex.mcss2.ui.userprofile.changepassode.ChangePasscodeDialogFragment;
import com.jalrinex.mcss2.ui.userprofile.changepassode.ChangePasscodeDialogFragment_MembersInjector;
import com.jalrinex.mcss2.ui.userprofile.changepassode.ChangePasscodeModule_ContributedChangePasscodeFragment;
import com.jalrinex.mcss2.ui.userprofile.delegation.DelegationListFragment;
import com.jalrinex.mcss2.ui.userprofile.delegation.DelegationListFragment_MembersInjector;
import com.jalrinex.mcss2.ui.userprofile.delegation.DelegationListModule_ContributedDelegationListFragment;
import com.jalrinex.mcss2.ui.userprofile.delegation.DelegationListPageFragment;
import com.jalrinex.mcss2.ui.userprofile.delegation.DelegationListPageFragment_MembersInjector;
import com.jalrinex.mcss2.ui.userprofile.delegation.DelegationListPageModule_ContributedDelegationListPageFragment;
import com.jalrinex.mcss2.ui.userprofile.delegation.delegationdetail.DelegationDetailFragment;
import com.jalrinex.mcss2.ui.userprofile.delegation.delegationdetail.DelegationDetailFragment_MembersInjector;
import com.jalrinex.mcss2.ui.userprofile.delegation.delegationdetail.DelegationDetailModule_ContributedDelegationDetailFragment;
import com.jalrinex.mcss2.ui.userprofile.delegation.signdelegation.SignDelegationDialogFragment;
import com.jalrinex.mcss2.ui.userprofile.delegation.signdelegation.SignDelegationDialogFragment_MembersInjector;
import com.jalrinex.mcss2.ui.userprofile.delegation.signdelegation.SignDelegationModule_ContributedSignDelegationFragment;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

/**
 * Holds one subcomponent per injectable fragment. Each one keeps only a reference to the
 * application component and pulls every dependency from it at injection time, so the fragments
 * share whatever scoping that component applies.
 */
public final class DaggerMcssApplicationComponent {

  /**
   * Serves DelegationDetailFragment and sets its Android injector and view model factory.
   */
  private static final class DelegationDetailFragmentSubcomponentImpl implements DelegationDetailModule_ContributedDelegationDetailFragment.DelegationDetailFragmentSubcomponent {
    private final DelegationDetailFragmentSubcomponentImpl delegationDetailFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    /**
     * The fragment argument is not stored. Injection works only on the instance later passed to
     * inject.
     */
    private DelegationDetailFragmentSubcomponentImpl(
        McssApplicationComponentImpl mcssApplicationComponentImpl,
        DelegationDetailFragment arg0) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;

    }

    @Override
    public void inject(DelegationDetailFragment arg0) {
      injectDelegationDetailFragment(arg0);
    }

    /**
     * The Android injector is set before the fragment's own members, the same order as in every
     * other subcomponent here. The fragment is returned so callers can chain, but inject discards
     * it.
     */
    private DelegationDetailFragment injectDelegationDetailFragment(
        DelegationDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // Provider.get() runs on each injection, so whether fragments share one factory depends on
      // how that provider is scoped.
      DelegationDetailFragment_MembersInjector.injectViewModelFactory(instance, mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Serves DelegationListFragment. Besides the view model factory, it also receives the tracker.
   */
  private static final class DelegationListFragmentSubcomponentImpl implements DelegationListModule_ContributedDelegationListFragment.DelegationListFragmentSubcomponent {
    private final DelegationListFragmentSubcomponentImpl delegationListFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private DelegationListFragmentSubcomponentImpl(
        McssApplicationComponentImpl mcssApplicationComponentImpl,
        DelegationListFragment arg0) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;

    }

    @Override
    public void inject(DelegationListFragment arg0) {
      injectDelegationListFragment(arg0);
    }

    /**
     * The tracker goes through a setter-style injector, so it is assigned after the view model
     * factory.
     */
    private DelegationListFragment injectDelegationListFragment(
        DelegationListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      DelegationListFragment_MembersInjector.injectViewModelFactory(instance, mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      DelegationListFragment_MembersInjector.injectSetTracker(instance, mcssApplicationComponentImpl.provideMatomoTrackerProvider.get());
      return instance;
    }
  }

  /**
   * Serves ForgotPasscodeFragment. The view model is handed over as an instance rather than
   * through the shared factory.
   */
  private static final class ForgotPasscodeFragmentSubcomponentImpl implements ForgotPasscodeModule_ContributeForgotPasscodeFragment.ForgotPasscodeFragmentSubcomponent {
    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    /**
     * The view model is built per injection by this subcomponent, so each fragment instance gets
     * its own.
     */
    private ForgotPasscodeFragment injectForgotPasscodeFragment(
        ForgotPasscodeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      ForgotPasscodeFragment_MembersInjector.injectViewModel(instance, forgotCodeViewModel());
      return instance;
    }
  }

  /**
   * Serves DelegationListPageFragment with the Android injector and view model factory only.
   */
  private static final class DelegationListPageFragmentSubcomponentImpl implements DelegationListPageModule_ContributedDelegationListPageFragment.DelegationListPageFragmentSubcomponent {
    private final DelegationListPageFragmentSubcomponentImpl delegationListPageFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private DelegationListPageFragmentSubcomponentImpl(
        McssApplicationComponentImpl mcssApplicationComponentImpl,
        DelegationListPageFragment arg0) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;

    }

    @Override
    public void inject(DelegationListPageFragment arg0) {
      injectDelegationListPageFragment(arg0);
    }

    private DelegationListPageFragment injectDelegationListPageFragment(
        DelegationListPageFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      DelegationListPageFragment_MembersInjector.injectViewModelFactory(instance, mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Serves ObservationDetailFragment. Like the delegation and article lists, it also receives the
   * tracker.
   */
  private static final class ObservationDetailFragmentSubcomponentImpl implements ObservationDetailModule_ContributedObservationDetailFragment.ObservationDetailFragmentSubcomponent {
    private final ObservationDetailFragmentSubcomponentImpl observationDetailFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private ObservationDetailFragmentSubcomponentImpl(
        McssApplicationComponentImpl mcssApplicationComponentImpl,
        ObservationDetailFragment arg0) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;

    }

    @Override
    public void inject(ObservationDetailFragment arg0) {
      injectObservationDetailFragment(arg0);
    }

    /**
     * The factory and tracker come from separate providers, so each is resolved with its own
     * scoping.
     */
    private ObservationDetailFragment injectObservationDetailFragment(
        ObservationDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      ObservationDetailFragment_MembersInjector.injectViewModelFactory(instance, mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      ObservationDetailFragment_MembersInjector.injectSetTracker(instance, mcssApplicationComponentImpl.provideMatomoTrackerProvider.get());
      return instance;
    }
  }

  private static final class ObservationRegisterFragmentSubcomponentImpl implements ObservationRegisterModule_ContributedObservationRegister.ObservationRegisterFragmentSubcomponent {
    private final ObservationRegisterFragmentSubcomponentImpl observationRegisterFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;
  }

  /**
   * Serves RegistrationEnrollFragment. Its view model is obtained from the application component
   * rather than through the factory.
   */
  private static final class RegistrationEnrollFragmentSubcomponentImpl implements RegistrationLocationModule_ContributeRegistrationLocationFragment.RegistrationEnrollFragmentSubcomponent {
    private final RegistrationEnrollFragmentSubcomponentImpl registrationEnrollFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private RegistrationEnrollFragmentSubcomponentImpl(
        McssApplicationComponentImpl mcssApplicationComponentImpl,
        RegistrationEnrollFragment arg0) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;

    }

    @Override
    public void inject(RegistrationEnrollFragment arg0) {
      injectRegistrationEnrollFragment(arg0);
    }

    /**
     * Each injection asks the application component for the enroll view model again, so sharing
     * depends on that method.
     */
    private RegistrationEnrollFragment injectRegistrationEnrollFragment(
        RegistrationEnrollFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      RegistrationEnrollFragment_MembersInjector.injectViewModel(instance, mcssApplicationComponentImpl.registrationEnrollViewModel());
      return instance;
    }
  }

  /**
   * Serves RegistrationLoginFragment. Its view model comes straight from the application
   * component, like the enroll screen.
   */
  private static final class RegistrationLoginFragmentSubcomponentImpl implements RegistrationModule_ContributeRegistrationFragment.RegistrationLoginFragmentSubcomponent {
    private final RegistrationLoginFragmentSubcomponentImpl registrationLoginFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private RegistrationLoginFragmentSubcomponentImpl(
        McssApplicationComponentImpl mcssApplicationComponentImpl,
        RegistrationLoginFragment arg0) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;

    }

    @Override
    public void inject(RegistrationLoginFragment arg0) {
      injectRegistrationLoginFragment(arg0);
    }

    private RegistrationLoginFragment injectRegistrationLoginFragment(
        RegistrationLoginFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      RegistrationLoginFragment_MembersInjector.injectViewModel(instance, mcssApplicationComponentImpl.registrationLoginViewModel());
      return instance;
    }
  }

  /**
   * Serves ChangePasscodeDialogFragment. It is injected through the plain fragment injector, so
   * the type has to be assignable to DaggerFragment for this to compile.
   */
  private static final class ChangePasscodeDialogFragmentSubcomponentImpl implements ChangePasscodeModule_ContributedChangePasscodeFragment.ChangePasscodeDialogFragmentSubcomponent {
    private final ChangePasscodeDialogFragmentSubcomponentImpl changePasscodeDialogFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private ChangePasscodeDialogFragmentSubcomponentImpl(
        McssApplicationComponentImpl mcssApplicationComponentImpl,
        ChangePasscodeDialogFragment arg0) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;

    }

    @Override
    public void inject(ChangePasscodeDialogFragment arg0) {
      injectChangePasscodeDialogFragment(arg0);
    }

    /**
     * Only the view model factory is set. No tracker is injected into this dialog.
     */
    private ChangePasscodeDialogFragment injectChangePasscodeDialogFragment(
        ChangePasscodeDialogFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      ChangePasscodeDialogFragment_MembersInjector.injectViewModelFactory(instance, mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Serves ArticleListPageFragment with the Android injector and view model factory.
   */
  private static final class ArticleListPageFragmentSubcomponentImpl implements ArticleListPageModule_ContributedArticleListPageFragment.ArticleListPageFragmentSubcomponent {
    private final ArticleListPageFragmentSubcomponentImpl articleListPageFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private ArticleListPageFragmentSubcomponentImpl(
        McssApplicationComponentImpl mcssApplicationComponentImpl,
        ArticleListPageFragment arg0) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;

    }

    @Override
    public void inject(ArticleListPageFragment arg0) {
      injectArticleListPageFragment(arg0);
    }

    private ArticleListPageFragment injectArticleListPageFragment(
        ArticleListPageFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      ArticleListPageFragment_MembersInjector.injectViewModelFactory(instance, mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Serves SignDelegationDialogFragment through the dialog fragment injector, so the type has to
   * be assignable to DaggerDialogFragment.
   */
  private static final class SignDelegationDialogFragmentSubcomponentImpl implements SignDelegationModule_ContributedSignDelegationFragment.SignDelegationDialogFragmentSubcomponent {
    private final SignDelegationDialogFragmentSubcomponentImpl signDelegationDialogFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private SignDelegationDialogFragmentSubcomponentImpl(
        McssApplicationComponentImpl mcssApplicationComponentImpl,
        SignDelegationDialogFragment arg0) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;

    }

    @Override
    public void inject(SignDelegationDialogFragment arg0) {
      injectSignDelegationDialogFragment(arg0);
    }

    /**
     * The dialog injector and the factory are both resolved per injection.
     */
    private SignDelegationDialogFragment injectSignDelegationDialogFragment(
        SignDelegationDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      SignDelegationDialogFragment_MembersInjector.injectViewModelFactory(instance, mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Serves ArticleDetailFragment with the Android injector and view model factory.
   */
  private static final class ArticleDetailFragmentSubcomponentImpl implements ArticleDetailModule_ContributedArticleDetailFragment.ArticleDetailFragmentSubcomponent {
    private final ArticleDetailFragmentSubcomponentImpl articleDetailFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private ArticleDetailFragmentSubcomponentImpl(
        McssApplicationComponentImpl mcssApplicationComponentImpl,
        ArticleDetailFragment arg0) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;

    }

    @Override
    public void inject(ArticleDetailFragment arg0) {
      injectArticleDetailFragment(arg0);
    }

    private ArticleDetailFragment injectArticleDetailFragment(ArticleDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      ArticleDetailFragment_MembersInjector.injectViewModelFactory(instance, mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Serves AboutFragment. The dialog fragment injector is used, so AboutFragment has to be
   * assignable to DaggerDialogFragment.
   */
  private static final class AboutFragmentSubcomponentImpl implements AboutModule_ContributedAboutFragment.AboutFragmentSubcomponent {
    private final AboutFragmentSubcomponentImpl aboutFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private AboutFragmentSubcomponentImpl(McssApplicationComponentImpl mcssApplicationComponentImpl,
        AboutFragment arg0) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;

    }

    @Override
    public void inject(AboutFragment arg0) {
      injectAboutFragment(arg0);
    }

    /**
     * Builds a new AboutViewModel on every call, together with a new DeviceApplicationPackageInfo.
     * Nothing here caches it, so two injections give two separate view models. The flavor config
     * is computed again from the module each time, while the settings database and the update and
     * app config repositories come from providers.
     */
    private AboutViewModel aboutViewModel() {
      return new AboutViewModel(new DeviceApplicationPackageInfo(), mcssApplicationComponentImpl.provideLocalSettingsDbProvider.get(), FlavorModelModule_ProvideFlavorConfigFactory.provideFlavorConfig(mcssApplicationComponentImpl.flavorModelModule), mcssApplicationComponentImpl.updateRepositoryImplementationProvider.get(), mcssApplicationComponentImpl.appConfigRepositoryProvider.get());
    }

    /**
     * The view model is created inside this call, after the Android injector has been set.
     */
    private AboutFragment injectAboutFragment(AboutFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      AboutFragment_MembersInjector.injectViewModel(instance, aboutViewModel());
      return instance;
    }
  }

  /**
   * Serves ArticleListFragment. It receives the view model factory and the tracker.
   */
  private static final class ArticleListFragmentSubcomponentImpl implements ArticleListModule_ContributedArticleListFragment.ArticleListFragmentSubcomponent {
    private final ArticleListFragmentSubcomponentImpl articleListFragmentSubcomponentImpl = this;

    private final McssApplicationComponentImpl mcssApplicationComponentImpl;

    private ArticleListFragmentSubcomponentImpl(
        McssApplicationComponentImpl mcssApplicationComponentImpl,
        ArticleListFragment arg0) {
      this.mcssApplicationComponentImpl = mcssApplicationComponentImpl;

    }

    @Override
    public void inject(ArticleListFragment arg0) {
      injectArticleListFragment(arg0);
    }

    /**
     * The tracker is assigned last. Code that reads it during injection of earlier members would
     * still see it unset.
     */
    private ArticleListFragment injectArticleListFragment(ArticleListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mcssApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      ArticleListFragment_MembersInjector.injectViewModelFactory(instance, mcssApplicationComponentImpl.viewModelFactoryProvider.get());
      ArticleListFragment_MembersInjector.injectSetTracker(instance, mcssApplicationComponentImpl.provideMatomoTrackerProvider.get());
      return instance;
    }
  }
}
