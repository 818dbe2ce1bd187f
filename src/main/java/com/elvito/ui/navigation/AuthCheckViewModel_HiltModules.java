/*
 * Adds AuthCheckViewModel to two maps keyed by its class: BindsModule supplies it as a ViewModel,
 * and KeyModule maps the same class to true.
 */
package com.elvito.ui.navigation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AuthCheckViewModel_HiltModules {
  private AuthCheckViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AuthCheckViewModel.class)
    public abstract ViewModel binds(AuthCheckViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AuthCheckViewModel.class)
    public static boolean provide() {
      // The value is always true, so the entry carries nothing beyond the presence of its key.
      return true;
    }
  }
}
