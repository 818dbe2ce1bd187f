/*
 * Builds PlayerDashboardViewModel for the dependency graph from one PlayerRepository provider.
 * get() fetches the repository and forwards it to newInstance, which is also callable on its own.
 */
package com.elvito.ui.player;

import com.elvito.data.repository.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerDashboardViewModel_Factory implements Factory<PlayerDashboardViewModel> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  public PlayerDashboardViewModel_Factory(Provider<PlayerRepository> playerRepositoryProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public PlayerDashboardViewModel get() {
    // Every call constructs a new view model, passing it whatever repository the provider
    // currently yields.
    return newInstance(playerRepositoryProvider.get());
  }

  public static PlayerDashboardViewModel_Factory create(
      Provider<PlayerRepository> playerRepositoryProvider) {
    return new PlayerDashboardViewModel_Factory(playerRepositoryProvider);
  }

  public static PlayerDashboardViewModel newInstance(PlayerRepository playerRepository) {
    return new PlayerDashboardViewModel(playerRepository);
  }
}
