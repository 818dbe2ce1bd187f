/*
 * Exposes the OrganizerDashboardViewModel key module's true value as a Boolean factory backed by
 * one shared instance.
 */
package com.elvito.ui.organizer;

import dagger.internal.Factory;

public final class OrganizerDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrganizerDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates directly so the value stays defined in one place, the key module.
    return OrganizerDashboardViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final OrganizerDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrganizerDashboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
