/*
 * Registers the factory of a subcomponent that injects AboutFragment in a class-keyed multibound
 * map, under the AboutFragment class key, so a dispatching Android injector can find how to build
 * the injector for that fragment class.
 */
package com.jalrinex.mcss2.ui.userprofile.about;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AboutModule_ContributedAboutFragment.AboutFragmentSubcomponent.class
)
public abstract class AboutModule_ContributedAboutFragment {
  private AboutModule_ContributedAboutFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AboutFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AboutFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AboutFragmentSubcomponent extends AndroidInjector<AboutFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AboutFragment> {
    }
  }
}
