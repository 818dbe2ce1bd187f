/*
 * Two Dagger modules contribute entries to maps keyed by ClubDashboardViewModel's class.
 * BindsModule supplies the injected instance typed as ViewModel, and KeyModule supplies true under
 * the same key. All constructors are private, because Dagger uses only the modules' abstract and
 * static methods.
 */
package com.elvito.ui.club.dashboard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Enters ClubDashboardViewModel into the Hilt view model maps under the same lazy class key.
 */
public final class ClubDashboardViewModel_HiltModules {
  private ClubDashboardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ClubDashboardViewModel.class)
    public abstract ViewModel binds(ClubDashboardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ClubDashboardViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
