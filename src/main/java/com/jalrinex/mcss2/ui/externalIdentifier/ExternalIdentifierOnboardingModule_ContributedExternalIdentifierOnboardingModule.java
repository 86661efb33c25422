/*
 * Registers how an ExternalIdentifierOnboardingDialog gets injected. The module declares a
 * subcomponent and binds its factory into a map keyed by the dialog class. A dispatching Android
 * injector uses that map to build the subcomponent that fills in one dialog's fields.
 */
package com.jalrinex.mcss2.ui.externalIdentifier;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ExternalIdentifierOnboardingModule_ContributedExternalIdentifierOnboardingModule.ExternalIdentifierOnboardingDialogSubcomponent.class)
public abstract class ExternalIdentifierOnboardingModule_ContributedExternalIdentifierOnboardingModule {

    /**
     * The private constructor means the class is never instantiated, because it is read only for
     * its annotations.
     */
    private ExternalIdentifierOnboardingModule_ContributedExternalIdentifierOnboardingModule() {

    }

    /**
     * Makes the subcomponent factory the map entry for the dialog class.
     */
    @Binds
    @IntoMap
    @ClassKey(ExternalIdentifierOnboardingDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ExternalIdentifierOnboardingDialogSubcomponent.Factory factory);

    @Subcomponent
    public interface ExternalIdentifierOnboardingDialogSubcomponent extends AndroidInjector<ExternalIdentifierOnboardingDialog> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ExternalIdentifierOnboardingDialog> {

        }
    }
}
