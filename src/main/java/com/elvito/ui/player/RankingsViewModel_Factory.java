/*
 * Builds RankingsViewModel for the dependency graph from one PlayerRepository provider. get()
 * fetches the repository and forwards it to newInstance, which is also callable directly.
 */
package com.elvito.ui.player;

import com.elvito.data.repository.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RankingsViewModel_Factory implements Factory<RankingsViewModel> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  public RankingsViewModel_Factory(Provider<PlayerRepository> playerRepositoryProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public RankingsViewModel get() {
    // Constructs a new view model per call with whatever repository the provider yields.
    return newInstance(playerRepositoryProvider.get());
  }

  public static RankingsViewModel_Factory create(
      Provider<PlayerRepository> playerRepositoryProvider) {
    return new RankingsViewModel_Factory(playerRepositoryProvider);
  }

  public static RankingsViewModel newInstance(PlayerRepository playerRepository) {
    return new RankingsViewModel(playerRepository);
  }
}
