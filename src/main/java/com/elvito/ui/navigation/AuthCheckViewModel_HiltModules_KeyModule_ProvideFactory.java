/*
 * Gives out the constant from AuthCheckViewModel_HiltModules.KeyModule, boxed as a Boolean by
 * get().
 */
package com.elvito.ui.navigation;

import dagger.internal.Factory;

public final class AuthCheckViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AuthCheckViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same holder-initialised instance on every call, because the factory has no
    // state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AuthCheckViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AuthCheckViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthCheckViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
