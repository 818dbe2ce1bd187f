/*
 * Builds a CoachDashboardViewModel from a CoachRepository supplied by a Dagger provider. create()
 * wraps the provider in a factory, and get() resolves it and hands the repository to
 * newInstance().
 */
package com.elvito.ui.coach;

import com.elvito.data.repository.CoachRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoachDashboardViewModel_Factory implements Factory<CoachDashboardViewModel> {
  private final Provider<CoachRepository> coachRepositoryProvider;

  public CoachDashboardViewModel_Factory(Provider<CoachRepository> coachRepositoryProvider) {
    this.coachRepositoryProvider = coachRepositoryProvider;
  }

  @Override
  public CoachDashboardViewModel get() {
    // The provider is asked again on every call and a new view model is built each time, so
    // nothing is cached here.
    return newInstance(coachRepositoryProvider.get());
  }

  public static CoachDashboardViewModel_Factory create(
      Provider<CoachRepository> coachRepositoryProvider) {
    return new CoachDashboardViewModel_Factory(coachRepositoryProvider);
  }

  public static CoachDashboardViewModel newInstance(CoachRepository coachRepository) {
    return new CoachDashboardViewModel(coachRepository);
  }
}
