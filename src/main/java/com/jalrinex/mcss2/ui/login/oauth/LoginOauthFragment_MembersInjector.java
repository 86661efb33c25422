/*
 * Fills a LoginOauthFragment with its Android injector, an AuthRepository, an OidcConfig, a
 * ViewModelFactory and a Tracker, each taken from a provider stored at construction. injectMembers
 * runs the base fragment injection first and then the four helpers in a fixed order. Three helpers
 * write fields directly. The tracker goes through setTracker, so any logic in that setter runs
 * during injection.
 */
package com.jalrinex.mcss2.ui.login.oauth;

import com.jalrinex.mcss2.di.ViewModelFactory;
import com.jalrinex.mcss2.model.AuthRepository;
import com.jalrinex.mcss2.model.OidcConfig;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import org.matomo.sdk.Tracker;

public final class LoginOauthFragment_MembersInjector implements MembersInjector<LoginOauthFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<OidcConfig> oidcConfigProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Tracker> trackerProvider;

  public LoginOauthFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<OidcConfig> oidcConfigProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Tracker> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.oidcConfigProvider = oidcConfigProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<LoginOauthFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<OidcConfig> oidcConfigProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Tracker> trackerProvider) {
    return new LoginOauthFragment_MembersInjector(androidInjectorProvider, authRepositoryProvider, oidcConfigProvider, viewModelFactoryProvider, trackerProvider);
  }

  @Override
  public void injectMembers(LoginOauthFragment instance) {
    // The tracker is set last, so when setTracker runs, the fragment already holds its injector,
    // repository, OidcConfig and view model factory.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectOidcConfig(instance, oidcConfigProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSetTracker(instance, trackerProvider.get());
  }

  public static void injectAuthRepository(LoginOauthFragment instance,
      AuthRepository authRepository) {
    // Direct assignment means authRepository, oidcConfig and viewModelFactory cannot be private in
    // LoginOauthFragment.
    instance.authRepository = authRepository;
  }

  public static void injectOidcConfig(LoginOauthFragment instance, OidcConfig oidcConfig) {
    instance.oidcConfig = oidcConfig;
  }

  public static void injectViewModelFactory(LoginOauthFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Goes through the fragment's setter rather than a field, so this class does not store the
   * tracker; what happens to it is up to setTracker.
   */
  public static void injectSetTracker(LoginOauthFragment instance, Tracker tracker) {
    instance.setTracker(tracker);
  }
}
