/*
 * Creates ClubProfileViewModel instances for Dagger. The factory holds providers for the saved
 * state and the clubs API, both supplied at construction or through the static create(). Every
 * get() call reads one value from each provider in constructor order and passes both to
 * newInstance, which runs the constructor.
 */
package com.elvito.ui.club.profile;

import androidx.lifecycle.SavedStateHandle;

import com.elvito.data.remote.api.ClubsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClubProfileViewModel_Factory implements Factory<ClubProfileViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ClubsApi> clubsApiProvider;

  public ClubProfileViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ClubsApi> clubsApiProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.clubsApiProvider = clubsApiProvider;
  }

  @Override
  public ClubProfileViewModel get() {
    // If either provider throws, no view model is created and the exception goes straight to
    // whoever called get().
    return newInstance(savedStateHandleProvider.get(), clubsApiProvider.get());
  }

  public static ClubProfileViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<ClubsApi> clubsApiProvider) {
    return new ClubProfileViewModel_Factory(savedStateHandleProvider, clubsApiProvider);
  }

  /**
   * Lets callers that already have both dependencies build the view model without going through
   * providers.
   */
  public static ClubProfileViewModel newInstance(SavedStateHandle savedStateHandle,
      ClubsApi clubsApi) {
    return new ClubProfileViewModel(savedStateHandle, clubsApi);
  }
}
