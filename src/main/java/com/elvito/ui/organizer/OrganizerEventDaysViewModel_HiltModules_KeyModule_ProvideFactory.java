/*
 * Wraps the OrganizerEventDaysViewModel key module's constant in a Boolean factory whose only
 * instance lives in a lazy holder class.
 */
package com.elvito.ui.organizer;

import dagger.internal.Factory;

public final class OrganizerEventDaysViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result, which is always true.
    return provide();
  }

  public static OrganizerEventDaysViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrganizerEventDaysViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final OrganizerEventDaysViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrganizerEventDaysViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
