/*
 * Exposes ClubEventsViewModel's KeyModule flag as a Factory<Boolean>, with get() forwarding to the
 * static provide() and then to KeyModule.provide(). create() hands out one shared instance from
 * InstanceHolder, which is created the first time the holder class is loaded.
 */
package com.elvito.ui.club.events;

import dagger.internal.Factory;

public final class ClubEventsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ClubEventsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ClubEventsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ClubEventsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClubEventsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
