/*
 * Turns KeyModule's constant true into a Boolean factory. With no state of its own, create hands
 * out the single instance from InstanceHolder, which is created lazily on first use of that
 * holder.
 */
package com.elvito.ui.clubs;

import dagger.internal.Factory;

public final class ClubPublicViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide.
    return provide();
  }

  public static ClubPublicViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ClubPublicViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ClubPublicViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClubPublicViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
