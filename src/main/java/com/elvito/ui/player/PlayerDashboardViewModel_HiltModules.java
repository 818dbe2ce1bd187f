/*
 * Two modules add matching map entries keyed by PlayerDashboardViewModel's class. BindsModule
 * exposes the view model as a ViewModel, and KeyModule contributes a Boolean under the same key.
 */
package com.elvito.ui.player;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt modules that register {@link PlayerDashboardViewModel} in the view model map.
 */
public final class PlayerDashboardViewModel_HiltModules {
  private PlayerDashboardViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body: the binding maps the concrete view model to its ViewModel entry.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PlayerDashboardViewModel.class)
    public abstract ViewModel binds(PlayerDashboardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Keyed like BindsModule so the two entries correspond.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PlayerDashboardViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
