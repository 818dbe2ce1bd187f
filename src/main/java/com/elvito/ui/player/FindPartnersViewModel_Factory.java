/*
 * Builds FindPartnersViewModel for the dependency graph from one PlayerRepository provider. get()
 * fetches the repository and hands it to newInstance, which callers can also use directly.
 */
package com.elvito.ui.player;

import com.elvito.data.repository.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindPartnersViewModel_Factory implements Factory<FindPartnersViewModel> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  public FindPartnersViewModel_Factory(Provider<PlayerRepository> playerRepositoryProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public FindPartnersViewModel get() {
    // Constructs a new view model on every call, using whatever repository the provider yields at
    // that moment.
    return newInstance(playerRepositoryProvider.get());
  }

  public static FindPartnersViewModel_Factory create(
      Provider<PlayerRepository> playerRepositoryProvider) {
    return new FindPartnersViewModel_Factory(playerRepositoryProvider);
  }

  public static FindPartnersViewModel newInstance(PlayerRepository playerRepository) {
    return new FindPartnersViewModel(playerRepository);
  }
}
