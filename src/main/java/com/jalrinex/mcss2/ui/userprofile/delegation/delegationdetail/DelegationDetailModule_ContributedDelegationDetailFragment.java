/*
 * Registers an injector for DelegationDetailFragment with Dagger's Android injection. The nested
 * subcomponent does the injecting, and its factory is put into a map keyed by the fragment class,
 * so a dispatching injector can find it when the fragment asks to be injected.
 */
package com.jalrinex.mcss2.ui.userprofile.delegation.delegationdetail;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes an injector for {@link DelegationDetailFragment}.
 *
 */
@Module(subcomponents = DelegationDetailModule_ContributedDelegationDetailFragment.DelegationDetailFragmentSubcomponent.class)
public abstract class DelegationDetailModule_ContributedDelegationDetailFragment {

    @Subcomponent
    public interface DelegationDetailFragmentSubcomponent extends AndroidInjector<DelegationDetailFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DelegationDetailFragment> {

        }
    }

    private DelegationDetailModule_ContributedDelegationDetailFragment() {}

    /**
     * The key is the exact fragment class, so a lookup for any other class, subclasses included,
     * finds no entry from this binding.
     */
    @Binds
    @IntoMap
    @ClassKey(DelegationDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DelegationDetailFragmentSubcomponent.Factory factory);

}
