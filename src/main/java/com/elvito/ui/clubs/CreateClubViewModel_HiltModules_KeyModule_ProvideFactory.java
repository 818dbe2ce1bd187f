/*
 * Serves KeyModule's true flag as a Boolean factory. It keeps no state, so create always returns
 * the one InstanceHolder instance, made lazily the first time the holder is loaded.
 */
package com.elvito.ui.clubs;

import dagger.internal.Factory;

public final class CreateClubViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true.
    return provide();
  }

  public static CreateClubViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateClubViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CreateClubViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateClubViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
