/*
 * Builds a LandingViewModel from an EventRepository that is looked up through the stored provider
 * each time get() runs.
 */
package com.elvito.ui.home;

import com.elvito.data.repository.EventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandingViewModel_Factory implements Factory<LandingViewModel> {
  private final Provider<EventRepository> eventRepositoryProvider;

  public LandingViewModel_Factory(Provider<EventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public LandingViewModel get() {
    // Each call asks the provider again and constructs a fresh view model, and nothing is cached
    // in this factory.
    return newInstance(eventRepositoryProvider.get());
  }

  public static LandingViewModel_Factory create(
      Provider<EventRepository> eventRepositoryProvider) {
    return new LandingViewModel_Factory(eventRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the view model without going through a
   * provider.
   */
  public static LandingViewModel newInstance(EventRepository eventRepository) {
    return new LandingViewModel(eventRepository);
  }
}
