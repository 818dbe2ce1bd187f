/*
 * Wraps ClubBootstrapManagerViewModel_HiltModules.KeyModule.provide as a factory for a Boolean.
 * Having no fields, it is shared: create always returns the one instance in InstanceHolder, made
 * lazily when that holder class is first touched.
 */
package com.elvito.ui.clubs;

import dagger.internal.Factory;

public final class ClubBootstrapManagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true from provide into a Boolean.
    return provide();
  }

  public static ClubBootstrapManagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ClubBootstrapManagerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ClubBootstrapManagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClubBootstrapManagerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
