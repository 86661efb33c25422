/*
 * Builds MainActivityViewModel instances from six repositories. The factory keeps one Provider per
 * repository, and get resolves all six and passes them to newInstance, which calls the view
 * model's constructor. create is the static way to build the factory. newInstance lets code that
 * already holds the repositories build a view model without providers.
 */
package com.jalrinex.mcss2;

import com.jalrinex.mcss2.model.AuthRepository;
import com.jalrinex.mcss2.model.UpdateRepository;
import com.jalrinex.mcss2.model.account.AccountRepository;
import com.jalrinex.mcss2.model.delegation.DelegationRepository;
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierProviderRepository;
import com.jalrinex.mcss2.model.patient.PatientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {

    /**
     * Each provider field maps to one constructor argument; providerRepositoryProvider supplies
     * the ExternalIdentifierProviderRepository.
     */
    private final Provider<AuthRepository> authRepositoryProvider;
    private final Provider<DelegationRepository> delegationRepositoryProvider;
    private final Provider<PatientRepository> patientRepositoryProvider;
    private final Provider<AccountRepository> accountRepositoryProvider;
    private final Provider<UpdateRepository> updateRepositoryProvider;
    private final Provider<ExternalIdentifierProviderRepository> providerRepositoryProvider;

    /**
     * The provider parameters follow the view model constructor's argument order: auth,
     * delegation, patient, account, update, then external identifier provider.
     */
    public MainActivityViewModel_Factory(Provider<AuthRepository> provider, Provider<DelegationRepository> provider2, Provider<PatientRepository> provider3, Provider<AccountRepository> provider4, Provider<UpdateRepository> provider5, Provider<ExternalIdentifierProviderRepository> provider6) {
        this.authRepositoryProvider = provider;
        this.delegationRepositoryProvider = provider2;
        this.patientRepositoryProvider = provider3;
        this.accountRepositoryProvider = provider4;
        this.updateRepositoryProvider = provider5;
        this.providerRepositoryProvider = provider6;
    }

    /**
     * Every call resolves all six providers and constructs a new MainActivityViewModel; whether
     * the repositories themselves are shared depends on how those providers are bound.
     */
    public MainActivityViewModel get() {
        return newInstance(this.authRepositoryProvider.get(), this.delegationRepositoryProvider.get(), this.patientRepositoryProvider.get(), this.accountRepositoryProvider.get(), this.updateRepositoryProvider.get(), this.providerRepositoryProvider.get());
    }

    public static MainActivityViewModel_Factory create(Provider<AuthRepository> provider, Provider<DelegationRepository> provider2, Provider<PatientRepository> provider3, Provider<AccountRepository> provider4, Provider<UpdateRepository> provider5, Provider<ExternalIdentifierProviderRepository> provider6) {
        return new MainActivityViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static MainActivityViewModel newInstance(AuthRepository authRepository, DelegationRepository delegationRepository, PatientRepository patientRepository, AccountRepository accountRepository, UpdateRepository updateRepository, ExternalIdentifierProviderRepository externalIdentifierProviderRepository) {
        // The six arguments all have distinct types, so a mismatch with the constructor's
        // signature fails at compile time.
        return new MainActivityViewModel(authRepository, delegationRepository, patientRepository, accountRepository, updateRepository, externalIdentifierProviderRepository);
    }
}
