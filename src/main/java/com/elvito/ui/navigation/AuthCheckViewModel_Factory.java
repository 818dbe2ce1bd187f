/*
 * Builds an AuthCheckViewModel from a TokenDataStore and an AuthApi, each taken from its own
 * provider when get() runs. The static create and newInstance methods offer the same construction
 * without needing an instance of the factory.
 */
package com.elvito.ui.navigation;

import com.elvito.data.local.datastore.TokenDataStore;
import com.elvito.data.remote.api.AuthApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthCheckViewModel_Factory implements Factory<AuthCheckViewModel> {
  private final Provider<TokenDataStore> tokenDataStoreProvider;

  private final Provider<AuthApi> authApiProvider;

  public AuthCheckViewModel_Factory(Provider<TokenDataStore> tokenDataStoreProvider,
      Provider<AuthApi> authApiProvider) {
    this.tokenDataStoreProvider = tokenDataStoreProvider;
    this.authApiProvider = authApiProvider;
  }

  @Override
  public AuthCheckViewModel get() {
    // The arguments are evaluated left to right, so the token store is obtained before the API,
    // and each call constructs a new view model.
    return newInstance(tokenDataStoreProvider.get(), authApiProvider.get());
  }

  public static AuthCheckViewModel_Factory create(
      Provider<TokenDataStore> tokenDataStoreProvider, Provider<AuthApi> authApiProvider) {
    return new AuthCheckViewModel_Factory(tokenDataStoreProvider, authApiProvider);
  }

  /**
   * Builds the view model directly for callers that have already obtained both dependencies.
   */
  public static AuthCheckViewModel newInstance(TokenDataStore tokenDataStore, AuthApi authApi) {
    return new AuthCheckViewModel(tokenDataStore, authApi);
  }
}
