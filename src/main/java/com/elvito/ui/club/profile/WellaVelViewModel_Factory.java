package com.elvito.ui.club.profile;

import androidx.lifecycle.SavedStateHandle;

import com.elvito.data.remote.api.ClubsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a WellaVelViewModel from two providers; each get() asks both providers again and
 * returns a new view model.
 */
public final class WellaVelViewModel_Factory implements Factory<WellaVelViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ClubsApi> clubsApiProvider;

  public WellaVelViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ClubsApi> clubsApiProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.clubsApiProvider = clubsApiProvider;
  }

  @Override
  public WellaVelViewModel get() {
    return newInstance(savedStateHandleProvider.get(), clubsApiProvider.get());
  }

  public static WellaVelViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<ClubsApi> clubsApiProvider) {
    return new WellaVelViewModel_Factory(savedStateHandleProvider, clubsApiProvider);
  }

  /**
   * Shared by get() and by callers that already hold both dependencies.
   */
  public static WellaVelViewModel newInstance(SavedStateHandle savedStateHandle,
      ClubsApi clubsApi) {
    return new WellaVelViewModel(savedStateHandle, clubsApi);
  }
}
