/*
 * Registers how an ExternalIdentifierPatientListDialog gets injected. The module declares a
 * subcomponent and binds its factory into a map keyed by the dialog class. A dispatching Android
 * injector looks the factory up there and uses it to build the subcomponent that injects one
 * dialog instance.
 */
package com.jalrinex.mcss2.ui.externalIdentifier;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ExternalIdentifierPatientListModule_ContributedExternalIdentifierPatientListModule.ExternalIdentifierPatientListDialogSubcomponent.class)
public abstract class ExternalIdentifierPatientListModule_ContributedExternalIdentifierPatientListModule {

    /**
     * The private constructor means the class is never instantiated, because only its annotations
     * are read.
     */
    private ExternalIdentifierPatientListModule_ContributedExternalIdentifierPatientListModule() {

    }

    /**
     * Stores the subcomponent factory as the map value for the dialog class.
     */
    @Binds
    @IntoMap
    @ClassKey(ExternalIdentifierPatientListDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ExternalIdentifierPatientListDialogSubcomponent.Factory factory);

    @Subcomponent
    public interface ExternalIdentifierPatientListDialogSubcomponent extends AndroidInjector<ExternalIdentifierPatientListDialog> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ExternalIdentifierPatientListDialog> {

        }
    }
}
