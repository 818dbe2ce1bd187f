/*
 * Builds an EventRegisterViewModel from a SavedStateHandle and an EventRepository, each supplied
 * by its own Dagger provider. create() stores both providers, and get() resolves the handle first
 * and then the repository before handing both to newInstance().
 */
package com.elvito.ui.events;

import androidx.lifecycle.SavedStateHandle;

import com.elvito.data.repository.EventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventRegisterViewModel_Factory implements Factory<EventRegisterViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  public EventRegisterViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventRepository> eventRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public EventRegisterViewModel get() {
    // Both providers are asked on every call, so each get() yields a new view model holding the
    // handle and repository the providers return at that moment.
    return newInstance(savedStateHandleProvider.get(), eventRepositoryProvider.get());
  }

  public static EventRegisterViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventRepository> eventRepositoryProvider) {
    return new EventRegisterViewModel_Factory(savedStateHandleProvider, eventRepositoryProvider);
  }

  /**
   * The arguments are passed to the constructor in the same order, the saved-state handle first
   * and the repository second.
   */
  public static EventRegisterViewModel newInstance(SavedStateHandle savedStateHandle,
      EventRepository eventRepository) {
    return new EventRegisterViewModel(savedStateHandle, eventRepository);
  }
}
