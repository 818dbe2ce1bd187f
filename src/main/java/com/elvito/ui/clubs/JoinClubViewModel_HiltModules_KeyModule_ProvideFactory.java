/*
 * Wraps KeyModule's true flag as a Boolean factory. The factory is stateless, so create always
 * returns the one instance kept in InstanceHolder, built lazily when that holder is first used.
 */
package com.elvito.ui.clubs;

import dagger.internal.Factory;

public final class JoinClubViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true from provide.
    return provide();
  }

  public static JoinClubViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return JoinClubViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final JoinClubViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JoinClubViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
