/*
 * Assigns the SharedPreferences field of an existing UpdateRepositoryImplementation. injectMembers
 * reads the stored provider and passes the value to the static injectSharedPreferences, which the
 * factory also calls right after construction.
 */
package com.jalrinex.mcss2.model;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateRepositoryImplementation_MembersInjector implements MembersInjector<UpdateRepositoryImplementation> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public UpdateRepositoryImplementation_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<UpdateRepositoryImplementation> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UpdateRepositoryImplementation_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(UpdateRepositoryImplementation instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(UpdateRepositoryImplementation instance,
      SharedPreferences sharedPreferences) {
    // Writes the field directly, so sharedPreferences must stay non-private and visible within
    // this package.
    instance.sharedPreferences = sharedPreferences;
  }
}
