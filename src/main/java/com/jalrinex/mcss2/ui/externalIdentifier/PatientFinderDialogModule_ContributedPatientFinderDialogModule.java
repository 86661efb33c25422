/*
 * Registers how a PatientFinderDialog gets injected. The module declares a subcomponent and binds
 * its factory into a map keyed by the dialog class. A dispatching Android injector finds the
 * factory there and builds a subcomponent to inject one dialog.
 */
package com.jalrinex.mcss2.ui.externalIdentifier;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PatientFinderDialogModule_ContributedPatientFinderDialogModule.PatientFinderDialogSubcomponent.class)
public abstract class PatientFinderDialogModule_ContributedPatientFinderDialogModule {

    /**
     * The private constructor means the class is never instantiated, because only its annotations
     * are used.
     */
    private PatientFinderDialogModule_ContributedPatientFinderDialogModule() {

    }

    /**
     * Puts the subcomponent factory into the map under the dialog class.
     */
    @Binds
    @IntoMap
    @ClassKey(PatientFinderDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PatientFinderDialogSubcomponent.Factory factory);

    @Subcomponent
    public interface PatientFinderDialogSubcomponent extends AndroidInjector<PatientFinderDialog> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PatientFinderDialog> {

        }
    }
}
