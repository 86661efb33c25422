/*
 * Creates PerformedAtViewModel instances, which need no dependencies. create returns one shared
 * factory held in a holder class that is initialised on first use, while get and newInstance
 * return a new view model on every call.
 */
package com.jalrinex.mcss2.ui.signingtask.performedAt;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PerformedAtViewModel_Factory implements Factory<PerformedAtViewModel> {
  @Override
  public PerformedAtViewModel get() {
    return newInstance();
  }

  public static PerformedAtViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PerformedAtViewModel newInstance() {
    return new PerformedAtViewModel();
  }

  private static final class InstanceHolder {
    private static final PerformedAtViewModel_Factory INSTANCE = new PerformedAtViewModel_Factory();
  }
}
