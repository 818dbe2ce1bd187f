/*
 * Exposes KeyModule's true flag as a factory. The factory has no state, so create returns the
 * single instance held in InstanceHolder, which the JVM builds on first access; get boxes the
 * primitive result into a Boolean.
 */
package com.elvito.ui.club.settings;

import dagger.internal.Factory;

public final class ClubSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ClubSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ClubSettingsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ClubSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClubSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
