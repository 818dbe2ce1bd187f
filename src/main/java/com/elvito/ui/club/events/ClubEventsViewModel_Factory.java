/*
 * Creates ClubEventsViewModel instances for Dagger from three providers: the saved state, the
 * clubs API and the events API. Each get() call reads one value from every provider and passes
 * them to newInstance, which calls the constructor. The order of the three arguments must match
 * the constructor exactly, because the two API types could not be swapped without changing the
 * signature.
 */
package com.elvito.ui.club.events;

import androidx.lifecycle.SavedStateHandle;

import com.elvito.data.remote.api.ClubsApi;
import com.elvito.data.remote.api.EventsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClubEventsViewModel_Factory implements Factory<ClubEventsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ClubsApi> clubsApiProvider;

  private final Provider<EventsApi> eventsApiProvider;

  public ClubEventsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ClubsApi> clubsApiProvider, Provider<EventsApi> eventsApiProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.clubsApiProvider = clubsApiProvider;
    this.eventsApiProvider = eventsApiProvider;
  }

  @Override
  public ClubEventsViewModel get() {
    // The three providers are read left to right, so if the saved-state provider fails, neither
    // API provider is reached.
    return newInstance(savedStateHandleProvider.get(), clubsApiProvider.get(), eventsApiProvider.get());
  }

  public static ClubEventsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<ClubsApi> clubsApiProvider,
      Provider<EventsApi> eventsApiProvider) {
    return new ClubEventsViewModel_Factory(savedStateHandleProvider, clubsApiProvider, eventsApiProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved, skipping the
   * providers altogether.
   */
  public static ClubEventsViewModel newInstance(SavedStateHandle savedStateHandle,
      ClubsApi clubsApi, EventsApi eventsApi) {
    return new ClubEventsViewModel(savedStateHandle, clubsApi, eventsApi);
  }
}
