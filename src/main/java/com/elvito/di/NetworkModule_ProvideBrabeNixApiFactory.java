package com.elvito.di;

import com.elvito.data.remote.api.BrabeNixApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideBrabeNixApiFactory implements Factory<BrabeNixApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideBrabeNixApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BrabeNixApi get() {
    return provideBrabeNixApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideBrabeNixApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideBrabeNixApiFactory(retrofitProvider);
  }

  public static BrabeNixApi provideBrabeNixApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBrabeNixApi(retrofit));
  }
}
