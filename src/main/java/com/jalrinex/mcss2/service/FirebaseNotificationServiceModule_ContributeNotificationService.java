/*
 * Registers an injector factory for FirebaseNotificationService with Dagger's Android support. The
 * binding puts the subcomponent's factory into a map keyed by the service class, so a dispatching
 * injector can look up that entry and inject the service.
 */
package com.jalrinex.mcss2.service;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FirebaseNotificationServiceModule_ContributeNotificationService.FirebaseNotificationServiceSubcomponent.class)
public abstract class FirebaseNotificationServiceModule_ContributeNotificationService {

  /**
   * The private constructor keeps the module from being subclassed outside this class.
   */
  private FirebaseNotificationServiceModule_ContributeNotificationService() {}

  @Binds
  @IntoMap
  @ClassKey(FirebaseNotificationService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
    FirebaseNotificationServiceSubcomponent.Factory builder
  );

  @Subcomponent
  public interface FirebaseNotificationServiceSubcomponent extends AndroidInjector<FirebaseNotificationService> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FirebaseNotificationService> {}

  }

}
