/*
 * Supplies the ChatApi service by reading the Retrofit from retrofitProvider and passing it to
 * NetworkModule.provideChatApi through the static provideChatApi. A null result from the module
 * raises an exception. The factory keeps no ChatApi, so each get() calls the module again.
 */
package com.elvito.di;

import com.elvito.data.remote.api.ChatApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideChatApiFactory implements Factory<ChatApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideChatApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatApi get() {
    return provideChatApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideChatApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideChatApiFactory(retrofitProvider);
  }

  public static ChatApi provideChatApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideChatApi(retrofit));
  }
}
