/*
 * Serves KeyModule's flag for EventRegisterViewModel as a Factory<Boolean>. get() boxes the value,
 * and create() returns one shared instance.
 */
package com.elvito.ui.events;

import dagger.internal.Factory;

public final class EventRegisterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EventRegisterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EventRegisterViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built on the first create() call, and class initialization runs that once, even
   * across threads.
   */
  private static final class InstanceHolder {
    private static final EventRegisterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventRegisterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
