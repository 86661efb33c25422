/*
 * Registers a Dagger Android injector for ContactListDialog by putting its subcomponent factory
 * into the class-keyed map, so a DispatchingAndroidInjector can build the subcomponent when a
 * ContactListDialog asks to be injected.
 */
package com.jalrinex.mcss2.ui.signingtask.contact;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ContactListDialogModule_ContributeNewWithdrawalDialog.ContactListDialogSubcomponent.class
)
public abstract class ContactListDialogModule_ContributeNewWithdrawalDialog {

  private ContactListDialogModule_ContributeNewWithdrawalDialog() {}

  @Binds
  @IntoMap
  @ClassKey(ContactListDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContactListDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface ContactListDialogSubcomponent extends AndroidInjector<ContactListDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactListDialog> {}
  }
}
