/*
 * Builds a CoachDirectoryViewModel from a CoachRepository supplied by a Dagger provider. create()
 * wraps the provider in a factory, and get() resolves it and hands the repository to
 * newInstance().
 */
package com.elvito.ui.coach;

import com.elvito.data.repository.CoachRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoachDirectoryViewModel_Factory implements Factory<CoachDirectoryViewModel> {
  private final Provider<CoachRepository> coachRepositoryProvider;

  public CoachDirectoryViewModel_Factory(Provider<CoachRepository> coachRepositoryProvider) {
    this.coachRepositoryProvider = coachRepositoryProvider;
  }

  @Override
  public CoachDirectoryViewModel get() {
    // Every call queries the provider afresh and constructs a new view model, so no instance is
    // kept by this factory.
    return newInstance(coachRepositoryProvider.get());
  }

  public static CoachDirectoryViewModel_Factory create(
      Provider<CoachRepository> coachRepositoryProvider) {
    return new CoachDirectoryViewModel_Factory(coachRepositoryProvider);
  }

  public static CoachDirectoryViewModel newInstance(CoachRepository coachRepository) {
    return new CoachDirectoryViewModel(coachRepository);
  }
}
