/*
 * Passes ClubProfileViewModel's KeyModule flag to Dagger as a Factory<Boolean>: get() calls the
 * static provide(), which defers to KeyModule.provide(). create() returns one shared instance held
 * in InstanceHolder, so it is only built the first time the holder class is loaded.
 */
package com.elvito.ui.club.profile;

import dagger.internal.Factory;

public final class ClubProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ClubProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ClubProfileViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ClubProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClubProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
