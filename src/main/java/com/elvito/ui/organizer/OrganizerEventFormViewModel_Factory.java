/*
 * Builds an OrganizerEventFormViewModel from three dependencies, a SavedStateHandle, an
 * OrganizerRepository and the Application, each held as a provider until get() runs. Only
 * newInstance calls the constructor, so get() and any direct caller build the view model the same
 * way.
 */
package com.elvito.ui.organizer;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.elvito.data.repository.OrganizerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrganizerEventFormViewModel_Factory implements Factory<OrganizerEventFormViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<OrganizerRepository> organizerRepositoryProvider;

  /**
   * Supplies the Application object, which the other two view model factories in this package do
   * not receive.
   */
  private final Provider<Application> applicationProvider;

  public OrganizerEventFormViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OrganizerRepository> organizerRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.organizerRepositoryProvider = organizerRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrganizerEventFormViewModel get() {
    // The providers are read in the order handle, repository, application, because Java evaluates
    // arguments left to right, and a new view model is built on every call.
    return newInstance(savedStateHandleProvider.get(), organizerRepositoryProvider.get(), applicationProvider.get());
  }

  public static OrganizerEventFormViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OrganizerRepository> organizerRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new OrganizerEventFormViewModel_Factory(savedStateHandleProvider, organizerRepositoryProvider, applicationProvider);
  }

  /**
   * The parameter order here must match the view model constructor, or the wrong dependency would
   * reach each parameter.
   */
  public static OrganizerEventFormViewModel newInstance(SavedStateHandle savedStateHandle,
      OrganizerRepository organizerRepository, Application app) {
    return new OrganizerEventFormViewModel(savedStateHandle, organizerRepository, app);
  }
}
