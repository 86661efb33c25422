/*
 * Builds UserProfileViewModel instances from account, auth, delegation and app-config
 * repositories. The constructor or create stores one provider per repository. get pulls a value
 * from each provider and hands them to newInstance. Because of this, the provider path and the
 * direct path end at the same single constructor call. Each get yields a new view model.
 */
package com.jalrinex.mcss2.ui.userprofile;

import com.jalrinex.mcss2.model.AppConfigRepository;
import com.jalrinex.mcss2.model.AuthRepository;
import com.jalrinex.mcss2.model.account.AccountRepository;
import com.jalrinex.mcss2.model.delegation.DelegationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileViewModel_Factory implements Factory<UserProfileViewModel> {
	private final Provider<AccountRepository> accountRepositoryProvider;

	private final Provider<AuthRepository> authRepositoryProvider;

	private final Provider<DelegationRepository> delegationRepositoryProvider;

	private final Provider<AppConfigRepository> appConfigRepositoryProvider;

	public UserProfileViewModel_Factory(
			Provider<AccountRepository> accountRepositoryProvider,
			Provider<AuthRepository> authRepositoryProvider,
			Provider<DelegationRepository> delegationRepositoryProvider,
			Provider<AppConfigRepository> appConfigRepositoryProvider) {
		this.accountRepositoryProvider = accountRepositoryProvider;
		this.authRepositoryProvider = authRepositoryProvider;
		this.delegationRepositoryProvider = delegationRepositoryProvider;
		this.appConfigRepositoryProvider = appConfigRepositoryProvider;
	}

	@Override
	public UserProfileViewModel get() {
		// Providers are queried in the order account, auth, delegation, app config, matching
		// newInstance's parameters. Routing through newInstance means a change to the constructor
		// call is made in one place only.
		return newInstance(accountRepositoryProvider.get(), authRepositoryProvider.get(), delegationRepositoryProvider.get(), appConfigRepositoryProvider.get());
	}

	/**
	 * Equivalent to the constructor. It returns the concrete factory so callers can use both get
	 * and newInstance.
	 */
	public static UserProfileViewModel_Factory create(Provider<AccountRepository> accountRepositoryProvider, Provider<AuthRepository> authRepositoryProvider, Provider<DelegationRepository> delegationRepositoryProvider, Provider<AppConfigRepository> appConfigRepositoryProvider) {
		return new UserProfileViewModel_Factory(accountRepositoryProvider, authRepositoryProvider, delegationRepositoryProvider, appConfigRepositoryProvider);
	}

	public static UserProfileViewModel newInstance(AccountRepository accountRepository, AuthRepository authRepository, DelegationRepository delegationRepository, AppConfigRepository appConfigRepository) {
		return new UserProfileViewModel(accountRepository, authRepository, delegationRepository, appConfigRepository);
	}
}
