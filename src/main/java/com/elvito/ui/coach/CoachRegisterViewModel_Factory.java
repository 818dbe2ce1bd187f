/*
 * Builds a CoachRegisterViewModel from a CoachRepository supplied by a Dagger provider. create()
 * wraps the provider in a factory, and get() resolves it and passes the repository to
 * newInstance().
 */
package com.elvito.ui.coach;

import com.elvito.data.repository.CoachRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoachRegisterViewModel_Factory implements Factory<CoachRegisterViewModel> {
  private final Provider<CoachRepository> coachRepositoryProvider;

  public CoachRegisterViewModel_Factory(Provider<CoachRepository> coachRepositoryProvider) {
    this.coachRepositoryProvider = coachRepositoryProvider;
  }

  @Override
  public CoachRegisterViewModel get() {
    // Each call asks the provider again and constructs a new view model, so nothing is cached by
    // this factory.
    return newInstance(coachRepositoryProvider.get());
  }

  public static CoachRegisterViewModel_Factory create(
      Provider<CoachRepository> coachRepositoryProvider) {
    return new CoachRegisterViewModel_Factory(coachRepositoryProvider);
  }

  public static CoachRegisterViewModel newInstance(CoachRepository coachRepository) {
    return new CoachRegisterViewModel(coachRepository);
  }
}
