/*
 * Makes the OrganizerEventFormViewModel key module's constant true available as a Boolean factory
 * with a single lazily created instance.
 */
package com.elvito.ui.organizer;

import dagger.internal.Factory;

public final class OrganizerEventFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrganizerEventFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Uses the holder idiom: the instance is made when InstanceHolder is first loaded and is
    // reused for every call after that.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrganizerEventFormViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final OrganizerEventFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrganizerEventFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
