/*
 * Supplies Retrofit by resolving the OkHttpClient from clientProvider and then the Moshi from
 * moshiProvider. It hands both to NetworkModule.provideRetrofit through the static
 * provideRetrofit, which throws on a null result. Each get() asks both providers and the module
 * again, since this class stores no Retrofit.
 */
package com.elvito.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<Moshi> moshiProvider;

  public NetworkModule_ProvideRetrofitFactory(
      Provider<OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider) {
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(clientProvider.get(), moshiProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(
      Provider<OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider) {
    return new NetworkModule_ProvideRetrofitFactory(clientProvider, moshiProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient client, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(client, moshi));
  }
}
