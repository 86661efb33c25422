/*
 * Registers NeedBasedTasksFragment with Dagger's Android injection map, keyed by the fragment's
 * class. When the fragment asks a DispatchingAndroidInjector to inject it, the nested subcomponent
 * factory is looked up and used.
 */
package com.jalrinex.mcss2.ui.patientprofile.needbasedtask;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = {
        NeedBasedTasksModule_ContributeNeedBasedTasksFragment.NeedBasedTasksFragmentSubcomponent.class
    }
)
public abstract class NeedBasedTasksModule_ContributeNeedBasedTasksFragment {

    // The private constructor stops the module from being instantiated; Dagger only reads its
    // abstract binding and nested subcomponent.
    private NeedBasedTasksModule_ContributeNeedBasedTasksFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(NeedBasedTasksFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final NeedBasedTasksFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface NeedBasedTasksFragmentSubcomponent extends AndroidInjector<NeedBasedTasksFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NeedBasedTasksFragment> {
        }
    }
}
