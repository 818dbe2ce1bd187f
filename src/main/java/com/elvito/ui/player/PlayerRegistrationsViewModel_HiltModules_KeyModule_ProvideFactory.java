/*
 * Serves KeyModule's Boolean through one shared factory. create() returns that instance, and get()
 * boxes KeyModule.provide()'s value.
 */
package com.elvito.ui.player;

import dagger.internal.Factory;

public final class PlayerRegistrationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PlayerRegistrationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PlayerRegistrationsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialized on the first create() call, so INSTANCE is built once, at that
   * point.
   */
  private static final class InstanceHolder {
    private static final PlayerRegistrationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlayerRegistrationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
