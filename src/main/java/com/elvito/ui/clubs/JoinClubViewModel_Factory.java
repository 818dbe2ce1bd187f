/*
 * Builds a JoinClubViewModel from providers of a SavedStateHandle, a ClubsApi and a
 * TokenDataStore. create only wraps the providers; get takes one value from each, in constructor
 * order, and newInstance performs the construction, so callers holding all three objects can skip
 * the providers.
 */
package com.elvito.ui.clubs;

import androidx.lifecycle.SavedStateHandle;

import com.elvito.data.local.datastore.TokenDataStore;
import com.elvito.data.remote.api.ClubsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JoinClubViewModel_Factory implements Factory<JoinClubViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ClubsApi> clubsApiProvider;

  private final Provider<TokenDataStore> tokenDataStoreProvider;

  public JoinClubViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ClubsApi> clubsApiProvider, Provider<TokenDataStore> tokenDataStoreProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.clubsApiProvider = clubsApiProvider;
    this.tokenDataStoreProvider = tokenDataStoreProvider;
  }

  @Override
  public JoinClubViewModel get() {
    // Argument order (handle, api, token store) must stay aligned with newInstance and the
    // constructor; every provider is queried again on each call.
    return newInstance(savedStateHandleProvider.get(), clubsApiProvider.get(), tokenDataStoreProvider.get());
  }

  /**
   * No lookups happen here, only wrapping.
   */
  public static JoinClubViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<ClubsApi> clubsApiProvider,
      Provider<TokenDataStore> tokenDataStoreProvider) {
    return new JoinClubViewModel_Factory(savedStateHandleProvider, clubsApiProvider, tokenDataStoreProvider);
  }

  /**
   * Passes its arguments straight to the constructor without checks.
   */
  public static JoinClubViewModel newInstance(SavedStateHandle savedStateHandle, ClubsApi clubsApi,
      TokenDataStore tokenDataStore) {
    return new JoinClubViewModel(savedStateHandle, clubsApi, tokenDataStore);
  }
}
