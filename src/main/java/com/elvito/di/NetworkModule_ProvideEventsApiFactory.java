/*
 * Supplies the EventsApi. get() takes the Retrofit from retrofitProvider and hands it through the
 * static provideEventsApi to NetworkModule.provideEventsApi, throwing if that returns null. The
 * factory holds only its provider, so every get() resolves Retrofit and asks the module again.
 */
package com.elvito.di;

import com.elvito.data.remote.api.EventsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideEventsApiFactory implements Factory<EventsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideEventsApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EventsApi get() {
    return provideEventsApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideEventsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideEventsApiFactory(retrofitProvider);
  }

  public static EventsApi provideEventsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideEventsApi(retrofit));
  }
}
