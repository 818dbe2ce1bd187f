/*
 * Builds OrganizerRegistrationsViewModel instances for the dependency graph. The two stored
 * providers supply a SavedStateHandle and an OrganizerRepository, and get() passes them to
 * newInstance in the constructor's order.
 */
package com.elvito.ui.organizer;

import androidx.lifecycle.SavedStateHandle;

import com.elvito.data.repository.OrganizerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrganizerRegistrationsViewModel_Factory implements Factory<OrganizerRegistrationsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<OrganizerRepository> organizerRepositoryProvider;

  public OrganizerRegistrationsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OrganizerRepository> organizerRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.organizerRepositoryProvider = organizerRepositoryProvider;
  }

  @Override
  public OrganizerRegistrationsViewModel get() {
    // Each call reads both providers again and constructs a new view model. Whether the handle or
    // repository is shared between calls depends on how those providers are bound.
    return newInstance(savedStateHandleProvider.get(), organizerRepositoryProvider.get());
  }

  public static OrganizerRegistrationsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OrganizerRepository> organizerRepositoryProvider) {
    return new OrganizerRegistrationsViewModel_Factory(savedStateHandleProvider, organizerRepositoryProvider);
  }

  /**
   * Static path that skips the providers, so a caller that already holds both arguments can build
   * the view model directly.
   */
  public static OrganizerRegistrationsViewModel newInstance(SavedStateHandle savedStateHandle,
      OrganizerRepository organizerRepository) {
    return new OrganizerRegistrationsViewModel(savedStateHandle, organizerRepository);
  }
}
