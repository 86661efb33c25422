/*
 * Registers DelayedTasksFragment with Dagger's Android injection map. A DispatchingAndroidInjector
 * can then look up this subcomponent's factory by the fragment's class and inject the fragment.
 */
package com.jalrinex.mcss2.ui.patientprofile.delayedtask;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = {
        DelayedTaskModule_ContributeDelayedTasksFragment.DelayedTasksFragmentSubcomponent.class
    }
)
public abstract class DelayedTaskModule_ContributeDelayedTasksFragment {

    // The private constructor stops the module from being instantiated; Dagger only reads its
    // abstract binding and nested subcomponent.
    private DelayedTaskModule_ContributeDelayedTasksFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(DelayedTasksFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final DelayedTasksFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface DelayedTasksFragmentSubcomponent extends AndroidInjector<DelayedTasksFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DelayedTasksFragment> {
        }
    }
}
