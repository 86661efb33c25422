/*
 * Registers a Dagger subcomponent that injects PatientTimeslotFragment and puts its factory into a
 * map keyed by the fragment's class. A DispatchingAndroidInjector looks up that map to find the
 * right injector when the fragment asks to be injected.
 */
package com.jalrinex.mcss2.ui.patienttimeslot;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PatientTimelineModule_ContributeTaskDetailFragment.PatientTimeslotFragmentSubcomponent.class)
public abstract class PatientTimelineModule_ContributeTaskDetailFragment {

    /**
     * The class only carries binding declarations, so it is never instantiated.
     */
    private PatientTimelineModule_ContributeTaskDetailFragment() { }

    @Subcomponent
    public interface PatientTimeslotFragmentSubcomponent extends AndroidInjector<PatientTimeslotFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PatientTimeslotFragment> {}
    }

    /**
     * The subcomponent factory becomes the map value under the PatientTimeslotFragment key; no
     * method body is needed.
     */
    @Binds
    @IntoMap
    @ClassKey(PatientTimeslotFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PatientTimeslotFragmentSubcomponent.Factory builder);
}
