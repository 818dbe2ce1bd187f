/*
 * Builds PlayerProfileViewModel for the dependency graph from one PlayerRepository provider. get()
 * fetches the repository and forwards it to newInstance, which callers may also use directly.
 */
package com.elvito.ui.player;

import com.elvito.data.repository.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerProfileViewModel_Factory implements Factory<PlayerProfileViewModel> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  public PlayerProfileViewModel_Factory(Provider<PlayerRepository> playerRepositoryProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public PlayerProfileViewModel get() {
    // Each call constructs a new view model using the repository the provider returns at that
    // moment.
    return newInstance(playerRepositoryProvider.get());
  }

  public static PlayerProfileViewModel_Factory create(
      Provider<PlayerRepository> playerRepositoryProvider) {
    return new PlayerProfileViewModel_Factory(playerRepositoryProvider);
  }

  public static PlayerProfileViewModel newInstance(PlayerRepository playerRepository) {
    return new PlayerProfileViewModel(playerRepository);
  }
}
