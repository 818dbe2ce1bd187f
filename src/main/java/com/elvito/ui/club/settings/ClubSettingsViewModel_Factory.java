/*
 * Builds a ClubSettingsViewModel from two providers, one for a SavedStateHandle and one for a
 * ClubsApi. get asks each provider for a value in constructor order and hands both to the static
 * newInstance, which does the actual construction.
 */
package com.elvito.ui.club.settings;

import androidx.lifecycle.SavedStateHandle;

import com.elvito.data.remote.api.ClubsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClubSettingsViewModel_Factory implements Factory<ClubSettingsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ClubsApi> clubsApiProvider;

  public ClubSettingsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ClubsApi> clubsApiProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.clubsApiProvider = clubsApiProvider;
  }

  @Override
  public ClubSettingsViewModel get() {
    // Both providers are queried on every call, so whether the handle or api is new or reused
    // depends on how those bindings are scoped elsewhere.
    return newInstance(savedStateHandleProvider.get(), clubsApiProvider.get());
  }

  /**
   * Only wraps the providers; nothing is fetched until get runs.
   */
  public static ClubSettingsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<ClubsApi> clubsApiProvider) {
    return new ClubSettingsViewModel_Factory(savedStateHandleProvider, clubsApiProvider);
  }

  public static ClubSettingsViewModel newInstance(SavedStateHandle savedStateHandle,
      ClubsApi clubsApi) {
    return new ClubSettingsViewModel(savedStateHandle, clubsApi);
  }
}
