/*
 * Builds an OrganizerEventDaysViewModel from a SavedStateHandle and an OrganizerRepository,
 * fetching both from providers at the moment get() is called. The static newInstance path accepts
 * already-resolved values instead.
 */
package com.elvito.ui.organizer;

import androidx.lifecycle.SavedStateHandle;

import com.elvito.data.repository.OrganizerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrganizerEventDaysViewModel_Factory implements Factory<OrganizerEventDaysViewModel> {
  /**
   * Read again on every get(), so each new view model receives whatever handle the provider yields
   * at that time.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<OrganizerRepository> organizerRepositoryProvider;

  public OrganizerEventDaysViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OrganizerRepository> organizerRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.organizerRepositoryProvider = organizerRepositoryProvider;
  }

  @Override
  public OrganizerEventDaysViewModel get() {
    // The handle is fetched before the repository because the arguments are evaluated left to
    // right, and each call returns a new instance.
    return newInstance(savedStateHandleProvider.get(), organizerRepositoryProvider.get());
  }

  public static OrganizerEventDaysViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OrganizerRepository> organizerRepositoryProvider) {
    return new OrganizerEventDaysViewModel_Factory(savedStateHandleProvider, organizerRepositoryProvider);
  }

  /**
   * The parameter order must match the view model constructor: state handle first, then
   * repository.
   */
  public static OrganizerEventDaysViewModel newInstance(SavedStateHandle savedStateHandle,
      OrganizerRepository organizerRepository) {
    return new OrganizerEventDaysViewModel(savedStateHandle, organizerRepository);
  }
}
