/*
 * Registers RegisterViewModel under its class key twice: once as a ViewModel through BindsModule
 * and once as a true Boolean through KeyModule.
 */
package com.elvito.ui.auth;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RegisterViewModel_HiltModules {
  /**
   * Not instantiable; it only groups the nested modules.
   */
  private RegisterViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RegisterViewModel.class)
    public abstract ViewModel binds(RegisterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RegisterViewModel.class)
    public static boolean provide() {
      // Same constant for every key, so entries differ only by key.
      return true;
    }
  }
}
