/*
 * Builds UpdateRepositoryImplementation objects in two stages. get() first calls newInstance with
 * the HttpClient, FlavorConfig and ThirdPartyCredentials from their providers, then assigns the
 * SharedPreferences field through UpdateRepositoryImplementation_MembersInjector. create() builds
 * the factory from all four providers. Because the field is set only after construction, the
 * repository's constructor cannot rely on sharedPreferences.
 */
package com.jalrinex.mcss2.model;

import android.content.SharedPreferences;

import com.jalrinex.mcss2.ThirdPartyCredentials;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

public final class UpdateRepositoryImplementation_Factory implements Factory<UpdateRepositoryImplementation> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<FlavorConfig> flavorConfigProvider;

  private final Provider<ThirdPartyCredentials> thirdPartyCredentialsProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public UpdateRepositoryImplementation_Factory(Provider<HttpClient> httpClientProvider,
      Provider<FlavorConfig> flavorConfigProvider,
      Provider<ThirdPartyCredentials> thirdPartyCredentialsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.httpClientProvider = httpClientProvider;
    this.flavorConfigProvider = flavorConfigProvider;
    this.thirdPartyCredentialsProvider = thirdPartyCredentialsProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UpdateRepositoryImplementation get() {
    UpdateRepositoryImplementation instance = newInstance(httpClientProvider.get(), flavorConfigProvider.get(), thirdPartyCredentialsProvider.get());
    // Field injection must follow construction; skipping this step leaves the sharedPreferences
    // field without the provided value.
    UpdateRepositoryImplementation_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  public static UpdateRepositoryImplementation_Factory create(Provider<HttpClient> httpClientProvider,
      Provider<FlavorConfig> flavorConfigProvider,
      Provider<ThirdPartyCredentials> thirdPartyCredentialsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UpdateRepositoryImplementation_Factory(httpClientProvider, flavorConfigProvider, thirdPartyCredentialsProvider, sharedPreferencesProvider);
  }

  /**
   * Takes only the three constructor dependencies, so an object made here directly has not
   * received SharedPreferences from this class. Callers must inject it themselves, as get() does.
   */
  public static UpdateRepositoryImplementation newInstance(HttpClient httpClient,
      FlavorConfig flavorConfig, ThirdPartyCredentials thirdPartyCredentials) {
    return new UpdateRepositoryImplementation(httpClient, flavorConfig, thirdPartyCredentials);
  }
}
