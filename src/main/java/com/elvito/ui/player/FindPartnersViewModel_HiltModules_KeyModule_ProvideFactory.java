/*
 * Gives the graph one shared factory for KeyModule's Boolean. create() returns it, and get() boxes
 * KeyModule.provide()'s result.
 */
package com.elvito.ui.player;

import dagger.internal.Factory;

public final class FindPartnersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FindPartnersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FindPartnersViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created lazily when create() first touches this holder, and only once, by JVM
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final FindPartnersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FindPartnersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
