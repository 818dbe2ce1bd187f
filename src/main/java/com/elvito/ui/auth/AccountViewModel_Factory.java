/*
 * Builds an AccountViewModel from the AuthRepository supplied by authRepositoryProvider.
 * newInstance calls the constructor directly, which cannot return null, so no check follows. Each
 * get() makes a new view model rather than reusing one.
 */
package com.elvito.ui.auth;

import com.elvito.data.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public AccountViewModel_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public AccountViewModel get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static AccountViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider) {
    return new AccountViewModel_Factory(authRepositoryProvider);
  }

  public static AccountViewModel newInstance(AuthRepository authRepository) {
    return new AccountViewModel(authRepository);
  }
}
