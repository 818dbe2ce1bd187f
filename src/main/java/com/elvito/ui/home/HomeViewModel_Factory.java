/*
 * Creates HomeViewModel for Dagger. get asks the provider for an AuthRepository on each call and
 * passes it to newInstance, which calls the constructor; create only wraps the provider and does
 * not resolve it.
 */
package com.elvito.ui.home;

import com.elvito.data.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public HomeViewModel_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Each call returns a new view model.
    return newInstance(authRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider) {
    return new HomeViewModel_Factory(authRepositoryProvider);
  }

  public static HomeViewModel newInstance(AuthRepository authRepository) {
    return new HomeViewModel(authRepository);
  }
}
