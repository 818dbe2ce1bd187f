/*
 * Supplies the ClubEmailApi. get() resolves the Retrofit from retrofitProvider, then the static
 * provideClubEmailApi forwards it to NetworkModule.provideClubEmailApi and throws if the module
 * returns null. The static method also works without a factory instance, and since nothing is
 * stored, every get() repeats the module call.
 */
package com.elvito.di;

import com.elvito.data.remote.api.ClubEmailApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideClubEmailApiFactory implements Factory<ClubEmailApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideClubEmailApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClubEmailApi get() {
    return provideClubEmailApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideClubEmailApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideClubEmailApiFactory(retrofitProvider);
  }

  public static ClubEmailApi provideClubEmailApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideClubEmailApi(retrofit));
  }
}
