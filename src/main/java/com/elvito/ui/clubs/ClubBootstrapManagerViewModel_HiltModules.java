/*
 * Registers ClubBootstrapManagerViewModel in two ViewModel maps keyed by its class through a lazy
 * class key. BindsModule maps the key to the view model instance, and KeyModule maps the same key
 * to true, marking the class as present without creating it.
 */
package com.elvito.ui.clubs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ClubBootstrapManagerViewModel_HiltModules {
  /**
   * Private so the grouping class cannot be created; only its nested modules are used.
   */
  private ClubBootstrapManagerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ClubBootstrapManagerViewModel.class)
    public abstract ViewModel binds(ClubBootstrapManagerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ClubBootstrapManagerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
