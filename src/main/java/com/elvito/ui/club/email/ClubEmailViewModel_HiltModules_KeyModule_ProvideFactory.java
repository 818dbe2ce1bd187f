/*
 * Hands KeyModule's boolean to Dagger as a Factory<Boolean>, with get() and the static provide()
 * both delegating to KeyModule.provide(). create() returns the single instance in InstanceHolder,
 * which the JVM builds on first access.
 */
package com.elvito.ui.club.email;

import dagger.internal.Factory;

public final class ClubEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ClubEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ClubEmailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ClubEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClubEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
