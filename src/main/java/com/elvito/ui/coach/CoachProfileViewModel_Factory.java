/*
 * Builds a CoachProfileViewModel from a CoachRepository supplied by a Dagger provider. create()
 * wraps the provider in a factory, and get() resolves it and passes the repository to
 * newInstance().
 */
package com.elvito.ui.coach;

import com.elvito.data.repository.CoachRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoachProfileViewModel_Factory implements Factory<CoachProfileViewModel> {
  private final Provider<CoachRepository> coachRepositoryProvider;

  public CoachProfileViewModel_Factory(Provider<CoachRepository> coachRepositoryProvider) {
    this.coachRepositoryProvider = coachRepositoryProvider;
  }

  @Override
  public CoachProfileViewModel get() {
    // The provider is resolved on each call and a new view model is built each time, so this
    // factory keeps no instance.
    return newInstance(coachRepositoryProvider.get());
  }

  public static CoachProfileViewModel_Factory create(
      Provider<CoachRepository> coachRepositoryProvider) {
    return new CoachProfileViewModel_Factory(coachRepositoryProvider);
  }

  public static CoachProfileViewModel newInstance(CoachRepository coachRepository) {
    return new CoachProfileViewModel(coachRepository);
  }
}
