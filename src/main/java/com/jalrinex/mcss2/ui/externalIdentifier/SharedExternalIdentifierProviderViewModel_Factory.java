/*
 * Creates SharedExternalIdentifierProviderViewModel, which takes no dependencies. The create
 * method returns one shared factory, and each call to get builds a new view model.
 */
package com.jalrinex.mcss2.ui.externalIdentifier;

import dagger.internal.Factory;

public final class SharedExternalIdentifierProviderViewModel_Factory implements Factory<SharedExternalIdentifierProviderViewModel> {
  @Override
  public SharedExternalIdentifierProviderViewModel get() {
    return newInstance();
  }

  public static SharedExternalIdentifierProviderViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharedExternalIdentifierProviderViewModel newInstance() {
    return new SharedExternalIdentifierProviderViewModel();
  }

  /**
   * The holder class is initialised only on first access, which creates INSTANCE lazily and safely
   * across threads without locking.
   */
  private static final class InstanceHolder {
    private static final SharedExternalIdentifierProviderViewModel_Factory INSTANCE = new SharedExternalIdentifierProviderViewModel_Factory();
  }
}
