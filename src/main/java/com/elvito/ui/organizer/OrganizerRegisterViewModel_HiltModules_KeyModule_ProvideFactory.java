/*
 * Delivers the true value from the OrganizerRegisterViewModel key module through a factory whose
 * one instance is created on first use.
 */
package com.elvito.ui.organizer;

import dagger.internal.Factory;

public final class OrganizerRegisterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrganizerRegisterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the module so the constant stays defined only there, while get() adds boxing to
    // Boolean.
    return OrganizerRegisterViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final OrganizerRegisterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrganizerRegisterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
