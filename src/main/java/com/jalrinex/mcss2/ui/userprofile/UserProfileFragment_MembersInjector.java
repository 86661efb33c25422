/*
 * Completes a UserProfileFragment by setting three members in order: the Android injector through
 * the fragment base helper, then the view-model factory, then an OidcConfig. injectMembers pulls
 * fresh values from the stored providers. Unlike the timeline injectors, it routes the last two
 * values through its own static inject methods, so the member-injection path and external callers
 * share one assignment per field.
 */
package com.jalrinex.mcss2.ui.userprofile;

import com.jalrinex.mcss2.di.ViewModelFactory;
import com.jalrinex.mcss2.model.OidcConfig;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class UserProfileFragment_MembersInjector implements MembersInjector<UserProfileFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<OidcConfig> oidcConfigProvider;

  public UserProfileFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<OidcConfig> oidcConfigProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.oidcConfigProvider = oidcConfigProvider;
  }

  public static MembersInjector<UserProfileFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<OidcConfig> oidcConfigProvider) {
    return new UserProfileFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, oidcConfigProvider);
  }

  @Override
  public void injectMembers(UserProfileFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Delegating to the static helper keeps a single place where each field is written. A change
    // to how the field is set then applies to both paths.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectOidcConfig(instance, oidcConfigProvider.get());
  }

  /**
   * The parameter is the fragment being filled, despite its name. This method only assigns the
   * package-visible field.
   */
  public static void injectViewModelFactory(UserProfileFragment viewHolder, ViewModelFactory viewModelFactory) {
    viewHolder.viewModelFactory = viewModelFactory;
  }

  /**
   * Stores the OIDC configuration on the fragment. This runs only after the view-model factory has
   * been set when called from injectMembers.
   */
  public static void injectOidcConfig(UserProfileFragment viewHolder, OidcConfig oidcConfig) {
    viewHolder.oidcConfig = oidcConfig;
  }

}
