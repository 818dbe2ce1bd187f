/*
 * Adds CoachDashboardViewModel to two Dagger maps under one class key. BindsModule maps the key to
 * the view model itself as a ViewModel, and KeyModule maps it to a constant true.
 */
package com.elvito.ui.coach;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CoachDashboardViewModel_HiltModules {
  private CoachDashboardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * LazyClassKey keys the entry by the class's name, so the class need not be loaded until the
     * map is read.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CoachDashboardViewModel.class)
    public abstract ViewModel binds(CoachDashboardViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CoachDashboardViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
