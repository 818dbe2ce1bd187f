/*
 * Creates an OrganizerRegisterViewModel that depends only on an OrganizerRepository, which is
 * drawn from a provider when get() is called. The static newInstance accepts a repository the
 * caller already holds.
 */
package com.elvito.ui.organizer;

import com.elvito.data.repository.OrganizerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrganizerRegisterViewModel_Factory implements Factory<OrganizerRegisterViewModel> {
  private final Provider<OrganizerRepository> organizerRepositoryProvider;

  public OrganizerRegisterViewModel_Factory(
      Provider<OrganizerRepository> organizerRepositoryProvider) {
    this.organizerRepositoryProvider = organizerRepositoryProvider;
  }

  @Override
  public OrganizerRegisterViewModel get() {
    // The provider is asked again on every call, and each call returns a new view model.
    return newInstance(organizerRepositoryProvider.get());
  }

  public static OrganizerRegisterViewModel_Factory create(
      Provider<OrganizerRepository> organizerRepositoryProvider) {
    return new OrganizerRegisterViewModel_Factory(organizerRepositoryProvider);
  }

  /**
   * This is the only place here that calls the view model's constructor, and get() delegates to
   * it.
   */
  public static OrganizerRegisterViewModel newInstance(OrganizerRepository organizerRepository) {
    return new OrganizerRegisterViewModel(organizerRepository);
  }
}
