/*
 * Creates an OrganizerDashboardViewModel whose single dependency, an OrganizerRepository, is
 * pulled from a provider at construction time. Callers either keep a factory made by create() and
 * call get(), or call newInstance with a repository they already have.
 */
package com.elvito.ui.organizer;

import com.elvito.data.repository.OrganizerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrganizerDashboardViewModel_Factory implements Factory<OrganizerDashboardViewModel> {
  private final Provider<OrganizerRepository> organizerRepositoryProvider;

  public OrganizerDashboardViewModel_Factory(
      Provider<OrganizerRepository> organizerRepositoryProvider) {
    this.organizerRepositoryProvider = organizerRepositoryProvider;
  }

  @Override
  public OrganizerDashboardViewModel get() {
    // Looks up the repository anew on each call, so whether instances share a repository depends
    // only on how the provider behaves.
    return newInstance(organizerRepositoryProvider.get());
  }

  public static OrganizerDashboardViewModel_Factory create(
      Provider<OrganizerRepository> organizerRepositoryProvider) {
    return new OrganizerDashboardViewModel_Factory(organizerRepositoryProvider);
  }

  /**
   * Skips the provider entirely and passes the given repository straight to the constructor.
   */
  public static OrganizerDashboardViewModel newInstance(OrganizerRepository organizerRepository) {
    return new OrganizerDashboardViewModel(organizerRepository);
  }
}
