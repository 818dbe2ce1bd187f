/*
 * Supplies MembersViewModel's KeyModule flag to Dagger as a Factory<Boolean>, where get()
 * delegates to the static provide(), which calls KeyModule.provide(). create() returns one shared
 * instance from InstanceHolder, which the JVM initializes on first use.
 */
package com.elvito.ui.club.members;

import dagger.internal.Factory;

public final class MembersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MembersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MembersViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MembersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MembersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
