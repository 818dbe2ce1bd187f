/*
 * Supplies the PlayersApi by taking the Retrofit from retrofitProvider and handing it to
 * NetworkModule.providePlayersApi through the static providePlayersApi, which throws if the module
 * returns null. The class keeps only the provider, so each get() resolves Retrofit and asks the
 * module again.
 */
package com.elvito.di;

import com.elvito.data.remote.api.PlayersApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidePlayersApiFactory implements Factory<PlayersApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePlayersApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlayersApi get() {
    return providePlayersApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvidePlayersApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePlayersApiFactory(retrofitProvider);
  }

  public static PlayersApi providePlayersApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePlayersApi(retrofit));
  }
}
