/*
 * Supplies the ClubsApi by feeding the Retrofit from retrofitProvider into
 * NetworkModule.provideClubsApi through the static provideClubsApi. That method throws when the
 * module yields null. Only the provider is held here, so each get() resolves Retrofit and calls
 * the module anew.
 */
package com.elvito.di;

import com.elvito.data.remote.api.ClubsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideClubsApiFactory implements Factory<ClubsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideClubsApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClubsApi get() {
    return provideClubsApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideClubsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideClubsApiFactory(retrofitProvider);
  }

  public static ClubsApi provideClubsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideClubsApi(retrofit));
  }
}
