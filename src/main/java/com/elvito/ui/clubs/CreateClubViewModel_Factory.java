/*
 * Builds a CreateClubViewModel from a single ClubsApi provider. get asks the provider once per
 * call and passes the result to newInstance, while create only wraps the provider.
 */
package com.elvito.ui.clubs;

import com.elvito.data.remote.api.ClubsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateClubViewModel_Factory implements Factory<CreateClubViewModel> {
  private final Provider<ClubsApi> clubsApiProvider;

  public CreateClubViewModel_Factory(Provider<ClubsApi> clubsApiProvider) {
    this.clubsApiProvider = clubsApiProvider;
  }

  @Override
  public CreateClubViewModel get() {
    // A new view model results from each call; whether the api is shared depends on its binding's
    // scope.
    return newInstance(clubsApiProvider.get());
  }

  public static CreateClubViewModel_Factory create(Provider<ClubsApi> clubsApiProvider) {
    return new CreateClubViewModel_Factory(clubsApiProvider);
  }

  public static CreateClubViewModel newInstance(ClubsApi clubsApi) {
    return new CreateClubViewModel(clubsApi);
  }
}
