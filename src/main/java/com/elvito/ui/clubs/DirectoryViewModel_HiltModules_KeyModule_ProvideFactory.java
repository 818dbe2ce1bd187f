/*
 * Exposes KeyModule's constant true as a Boolean factory. Holding no fields, it is shared: create
 * returns the single instance from InstanceHolder, created lazily on first access.
 */
package com.elvito.ui.clubs;

import dagger.internal.Factory;

public final class DirectoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive value from provide.
    return provide();
  }

  public static DirectoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DirectoryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DirectoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DirectoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
