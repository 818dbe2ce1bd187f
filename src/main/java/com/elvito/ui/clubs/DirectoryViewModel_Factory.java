/*
 * Builds a DirectoryViewModel from a single ClubsApi provider. create stores the provider, get
 * fetches an api on each call and passes it to newInstance, which calls the constructor.
 */
package com.elvito.ui.clubs;

import com.elvito.data.remote.api.ClubsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirectoryViewModel_Factory implements Factory<DirectoryViewModel> {
  private final Provider<ClubsApi> clubsApiProvider;

  public DirectoryViewModel_Factory(Provider<ClubsApi> clubsApiProvider) {
    this.clubsApiProvider = clubsApiProvider;
  }

  @Override
  public DirectoryViewModel get() {
    // Each call yields a fresh view model; the api's reuse depends on its binding scope.
    return newInstance(clubsApiProvider.get());
  }

  public static DirectoryViewModel_Factory create(Provider<ClubsApi> clubsApiProvider) {
    return new DirectoryViewModel_Factory(clubsApiProvider);
  }

  public static DirectoryViewModel newInstance(ClubsApi clubsApi) {
    return new DirectoryViewModel(clubsApi);
  }
}
