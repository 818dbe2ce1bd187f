/*
 * Supplies the EventRepository by resolving the EventsApi from eventsApiProvider and handing it to
 * RepositoryModule.provideEventRepository via the static provideEventRepository, which rejects a
 * null result with an exception. The class keeps only the provider, so every get() resolves the
 * API and calls the module once more.
 */
package com.elvito.di;

import com.elvito.data.remote.api.EventsApi;
import com.elvito.data.repository.EventRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideEventRepositoryFactory implements Factory<EventRepository> {
  private final Provider<EventsApi> eventsApiProvider;

  public RepositoryModule_ProvideEventRepositoryFactory(
      Provider<EventsApi> eventsApiProvider) {
    this.eventsApiProvider = eventsApiProvider;
  }

  @Override
  public EventRepository get() {
    return provideEventRepository(eventsApiProvider.get());
  }

  public static RepositoryModule_ProvideEventRepositoryFactory create(
      Provider<EventsApi> eventsApiProvider) {
    return new RepositoryModule_ProvideEventRepositoryFactory(eventsApiProvider);
  }

  public static EventRepository provideEventRepository(EventsApi eventsApi) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideEventRepository(eventsApi));
  }
}
