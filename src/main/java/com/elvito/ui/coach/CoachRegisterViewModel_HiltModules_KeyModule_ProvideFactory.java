/*
 * Serves KeyModule's flag for CoachRegisterViewModel as a Factory<Boolean>. get() boxes the value,
 * and create() returns one shared instance.
 */
package com.elvito.ui.coach;

import dagger.internal.Factory;

public final class CoachRegisterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CoachRegisterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CoachRegisterViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created on the first create() call, and class initialization runs that once, even
   * across threads.
   */
  private static final class InstanceHolder {
    private static final CoachRegisterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoachRegisterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
