/*
 * Returns the OrganizerEventDetailViewModel key module's true value through a stateless factory,
 * and every call to create() hands back one shared instance.
 */
package com.elvito.ui.organizer;

import dagger.internal.Factory;

public final class OrganizerEventDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrganizerEventDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Calls the module method directly, so the value is always true.
    return OrganizerEventDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final OrganizerEventDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrganizerEventDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
