/*
 * Registers ClubSettingsViewModel in two ViewModel maps under the same lazy class key. BindsModule
 * puts the view model itself in one map, and KeyModule puts a true flag in another, so the class
 * can be looked up by key without building it.
 */
package com.elvito.ui.club.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ClubSettingsViewModel_HiltModules {
  /**
   * Never instantiated; the class only groups the two nested modules.
   */
  private ClubSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ClubSettingsViewModel.class)
    public abstract ViewModel binds(ClubSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ClubSettingsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
