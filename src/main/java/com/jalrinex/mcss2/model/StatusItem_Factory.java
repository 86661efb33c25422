/*
 * Builds StatusItem values from nine separately provided fields. The constructor holds one
 * provider per field, and get() reads all of them and passes the results to newInstance, which
 * calls the StatusItem constructor in the same order. create() builds the factory from providers,
 * and newInstance builds a StatusItem directly.
 */
package com.jalrinex.mcss2.model;

import dagger.internal.Factory;

import java.util.UUID;

import javax.inject.Provider;

public final class StatusItem_Factory implements Factory<StatusItem> {
  private final Provider<UUID> idProvider;

  private final Provider<String> nameProvider;

  private final Provider<String> imageUrlProvider;

  private final Provider<Double> dosageGivenProvider;

  private final Provider<String> dosageUnitProvider;

  private final Provider<String> contactRefProvider;

  /**
   * Declared as a boxed Integer, although newInstance takes a primitive int for sort.
   */
  private final Provider<Integer> sortProvider;

  private final Provider<String> statusTypeProvider;

  private final Provider<Meta> metaProvider;

  public StatusItem_Factory(Provider<UUID> idProvider, Provider<String> nameProvider,
      Provider<String> imageUrlProvider, Provider<Double> dosageGivenProvider,
      Provider<String> dosageUnitProvider, Provider<String> contactRefProvider,
      Provider<Integer> sortProvider, Provider<String> statusTypeProvider,
      Provider<Meta> metaProvider) {
    this.idProvider = idProvider;
    this.nameProvider = nameProvider;
    this.imageUrlProvider = imageUrlProvider;
    this.dosageGivenProvider = dosageGivenProvider;
    this.dosageUnitProvider = dosageUnitProvider;
    this.contactRefProvider = contactRefProvider;
    this.sortProvider = sortProvider;
    this.statusTypeProvider = statusTypeProvider;
    this.metaProvider = metaProvider;
  }

  @Override
  public StatusItem get() {
    // The Integer from sortProvider is unboxed when passed to newInstance, so a null sort raises
    // NullPointerException here. By contrast, dosageGiven stays a boxed Double and may pass
    // through as null.
    return newInstance(idProvider.get(), nameProvider.get(), imageUrlProvider.get(), dosageGivenProvider.get(), dosageUnitProvider.get(), contactRefProvider.get(), sortProvider.get(), statusTypeProvider.get(), metaProvider.get());
  }

  public static StatusItem_Factory create(Provider<UUID> idProvider,
      Provider<String> nameProvider, Provider<String> imageUrlProvider,
      Provider<Double> dosageGivenProvider, Provider<String> dosageUnitProvider,
      Provider<String> contactRefProvider, Provider<Integer> sortProvider,
      Provider<String> statusTypeProvider, Provider<Meta> metaProvider) {
    return new StatusItem_Factory(idProvider, nameProvider, imageUrlProvider, dosageGivenProvider, dosageUnitProvider, contactRefProvider, sortProvider, statusTypeProvider, metaProvider);
  }

  /**
   * Several parameters are Strings, so swapping name, imageUrl, dosageUnit, contactRef or
   * statusType still compiles; callers must keep this exact order.
   */
  public static StatusItem newInstance(UUID id, String name, String imageUrl, Double dosageGiven,
      String dosageUnit, String contactRef, int sort, String statusType, Meta meta) {
    return new StatusItem(id, name, imageUrl, dosageGiven, dosageUnit, contactRef, sort, statusType, meta);
  }
}
