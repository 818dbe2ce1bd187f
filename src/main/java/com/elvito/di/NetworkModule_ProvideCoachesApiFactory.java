/*
 * Supplies the CoachesApi. get() pulls the Retrofit from retrofitProvider and routes it through
 * the static provideCoachesApi to NetworkModule.provideCoachesApi, and a null result is rejected
 * with an exception. The class keeps only the provider, so every get() asks the module again.
 */
package com.elvito.di;

import com.elvito.data.remote.api.CoachesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideCoachesApiFactory implements Factory<CoachesApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCoachesApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CoachesApi get() {
    return provideCoachesApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideCoachesApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCoachesApiFactory(retrofitProvider);
  }

  public static CoachesApi provideCoachesApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCoachesApi(retrofit));
  }
}
