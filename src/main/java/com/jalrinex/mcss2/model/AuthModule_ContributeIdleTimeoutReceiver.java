/*
 * Lets dagger-android inject the receiver's fields after someone else has constructed it. The
 * injector factory is found by the receiver's Class object, and the subcomponent it builds
 * supplies the injector. The lookup key is the exact class, so a subclass is not matched by this
 * entry.
 */
package com.jalrinex.mcss2.model;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the injector factory of AuthIdleTimeoutBroadcastReceiver into the dagger-android
 * injector map through its own subcomponent.
 */
@dagger.Module(subcomponents = {AuthModule_ContributeIdleTimeoutReceiver.AuthIdleTimeoutBroadcastReceiverSubcomponent.class})
public abstract class AuthModule_ContributeIdleTimeoutReceiver {

  // Private constructor: the module only holds abstract bindings and is never instantiated.
  private AuthModule_ContributeIdleTimeoutReceiver() {}

  @Binds
  @IntoMap
  @ClassKey(AuthIdleTimeoutBroadcastReceiver.class)
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(AuthIdleTimeoutBroadcastReceiverSubcomponent.Factory builder);

  @Subcomponent
  public interface AuthIdleTimeoutBroadcastReceiverSubcomponent
      extends AndroidInjector<AuthIdleTimeoutBroadcastReceiver> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AuthIdleTimeoutBroadcastReceiver> {}
  }

}
