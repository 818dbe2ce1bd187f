/*
 * Supplies the OrganizersApi. get() resolves the Retrofit from retrofitProvider and passes it
 * through the static provideOrganizersApi to NetworkModule.provideOrganizersApi, which raises an
 * exception on a null result. The static method works without a factory instance, and since
 * nothing is stored, every get() calls the module once more.
 */
package com.elvito.di;

import com.elvito.data.remote.api.OrganizersApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideOrganizersApiFactory implements Factory<OrganizersApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideOrganizersApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrganizersApi get() {
    return provideOrganizersApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideOrganizersApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideOrganizersApiFactory(retrofitProvider);
  }

  public static OrganizersApi provideOrganizersApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOrganizersApi(retrofit));
  }
}
