/*
 * Supplies the AuthRepository from two providers, AuthApi and TokenDataStore, via the static
 * provideAuthRepository. That method forwards to RepositoryModule.provideAuthRepository and throws
 * if the module returns null. The class stores only the providers, and each get() resolves both
 * and asks the module again.
 */
package com.elvito.di;

import com.elvito.data.local.datastore.TokenDataStore;
import com.elvito.data.remote.api.AuthApi;
import com.elvito.data.repository.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAuthRepositoryFactory implements Factory<AuthRepository> {
  private final Provider<AuthApi> authApiProvider;
  private final Provider<TokenDataStore> tokenDataStoreProvider;

  public RepositoryModule_ProvideAuthRepositoryFactory(
      Provider<AuthApi> authApiProvider,
      Provider<TokenDataStore> tokenDataStoreProvider) {
    this.authApiProvider = authApiProvider;
    this.tokenDataStoreProvider = tokenDataStoreProvider;
  }

  @Override
  public AuthRepository get() {
    // The API is resolved before the data store, in the same order as the module method's
    // parameters.
    return provideAuthRepository(authApiProvider.get(), tokenDataStoreProvider.get());
  }

  public static RepositoryModule_ProvideAuthRepositoryFactory create(
      Provider<AuthApi> authApiProvider,
      Provider<TokenDataStore> tokenDataStoreProvider) {
    return new RepositoryModule_ProvideAuthRepositoryFactory(authApiProvider, tokenDataStoreProvider);
  }

  public static AuthRepository provideAuthRepository(AuthApi authApi, TokenDataStore tokenDataStore) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideAuthRepository(authApi, tokenDataStore));
  }
}
