/*
 * Produces an OrganizerEventDetailViewModel from a SavedStateHandle and an OrganizerRepository.
 * Both providers are stored at construction, and get() resolves them each time it runs, while
 * newInstance takes values that are already resolved.
 */
package com.elvito.ui.organizer;

import androidx.lifecycle.SavedStateHandle;

import com.elvito.data.repository.OrganizerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrganizerEventDetailViewModel_Factory implements Factory<OrganizerEventDetailViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<OrganizerRepository> organizerRepositoryProvider;

  public OrganizerEventDetailViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OrganizerRepository> organizerRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.organizerRepositoryProvider = organizerRepositoryProvider;
  }

  @Override
  public OrganizerEventDetailViewModel get() {
    // Resolves the state handle first and the repository second, then builds a new view model, so
    // repeated calls never return the same object.
    return newInstance(savedStateHandleProvider.get(), organizerRepositoryProvider.get());
  }

  public static OrganizerEventDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OrganizerRepository> organizerRepositoryProvider) {
    return new OrganizerEventDetailViewModel_Factory(savedStateHandleProvider, organizerRepositoryProvider);
  }

  /**
   * Mirrors the constructor's parameter order, so changing that constructor means changing this
   * method and get() together.
   */
  public static OrganizerEventDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      OrganizerRepository organizerRepository) {
    return new OrganizerEventDetailViewModel(savedStateHandle, organizerRepository);
  }
}
