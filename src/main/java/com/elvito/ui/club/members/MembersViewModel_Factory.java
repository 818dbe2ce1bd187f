/*
 * Creates MembersViewModel instances for Dagger. The factory stores a provider for the saved state
 * and one for the clubs API. On each get() it reads one value from both and calls newInstance,
 * which invokes the constructor. create() is a static alternative to the public constructor and
 * yields an equivalent factory.
 */
package com.elvito.ui.club.members;

import androidx.lifecycle.SavedStateHandle;

import com.elvito.data.remote.api.ClubsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MembersViewModel_Factory implements Factory<MembersViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ClubsApi> clubsApiProvider;

  public MembersViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ClubsApi> clubsApiProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.clubsApiProvider = clubsApiProvider;
  }

  @Override
  public MembersViewModel get() {
    // Reads the saved-state provider before the clubs API provider, matching the constructor's
    // parameter order.
    return newInstance(savedStateHandleProvider.get(), clubsApiProvider.get());
  }

  public static MembersViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<ClubsApi> clubsApiProvider) {
    return new MembersViewModel_Factory(savedStateHandleProvider, clubsApiProvider);
  }

  /**
   * Static, so the view model can be built from dependencies that are already in hand, with no
   * factory involved.
   */
  public static MembersViewModel newInstance(SavedStateHandle savedStateHandle,
      ClubsApi clubsApi) {
    return new MembersViewModel(savedStateHandle, clubsApi);
  }
}
