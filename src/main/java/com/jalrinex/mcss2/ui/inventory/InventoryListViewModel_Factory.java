/*
 * Produces InventoryListViewModel objects from a single InventoryRepository provider. Create or
 * the constructor keeps the provider, and each get call takes a repository from it and passes it
 * to newInstance.
 */
package com.jalrinex.mcss2.ui.inventory;

import com.jalrinex.mcss2.model.inventory.InventoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InventoryListViewModel_Factory implements Factory<InventoryListViewModel> {
  private final Provider<InventoryRepository> inventoryRepositoryProvider;

  public InventoryListViewModel_Factory(Provider<InventoryRepository> inventoryRepositoryProvider) {
    this.inventoryRepositoryProvider = inventoryRepositoryProvider;
  }

  @Override
  public InventoryListViewModel get() {
    // The provider is queried on every call, so each get returns a newly constructed view model.
    return newInstance(inventoryRepositoryProvider.get());
  }

  public static InventoryListViewModel_Factory create(
      Provider<InventoryRepository> inventoryRepositoryProvider) {
    return new InventoryListViewModel_Factory(inventoryRepositoryProvider);
  }

  /**
   * Lets callers build the view model from an existing repository, with no provider involved.
   */
  public static InventoryListViewModel newInstance(InventoryRepository inventoryRepository) {
    return new InventoryListViewModel(inventoryRepository);
  }
}
