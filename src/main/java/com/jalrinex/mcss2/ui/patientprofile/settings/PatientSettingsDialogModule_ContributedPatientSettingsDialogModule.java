/*
 * Registers PatientProfileSettingsDialog with Dagger's Android injection map, keyed by the
 * dialog's class. A DispatchingAndroidInjector can then find the nested subcomponent factory and
 * use it to inject the dialog's members.
 */
package com.jalrinex.mcss2.ui.patientprofile.settings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {PatientSettingsDialogModule_ContributedPatientSettingsDialogModule.PatientProfileSettingsDialogSubcomponent.class})
public abstract class PatientSettingsDialogModule_ContributedPatientSettingsDialogModule {

    // The private constructor stops the module from being instantiated; Dagger only reads its
    // abstract binding and the subcomponent listed in the annotation.
    private PatientSettingsDialogModule_ContributedPatientSettingsDialogModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(PatientProfileSettingsDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PatientProfileSettingsDialogSubcomponent.Factory factory);

    @Subcomponent
    public interface PatientProfileSettingsDialogSubcomponent extends AndroidInjector<PatientProfileSettingsDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PatientProfileSettingsDialog> {
        }
    }
}
