/*
 * Creates DelegationListViewModel objects from an AuthRepository and a DelegationRepository. The
 * two providers are held from construction, and get takes one value from each and passes them to
 * newInstance, which calls the constructor.
 */
package com.jalrinex.mcss2.ui.userprofile.delegation;

import com.jalrinex.mcss2.model.AuthRepository;
import com.jalrinex.mcss2.model.delegation.DelegationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DelegationListViewModel_Factory implements Factory<DelegationListViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;
  private final Provider<DelegationRepository> delegationRepositoryProvider;

  public DelegationListViewModel_Factory(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<DelegationRepository> delegationRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.delegationRepositoryProvider = delegationRepositoryProvider;
  }

  @Override
  public DelegationListViewModel get() {
    // The auth repository comes first, then the delegation repository, matching newInstance's
    // parameter order. Both providers are asked on every get, so each new view model receives
    // whatever those providers return at that moment.
    return newInstance(authRepositoryProvider.get(), delegationRepositoryProvider.get());
  }

  public static DelegationListViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<DelegationRepository> delegationRepositoryProvider) {
    return new DelegationListViewModel_Factory(authRepositoryProvider, delegationRepositoryProvider);
  }

  public static DelegationListViewModel newInstance(AuthRepository authRepository,
      DelegationRepository delegationRepository) {
    return new DelegationListViewModel(authRepository, delegationRepository);
  }
}
