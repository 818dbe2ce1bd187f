/*
 * Builds a ClubBootstrapManagerViewModel from three providers: a SavedStateHandle, a ClubsApi and
 * a TokenDataStore. create stores the providers without calling them, get pulls one value from
 * each in the constructor's order, and newInstance performs the construction, so code already
 * holding the three objects can call it directly.
 */
package com.elvito.ui.clubs;

import androidx.lifecycle.SavedStateHandle;

import com.elvito.data.local.datastore.TokenDataStore;
import com.elvito.data.remote.api.ClubsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClubBootstrapManagerViewModel_Factory implements Factory<ClubBootstrapManagerViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ClubsApi> clubsApiProvider;

  private final Provider<TokenDataStore> tokenDataStoreProvider;

  public ClubBootstrapManagerViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<ClubsApi> clubsApiProvider,
      Provider<TokenDataStore> tokenDataStoreProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.clubsApiProvider = clubsApiProvider;
    this.tokenDataStoreProvider = tokenDataStoreProvider;
  }

  @Override
  public ClubBootstrapManagerViewModel get() {
    // Argument order must match newInstance and the constructor (handle, api, token store);
    // swapping two providers of different types would not compile, but adding a dependency means
    // editing all three places.
    return newInstance(savedStateHandleProvider.get(), clubsApiProvider.get(), tokenDataStoreProvider.get());
  }

  /**
   * Static entry that wraps the providers; it does no lookups.
   */
  public static ClubBootstrapManagerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<ClubsApi> clubsApiProvider,
      Provider<TokenDataStore> tokenDataStoreProvider) {
    return new ClubBootstrapManagerViewModel_Factory(savedStateHandleProvider, clubsApiProvider, tokenDataStoreProvider);
  }

  /**
   * Plain construction with no provider involved; any null passed here reaches the constructor
   * unchanged.
   */
  public static ClubBootstrapManagerViewModel newInstance(SavedStateHandle savedStateHandle,
      ClubsApi clubsApi, TokenDataStore tokenDataStore) {
    return new ClubBootstrapManagerViewModel(savedStateHandle, clubsApi, tokenDataStore);
  }
}
