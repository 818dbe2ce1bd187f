/*
 * Creates ClubEmailViewModel instances for Dagger. The factory keeps one Provider for each
 * constructor argument. Each get() call asks both providers for a value and passes the pair to
 * newInstance, which runs the constructor. The static create() builds the same factory as the
 * public constructor.
 */
package com.elvito.ui.club.email;

import androidx.lifecycle.SavedStateHandle;

import com.elvito.data.remote.api.ClubEmailApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClubEmailViewModel_Factory implements Factory<ClubEmailViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ClubEmailApi> clubEmailApiProvider;

  public ClubEmailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ClubEmailApi> clubEmailApiProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.clubEmailApiProvider = clubEmailApiProvider;
  }

  @Override
  public ClubEmailViewModel get() {
    // Providers are queried in constructor-argument order, SavedStateHandle first, so if that
    // provider throws, the API provider is never asked.
    return newInstance(savedStateHandleProvider.get(), clubEmailApiProvider.get());
  }

  public static ClubEmailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ClubEmailApi> clubEmailApiProvider) {
    return new ClubEmailViewModel_Factory(savedStateHandleProvider, clubEmailApiProvider);
  }

  /**
   * Static, so callers that already hold both dependencies can build the view model without a
   * factory or any providers.
   */
  public static ClubEmailViewModel newInstance(SavedStateHandle savedStateHandle,
      ClubEmailApi clubEmailApi) {
    return new ClubEmailViewModel(savedStateHandle, clubEmailApi);
  }
}
