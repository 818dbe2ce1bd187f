/*
 * Supplies the CustomDomainApi by resolving the Retrofit from retrofitProvider and passing it to
 * NetworkModule.provideCustomDomainApi via the static provideCustomDomainApi, which throws if the
 * module returns null. The static method can also be called directly with a Retrofit. No service
 * is stored, so each get() repeats the module call.
 */
package com.elvito.di;

import com.elvito.data.remote.api.CustomDomainApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideCustomDomainApiFactory implements Factory<CustomDomainApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCustomDomainApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomDomainApi get() {
    return provideCustomDomainApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideCustomDomainApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCustomDomainApiFactory(retrofitProvider);
  }

  public static CustomDomainApi provideCustomDomainApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCustomDomainApi(retrofit));
  }
}
