/*
 * Serves the Boolean from KeyModule through one shared factory. create() returns that instance,
 * and get() boxes the value from KeyModule.provide().
 */
package com.elvito.ui.organizer;

import dagger.internal.Factory;

public final class OrganizerRegistrationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrganizerRegistrationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrganizerRegistrationsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder idiom builds INSTANCE on the first create() call, and JVM class initialization
   * ensures it is built only once.
   */
  private static final class InstanceHolder {
    private static final OrganizerRegistrationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrganizerRegistrationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
