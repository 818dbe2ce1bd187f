/*
 * Builds PlayerRegisterViewModel for the dependency graph from one PlayerRepository provider.
 * get() fetches the repository and forwards it to newInstance, which is also callable directly.
 */
package com.elvito.ui.player;

import com.elvito.data.repository.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerRegisterViewModel_Factory implements Factory<PlayerRegisterViewModel> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  public PlayerRegisterViewModel_Factory(Provider<PlayerRepository> playerRepositoryProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public PlayerRegisterViewModel get() {
    // Constructs a new view model per call from whatever repository the provider currently yields.
    return newInstance(playerRepositoryProvider.get());
  }

  public static PlayerRegisterViewModel_Factory create(
      Provider<PlayerRepository> playerRepositoryProvider) {
    return new PlayerRegisterViewModel_Factory(playerRepositoryProvider);
  }

  public static PlayerRegisterViewModel newInstance(PlayerRepository playerRepository) {
    return new PlayerRegisterViewModel(playerRepository);
  }
}
