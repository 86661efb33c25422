/*
 * Registers a subcomponent that injects MainActivity and puts its factory into a map keyed by
 * MainActivity.class, so dagger.android can find that factory when the activity asks to be
 * injected.
 */
package com.jalrinex.mcss2;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainModule_ContributeMainActivity.MainActivitySubcomponent.class)
public abstract class MainModule_ContributeMainActivity {
    /**
     * The constructor is private because the class only carries bindings and is never created.
     */
    private MainModule_ContributeMainActivity() {}

    @Binds
    @IntoMap
    @ClassKey(MainActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainActivity> {}
    }

}
