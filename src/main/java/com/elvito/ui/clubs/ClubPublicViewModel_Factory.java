/*
 * Builds a ClubPublicViewModel from four providers: a SavedStateHandle, a ClubsApi, an
 * EventRepository and a TokenDataStore. create only stores the providers; get draws one value from
 * each, in the constructor's order, and passes them to newInstance, which calls the constructor.
 * Because each get call queries every provider again, how many view models share a repository or
 * token store depends on the scope of those bindings elsewhere, not on this class.
 */
package com.elvito.ui.clubs;

import androidx.lifecycle.SavedStateHandle;

import com.elvito.data.local.datastore.TokenDataStore;
import com.elvito.data.remote.api.ClubsApi;
import com.elvito.data.repository.EventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClubPublicViewModel_Factory implements Factory<ClubPublicViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ClubsApi> clubsApiProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<TokenDataStore> tokenDataStoreProvider;

  public ClubPublicViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ClubsApi> clubsApiProvider, Provider<EventRepository> eventRepositoryProvider,
      Provider<TokenDataStore> tokenDataStoreProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.clubsApiProvider = clubsApiProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.tokenDataStoreProvider = tokenDataStoreProvider;
  }

  @Override
  public ClubPublicViewModel get() {
    // The order here, handle, api, repository, token store, has to match both newInstance and the
    // view model's constructor; a new dependency needs a field, a constructor parameter and an
    // entry in each call.
    return newInstance(savedStateHandleProvider.get(), clubsApiProvider.get(), eventRepositoryProvider.get(), tokenDataStoreProvider.get());
  }

  /**
   * Wraps the four providers without resolving any of them.
   */
  public static ClubPublicViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<ClubsApi> clubsApiProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<TokenDataStore> tokenDataStoreProvider) {
    return new ClubPublicViewModel_Factory(savedStateHandleProvider, clubsApiProvider, eventRepositoryProvider, tokenDataStoreProvider);
  }

  /**
   * Direct construction for callers that already hold all four objects; values pass through
   * unchecked.
   */
  public static ClubPublicViewModel newInstance(SavedStateHandle savedStateHandle,
      ClubsApi clubsApi, EventRepository eventRepository, TokenDataStore tokenDataStore) {
    return new ClubPublicViewModel(savedStateHandle, clubsApi, eventRepository, tokenDataStore);
  }
}
