/*
 * Registers ScheduledTasksFragment with Dagger's Android injection map, keyed by the fragment's
 * class. A DispatchingAndroidInjector can then find the nested subcomponent factory and use it to
 * inject that fragment.
 */
package com.jalrinex.mcss2.ui.patientprofile.scheduledtask;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = {
        ScheduledTasksModule_ContributeScheduledTasksFragment.ScheduledTasksFragmentSubcomponent.class
    }
)
public abstract class ScheduledTasksModule_ContributeScheduledTasksFragment {

    // The private constructor stops the module from being instantiated; Dagger only reads its
    // abstract binding and nested subcomponent.
    private ScheduledTasksModule_ContributeScheduledTasksFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(ScheduledTasksFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final ScheduledTasksFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface ScheduledTasksFragmentSubcomponent extends AndroidInjector<ScheduledTasksFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ScheduledTasksFragment> {
        }
    }
}
