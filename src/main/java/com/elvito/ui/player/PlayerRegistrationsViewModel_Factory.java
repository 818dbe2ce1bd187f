/*
 * Builds PlayerRegistrationsViewModel for the dependency graph from one PlayerRepository provider.
 * get() fetches the repository and forwards it to newInstance, which callers that already hold a
 * repository can use directly.
 */
package com.elvito.ui.player;

import com.elvito.data.repository.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerRegistrationsViewModel_Factory implements Factory<PlayerRegistrationsViewModel> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  public PlayerRegistrationsViewModel_Factory(
      Provider<PlayerRepository> playerRepositoryProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public PlayerRegistrationsViewModel get() {
    // Each call constructs a new view model, passing the repository the provider returns at that
    // moment.
    return newInstance(playerRepositoryProvider.get());
  }

  public static PlayerRegistrationsViewModel_Factory create(
      Provider<PlayerRepository> playerRepositoryProvider) {
    return new PlayerRegistrationsViewModel_Factory(playerRepositoryProvider);
  }

  public static PlayerRegistrationsViewModel newInstance(PlayerRepository playerRepository) {
    return new PlayerRegistrationsViewModel(playerRepository);
  }
}
