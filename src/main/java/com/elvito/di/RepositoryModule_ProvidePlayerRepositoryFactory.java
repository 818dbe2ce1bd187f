/*
 * Supplies a PlayerRepository to the Dagger graph by asking the PlayersApi provider for a value on
 * each get() and passing it to RepositoryModule.INSTANCE.providePlayerRepository. The static
 * providePlayerRepository lets callers run the same provision with a PlayersApi they already hold.
 */
package com.elvito.di;

import com.elvito.data.remote.api.PlayersApi;
import com.elvito.data.repository.PlayerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePlayerRepositoryFactory implements Factory<PlayerRepository> {
  private final Provider<PlayersApi> playersApiProvider;

  public RepositoryModule_ProvidePlayerRepositoryFactory(
      Provider<PlayersApi> playersApiProvider) {
    this.playersApiProvider = playersApiProvider;
  }

  @Override
  public PlayerRepository get() {
    return providePlayerRepository(playersApiProvider.get());
  }

  public static RepositoryModule_ProvidePlayerRepositoryFactory create(
      Provider<PlayersApi> playersApiProvider) {
    return new RepositoryModule_ProvidePlayerRepositoryFactory(playersApiProvider);
  }

  public static PlayerRepository providePlayerRepository(PlayersApi playersApi) {
    // checkNotNullFromProvides throws when the module method returns null, so a missing repository
    // fails here instead of at a later use.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePlayerRepository(playersApi));
  }
}
