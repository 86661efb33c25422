/*
 * Supplies MockedPatientRepository instances to Dagger: create returns one shared factory and each
 * get builds a new repository with no dependencies.
 */
package com.jalrinex.mcss2.model.patient;

import dagger.internal.Factory;

public final class MockedPatientRepository_Factory implements Factory<MockedPatientRepository> {
  @Override
  public MockedPatientRepository get() {
    return newInstance();
  }

  public static MockedPatientRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MockedPatientRepository newInstance() {
    return new MockedPatientRepository();
  }

  /**
   * The holder class defers building the shared factory until create first touches it.
   */
  private static final class InstanceHolder {
    private static final MockedPatientRepository_Factory INSTANCE = new MockedPatientRepository_Factory();
  }
}
