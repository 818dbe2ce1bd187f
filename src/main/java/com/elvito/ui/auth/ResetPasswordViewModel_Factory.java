/*
 * Creates ResetPasswordViewModel for Dagger from two providers, one for the SavedStateHandle and
 * one for AuthRepository. get pulls one value from each provider and builds a new view model
 * through newInstance, so every call produces a separate instance.
 */
package com.elvito.ui.auth;

import androidx.lifecycle.SavedStateHandle;

import com.elvito.data.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public ResetPasswordViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    // Arguments go in constructor order with the handle first. The view model reads its token
    // entry during construction and throws if that entry is absent.
    return newInstance(savedStateHandleProvider.get(), authRepositoryProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new ResetPasswordViewModel_Factory(savedStateHandleProvider, authRepositoryProvider);
  }

  public static ResetPasswordViewModel newInstance(SavedStateHandle savedStateHandle,
      AuthRepository authRepository) {
    return new ResetPasswordViewModel(savedStateHandle, authRepository);
  }
}
